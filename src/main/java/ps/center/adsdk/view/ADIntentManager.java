package ps.center.adsdk.view;

import android.app.Activity;
import android.content.Intent;

import ps.center.adsdk.adm.AdInfo;

/**
 * Opens an ad screen for the older rule, with the ad it shows and who is told when it closes.
 */
public class ADIntentManager {
    private static AdNextEventListener nextEventListener;
    /**
     * Holds one ad only. A second start before the first screen reads it replaces it.
     */
    private static AdInfo adInfo;

    public static void setAdNextEventListener(AdNextEventListener listener) {
        nextEventListener = listener;
    }

    public static void startAdActivity(Activity activity, Class<? extends Activity> screen, AdInfo info) {
        adInfo = info;
        activity.startActivity(new Intent(activity, screen));
    }

    static AdInfo getAdInfo() {
        return adInfo;
    }

    /**
     * The listener is cleared before it is called, so each set listener runs at most once even if
     * next() is reached twice.
     */
    static void next() {
        AdNextEventListener listener = nextEventListener;
        nextEventListener = null;
        if (listener != null) listener.onNext();
    }
}
