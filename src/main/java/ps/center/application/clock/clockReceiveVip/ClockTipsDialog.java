package ps.center.application.clock.clockReceiveVip;

import android.content.Context;

/**
 * Before a sign-in (kind "1") or make-up (kind "2"): it tells the days and the VIP at the target,
 * and offers to watch an ad to sign ("clock") or to buy VIP now ("unlock").
 */
public class ClockTipsDialog extends ClockDialog {
    public ClockTipsDialog(Context context, String days, String vipType, String kind, boolean first) {
        // kind "2" is make-up and any other kind is sign-in. first picks the opening message. The
        // buttons report "clock" and "unlock", in that order.
        super(context, "2".equals(kind) ? "补签" : "打卡签到",
                first ? String.format("连续打卡%s天即可领取%s会员，观看广告完成今日打卡", days, vipType)
                        : String.format("已打卡%s天，观看广告完成%s，坚持打卡领取%s会员", days, "2".equals(kind) ? "补签" : "今日打卡", vipType));
        button("2".equals(kind) ? "看广告补签" : "看广告打卡", "clock");
        button("直接开通会员", "unlock");
    }
}
