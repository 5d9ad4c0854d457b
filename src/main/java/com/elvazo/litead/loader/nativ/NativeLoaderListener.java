package com.elvazo.litead.loader.nativ;

import com.elvazo.litead.loader.AdLoaderListener;
import com.elvazo.litead.response.AdNativeAdResponse;
import com.elvazo.litead.views.nativead.NativeAdView;

/** A lite native ad load's events. */
public interface NativeLoaderListener extends AdLoaderListener<AdNativeAdResponse, NativeAdView> {
}
