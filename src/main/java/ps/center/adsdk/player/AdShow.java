/*
 * Shows a full-screen ad by picking the SDK call that matches the runtime type of adInfo.ad, and
 * turns that SDK's callbacks into the three PlayerEventListener events. The Ks interstitial, the
 * Ks reward video and the lite video each get their own adapter listener. For the two videos, a
 * flag set when play reaches its end becomes playerOver on close. An ad of any other type that has
 * an eventId only has the listener registered with ADEventManager; with neither, close is reported
 * at once.
 */
package ps.center.adsdk.player;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.elvazo.litead.loader.video.VideoLoaderListener;

import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsRewardVideoAd;

import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.litead.LiteVideoAd;
import ps.center.adsdk.view.ADEventManager;

/**
 * Shows a full-screen ad through its network's SDK and reports its events. An ad that is a view
 * (the lite ads) reports through the listener registered under its eventId, so that listener is
 * set to this one while it shows.
 */
public class AdShow {
    /**
     * adInfo and listener must be non-null. The branches are tried in order, so an SDK type wins
     * over the eventId check even when an eventId is set.
     */
    public static void show(Activity activity, AdInfo adInfo, PlayerEventListener listener) {
        if (adInfo.ad instanceof KsInterstitialAd) {
            KsInterstitialAd ad = (KsInterstitialAd) adInfo.ad;
            ad.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                @Override
                public void onAdShow() {
                    listener.onShow();
                }

                @Override
                public void onAdClicked() {
                    listener.onClick();
                }

                @Override
                public void onAdClosed() {
                    // The interstitial has no end-of-play callback here, so its close always
                    // reports playerOver as true.
                    listener.onClose(true);
                }
            });
            ad.showInterstitialAd(activity);
        } else if (adInfo.ad instanceof KsRewardVideoAd) {
            ((KsRewardVideoAd) adInfo.ad).showRewardVideoAd(activity, new KsRewardVideoAd.RewardAdInteractionListener() {
                // Per-show flag, false until onVideoPlayEnd, so dismissing the page before the
                // video ends reports playerOver false.
                private boolean over;

                @Override
                public void onAdClicked() {
                    listener.onClick();
                }

                @Override
                public void onPageDismiss() {
                    listener.onClose(over);
                }

                @Override
                public void onVideoPlayStart() {
                    listener.onShow();
                }

                @Override
                public void onVideoPlayEnd() {
                    over = true;
                }

                @Override
                public void onRewardVerify() {
                }
            });
        } else if (adInfo.ad instanceof LiteVideoAd && activity instanceof AppCompatActivity) {
            ((LiteVideoAd) adInfo.ad).show((AppCompatActivity) activity, new VideoLoaderListener() {
                // Reached only when the activity is an AppCompatActivity; a lite ad on a plain
                // Activity falls through to the eventId check below.
                private boolean over;

                @Override
                public void startPlay() {
                }

                @Override
                public void endPlay() {
                    over = true;
                }

                @Override
                public void onShow() {
                    listener.onShow();
                }

                @Override
                public void onClick() {
                    listener.onClick();
                }

                @Override
                public void onClose() {
                    listener.onClose(over);
                }
            });
        } else if (adInfo.eventId != null) {
            // Only registers the listener and calls nothing, so the ad's events come from whatever
            // shows it under that id.
            ADEventManager.registerEvent(adInfo.eventId, listener);
        } else {
            // When no branch can show the ad, close is reported at once with playerOver false, so
            // a caller waiting for close still hears of it.
            listener.onClose(false);
        }
    }
}
