/*
 * Loads the device's images through PictureSelector, skipping those whose MIME type ends in
 * "tiff", and shows them in a three-column grid. In single mode a tap replaces the one chosen
 * path. In multi mode a tap toggles a path, capped so that already held plus new stays under max.
 * Any exit through the overridden finish returns the chosen real paths under "photos" with code
 * 200. The back button calls super.finish and so sets no result.
 */
package com.elvazo.widgetfrom.ui.activity.photoSelectActivity;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;

import com.elvazo.widgetfrom.R;
import com.elvazo.widgetfrom.databinding.ActivityPhotoSelectBinding;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import ps.center.utils.ToastUtils;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

public class PhotoSelectActivity extends BaseActivityVB<ActivityPhotoSelectBinding> {

    private boolean single = false, showLength = false;

    /**
     * max is the overall limit and length is the count the caller already holds; with max 9 and
     * length 3, at most 6 more can be picked.
     */
    private int max = 0, length = 0;

    private PhotoSelectAdapter photoSelectAdapter;

    /**
     * Created lazily on the first tap or in finish(), so it is null until one of those runs.
     */
    private ArrayList<String> selectPhotos;

    @Override
    protected ActivityPhotoSelectBinding getLayout() {
        return ActivityPhotoSelectBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {
        single = getIntent().getBooleanExtra("single", false);
        showLength = getIntent().getBooleanExtra("showLength", false);
        max = getIntent().getIntExtra("max", 0);
        length = getIntent().getIntExtra("length", 0);

        photoSelectAdapter = new PhotoSelectAdapter(R.layout.item_select_photo_list);
        binding.list.setLayoutManager(new GridLayoutManager(this, 3));
        binding.list.setAdapter(photoSelectAdapter);
        photoSelectAdapter.isShowImageSize = showLength;

        // The button shows held-plus-selected over max, for example "确定(3/9)" before any tap.
        binding.submit.setText(String.format("确定(%s/%s)", length, max));

        runPhotoLib();
    }

    @Override
    protected void setListener() {
        binding.returnBtn.setOnClickListener(view -> {
            PhotoSelectActivity.super.finish();
        });

        photoSelectAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (selectPhotos == null) {
                selectPhotos = new ArrayList<>();
            }
            LocalMedia localMedia = photoSelectAdapter.getItem(position);

            // Single mode ignores max: each tap empties the list, adds this path, and moves the
            // only checkmark to this item.
            if (single) {
                selectPhotos.clear();
                selectPhotos.add(localMedia.getRealPath());
                for (LocalMedia media : photoSelectAdapter.getData()) {
                    media.setChecked(false);
                }
                localMedia.setChecked(true);
                binding.submit.setText(String.format("确定(%s/%s)", length + selectPhotos.size(), max));
                // The whole list is re-set so every cell redraws and earlier checkmarks disappear.
                PhotoSelectActivity.this.photoSelectAdapter.setList(PhotoSelectActivity.this.photoSelectAdapter.getData());
            } else {
                // A path is added only if the item is unchecked and the path is not already in the
                // list; otherwise the tap deselects it.
                if (!localMedia.isChecked() && !selectPhotos.contains(localMedia.getRealPath())) {
                    // Refuses the add once selected plus held reaches max, for example 6 + 3 >= 9;
                    // with the default max of 0, every add in multi mode is refused.
                    if (selectPhotos.size() + length >= max) {
                        ToastUtils.show("最多只能选择" + max + "张图片");
                        return;
                    }
                    selectPhotos.add(localMedia.getRealPath());
                } else {
                    selectPhotos.remove(localMedia.getRealPath());
                }
                binding.submit.setText(String.format("确定(%s/%s)", length + selectPhotos.size(), max));
                // The flag is toggled after the list change, so the checkmark and selectPhotos
                // stay in step for that item.
                localMedia.setChecked(!localMedia.isChecked());
                PhotoSelectActivity.this.photoSelectAdapter.setData(position, localMedia);
            }
        });

        binding.submit.setOnClickListener(view -> {
            finish();
        });
    }

    private void runPhotoLib() {
        List<LocalMedia> photos = new ArrayList<>();
        PictureSelector.create(this)
                .dataSource(SelectMimeType.ofImage())
                .isPageStrategy(false)
                .obtainMediaData(data -> {
                    // Runs when the media query completes; the grid stays empty until then.
                    for (LocalMedia media : data) {
                        if (!media.getMimeType().endsWith("tiff")) {
                            photos.add(media);
                        }
                    }
                    photoSelectAdapter.setList(photos);
                });
    }

    @Override
    public void finish() {
        // Guarantees a non-null list, so the caller gets an empty "photos" list when nothing was
        // picked.
        if (selectPhotos == null) {
            selectPhotos = new ArrayList<>();
        }
        Intent intent = new Intent();
        intent.putStringArrayListExtra("photos", selectPhotos);
        setResult(200, intent);
        super.finish();
    }
}
