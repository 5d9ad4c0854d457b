/*
 * Shows the current hour, minute, date and weekday on a home-screen widget with a user-chosen
 * background. The receive, update and enable callbacks each call getBatteryNumber, which only
 * loads the stored background record into the widget field and calls updateViews. updateViews
 * rebuilds the whole RemoteViews from the current clock and pushes it to every instance of this
 * provider. onUpdate also sets a one-shot alarm that sends the update action back to this class,
 * so the displayed time moves forward once per refreshTime interval plus any other broadcasts.
 */
package com.elvazo.widgetfrom.widget.time;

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
import com.elvazo.widgetfrom.widget.BaseWidget;

import java.util.Calendar;

import ps.center.utils.TimeUtils;

/**
 * 时间小部件2
 */
public class TimeWidget2 extends BaseWidget {
    /**
     * Key of the database record that stores this widget's background choice.
     */
    private final long widgetId = 50002L;
    private Widget widget;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        getBatteryNumber(context);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        getBatteryNumber(context);
        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent i = new Intent(context, TimeWidget2.class);
        i.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);

        // The intent and request code are the same on every call, so set replaces the earlier
        // alarm rather than stacking another.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, i,
                PendingIntent.FLAG_IMMUTABLE);
        // Each alarm fires only once, refreshTime milliseconds ahead on the elapsed-time clock.
        // The chain continues only because every onUpdate sets the next one.
        alarm.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + refreshTime, pi);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        getBatteryNumber(context);
    }

    private void getBatteryNumber(Context context) {
        widget = DaoManager.getInstance().getDaoSession().getWidgetDao().load(widgetId);
        updateViews(context);
    }

    private void updateViews(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context, TimeWidget2.class);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_time_2);

        Intent launchIntent = new Intent(context, MainActivity.class);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, launchIntent,
                PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.widgetBack, pendingIntent);

        // backType 0 uses the bundled default, 1 a stored resource id, and 2 a decoded image file.
        // Other values, or a missing record, keep the layout's background.
        if (widget != null) {
            if (widget.getBackType() == 0) {
                views.setImageViewResource(R.id.widgetBack, R.drawable.time_widget_2_default_bg);
            } else if (widget.getBackType() == 1) {
                views.setImageViewResource(R.id.widgetBack, widget.getBackResId());
            } else if (widget.getBackType() == 2) {
                views.setImageViewBitmap(R.id.widgetBack, BitmapFactory.decodeFile(widget.getBackImagePath()));
            }
        }

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        // Calendar.MONTH counts from 0, so January reads 0 and is shown as 1.
        month++;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. getWeekUpper turns it into text.
        int week = calendar.get(Calendar.DAY_OF_WEEK);

        // The time is read once, so the hour and minute come from the same moment.
        long now = System.currentTimeMillis();
        String hour = TimeUtils.timeToData("HH", now);
        String minute = TimeUtils.timeToData("mm", now);
        views.setTextViewText(R.id.hour, hour);
        views.setTextViewText(R.id.min, minute);
        // The year goes on its own line above an unpadded month/day, so the fifth of March shows
        // as 3/5, not 03/05.
        views.setTextViewText(R.id.date, String.format("%s\n%s/%s", year, month, day));
        views.setTextViewText(R.id.week, getWeekUpper(week));

        // Pushes to every instance of this provider through its ComponentName.
        appWidgetManager.updateAppWidget(thisWidget, views);
    }

    /**
     * 周前加星期
     */
    private String getWeekUpper(int week) {
        // Values outside 1 to 7 match no case and return this empty string. Calendar's DAY_OF_WEEK
        // does not produce such values.
        String dataStr = "";
        switch (week) {
            // Case 1 matches Calendar.SUNDAY, so the names run from Sunday through Saturday.
            case 1:
                dataStr = "星期日";
                break;
            case 2:
                dataStr = "星期一";
                break;
            case 3:
                dataStr = "星期二";
                break;
            case 4:
                dataStr = "星期三";
                break;
            case 5:
                dataStr = "星期四";
                break;
            case 6:
                dataStr = "星期五";
                break;
            case 7:
                dataStr = "星期六";
                break;
        }
        return dataStr;
    }
}
