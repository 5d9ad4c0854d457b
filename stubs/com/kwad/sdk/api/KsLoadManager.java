/*
 * Unlike the real SDK, which requests ads over the network, a load here only takes the next ecpm a
 * test queued for the position, and the listener then hears of it on the main looper.
 */
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Part of the Kuaishou ad SDK stand-in: loads answer from the fill that a test queued for the
 * position (KsAdSDK.fill), else with "no fill".
 */
public class KsLoadManager {
    public static final int NO_FILL = 40003;

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onInterstitialAdLoad(List<KsInterstitialAd> adList);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> adList);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);
    }

    private final Handler main = new Handler(Looper.getMainLooper());

    public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) {
        Integer ecpm = KsAdSDK.take(scene.getPosId());
        main.post(() -> {
            if (ecpm == null) {
                listener.onError(NO_FILL, "no fill");
                return;
            }
            List<KsInterstitialAd> ads = new ArrayList<>();
            ads.add(new KsInterstitialAd(scene.getPosId(), ecpm));
            listener.onRequestResult(ads.size());
            listener.onInterstitialAdLoad(ads);
        });
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        Integer ecpm = KsAdSDK.take(scene.getPosId());
        main.post(() -> {
            if (ecpm == null) {
                listener.onError(NO_FILL, "no fill");
                return;
            }
            List<KsRewardVideoAd> ads = new ArrayList<>();
            ads.add(new KsRewardVideoAd(scene.getPosId(), ecpm));
            listener.onRewardVideoResult(ads);
            listener.onRewardVideoAdLoad(ads);
        });
    }
}
