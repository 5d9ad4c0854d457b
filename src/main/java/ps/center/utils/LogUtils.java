package ps.center.utils;

import android.util.Log;

/**
 * The framework's log; it writes only while DEBUG is on.
 */
public class LogUtils {
    /**
     * Off by default, and separate from the HTTP layer's own switch.
     */
    public static boolean DEBUG = false;
    private static final String TAG = "ps.center";

    public static void e(Object msg) {
        if (DEBUG) Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String format, Object... args) {
        if (DEBUG) Log.e(TAG, format(format, args));
    }

    public static void w(String format, Object... args) {
        if (DEBUG) Log.w(TAG, format(format, args));
    }

    /** Like e, under its own tag, for the ad engine's trace. */
    public static void ee(String format, Object... args) {
        if (DEBUG) Log.e(TAG + ".ad", format(format, args));
    }

    /** Like w, under the ad engine's tag. */
    public static void ww(String format, Object... args) {
        if (DEBUG) Log.w(TAG + ".ad", format(format, args));
    }

    private static String format(String format, Object... args) {
        // Without args the text is not passed to String.format, so a lone % prints as is. With
        // args a bad pattern throws.
        return args == null || args.length == 0 ? format : String.format(format, args);
    }
}
