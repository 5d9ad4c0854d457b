/*
 * Shows one image file, named by the "photoPath" extra, in a crop view locked to an x:y aspect
 * ratio. The user can rotate it in 90-degree steps, then cancel or submit. Submitting writes the
 * crop to a PNG file in the app's files directory and returns that file's path to the caller.
 * AutoSize adaptation is stopped in initData and restarted in the overridden finish, so the exits
 * in this class restore it.
 */
package com.elvazo.widgetfrom.ui.activity.crop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.elvazo.widgetfrom.databinding.ActivityCropBinding;
import com.theartofdev.edmodo.cropper.CropImageOptions;

import java.io.File;
import java.io.IOException;

import me.jessyan.autosize.AutoSizeConfig;

import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.views.activity.BaseActivityVB;
import ps.center.views.activity.IntentGet;

public class CropActivity extends BaseActivityVB<ActivityCropBinding> {

    /** Options for cropping image. */
    private final CropImageOptions mOptions = new CropImageOptions();

    /**
     * Absolute file path of the image to crop, read once in initData.
     */
    private String photoPath;

    /**
     * Aspect ratio parts passed to the crop view, for example x=16 and y=9 for a 16:9 frame.
     */
    private int x, y;

    @Override
    protected ActivityCropBinding getLayout() {
        return ActivityCropBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {
        // Stops AutoSize for this activity only; finish() restarts it after the screen closes.
        AutoSizeConfig.getInstance().stop(this);

        photoPath = getIntent().getStringExtra("photoPath");
        // Both parts default to 1, so a caller that sends no ratio gets a square 1:1 frame.
        x = getIntent().getIntExtra("x", 1);
        y = getIntent().getIntExtra("y", 1);

        // A null or empty path closes the screen before the crop view is touched, so no image load
        // is started.
        if (this.photoPath == null || this.photoPath.equals("")) {
            ToastUtils.show("图片路径地址有误");
            finish();
            return;
        }

        binding.cropImage.setAspectRatio(x, y);
        binding.cropImage.setAutoZoomEnabled(false);
        binding.cropImage.setImageUriAsync(Uri.fromFile(new File(this.photoPath)));
    }

    @Override
    protected void setListener() {
        // Fires when saveCroppedImageAsync finishes, whether the crop succeeded or failed.
        binding.cropImage.setOnCropImageCompleteListener((view, result) -> {
            if (result.isSuccessful()) {
                // Return the path of the cropped file to the caller
                Intent intent = new Intent();
                intent.putExtra("cropImagePath", result.getUri().getPath());
                // Uses the custom code 5142452 rather than RESULT_OK, so the caller must check
                // result data, not RESULT_OK.
                setResult(5142452, intent);
                finish();
            } else {
                ToastUtils.show(Super.getContext(), "图片裁剪失败");
                // On failure the screen closes without setting a result, so the caller receives no
                // "cropImagePath".
                finish();
            }
        });

        binding.leftBtn.setOnClickListener(view -> {
            // Rotation is relative to the current angle, so two left taps from 0 give -180.
            binding.cropImage.setRotatedDegrees(binding.cropImage.getRotatedDegrees() - 90);
        });

        binding.rightBtn.setOnClickListener(view -> {
            binding.cropImage.setRotatedDegrees(binding.cropImage.getRotatedDegrees() + 90);
        });

        binding.cancelBtn.setOnClickListener(view -> {
            finish();
        });

        binding.submit.setOnClickListener(view -> {
            save();
        });
    }

    /** Execute crop image and save the result output image. */
    private void save() {
        // The current millisecond time in the name gives each save its own file in filesDir, so
        // earlier crops are not overwritten.
        Uri croppedImageUri = Uri.fromFile(
                new File(Super.getContext().getFilesDir().getAbsolutePath(), "crop_" + System.currentTimeMillis() + ".png")
        );
        // Format, quality and requested size come from a default CropImageOptions, since nothing
        // in this class changes mOptions.
        binding.cropImage.saveCroppedImageAsync(
                croppedImageUri,
                mOptions.outputCompressFormat,
                mOptions.outputCompressQuality,
                mOptions.outputRequestWidth,
                mOptions.outputRequestHeight,
                mOptions.outputRequestSizeOptions);
    }

    /** Get Android uri to save the cropped image into. */
    protected Uri getOutputUri() {
        // Falls back to a temp file only when no output Uri is set or it equals Uri.EMPTY.
        Uri outputUri = mOptions.outputUri;
        if (outputUri == null || outputUri.equals(Uri.EMPTY)) {
            try {
                // The extension follows the compress format: JPEG gives ".jpg", PNG gives ".png",
                // and any other format gives ".webp".
                String ext =
                        mOptions.outputCompressFormat == Bitmap.CompressFormat.JPEG
                                ? ".jpg"
                                : mOptions.outputCompressFormat == Bitmap.CompressFormat.PNG
                                ? ".png"
                                : ".webp";
                outputUri = Uri.fromFile(File.createTempFile("cropped", ext, getCacheDir()));
            } catch (IOException e) {
                // A failed temp-file creation is rethrown unchecked, so callers get no null Uri.
                throw new RuntimeException("Failed to create temp file for output image", e);
            }
        }
        return outputUri;
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish(), so scaling is restored however the screen is closed through
        // this method.
        AutoSizeConfig.getInstance().restart();
    }
}
