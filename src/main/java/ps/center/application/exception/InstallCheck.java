/*
 * Checks at runtime that the payment and login dependencies are present, and collects a message
 * for each problem into one string. Each check runs in its own try block, so a failure adds its
 * message and the remaining checks still run. If any message was collected, the result is logged
 * through LogUtils and returned. If every check passes, the method returns null.
 */
package ps.center.application.exception;

import android.app.Application;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import ps.center.utils.LogUtils;

public class InstallCheck {


    public static String check(Application mContext) {
        StringBuilder sb = new StringBuilder();
        // Class.forName succeeds only if the PayTask class is on the classpath.
        try {
            Class.forName("com.alipay.sdk.app.PayTask");
        } catch (Exception e) {
            e.printStackTrace();
            sb.append("未集成支付宝SDK\n");
        }
        try {
            String packageName = mContext.getPackageName();
            // The two callback activities must live in the wxapi subpackage of the app's own
            // package name.
            Class.forName(String.format("%s.wxapi.WXEntryActivity", packageName));
            Class.forName(String.format("%s.wxapi.WXPayEntryActivity", packageName));
        } catch (Exception e) {
            e.printStackTrace();
            sb.append("未添加微信回调类，wxapi.WXEntryActivity 或者 wxapi.WXPayEntryActivity\n");
        }
        try {
            String packageName = mContext.getPackageName();
            // The classes are loaded again here, so missing classes add a message in both this
            // block and the one above. Only the direct superclass is compared, so an activity that
            // extends the base class through an intermediate subclass is still reported.
            Class<?> weChatEntry = Class.forName(String.format("%s.wxapi.WXEntryActivity", packageName));
            Class<?> wxPayEntry = Class.forName(String.format("%s.wxapi.WXPayEntryActivity", packageName));
            String weChatEntrySuperName = weChatEntry.getSuperclass().getName();
            String wxPayEntrySuperName = wxPayEntry.getSuperclass().getName();
            String baseWXEntryActivityName = "ps.center.application.pay.wxapi.BaseWXEntryActivity";
            String baseWXPayEntryActivityName = "ps.center.application.pay.wxapi.BaseWXPayEntryActivity";
            if (!weChatEntrySuperName.equals(baseWXEntryActivityName) || !wxPayEntrySuperName.equals(baseWXPayEntryActivityName)) {
                sb.append("微信回调类未继承BaseEntry");
                sb.append("\n");
            }
        } catch (Exception e) {
            e.printStackTrace();
            sb.append("微信api回调类未继承BaseEntry\n");
        }
        try {
            // Any version string other than the exact expected one is reported, whether it is
            // older or newer. An exception thrown by the call appends the same message.
            String version = PhoneNumberAuthHelper.getVersion();
            if(!version.equals("2.13.7")){
                sb.append("号码认证SDK版本需更新至2.13.7");
            }
        } catch (Exception e) {
            e.printStackTrace();
            sb.append("号码认证SDK版本需更新至2.13.7");
        }
        // A null result means every check passed. Otherwise the string holds the collected
        // messages.
        if (sb.length() > 0) {
            LogUtils.e("请检查SDK集成环境:%s",sb);
            return sb.toString();
        }
        return null;
    }
}
