package ps.center.adsdk.csjad;

import ps.center.adsdk.load.BaseAdLoad;

/**
 * The Csj network's cache. This build has no Csj loads, so it is never set up and
 * ADInitializeManager answers null for it.
 */
public class CsjAdManager {
    /**
     * Each instance owns its own empty cache.
     */
    private final BaseAdLoad baseAdLoad = new BaseAdLoad();

    public BaseAdLoad getCsjAdLoad() {
        return baseAdLoad;
    }
}
