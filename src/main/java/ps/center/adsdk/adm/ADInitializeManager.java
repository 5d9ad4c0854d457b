package ps.center.adsdk.adm;

import android.content.Context;

import ps.center.adsdk.baiduad.BaiduAdManager;
import ps.center.adsdk.csjad.CsjAdManager;
import ps.center.adsdk.kwaiad.KwaiAdManager;
import ps.center.adsdk.litead.LiteInsertLoad;
import ps.center.adsdk.litead.LiteNativeLoad;
import ps.center.adsdk.litead.LiteRewardVideoLoad;
import ps.center.adsdk.litead.LiteSplashLoad;
import ps.center.adsdk.load.BaseAdLoad;
import ps.center.adsdk.tencentad.TencentAdManager;
import ps.center.business.bean.config.AdShowRulesConfig;

/**
 * Sets up the ad networks that the ad config names and whose loads this build has (Kuaishou, and
 * the lite ads, which fill the Kuaishou caches), and hands
 * them to the rules; a network that is not set up is null.
 */
public class ADInitializeManager {
    /**
     * One instance per process, so its state survives repeated calls to init.
     */
    private static final ADInitializeManager instance = new ADInitializeManager();
    private KwaiAdManager kwaiAdManager;
    private boolean liteStarted;

    public static ADInitializeManager get() {
        return instance;
    }

    public void init(Context context, AdShowRulesConfig config) {
        AdShowRulesConfig.AdConfBean.KwaiBean kwai = config.ad_conf.kwai;
        AdShowRulesConfig.AdConfBean.LiteBean lite = config.ad_conf.lite;
        // A network counts as on only when is_active is the string "1".
        boolean kwaiOn = kwai != null && "1".equals(kwai.comm.is_active);
        boolean liteOn = lite != null && "1".equals(lite.comm.is_active);
        Context app = context.getApplicationContext();
        // Once created, the manager is kept. A later config with other ids does not replace it.
        if (kwaiAdManager != null) {
            // Set up already (an earlier start in this process): loads that stopped try again.
            kwaiAdManager.getKwaiAdLoad().refill();
        } else if (kwaiOn || liteOn) {
            // With only lite on, the SDK starts with null ids and adds no Kuaishou loads. The
            // manager then exists only for its cache, which the lite loads fill.
            kwaiAdManager = kwaiOn ? new KwaiAdManager(app, kwai.func.app_id, kwai.func.insert_id, kwai.func.reward_video_id)
                    : new KwaiAdManager(app, null, null, null);
        }
        // The lite loads are added at most once per process, so a repeated init does not double
        // them.
        if (liteOn && !liteStarted) {
            liteStarted = true;
            // The lite loads fill the same caches as the Kuaishou loads.
            BaseAdLoad cache = kwaiAdManager.getKwaiAdLoad();
            cache.addLoad(new LiteSplashLoad(app, lite.func.splash_id, cache));
            cache.addLoad(new LiteInsertLoad(app, lite.func.insert_id, cache));
            cache.addLoad(new LiteNativeLoad(app, lite.func.native_id, cache));
            cache.addLoad(new LiteRewardVideoLoad(app, lite.func.video_id, cache));
        }
    }

    public KwaiAdManager getKwaiAdManager() {
        return kwaiAdManager;
    }

    /**
     * Always null in this build, so every caller must handle null.
     */
    public BaiduAdManager getBaiduAdManager() {
        return null;
    }

    public CsjAdManager getCsjAdManager() {
        return null;
    }

    public TencentAdManager getTencentManager() {
        return null;
    }
}
