package com.elvazo.litead.loader.splash;

import com.elvazo.litead.loader.AdLoaderListener;
import com.elvazo.litead.response.AdSplashAdResponse;
import com.elvazo.litead.views.splash.SplashAdView;

/** A lite splash ad load's events. */
public interface SplashLoaderListener extends AdLoaderListener<AdSplashAdResponse, SplashAdView> {
}
