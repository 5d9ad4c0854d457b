/*
 * The insert-ad form of LiteAdLoader. It fixes the response type to AdInsertAdResponse, so
 * startLoadAd parses into it, and it builds an InsertAdView from the first bid and its image.
 * with, setAdId and build all work on one instance. createInsertAdView expects the response that
 * was handed to onRequestSuccess.
 */
package com.elvazo.litead.loader.insert;

import android.content.Context;

import com.elvazo.litead.loader.LiteAdLoader;
import com.elvazo.litead.response.AdInsertAdResponse;
import com.elvazo.litead.response.AdResponse;
import com.elvazo.litead.views.insert.InsertAdView;

import java.io.File;

/**
 * Loads a lite insert ad: with(context).setAdId(slot).build(), then startLoadAd; on the server's
 * answer, createInsertAdView builds the ad's view.
 */
public class LiteAdInsertLoader extends LiteAdLoader<AdInsertAdResponse, InsertAdView> {
    private LiteAdInsertLoader(Context context) {
        super(context, AdInsertAdResponse.class);
    }

    public static LiteAdInsertLoader with(Context context) {
        return new LiteAdInsertLoader(context);
    }

    public LiteAdInsertLoader setAdId(String id) {
        adId = id;
        return this;
    }

    /**
     * Only returns this; it does not check that adId was set.
     */
    public LiteAdInsertLoader build() {
        return this;
    }

    public void createInsertAdView(AdInsertAdResponse response) {
        createView(response);
    }

    @Override
    protected InsertAdView build(AdResponse.SeatbidBean.BidBean bid, File image) {
        // The loader's listener goes to the view, which reports show, click and close to it.
        return new InsertAdView(context, bid, image, listener);
    }
}
