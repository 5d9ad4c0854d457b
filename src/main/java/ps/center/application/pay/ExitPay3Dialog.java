/*
 * Shows a payment offer dialog: it fills its texts from one price-info object, loads a configured
 * image, and reports user actions to the Call callback as "close", "submit", "submit_now" or a
 * boolean consent state. The consent flag checkPermission is set in the constructor, toggled by
 * the checkbox, read by the submit button and drawn by setCheckedPermissionStatus, so these
 * methods must agree on it. Which submit rule applies depends on StoreUtils.isStorePacket(). A
 * close button stays hidden until a configured delay runs out, and dismiss stops that countdown.
 */
package ps.center.application.pay;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import ps.center.application.config.ApplicationConfig;
import ps.center.application.databinding.BusinessDialogExitPay3Binding;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AppConfig;
import ps.center.centerinterface.bean.PayPage;
import ps.center.utils.LogUtils;
import ps.center.utils.Save;
import ps.center.utils.StoreUtils;
import ps.center.utils.Super;
import ps.center.utils.ToastUtils;
import ps.center.views.activity.webview.NativeWebActivity;
import ps.center.views.dialog.BaseDialogVB2;

public class ExitPay3Dialog extends BaseDialogVB2<BusinessDialogExitPay3Binding> {


    private CountDownTimer timer;
    private CountDownTimer closeCountDownTimer; // 关闭按钮显示的倒计时
    /**
     * Source of every offer text the dialog shows; it is never replaced after construction.
     */
    private final PayPage.GroupsBean.PriceInfoBean obj;
    private final Call call;
    private final String action;
    /**
     * Read by the submit button and the checkbox icon; flipped only by checkedPermissionStatus.
     */
    private boolean checkPermission; // 是否已经阅读并同意协议
    private final ArrayList<String> dialogShowRules;

    public ExitPay3Dialog(Context context, String action, PayPage.GroupsBean.PriceInfoBean obj, ArrayList<String> dialogShowRules, boolean checkPermission, Call call) {
        super(context);
        this.obj = obj;
        this.call = call;
        this.dialogShowRules = dialogShowRules;
        this.action = action;

        // In store packet mode the box always starts unticked, whatever the caller passed, so the
        // user must tick it before "submit_now" is sent.
        if (StoreUtils.isStorePacket())
            this.checkPermission = false;
        else
            this.checkPermission = checkPermission; // 默认是否勾选协议
    }


    @Override
    protected BusinessDialogExitPay3Binding getLayout() {
        return BusinessDialogExitPay3Binding.inflate(getLayoutInflater());
    }


    @Override
    protected void initData() {
        Glide.with(Super.getContext()).load(BusinessConstant.getConfig().standard_conf.pay_page.func.popup_pic).into(binding.loadImage);
        binding.submit.setText(obj.button);
        binding.topLabel.setText(obj.top_label);
        binding.freeDay.setText(obj.free_day);
        binding.typeName1.setText(obj.type_name);
        binding.typeName2.setText(obj.type_name);
        binding.spareLabel.setText(obj.spare_label);
        binding.price.setText(obj.price);
        binding.bottomLabel.setText(obj.bottom_label);
        // Each space becomes a line break, so "a b" is shown as two lines.
        binding.dingyueshuoming.setText(obj.dingyueshuoming.replace(" ", "\n"));

        // 支付页面关闭按钮显示的倒计时
        startCloseBtnCountDownTimerShow();

        // 协议相关
        AppConfig.StandardConfBean.AgreementContentBean agreement_content = BusinessConstant.getConfig().standard_conf.agreement_content;
        // The agreement row appears only when is_active is exactly "1". Each link is hidden when
        // its config value is "0"; otherwise that same value is what the link opens on click.
        if (agreement_content.comm.is_active.equals("1")) {
            binding.checkboxLayout1.setVisibility(View.VISIBLE);
            binding.leftClick.setVisibility(agreement_content.func.user_agreement.equals("0") ? View.GONE : View.VISIBLE);
            binding.centerClick.setVisibility(agreement_content.func.privacy_policy.equals("0") ? View.GONE : View.VISIBLE);
            binding.rightClick.setVisibility(agreement_content.func.pay_agreement.equals("0") ? View.GONE : View.VISIBLE);
            binding.lastClick.setVisibility(agreement_content.func.auto_renew.equals("0") ? View.GONE : View.VISIBLE);
        } else {
            binding.checkboxLayout1.setVisibility(View.GONE);
        }
        // Draws the checkbox visibility and icon from the starting consent value.
        setCheckedPermissionStatus();
    }

    /**
     * Both timers are cancelled first, so a pending onFinish cannot show the close button on a
     * dialog that is already dismissed.
     */
    public void dismiss() {
        if (this.timer != null) this.timer.cancel();
        cancelCountDownTimer(); // 结束关闭按钮显示的倒计时
        super.dismiss();
    }

    private void cancelCountDownTimer() {
        if (closeCountDownTimer != null) {
            closeCountDownTimer.cancel();
        }
    }

    private void startCloseBtnCountDownTimerShow() {
        // The null check makes the countdown start at most once per dialog instance.
        if (closeCountDownTimer == null) {
            int time = 0;
            try {
                // The config holds seconds, so "3" becomes 3000 ms. On a non-integer value, time
                // stays 0 and the close button appears as soon as the timer starts.
                time = Integer.parseInt(BusinessConstant.getConfig().standard_conf.pay_page.func.return_delay_time) * 1000;
            } catch (NumberFormatException e) {
                LogUtils.e("关闭按钮显示的倒计时配置项配置类型错误， 不是整数");
                e.printStackTrace();
            }

            // Ticks are ignored; only onFinish matters, because it reveals the close button.
            closeCountDownTimer = (new CountDownTimer(time, 1000) {
                public void onTick(long millisUntilFinished) {
                }

                public void onFinish() {
                    binding.closeBtn.setVisibility(View.VISIBLE);
                }
            }).start();
        }
    }

    private int getDownTimerNumber(String value) {
        // Remaining milliseconds = stored first-open time (key action + "firstOpenPayPagerTime",
        // default 0) + value seconds × 1000 − now. For example, stored 10,000 with "60" gives
        // 70,000 − now, which is negative once that moment has passed.
        return (int) ((Save.instance.getLong(action + "firstOpenPayPagerTime", 0) + (Integer.parseInt(value) * 1000L)) - System.currentTimeMillis());
    }


    @Override
    public void setListener() {
        binding.closeBtn.setOnClickListener(v -> call.call("close"));
        binding.submit.setOnClickListener(v -> {
            if (!StoreUtils.isStorePacket()) { // 不是在审核期间
                // Outside store packet mode, consent also counts as given when pay_pop_up is "0",
                // because the checkbox is then hidden.
                if (isCheckedPermission()) {
                    call.call("submit");
                } else {
                    ToastUtils.show(Super.getContext(), "请先阅读同意并勾选协议");
                }
            } else { // 在审核期间
                // In store packet mode only the flag itself counts; pay_pop_up is ignored.
                if (checkPermission) {
                    call.call("submit_now");
                } else {
                    ToastUtils.show(Super.getContext(), "请先阅读同意并勾选协议");
                }
            }
        });


        // check
        binding.payCheckBox.setOnClickListener(v -> {
            // Flips the flag and redraws the icon before the new state is reported.
            checkedPermissionStatus();

            // 不是在审核期间
            if (!StoreUtils.isStorePacket()) {
                // Reports the new consent value to the callback, but only outside store packet
                // mode.
                call.call(checkPermission);
            }
        });

        // Each link opens a web page with a fixed title and its configured agreement value.
        binding.leftClick.setOnClickListener(new ps.center.utils.ui.OnClickListener(1000) {
            @Override
            public void click(View v) {
                NativeWebActivity.jump(getContext(), "用户协议", 0, BusinessConstant.getConfig().standard_conf.agreement_content.func.user_agreement);
            }
        });
        binding.centerClick.setOnClickListener(new ps.center.utils.ui.OnClickListener(1000) {
            @Override
            public void click(View v) {
                NativeWebActivity.jump(getContext(), "隐私政策", 0, BusinessConstant.getConfig().standard_conf.agreement_content.func.privacy_policy);
            }
        });
        binding.rightClick.setOnClickListener(new ps.center.utils.ui.OnClickListener(1000) {
            @Override
            public void click(View v) {
                NativeWebActivity.jump(getContext(), "付费协议", 0, BusinessConstant.getConfig().standard_conf.agreement_content.func.pay_agreement);
            }
        });
        binding.lastClick.setOnClickListener(new ps.center.utils.ui.OnClickListener(1000) {
            @Override
            public void click(View v) {
                NativeWebActivity.jump(getContext(), "自动续费协议", 0, BusinessConstant.getConfig().standard_conf.agreement_content.func.auto_renew);
            }
        });
    }

    private void checkedPermissionStatus() {
        checkPermission = !checkPermission;
        setCheckedPermissionStatus();
    }

    private boolean isCheckedPermission() {
        // True when the checkbox is switched off by config ("0") or the user has ticked it.
        return BusinessConstant.getConfig().standard_conf.pay_page.func.pay_pop_up.equals("0") || checkPermission;
    }

    private void setCheckedPermissionStatus() {
        // A pay_pop_up value of "0" hides both the checkbox and its tip. The icon below is still
        // set, so the flag's look stays current.
        if (BusinessConstant.getConfig().standard_conf.pay_page.func.pay_pop_up.equals("0")) {
            binding.payCheckBox.setVisibility(View.GONE);
            binding.permissionTipsText.setVisibility(View.GONE);
        } else {
            binding.payCheckBox.setVisibility(View.VISIBLE);
            binding.permissionTipsText.setVisibility(View.VISIBLE);
            binding.permissionTipsText.setText(BusinessConstant.getConfig().standard_conf.pay_page.func.pay_pop_up_txt);
        }

        if (checkPermission) {
            binding.payCheckBox.setImageResource(ApplicationConfig.getSettingConfig().loginCheckBoxSelectImage);
        } else {
            binding.payCheckBox.setImageResource(ApplicationConfig.getSettingConfig().loginCheckBoxDefaultImage);
        }
    }

}
