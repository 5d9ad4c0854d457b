package ps.center.adsdk.tencentad;

import ps.center.adsdk.load.BaseAdLoad;

/**
 * The Tencent network's cache. This build has no Tencent loads, so it is never set up and
 * ADInitializeManager answers null for it.
 */
public class TencentAdManager {
    /**
     * Made with the manager, but no load is added here, so this cache stays empty.
     */
    private final BaseAdLoad baseAdLoad = new BaseAdLoad();

    public BaseAdLoad getTencentAdLoad() {
        return baseAdLoad;
    }
}
