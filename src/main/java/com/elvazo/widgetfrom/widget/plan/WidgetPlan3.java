package com.elvazo.widgetfrom.widget.plan;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import com.elvazo.widgetfrom.R;
import com.elvazo.widgetfrom.manager.StoreAgeManager;
import com.elvazo.widgetfrom.widget.DeviceState;
import com.elvazo.widgetfrom.widget.RowWidget;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Home-screen panel widget (玫瑰花束): date and time, the phone, brightness, charge, storage, and Bluetooth, mobile data and Wi-Fi on or off.
 */
public class WidgetPlan3 extends RowWidget {

    @Override
    protected long rowId() {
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
        Calendar c = Calendar.getInstance();
        int month = c.get(Calendar.MONTH) + 1;
        views.setTextViewText(R.id.date, String.format("%s年%s月", c.get(Calendar.YEAR), month));
        views.setTextViewText(R.id.day, c.get(Calendar.DAY_OF_MONTH) + "");
        views.setTextViewText(R.id.week, DeviceState.weekUpper(c.get(Calendar.DAY_OF_WEEK)));
        // Locale.US keeps the marker "AM"/"PM", shown as 上午/下午.
        String[] clock = new SimpleDateFormat("hh:mm a", Locale.US).format(c.getTime()).split(" ");
        views.setTextViewText(R.id.time, clock[0]);
        views.setTextViewText(R.id.times, clock[1].equals("AM") ? "上午" : "下午");
        String[] phone = {Build.BRAND, Build.MODEL, Build.VERSION.RELEASE};
        int[] phoneViews = {R.id.p1, R.id.p2, R.id.p3};
        for (int i = 0; i < phoneViews.length; i++) {
            boolean known = phone[i] != null && !phone[i].equals("");
            views.setViewVisibility(phoneViews[i], known ? View.VISIBLE : View.GONE);
            if (known) views.setTextViewText(phoneViews[i], phone[i]);
        }
        StoreAgeManager.StorageInfo storeAgeSize = StoreAgeManager.getStoreAgeSize();
        views.setTextViewText(R.id.storageText, String.format("剩余:%sG", (int) (storeAgeSize.max - storeAgeSize.usNum)));
        views.setProgressBar(R.id.storageProgress, (int) storeAgeSize.max, (int) storeAgeSize.usNum, false);
        int number = DeviceState.batteryLevel(context);
        views.setTextViewText(R.id.powerNumber, String.format("%s%%", number));
        views.setProgressBar(R.id.powerProgress, 100, number, false);
        views.setTextViewText(R.id.liangdu, "亮度 " + DeviceState.brightnessPercent(context) + "%");
        boolean bluetooth = DeviceState.isBluetoothEnabled();
        boolean mobile = DeviceState.isMobileDataEnabled(context);
        boolean wifi = DeviceState.isWifiEnabled(context);
        views.setImageViewResource(R.id.lanyaOn, bluetooth ? R.mipmap.plan3_lanya1 : R.mipmap.plan3_lanya2);
        views.setImageViewResource(R.id.networkOn, mobile ? R.mipmap.plan3_wangluo1 : R.mipmap.plan3_wangluo2);
        views.setImageViewResource(R.id.wifiOn, wifi ? R.mipmap.plan3_wifi1 : R.mipmap.plan3_wifi2);
        views.setImageViewResource(R.id.lanyaOnBg, bluetooth ? R.drawable.plan3_item_bai_bg : R.drawable.plan3_item_fen_bg);
        views.setImageViewResource(R.id.networkOnBg, mobile ? R.drawable.plan3_item_bai_bg : R.drawable.plan3_item_fen_bg);
        views.setImageViewResource(R.id.wifiOnBg, wifi ? R.drawable.plan3_item_bai_bg : R.drawable.plan3_item_fen_bg);
    }
}
