package com.theartofdev.edmodo.cropper;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Part of the Android-Image-Cropper replacement: the output options that CropActivity reads.
 */
public class CropImageOptions {
    public Uri outputUri = Uri.EMPTY;
    /**
     * The library defaults to JPEG, but this stub defaults to PNG.
     */
    public Bitmap.CompressFormat outputCompressFormat = Bitmap.CompressFormat.PNG;
    public int outputCompressQuality = 90;
    public int outputRequestWidth = 0;
    public int outputRequestHeight = 0;
    public CropImageView.RequestSizeOptions outputRequestSizeOptions = CropImageView.RequestSizeOptions.NONE;
}
