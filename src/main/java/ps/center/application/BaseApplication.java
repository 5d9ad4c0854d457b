package ps.center.application;

import android.os.Handler;
import android.os.Looper;

import ps.center.application.exception.InstallCheck;
import ps.center.utils.ActivityStackUtils;
import ps.center.utils.Super;
import ps.center.utils.exception.ExceptionApplication;

/**
 * The framework's application: the crash recorder of ExceptionApplication, the application
 * context for Super, the activity stack, and the check of the SDK set-up.
 */
public class BaseApplication extends ExceptionApplication {
    @Override
    public void onCreate() {
        // The parent's set-up runs first. The stack callbacks are registered in the application's
        // onCreate, so they see the first activity.
        super.onCreate();
        Super.init(this);
        registerActivityLifecycleCallbacks(ActivityStackUtils.getInstance());
        // Logs which payment and sign-in integrations this build lacks, once the application's
        // onCreate has finished, so the log switch that it sets is in force.
        new Handler(Looper.getMainLooper()).post(() -> InstallCheck.check(this));
    }
}
