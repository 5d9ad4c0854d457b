/*
 * Loads one programmatic interstitial view for a slot id and files it in the insertAdCache of the
 * BaseAdLoad. loading builds the loader and one AdInfo shared by every listener callback, then
 * starts the request. A bid response sets the ECPM and asks the loader to build the view. Once the
 * view is ready, it is stored in the AdInfo, emitted once and the emitter completes. Click, show
 * and close callbacks come later and are forwarded by eventId to whatever PlayerEventListener
 * ADEventManager returns at that moment.
 */
package ps.center.adsdk.litead;

import android.content.Context;

import com.elvazo.litead.loader.insert.InsertLoaderListener;
import com.elvazo.litead.loader.insert.LiteAdInsertLoader;
import com.elvazo.litead.response.AdInsertAdResponse;
import com.elvazo.litead.views.insert.InsertAdView;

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

public class LiteInsertLoad extends BaseLoad<AdInfo> {

    /**
     * Context handed to the loader builder on each loading call.
     */
    private Context context;
    private String adId;

    public LiteInsertLoad(Context context, String adId, BaseAdLoad baseAdLoad) {
        super(baseAdLoad);
        this.context = context;
        this.adId = adId;
    }

    @Override
    protected void loading(ObservableEmitter<AdInfo> observableEmitter) {
        LiteAdInsertLoader liteAdInsertLoader = LiteAdInsertLoader.with(context)
                .setAdId(adId)
                .build();
        AdInfo adInfo = new AdInfo();
        // The event id is the current time in milliseconds followed directly by a random number
        // from 0 to 999998, e.g. 1000 ms and 42 give "100042"; later callbacks use it as the key
        // to find the player listener.
        adInfo.eventId = ""+System.currentTimeMillis()+new Random().nextInt(999999);
        adInfo.type = AdType.LITE_INSERT_AD;
        LogUtils.e("程序化信息流生成id：%s", adInfo.eventId);
        liteAdInsertLoader.startLoadAd(new InsertLoaderListener() {
            @Override
            public void onStartRequest() {
            }

            @Override
            public void onRequestSuccess(AdInsertAdResponse response) {
                try {
                    // The ECPM is the price of the first bid of the first seat. An empty seatbid
                    // or bid list throws, is caught below, no view is created and the load ends
                    // with the error.
                    adInfo.ecpm = response.seatbid.get(0).bid.get(0).price;
                    liteAdInsertLoader.createInsertAdView(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e("程序化加载失败，无填充");
                    if (!observableEmitter.isDisposed())
                        observableEmitter.tryOnError(e);
                }
            }

            @Override
            public void onSourceSuccess(InsertAdView insertAdView) {
                adInfo.ad = insertAdView;
                // Emits the single AdInfo and completes, so each loading call yields at most one
                // ad; ecpm was set in onRequestSuccess before the view was requested.
                observableEmitter.onNext(adInfo);
                observableEmitter.onComplete();
            }

            @Override
            public void onError(int i, String s) {
                LogUtils.w("程序化信息流加载失败，code=%s， message=%s", i, s);
                // Errors from the loader and from an empty bid response both end the stream, and
                // are skipped once the emitter is disposed.
                if (!observableEmitter.isDisposed())
                    observableEmitter.tryOnError(new Throwable(s));
            }

            @Override
            public void onClick() {
                // The listener is looked up at click time, so it may have been registered after
                // the load finished; with none registered the click is dropped.
                PlayerEventListener playerEventListener = ADEventManager.onEvent(adInfo.eventId);
                if (playerEventListener != null) {
                    playerEventListener.onClick();
                }
            }

            @Override
            public void onShow() {
                // Show is forwarded the same way as click, by eventId lookup.
                PlayerEventListener playerEventListener = ADEventManager.onEvent(adInfo.eventId);
                if (playerEventListener != null) {
                    playerEventListener.onShow();
                }
            }

            @Override
            public void onClose() {
                LogUtils.e("关闭程序化广告1-%s", adInfo.eventId);
                // Close always passes true to the listener; when no listener is found, nothing is
                // notified beyond the logs.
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
        // The AdInfo already carries ad, type, ecpm and eventId from loading.
        baseAdLoad.insertAdCache.add(adInfo);
        LogUtils.w("程序化开屏加载成功, ecpm=%s", adInfo.ecpm);
    }

    @Override
    protected boolean isMeet() {
        // Uses the same insertAdCache field and insertCacheNumber limit that KwaiInsertLoad
        // checks.
        return baseAdLoad.insertAdCache.size() >= AdConstant.insertCacheNumber;
    }

}
