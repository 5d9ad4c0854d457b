/*
 * A ClockDialog whose message carries the streak length signDays and the granted vipType, with one
 * button that reports "ok".
 */
package ps.center.application.clock.clockReceiveVip;

import android.content.Context;

/** The target is reached and VIP granted. */
public class ClockGetSuccessDialog extends ClockDialog {
    public ClockGetSuccessDialog(Context context, String signDays, String vipType) {
        super(context, "领取成功", String.format("连续打卡%s天，已为您开通%s会员", signDays, vipType));
        button("立即体验", "ok");
    }
}
