/*
 * Loads one programmatic splash view for a slot id and files it in the splashAdCache of the
 * BaseAdLoad. loading builds a splash loader and one AdInfo that every listener callback shares,
 * then starts the request. The bid response records the ECPM and asks for the splash view. That
 * view is stored in the AdInfo, emitted once and the emitter completes. Click, show and close
 * events that arrive afterwards are passed by eventId to the PlayerEventListener ADEventManager
 * holds for it, if any.
 */
package ps.center.adsdk.litead;

import android.content.Context;

import com.elvazo.litead.loader.splash.LiteAdSplashLoader;
import com.elvazo.litead.loader.splash.SplashLoaderListener;
import com.elvazo.litead.response.AdSplashAdResponse;
import com.elvazo.litead.views.splash.SplashAdView;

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

public class LiteSplashLoad extends BaseLoad<AdInfo> {

    /**
     * Context used to build the splash loader on each loading call.
     */
    private Context context;
    private String adId;

    public LiteSplashLoad(Context context, String adId, BaseAdLoad baseAdLoad) {
        super(baseAdLoad);
        this.context = context;
        this.adId = adId;
    }

    @Override
    protected void loading(ObservableEmitter<AdInfo> observableEmitter) {
        LiteAdSplashLoader liteAdSplashLoader = LiteAdSplashLoader.with(context)
                .setAdId(adId)
                .build();
        AdInfo adInfo = new AdInfo();
        // Built from the current milliseconds with a random 0 to 999998 appended, e.g. 3000 ms and
        // 15 give "300015"; later events use it to find the player listener.
        adInfo.eventId = ""+System.currentTimeMillis()+new Random().nextInt(999999);
        adInfo.type = AdType.LITE_SPLASH_AD;
        LogUtils.e("程序化开屏生成id：%s", adInfo.eventId);
        liteAdSplashLoader.startLoadAd(new SplashLoaderListener() {
            @Override
            public void onStartRequest() {
            }

            @Override
            public void onRequestSuccess(AdSplashAdResponse response) {
                try {
                    // The ECPM is taken from the first seat's first bid. No bids makes this throw,
                    // the splash view is then not created and the load ends with the error.
                    adInfo.ecpm = response.seatbid.get(0).bid.get(0).price;
                    liteAdSplashLoader.createSplashAdView(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e("程序化加载失败，无填充");
                    if (!observableEmitter.isDisposed())
                        observableEmitter.tryOnError(e);
                }
            }

            @Override
            public void onSourceSuccess(SplashAdView splashAdView) {
                adInfo.ad = splashAdView;
                // A single AdInfo is emitted before completion, so each load gives at most one
                // splash; ecpm is already set by onRequestSuccess.
                observableEmitter.onNext(adInfo);
                observableEmitter.onComplete();
            }

            @Override
            public void onError(int i, String s) {
                LogUtils.w("程序化开屏加载失败，code=%s， message=%s", i, s);
                // Loader errors terminate the stream the same way as an empty bid response, unless
                // the emitter is already disposed.
                if (!observableEmitter.isDisposed())
                    observableEmitter.tryOnError(new Throwable(s));
            }

            @Override
            public void onClick() {
                // The listener is looked up when the click happens; with none found, the click
                // goes nowhere.
                PlayerEventListener playerEventListener = ADEventManager.onEvent(adInfo.eventId);
                if (playerEventListener != null) {
                    playerEventListener.onClick();
                }
            }

            @Override
            public void onShow() {
                // Show is routed through the same eventId lookup.
                PlayerEventListener playerEventListener = ADEventManager.onEvent(adInfo.eventId);
                if (playerEventListener != null) {
                    playerEventListener.onShow();
                }
            }

            @Override
            public void onClose() {
                LogUtils.e("关闭程序化广告1-%s", adInfo.eventId);
                // Close reports true to the listener; if none is registered, only the logs record
                // it.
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
        // Caches the emitted AdInfo, whose view, type, ecpm and eventId were filled in during
        // loading.
        baseAdLoad.splashAdCache.add(adInfo);
        LogUtils.w("程序化开屏加载成功, ecpm=%s", adInfo.ecpm);
    }

    @Override
    protected boolean isMeet() {
        // True once splashAdCache reaches splashCacheNumber entries, e.g. 1 of 1 is met and 0 of 1
        // is not.
        return baseAdLoad.splashAdCache.size() >= AdConstant.splashCacheNumber;
    }

}
