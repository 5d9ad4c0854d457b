/*
 * Shows an image from the URL passed in the "url" extra and lets the user save it to the gallery.
 * Glide decodes the image into a Bitmap while a loading view is shown. The download button checks
 * the storage or media permission for the running API level. If the permission is granted, the
 * bitmap is written as a PNG to the app's external cache, copied into DCIM and passed to
 * FileUtils.updatePhoto. A saved "isRequestReadImagesPermission" flag makes the app ask for
 * permission only once. On later denied clicks the user is told to enable it in settings.
 */
package com.elvazo.widgetfrom.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.elvazo.widgetfrom.databinding.ActivityPhotoPreviewBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.Random;

import ps.center.utils.BitmapUtils;
import ps.center.utils.FileUtils;
import ps.center.utils.Permission;
import ps.center.utils.Save;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.views.activity.IntentGet;
import ps.center.views.activity.LoadingBaseActivity;

public class PhotoPreviewActivity extends LoadingBaseActivity<ActivityPhotoPreviewBinding> {
    private String url;
    /**
     * Used on API 33 and above. The callback ignores whether the permission was granted: it hides
     * the tip and records that the request was made.
     */
    private final ActivityResultLauncher<String> requestReadImagesPermission = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
        @Override
        public void onActivityResult(Boolean result) {
            PhotoPreviewActivity.this.showRequestReadImagesPermissionView(false);
            Save.instance.put("isRequestReadImagesPermission", true);
        }
    });
    /**
     * Used below API 33 for both storage permissions, with the same result handling as the
     * single-permission launcher.
     */
    private final ActivityResultLauncher<String[]> requestPermission = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
        @Override
        public void onActivityResult(Map<String, Boolean> result) {
            PhotoPreviewActivity.this.showRequestReadImagesPermissionView(false);
            Save.instance.put("isRequestReadImagesPermission", true);
        }
    });
    /**
     * Stays null if loading fails, in which case the download button reports a save failure.
     */
    private Bitmap bitmap;

    /**
     * The URL travels as the "url" extra that initData reads.
     */
    public static void start(Activity context, String url) {
        Intent intent = new Intent(context, PhotoPreviewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected ActivityPhotoPreviewBinding getLayout() {
        return ActivityPhotoPreviewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {
        url = getIntent().getStringExtra("url");
        // Both Glide callbacks dismiss this loading view, so it closes whether the load succeeds
        // or fails.
        showLoading();
        // The bitmap stays null until Glide delivers it. submit() calls the listener on Glide's
        // worker thread, so the results are handed to the main thread.
        Glide.with(Super.getContext()).asBitmap().addListener(new RequestListener<Bitmap>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                runOnUiThread(() -> dismissLoading());
                // Returning false lets Glide go on with its normal handling of the failure.
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                runOnUiThread(() -> {
                    dismissLoading();
                    bitmap = resource;
                    binding.image.setImageBitmap(resource);
                });
                return false;
            }
        }).load(url).submit();
    }

    @Override
    protected void setListener() {
        binding.returnBtn.setOnClickListener(v -> {
            finish();
        });
        binding.download.setOnClickListener(v -> {
            boolean isGranted;
            // The permission checked follows the API level: READ_MEDIA_IMAGES from API 33,
            // WRITE_EXTERNAL_STORAGE below it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                isGranted = Permission.newInstance(this).isGranted("android.permission.READ_MEDIA_IMAGES");
            } else {
                isGranted = Permission.newInstance(this).isGranted("android.permission.WRITE_EXTERNAL_STORAGE");
            }
            if (isGranted) {
                if (bitmap == null) {
                    ToastUtils.show(Super.getContext(), "图片保存失败");
                    return;
                }
                // The current milliseconds name the cached file, so separate saves at different
                // times do not overwrite each other.
                String fileName = System.currentTimeMillis() + ".png";
                BitmapUtils.saveBitmap(bitmap, Super.getContext().getExternalCacheDir().getAbsolutePath() + "/my_images", fileName);
                // Rebuilds the same path that saveBitmap was given, directory plus "/" plus file
                // name, to read the PNG back.
                String imagePath = Super.getContext().getExternalCacheDir().getAbsolutePath() + "/my_images/" + fileName;
                try {
                    try (FileInputStream fis = new FileInputStream(imagePath)) {
                        // The cached PNG is read into a buffer sized from available().
                        byte[] bytes = new byte[fis.available()];
                        fis.read(bytes);
                        // The gallery copy gets a random number from 0 to 99,999,999 in its name,
                        // for example compress_image_4821.png, so repeated saves usually get
                        // distinct names.
                        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/compress_image_" + new Random().nextInt(100000000) + ".png");
                        try (FileOutputStream fos = new FileOutputStream(file)) {
                            fos.write(bytes);
                            fos.flush();
                            // Runs only after the bytes are written and flushed, so the file
                            // handed over is complete.
                            FileUtils.updatePhoto(PhotoPreviewActivity.this, file);
                            ToastUtils.show(Super.getContext(), "图片已为您保存至相册");
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtils.show(Super.getContext(), "图片保存失败");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show(Super.getContext(), "图片保存失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (Save.instance.getBoolean("isRequestReadImagesPermission", false)) {
                ToastUtils.show(Super.getContext(), "请前往设置页面开启 文件/图片 访问权限后再试。");
            } else {
                // The tip is shown while the system dialog is up, and the launcher callback hides
                // it again.
                showRequestReadImagesPermissionView(true);
                // From API 33 the media read permission is requested, and below it the storage
                // permissions.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                    requestPermission.launch(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
                } else {
                    requestReadImagesPermission.launch("android.permission.READ_MEDIA_IMAGES");
                }
            }
        });

    }

    public void showRequestReadImagesPermissionView(boolean show) {
        if (show) {
            binding.permissionTipsText.setVisibility(View.VISIBLE);
        } else {
            binding.permissionTipsText.setVisibility(View.GONE);
        }
    }
}
