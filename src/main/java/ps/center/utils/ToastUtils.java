package ps.center.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Short toasts on the application context.
 */
public class ToastUtils {
    public static void show(String text) {
        show(Super.getContext(), text);
    }

    public static void show(Context context, String text) {
        // Toast needs a thread with a Looper, so call this from the main thread.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** The system's plain toast, used for the ad engine's count-down. */
    public static void showDefault(String text) {
        Toast.makeText(Super.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
