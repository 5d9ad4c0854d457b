/*
 * Plays a configured sequence of preloaded ads for one scene, then reports success to the rule
 * listener. startRule first builds readyAds in getAdsList: it collects cached ads of the
 * configured type codes from the Kwai, Baidu, Csj and Tencent managers, sorts them by ecpm, breaks
 * up over-long runs of one kind, moves start_display ads to a fixed slot and truncates to ad_num.
 * onNext then walks readyAds through currIndex; each activity-based show method advances
 * currIndex, launches AlphaAdActivity with a close listener and starts a CountDownTimer that can
 * also advance. currIndex, readyAds and countDownTimer are shared by the listeners and the timer,
 * and startRule must run before onNext because readyAds stays null until then.
 */
package ps.center.adsdk.adm.rule.rule1;

import android.app.Activity;
import android.os.CountDownTimer;

import java.util.ArrayList;
import java.util.List;

import ps.center.adsdk.adm.ADInitializeManager;
import ps.center.adsdk.adm.AdConstant;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.adsdk.adm.bidding.AdSameType;
import ps.center.adsdk.adm.rule.BaseRule;
import ps.center.adsdk.baiduad.BaiduAdManager;
import ps.center.adsdk.csjad.CsjAdManager;
import ps.center.adsdk.kwaiad.KwaiAdManager;
import ps.center.adsdk.player.BannerPlayer;
import ps.center.adsdk.player.FeedPlayer;
import ps.center.adsdk.tencentad.TencentAdManager;
import ps.center.adsdk.view.ADIntentManager;
import ps.center.adsdk.view.AdNextEventListener;
import ps.center.adsdk.view.AlphaAdActivity;
import ps.center.adsdk.view.InsertAdDialog;
import ps.center.adsdk.view.dialog.ClearAdDialogListener;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AdShowRulesConfig;
import ps.center.utils.LogUtils;
import ps.center.utils.ToastUtils;

public class RuleTwoModel extends BaseRule {

    private final Activity activity;
    private final AdShowRulesConfig.ScenesBean scenesBean;
    private final AdShowRulesConfig.ScenesBean.ShowRuleBean.SecBean secBean;
    /**
     * Number of ads that must be launched before a closed ad ends the rule instead of moving on;
     * falls back to 1 when the config value does not parse.
     */
    private int minShowAdNumber;
    /**
     * Position of the next ad in readyAds. The show methods increment it before launching, so
     * inside their listeners and timers it equals the number of ads launched so far.
     */
    private int currIndex = 0;
    /**
     * Null until getAdsList runs; may be a subList view over the sorted list built there.
     */
    private List<AdInfo> readyAds;
    /**
     * The single fallback timer for the ad on screen; countDownNext replaces it and the close
     * listeners cancel it, so a close and a timer expiry do not both advance.
     */
    private CountDownTimer countDownTimer;

    private InsertAdDialog insertAdDialog;


    /**
     * Requires scenesBean.show_rule.sec to be non-null, since secBean is read from it directly.
     */
    public RuleTwoModel(Activity activity, AdShowRulesConfig.ScenesBean scenesBean) {
        this.activity = activity;
        this.scenesBean = scenesBean;
        this.secBean = scenesBean.show_rule.sec;
        // Integer.parseInt throws for null, empty or non-numeric text, and any such exception
        // leaves the guarantee at 1.
        try {
            this.minShowAdNumber = Integer.parseInt(scenesBean.show_rule.sec.ad_num_guarantee);
        } catch (Exception e) {
            this.minShowAdNumber = 1;
            e.printStackTrace();
        }
    }

    /**
     * Advances to the ad at currIndex or finishes when the list is used up. When
     * checkAdClearDialog returns true this call stops and the listener continues the flow:
     * paySuccess finishes the rule, while payFail re-enters onNext, which runs the check again
     * before anything is played.
     */
    @Override
    public void onNext() {
        if (checkAdClearDialog(activity, new ClearAdDialogListener() {
            @Override
            public void paySuccess() {
                ruleFinish();
            }

            @Override
            public void payFail() {
                onNext();
            }
        })) {
            return;
        }
        // An empty readyAds, for example when ad_num is 0 or no network has a cached ad, finishes
        // the rule on the first call.
        if (currIndex < readyAds.size()) {
            playerAds();
        } else {
            ruleFinish();
        }
    }

    /**
     * getAdsList must come first; onNext reads readyAds.size() and would fail on the null field
     * otherwise.
     */
    @Override
    public void startRule() {
        getAdsList();
        onNext();
    }

    /**
     * Expects currIndex < readyAds.size(), which onNext checks before calling. The concrete
     * network type is collapsed to a category so that one show method serves all networks.
     */
    private void playerAds() {
        AdInfo data = readyAds.get(currIndex);
        LogUtils.e("准备播放广告：%s, ecpm=%s", data.type.name(), data.ecpm);
        // getBeforeType returns SPLASH for any type it does not list, so such ads take the splash
        // path.
        AdSameType adSameType = getBeforeType(data.type);
        switch (adSameType) {
            case SPLASH:
                LogUtils.e("规则2..  加载开屏");
                showSplash(data);
                break;
            case INSERT:
                LogUtils.e("规则2..  加载插屏");
                showInsert(data);
                break;
            case FEED:
                LogUtils.e("规则2..  加载信息流");
                showFeedAd(data);
                break;
            case BANNER:
                LogUtils.e("规则2..  加载Banner");
                showBannerAd(data);
                break;
            case REWARD_VIDEO:
                LogUtils.e("规则2..  加载激励视频");
                showRewardVideo(data);
                break;
        }
    }


    /**
     * Starts a fallback timer of adCountDownTimer milliseconds that ticks once a second. When the
     * ad just launched was the last one, currIndex already equals the size and no timer is
     * started, so only the close listener can move on. Example: with two ready ads, launching the
     * second sets currIndex to 2 and returns here.
     */
    private void countDownNext(final int adCountDownTimer) {
        if (currIndex >= readyAds.size()) return;
        // Dropping the earlier timer keeps an old expiry from calling onNext for an ad that is no
        // longer showing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownTimer = new CountDownTimer(adCountDownTimer, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The countdown toast appears only in the last three seconds or so, only when more
                // ads remain, the guarantee is met and auto_change_ad_sw is "1". The cast binds
                // before the division, so 2900 ms gives (int) 2900 / 1000 = 2 seconds.
                if (millisUntilFinished < 3100 && currIndex < readyAds.size() && currIndex >= minShowAdNumber
                        && BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.auto_change_ad_sw.equals("1")) {
                    ToastUtils.showDefault(String.format("%s秒后展示下一个广告", (int) millisUntilFinished / 1000));
                }
            }

            @Override
            public void onFinish() {
                // Below the guarantee the timer always advances; once it is met, it advances only
                // when the auto-change switch is "1", and otherwise it simply ends and the close
                // listener decides.
                if (currIndex < minShowAdNumber) {
                    onNext();
                } else {
                    boolean isOpScreenAutoChangeAD = BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.auto_change_ad_sw.equals("1");
                    if (isOpScreenAutoChangeAD) onNext();
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Same comparison the timer and close listeners use to decide whether the guarantee has been
     * met.
     */
    private boolean getIsMinCountOver() {
        return currIndex >= minShowAdNumber;
    }

    /**
     * Advances currIndex before launching, so the listener and timer below see the count including
     * this ad.
     */
    private void showSplash(AdInfo data) {
        currIndex++;
        //Activity跳转
        ADIntentManager.setAdNextEventListener(new AdNextEventListener() {
            @Override
            public void onNext() {
                LogUtils.e("规则2..  开屏回调");
                // Cancelling here stops the fallback timer from calling onNext a second time after
                // the close already advanced.
                if (countDownTimer != null) countDownTimer.cancel();
                // Example with a guarantee of 2: after the first ad currIndex is 1, so the next ad
                // plays; after the second it is 2, so checkPayDialogAndFinishRule decides how the
                // rule ends.
                if (currIndex < minShowAdNumber) {
                    RuleTwoModel.this.onNext();
                } else {
                    checkPayDialogAndFinishRule();
                }
            }
        });
        ADIntentManager.startAdActivity(activity, AlphaAdActivity.class, data);

        // CSJ splash ads use their own timer length; every other splash network uses the common
        // splash constant.
        if(data.type == AdType.CSJ_SPLASH_AD) {
            countDownNext(AdConstant.splashCSJCountDownTimer);
        }else {
            countDownNext(AdConstant.splashCountDownTimer);
        }
    }

    /**
     * Same flow as showSplash, with the interstitial timer length.
     */
    private void showInsert(AdInfo data) {
        currIndex++;
        //Activity跳转
        ADIntentManager.setAdNextEventListener(new AdNextEventListener() {
            @Override
            public void onNext() {
                LogUtils.e("规则2..  插屏回调");
                if (countDownTimer != null) countDownTimer.cancel();
                if (currIndex < minShowAdNumber) {
                    RuleTwoModel.this.onNext();
                } else {
                    checkPayDialogAndFinishRule();
                }
            }
        });
        ADIntentManager.startAdActivity(activity, AlphaAdActivity.class, data);
        countDownNext(AdConstant.insertCountDownTimer);
    }

    /**
     * Same flow as showSplash, with the reward-video timer length.
     */
    private void showRewardVideo(AdInfo data) {
        currIndex++;
        //Activity跳转
        ADIntentManager.setAdNextEventListener(new AdNextEventListener() {
            @Override
            public void onNext() {
                LogUtils.e("规则2..  激励视频回调");
                if (countDownTimer != null) countDownTimer.cancel();
                if (currIndex < minShowAdNumber) {
                    RuleTwoModel.this.onNext();
                } else {
                    checkPayDialogAndFinishRule();
                }
            }
        });
        ADIntentManager.startAdActivity(activity, AlphaAdActivity.class, data);
        countDownNext(AdConstant.rewardVideoCountDownTimer);
    }

    /**
     * Renders in place through FeedPlayer into the layout returned by getAdLayout; no close
     * listener or fallback timer is set up on this path.
     */
    private void showFeedAd(AdInfo data) {
        FeedPlayer player = new FeedPlayer(activity, data);
        player.show(getAdLayout());
    }

    /**
     * Renders in place through BannerPlayer into getAdLayout, like the feed path, with no listener
     * or timer.
     */
    private void showBannerAd(AdInfo data) {
        BannerPlayer player = new BannerPlayer(activity, data);
        player.show(getAdLayout());
    }


    /**
     * Builds readyAds in four passes: collect, sort by ecpm, limit runs of one kind, place
     * start_display ads, then truncate to ad_num. ad_num is parsed without a catch, so a
     * non-numeric value throws here.
     */
    private void getAdsList() {
        int readyAdLength = Integer.parseInt(secBean.ad_num);
        // Codes are "1" to "5"; getMaxNumberAdList ignores any other code, and a blank entry adds
        // nothing.
        String[] adTypeCodes = secBean.ad_type.split(",");
        List<AdInfo> adList = getMaxNumberAdList(adTypeCodes);
        LogUtils.e("当前限制的广告类型为：%s, 拿到的广告数：%s", secBean.ad_type, adList.size());
        List<AdInfo> sortAdList = ps.center.adsdk.utils.Math.sortEcpm(adList);
        ps.center.adsdk.utils.Math.printAdListInfo(sortAdList);
        //不连续检测
        for (int i = 0; secBean.max_display != null && i < secBean.max_display.size(); i++) {
            AdShowRulesConfig.ScenesBean.ShowRuleBean.FstBean.SeqPlayBean seqPlayBean = secBean.max_display.get(i);
            int maxContinueAdCount = Integer.parseInt(seqPlayBean.ad_num);
            int adContinueCount = 0;
            for (int j = 0; j < sortAdList.size(); j++) {
                AdInfo adData = sortAdList.get(j);
                if (isRule(adData, seqPlayBean)) {
                    if (adContinueCount + 1 > maxContinueAdCount) {
                        int ruleQpsIndex = findNext(j, adData.type, sortAdList);
                        if (ruleQpsIndex != -1) {//寻找不连续的广告排序
                            AdInfo info = sortAdList.get(ruleQpsIndex);
                            sortAdList.remove(ruleQpsIndex);
                            sortAdList.add(j, info);
                            // Re-examines slot j, which now holds the moved ad; that ad does not
                            // match, so it resets the count.
                            j--;
                            continue;
                        }
                    }
                    adContinueCount++;
                } else {
                    adContinueCount = 0;
                }
            }
        }
        LogUtils.e("进行不连续检测结束，当前列表成员数：%s", sortAdList.size());
        ps.center.adsdk.utils.Math.printAdListInfo(sortAdList);

        //进行头部优先检测(指定数量广告优先展示)
        AdShowRulesConfig.ScenesBean.ShowRuleBean.FstBean.SeqPlayBean start_display = secBean.start_display;
        // Runs only when both start_display and max_display are present; start_display alone
        // leaves the ecpm order unchanged.
        if (start_display != null && secBean.max_display != null) {
            List<AdInfo> priorityAds = new ArrayList<>();
            // Takes every ad matching start_display out of the list, keeping their ecpm order; i--
            // keeps the index on the element that moved into the removed slot.
            for (int i = 0; i < sortAdList.size(); i++) {
                if (isRule(sortAdList.get(i), start_display)) {
                    priorityAds.add(sortAdList.get(i));
                    sortAdList.remove(i);
                    i--;
                }
            }
            LogUtils.e("调整位置结束1，当前列表长度：%s", sortAdList.size());
            int startAdNum = Integer.parseInt(start_display.ad_num);
            // The ads of one group go to consecutive slots from startIndex, so the group keeps its
            // ecpm order. Example: start ad_num 2, continuity 2, list A B C, priority P1 P2 P3
            // gives A P1 P2 B P3 C.
            int startIndex = startAdNum - 1;
            int continuity = 0;
            for (int i = 0; i < secBean.max_display.size(); i++) {
                if (secBean.max_display.get(i).ad_type.equals(start_display.ad_type)) {
                    // Stays 0 when no max_display entry has start_display's type. Then
                    // continuityCount never equals it, so all priority ads form one group.
                    continuity = Integer.parseInt(secBean.max_display.get(i).ad_num);
                }
            }
            int continuityCount = 0;
            for (int i = 0; i < priorityAds.size(); i++) {
                // Adding at an index equal to the size appends. A slot beyond the size is skipped,
                // and since the ad was already removed above, it drops out of the list. Example:
                // start ad_num 5 with three remaining ads gives slot 4 > 3, so every priority ad
                // is dropped.
                if (startIndex + continuityCount <= sortAdList.size()) {
                    sortAdList.add(startIndex + continuityCount, priorityAds.get(i));
                    continuityCount++;
                }
                if (continuityCount == continuity) {
                    startIndex = startIndex + continuity + 1;
                    continuityCount = 0;
                }
            }
            LogUtils.e("调整位置结束2，当前列表长度：%s", sortAdList.size());
            ps.center.adsdk.utils.Math.printAdListInfo(sortAdList);
        }
        // When ad_num exceeds the list size, the whole list is used; otherwise readyAds is a view
        // of the first ad_num entries.
        readyAds = readyAdLength <= sortAdList.size() ? sortAdList.subList(0, readyAdLength) : sortAdList;
    }

    /**
     * Marks the rule finished before notifying, so the listener already sees the finished state;
     * the notification is skipped when no listener is set.
     */
    @Override
    public void ruleFinish() {
        setFinish(true);
        if (rulePlayListener != null) rulePlayListener.onSuccess();
    }


    /*************** 内部方法 **************/

    private List<AdInfo> getMaxNumberAdList(String[] adTypeCodes) {
        //获取汇总结果
        List<AdInfo> adList = new ArrayList<>();
        // For each code, asks the four network managers in the order Kwai, Baidu, Csj, Tencent for
        // one cached ad of that kind. A missing manager or a null ad is skipped, so the result can
        // be empty. A code listed twice queries the managers twice.
        for (String adTypeCode : adTypeCodes) {
            switch (adTypeCode) {
                case "1"://开屏
                    //快手
                    KwaiAdManager kwaiAdManager = ADInitializeManager.get().getKwaiAdManager();
                    if (kwaiAdManager != null) {
                        AdInfo adInfo = kwaiAdManager.getKwaiAdLoad().getSplashAd();
                        if (adInfo != null) adList.add(adInfo);
                    }
                    //百度
                    BaiduAdManager baiduAdManager = ADInitializeManager.get().getBaiduAdManager();
                    if (baiduAdManager != null) {
                        AdInfo adInfo = baiduAdManager.getBaiduAdLoad().getSplashAd();
                        if (adInfo != null) adList.add(adInfo);
                    }
                    //csj
                    CsjAdManager csjAdManager = ADInitializeManager.get().getCsjAdManager();
                    if (csjAdManager != null) {
                        AdInfo adInfo = csjAdManager.getCsjAdLoad().getSplashAd();
                        if (adInfo != null) adList.add(adInfo);
                    }
                    //tencent
                    TencentAdManager tencentAdManager = ADInitializeManager.get().getTencentManager();
                    if (tencentAdManager != null) {
                        AdInfo adInfo = tencentAdManager.getTencentAdLoad().getSplashAd();
                        if (adInfo != null) adList.add(adInfo);
                    }
                    break;
                case "2"://插屏
                    //快手
                    KwaiAdManager kwaiAdManager1 = ADInitializeManager.get().getKwaiAdManager();
                    if (kwaiAdManager1 != null) {
                        AdInfo adInfo = kwaiAdManager1.getKwaiAdLoad().getInsertAd();
                        if (adInfo != null) adList.add(adInfo);
                    }
                    //Baidu
                    BaiduAdManager baiduAdManager1 = ADInitializeManager.get().getBaiduAdManager();
                    if (baiduAdManager1 != null) {
                        AdInfo adInfo = baiduAdManager1.getBaiduAdLoad().getInsertAd();
                        if (adInfo != null) adList.add(adInfo);
                    }
                    //Csj
                    CsjAdManager csjAdManager1 = ADInitializeManager.get().getCsjAdManager();
                    if (csjAdManager1 != null) {
                        AdInfo adInfo = csjAdManager1.getCsjAdLoad().getInsertAd();
                        if (adInfo != null) adList.add(adInfo);
                    }
                    //Tencent
                    TencentAdManager tencentAdManager1 = ADInitializeManager.get().getTencentManager();
                    if (tencentAdManager1 != null) {
                        AdInfo adInfo = tencentAdManager1.getTencentAdLoad().getInsertAd();
                        if (adInfo != null) adList.add(adInfo);
                    }
                    break;
                case "3"://激励视频
                    //Kwai
                    KwaiAdManager kwaiAdManager2 = ADInitializeManager.get().getKwaiAdManager();
                    if (kwaiAdManager2 != null) {
                        AdInfo adInfo = kwaiAdManager2.getKwaiAdLoad().getRewardVideoAd();
                        if (adInfo != null) adList.add(adInfo);
                    }
                    //Baidu
                    BaiduAdManager baiduAdManager2 = ADInitializeManager.get().getBaiduAdManager();
                    if (baiduAdManager2 != null) {
                        AdInfo adInfo = baiduAdManager2.getBaiduAdLoad().getRewardVideoAd();
                        if (adInfo != null) adList.add(adInfo);
                    }
                    //Csj
                    CsjAdManager csjAdManager2 = ADInitializeManager.get().getCsjAdManager();
                    if (csjAdManager2 != null) {
                        AdInfo adInfo = csjAdManager2.getCsjAdLoad().getRewardVideoAd();
                        if (adInfo != null) adList.add(adInfo);
                    }
                    //Tencent
                    TencentAdManager tencentAdManager2 = ADInitializeManager.get().getTencentManager();
                    if (tencentAdManager2 != null) {
                        AdInfo adInfo = tencentAdManager2.getTencentAdLoad().getRewardVideoAd();
                        if (adInfo != null) adList.add(adInfo);
                    }
                    break;
                case "4"://Banner
                    //Kwai
                    KwaiAdManager kwaiAdManager3 = ADInitializeManager.get().getKwaiAdManager();
                    if (kwaiAdManager3 != null) {
                        AdInfo adInfo = kwaiAdManager3.getKwaiAdLoad().getBannerAd();
                        if (adInfo != null) adList.add(adInfo);
                    }
                    //Baidu
                    BaiduAdManager baiduAdManager3 = ADInitializeManager.get().getBaiduAdManager();
                    if (baiduAdManager3 != null) {
                        AdInfo adInfo = baiduAdManager3.getBaiduAdLoad().getBannerAd();
                        if (adInfo != null) adList.add(adInfo);
                    }
                    //Csj
                    CsjAdManager csjAdManager3 = ADInitializeManager.get().getCsjAdManager();
                    if (csjAdManager3 != null) {
                        AdInfo adInfo = csjAdManager3.getCsjAdLoad().getBannerAd();
                        if (adInfo != null) adList.add(adInfo);
                    }
                    //Tencent
                    TencentAdManager tencentAdManager3 = ADInitializeManager.get().getTencentManager();
                    if (tencentAdManager3 != null) {
                        AdInfo adInfo = tencentAdManager3.getTencentAdLoad().getBannerAd();
                        if (adInfo != null) adList.add(adInfo);
                    }
                    break;
                case "5"://FEED
                    //Kwai
                    KwaiAdManager kwaiAdManager4 = ADInitializeManager.get().getKwaiAdManager();
                    if (kwaiAdManager4 != null) {
                        AdInfo adInfo = kwaiAdManager4.getKwaiAdLoad().getFeedAd();
                        if (adInfo != null) adList.add(adInfo);
                    }
                    //Baidu
                    BaiduAdManager baiduAdManager4 = ADInitializeManager.get().getBaiduAdManager();
                    if (baiduAdManager4 != null) {
                        AdInfo adInfo = baiduAdManager4.getBaiduAdLoad().getFeedAd();
                        if (adInfo != null) adList.add(adInfo);
                    }
                    //Csj
                    CsjAdManager csjAdManager4 = ADInitializeManager.get().getCsjAdManager();
                    if (csjAdManager4 != null) {
                        AdInfo adInfo = csjAdManager4.getCsjAdLoad().getFeedAd();
                        if (adInfo != null) adList.add(adInfo);
                    }
                    //Tencent
                    TencentAdManager tencentAdManager4 = ADInitializeManager.get().getTencentManager();
                    if (tencentAdManager4 != null) {
                        AdInfo adInfo = tencentAdManager4.getTencentAdLoad().getFeedAd();
                        if (adInfo != null) adList.add(adInfo);
                    }
                    break;
            }
        }
        return adList;
    }

    /**
     * Scans from index inclusive and returns the first position whose category differs from
     * currType's, or -1. Called with the type of the ad at index, that slot itself never
     * qualifies, so the earliest result is index + 1.
     */
    private int findNext(int index, AdType currType, List<AdInfo> sortAdList) {
        for (int i = index; i < sortAdList.size(); i++) {
            if (getBeforeType(currType) != getBeforeType(sortAdList.get(i).type)) return i;
        }
        return -1;
    }

    /**
     * Matches an ad against a rule's ad_type code by listing the concrete types of that kind; a
     * code outside "1" to "5" matches nothing. Code "4" recognises only the CSJ, Tencent and LITE
     * banner types.
     */
    private boolean isRule(AdInfo adData, AdShowRulesConfig.ScenesBean.ShowRuleBean.FstBean.SeqPlayBean seqPlayBean) {
        boolean isRule = false;
        switch (seqPlayBean.ad_type) {
            case "1"://开屏
                if (adData.type == AdType.CSJ_SPLASH_AD) isRule = true;
                if (adData.type == AdType.KS_SPLASH_AD) isRule = true;
                if (adData.type == AdType.TENCENT_SPLASH_AD) isRule = true;
                if (adData.type == AdType.BAIDU_SPLASH_AD) isRule = true;
                if (adData.type == AdType.LITE_SPLASH_AD) isRule = true;
                break;
            case "2"://插屏
                if (adData.type == AdType.CSJ_INSERT_AD) isRule = true;
                if (adData.type == AdType.KS_INSERT_AD) isRule = true;
                if (adData.type == AdType.TENCENT_INSERT_AD) isRule = true;
                if (adData.type == AdType.BAIDU_INSERT_AD) isRule = true;
                if (adData.type == AdType.LITE_INSERT_AD) isRule = true;
                break;
            case "3"://激励
                if (adData.type == AdType.CSJ_REWARD_VIDEO_AD) isRule = true;
                if (adData.type == AdType.KS_REWARD_VIDEO_AD) isRule = true;
                if (adData.type == AdType.TENCENT_REWARD_VIDEO_AD) isRule = true;
                if (adData.type == AdType.BAIDU_REWARD_VIDEO_AD) isRule = true;
                if (adData.type == AdType.LITE_REWARD_VIDEO_AD) isRule = true;
                break;
            case "4"://Banner
                if (adData.type == AdType.CSJ_BANNER_AD) isRule = true;
                if (adData.type == AdType.TENCENT_BANNER_AD) isRule = true;
                if (adData.type == AdType.LITE_BANNER_AD) isRule = true;
                break;
            case "5"://FEED
                if (adData.type == AdType.CSJ_FEED_AD) isRule = true;
                if (adData.type == AdType.KS_FEED_AD) isRule = true;
                if (adData.type == AdType.TENCENT_FEED_AD) isRule = true;
                if (adData.type == AdType.BAIDU_FEED_AD) isRule = true;
                if (adData.type == AdType.LITE_FEED_AD) isRule = true;
                break;
        }
        return isRule;
    }

    /**
     * Collapses per-network ad types into five categories for dispatch and for the run check in
     * findNext. Any unlisted type keeps the SPLASH default, and a null type throws, as a switch on
     * a null enum does.
     */
    private AdSameType getBeforeType(AdType oldType) {
        AdSameType now = AdSameType.SPLASH;
        switch (oldType) {
            case CSJ_SPLASH_AD:
            case KS_SPLASH_AD:
            case TENCENT_SPLASH_AD:
            case BAIDU_SPLASH_AD:
            case LITE_SPLASH_AD:
                now = AdSameType.SPLASH;
                break;
            case CSJ_INSERT_AD:
            case KS_INSERT_AD:
            case TENCENT_INSERT_AD:
            case BAIDU_INSERT_AD:
            case LITE_INSERT_AD:
                now = AdSameType.INSERT;
                break;
            case CSJ_REWARD_VIDEO_AD:
            case KS_REWARD_VIDEO_AD:
            case TENCENT_REWARD_VIDEO_AD:
            case BAIDU_REWARD_VIDEO_AD:
            case LITE_REWARD_VIDEO_AD:
                now = AdSameType.REWARD_VIDEO;
                break;
            case CSJ_BANNER_AD:
            case TENCENT_BANNER_AD:
            case LITE_BANNER_AD:
                now = AdSameType.BANNER;
                break;
            case CSJ_FEED_AD:
            case KS_FEED_AD:
            case TENCENT_FEED_AD:
            case BAIDU_FEED_AD:
            case LITE_FEED_AD:
                now = AdSameType.FEED;
                break;
        }
        return now;
    }

}
