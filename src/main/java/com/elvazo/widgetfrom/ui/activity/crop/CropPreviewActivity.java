/*
 * Lets the user review a batch of photo paths, passed as the "photos" extra, and crop any one of
 * them. The paths appear in a horizontal strip, with the selected one shown large above it. The
 * edit button sends the selected path and aspect ratio to CropActivity. The crop result replaces
 * that item's path in the adapter. Submit returns the adapter's PhotoBean list under
 * "cropImagePaths" with code 5142452. thisSelectIndex ties the strip click, the edit button and
 * the crop result to the same item.
 */
package com.elvazo.widgetfrom.ui.activity.crop;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvazo.widgetfrom.R;
import com.elvazo.widgetfrom.databinding.ActivityCropPreviewBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ps.center.utils.Super;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

public class CropPreviewActivity extends BaseActivityVB<ActivityCropPreviewBinding> {

    private PhotoAdapter photoAdapter;

    /**
     * Incoming paths with empty strings removed; built once in initData and not changed after
     * that.
     */
    private ArrayList<String> photos;

    /**
     * Used as an index into both photoAdapter and photos; both line up because empty paths are
     * taken out of photos before the list is built.
     */
    private int thisSelectIndex = 0;

    /**
     * Aspect ratio parts, forwarded unchanged to CropActivity.
     */
    private int x, y;

    /**
     * Draws each strip cell: the selectBg highlight shows only for the selected bean, and Glide
     * loads the thumbnail from the bean's current path.
     */
    private static class PhotoAdapter extends BaseQuickAdapter<PhotoBean, BaseViewHolder> {

        public PhotoAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, PhotoBean photoBean) {
            ImageView imageView = baseViewHolder.getView(R.id.selectBg);
            ImageFilterView photoView = baseViewHolder.getView(R.id.photo);
            if (photoBean.select) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
            Glide.with(Super.getContext()).load(photoBean.imagePath).into(photoView);
        }
    }

    /**
     * One strip entry: its image path and whether it is the highlighted item. It is Parcelable so
     * the list can go back to the caller in an Intent.
     */
    public static class PhotoBean implements Parcelable {

        /**
         * Reads fields in the same order writeToParcel writes them: the path first, then the
         * select byte.
         */
        protected PhotoBean(Parcel in) {
            imagePath = in.readString();
            // Any non-zero byte means selected, matching the 1 or 0 written below.
            select = in.readByte() != 0;
        }

        public PhotoBean(String imagePath, boolean select) {
            this.imagePath = imagePath;
            this.select = select;
        }

        public static final Creator<PhotoBean> CREATOR = new Creator<PhotoBean>() {
            @Override
            public PhotoBean createFromParcel(Parcel in) {
                return new PhotoBean(in);
            }

            @Override
            public PhotoBean[] newArray(int size) {
                return new PhotoBean[size];
            }
        };

        public String imagePath;
        public boolean select;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(imagePath);
            dest.writeByte((byte) (select ? 1 : 0));
        }
    }

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, which
     * the Activity Result API requires.
     */
    private final ActivityResultLauncher<Intent> cropImage = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // The result code is not checked; any result carrying "cropImagePath" is applied,
            // while a cancelled crop sends no data and changes nothing.
            if (result.getData() != null && result.getData().getStringExtra("cropImagePath") != null) {
                try {
                    String cropImagePaths = result.getData().getStringExtra("cropImagePath");
                    if (cropImagePaths != null) {
                        binding.cropImage.setImageURI(Uri.fromFile(new File(cropImagePaths)));
                        // Updates the bean at thisSelectIndex in place and rebinds that row, so
                        // the strip thumbnail shows the cropped file.
                        PhotoBean bean = photoAdapter.getItem(thisSelectIndex);
                        bean.imagePath = cropImagePaths;
                        photoAdapter.setData(thisSelectIndex, bean);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    });

    @Override
    protected ActivityCropPreviewBinding getLayout() {
        return ActivityCropPreviewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {
        photos = getIntent().getStringArrayListExtra("photos");
        x = getIntent().getIntExtra("x", 1);
        y = getIntent().getIntExtra("y", 1);

        photoAdapter = new PhotoAdapter(R.layout.item_crop_image_list);
        binding.photosList.setAdapter(photoAdapter);
        binding.photosList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        // Drops every empty path, for example ["a", "", "b"] becomes ["a", "b"], so indexes into
        // photos match adapter positions.
        photos.removeAll(Collections.singleton(""));
        List<PhotoBean> list = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            // Only the first entry of photos starts selected.
            list.add(new PhotoBean(photos.get(i), i == 0));
        }
        photoAdapter.setList(list);
        // With no usable path left, the screen closes without setting a result.
        if (photos.size() > 0) {
            binding.cropImage.setImageURI(Uri.fromFile(new File(photos.get(0))));
        } else {
            finish();
        }
    }

    @Override
    protected void setListener() {
        photoAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // The index is stored before the rebind so the edit button and crop result target the
            // item just tapped.
            thisSelectIndex = i;
            binding.cropImage.setImageURI(Uri.fromFile(new File(photoAdapter.getItem(i).imagePath)));
            // Clears every highlight, then marks only position i, so exactly one bean stays
            // selected.
            for (PhotoBean bean : photoAdapter.getData()) {
                bean.select = false;
            }
            photoAdapter.getData().get(i).select = true;
            // Re-setting the adapter's own list redraws all rows, removing the old highlight.
            photoAdapter.setList(photoAdapter.getData());
        });

        binding.editPhoto.setOnClickListener(view -> {
            cropImage.launch(new Intent(this, CropActivity.class)
                    .putExtra("photoPath", photos.get(thisSelectIndex))
                    .putExtra("x", x)
                    .putExtra("y", y)
            );
        });

        binding.submit.setOnClickListener(view -> {
            Intent intent = new Intent();
            // Returns the beans with their possibly cropped paths, in strip order.
            intent.putParcelableArrayListExtra("cropImagePaths", (ArrayList<PhotoBean>) photoAdapter.getData());
            setResult(5142452, intent);
            finish();
        });
    }
}
