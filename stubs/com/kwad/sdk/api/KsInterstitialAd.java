package com.kwad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Part of the Kuaishou ad SDK stand-in: an interstitial ad. It shows nothing real: showing it
 * reports the show, and the stand-in user closes it at once.
 */
public class KsInterstitialAd {
    private final long posId;
    private final int ecpm;
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onAdClosed();
    }

    KsInterstitialAd(long posId, int ecpm) {
        this.posId = posId;
        this.ecpm = ecpm;
    }

    public int getECPM() {
        return ecpm;
    }

    public void setAdInteractionListener(AdInteractionListener value) {
        listener = value;
    }

    public void showInterstitialAd(Activity activity) {
        KsAdSDK.shown.add("insert:" + posId + ":" + ecpm);
        listener.onAdShow();
        new Handler(Looper.getMainLooper()).post(listener::onAdClosed);
    }
}
