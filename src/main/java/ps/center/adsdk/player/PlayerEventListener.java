package ps.center.adsdk.player;

/** An ad's own events: shown, closed (playerOver when it was played to its end), clicked. */
public interface PlayerEventListener {
    void onShow();

    /**
     * playerOver is also false when the ad could not be shown at all.
     */
    void onClose(boolean playerOver);

    void onClick();
}
