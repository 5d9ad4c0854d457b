/*
 * A native ad is the shared LiteAdView with the close label "关闭" (close); the loader's listener
 * receives its show, click and close.
 */
package com.elvazo.litead.views.nativead;

import android.annotation.SuppressLint;
import android.content.Context;

import com.elvazo.litead.loader.AdLoaderListener;
import com.elvazo.litead.response.AdResponse;
import com.elvazo.litead.views.LiteAdView;

import java.io.File;

/** A lite native ad's view. */
@SuppressLint("ViewConstructor")
public class NativeAdView extends LiteAdView {
    public NativeAdView(Context context, AdResponse.SeatbidBean.BidBean bid, File image, AdLoaderListener<?, ?> listener) {
        super(context, bid, image, listener, "关闭");
    }
}
