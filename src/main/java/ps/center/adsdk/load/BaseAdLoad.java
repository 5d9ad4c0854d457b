package ps.center.adsdk.load;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ps.center.adsdk.adm.AdInfo;

/**
 * One network's ready ads, by kind, which its loads fill. A rule takes the best-paying ad of a
 * kind; the loads then fill the cache up again.
 */
public class BaseAdLoad {
    public final List<AdInfo> splashAdCache = Collections.synchronizedList(new ArrayList<>());
    public final List<AdInfo> insertAdCache = Collections.synchronizedList(new ArrayList<>());
    public final List<AdInfo> rewardVideoAdCache = Collections.synchronizedList(new ArrayList<>());
    public final List<AdInfo> feedAdCache = Collections.synchronizedList(new ArrayList<>());
    public final List<AdInfo> bannerAdCache = Collections.synchronizedList(new ArrayList<>());
    private final List<BaseLoad<?>> loads = new ArrayList<>();

    /** Adds a load and starts it. */
    public void addLoad(BaseLoad<?> load) {
        loads.add(load);
        load.load();
    }

    /** Starts again every load whose cache is not full. */
    public void refill() {
        // load() skips any load that is already running or whose cache is full, so calling this
        // often starts nothing twice.
        for (BaseLoad<?> load : loads) load.load();
    }

    public AdInfo getSplashAd() {
        return take(splashAdCache);
    }

    public AdInfo getInsertAd() {
        return take(insertAdCache);
    }

    public AdInfo getRewardVideoAd() {
        return take(rewardVideoAdCache);
    }

    public AdInfo getFeedAd() {
        return take(feedAdCache);
    }

    public AdInfo getBannerAd() {
        return take(bannerAdCache);
    }

    /**
     * Picks the highest ecpm. On a tie the earliest ad in the list wins, because only a strictly
     * greater ecpm replaces it. Find and remove happen under the list's lock, so two takers never
     * get the same ad.
     */
    private AdInfo take(List<AdInfo> cache) {
        AdInfo best = null;
        synchronized (cache) {
            for (AdInfo adInfo : cache) {
                if (best == null || adInfo.ecpm > best.ecpm) best = adInfo;
            }
            if (best != null) cache.remove(best);
        }
        // Refill runs outside the lock and only after a take. An empty cache answers null without
        // starting any loads.
        if (best != null) refill();
        return best;
    }
}
