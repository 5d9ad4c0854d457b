/*
 * Shows the date, weekday, 12-hour time, free storage and battery level for a stored Widget row,
 * redrawing on every broadcast, update and enable. Each entry point reloads the row through
 * getBatteryNumber and then calls updateViews, which rebuilds the whole RemoteViews and pushes it
 * to every instance of this provider. onUpdate also sets a one-shot alarm that sends an update
 * broadcast back here after refreshTime milliseconds. The radio, brightness and airplane-mode
 * helpers each read device state on their own and return plain values.
 */
package com.elvazo.widgetfrom.widget.plan;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.widget.RemoteViews;

import com.elvazo.widgetfrom.MainActivity;
import com.elvazo.widgetfrom.R;
import com.elvazo.widgetfrom.db.mode.Widget;
import com.elvazo.widgetfrom.manager.DaoManager;
import com.elvazo.widgetfrom.manager.StoreAgeManager;
import com.elvazo.widgetfrom.widget.BaseWidget;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import ps.center.utils.LogUtils;
import ps.center.utils.Super;

/**
 * App widget provider for layout widget_plan_5, showing date, time, remaining storage and battery
 * for the Widget row with key widgetId.
 */
public class WidgetPlan5 extends BaseWidget {
    /**
     * Key of the Widget row that is read for this widget's background.
     */
    private final long widgetId = 110005;
    /**
     * Reloaded before each redraw; it stays null when no row has the key.
     */
    private Widget widget;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // A redraw follows every broadcast the superclass has handled, including the one the alarm
        // sends.
        getBatteryNumber(context);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        getBatteryNumber(context);
        //设置闹钟，周期性更新
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent in = new Intent(context, WidgetPlan5.class);
        in.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        in.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        // The same request code and an equal intent return one PendingIntent, so each set call
        // replaces the earlier pending alarm.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, in,
                PendingIntent.FLAG_IMMUTABLE);
        // A non-waking alarm that fires once, refreshTime ms after now on the clock that counts
        // from boot.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + refreshTime, pi);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        getBatteryNumber(context);
    }

    private void getBatteryNumber(Context context) {
        // Reloads the row first so updateViews sees the latest stored background.
        widget = DaoManager.getInstance().getDaoSession().getWidgetDao().load(widgetId);
        updateViews(context);
    }

    private void updateViews(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName provider = new ComponentName(context, WidgetPlan5.class);
        // Every value is set anew because updateAppWidget sends the full RemoteViews.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_plan_5);
        Intent mIntent = new Intent(context, MainActivity.class);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        PendingIntent mPendingIntent = PendingIntent.getActivity(context, 0, mIntent, PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.widgetBack, mPendingIntent);
        // Back type 0 is the bundled image, 1 a stored drawable id, and 2 a bitmap decoded from a
        // stored path; any other value keeps the layout's image.
        if (widget != null) {
            //设置背景状态
            if (widget.getBackType() == 0) {
                views.setImageViewResource(R.id.widgetBack, R.mipmap.widget_plan_5_default_bg);
            } else if (widget.getBackType() == 1) {
                views.setImageViewResource(R.id.widgetBack, widget.getBackResId());
            } else if (widget.getBackType() == 2) {
                LogUtils.e(widget.getBackImagePath());
                views.setImageViewBitmap(R.id.widgetBack, BitmapFactory.decodeFile(widget.getBackImagePath()));
            }

        }
        //设置时间相关
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // MONTH is zero-based, so January's 0 becomes 1.
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        int week = c.get(Calendar.DAY_OF_WEEK);
        views.setTextViewText(R.id.date, String.format("%s年%s月", year, month));
        views.setTextViewText(R.id.day, day + "");
        // The weekday goes into its own view here, not into the date line.
        views.setTextViewText(R.id.week, getWeekUpper(week));
        // With Locale.US, "hh:mm a" yields text such as "09:05 AM". The two parts go to separate
        // views, and the marker is shown as the English text.
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.US);
        String strDate = sdf.format(c.getTime());
        try {
            views.setTextViewText(R.id.time, strDate.split(" ")[0]);
            views.setTextViewText(R.id.times, strDate.split(" ")[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //设置存储设备
        StoreAgeManager.StorageInfo storeAgeSize = StoreAgeManager.getStoreAgeSize();
        // Free space is max minus usNum with two decimals in the device locale. For example, 128.0
        // minus 40.5 shows as 87.50GB after a line break.
        views.setTextViewText(R.id.storageText, String.format("剩余容量\n%sGB", String.format(Locale.getDefault(), "%.2f", storeAgeSize.max - storeAgeSize.usNum)));
        //设置电量
        Intent batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = batteryIntent != null ? batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) : -1;
        int scale = batteryIntent != null ? batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1) : -1;
        // The percentage is built from level and scale, e.g. 45 of 100 gives 45, and feeds both
        // the text and the bar.
        int number = (int) (((float) level / (float) scale) * 100);
        views.setTextViewText(R.id.powerNumber, String.format("%s%%", number));
        views.setProgressBar(R.id.powerProgress, 100, number, false);
        // Pushes to all instances of this provider at once.
        appWidgetManager.updateAppWidget(provider, views);
    }


    /**
     * WIFI是否开启
     */
    private boolean getWifiEnabled() {
        // Reads as off when the service is missing or anything throws.
        try {
            WifiManager wifiManager = (WifiManager) Super.getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifiManager == null) return false;
            return wifiManager.isWifiEnabled();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取移动网络是否开启
     */
    private boolean getMobStatus() {
        // Calls the method getMobileDataEnabled by reflection on the service's own class; any
        // failure reads as off.
        Object connectivityService = Super.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityService == null) return false;
        Class c = connectivityService.getClass();
        try {
            Method m = c.getDeclaredMethod("getMobileDataEnabled");
            m.setAccessible(true);
            return (boolean) m.invoke(connectivityService);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 蓝牙状态
     */
    private boolean isLanYa() {
        // No adapter counts as off.
        BluetoothAdapter ba = BluetoothAdapter.getDefaultAdapter();
        if (ba == null) {
            return false;
        } else {
            return ba.isEnabled();
        }
    }

    public float getMaxBrightness(Context context) {
        // Takes the maximum brightness from the platform config by name, falling back to 255.
        if (context.getResources() != null) {
            try {
                int id = context.getResources()
                        .getIdentifier("config_screenBrightnessSettingMaximum",
                                "integer", "android");
                return context.getResources().getInteger(id);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return 255;

        }
        return 255;
    }

    private boolean isFeiXing(Context context) {
        // True only when the airplane-mode value is 1; an absent setting reads as 0.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) == 1;
    }

    private String getWeekUpper(int i) {
        // Turns Calendar days 1 (Sunday) through 7 into Chinese labels; any other value gives an
        // empty string.
        switch (i) {
            case 1:
                return "周日";
            case 2:
                return "周一";
            case 3:
                return "周二";
            case 4:
                return "周三";
            case 5:
                return "周四";
            case 6:
                return "周五";
            case 7:
                return "周六";
            default:
                return "";
        }
    }

}
