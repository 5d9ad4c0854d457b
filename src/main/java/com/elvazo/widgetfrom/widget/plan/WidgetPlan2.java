/*
 * Fills the second panel from the shared PanelViews parts, with the storage text but no bar. It
 * then sets four toggles that change only their text, unlike the other panels, which also swap a
 * background or image.
 */
package com.elvazo.widgetfrom.widget.plan;

import android.content.Context;
import android.widget.RemoteViews;

import com.elvazo.widgetfrom.R;
import com.elvazo.widgetfrom.widget.DeviceState;
import com.elvazo.widgetfrom.widget.RowWidget;

/**
 * Home-screen panel widget (粉色蔷薇): date and time, the phone, brightness, charge, storage, and airplane mode, Bluetooth, mobile data and Wi-Fi on or off.
 */
public class WidgetPlan2 extends RowWidget {

    @Override
    protected long rowId() {
        // Key of this widget's saved row, which RowWidget loads to pick the background.
        return 110002L;
    }

    @Override
    protected int layout() {
        return R.layout.widget_plan_2;
    }

    @Override
    protected int defaultBack() {
        return R.mipmap.widget_plan_2_default_bg;
    }

    @Override
    protected void fill(Context context, RemoteViews views) {
        PanelViews.date(views);
        PanelViews.clock(views);
        PanelViews.phone(views);
        // false: only storageText is set, so storageProgress is never touched on this layout.
        PanelViews.storage(views, false);
        PanelViews.power(context, views);
        PanelViews.brightness(context, views);
        // Each state is read fresh on every redraw, so a label is at most one redraw behind the
        // setting.
        views.setTextViewText(R.id.feixingOn, DeviceState.isAirplaneModeOn(context) ? "飞行 开" : "飞行 关");
        views.setTextViewText(R.id.lanyaOn, DeviceState.isBluetoothEnabled() ? "蓝牙 开" : "蓝牙 关");
        views.setTextViewText(R.id.networkOn, DeviceState.isMobileDataEnabled(context) ? "数据 开" : "数据 关");
        views.setTextViewText(R.id.wifiOn, DeviceState.isWifiEnabled(context) ? "WiFi 开" : "WiFi 关");
    }
}
