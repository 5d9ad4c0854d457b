/*
 * Keeps the AppLog settings as plain public fields that the setters only store.
 */
package com.bytedance.applog;

/**
 * Part of the ByteDance AppLog stand-in (an outside analytics service): its settings.
 */
public class InitConfig {
    public final String appId;
    public final String channel;
    public int uriConfig;
    public boolean imeiEnable;
    public boolean autoTrackEnabled;
    public boolean logEnable;
    public boolean enablePlay;

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setUriConfig(int value) {
        uriConfig = value;
    }

    public void setImeiEnable(boolean value) {
        imeiEnable = value;
    }

    public void setAutoTrackEnabled(boolean value) {
        autoTrackEnabled = value;
    }

    public void setLogEnable(boolean value) {
        logEnable = value;
    }

    public void setEnablePlay(boolean value) {
        enablePlay = value;
    }
}
