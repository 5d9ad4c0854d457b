/*
 * Shows the stored city's name, current-day weather, humidity and wind on a home-screen widget
 * with a user-chosen background. Only onUpdate calls getBatteryNumber, which loads the background
 * record and runs updateViews, and onUpdate then sets a one-shot alarm aimed back at this class.
 * updateViews draws the background and pushes it at once. It requests the forecast no more than
 * once per 10000 ms. Before each request it reads the location into the city and cityCode fields,
 * which setWeatherInfo later uses to label the result.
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

import java.util.List;

import ps.center.library.http.base.Result;
import ps.center.utils.Save;

/**
 * 天气小部件2
 */
public class WeatherWidget2 extends BaseWidget {

    /**
     * Key of the database record that stores this widget's background choice.
     */
    private final long widgetId = 30002L;
    /**
     * Time of the last request started by this object. Starting at 0 means the first updateViews
     * always sends a request.
     */
    private long httpRequestTime;
    private Widget widget;
    /**
     * Set by updateViews before each request and read by setWeatherInfo when the result arrives,
     * so the name shown belongs to the latest request from this object.
     */
    private String city, cityCode;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        getBatteryNumber(context);
        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent i = new Intent(context, WeatherWidget2.class);
        i.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);

        // The intent matches on every call, so set replaces the earlier alarm rather than adding
        // another.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, i,
                PendingIntent.FLAG_IMMUTABLE);
        alarm.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + refreshTime, pi);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    private void getBatteryNumber(Context context) {
        widget = DaoManager.getInstance().getDaoSession().getWidgetDao().load(widgetId);
        updateViews(context);
    }

    private void updateViews(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context, WeatherWidget2.class);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_weather_2);

        Intent launchIntent = new Intent(context, MainActivity.class);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, launchIntent,
                PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.widgetBack, pendingIntent);

        if (widget != null) {
            if (widget.getBackType() == 0) {
                views.setImageViewResource(R.id.widgetBack, R.mipmap.weather_widget_default_bg_2);
            } else if (widget.getBackType() == 1) {
                views.setImageViewResource(R.id.widgetBack, widget.getBackResId());
            } else if (widget.getBackType() == 2) {
                views.setImageViewBitmap(R.id.widgetBack, BitmapFactory.decodeFile(widget.getBackImagePath()));
            }
        }

        long currentTimeMillis = System.currentTimeMillis();
        // A call within 10000 ms of the last recorded request skips the fetch. city and cityCode
        // then keep their previous values, and only the background is pushed.
        if (currentTimeMillis - httpRequestTime > 10000) {
            httpRequestTime = currentTimeMillis;

            try {
                // Expected form is name,code. With the comma-free default, infoArray[0] is the
                // whole string and infoArray[1] throws, so the catch below replaces both fields
                // with the fixed name and default code.
                String locationInfo = Save.instance.getString("locationInfo30002", "101010100");
                String[] infoArray = locationInfo.split(",");
                city = infoArray[0];
                cityCode = infoArray[1];
            } catch (Exception e) {
                e.printStackTrace();
                city = "北京市";
                cityCode = "101010100";
            }

            WeatherManager.get().getWeatherInfo(cityCode, new Result<WeatherInfo>() {
                @Override
                public void success(WeatherInfo info) {
                    // The result is handled in setWeatherInfo, which reads the city field set
                    // above.
                    setWeatherInfo(appWidgetManager, thisWidget, views, info);
                }

                @Override
                public void err(int error, String msg) {
                    // On failure only tianqiText is set, and then the views are pushed.
                    views.setTextViewText(R.id.tianqiText, "天气数据请求失败");
                    appWidgetManager.updateAppWidget(thisWidget, views);
                }
            });
        }

        // This push does not wait for the request, so the background and tap target appear even
        // when the fetch is skipped or fails.
        appWidgetManager.updateAppWidget(thisWidget, views);
    }

    private void setWeatherInfo(AppWidgetManager appWidgetManager, ComponentName thisWidget,
                                RemoteViews views, WeatherInfo info) {
        // Nothing is set or pushed when daily data is missing or empty. Entry 0 gives the day
        // high, the day weather and the night low.
        if (info != null && info.daily != null && info.daily.size() > 0) {
            List<WeatherInfo.DailyBean> list = info.daily;


            String temperature = String.format("%s°", list.get(0).day.temphigh);
            views.setTextViewText(R.id.cityName, city);
            views.setTextViewText(R.id.duNumber, temperature);
            views.setTextViewText(R.id.weather, list.get(0).day.weather);
            // The line shows humidity with a percent sign, wind direction joined straight to wind
            // power with no space, then the high and low with degree signs. For example, a
            // humidity of 40 gives "湿度 40%".
            views.setTextViewText(R.id.weatherText,
                    String.format("湿度 %s%%   %s   最高%s°   最低%s°", info.humidity,
                            info.winddirect + info.windpower, list.get(0).day.temphigh, list.get(0).night.templow));
            // Pushes only when daily data exists. Otherwise the immediate push in updateViews is
            // what shows.
            appWidgetManager.updateAppWidget(thisWidget, views);
        }
    }
}
