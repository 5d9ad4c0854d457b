/*
 * The splash-ad form of LiteAdLoader. It fixes the response type to AdSplashAdResponse, so
 * startLoadAd parses into it, and it builds a SplashAdView from the first bid and its image. with,
 * setAdId and build all work on one instance. createSplashAdView expects the response that was
 * handed to onRequestSuccess.
 */
package com.elvazo.litead.loader.splash;

import android.content.Context;

import com.elvazo.litead.loader.LiteAdLoader;
import com.elvazo.litead.response.AdSplashAdResponse;
import com.elvazo.litead.response.AdResponse;
import com.elvazo.litead.views.splash.SplashAdView;

import java.io.File;

/**
 * Loads a lite splash ad: with(context).setAdId(slot).build(), then startLoadAd; on the server's
 * answer, createSplashAdView builds the ad's view.
 */
public class LiteAdSplashLoader extends LiteAdLoader<AdSplashAdResponse, SplashAdView> {
    private LiteAdSplashLoader(Context context) {
        super(context, AdSplashAdResponse.class);
    }

    public static LiteAdSplashLoader with(Context context) {
        return new LiteAdSplashLoader(context);
    }

    public LiteAdSplashLoader setAdId(String id) {
        adId = id;
        return this;
    }

    /**
     * Only returns this; it does not check that adId was set.
     */
    public LiteAdSplashLoader build() {
        return this;
    }

    public void createSplashAdView(AdSplashAdResponse response) {
        createView(response);
    }

    @Override
    protected SplashAdView build(AdResponse.SeatbidBean.BidBean bid, File image) {
        // The loader's listener goes to the view, which reports show, click and close to it.
        return new SplashAdView(context, bid, image, listener);
    }
}
