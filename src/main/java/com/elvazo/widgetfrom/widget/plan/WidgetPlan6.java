/*
 * Shows a weather line and the battery level for a stored Widget row, redrawing on every
 * broadcast, update and enable. Each entry point reloads the row through getBatteryNumber and
 * calls updateViews. updateViews sets the background and battery text and pushes the views. At
 * most once per 10 seconds on the same object, it also starts a weather request whose callback
 * writes into the same RemoteViews and pushes it again. onUpdate also sets a one-shot alarm that
 * brings an update broadcast back after refreshTime milliseconds.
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
import com.elvazo.widgetfrom.manager.WeatherManager;
import com.elvazo.widgetfrom.model.WeatherInfo;
import com.elvazo.widgetfrom.widget.BaseWidget;

import java.lang.reflect.Method;
import java.util.List;

import ps.center.library.http.base.Result;
import ps.center.utils.LogUtils;
import ps.center.utils.Save;
import ps.center.utils.Super;

/**
 * The last request time and the location live on the provider object, so the 10-second throttle
 * only spans calls on the same object.
 */
public class WidgetPlan6 extends BaseWidget {
    /**
     * Key of the Widget row and suffix of the saved "locationInfo" preference key.
     */
    private final long widgetId = 110006;
    private Widget widget;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Every broadcast ends in a reload and redraw.
        getBatteryNumber(context);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        getBatteryNumber(context);
        //设置闹钟，周期性更新
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent in = new Intent(context, WidgetPlan6.class);
        in.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        in.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        // Request code 0 and an equal intent give back one PendingIntent, so each set call
        // replaces the pending alarm.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, in,
                PendingIntent.FLAG_IMMUTABLE);
        // Fires once, without waking the device, refreshTime ms from now.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + refreshTime, pi);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        getBatteryNumber(context);
    }

    private void getBatteryNumber(Context context) {
        // Reloads the row so the background reflects the latest stored choice.
        widget = DaoManager.getInstance().getDaoSession().getWidgetDao().load(widgetId);
        updateViews(context);
    }

    /**
     * Time of the last weather request in ms. It is 0 on a new object, so that object's first
     * redraw always requests.
     */
    private long httpRequestTime;
    /**
     * City and code are split from the saved location string; the request is made with cityCode.
     */
    private String city;
    private String cityCode;

    /**
     * The views are built once per call. Both the push at the end and the weather callback send
     * this same object, so whichever push comes later carries the weather and the battery text.
     */
    private void updateViews(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName provider = new ComponentName(context, WidgetPlan6.class);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_plan_6);
        Intent mIntent = new Intent(context, MainActivity.class);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        PendingIntent mPendingIntent = PendingIntent.getActivity(context, 0, mIntent, PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.widgetBack, mPendingIntent);
        // Back type 0 is the bundled image, 1 a stored drawable id, and 2 a bitmap decoded from a
        // stored path.
        if (widget != null) {
            //设置背景状态
            if (widget.getBackType() == 0) {
                views.setImageViewResource(R.id.widgetBack, R.mipmap.widget_plan_6_default_bg);
            } else if (widget.getBackType() == 1) {
                views.setImageViewResource(R.id.widgetBack, widget.getBackResId());
            } else if (widget.getBackType() == 2) {
                LogUtils.e(widget.getBackImagePath());
                views.setImageViewBitmap(R.id.widgetBack, BitmapFactory.decodeFile(widget.getBackImagePath()));
            }

        }
        long special = System.currentTimeMillis();
        // If the last request was at 1,000 ms and now is 8,000 ms, the gap of 7,000 is not over
        // 10,000, so no request is made; at 12,000 ms a request goes out.
        if (special - httpRequestTime > 10000) {
            httpRequestTime = special;
            try {
                // The saved value has the form "city,code". The default has no comma, so
                // split(",")[1] throws and the catch fills in 北京市 and 101010100.
                String locationInfo = Save.instance.getString("locationInfo" + widgetId, "101010100");
                city = locationInfo.split(",")[0];
                cityCode = locationInfo.split(",")[1];
            } catch (Exception e) {
                e.printStackTrace();
                city = "北京市";
                cityCode = "101010100";
            }
            WeatherManager.get().getWeatherInfo(cityCode, new Result<WeatherInfo>() {
                @Override
                public void success(WeatherInfo weatherInfo) {
                    // Only the first daily entry is used, shown as the high temperature with a
                    // degree sign and the weather text. A null or empty result leaves the text
                    // unchanged and pushes nothing.
                    if (weatherInfo != null && weatherInfo.daily != null && weatherInfo.daily.size() > 0) {
                        List<WeatherInfo.DailyBean> daily = weatherInfo.daily;
                        String content = String.format("%s°  %s",daily.get(0).day.temphigh,daily.get(0).day.weather);
                        views.setTextViewText(R.id.tianqiText,content);
                        appWidgetManager.updateAppWidget(provider, views);
                    }
                }

                @Override
                public void err(int errno, String errmsg) {
                    // Any request error replaces the weather text with a fixed failure message and
                    // pushes it.
                    views.setTextViewText(R.id.tianqiText,"天气数据请求失败");
                    appWidgetManager.updateAppWidget(provider, views);
                }
            });
        }
        //设置电量
        Intent batteryIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = batteryIntent != null ? batteryIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) : -1;
        int scale = batteryIntent != null ? batteryIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1) : -1;
        // For example, level 45 of scale 100 gives 45.
        int number = (int) (((float) level / (float) scale) * 100);
        views.setTextViewText(R.id.powerNumber, String.format("%s%%", number));
        // Sent without waiting for the weather reply, so the background and battery show at once.
        appWidgetManager.updateAppWidget(provider, views);
    }


    /**
     * WIFI是否开启
     */
    private boolean getWifiEnabled() {
        // A missing service or any exception counts as off.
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
        // Reflective call of getMobileDataEnabled on the service's own class; any failure returns
        // false.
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
        // A device without an adapter reads as off.
        BluetoothAdapter ba = BluetoothAdapter.getDefaultAdapter();
        if (ba == null) {
            return false;
        } else {
            return ba.isEnabled();
        }
    }

    public float getMaxBrightness(Context context) {
        // Reads the platform brightness maximum by name; when it cannot be read, 255 is returned.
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
        // Airplane mode counts as on only for the value 1, with 0 as the default.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) == 1;
    }

    private String getWeekUpper(int i) {
        // Calendar day numbers 1 to 7, Sunday first, become Chinese labels; other numbers give an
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
