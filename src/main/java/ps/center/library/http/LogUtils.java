package ps.center.library.http;

import android.util.Log;

/**
 * The HTTP layer's own log switch and output.
 */
public class LogUtils {
    public static boolean DEBUG = false;

    public static void e(String format, Object... args) {
        // With no args the text skips String.format, so a lone % prints as is.
        if (DEBUG) Log.e("ps.center.http", args.length == 0 ? format : String.format(format, args));
    }
}
