/*
 * A splash ad is the shared LiteAdView with the label "跳过" (skip) in place of close; the listener
 * receives its show, click and close.
 */
package com.elvazo.litead.views.splash;

import android.annotation.SuppressLint;
import android.content.Context;

import com.elvazo.litead.loader.AdLoaderListener;
import com.elvazo.litead.response.AdResponse;
import com.elvazo.litead.views.LiteAdView;

import java.io.File;

/** A lite splash ad's view. */
@SuppressLint("ViewConstructor")
public class SplashAdView extends LiteAdView {
    public SplashAdView(Context context, AdResponse.SeatbidBean.BidBean bid, File image, AdLoaderListener<?, ?> listener) {
        super(context, bid, image, listener, "跳过");
    }
}
