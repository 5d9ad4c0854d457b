/*
 * The native-ad form of LiteAdLoader. It fixes the response type to AdNativeAdResponse, so
 * startLoadAd parses into it, and it builds a NativeAdView from the first bid and its image. with,
 * setAdId and build all work on one instance. createNativeAdView expects the response that was
 * handed to onRequestSuccess.
 */
package com.elvazo.litead.loader.nativ;

import android.content.Context;

import com.elvazo.litead.loader.LiteAdLoader;
import com.elvazo.litead.response.AdNativeAdResponse;
import com.elvazo.litead.response.AdResponse;
import com.elvazo.litead.views.nativead.NativeAdView;

import java.io.File;

/**
 * Loads a lite native ad: with(context).setAdId(slot).build(), then startLoadAd; on the server's
 * answer, createNativeAdView builds the ad's view.
 */
public class LiteAdNativeLoader extends LiteAdLoader<AdNativeAdResponse, NativeAdView> {
    private LiteAdNativeLoader(Context context) {
        super(context, AdNativeAdResponse.class);
    }

    public static LiteAdNativeLoader with(Context context) {
        return new LiteAdNativeLoader(context);
    }

    public LiteAdNativeLoader setAdId(String id) {
        adId = id;
        return this;
    }

    /**
     * Only returns this; it does not check that adId was set.
     */
    public LiteAdNativeLoader build() {
        return this;
    }

    public void createNativeAdView(AdNativeAdResponse response) {
        createView(response);
    }

    @Override
    protected NativeAdView build(AdResponse.SeatbidBean.BidBean bid, File image) {
        // The loader's listener goes to the view, which reports show, click and close to it.
        return new NativeAdView(context, bid, image, listener);
    }
}
