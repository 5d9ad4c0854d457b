package com.elvazo.litead.loader;

/**
 * A lite ad load's events: the request, the server's answer, the built view, failure, and the
 * shown ad's show, click and close.
 */
public interface AdLoaderListener<R, V> {
    void onStartRequest();

    void onRequestSuccess(R response);

    /**
     * Gets the view that the loader's build() made for the winning bid.
     */
    void onSourceSuccess(V view);

    /**
     * code is the answer's code, the HTTP status, 0 on an exception, or 1 when the picture
     * download fails.
     */
    void onError(int code, String message);

    void onClick();

    void onShow();

    void onClose();
}
