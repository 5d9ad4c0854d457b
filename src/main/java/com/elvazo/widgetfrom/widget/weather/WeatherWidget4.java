/*
 * Drives a second weather widget layout that shows the city name, today's high, weather text and a
 * "high°/low°" line. It follows the same cycle as the other weather widgets: it loads background
 * settings for its own fixed id and pushes views with a tap action. It requests weather at most
 * once per ten seconds, using the city saved under its own key, and re-arms a one-shot update
 * alarm from onUpdate.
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

public class WeatherWidget4 extends BaseWidget {

    //对应数据库数据widget的id
    private final long widgetId = 30004;

    /**
     * Millis of the last request; 0 at start, so an instance's first update always requests.
     */
    private long httpRequestTime;
    private String city;    //天气对应的城市名
    private String cityCode;    //天气对应的城市code
    /**
     * Null when the database has no row with this id; the layout's default background then
     * remains.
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

        // The alarm fires after refreshTime from BaseWidget and comes back into onUpdate, which
        // arms it again, forming the refresh loop.
        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, WeatherWidget4.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        // An equal intent and request code 0 give the same PendingIntent each time, so the new
        // alarm replaces the pending one.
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
        widget = DaoManager.getInstance().getDaoSession().getWidgetDao().load(widgetId);
        updateViews(context);
    }

    private void updateViews(Context context){

        final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context, WeatherWidget4.class);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_weather_4);

        //启动的意图
        Intent serviceIntent = new Intent(context, MainActivity.class);
        serviceIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        PendingIntent servicePending = PendingIntent.getActivity(context, 0, serviceIntent, PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.widgetBack, servicePending);

        // Background choice: 0 is the bundled default, 1 a stored resource id, 2 an image file
        // path; other values change nothing.
        if (widget != null) {
            if (widget.getBackType() == 0){
                views.setImageViewResource(R.id.widgetBack, R.mipmap.weather_widget_default_bg_4);
            } else if (widget.getBackType() == 1){
                views.setImageViewResource(R.id.widgetBack, widget.getBackResId());
            } else if (widget.getBackType() == 2){
                views.setImageViewBitmap(R.id.widgetBack, BitmapFactory.decodeFile(widget.getBackImagePath()));
            }
        }

        long time = System.currentTimeMillis();
        // A request is skipped when the last one was 10000 ms or less ago, e.g. 8000 ms later only
        // the background is pushed.
        if (time - httpRequestTime > 10000) {
            httpRequestTime = time;

            try {
                // The saved form is "cityName,cityCode"; the default and any value lacking a comma
                // make index 1 throw, so the catch sets the fallback city and code.
                String locationInfo = Save.instance.getString("locationInfo30004","101010100");
                city = locationInfo.split(",")[0];
                cityCode = locationInfo.split(",")[1];
            } catch (Exception e) {
                e.printStackTrace();
                city = "北京市";
                cityCode = "101010100";
            }

            // The callbacks fill the same RemoteViews that already carry the background and push
            // it again.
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

        // Pushes immediately so the background shows even when no request is made or before the
        // reply arrives.
        appWidgetManager.updateAppWidget(thisWidget, views);

    }

    private void setWeatherInfo(AppWidgetManager appWidgetManager, ComponentName thisWidget, RemoteViews views, WeatherInfo info) {
        if (info == null){
            return;
        }

        // Without at least one daily entry nothing is updated.
        if (info.daily == null || info.daily.size() <= 0){
            return;
        }

        List<WeatherInfo.DailyBean> daily = info.daily;
        // city is the field set before the request, so it is the fallback name whenever the saved
        // value could not be split.
        views.setTextViewText(R.id.cityName, city);
        views.setTextViewText(R.id.duNumber, daily.get(0).day.temphigh);
        views.setTextViewText(R.id.weather, daily.get(0).day.weather);
        // Example: a day high of "30" and a night low of "22" give "30°/22°".
        views.setTextViewText(R.id.weatherText, String.format("%s°/%s°", daily.get(0).day.temphigh, daily.get(0).night.templow));

        appWidgetManager.updateAppWidget(thisWidget, views);
    }

}
