package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Replacement for Android-Image-Cropper's view (not served). It shows the picture turned by the
 * rotation, with the crop frame: the largest centred rectangle of the aspect ratio inside it.
 * saveCroppedImageAsync cuts that rectangle out of the rotated picture, scales it to the
 * requested size, writes it to the address and reports to the listener on the main thread.
 */
public class CropImageView extends View {
    public enum RequestSizeOptions {NONE, RESIZE_INSIDE, RESIZE_EXACT}

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    public static class CropResult {
        private final Uri uri;
        private final Exception error;

        CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public boolean isSuccessful() {
            return error == null;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Paint framePaint = new Paint();
    private final Paint shadePaint = new Paint();
    private Bitmap bitmap;
    private int aspectX = 1;
    private int aspectY = 1;
    private int rotatedDegrees;
    private boolean autoZoom = true;
    private OnCropImageCompleteListener listener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        shadePaint.setColor(0x99000000);
    }

    public void setAspectRatio(int x, int y) {
        aspectX = x;
        aspectY = y;
        invalidate();
    }

    /**
     * Stored but never read: unlike the library, which zooms in as the crop window gets small,
     * this view never zooms.
     */
    public void setAutoZoomEnabled(boolean enabled) {
        autoZoom = enabled;
    }

    public int getRotatedDegrees() {
        return rotatedDegrees;
    }

    public void setRotatedDegrees(int degrees) {
        rotatedDegrees = ((degrees % 360) + 360) % 360;
        invalidate();
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener value) {
        listener = value;
    }

    /** Decodes the picture off the main thread, then shows it. */
    public void setImageUriAsync(Uri uri) {
        new Thread(() -> {
            // Reads the URI's path as a file path, unlike the library, which also opens content
            // URIs through the content resolver.
            Bitmap decoded = BitmapFactory.decodeFile(uri.getPath());
            main.post(() -> {
                bitmap = decoded;
                invalidate();
            });
        }).start();
    }

    /** The picture as shown: turned by the rotation. */
    Bitmap rotated() {
        if (rotatedDegrees == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(rotatedDegrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** The largest centred rectangle of the aspect ratio inside a width x height picture. */
    Rect cropRect(int width, int height) {
        int w = width;
        int h = w * aspectY / aspectX;
        if (h > height) {
            h = height;
            w = h * aspectX / aspectY;
        }
        int left = (width - w) / 2;
        int top = (height - h) / 2;
        return new Rect(left, top, left + w, top + h);
    }

    public void saveCroppedImageAsync(Uri saveUri, Bitmap.CompressFormat format, int quality, int reqWidth, int reqHeight, RequestSizeOptions options) {
        Bitmap source = bitmap;
        int degrees = rotatedDegrees;
        new Thread(() -> {
            CropResult result;
            try {
                if (source == null) throw new IOException("no picture loaded");
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                Bitmap turned = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
                // The cut is always this fixed centred rectangle, unlike the library, which cuts
                // the window the user has moved or resized.
                Rect rect = cropRect(turned.getWidth(), turned.getHeight());
                Bitmap cropped = Bitmap.createBitmap(turned, rect.left, rect.top, rect.width(), rect.height());
                // RESIZE_INSIDE stretches to exactly reqWidth x reqHeight here, as RESIZE_EXACT
                // does, while the library keeps the aspect ratio within those bounds.
                if (options != RequestSizeOptions.NONE && reqWidth > 0 && reqHeight > 0) {
                    cropped = Bitmap.createScaledBitmap(cropped, reqWidth, reqHeight, true);
                }
                try (FileOutputStream out = new FileOutputStream(saveUri.getPath())) {
                    cropped.compress(format, quality, out);
                }
                result = new CropResult(saveUri, null);
            } catch (Exception e) {
                result = new CropResult(saveUri, e);
            }
            CropResult done = result;
            main.post(() -> {
                if (listener != null) listener.onCropImageComplete(this, done);
            });
        }).start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) return;
        Bitmap shown = rotated();
        float scale = Math.min((float) getWidth() / shown.getWidth(), (float) getHeight() / shown.getHeight());
        float left = (getWidth() - shown.getWidth() * scale) / 2;
        float top = (getHeight() - shown.getHeight() * scale) / 2;
        RectF picture = new RectF(left, top, left + shown.getWidth() * scale, top + shown.getHeight() * scale);
        canvas.drawBitmap(shown, null, picture, null);
        Rect crop = cropRect(shown.getWidth(), shown.getHeight());
        RectF frame = new RectF(left + crop.left * scale, top + crop.top * scale, left + crop.right * scale, top + crop.bottom * scale);
        canvas.drawRect(picture.left, picture.top, picture.right, frame.top, shadePaint);
        canvas.drawRect(picture.left, frame.bottom, picture.right, picture.bottom, shadePaint);
        canvas.drawRect(picture.left, frame.top, frame.left, frame.bottom, shadePaint);
        canvas.drawRect(frame.right, frame.top, picture.right, frame.bottom, shadePaint);
        canvas.drawRect(frame, framePaint);
    }
}
