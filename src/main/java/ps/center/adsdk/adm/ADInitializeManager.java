package ps.center.adsdk.adm;

import android.content.Context;

import ps.center.adsdk.baiduad.BaiduAdManager;
import ps.center.adsdk.csjad.CsjAdManager;
import ps.center.adsdk.kwaiad.KwaiAdManager;
import ps.center.adsdk.tencentad.TencentAdManager;
import ps.center.business.bean.config.AdShowRulesConfig;

/**
 * Sets up the ad networks that the ad config names and whose loads this build has, and hands
 * them to the rules; a network that is not set up is null.
 */
public class ADInitializeManager {
    private static final ADInitializeManager instance = new ADInitializeManager();
    private KwaiAdManager kwaiAdManager;

    public static ADInitializeManager get() {
        return instance;
    }

    public void init(Context context, AdShowRulesConfig config) {
        AdShowRulesConfig.AdConfBean.KwaiBean kwai = config.ad_conf.kwai;
        if (kwaiAdManager != null) {
            // Set up already (an earlier start in this process): loads that stopped try again.
            kwaiAdManager.getKwaiAdManager().refill();
        } else if (kwai != null && "1".equals(kwai.comm.is_active)) {
            kwaiAdManager = new KwaiAdManager(context.getApplicationContext(), kwai.func.app_id, kwai.func.insert_id, kwai.func.reward_video_id);
        }
    }

    public KwaiAdManager getKwaiAdManager() {
        return kwaiAdManager;
    }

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
