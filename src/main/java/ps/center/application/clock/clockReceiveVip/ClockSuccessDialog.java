package ps.center.application.clock.clockReceiveVip;

import android.content.Context;

/** Today is signed. */
public class ClockSuccessDialog extends ClockDialog {
    public ClockSuccessDialog(Context context, String signDays) {
        // signDays is inserted as given. The button reports "ok".
        super(context, "打卡成功", String.format("已累计打卡%s天，明天继续哦", signDays));
        button("好的", "ok");
    }
}
