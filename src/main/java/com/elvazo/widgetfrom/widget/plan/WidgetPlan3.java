/*
 * Fills the third panel from the shared PanelViews parts, with the storage bar. It then sets three
 * toggles drawn as pictures, each an icon plus a separate background image view. Both images of a
 * toggle switch on the same state.
 */
package com.elvazo.widgetfrom.widget.plan;

import android.content.Context;
import android.widget.RemoteViews;

import com.elvazo.widgetfrom.R;
import com.elvazo.widgetfrom.widget.DeviceState;
import com.elvazo.widgetfrom.widget.RowWidget;

/**
 * Home-screen panel widget (玫瑰花束): date and time, the phone, brightness, charge, storage, and Bluetooth, mobile data and Wi-Fi on or off.
 */
public class WidgetPlan3 extends RowWidget {

    @Override
    protected long rowId() {
        // Key of this widget's saved row, which RowWidget loads to pick the background.
        return 110003L;
    }

    @Override
    protected int layout() {
        return R.layout.widget_plan_3;
    }

    @Override
    protected int defaultBack() {
        return R.mipmap.widget_plan_3_default_bg;
    }

    @Override
    protected void fill(Context context, RemoteViews views) {
        PanelViews.date(views);
        PanelViews.clock(views);
        PanelViews.phone(views);
        PanelViews.storage(views, true);
        PanelViews.power(context, views);
        PanelViews.brightness(context, views);
        // Read once into locals because each state is used twice, for the icon and for its
        // background below.
        boolean bluetooth = DeviceState.isBluetoothEnabled();
        boolean mobile = DeviceState.isMobileDataEnabled(context);
        boolean wifi = DeviceState.isWifiEnabled(context);
        // For each icon, suffix 1 is the picture used when on and 2 when off.
        views.setImageViewResource(R.id.lanyaOn, bluetooth ? R.mipmap.plan3_lanya1 : R.mipmap.plan3_lanya2);
        views.setImageViewResource(R.id.networkOn, mobile ? R.mipmap.plan3_wangluo1 : R.mipmap.plan3_wangluo2);
        views.setImageViewResource(R.id.wifiOn, wifi ? R.mipmap.plan3_wifi1 : R.mipmap.plan3_wifi2);
        // The …OnBg views are image views, so their backgrounds are set with setImageViewResource:
        // bai_bg when on, fen_bg when off.
        views.setImageViewResource(R.id.lanyaOnBg, bluetooth ? R.drawable.plan3_item_bai_bg : R.drawable.plan3_item_fen_bg);
        views.setImageViewResource(R.id.networkOnBg, mobile ? R.drawable.plan3_item_bai_bg : R.drawable.plan3_item_fen_bg);
        views.setImageViewResource(R.id.wifiOnBg, wifi ? R.drawable.plan3_item_bai_bg : R.drawable.plan3_item_fen_bg);
    }
}
