package com.elvazo.widgetfrom.widget.plan;

import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import com.elvazo.widgetfrom.R;
import com.elvazo.widgetfrom.manager.StoreAgeManager;
import com.elvazo.widgetfrom.widget.DeviceState;
import com.elvazo.widgetfrom.widget.RowWidget;

import java.util.Calendar;

/**
 * Home-screen panel widget (晴空晚霞): date, charge (a bolt while charging), storage, and Wi-Fi and mobile data on or off.
 */
public class WidgetPlan1 extends RowWidget {

    @Override
    protected long rowId() {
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
        Calendar c = Calendar.getInstance();
        int month = c.get(Calendar.MONTH) + 1;
        views.setTextViewText(R.id.date, String.format("%s年%s月", c.get(Calendar.YEAR), month));
        views.setTextViewText(R.id.day, c.get(Calendar.DAY_OF_MONTH) + "");
        views.setTextViewText(R.id.week, DeviceState.weekUpper(c.get(Calendar.DAY_OF_WEEK)));
        StoreAgeManager.StorageInfo storeAgeSize = StoreAgeManager.getStoreAgeSize();
        views.setTextViewText(R.id.storageText, String.format("剩余:%sG", (int) (storeAgeSize.max - storeAgeSize.usNum)));
        views.setProgressBar(R.id.storageProgress, (int) storeAgeSize.max, (int) storeAgeSize.usNum, false);
        int number = DeviceState.batteryLevel(context);
        views.setTextViewText(R.id.powerNumber, String.format("%s%%", number));
        views.setProgressBar(R.id.powerProgress, 100, number, false);
        views.setViewVisibility(R.id.shandian, DeviceState.isCharging(context) ? View.VISIBLE : View.GONE);
        views.setTextViewText(R.id.wifiOn, "WiFi " + (DeviceState.isWifiEnabled(context) ? "开" : "关"));
        views.setInt(R.id.wifiOn, "setBackgroundResource", DeviceState.isWifiEnabled(context) ? R.drawable.plan_1_item_bg_1 : R.drawable.plan_1_item_bg_2);
        views.setTextViewText(R.id.networkOn, "数据 " + (DeviceState.isMobileDataEnabled(context) ? "开" : "关"));
        views.setInt(R.id.networkOn, "setBackgroundResource", DeviceState.isMobileDataEnabled(context) ? R.drawable.plan_1_item_bg_1 : R.drawable.plan_1_item_bg_2);
    }
}
