package ps.center.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    /** Formats the time in milliseconds with the pattern, in this device's time zone. */
    public static String timeToData(String pattern, long millis) {
        // A new formatter on each call, as SimpleDateFormat is not thread-safe. For example,
        // "HH:mm:ss" with 3723000 gives "01:02:03" in UTC.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
