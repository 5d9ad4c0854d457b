/*
 * Rotates one photo from the comma-separated path list of database row 20004 and overlays the
 * current date, weekday and time. onUpdate loads the row through getBatteryNumber, which calls
 * updateViews. updateViews fills the text fields, draws the current photo, saves the next index
 * and pushes the views. onUpdate then arms a one-shot alarm that broadcasts the update back to
 * this class, so the photo and clock refresh together at each interval. The widget field hands the
 * loaded row to updateViews.
 */
package com.elvazo.widgetfrom.widget.photo;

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

import ps.center.utils.LogUtils;
import ps.center.utils.TimeUtils;

/***
 * 轮播
 * 日期时间
 */
public class PhotoWidget4 extends BaseWidget {
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);

        getBatteryNumber(context);

        // 自动刷新
        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent(context, PhotoWidget4.class);
        i.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        PendingIntent pIntent = PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_IMMUTABLE);
        // The alarm fires by elapsed time without waking the device. Since only extras differ from
        // the last intent, it replaces the previous alarm.
        alarm.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + refreshTime, pIntent);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    private Widget widget;
    /**
     * Key of the database row holding this widget's paths and current index.
     */
    private final long widgetId = 20004;

    private void getBatteryNumber(Context context) {
        widget = DaoManager.getInstance().getDaoSession().getWidgetDao().load(widgetId);
        updateViews(context);
    }

    private void updateViews(Context context) {
        AppWidgetManager awm = AppWidgetManager.getInstance(context);
        // The component name makes updateAppWidget update every instance of this provider at once.
        ComponentName ip = new ComponentName(context, PhotoWidget4.class);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_photo_4);

        Intent launchIntent = new Intent(context, MainActivity.class);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        PendingIntent intent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE);

        remoteViews.setOnClickPendingIntent(R.id.widgetBack, intent);

        // With no row, the date, time and click handler are not pushed either, because the method
        // returns before updateAppWidget.
        if (widget == null)
            return;

        String[] couples = widget.getBackImagePath().split(",");

        Calendar calendar = Calendar.getInstance();

        // Calendar.MONTH counts from 0, so the one is added to show 1 for January.
        int month = calendar.get(Calendar.MONTH) + 1;
        int date = calendar.get(Calendar.DATE);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which is the range getWeekUpper
        // maps.
        int week = calendar.get(Calendar.DAY_OF_WEEK);

        // 获取时间
        remoteViews.setTextViewText(R.id.date, String.format("%s月%s日\n%s", month, date, getWeekUpper(week)));
        // The time text changes only when updateViews runs, so between refreshes the shown minute
        // can lag behind the real clock.
        remoteViews.setTextViewText(R.id.time, TimeUtils.timeToData("HH:mm", System.currentTimeMillis()));

        // Shows the photo at the stored index, which must be below the number of paths.
        if (couples.length > 0) {
            LogUtils.e("设置图：%s", couples[widget.getIndex()]);
            remoteViews.setImageViewBitmap(R.id.image1, BitmapFactory.decodeFile(couples[widget.getIndex()]));
            int index;
            // Advances and wraps the index: with two paths, index 0 stores 1 and index 1 stores 0.
            if (widget.getIndex() < couples.length - 1) {
                index = widget.getIndex() + 1;
                LogUtils.e("设置下一次下标：%s", index);
            } else {
                index = 0;
                LogUtils.e("设置下一次下标：%s", index);
            }
            widget.setIndex(index);
            // Persisting the index lets the next alarm-driven update show the following photo.
            DaoManager.getInstance().getDaoSession().getWidgetDao().update(widget);
        }

        awm.updateAppWidget(ip, remoteViews);
    }

    /**
     * Maps a Calendar weekday number to its Chinese weekday name, with 1 giving Sunday. Values
     * outside 1 to 7 yield an empty string.
     */
    private String getWeekUpper(int week) {
        switch (week) {
            case 1:
                return "星期日";
            case 2:
                return "星期一";
            case 3:
                return "星期二";
            case 4:
                return "星期三";
            case 5:
                return "星期四";
            case 6:
                return "星期五";
            case 7:
                return "星期六";
        }
        return "";
    }
}
