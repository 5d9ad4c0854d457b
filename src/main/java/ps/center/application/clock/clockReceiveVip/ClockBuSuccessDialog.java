/*
 * A ClockDialog with a fixed title, the signDays count put into its message, and one button that
 * reports "ok".
 */
package ps.center.application.clock.clockReceiveVip;

import android.content.Context;

/** A missed day is made up. */
public class ClockBuSuccessDialog extends ClockDialog {
    public ClockBuSuccessDialog(Context context, String signDays) {
        super(context, "补签成功", String.format("已累计打卡%s天", signDays));
        button("好的", "ok");
    }
}
