/*
 * Finishes every activity on the app's tracked stack whose class name contains one of a fixed set
 * of package prefixes, and removes each from the recent-tasks list, so open ad screens can be
 * closed with one call. It reads the stack from ActivityStackUtils. It logs and returns when the
 * stack or its list is null or empty, and it catches every exception so callers never see a
 * failure.
 */
package ps.center.adsdk.utils;

import android.app.Activity;

import java.util.List;

import ps.center.utils.ActivityStackUtils;
import ps.center.utils.LogUtils;

public class AdActivityUtils {
    /**
     * 关闭所有广告窗口
     */
    public static void finishAllAdActivity () {
        // Any stack activity whose class name contains one of these prefixes is finished.
        String[] keys = new String[] {"com.kwai","com.kwad","com.yxcorp","com.kuaishou", "com.bykv",
                "com.byted","com.ss.android", "com.baidu", "com.qq.", "ps.center.adsdk.view."};
        try {
            ActivityStackUtils.StackInfo stackInfo = ActivityStackUtils.getInstance().getStackInfo();
            if(stackInfo == null) {
                LogUtils.e("stack list = null");
                return;
            }
            List<Activity> list = stackInfo.getActivityStackList();
            if(list == null || list.size() == 0) {
                LogUtils.e("stack activity list = null or size = 0;");
                return;
            }
            for (Activity a : list) {
                for (int i = 0; i < keys.length; i++) {
                    String key = keys[i];
                    // Matching is a substring test, so a prefix found anywhere in the fully
                    // qualified class name counts.
                    if(a.getClass().getName().contains(key)) {
                        String className = a.getClass().getName();
                        LogUtils.ee("检测到激励视频Activity:%s， 执行finish", className);
                        // Each finish has its own try, so one failing activity does not stop the
                        // loop over the rest.
                        try {
                            a.finishAndRemoveTask();
                            LogUtils.ee("已执行finish ：%s", className);
                        } catch (Exception es) {
                            es.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
