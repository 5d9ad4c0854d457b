/*
 * A ClockDialog with fixed text and no values, and one button that reports "ok".
 */
package ps.center.application.clock.clockReceiveVip;

import android.content.Context;

/** No make-up sign-ins left. */
public class ClockNotNumberDialog extends ClockDialog {
    public ClockNotNumberDialog(Context context) {
        super(context, "补签次数已用完", "本期补签次数已用完，开通会员立享全部功能");
        button("我知道了", "ok");
    }
}
