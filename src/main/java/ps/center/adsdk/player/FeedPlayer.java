/*
 * Attaches the ad's view to a caller's layout, full width and wrap-content height, with bottom
 * gravity. show does nothing when the ad is not a View or the layout is null.
 */
package ps.center.adsdk.player;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ps.center.adsdk.adm.AdInfo;

/**
 * Places a feed ad (a view) at the bottom of the given layout.
 */
public class FeedPlayer {
    protected final Activity activity;
    protected final AdInfo adInfo;

    public FeedPlayer(Activity activity, AdInfo adInfo) {
        this.activity = activity;
        this.adInfo = adInfo;
    }

    public void show(ViewGroup layout) {
        if (!(adInfo.ad instanceof View) || layout == null) return;
        View view = (View) adInfo.ad;
        // Detaches the view from any earlier parent first, since addView throws if the view still
        // has one; this lets one ad move between layouts.
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        layout.addView(view, params);
    }
}
