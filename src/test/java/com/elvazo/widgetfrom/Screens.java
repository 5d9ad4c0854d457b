/*
 * Draws a view tree off-screen into a bitmap and writes it as a PNG under target/screens, relative
 * to the working directory. It also finds a view by its exact text so tests can tap it.
 */
package com.elvazo.widgetfrom;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/** Saves what an activity shows as a PNG under target/screens. */
public final class Screens {
    private Screens() {
    }

    public static File save(Activity activity, String name) {
        return save(activity.getWindow().getDecorView(), name);
    }

    /** Saves a window's view (a dialog's, say) at the screen's size. */
    public static File save(View decor, String name) {
        int width = decor.getResources().getDisplayMetrics().widthPixels;
        int height = decor.getResources().getDisplayMetrics().heightPixels;
        // Measured and laid out at the full screen size, so the picture has the screen's pixels
        // even for a view that was never attached; at xhdpi each dp is two pixels, so 360dp wide
        // gives 720.
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // The result is ignored because the call returns false when the directory already exists;
        // a directory that cannot be written shows up when the stream below fails.
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // Rethrown unchecked so that callers need no throws clause.
            throw new UncheckedIOException(e);
        }
        return file;
    }

    /** The first text view under root that shows text. */
    public static View findText(View root, String text) {
        // Searches depth-first, checking a parent before its children, and needs the whole text to
        // match; it returns null when nothing matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
