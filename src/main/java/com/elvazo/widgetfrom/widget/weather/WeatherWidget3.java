/*
 * Drives a home-screen weather widget that shows today's high, humidity, high and low, weather
 * text and the English weekday name. Each update loads this widget's stored background settings by
 * a fixed id. It then builds the RemoteViews with a tap action to MainActivity and pushes them. If
 * more than ten seconds have passed since the last request, it also asks WeatherManager for the
 * saved city code's weather and fills the text in the callback. onUpdate then arms a one-shot
 * alarm that resends the update broadcast, so each update schedules the next.
 */
package com.elvazo.widgetfrom.widget.weather;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.SystemClock;
import android.widget.RemoteViews;

import com.elvazo.widgetfrom.MainActivity;
import com.elvazo.widgetfrom.R;
import com.elvazo.widgetfrom.db.mode.Widget;
import com.elvazo.widgetfrom.manager.DaoManager;
import com.elvazo.widgetfrom.manager.WeatherManager;
import com.elvazo.widgetfrom.model.WeatherInfo;
import com.elvazo.widgetfrom.widget.BaseWidget;

import java.util.Calendar;
import java.util.List;

import ps.center.library.http.base.Result;
import ps.center.utils.Save;

public class WeatherWidget3 extends BaseWidget {

    //对应数据库数据widget的id
    private final long widgetId = 30003;

    /**
     * Wall-clock millis of the last weather request; it starts at 0, so the first update on an
     * instance always sends a request.
     */
    private long httpRequestTime;
    private String city;    //天气对应的城市名
    private String cityCode;    //天气对应的城市code
    /**
     * Settings row loaded in getBatteryNumber; when no row has this id it is null, and the
     * layout's own background is kept.
     */
    private Widget widget;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,int[] appWidgetIds) {

        super.onUpdate(context, appWidgetManager, appWidgetIds);

        //加载widget配置并刷新界面
        getBatteryNumber(context);

        // refreshTime is inherited from BaseWidget and is added to the time since boot. The
        // broadcast comes back into onUpdate, which arms the next alarm; without it the widget
        // refreshes only when the system asks.
        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, WeatherWidget3.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        // Request code and intent stay the same on every call, so they match the same
        // PendingIntent, and set replaces any alarm already pending for it instead of stacking
        // another.
        PendingIntent operation = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        alarm.set(AlarmManager.ELAPSED_REALTIME, refreshTime + SystemClock.elapsedRealtime(), operation);

    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    /**
     * 从数据库加载widget配置并刷新界面
     */
    private void getBatteryNumber(Context context) {
        // load looks the row up by primary key 30003 and returns null when it is absent.
        widget = DaoManager.getInstance().getDaoSession().getWidgetDao().load(widgetId);
        updateViews(context);
    }

    private void updateViews(Context context){

        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context, WeatherWidget3.class);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_weather_3);

        //启动的意图
        Intent serviceIntent = new Intent(context, MainActivity.class);
        serviceIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        PendingIntent servicePending = PendingIntent.getActivity(context, 0, serviceIntent, PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.widgetBack, servicePending);

        if (widget != null) {
            // Type 0 uses the built-in default image, 1 a stored resource id and 2 a bitmap
            // decoded from a stored file path; any other type keeps the layout's image.
            if (widget.getBackType() == 0){
                views.setImageViewResource(R.id.widgetBack, R.mipmap.weather_widget_default_bg_3);
            } else if (widget.getBackType() == 1){
                views.setImageViewResource(R.id.widgetBack, widget.getBackResId());
            } else if (widget.getBackType() == 2){
                views.setImageViewBitmap(R.id.widgetBack, BitmapFactory.decodeFile(widget.getBackImagePath()));
            }
        }

        long time = System.currentTimeMillis();
        // Example: after a request at t=100000 ms, an update at 105000 (difference 5000) skips the
        // request and only pushes the background, while one at 111000 requests again.
        if (time - httpRequestTime > 10000) {
            httpRequestTime = time;

            try {
                // The value is read as "cityName,cityCode". The default has no comma, so split
                // gives one element, index 1 throws, and the catch installs the fallback pair; any
                // stored value without a comma does the same.
                String locationInfo = Save.instance.getString("locationInfo30003","101010100");
                city = locationInfo.split(",")[0];
                cityCode = locationInfo.split(",")[1];
            } catch (Exception e) {
                e.printStackTrace();
                city = "北京市";
                cityCode = "101010100";
            }

            // Both callbacks write into the same RemoteViews object, so the weather or error text
            // is added on top of the background already set.
            WeatherManager.get().getWeatherInfo(cityCode, new Result<WeatherInfo>() {
                @Override
                public void success(WeatherInfo weatherInfo) {
                    setWeatherInfo(appWidgetManager, thisWidget, views, weatherInfo);
                }
                @Override
                public void err(int errId, String errMsg) {
                    views.setTextViewText(R.id.tianqiText, "天气数据请求失败");
                    appWidgetManager.updateAppWidget(thisWidget, views);
                }
            });
        }

        // Pushes the background and click action right away, whether or not a request was sent;
        // the callback pushes again once a result arrives.
        appWidgetManager.updateAppWidget(thisWidget, views);
    }

    /**
     * 设置天气
     */
    private void setWeatherInfo(AppWidgetManager appWidgetManager,ComponentName thisWidget,RemoteViews views,WeatherInfo info){
        if (info == null){
            return;
        }

        // A null or empty daily list leaves the views already pushed unchanged.
        if (info.daily == null || info.daily.size() <= 0){
            return;
        }

        Calendar calendar = Calendar.getInstance();
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        List<WeatherInfo.DailyBean> daily = info.daily;
        // du1 and du3 both show today's daytime high, and du4 shows the night low; "%%" on the
        // humidity line prints a literal percent sign.
        views.setTextViewText(R.id.du1, String.format("%s°\n温度", daily.get(0).day.temphigh));
        views.setTextViewText(R.id.du2, String.format("%s%%\n湿度", info.humidity));
        views.setTextViewText(R.id.du3, String.format("%s°\n最高", daily.get(0).day.temphigh));
        views.setTextViewText(R.id.du4, String.format("%s°\n最低", daily.get(0).night.templow));
        views.setTextViewText(R.id.weather, daily.get(0).day.weather);
        views.setTextViewText(R.id.week, getWeekUpper(week));

        appWidgetManager.updateAppWidget(thisWidget, views);
    }

    /**
     * Maps Calendar.DAY_OF_WEEK values to English names, e.g. Calendar.WEDNESDAY (4) gives
     * "Wednesday"; any value outside the seven constants returns an empty string.
     */
    private String getWeekUpper(int week){
        String result = "";
        switch (week){
            case Calendar.MONDAY:
                result = "Monday";
                break;
            case Calendar.TUESDAY:
                result = "Tuesday";
                break;
            case Calendar.WEDNESDAY:
                result = "Wednesday";
                break;
            case Calendar.THURSDAY:
                result = "Thursday";
                break;
            case Calendar.FRIDAY:
                result = "Friday";
                break;
            case Calendar.SATURDAY:
                result = "Saturday";
                break;
            case Calendar.SUNDAY:
                result = "Sunday";
                break;
        }
        return result;
    }

}
