package ps.center.adsdk.player;

import ps.center.adsdk.adm.AdInfo;

/** A player's events about the ad it plays. */
public interface PlayerListener {
    void onShow(AdInfo adInfo);

    /**
     * The same events as PlayerEventListener, each with the ad it concerns.
     */
    void onClose(boolean playerOver, AdInfo adInfo);

    void onClick(AdInfo adInfo);
}
