package ps.center.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the application's meta-data from the manifest.
 */
public class ManifestUtils {
    /** The value as a string, or null when the entry is missing. */
    public static String getMetaDataValue(Context context, String key) {
        try {
            // Meta-data is only loaded when GET_META_DATA is asked for.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle data = info.metaData;
            Object value = data == null ? null : data.get(key);
            // Android stores number-like meta-data as numbers, so valueOf turns, for example, the
            // Integer 123 back into "123".
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            // Treated like a missing entry.
            return null;
        }
    }

    public static String getMetaDataValue(Context context, String key, String defValue) {
        String value = getMetaDataValue(context, key);
        // The default replaces only a missing entry, not an empty string.
        return value == null ? defValue : value;
    }
}
