package com.elvazo.litead.request.bodys;

import android.content.Context;
import android.os.Build;

/**
 * A request for one ad of an ad slot, with the device it will show on.
 */
public class AdRequestForm {
    /**
     * Null when setAdId was not called before the load.
     */
    public String adslot;
    public String packageName;
    public String brand;
    public String model;
    public String osVersion;
    public int screenWidth;
    public int screenHeight;

    public AdRequestForm(Context context, String adslot) {
        this.adslot = adslot;
        this.packageName = context.getPackageName();
        this.brand = Build.BRAND;
        this.model = Build.MODEL;
        this.osVersion = Build.VERSION.RELEASE;
        // Pixels of the display metrics at request time, so the values follow the current
        // orientation.
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        this.screenHeight = context.getResources().getDisplayMetrics().heightPixels;
    }
}
