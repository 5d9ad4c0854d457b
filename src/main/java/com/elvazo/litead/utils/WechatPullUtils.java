package com.elvazo.litead.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

/**
 * Opens a WeChat mini program by WeChat's link scheme (the WeChat SDK is not part of this build).
 */
public class WechatPullUtils {
    public static void pullMiniApp(Context context, String appId, String path) {
        try {
            // appId and path are URL-encoded, so a ? or & inside the path stays within the path
            // parameter.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("weixin://dl/business/?appid=" + Uri.encode(appId) + "&path=" + Uri.encode(path)));
            // NEW_TASK lets callers pass a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Log.e("LiteAD", "未安装微信: " + e.getMessage());
        }
    }
}
