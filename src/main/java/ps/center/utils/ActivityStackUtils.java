/*
 * Singleton whose list grows on onActivityCreated and shrinks on onActivityDestroyed. It therefore
 * holds the activities created since the application registered it, in creation order, and the
 * other callbacks do nothing. finishAllActivity and getActivityStackList both work on copies of
 * the list.
 */
package ps.center.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Knows the live activities; the application registers it for the activity lifecycle.
 */
public class ActivityStackUtils implements Application.ActivityLifecycleCallbacks {
    private static final ActivityStackUtils instance = new ActivityStackUtils();
    private final StackInfo stackInfo = new StackInfo();

    public static ActivityStackUtils getInstance() {
        return instance;
    }

    public StackInfo getStackInfo() {
        return stackInfo;
    }

    /** Finishes every live activity except keep. */
    public void finishAllActivity(Activity keep) {
        // Loops over a copy, so removals made by onActivityDestroyed cannot disturb the loop.
        // Activities already finishing are skipped.
        for (Activity activity : new ArrayList<>(stackInfo.activities)) {
            if (activity != keep && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        stackInfo.activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        stackInfo.activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public static class StackInfo {
        private final List<Activity> activities = new ArrayList<>();

        /** The live activities, oldest first. */
        public List<Activity> getActivityStackList() {
            // A new list each call, so callers cannot change the tracked list through it.
            return new ArrayList<>(activities);
        }
    }
}
