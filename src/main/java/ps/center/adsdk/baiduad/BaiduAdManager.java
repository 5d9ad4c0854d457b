package ps.center.adsdk.baiduad;

import ps.center.adsdk.load.BaseAdLoad;

/**
 * The Baidu network's cache. This build has no Baidu loads, so it is never set up and
 * ADInitializeManager answers null for it.
 */
public class BaiduAdManager {
    /**
     * Each instance owns its own empty cache.
     */
    private final BaseAdLoad baseAdLoad = new BaseAdLoad();

    public BaseAdLoad getBaiduAdLoad() {
        return baseAdLoad;
    }
}
