/*
 * Each redraw from RowWidget loads row 110001 and draws its background, then fills the panel. The
 * fill runs the shared PanelViews parts first: date, storage with its bar, and charge. It then
 * sets the charging bolt and two toggles, which change their label and background together.
 */
package com.elvazo.widgetfrom.widget.plan;

import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import com.elvazo.widgetfrom.R;
import com.elvazo.widgetfrom.widget.DeviceState;
import com.elvazo.widgetfrom.widget.RowWidget;

/**
 * Home-screen panel widget (晴空晚霞): date, charge (a bolt while charging), storage, and Wi-Fi and mobile data on or off.
 */
public class WidgetPlan1 extends RowWidget {

    @Override
    protected long rowId() {
        // Key of this widget's saved row; RowWidget loads it on every redraw, and with no such row
        // the layout's own background stays.
        return 110001L;
    }

    @Override
    protected int layout() {
        return R.layout.widget_plan_1;
    }

    @Override
    protected int defaultBack() {
        return R.mipmap.widget_plan_1_default_bg;
    }

    @Override
    protected void fill(Context context, RemoteViews views) {
        PanelViews.date(views);
        PanelViews.storage(views, true);
        PanelViews.power(context, views);
        // GONE, not INVISIBLE, so the bolt takes no room while the phone is not charging.
        views.setViewVisibility(R.id.shandian, DeviceState.isCharging(context) ? View.VISIBLE : View.GONE);
        boolean wifi = DeviceState.isWifiEnabled(context);
        boolean mobile = DeviceState.isMobileDataEnabled(context);
        views.setTextViewText(R.id.wifiOn, "WiFi " + (wifi ? "开" : "关"));
        // RemoteViews reaches the view's setBackgroundResource through setInt by method name; bg_1
        // marks on and bg_2 off, the same pair networkOn uses below.
        views.setInt(R.id.wifiOn, "setBackgroundResource", wifi ? R.drawable.plan_1_item_bg_1 : R.drawable.plan_1_item_bg_2);
        views.setTextViewText(R.id.networkOn, "数据 " + (mobile ? "开" : "关"));
        views.setInt(R.id.networkOn, "setBackgroundResource", mobile ? R.drawable.plan_1_item_bg_1 : R.drawable.plan_1_item_bg_2);
    }
}
