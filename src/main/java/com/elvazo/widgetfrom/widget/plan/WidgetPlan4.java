/*
 * Redraws a home-screen widget from a stored Widget row and the current device state each time it
 * receives a broadcast, is updated or is enabled. Each entry point reloads the row into the widget
 * field through getBatteryNumber and then calls updateViews. updateViews builds a fresh
 * RemoteViews with the background, date and time, device model, storage, battery, radio icons,
 * volume and brightness, and pushes it to every instance of this provider. onUpdate also sets a
 * one-shot alarm that sends an update broadcast back to this class after refreshTime milliseconds.
 * The private helpers only read system state and return plain values or labels.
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
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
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
 * App widget provider that fills layout widget_plan_4 from the Widget row with key widgetId plus live
 * device state (time, storage, battery, radios, volume, brightness).
 */
public class WidgetPlan4 extends BaseWidget {
    /**
     * Primary key of the Widget row that holds this widget's background settings.
     */
    private final long widgetId = 110004;
    /**
     * Loaded by getBatteryNumber just before updateViews reads it; it is null when no row has this
     * key, and the layout's own background then stays.
     */
    private Widget widget;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Runs after the superclass has handled the broadcast, so every broadcast, including the
        // alarm's, ends in a reload and redraw.
        getBatteryNumber(context);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        getBatteryNumber(context);
        //设置闹钟，周期性更新
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The alarm's intent targets this provider with the standard update action and the same
        // widget ids, so when it fires it arrives as an ordinary update for those ids.
        Intent in = new Intent(context, WidgetPlan4.class);
        in.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        in.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        // With request code 0 and an equal intent each time, getBroadcast hands back the same
        // PendingIntent, so a new set call replaces the pending alarm instead of adding another.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, in,
                PendingIntent.FLAG_IMMUTABLE);
        // ELAPSED_REALTIME counts time since boot, including sleep, but does not wake the device;
        // the alarm fires once, refreshTime ms from now.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + refreshTime, pi);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        getBatteryNumber(context);
    }

    /**
     * Despite its name, it does not read the battery: it reloads the row for widgetId and then
     * redraws, so updateViews always sees the latest stored background.
     */
    private void getBatteryNumber(Context context) {
        widget = DaoManager.getInstance().getDaoSession().getWidgetDao().load(widgetId);
        updateViews(context);
    }

    /**
     * Every value is set from scratch because each updateAppWidget call sends the whole
     * RemoteViews; anything not set here shows as the layout defines it.
     */
    private void updateViews(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName provider = new ComponentName(context, WidgetPlan4.class);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_plan_4);
        Intent mIntent = new Intent(context, MainActivity.class);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        PendingIntent mPendingIntent = PendingIntent.getActivity(context, 0, mIntent, PendingIntent.FLAG_IMMUTABLE);
        // Tapping the background image opens MainActivity and brings an existing task forward.
        views.setOnClickPendingIntent(R.id.widgetBack, mPendingIntent);
        // Back type 0 uses the bundled default image, 1 a stored drawable id, and 2 a bitmap
        // decoded from a stored file path; any other value leaves the layout's image.
        if (widget != null) {
            //设置背景状态
            if (widget.getBackType() == 0) {
                views.setImageViewResource(R.id.widgetBack, R.mipmap.widget_plan_4_default_bg);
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
        // Calendar.MONTH counts from 0, so January comes back as 0 and is shown as 1.
        int month = c.get(Calendar.MONTH) + 1;
        int day = c.get(Calendar.DAY_OF_MONTH);
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), the numbering getWeekUpper maps.
        int week = c.get(Calendar.DAY_OF_WEEK);
        views.setTextViewText(R.id.date, String.format("%s年%s月  %s", year, month, getWeekUpper(week)));
        views.setTextViewText(R.id.day, day + "");

        // Locale.US keeps the marker as the English AM or PM that the comparison below expects.
        // For 3:07 in the afternoon this gives "03:07 PM", which splits into "03:07" and "PM" and
        // shows as 下午.
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a", Locale.US);
        String strDate = sdf.format(c.getTime());
        try {
            views.setTextViewText(R.id.time, strDate.split(" ")[0]);
            views.setTextViewText(R.id.times, strDate.split(" ")[1].equals("AM") ? "上午" : "下午");
        } catch (Exception e) {
            e.printStackTrace();
        }


        //设置手机基本参数
        String brand = Build.BRAND;
        String brandname = Build.MODEL;
        String androidVersion = Build.VERSION.RELEASE;
        // Each build field has its own view and is hidden with GONE when it is null or empty, so a
        // missing value takes no space.
        if (brand != null && !brand.equals("")) {
            views.setViewVisibility(R.id.p1, View.VISIBLE);
            views.setTextViewText(R.id.p1, brand);
        } else {
            views.setViewVisibility(R.id.p1, View.GONE);
        }
        if (brandname != null && !brandname.equals("")) {
            views.setViewVisibility(R.id.p2, View.VISIBLE);
            views.setTextViewText(R.id.p2, brandname);
        } else {
            views.setViewVisibility(R.id.p2, View.GONE);
        }
        if (androidVersion != null && !androidVersion.equals("")) {
            views.setViewVisibility(R.id.p3, View.VISIBLE);
            views.setTextViewText(R.id.p3, androidVersion);
        } else {
            views.setViewVisibility(R.id.p3, View.GONE);
        }
        //设置存储设备
        StoreAgeManager.StorageInfo storeAgeSize = StoreAgeManager.getStoreAgeSize();
        // Free space is max minus usNum, cut to a whole number. For max 128.0 and usNum 40.5 the
        // text reads 87G, and the bar is filled to 40 of 128.
        views.setTextViewText(R.id.storageText, String.format("剩余:%sG", (int) (storeAgeSize.max - storeAgeSize.usNum)));
        views.setProgressBar(R.id.storageProgress, (int) storeAgeSize.max, (int) storeAgeSize.usNum, false);
        //设置电量
        Intent batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = batteryIntent != null ? batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) : -1;
        int scale = batteryIntent != null ? batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1) : -1;
        // The level is scaled to a percentage, e.g. level 45 of scale 100 gives 45.
        int number = (int) (((float) level / (float) scale) * 100);
        views.setTextViewText(R.id.powerNumber, String.format("电量：%s%%", number));
        views.setProgressBar(R.id.powerProgress, 100, number, false);
        //设置状态
        boolean isLanYa = isLanYa();
        // Each status icon uses its _1 image when the state is on and its _2 image otherwise.
        views.setImageViewResource(R.id.lanyaOn, isLanYa ? R.mipmap.plan4_lanya_1 : R.mipmap.plan4_lanya_2);
        boolean isWifi = getWifiEnabled();
        views.setImageViewResource(R.id.wifiOn, isWifi ? R.mipmap.plan4_wifi_1 : R.mipmap.plan4_wifi_2);
        boolean isWangLuo = getMobStatus();
        views.setImageViewResource(R.id.networkOn, isWangLuo ? R.mipmap.plan4_wangluo_1 : R.mipmap.plan4_wangluo_2);
        int yinliang = getYinLiang(context);
        views.setTextViewText(R.id.yinliang, "音量 " + yinliang + "%");
        // Reading the brightness setting throws when the setting is absent; the catch then leaves
        // the brightness text as the layout has it.
        try {
            //获取当前亮度
            int brightness = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
            LogUtils.e("亮度：%s" + brightness);

            //计算亮度百分比值
            float liangdu = ((float) brightness) / getMaxBrightness(context);
            views.setTextViewText(R.id.liangdu, "亮度 " + (int) (liangdu * 100) + "%");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Pushes the views to every placed instance of this provider rather than to particular
        // ids.
        appWidgetManager.updateAppWidget(provider, views);
    }


    /**
     * WIFI是否开启
     */
    private boolean getWifiEnabled() {
        // Uses the application context from Super, not the broadcast's context; a missing service
        // or any exception reads as off.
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
        // Calls getMobileDataEnabled by reflection on the service's runtime class.
        // getDeclaredMethod only sees that class's own methods, and any failure to find or invoke
        // the method returns false.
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
        // A device with no Bluetooth adapter counts as off.
        BluetoothAdapter ba = BluetoothAdapter.getDefaultAdapter();
        if (ba == null) {
            return false;
        } else {
            return ba.isEnabled();
        }
    }

    public float getMaxBrightness(Context context) {
        // Looks up the platform integer config_screenBrightnessSettingMaximum by name. When the
        // name is not found, getIdentifier yields 0 and getInteger throws, so 255 is returned, as
        // it is when resources are null.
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

    private int getYinLiang(Context context) {
        // Returns the music-stream volume as a whole percentage using integer division, e.g. 7 of
        // 15 gives 46.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        //获得最大音量
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        return current * 100 / max;
    }

    private boolean isFeiXing(Context context) {
        // True only when the global airplane-mode setting is 1; an absent setting reads as 0.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) == 1;
    }

    private String getWeekUpper(int i) {
        // Maps Calendar day numbers 1 to 7, starting with Sunday, to Chinese weekday labels; any
        // other number gives an empty string.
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
