package com.kwad.sdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Part of the Kuaishou ad SDK stand-in: a rewarded video. It shows nothing real: showing it
 * reports the show, the end of the video and the reward, and the stand-in user closes it.
 */
public class KsRewardVideoAd {
    private final long posId;
    private final int ecpm;

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayStart();

        void onVideoPlayEnd();

        void onRewardVerify();
    }

    KsRewardVideoAd(long posId, int ecpm) {
        this.posId = posId;
        this.ecpm = ecpm;
    }

    public int getECPM() {
        return ecpm;
    }

    public void showRewardVideoAd(Activity activity, RewardAdInteractionListener listener) {
        KsAdSDK.shown.add("reward:" + posId + ":" + ecpm);
        listener.onVideoPlayStart();
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            listener.onVideoPlayEnd();
            listener.onRewardVerify();
            listener.onPageDismiss();
        });
    }
}
