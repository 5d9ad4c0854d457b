/*
 * Shows the day's weather for a stored location on a home-screen widget with a user-chosen
 * background. Only onUpdate calls getBatteryNumber, which loads the stored background record and
 * runs updateViews, and onUpdate then sets a one-shot alarm that sends the update action back to
 * this class. updateViews draws the background and tap target at once. It asks WeatherManager for
 * the forecast no more than once per 10000 ms, as recorded in httpRequestTime. The callbacks fill
 * in the temperatures and weather text, or a failure message, and push the views again.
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
import ps.center.utils.LogUtils;
import ps.center.utils.Save;

/**
 * 天气小部件1
 */
public class WeatherWidget1 extends BaseWidget {

    /**
     * Key of the database record that stores this widget's background choice.
     */
    private final long widgetId = 30001L;
    /**
     * Wall-clock time of the last request started by this object. It starts at 0, so the first
     * updateViews always sends a request.
     */
    private long httpRequestTime;
    private Widget widget;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        getBatteryNumber(context);
        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent i = new Intent(context, WeatherWidget1.class);
        i.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);

        // The intent matches on every call, so set replaces any pending alarm instead of adding
        // one.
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
        // Fallback code, kept when the stored location cannot be split into a code.
        String cityCode = "101010100";
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context, WeatherWidget1.class);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_weather_1);

        Intent launchIntent = new Intent(context, MainActivity.class);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, launchIntent,
                PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.widgetBack, pendingIntent);

        if (widget != null) {
            if (widget.getBackType() == 0) {
                views.setImageViewResource(R.id.widgetBack, R.mipmap.weather_widget_default_bg_1);
            } else if (widget.getBackType() == 1) {
                views.setImageViewResource(R.id.widgetBack, widget.getBackResId());
            } else if (widget.getBackType() == 2) {
                views.setImageViewBitmap(R.id.widgetBack, BitmapFactory.decodeFile(widget.getBackImagePath()));
            }
        }

        long currentTimeMillis = System.currentTimeMillis();
        // A call within 10000 ms of the recorded time skips the fetch and only pushes the
        // background.
        if (currentTimeMillis - httpRequestTime > 10000) {
            httpRequestTime = currentTimeMillis;

            try {
                // The stored value is read as name,code. The default has no comma, so split yields
                // one element, infoArray[1] throws, the catch prints the trace and cityCode keeps
                // the fallback.
                String locationInfo = Save.instance.getString("locationInfo30001", "101010100");
                String[] infoArray = locationInfo.split(",");
                cityCode = infoArray[1];
                LogUtils.e("code=" + cityCode);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The callbacks keep the local views, manager and component, so they can push the same
            // RemoteViews whenever they run.
            WeatherManager.get().getWeatherInfo(cityCode, new Result<WeatherInfo>() {
                @Override
                public void success(WeatherInfo info) {
                    // A missing or empty daily list sets nothing and pushes nothing. Entry 0
                    // supplies the day's high, its weather text and the night's low.
                    if (info != null && info.daily != null && info.daily.size() > 0) {
                        List<WeatherInfo.DailyBean> list = info.daily;
                        String temperature = String.format("%s°", list.get(0).day.temphigh);
                        views.setTextViewText(R.id.duNumber, temperature);
                        views.setTextViewText(R.id.weather, list.get(0).day.weather);
                        views.setTextViewText(R.id.weatherText,
                                String.format("最高温%s°/最低温%s°",
                                        list.get(0).day.temphigh, list.get(0).night.templow));
                        appWidgetManager.updateAppWidget(thisWidget, views);
                    }
                }

                @Override
                public void err(int error, String msg) {
                    // On failure only tianqiText is set, and it is then pushed.
                    views.setTextViewText(R.id.tianqiText, "天气数据请求失败");
                    appWidgetManager.updateAppWidget(thisWidget, views);
                }
            });
        }

        // This push does not wait for the request, so the background and tap target appear even
        // when the fetch is skipped or fails.
        appWidgetManager.updateAppWidget(thisWidget, views);
    }
}
