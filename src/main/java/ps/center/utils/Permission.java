/*
 * Wraps an activity to ask whether a runtime permission is already granted. It only checks and
 * never asks the user, and isGranted is true only for PERMISSION_GRANTED.
 */
package ps.center.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class Permission {
    private final Activity activity;

    private Permission(Activity activity) {
        this.activity = activity;
    }

    public static Permission newInstance(Activity activity) {
        return new Permission(activity);
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
