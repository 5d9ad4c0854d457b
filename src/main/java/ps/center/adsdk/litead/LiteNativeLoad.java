/*
 * Loads one programmatic native feed view for a slot id and files it in the feedAdCache of the
 * BaseAdLoad. loading builds a native loader and a single AdInfo that all listener callbacks
 * share, then starts the request. The bid response supplies the ECPM and triggers view creation.
 * The finished view is stored in the AdInfo, emitted once and the emitter completes. Later click,
 * show and close events are routed by eventId through ADEventManager to a registered
 * PlayerEventListener.
 */
package ps.center.adsdk.litead;

import android.content.Context;

import com.elvazo.litead.loader.nativ.LiteAdNativeLoader;
import com.elvazo.litead.loader.nativ.NativeLoaderListener;
import com.elvazo.litead.response.AdNativeAdResponse;
import com.elvazo.litead.views.nativead.NativeAdView;

import io.reactivex.ObservableEmitter;

import java.util.Random;

import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.adsdk.load.BaseAdLoad;
import ps.center.adsdk.load.BaseLoad;
import ps.center.adsdk.player.PlayerEventListener;
import ps.center.adsdk.view.ADEventManager;
import ps.center.utils.LogUtils;

public class LiteNativeLoad extends BaseLoad<AdInfo> {

    /**
     * Context given to the native loader builder each time loading runs.
     */
    private Context context;
    private String adId;

    public LiteNativeLoad(Context context, String adId, BaseAdLoad baseAdLoad) {
        super(baseAdLoad);
        this.context = context;
        this.adId = adId;
    }

    @Override
    protected void loading(ObservableEmitter<AdInfo> observableEmitter) {
        LiteAdNativeLoader liteAdNativeLoader = LiteAdNativeLoader.with(context)
                .setAdId(adId)
                .build();
        AdInfo adInfo = new AdInfo();
        // Current milliseconds with a random value from 0 to 999998 appended as text, e.g. 2000 ms
        // and 7 give "20007"; this string links later ad events to a player listener.
        adInfo.eventId = ""+System.currentTimeMillis()+new Random().nextInt(999999);
        adInfo.type = AdType.LITE_FEED_AD;
        LogUtils.e("程序化信息流生成id：%s", adInfo.eventId);
        liteAdNativeLoader.startLoadAd(new NativeLoaderListener() {
            @Override
            public void onStartRequest() {
            }

            @Override
            public void onRequestSuccess(AdNativeAdResponse response) {
                try {
                    // The ECPM is the first seat's first bid price. Empty lists throw here, the
                    // view is then never built and the load ends with the error.
                    adInfo.ecpm = response.seatbid.get(0).bid.get(0).price;
                    liteAdNativeLoader.createNativeAdView(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e("程序化加载失败，无填充");
                    if (!observableEmitter.isDisposed())
                        observableEmitter.tryOnError(e);
                }
            }

            @Override
            public void onSourceSuccess(NativeAdView nativeAdView) {
                adInfo.ad = nativeAdView;
                // One AdInfo is emitted and the stream completes, so a load produces at most one
                // feed ad; ecpm was set before createNativeAdView was called.
                observableEmitter.onNext(adInfo);
                observableEmitter.onComplete();
            }

            @Override
            public void onError(int i, String s) {
                LogUtils.w("程序化信息流加载失败，code=%s， message=%s", i, s);
                // Loader errors end the stream like an empty bid, but only while the emitter is
                // not disposed.
                if (!observableEmitter.isDisposed())
                    observableEmitter.tryOnError(new Throwable(s));
            }

            @Override
            public void onClick() {
                // Resolved at click time by eventId; if no listener is registered, the click is
                // ignored.
                PlayerEventListener playerEventListener = ADEventManager.onEvent(adInfo.eventId);
                if (playerEventListener != null) {
                    playerEventListener.onClick();
                }
            }

            @Override
            public void onShow() {
                // Show events follow the same eventId lookup as clicks.
                PlayerEventListener playerEventListener = ADEventManager.onEvent(adInfo.eventId);
                if (playerEventListener != null) {
                    playerEventListener.onShow();
                }
            }

            @Override
            public void onClose() {
                LogUtils.e("关闭程序化广告1-%s", adInfo.eventId);
                // Close is forwarded with true; a null listener leaves only the log lines.
                PlayerEventListener playerEventListener = ADEventManager.onEvent(adInfo.eventId);
                LogUtils.e("playerEventListener=%s", playerEventListener);
                if (playerEventListener != null) {
                    playerEventListener.onClose(true);
                }
            }
        });
    }

    @Override
    protected void loaded(AdInfo adInfo) {
        // The emitted AdInfo is cached as is, with view, type, ecpm and eventId already set.
        baseAdLoad.feedAdCache.add(adInfo);
        LogUtils.w("程序化开屏加载成功, ecpm=%s", adInfo.ecpm);
    }

    @Override
    protected boolean isMeet() {
        // Met when feedAdCache holds at least feedCacheNumber entries, e.g. 2 of 2 is met and 1 of
        // 2 is not.
        return baseAdLoad.feedAdCache.size() >= AdConstant.feedCacheNumber;
    }

}
