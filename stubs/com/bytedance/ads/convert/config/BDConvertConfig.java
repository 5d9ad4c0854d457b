package com.bytedance.ads.convert.config;

/** Part of the ByteDance conversion stand-in: its settings. */
public class BDConvertConfig {
    public boolean playSessionEnable;

    public void setPlaySessionEnable(boolean value) {
        playSessionEnable = value;
    }
}
