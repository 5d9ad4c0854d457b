package ps.center.application;

import ps.center.utils.ActivityStackUtils;
import ps.center.utils.Super;
import ps.center.utils.exception.ExceptionApplication;

/**
 * The framework's application: the crash recorder of ExceptionApplication, the application
 * context for Super, and the activity stack.
 */
public class BaseApplication extends ExceptionApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        Super.init(this);
        registerActivityLifecycleCallbacks(ActivityStackUtils.getInstance());
    }
}
