package ps.center.adsdk.player;

import android.app.Activity;

import ps.center.adsdk.adm.AdInfo;

/**
 * Places a banner ad (a view) at the bottom of the given layout, as a feed ad is placed.
 */
public class BannerPlayer extends FeedPlayer {
    /**
     * Same bottom placement as FeedPlayer; banners get no layout of their own.
     */
    public BannerPlayer(Activity activity, AdInfo adInfo) {
        super(activity, adInfo);
    }
}
