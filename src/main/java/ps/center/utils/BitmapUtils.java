package ps.center.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {
    /** Saves the bitmap as a PNG named name in the folder dir, which is made when missing. */
    public static File saveBitmap(Bitmap bitmap, String dir, String name) {
        File folder = new File(dir);
        // The result is not checked. If the folder can't be made, the write fails and null is
        // returned.
        folder.mkdirs();
        File file = new File(folder, name);
        return saveBitmap(bitmap, file) ? file : null;
    }

    /** Saves the bitmap as a PNG, keeping its transparency. */
    public static boolean saveBitmap(Bitmap bitmap, File file) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            return true;
        } catch (IOException e) {
            LogUtils.e("saveBitmap: %s", e.getMessage());
            return false;
        }
    }

    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float radius) {
        return getRoundedCornerBitmap(bitmap, radius, 255);
    }

    /** A copy with corners rounded to radius px, the whole picture drawn at alpha (0-255). */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float radius, int alpha) {
        // ARGB_8888 so the cut corners stay transparent.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The mask must be drawn first. SRC_IN then keeps the picture only where the mask is
        // opaque.
        canvas.drawRoundRect(new RectF(rect), radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Set after the mask is drawn, so it fades only the picture, not the corner shape.
        paint.setAlpha(alpha);
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    /** The bitmap as a JPEG, Base64-encoded without line breaks. */
    public static String toBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG has no alpha, so transparent areas are lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
