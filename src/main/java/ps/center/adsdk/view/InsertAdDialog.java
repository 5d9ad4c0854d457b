package ps.center.adsdk.view;

import android.app.Activity;

import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.player.PlayerListener;

/**
 * A dialog that shows an insert ad, as the splash dialog shows a splash ad.
 */
public class InsertAdDialog extends SplashAdDialog {
    public InsertAdDialog(Activity activity, AdInfo adInfo, PlayerListener listener) {
        // Insert ads get no countdown and no tip toast.
        super(activity, adInfo, false, false, listener);
    }
}
