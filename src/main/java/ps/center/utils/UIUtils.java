package ps.center.utils;

import android.content.Context;

public class UIUtils {
    /** The id of the resource of that type and name in this app, 0 when there is none. */
    public static int stringToResourceId(Context context, String type, String name) {
        // For example, type "drawable" and name "icon" give R.drawable.icon.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
