package com.bytedance.ads.convert;

import android.app.Activity;
import android.content.Context;

import com.bytedance.ads.convert.config.BDConvertConfig;

/**
 * Stand-in for ByteDance's conversion tracking (an outside ad-attribution service, not served):
 * it keeps its configuration and whether it was started, and reports nothing.
 */
public class BDConvert {
    public static final BDConvert INSTANCE = new BDConvert();
    public BDConvertConfig config;
    public boolean initialized;

    public void setConfig(BDConvertConfig value) {
        config = value;
    }

    public void init(Context context, Activity activity) {
        initialized = true;
    }
}
