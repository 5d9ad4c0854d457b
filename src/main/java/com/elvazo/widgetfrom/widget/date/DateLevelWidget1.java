/*
 * Calendar widget that shows the year and month, today's day number, the weekday, and the day and
 * week of the year. Each callback and each received broadcast reloads the background row from the
 * database and then rebuilds the views. onUpdate also arms a one-shot alarm that sends the next
 * update broadcast to this class.
 */
package com.elvazo.widgetfrom.widget.date;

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

/**
 * desc: 本类描述:--横排- 日历
 */

public class DateLevelWidget1 extends BaseWidget {


    /**
     * Primary key of the database row that holds this widget's background setting.
     */
    private final long widgetId = 40001L;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
         getBatteryNumber(context);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        getBatteryNumber(context);

        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent(context, DateLevelWidget1.class);
        i.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context, 0, i, PendingIntent.FLAG_IMMUTABLE);
        // ELAPSED_REALTIME does not wake a sleeping device. An alarm set with a matching
        // PendingIntent replaces the earlier one, which keeps one refresh pending.
        manager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + refreshTime, pendingIntent);
    }



    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        getBatteryNumber(context);
    }

    /**
     * Null when no row has widgetId. updateViews then keeps the layout's own background.
     */
    private Widget widget;//桌面背景
    private void getBatteryNumber(Context context) {
        widget = DaoManager.getInstance().getDaoSession().getWidgetDao().load(widgetId);
        updateViews(context);
    }

    /**
     * Builds a fresh RemoteViews and sends it to every placed instance of this provider, so any
     * view not set here shows its layout default.
     */
    private void updateViews(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, DateLevelWidget1.class);
        RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.widget_date_level_1);
        Intent intent=new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);//关键的一步，设置启动模式
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        remoteView.setOnClickPendingIntent(R.id.widgetBack, pendingIntent);

        if (widget != null) {
            // Type 0 uses the built-in image, 1 a drawable id stored in the row, and 2 an image
            // file at the stored path. Any other value changes nothing.
            if (widget.getBackType() == 0) {
                remoteView.setImageViewResource(R.id.widgetBack, R.drawable.widget_date1_default_bg);
            } else if (widget.getBackType() == 1) {
                remoteView.setImageViewResource(R.id.widgetBack, widget.getBackResId());
            } else if (widget.getBackType() == 2) {
                remoteView.setImageViewBitmap(R.id.widgetBack, BitmapFactory.decodeFile(widget.getBackImagePath()));
            }
        }

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 0 shows as 1.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int weekDay = calendar.get(Calendar.DAY_OF_WEEK);

        int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        // WEEK_OF_YEAR follows the default locale's rules for the first day of the week.
        int WeekOfYear = calendar.get(Calendar.WEEK_OF_YEAR);

        remoteView.setTextViewText(R.id.date, String.format("%s年%s月", year, month));
        remoteView.setTextViewText(R.id.bigDay, String.valueOf(day));
        remoteView.setTextViewText(R.id.dateAndWeekUp, getWeekUpper(weekDay));
        remoteView.setTextViewText(R.id.dateAndWeekLow, String.format("第%s天   第%s周", dayOfYear, WeekOfYear));

        appWidgetManager.updateAppWidget(componentName, remoteView);
    }

    /**
     * Maps DAY_OF_WEEK, 1 for Sunday through 7 for Saturday, to a Chinese label. Any other value
     * gives an empty string.
     */
    private String getWeekUpper(int index) {
        String week = "";
        switch (index) {
            case 1:
                week = "周日";
                break;
            case 2:
                week = "周一";
                break;
            case 3:
                week = "周二";
                break;
            case 4:
                week = "周三";
                break;
            case 5:
                week = "周四";
                break;
            case 6:
                week = "周五";
                break;
            case 7:
                week = "周六";
                break;
            default:
                break;
        }
        return week;
    }


}
