/*
 * Supplies BaseLoad's three hooks for rewarded videos. loading requests a bid, downloads its
 * image, and then emits one AdInfo or an error through the emitter. loaded adds an emitted ad to
 * the reward-video cache of the BaseAdLoad passed in. isMeet reports when that cache holds enough
 * ads.
 */
package ps.center.adsdk.litead;

import android.content.Context;

import com.elvazo.litead.mana.load.ImgLoad;
import com.elvazo.litead.mana.load.ImgLoadCallback;
import com.elvazo.litead.request.VideoHttpRequest;
import com.elvazo.litead.request.bodys.AdRequestForm;
import com.elvazo.litead.response.AdVideoAdResponse;

import io.reactivex.ObservableEmitter;

import java.io.File;

import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.adsdk.load.BaseAdLoad;
import ps.center.adsdk.load.BaseLoad;
import ps.center.utils.LogUtils;

/**
 * Loads lite rewarded videos with VideoHttpRequest, as the splash, insert and native loads load
 * theirs, and files each into the shared reward-video cache with its price as ecpm.
 */
public class LiteRewardVideoLoad extends BaseLoad<AdInfo> {
    private final Context context;
    private final String adId;

    /**
     * baseAdLoad goes to BaseLoad and is the cache that loaded and isMeet read.
     */
    public LiteRewardVideoLoad(Context context, String adId, BaseAdLoad baseAdLoad) {
        super(baseAdLoad);
        this.context = context;
        this.adId = adId;
    }

    @Override
    protected void loading(ObservableEmitter<AdInfo> observableEmitter) {
        new VideoHttpRequest(new AdRequestForm(context, adId)).start(new VideoHttpRequest.VideoRequestListener() {
            @Override
            public void success(AdVideoAdResponse response) {
                // No seat bid, or a first seat with no bid, is an empty fill and ends this attempt
                // with an error; only the first bid of the first seat is ever used.
                if (response.seatbid == null || response.seatbid.isEmpty() || response.seatbid.get(0).bid.isEmpty()) {
                    observableEmitter.tryOnError(new Throwable("no fill"));
                    return;
                }
                AdVideoAdResponse.SeatbidBean.BidBean bid = response.seatbid.get(0).bid.get(0);
                // The ad is emitted only after bid.image has downloaded, so a cached ad already
                // has its file; a failed download ends the attempt with no ad.
                new ImgLoad().start(context, bid.image, new ImgLoadCallback() {
                    @Override
                    public void success(File file) {
                        AdInfo adInfo = new AdInfo();
                        adInfo.type = AdType.LITE_REWARD_VIDEO_AD;
                        adInfo.ecpm = bid.price;
                        adInfo.adId = adId;
                        // Current time in milliseconds followed by the bid id, joined as text:
                        // time 1000 and id 7 give "10007".
                        adInfo.eventId = "" + System.currentTimeMillis() + bid.id;
                        adInfo.ad = new LiteVideoAd(bid, file);
                        // One ad per attempt: the value, then completion.
                        observableEmitter.onNext(adInfo);
                        observableEmitter.onComplete();
                    }

                    @Override
                    public void error() {
                        // tryOnError rather than onError: if the emitter is already disposed,
                        // RxJava drops the error instead of passing it to its global handler.
                        observableEmitter.tryOnError(new Throwable("creative download failed"));
                    }
                });
            }

            @Override
            public void error(int code, String msg) {
                LogUtils.w("程序化激励视频加载失败，code=%s， message=%s", code, msg);
                // The same tryOnError path as a failed download, so a request failure also ends
                // the attempt without an ad.
                observableEmitter.tryOnError(new Throwable(msg));
            }
        });
    }

    @Override
    protected void loaded(AdInfo adInfo) {
        baseAdLoad.rewardVideoAdCache.add(adInfo);
    }

    @Override
    protected boolean isMeet() {
        // Full once the cache holds rewardVideoCacheNumber ads (2 by default), counting every ad
        // in it, whichever load added it.
        return baseAdLoad.rewardVideoAdCache.size() >= AdConstant.rewardVideoCacheNumber;
    }
}
