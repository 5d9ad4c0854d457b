/*
 * Runs the two-stage ad load shared by the splash, insert and native loaders. startLoadAd posts
 * the slot and device details as JSON to the lite_ad_url setting on a new thread. It parses the
 * reply into the subclass's response type and reports success or error on the main thread. The
 * caller then passes that response through the subclass's create method into createView, which
 * downloads the first bid's image and wraps it in the view that the subclass's build returns. adId
 * must be set before startLoadAd, and each call replaces the listener.
 */
package com.elvazo.litead.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.elvazo.litead.mana.http.root.HttpClient;
import com.elvazo.litead.mana.load.ImgLoad;
import com.elvazo.litead.mana.load.ImgLoadCallback;
import com.elvazo.litead.request.bodys.AdRequestForm;
import com.elvazo.litead.response.AdResponse;
import com.google.gson.Gson;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import ps.center.library.http.base.ServerSettings;

/**
 * What the splash, insert and native loaders share: ask the lite ad server for an ad of the
 * slot, then fetch the winning bid's picture and build the ad's view.
 */
public abstract class LiteAdLoader<R extends AdResponse, V> {
    protected final Context context;
    /**
     * Gson needs this class token to parse into the concrete response subclass, because R is
     * erased at runtime.
     */
    private final Class<R> responseType;
    protected String adId;
    protected AdLoaderListener<R, V> listener;
    /**
     * Every listener call made from the worker thread is posted through this main-looper handler.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    protected LiteAdLoader(Context context, Class<R> responseType) {
        this.context = context;
        this.responseType = responseType;
    }

    public void startLoadAd(AdLoaderListener<R, V> loaderListener) {
        this.listener = loaderListener;
        listener.onStartRequest();
        // Built on the calling thread before the worker starts, so the request uses adId as it is
        // at this moment.
        String json = new Gson().toJson(new AdRequestForm(context, adId));
        new Thread(() -> {
            try {
                Request request = new Request.Builder().url(ServerSettings.get("lite_ad_url"))
                        .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
                try (Response response = HttpClient.getOkhttp().newCall(request).execute()) {
                    // A missing body leaves answer null, which falls into the error branch below.
                    R answer = response.body() == null ? null : new Gson().fromJson(response.body().string(), responseType);
                    // An HTTP status outside 2xx, an empty or unparsable body, a server code other
                    // than 200, or no seats all report "no fill".
                    if (!response.isSuccessful() || answer == null || answer.code != 200 || answer.seatbid == null || answer.seatbid.isEmpty()) {
                        // The server's code wins when it parsed. For example, HTTP 500 with no
                        // body reports 500, while an HTTP 200 answer carrying code 404 reports
                        // 404.
                        int code = answer == null ? response.code() : answer.code;
                        main.post(() -> listener.onError(code, "no fill"));
                    } else {
                        main.post(() -> listener.onRequestSuccess(answer));
                    }
                }
            } catch (Exception e) {
                // Network, parsing and settings failures all report code 0; String.valueOf turns a
                // null message into "null".
                main.post(() -> listener.onError(0, String.valueOf(e.getMessage())));
            }
        }).start();
    }

    /** Fetches the winning bid's picture, then hands the view that build() makes to the listener. */
    protected void createView(R response) {
        // Only the first bid of the first seat is shown.
        AdResponse.SeatbidBean.BidBean bid = response.seatbid.get(0).bid.get(0);
        new ImgLoad().start(context, bid.image, new ImgLoadCallback() {
            @Override
            public void success(File file) {
                listener.onSourceSuccess(build(bid, file));
            }

            @Override
            public void error() {
                listener.onError(1, "creative download failed");
            }
        });
    }

    /**
     * Called with the downloaded file once the image has loaded; its result goes to
     * onSourceSuccess.
     */
    protected abstract V build(AdResponse.SeatbidBean.BidBean bid, File image);
}
