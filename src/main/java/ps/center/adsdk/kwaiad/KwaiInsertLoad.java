/*
 * Loads Kwai interstitial ads for a numeric slot id and files each one as an AdInfo in the
 * insertAdCache of the BaseAdLoad. loading starts the SDK request and turns its callbacks into
 * emitter events: each returned ad becomes one onNext, then onComplete, and an SDK error becomes
 * an error. loaded wraps one ad with its type, ECPM and slot id. isMeet reports whether that cache
 * has reached AdConstant.insertCacheNumber.
 */
package ps.center.adsdk.kwaiad;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import io.reactivex.ObservableEmitter;

import java.util.List;

import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.adsdk.load.BaseAdLoad;
import ps.center.adsdk.load.BaseLoad;
import ps.center.utils.LogUtils;

public class KwaiInsertLoad extends BaseLoad<KsInterstitialAd> {

    /**
     * Slot id as a decimal string; it is parsed to a long for each request and copied into every
     * cached AdInfo.
     */
    private String adId;

    public KwaiInsertLoad(BaseAdLoad baseAdLoad, String adId) {
        super(baseAdLoad);
        this.adId = adId;
    }


    @Override
    protected void loading(ObservableEmitter<KsInterstitialAd> observableEmitter) {
        // Long.parseLong throws NumberFormatException for a non-numeric id, so no SDK request is
        // made.
        KsScene scene = new KsScene.Builder(Long.parseLong(adId)).build();

        KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onRequestResult(int adNumber) {

            }

            @Override
            public void onError(int code, String msg) {
                LogUtils.w("快手插屏广告请求失败了：code=%s, message=%s", code, msg);
                // tryOnError drops an error that arrives after the emitter is disposed or
                // finished, instead of reporting it as undeliverable.
                observableEmitter.tryOnError(new Throwable(msg));
            }

            @Override
            public void onInterstitialAdLoad(List<KsInterstitialAd> advertisementList) {
                // A null or empty list emits nothing but still completes, so an empty fill ends
                // without an error.
                if (advertisementList != null && advertisementList.size() > 0) {
                    for (int i = 0; i < advertisementList.size(); i++) {
                        observableEmitter.onNext(advertisementList.get(i));
                    }
                }
                observableEmitter.onComplete();
            }
        });
    }

    @Override
    protected void loaded(KsInterstitialAd insertAd) {
        AdInfo adInfo = new AdInfo();
        adInfo.ad = insertAd;
        adInfo.type = AdType.KS_INSERT_AD;
        adInfo.ecpm = insertAd.getECPM();
        adInfo.adId = adId;
        baseAdLoad.insertAdCache.add(adInfo);
        LogUtils.w("快手插屏添加成功，当前缓存广告数：%s, ecpm=%s", baseAdLoad.insertAdCache.size(), adInfo.ecpm);
    }

    @Override
    protected boolean isMeet() {
        // Met at or above the configured count, e.g. with insertCacheNumber 2, a cache of 2 or 3
        // counts and a cache of 1 does not.
        return baseAdLoad.insertAdCache.size() >= AdConstant.insertCacheNumber;
    }

}
