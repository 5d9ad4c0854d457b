/*
 * Builder: call with, then load and setCompressListener, then launch. Both load and
 * setCompressListener must come before launch, while setTargetDir is optional. Each launch starts
 * one new thread that runs compress, and compress writes a new file to the target folder, or to
 * the cache directory when no folder is set.
 */
package ps.center.utils.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Compresses a picture into a folder: it is decoded at a sample size that brings its longer side
 * near MAX_SIDE, then written as a JPEG. The work runs on its own thread and the listener is
 * called on the main thread.
 */
public class Luban {
    /**
     * Sample sizes stop doubling once the next halving would take the longer side below this
     * value.
     */
    static final int MAX_SIDE = 1280;
    static final int QUALITY = 60;

    private final Context context;
    private File source;
    private String targetDir;
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(File file) {
        this.source = file;
        return this;
    }

    public Luban setTargetDir(String dir) {
        this.targetDir = dir;
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public void launch() {
        Handler main = new Handler(Looper.getMainLooper());
        // onStart is posted before the thread starts, so it reaches the main queue ahead of
        // onSuccess or onError.
        main.post(listener::onStart);
        new Thread(() -> {
            try {
                File file = compress();
                main.post(() -> listener.onSuccess(file));
            } catch (Exception e) {
                main.post(() -> listener.onError(e));
            }
        }).start();
    }

    File compress() throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        // A bounds-only decode sets no positive size when the file is not a readable image.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not a picture: " + source);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        options.inSampleSize = 1;
        // Doubles while the halved side still reaches MAX_SIDE. For example, a 4000 px side gives
        // 2000, which stops at 2 because 1000 < 1280, and a 2560 px side gives 2 and decodes to
        // 1280.
        while (longer / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        File dir = new File(targetDir == null ? context.getCacheDir().getAbsolutePath() : targetDir);
        dir.mkdirs();
        // The millis and a random 0 to 999 are added as numbers before ".jpg" is joined, so the
        // name is their single sum.
        File target = new File(dir, System.currentTimeMillis() + (int) (Math.random() * 1000) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        }
        return target;
    }
}
