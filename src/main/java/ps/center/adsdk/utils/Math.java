/*
 * Helpers for ranking ads by eCPM and for classifying ad types. getMaxEcpmInfo picks the top bid
 * and returns it together with the remaining candidates, and sortEcpm orders a list from highest
 * to lowest in place. Two switch-based lookups map each AdType constant to its format group and to
 * its ad network, each with a fixed fallback for constants not listed.
 */
package ps.center.adsdk.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.adsdk.adm.AdnType;
import ps.center.adsdk.adm.bidding.AdSameType;
import ps.center.utils.LogUtils;

public class Math {

    /**
     * 获取返回最高ECPM的分支
     */
    public static EcpmOutBean getMaxEcpmAdInfo(AdInfo... list) {
        // The varargs are copied into a new ArrayList because getMaxEcpmInfo removes the winner
        // from the list it is given, and a fixed-size Arrays.asList view would reject that
        // removal.
        return getMaxEcpmInfo(new ArrayList<>(Arrays.asList(list)));
    }

    /**
     * 获取返回最高ECPM的分支
     */
    public static EcpmOutBean getMaxEcpmInfo(List<AdInfo> list) {
        // Returns null for a null or empty list. Otherwise the list passed in is changed: the
        // winner is removed, and that same list becomes the out-ad list of the result.
        if(list != null && list.size() > 0) {
            AdInfo max = null;
            for (int i = 0; i < list.size(); i++) {
                if(max == null) {
                    max = list.get(i);
                } else {
                    // The strict less-than keeps the earliest ad on ties: for eCPMs 30, 50, 50 the
                    // ad at index 1 wins, and the out list holds the ads with 30 and 50.
                    if(max.ecpm < list.get(i).ecpm) {
                        max = list.get(i);
                    }
                }
            }
            if(max != null) {
                list.remove(max);
                EcpmOutBean result = new EcpmOutBean();
                result.setMaxEcpmAd(max);
                result.setOutAd(list);
                return result;
            }
        }
        return null;
    }



    /**
     * 排序
     * @param list 原始数据
     */
    public static List<AdInfo> sortEcpm(List<AdInfo> list) {
        // Sorts the caller's list in place, highest eCPM first, and returns that same list. For
        // 10, 40, 20 the order becomes 40, 20, 10 and the log reads "40, 20, 10, ".
        // Collections.sort is stable, so equal eCPMs keep their input order.
        Collections.sort(list, (o1, o2) -> Integer.compare(o2.ecpm, o1.ecpm));
        StringBuilder sb = new StringBuilder();
        for (AdInfo adInfo : list) {
            sb.append(adInfo.ecpm).append(", ");
        }
        LogUtils.ww("ECPM排序结束，排序结果如下：%s", sb.toString());
        return list;
    }

    public static void printAdListInfo(List<AdInfo> list) {
        StringBuilder sb = new StringBuilder("\n\n");
        for (AdInfo adInfo : list) {

            sb.append("type=").append(adInfo.type.getName()).append("ecpm=").append(adInfo.ecpm).append("\n");
        }
        LogUtils.ww("ECPM排序结束，排序结果如下：%s", sb.toString());
    }

    /**
     * 获取广告所属的类别
     */
    public static AdSameType getBeforeType(AdType type) {
        switch (type) {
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
            case CSJ_BANNER_AD:
            case TENCENT_BANNER_AD:
            case LITE_BANNER_AD:
                return AdSameType.BANNER;
            case KS_FEED_AD:
            case BAIDU_FEED_AD:
            case TENCENT_FEED_AD:
            case CSJ_FEED_AD:
            case LITE_FEED_AD:
                return AdSameType.FEED;
        }
        // Any AdType constant not listed above falls back to SPLASH rather than failing.
        return AdSameType.SPLASH;
    }

    /**
     * 判断是哪个platform
     */
    public static AdnType getAdnType(AdType type) {
        switch (type) {
            case KS_SPLASH_AD:
            case KS_INSERT_AD:
            case KS_REWARD_VIDEO_AD:
            case KS_FEED_AD:
                return AdnType.KWAI;

            case BAIDU_SPLASH_AD:
            case BAIDU_INSERT_AD:
            case BAIDU_REWARD_VIDEO_AD:
            case BAIDU_FEED_AD:
                return AdnType.BAIDU;

            case TENCENT_SPLASH_AD:
            case TENCENT_INSERT_AD:
            case TENCENT_REWARD_VIDEO_AD:
            case TENCENT_BANNER_AD:
            case TENCENT_FEED_AD:
                return AdnType.TENCENT;

            case CSJ_SPLASH_AD:
            case CSJ_INSERT_AD:
            case CSJ_REWARD_VIDEO_AD:
            case CSJ_BANNER_AD:
            case CSJ_FEED_AD:
                return AdnType.CSJ;

            case LITE_SPLASH_AD:
            case LITE_INSERT_AD:
            case LITE_REWARD_VIDEO_AD:
            case LITE_BANNER_AD:
            case LITE_FEED_AD:
                return AdnType.LITE;

        }
        // Constants not listed above are reported as CSJ.
        return AdnType.CSJ;
    }
}
