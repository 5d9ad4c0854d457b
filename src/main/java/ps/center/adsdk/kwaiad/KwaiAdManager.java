package ps.center.adsdk.kwaiad;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;

import ps.center.adsdk.load.BaseAdLoad;

/**
 * The Kuaishou network: the SDK and the cache that its loads (and the lite loads) fill.
 */
public class KwaiAdManager {
    private final BaseAdLoad baseAdLoad = new BaseAdLoad();

    public KwaiAdManager(Context context, String appId, String insertId, String rewardVideoId) {
        // Runs on every construction. ADInitializeManager constructs this class at most once per
        // process.
        KsAdSDK.init(context, appId);
        // A load is added only for a non-empty id. There are no Kuaishou splash or feed loads
        // here.
        if (insertId != null && !insertId.isEmpty()) baseAdLoad.addLoad(new KwaiInsertLoad(baseAdLoad, insertId));
        if (rewardVideoId != null && !rewardVideoId.isEmpty()) baseAdLoad.addLoad(new KwaiRewardVideoLoad(baseAdLoad, rewardVideoId));
    }

    public BaseAdLoad getKwaiAdLoad() {
        return baseAdLoad;
    }
}
