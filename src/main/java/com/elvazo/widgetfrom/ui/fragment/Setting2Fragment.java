/*
 * Collects background photos for a widget and reports them, together with the chosen interval, to
 * the hosting WidgetSettingActivity. The photo list starts with an empty-string placeholder at
 * position 0 that acts as the add button. Tapping it checks the image-read permission, then chains
 * three steps through the launchers: the photo picker, then the crop preview, then comp. comp
 * compresses each cropped image in turn before setData appends them and sends every
 * non-placeholder path to the activity. Deleting a photo sends the reduced path list as well. The
 * interval and play order are chosen through dialogs prefilled from their text views.
 */
package com.elvazo.widgetfrom.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvazo.widgetfrom.R;
import com.elvazo.widgetfrom.databinding.FragmentSetting2Binding;
import com.elvazo.widgetfrom.ui.activity.WidgetSettingActivity;
import com.elvazo.widgetfrom.ui.activity.crop.CropPreviewActivity;
import com.elvazo.widgetfrom.ui.activity.photoSelectActivity.PhotoSelectActivity;
import com.elvazo.widgetfrom.ui.dialog.PlaySettingDialog;
import com.elvazo.widgetfrom.ui.dialog.TimeSettingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ps.center.utils.BitmapUtils;
import ps.center.utils.LogUtils;
import ps.center.utils.Permission;
import ps.center.utils.Save;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.utils.luban.Luban;
import ps.center.utils.luban.OnCompressListener;
import ps.center.views.fragment.BundleGet;
import ps.center.views.fragment.LoadingBaseFragment;

public class Setting2Fragment extends LoadingBaseFragment<FragmentSetting2Binding> {
    private PhotosAdapter photosAdapter;
    /**
     * Launchers are registered in field initializers because AndroidX requires registration before
     * the fragment is created. Grant and denial are handled alike: the explanation view is hidden
     * and a stored flag records that the prompt was shown. The picker is not opened here; the user
     * taps the placeholder again, which re-checks the permission.
     */
    private final ActivityResultLauncher<String> requestReadImagesPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
        @Override
        public void onActivityResult(Boolean result) {
            getSettingActivity().showRequestReadImagesPermissionView(false);
            Save.instance.put("isRequestReadImagesPermission", true);
        }
    });
    /**
     * Used below Android 13 to request read and write storage together. The per-permission results
     * are ignored in the same way, and the same flag is stored.
     */
    private final ActivityResultLauncher<String[]> requestPermission = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
        @Override
        public void onActivityResult(Map<String, Boolean> result) {
            getSettingActivity().showRequestReadImagesPermissionView(false);
            Save.instance.put("isRequestReadImagesPermission", true);
        }
    });

    /**
     * Reads the "photos" path list returned by PhotoSelectActivity. A non-empty list goes straight
     * on to the crop preview, an empty one is only logged, and a missing one is ignored.
     */
    private final ActivityResultLauncher<Intent> requestPhotoResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getData() != null && result.getData().getStringArrayListExtra("photos") != null) {
                ArrayList<String> photos = result.getData().getStringArrayListExtra("photos");
                if (photos != null && photos.size() > 0) {
                    previewPhoto.launch(new Intent(getActivity(), CropPreviewActivity.class).putStringArrayListExtra("photos", photos));
                } else {
                    LogUtils.e("返回了%s张图片地址；", "null");
                }
            }
        }
    });

    /**
     * Receives the cropped images as PhotoBean entries and copies their paths into a new list that
     * comp can overwrite in place. Compression then starts at index 0 with the loading view shown,
     * and setData or the error path hides it again. A missing list shows a toast instead.
     */
    private final ActivityResultLauncher<Intent> previewPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result == null || result.getData() == null) return;
            ArrayList<CropPreviewActivity.PhotoBean> list = result.getData().getParcelableArrayListExtra("cropImagePaths");
            if (list != null) {
                List<String> photos = new ArrayList<>();
                for (CropPreviewActivity.PhotoBean p : list) {
                    photos.add(p.imagePath);
                }
                showLoading();
                comp(0, photos);
            } else {
                ToastUtils.show("图片异常");
            }
        }
    });


    @Override
    protected FragmentSetting2Binding getLayout() {
        return FragmentSetting2Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(BundleGet b) {
        List<String> list = new ArrayList<>();
        // The empty string is the add-button placeholder. PhotosAdapter hides its image and delete
        // icon at position 0, and "" entries are filtered out before any path list reaches the
        // activity.
        list.add("");
        photosAdapter = new PhotosAdapter(R.layout.item_setting_images);
        binding.backImagesList.setAdapter(photosAdapter);
        binding.backImagesList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        photosAdapter.setList(list);
    }

    @Override
    protected void setListener() {
        photosAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The count includes the placeholder, so this limit is reached at 20 images.
            if (photosAdapter.getData().size() > 20) {
                ToastUtils.show("最多只能添加20张图片");
                return;
            }
            // Only the placeholder opens the picker. Taps on photo rows do nothing beyond the
            // limit check above.
            if (position == 0) {
                requestReadImagesPermission();
            }
        });
        photosAdapter.addChildClickViewIds(R.id.delete);
        photosAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Removes the row first, then rebuilds the whole remaining path list, so the activity
            // receives the full current set and not just the removal.
            photosAdapter.removeAt(position);
            List<String> list = photosAdapter.getData();
            List<String> paths = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (!list.get(i).equals("")) {
                    paths.add(list.get(i));
                }
            }
            getSettingActivity().setSingleImages(paths);
        });

        // The dialog starts on the label currently shown. Its callback writes the chosen interval
        // both to that label and to the activity.
        binding.timeBtn.setOnClickListener(view -> new TimeSettingDialog(getContext(), binding.time.getText().toString(), o -> {
            binding.time.setText(o.toString());
            getSettingActivity().setTime(o.toString());
        }).show());
        // Unlike the interval, the play order is only written to the text view and is not passed
        // to the activity here.
        binding.playBtn.setOnClickListener(view -> new PlaySettingDialog(getContext(), binding.play.getText().toString(), o -> {
            binding.play.setText(o.toString());
        }).show());
    }

    private void requestReadImagesPermission() {
        // Android 13 (TIRAMISU) and later check READ_MEDIA_IMAGES; older versions check
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (Permission.newInstance(getSettingActivity()).isGranted(android.Manifest.permission.READ_MEDIA_IMAGES)) {
                // length is the number of real photos already listed, not counting the
                // placeholder. For example, rows ["", a, b] give 2. max matches the 20-photo limit
                // in the click listener.
                requestPhotoResult.launch(new Intent(getActivity(), PhotoSelectActivity.class).putExtra("max", 20)
                        .putExtra("length", (photosAdapter.getData().size() - 1)));
            } else {
                // Either permission callback sets this flag. After one prompt, a missing
                // permission only shows a toast pointing to the system settings, and the system
                // dialog is not requested again.
                if (Save.instance.getBoolean("isRequestReadImagesPermission", false)) {
                    ToastUtils.show(Super.getContext(), "请前往设置页面开启 文件/图片 访问权限后再试。");
                } else {
                    getSettingActivity().showRequestReadImagesPermissionView(true);
                    requestReadImagesPermission.launch(Manifest.permission.READ_MEDIA_IMAGES);
                }
            }
        } else {
            if (Permission.newInstance(getSettingActivity()).isGranted(android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
                requestPhotoResult.launch(new Intent(getActivity(), PhotoSelectActivity.class).putExtra("max", 20)
                        .putExtra("length", (photosAdapter.getData().size() - 1)));
            } else {
                if (Save.instance.getBoolean("isRequestReadImagesPermission", false)) {
                    ToastUtils.show(Super.getContext(), "请前往设置页面开启 文件/图片 访问权限后再试。");
                } else {
                    getSettingActivity().showRequestReadImagesPermissionView(true);
                    requestPermission.launch(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                }
            }
        }
    }

    /**
     * Compresses list[index], replaces it with a re-encoded copy, then recurses on the next index.
     * After the last one, setData gets the whole list. An error stops the chain, hides the loading
     * view and says that compression failed.
     */
    private void comp(int index, List<String> list) {
        if (index > (list.size() - 1)) {
            setData(list);
        } else {
            // Each image is compressed into the app's files directory. The next index starts only
            // from onSuccess, so images are processed one at a time and in list order.
            Luban.with(getContext())
                    .load(new File(list.get(index)))
                    .setTargetDir(Super.getContext().getFilesDir().getAbsolutePath())
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File file) {
                            LogUtils.e("压缩成功:" + file.getAbsolutePath());
                            // Decodes the compressed file at half size in each dimension with the
                            // 16-bit RGB_565 format. For example, a 2000x1500 output decodes to
                            // 1000x750, a quarter of the pixels at half the bytes per pixel of
                            // ARGB_8888.
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            options.inJustDecodeBounds = false;
                            options.inSampleSize = 2;
                            options.inPreferredConfig = Bitmap.Config.RGB_565;
                            Bitmap decoded = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                            Bitmap bitmap = BitmapUtils.getRoundedCornerBitmap(decoded, 0f);
                            // The name is the current millisecond time plus a fixed suffix. After
                            // the re-encoded bitmap is saved, the compressor's output is deleted,
                            // so only the saved copy remains.
                            File savedFile = new File(Super.getContext().getFilesDir().getAbsolutePath(), System.currentTimeMillis() + "aa.png");
                            BitmapUtils.saveBitmap(bitmap, savedFile);
                            file.delete();
                            // Overwrites the source path in place, so when the chain ends the list
                            // holds only the saved files.
                            list.set(index, savedFile.getAbsolutePath());
                            comp(index + 1, list);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The chain stops here. Images already processed are not added to the
                            // adapter, and the remaining ones are not compressed.
                            dismissLoading();
                            ToastUtils.show("文件压缩失败");
                        }
                    }).launch();
        }
    }

    private void setData(List<String> list) {
        // Appends to the adapter's own data list, then sets that same list again so the rows
        // redraw. For example, rows ["", a] plus [b, c] become ["", a, b, c], and the activity
        // receives [a, b, c].
        photosAdapter.getData().addAll(list);
        photosAdapter.setList(photosAdapter.getData());
        List<String> data = photosAdapter.getData();
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (!data.get(i).equals("")) {
                paths.add(data.get(i));
            }
        }
        dismissLoading();
        getSettingActivity().setSingleImages(paths);
    }

    private WidgetSettingActivity getSettingActivity() {
        // Requires the host activity to be WidgetSettingActivity; the cast throws
        // ClassCastException for any other host.
        return (WidgetSettingActivity) getActivity();
    }

    private static class PhotosAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public PhotosAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, String s) {
            ImageFilterView image = holder.getView(R.id.image);
            ImageView delete = holder.getView(R.id.delete);
            // getItemPosition finds the row by its value. Row 0 is the placeholder, so its image
            // and delete icon are hidden, while every photo row shows both.
            if (getItemPosition(s) == 0) {
                image.setVisibility(View.GONE);
                delete.setVisibility(View.GONE);
            } else {
                image.setVisibility(View.VISIBLE);
                delete.setVisibility(View.VISIBLE);
            }
            Glide.with(Super.getContext()).load(s).into(image);
        }
    }
}
