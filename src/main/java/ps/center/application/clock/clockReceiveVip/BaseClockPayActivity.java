/*
 * Base for view-binding screens that show or hide a clock-in entry on every resume. Each onResume
 * requests the clock-in config and calls the subclass's showClock with true only when the config's
 * is_active flag is "1" and the current user is not a VIP, passing the icon either way.
 */
package ps.center.application.clock.clockReceiveVip;

import androidx.viewbinding.ViewBinding;

import ps.center.business.bean.ClockConfig;
import ps.center.business.http.base.BusHttp;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.library.http.base.Result;
import ps.center.utils.LogUtils;
import ps.center.views.activity.BaseActivityVB;

public abstract class BaseClockPayActivity<T extends ViewBinding> extends BaseActivityVB<T> {
    @Override
    protected void onResume() {
        super.onResume();
        getClockData();
    }

    private void getClockData() {
        BusHttp.config().getClockConfig(new Result<ClockConfig>() {
            @Override
            public void success(ClockConfig clockConfig) {
                // A null anywhere along the nested config chain or the user lookup throws here and
                // is logged. In that case showClock is not called and the entry keeps its last
                // state.
                try {
                    if (clockConfig.clock_in.clocked.comm.is_active.equals("1") && !CenterConstant.getUser().isVip) {
                        showClock(true, clockConfig.clock_in.clocked.func.clock_in_icon);
                    } else {
                        showClock(false, clockConfig.clock_in.clocked.func.clock_in_icon);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e("打卡领会员配置异常：%s", e.getMessage());
                }
            }

            @Override
            public void err(int code, String message) {
                // On a failed request showClock is not called either.
                LogUtils.e("打卡配置获取失败, code：%s, message:%s", code, message);
            }
        });
    }

    public abstract void showClock(boolean show, String clockInIcon);
}
