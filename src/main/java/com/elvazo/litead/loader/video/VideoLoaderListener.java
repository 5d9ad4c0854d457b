package com.elvazo.litead.loader.video;

/** A lite video ad's events while it plays in VideoAdActivity. */
public interface VideoLoaderListener {
    /**
     * startPlay and endPlay bracket playback. onShow, onClick and onClose are the ad's own events.
     */
    void startPlay();

    void endPlay();

    void onShow();

    void onClick();

    void onClose();
}
