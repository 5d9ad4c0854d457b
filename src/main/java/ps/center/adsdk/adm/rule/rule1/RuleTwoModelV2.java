/*
 * Builds an ordered playlist of cached ads for one scene from the sec show-rule config, then plays
 * it one ad at a time. startRule must run first. getAdsList gathers ready ads of the configured
 * types from the Kwai, Baidu, Csj and Tencent managers, sorts them by ecpm, breaks up long runs of
 * one broad type per max_display, moves start_display ads to their configured slots and trims the
 * list to ad_num. onNext then plays the ad at currIndex. Each splash, insert or reward-video close
 * callback either calls onNext again or ends the rule through checkPayDialogAndFinishRule,
 * comparing currIndex with the ad_num_guarantee minimum and with the list size; feed and banner
 * ads are placed in the ad layout and do not advance the list.
 */
package ps.center.adsdk.adm.rule.rule1;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import ps.center.adsdk.adm.ADInitializeManager;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.adsdk.adm.bidding.AdSameType;
import ps.center.adsdk.adm.rule.BaseRule;
import ps.center.adsdk.baiduad.BaiduAdManager;
import ps.center.adsdk.csjad.CsjAdManager;
import ps.center.adsdk.kwaiad.KwaiAdManager;
import ps.center.adsdk.player.BannerPlayer;
import ps.center.adsdk.player.FeedPlayer;
import ps.center.adsdk.player.PlayerEventListener;
import ps.center.adsdk.player.PlayerListener;
import ps.center.adsdk.player.RuleRewardPlayer;
import ps.center.adsdk.tencentad.TencentAdManager;
import ps.center.adsdk.utils.AdActivityUtils;
import ps.center.adsdk.utils.Math;
import ps.center.adsdk.view.ADEventManager;
import ps.center.adsdk.view.InsertAdActivity;
import ps.center.adsdk.view.SplashAdDialog;
import ps.center.adsdk.view.dialog.ClearAdDialogListener;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AdShowRulesConfig;
import ps.center.utils.LogUtils;

/**
 * 规则2核心逻辑
 */
public class RuleTwoModelV2 extends BaseRule {

    /**
     * Index in ruleLines of the next ad to play. The splash, insert and reward-video methods raise
     * it before displaying, so inside their close callbacks and in isCountDownTimer/isTipsToast it
     * equals the number of ads started so far.
     */
    private int currIndex = 0; //当前播放个数
    /**
     * Null until getAdsList runs, so calling onNext before startRule fails on ruleLines.size(). It
     * may be a subList view over the sorted list.
     */
    private List<AdInfo> ruleLines; //用户能展示的广告列表
    /**
     * The sec part of the scene's show rule; getAdsList reads ad_num, ad_type, max_display and
     * start_display from it.
     */
    private final AdShowRulesConfig.ScenesBean.ShowRuleBean.SecBean secBean;
    /**
     * Guaranteed ad count: once currIndex reaches it, a close with playerOver true ends the rule
     * instead of playing on.
     */
    private int minShowAdNumber;

    public RuleTwoModelV2(Activity activity, AdShowRulesConfig.ScenesBean scenesBean) {
        super(activity);
        this.secBean = scenesBean.show_rule.sec;
        try {
            // A missing or non-numeric ad_num_guarantee makes parseInt throw, and the guarantee
            // falls back to 1, so the first full-screen close with playerOver true can end the
            // rule.
            minShowAdNumber = Integer.parseInt(scenesBean.show_rule.sec.ad_num_guarantee);
        } catch (Exception e) {
            minShowAdNumber = 1;
            e.printStackTrace();
        }
    }

    @Override
    public void onNext() {
        LogUtils.ee("进入规则2 onNext ...");
        // checkAdClearDialog is consulted on every step. When it returns true this step stops, and
        // the listener resumes later: paySuccess ends the rule, while payFail re-enters onNext,
        // which runs this check again.
        if (checkAdClearDialog(activity, new ClearAdDialogListener() {
            @Override
            public void paySuccess() {
                ruleFinish();
            }

            @Override
            public void payFail() {
                onNext();
            }
        })) return;

        // An empty ruleLines finishes the rule on the first call. Example: with three ads,
        // currIndex is 3 after the last one starts, so the next call reaches ruleFinish.
        if (currIndex < ruleLines.size()) {
            LogUtils.ee("当前个数：%s, 总个数：%s, 未满足全部播放完成逻辑，继续执行", currIndex, ruleLines.size());
            playerAds();
        } else {
            LogUtils.ee("已经执行到当前规则最大广告展示数，规则自然结束；");
            ruleFinish();
        }
    }

    @Override
    public void startRule() {
        // Order matters: the list has to be built before onNext reads ruleLines.
        getAdsList();
        onNext();
    }

    /**
     * 规则类内播放中心
     */
    private void playerAds() {
        // Reads the ad at currIndex without advancing it; the show methods advance the index
        // themselves.
        AdInfo adInfo = ruleLines.get(currIndex);
        // Copies the rule's scene name and scene onto the ad before it is shown.
        adInfo.scenesName = scenesName;
        adInfo.scenes = scenes;
        LogUtils.ee("匹配到广告：%s, ecpm=%s", adInfo.type.getName(), adInfo.ecpm);

        // Dispatches on the broad type from getBeforeType, so every provider's splash takes the
        // same path. The feed and banner branches call setFinish(true), do not raise currIndex and
        // register no close listener, so onNext is not reached again from them.
        switch (getBeforeType(adInfo.type)) {
            case SPLASH:
                showSplashAd(adInfo);
                break;
            case INSERT:
                showInsertAd(adInfo);
                break;
            case REWARD_VIDEO:
                showRewardVideo(adInfo);
                break;
            case FEED:
                setFinish(true);
                showFeedAd(adInfo);
                break;
            case BANNER:
                setFinish(true);
                showBannerAd(adInfo);
                break;
        }
    }

    private void showSplashAd(AdInfo adInfo) {
        // Raised before the dialog is built, so isCountDownTimer and isTipsToast can tell whether
        // another ad follows this one.
        currIndex += 1;
        SplashAdDialog splashAdDialog = new SplashAdDialog(activity, adInfo, isCountDownTimer(), isTipsToast(), new PlayerListener() {
            @Override
            public void onShow(AdInfo adInfo) {
            }

            @Override
            public void onClose(boolean playerOver, AdInfo adInfo) {
                // With playerOver true the rule continues only while under the guarantee; with
                // false it continues while ads remain. Example: 4 ads, guarantee 2. The first
                // close with true plays the second ad, and the second close with true ends the
                // rule; closes with false run through all 4.
                LogUtils.ee("%s被关闭了，正在执行规则1，当前第%s个广告，保底%s个, 总播放个数：%s", adInfo.type.getName(), currIndex, minShowAdNumber, ruleLines.size());
                if (playerOver) {
                    if (currIndex < minShowAdNumber) {
                        onNext();
                    } else {
                        checkPayDialogAndFinishRule();
                    }
                } else if (currIndex < ruleLines.size()) {
                    onNext();
                } else {
                    checkPayDialogAndFinishRule();
                }
            }

            @Override
            public void onClick(AdInfo adInfo) {
            }
        });
        // Each full-screen path calls this before showing its ad.
        AdActivityUtils.finishAllAdActivity();
        splashAdDialog.show();
    }

    private void showInsertAd(AdInfo adInfo) {
        currIndex += 1;
        // This random number from 0 to 9999998 keys both the ad and its listener in
        // ADEventManager. It is also sent to InsertAdActivity as the "id" extra, which ties the
        // activity to this ad.
        String id = String.valueOf(new Random().nextInt(9999999));
        ADEventManager.registerAdInfo(id, adInfo);
        ADEventManager.registerEvent(id, new PlayerEventListener() {
            @Override
            public void onShow() {
            }

            @Override
            public void onClose(boolean playerOver) {
                // Same continue-or-finish decision as in the splash close handler, based on the
                // shared currIndex.
                LogUtils.ee("%s被关闭了，正在执行规则1，当前第%s个广告，保底%s个, 总播放个数：%s", adInfo.type.getName(), currIndex, minShowAdNumber, ruleLines.size());
                if (playerOver) {
                    if (currIndex < minShowAdNumber) {
                        onNext();
                    } else {
                        checkPayDialogAndFinishRule();
                    }
                } else if (currIndex < ruleLines.size()) {
                    onNext();
                } else {
                    checkPayDialogAndFinishRule();
                }
            }

            @Override
            public void onClick() {
            }
        });
        AdActivityUtils.finishAllAdActivity();
        Intent intent = new Intent(activity, InsertAdActivity.class);
        intent.putExtra("id", id);
        // Both flags are computed after currIndex was raised, so they describe what follows this
        // insert ad.
        intent.putExtra("isCountDownTimer", isCountDownTimer());
        intent.putExtra("isTipsToast", isTipsToast());
        activity.startActivity(intent);
    }

    private void showRewardVideo(AdInfo adInfo) {
        currIndex += 1;
        // Same counting and close rule as the splash and insert paths; execute() starts playback
        // only after the ad activities are finished.
        RuleRewardPlayer ruleRewardPlayer = new RuleRewardPlayer(activity, isTipsToast(), isCountDownTimer(), adInfo, new PlayerListener() {
            @Override
            public void onShow(AdInfo adInfo) {
            }

            @Override
            public void onClose(boolean playerOver, AdInfo adInfo) {
                LogUtils.ee("%s被关闭了，正在执行规则1，当前第%s个广告，保底%s个, 总播放个数：%s", adInfo.type.getName(), currIndex, minShowAdNumber, ruleLines.size());
                if (playerOver) {
                    if (currIndex < minShowAdNumber) {
                        onNext();
                    } else {
                        checkPayDialogAndFinishRule();
                    }
                } else if (currIndex < ruleLines.size()) {
                    onNext();
                } else {
                    checkPayDialogAndFinishRule();
                }
            }

            @Override
            public void onClick(AdInfo adInfo) {
            }
        });
        AdActivityUtils.finishAllAdActivity();
        ruleRewardPlayer.execute();
    }

    private void showFeedAd(AdInfo adInfo) {
        // Shown into getAdLayout() with no listener, so the rule does not move past this ad.
        FeedPlayer feedPlayer = new FeedPlayer(activity, adInfo);
        feedPlayer.show(getAdLayout());
    }

    private void showBannerAd(AdInfo adInfo) {
        // Like the feed path: placed in getAdLayout() with no close callback that could advance
        // the list.
        BannerPlayer bannerPlayer = new BannerPlayer(activity, adInfo);
        bannerPlayer.show(getAdLayout());
    }

    //根据规则进行判断
    private boolean isCountDownTimer() {
        // True only if at least one ad follows the current one (currIndex has already been raised)
        // and auto_change_ad_sw is "1". Example: with 3 ads it is true for the first two and false
        // for the last.
        if (currIndex < ruleLines.size()) {
            return BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.auto_change_ad_sw.equals("1");
        }
        return false;
    }

    private boolean isTipsToast() {
        // Adds the guarantee to isCountDownTimer's test. Example: 3 ads, guarantee 2. The first ad
        // (currIndex 1) gives false, the second (2) gives true if the switch is "1", and the third
        // (3) gives false.
        if (currIndex >= minShowAdNumber && currIndex < ruleLines.size()) {
            return BusinessConstant.getAdConfig().ad_conf.opscreen_ad.func.auto_change_ad_sw.equals("1");
        }
        return false;
    }

    /**
     * 获取所有的广告列表
     */
    private void getAdsList() {
        // ad_num caps the final list length. Unlike the guarantee, it has no fallback, so a
        // non-numeric value throws here.
        int adNum = Integer.parseInt(secBean.ad_num); //总播放个数

        //拿到配置的广告类型能拿到的最大广告
        String[] adTypes = secBean.ad_type.split(",");
        // ad_type holds codes "1" to "5" separated by commas; the providers are queried code by
        // code in that order.
        List<AdInfo> adInfoList = getMaxNumberAdList(adTypes);
        LogUtils.ww("当前限制的广告类型为：%s, 拿到的广告数：%s", secBean.ad_type, adInfoList.size());
        //前端按照ecpm进行排序
        List<AdInfo> adResultList = Math.sortEcpm(adInfoList);
        Math.printAdListInfo(adResultList);

        //通过二重循环获取列表是否符合规则要求
        for (int iy = 0; secBean.max_display != null && iy < secBean.max_display.size(); iy++) {
            AdShowRulesConfig.ScenesBean.ShowRuleBean.FstBean.SeqPlayBean seqPlayBean = secBean.max_display.get(iy);
            int count = 0;
            int maxCount = Integer.parseInt(seqPlayBean.ad_num);

            for (int i = 0; i < adResultList.size(); i++) {
                AdInfo adInfo = adResultList.get(i);
                /**
                 * description：当前广告类型，是否和排队的广告类型一致
                 *  - 一致的话，则count+1 进行判断，如果 【count > maxCount】，则把后面第一个不同类型的广告移到当前位置
                 *  - 不一致，则count 置为 0
                 */
                if (isRule(adInfo, seqPlayBean)) {
                    count++;
                    if (count > maxCount) {
                        // The first ad of another broad type at or after i moves to i. count--
                        // undoes this step's increment, and i -= 1 makes the loop revisit i, where
                        // the moved ad resets count. Example with limit 2: S S S I S S becomes S S
                        // I S S S; at the last S no other type is left, findNext returns -1 and
                        // that run stays.
                        int index = findNext(i, adInfo.type, adResultList);
                        if (index != -1) {
                            AdInfo movedAd = adResultList.get(index);
                            adResultList.remove(index);
                            adResultList.add(i, movedAd);
                            count--;
                            i -= 1;
                        }
                    }
                } else {
                    count = 0;
                }
            }
        }
        LogUtils.ww("进行不连续检测结束，当前列表成员数：%s", adResultList.size());
        Math.printAdListInfo(adResultList);

        //检测起始位置
        if (secBean.start_display != null && secBean.max_display != null) {
            AdShowRulesConfig.ScenesBean.ShowRuleBean.FstBean.SeqPlayBean startPlayBean = secBean.start_display;
            List<AdInfo> startAds = new ArrayList<>();
            // Pulls every ad of the start type out of the list, keeping their order; i -= 1 stops
            // the ad that slides into slot i from being skipped.
            for (int i = 0; i < adResultList.size(); i++) {
                AdInfo adInfo = adResultList.get(i);
                if (isRule(adInfo, startPlayBean)) {
                    startAds.add(adResultList.get(i));
                    adResultList.remove(i);
                    i -= 1;
                }
            }
            LogUtils.ww("调整位置结束1，当前列表长度：%s", adResultList.size());
            // ad_num here is a one-based position, so "2" means index 1.
            int startIndex = Integer.parseInt(startPlayBean.ad_num) - 1;
            int maxCount = 0;
            for (int i = 0; i < secBean.max_display.size(); i++) {
                AdShowRulesConfig.ScenesBean.ShowRuleBean.FstBean.SeqPlayBean bean = secBean.max_display.get(i);
                // If several max_display entries share the start type, the last one wins. If none
                // match, maxCount stays 0, so currCount never equals it, startIndex never
                // advances, and every pulled ad joins one group.
                if (bean.ad_type.equals(startPlayBean.ad_type)) {
                    maxCount = Integer.parseInt(secBean.max_display.get(i).ad_num);
                }
            }

            // Number of pulled ads placed in the current group.
            int currCount = 0;
            for (int i = 0; i < startAds.size(); i++) {
                // A group's ads go to consecutive slots from startIndex, keeping their ecpm order.
                // An index equal to size appends, so this check keeps add() inside the list. A
                // pulled ad whose slot is past the end is dropped and is not added back.
                if (startIndex + currCount <= adResultList.size()) {
                    adResultList.add(startIndex + currCount, startAds.get(i));
                    currCount += 1;
                }
                // After a full group, the next group starts maxCount + 1 slots later, which leaves
                // one other ad between groups. Example: startIndex 1, maxCount 2, pulled S1 S2 S3
                // and remaining I1..I4 give I1 S1 S2 I2 S3 I3 I4.
                if (currCount == maxCount) {
                    startIndex += maxCount + 1;
                    currCount = 0;
                }
            }
            LogUtils.ww("调整位置结束2，当前列表长度：%s", adResultList.size());
            Math.printAdListInfo(adResultList);
        }

        // Keeps the first adNum ads; subList returns a view backed by adResultList. A list shorter
        // than adNum is used whole.
        if (adNum <= adResultList.size()) {
            ruleLines = adResultList.subList(0, adNum);
        } else {
            ruleLines = adResultList;
        }
    }

    //根据不同类型拿不同的adlist
    private List<AdInfo> getMaxNumberAdList(String[] adTypes) {
        // Codes map by getter: 1 splash, 2 insert, 3 reward video, 4 banner, 5 feed. For each
        // listed code, each present manager adds at most one ad, in Kwai, Baidu, Csj, Tencent
        // order. A missing manager or a null ad adds nothing, other codes are ignored, and a code
        // listed twice queries the managers twice.
        List<AdInfo> result = new ArrayList<>();
        for (String adType : adTypes) {
            switch (adType) {
                case "1":
                    KwaiAdManager kwaiAdManager = ADInitializeManager.get().getKwaiAdManager();
                    if (kwaiAdManager != null) {
                        AdInfo nextData = kwaiAdManager.getKwaiAdLoad().getSplashAd();
                        if (nextData != null) {
                            result.add(nextData);
                        }
                    }

                    BaiduAdManager baiduAdManager = ADInitializeManager.get().getBaiduAdManager();
                    if (baiduAdManager != null) {
                        AdInfo nextAdData = baiduAdManager.getBaiduAdLoad().getSplashAd();
                        if (nextAdData != null) {
                            result.add(nextAdData);
                        }
                    }

                    CsjAdManager csjAdManager = ADInitializeManager.get().getCsjAdManager();
                    if (csjAdManager != null) {
                        AdInfo nextData = csjAdManager.getCsjAdLoad().getSplashAd();
                        if (nextData != null) {
                            result.add(nextData);
                        }
                    }

                    TencentAdManager tencentAdManager = ADInitializeManager.get().getTencentManager();
                    if (tencentAdManager != null) {
                        AdInfo nextData = tencentAdManager.getTencentAdLoad().getSplashAd();
                        if (nextData != null) {
                            result.add(nextData);
                        }
                    }
                    break;
                case "2":
                    KwaiAdManager kwaiAdManager1 = ADInitializeManager.get().getKwaiAdManager();
                    if (kwaiAdManager1 != null) {
                        AdInfo nextData = kwaiAdManager1.getKwaiAdLoad().getInsertAd();
                        if (nextData != null) {
                            result.add(nextData);
                        }
                    }

                    BaiduAdManager baiduAdManager1 = ADInitializeManager.get().getBaiduAdManager();
                    if (baiduAdManager1 != null) {
                        AdInfo nextAdData = baiduAdManager1.getBaiduAdLoad().getInsertAd();
                        if (nextAdData != null) {
                            result.add(nextAdData);
                        }
                    }

                    CsjAdManager csjAdManager1 = ADInitializeManager.get().getCsjAdManager();
                    if (csjAdManager1 != null) {
                        AdInfo nextData = csjAdManager1.getCsjAdLoad().getInsertAd();
                        if (nextData != null) {
                            result.add(nextData);
                        }
                    }

                    TencentAdManager tencentAdManager1 = ADInitializeManager.get().getTencentManager();
                    if (tencentAdManager1 != null) {
                        AdInfo nextData = tencentAdManager1.getTencentAdLoad().getInsertAd();
                        if (nextData != null) {
                            result.add(nextData);
                        }
                    }
                    break;
                case "3":
                    KwaiAdManager kwaiAdManager2 = ADInitializeManager.get().getKwaiAdManager();
                    if (kwaiAdManager2 != null) {
                        AdInfo nextData = kwaiAdManager2.getKwaiAdLoad().getRewardVideoAd();
                        if (nextData != null) {
                            result.add(nextData);
                        }
                    }

                    BaiduAdManager baiduAdManager2 = ADInitializeManager.get().getBaiduAdManager();
                    if (baiduAdManager2 != null) {
                        AdInfo nextAdData = baiduAdManager2.getBaiduAdLoad().getRewardVideoAd();
                        if (nextAdData != null) {
                            result.add(nextAdData);
                        }
                    }

                    CsjAdManager csjAdManager2 = ADInitializeManager.get().getCsjAdManager();
                    if (csjAdManager2 != null) {
                        AdInfo nextData = csjAdManager2.getCsjAdLoad().getRewardVideoAd();
                        if (nextData != null) {
                            result.add(nextData);
                        }
                    }

                    TencentAdManager tencentAdManager2 = ADInitializeManager.get().getTencentManager();
                    if (tencentAdManager2 != null) {
                        AdInfo nextData = tencentAdManager2.getTencentAdLoad().getRewardVideoAd();
                        if (nextData != null) {
                            result.add(nextData);
                        }
                    }
                    break;
                case "4":
                    KwaiAdManager kwaiAdManager3 = ADInitializeManager.get().getKwaiAdManager();
                    if (kwaiAdManager3 != null) {
                        AdInfo nextData = kwaiAdManager3.getKwaiAdLoad().getBannerAd();
                        if (nextData != null) {
                            result.add(nextData);
                        }
                    }

                    BaiduAdManager baiduAdManager3 = ADInitializeManager.get().getBaiduAdManager();
                    if (baiduAdManager3 != null) {
                        AdInfo nextAdData = baiduAdManager3.getBaiduAdLoad().getBannerAd();
                        if (nextAdData != null) {
                            result.add(nextAdData);
                        }
                    }

                    CsjAdManager csjAdManager3 = ADInitializeManager.get().getCsjAdManager();
                    if (csjAdManager3 != null) {
                        AdInfo nextData = csjAdManager3.getCsjAdLoad().getBannerAd();
                        if (nextData != null) {
                            result.add(nextData);
                        }
                    }

                    TencentAdManager tencentAdManager3 = ADInitializeManager.get().getTencentManager();
                    if (tencentAdManager3 != null) {
                        AdInfo nextData = tencentAdManager3.getTencentAdLoad().getBannerAd();
                        if (nextData != null) {
                            result.add(nextData);
                        }
                    }
                    break;
                case "5":
                    KwaiAdManager kwaiAdManager4 = ADInitializeManager.get().getKwaiAdManager();
                    if (kwaiAdManager4 != null) {
                        AdInfo nextData = kwaiAdManager4.getKwaiAdLoad().getFeedAd();
                        if (nextData != null) {
                            result.add(nextData);
                        }
                    }

                    BaiduAdManager baiduAdManager4 = ADInitializeManager.get().getBaiduAdManager();
                    if (baiduAdManager4 != null) {
                        AdInfo nextAdData = baiduAdManager4.getBaiduAdLoad().getFeedAd();
                        if (nextAdData != null) {
                            result.add(nextAdData);
                        }
                    }

                    CsjAdManager csjAdManager4 = ADInitializeManager.get().getCsjAdManager();
                    if (csjAdManager4 != null) {
                        AdInfo nextData = csjAdManager4.getCsjAdLoad().getFeedAd();
                        if (nextData != null) {
                            result.add(nextData);
                        }
                    }

                    TencentAdManager tencentAdManager4 = ADInitializeManager.get().getTencentManager();
                    if (tencentAdManager4 != null) {
                        AdInfo nextData = tencentAdManager4.getTencentAdLoad().getFeedAd();
                        if (nextData != null) {
                            result.add(nextData);
                        }
                    }
                    break;
            }
        }

        return result;
    }

    private int findNext(int index, AdType adType, List<AdInfo> list) {
        // The search starts at index itself, which holds the over-limit ad of the same broad type,
        // so any hit is a later ad. It returns -1 when every remaining ad shares the type.
        for (int i = index; i < list.size(); i++) {
            //如果下一个广告类型与当前一致，则跳过，找下一个
            if (getBeforeType(adType) != getBeforeType(list.get(i).type)) {
                return i;
            }
        }
        return -1;
    }

    private boolean isRule(AdInfo adInfo, AdShowRulesConfig.ScenesBean.ShowRuleBean.FstBean.SeqPlayBean seqPlayBean) {
        // Matches an ad to a config code by exact AdType. Code "4" accepts only the CSJ, Tencent
        // and LITE banner types, and any other code matches nothing.
        switch (seqPlayBean.ad_type) {
            case "1":
                if (adInfo.type == AdType.CSJ_SPLASH_AD
                        || adInfo.type == AdType.KS_SPLASH_AD
                        || adInfo.type == AdType.TENCENT_SPLASH_AD
                        || adInfo.type == AdType.BAIDU_SPLASH_AD
                        || adInfo.type == AdType.LITE_SPLASH_AD) {
                    return true;
                }
                break;
            case "2":
                if (adInfo.type == AdType.CSJ_INSERT_AD
                        || adInfo.type == AdType.KS_INSERT_AD
                        || adInfo.type == AdType.TENCENT_INSERT_AD
                        || adInfo.type == AdType.BAIDU_INSERT_AD
                        || adInfo.type == AdType.LITE_INSERT_AD) {
                    return true;
                }
                break;
            case "3":
                if (adInfo.type == AdType.CSJ_REWARD_VIDEO_AD
                        || adInfo.type == AdType.KS_REWARD_VIDEO_AD
                        || adInfo.type == AdType.TENCENT_REWARD_VIDEO_AD
                        || adInfo.type == AdType.BAIDU_REWARD_VIDEO_AD
                        || adInfo.type == AdType.LITE_REWARD_VIDEO_AD) {
                    return true;
                }
                break;
            case "4":
                if (adInfo.type == AdType.CSJ_BANNER_AD
                        || adInfo.type == AdType.TENCENT_BANNER_AD
                        || adInfo.type == AdType.LITE_BANNER_AD) {
                    return true;
                }
                break;
            case "5":
                if (adInfo.type == AdType.CSJ_FEED_AD
                        || adInfo.type == AdType.KS_FEED_AD
                        || adInfo.type == AdType.TENCENT_FEED_AD
                        || adInfo.type == AdType.BAIDU_FEED_AD
                        || adInfo.type == AdType.LITE_FEED_AD) {
                    return true;
                }
                break;
        }
        return false;
    }

    //将广告大类型进行转化，减少枚举类型判断。例如，穿山甲开屏，快手开屏，广点通开屏，都属于同一个开屏类型
    private AdSameType getBeforeType(AdType adType) {
        // Any AdType not listed falls to SPLASH, so such an ad is played by showSplashAd and
        // grouped with splash ads in findNext.
        switch (adType) {
            case KS_SPLASH_AD:
            case BAIDU_SPLASH_AD:
            case TENCENT_SPLASH_AD:
            case CSJ_SPLASH_AD:
            case LITE_SPLASH_AD:
                return AdSameType.SPLASH;
            case KS_INSERT_AD:
            case BAIDU_INSERT_AD:
            case TENCENT_INSERT_AD:
            case CSJ_INSERT_AD:
            case LITE_INSERT_AD:
                return AdSameType.INSERT;
            case KS_REWARD_VIDEO_AD:
            case BAIDU_REWARD_VIDEO_AD:
            case TENCENT_REWARD_VIDEO_AD:
            case CSJ_REWARD_VIDEO_AD:
            case LITE_REWARD_VIDEO_AD:
                return AdSameType.REWARD_VIDEO;
            case TENCENT_BANNER_AD:
            case CSJ_BANNER_AD:
            case LITE_BANNER_AD:
                return AdSameType.BANNER;
            case KS_FEED_AD:
            case BAIDU_FEED_AD:
            case TENCENT_FEED_AD:
            case CSJ_FEED_AD:
            case LITE_FEED_AD:
                return AdSameType.FEED;
            default:
                return AdSameType.SPLASH;
        }
    }

}
