package ps.center.adsdk.view;

/** Told when the ad screen of the older rule closed. */
public interface AdNextEventListener {
    /**
     * Called at most once for each listener set.
     */
    void onNext();
}
