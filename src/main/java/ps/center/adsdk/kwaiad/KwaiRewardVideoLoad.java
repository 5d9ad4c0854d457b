/*
 * Loads Kwai rewarded-video ads for a numeric slot id and files each one as an AdInfo in the
 * rewardVideoAdCache of the BaseAdLoad. loading requests ads from the SDK load manager and bridges
 * its listener to the emitter: each ad in the loaded list becomes one onNext, then onComplete, and
 * an SDK error becomes an error. loaded wraps one ad with its type, ECPM and slot id. isMeet
 * compares the cache size with AdConstant.rewardVideoCacheNumber.
 */
package ps.center.adsdk.kwaiad;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;

import io.reactivex.ObservableEmitter;

import java.util.List;

import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.adsdk.load.BaseAdLoad;
import ps.center.adsdk.load.BaseLoad;
import ps.center.utils.LogUtils;

public class KwaiRewardVideoLoad extends BaseLoad<KsRewardVideoAd> {

    /**
     * Decimal slot id, parsed to a long per request and stored unchanged in each AdInfo.
     */
    private String adId;

    public KwaiRewardVideoLoad(BaseAdLoad baseAdLoad, String adId) {
        super(baseAdLoad);
        this.adId = adId;
    }


    @Override
    protected void loading(ObservableEmitter<KsRewardVideoAd> observableEmitter) {
        // A slot id that is not a valid long throws NumberFormatException here, before the SDK is
        // called.
        KsScene scene = new KsScene.Builder(Long.parseLong(adId)).build();

        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                LogUtils.w("快手激励视频广告请求失败了：code=%s, message=%s", code, msg);
                // tryOnError ignores errors that arrive once the emitter is disposed or already
                // terminated.
                observableEmitter.tryOnError(new Throwable(msg));
            }

            @Override
            public void onRewardVideoResult(List<KsRewardVideoAd> list) {

            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> advertisementList) {
                // Null or empty results emit no item yet still complete the stream, so no fill is
                // not treated as an error.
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
    protected void loaded(KsRewardVideoAd rewardVideoAd) {
        AdInfo adInfo = new AdInfo();
        adInfo.ad = rewardVideoAd;
        adInfo.type = AdType.KS_REWARD_VIDEO_AD;
        // The ECPM is read from the SDK ad when it is cached, so the entry carries its own price.
        adInfo.ecpm = rewardVideoAd.getECPM();
        adInfo.adId = adId;
        baseAdLoad.rewardVideoAdCache.add(adInfo);
        LogUtils.w("快手激励视频添加成功，当前缓存广告数：%s, ecpm=%s", baseAdLoad.rewardVideoAdCache.size(), adInfo.ecpm);
    }

    @Override
    protected boolean isMeet() {
        // True when the cache holds at least rewardVideoCacheNumber entries, e.g. 3 of 3 is met
        // and 2 of 3 is not.
        return baseAdLoad.rewardVideoAdCache.size() >= AdConstant.rewardVideoCacheNumber;
    }

}
