package com.bytedance.applog;

import android.content.Context;

/**
 * Stand-in for ByteDance AppLog (an outside analytics service, not served): it keeps its
 * configuration and sends nothing.
 */
public class AppLog {
    public static boolean encryptAndCompress;
    public static InitConfig config;

    public static void setEncryptAndCompress(boolean value) {
        encryptAndCompress = value;
    }

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
    }
}
