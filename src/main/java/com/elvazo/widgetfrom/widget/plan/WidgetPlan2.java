package com.elvazo.widgetfrom.widget.plan;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.widget.RemoteViews;

import com.elvazo.widgetfrom.MainActivity;
import com.elvazo.widgetfrom.R;
import com.elvazo.widgetfrom.db.mode.Widget;
import com.elvazo.widgetfrom.manager.DaoManager;
import com.elvazo.widgetfrom.manager.StoreAgeManager;
import com.elvazo.widgetfrom.widget.BaseWidget;
import com.elvazo.widgetfrom.widget.DeviceState;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Home-screen panel widget (粉色蔷薇): date and time, the phone, brightness, charge, storage, and airplane mode, Bluetooth, mobile data and Wi-Fi on or off.
 */
public class WidgetPlan2 extends BaseWidget {

    private final long id_2 = 110002L;
    private Widget widget;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        refresh(context);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        refresh(context);
        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent i = new Intent(context, WidgetPlan2.class);
        i.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);

        // One-shot alarm with the same PendingIntent each time; the broadcast it fires comes back
        // into onUpdate, which sets the next one.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, i,
                PendingIntent.FLAG_IMMUTABLE);
        alarm.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + refreshTime, pi);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        refresh(context);
    }

    private void refresh(Context context) {
        widget = DaoManager.getInstance().getDaoSession().getWidgetDao().load(id_2);
        updateViews(context);
    }

    private void updateViews(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context, WidgetPlan2.class);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_plan_2);

        Intent launchIntent = new Intent(context, MainActivity.class);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.widgetBack, pendingIntent);

        // With no saved row the layout's default background stays.
        if (widget != null) {
            if (widget.getBackType() == 0) {
                views.setImageViewResource(R.id.widgetBack, R.mipmap.widget_plan_2_default_bg);
            } else if (widget.getBackType() == 1) {
                views.setImageViewResource(R.id.widgetBack, widget.getBackResId());
            } else if (widget.getBackType() == 2) {
                views.setImageViewBitmap(R.id.widgetBack, BitmapFactory.decodeFile(widget.getBackImagePath()));
            }
        }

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
        int number = DeviceState.batteryLevel(context);
        views.setTextViewText(R.id.powerNumber, String.format("%s%%", number));
        views.setProgressBar(R.id.powerProgress, 100, number, false);
        views.setTextViewText(R.id.liangdu, "亮度 " + DeviceState.brightnessPercent(context) + "%");
        views.setTextViewText(R.id.feixingOn, DeviceState.isAirplaneModeOn(context) ? "飞行 开" : "飞行 关");
        views.setTextViewText(R.id.lanyaOn, DeviceState.isBluetoothEnabled() ? "蓝牙 开" : "蓝牙 关");
        views.setTextViewText(R.id.networkOn, DeviceState.isMobileDataEnabled(context) ? "数据 开" : "数据 关");
        views.setTextViewText(R.id.wifiOn, DeviceState.isWifiEnabled(context) ? "WiFi 开" : "WiFi 关");

        appWidgetManager.updateAppWidget(thisWidget, views);
    }
}
