/*
 * Widget that shows the current time and a five-day strip of weekday names and dates with today
 * highlighted. It also shows a tip about how far Friday is and a weekday or weekend picture.
 * Lifecycle callbacks and every received broadcast reload the background row from the database and
 * rebuild the views. onUpdate arms a one-shot alarm that sends the next update broadcast to this
 * class after refreshTime. The label from getWeekUpper picks the layout case, and getDate fills
 * each column with a date offset from today.
 */
package com.elvazo.widgetfrom.widget.date;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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
 * desc: 本类描述: - 横排- 底部样式
 */

public class DateLevelWidget2 extends BaseWidget {


    /**
     * This key differs from the one used by DateLevelWidget1, so each widget reads its own
     * background row.
     */
    private final long widgetId = 40002L;//数据库中的id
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
        Intent i = new Intent(context, DateLevelWidget2.class);
        i.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(
                context, 0, i, PendingIntent.FLAG_IMMUTABLE);
        // ELAPSED_REALTIME counts from boot and does not wake the device. Setting an alarm with a
        // matching PendingIntent replaces the pending one instead of adding another.
        manager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + refreshTime, pendingIntent);
    }


    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        getBatteryNumber(context);
    }

    /**
     * Null when no row has widgetId. In that case the background from the layout stays in place.
     */
    private Widget widget;//桌面背景

    private void getBatteryNumber(Context context) {
        widget = DaoManager.getInstance().getDaoSession().getWidgetDao().load(widgetId);
        updateViews(context);
    }

    /**
     * Builds a fresh RemoteViews on each call and pushes it to every instance of this provider.
     * Any view not set below therefore keeps its layout default.
     */
    private void updateViews(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName componentName = new ComponentName(context, DateLevelWidget2.class);
        RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.widget_date_level_2);
        Intent intent=new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);//关键的一步，设置启动模式
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        remoteView.setOnClickPendingIntent(R.id.widgetBack, pendingIntent);

        if (widget != null) {
            // Type 0 uses the built-in default picture, 1 a drawable id from the row, and 2 an
            // image decoded from the stored file path. Any other type leaves the background alone.
            if (widget.getBackType() == 0) {
                remoteView.setImageViewResource(R.id.widgetBack, R.mipmap.widget_date2_default_bg);
            } else if (widget.getBackType() == 1) {
                remoteView.setImageViewResource(R.id.widgetBack, widget.getBackResId());
            } else if (widget.getBackType() == 2) {
                remoteView.setImageViewBitmap(R.id.widgetBack, BitmapFactory.decodeFile(widget.getBackImagePath()));
            }
        }
        Calendar calendar = Calendar.getInstance();
        int weekDay = calendar.get(Calendar.DAY_OF_WEEK);

        // The switch runs on the label string, not the number. An unexpected DAY_OF_WEEK yields an
        // empty string that matches no case, leaving the tips, labels, dates and picture at their
        // layout values.
        String countDown = getWeekUpper(weekDay);
        // The HH:mm time changes only when this method runs, which happens on a broadcast or when
        // the alarm fires.
        remoteView.setTextViewText(R.id.time, TimeUtils.timeToData("HH:mm", System.currentTimeMillis()));
        switch (countDown) {
            // On weekdays the strip is always Monday to Friday. Today's column is black (#000000)
            // and the rest are grey (#999999). Each column's date offset is its position minus
            // today's, so on Friday the offsets run from -4 to 0 and today sits in column 5.
            case "周五":
                remoteView.setTextViewText(R.id.tips, "周五来到！");
                remoteView.setTextViewText(R.id.week1, "周一");
                remoteView.setTextViewText(R.id.week2, "周二");
                remoteView.setTextViewText(R.id.week3, "周三");
                remoteView.setTextViewText(R.id.week4, "周四");
                remoteView.setTextViewText(R.id.week5, "周五");

                remoteView.setTextColor(R.id.week1, Color.parseColor("#999999"));
                remoteView.setTextColor(R.id.week2, Color.parseColor("#999999"));
                remoteView.setTextColor(R.id.week3, Color.parseColor("#999999"));
                remoteView.setTextColor(R.id.week4, Color.parseColor("#999999"));
                remoteView.setTextColor(R.id.week5, Color.parseColor("#000000"));

                remoteView.setTextViewText(R.id.date1, getDate(-4));
                remoteView.setTextViewText(R.id.date2, getDate(-3));
                remoteView.setTextViewText(R.id.date3, getDate(-2));
                remoteView.setTextViewText(R.id.date4, getDate(-1));
                remoteView.setTextViewText(R.id.date5, getDate(0));
                remoteView.setImageViewResource(R.id.statusImage, R.mipmap.widget_date2_img_1);

                break;
            case "周四":
                // The tip counts the days left until Friday: 1 on Thursday, 2 on Wednesday, 3 on
                // Tuesday and 4 on Monday.
                remoteView.setTextViewText(R.id.tips, "距离周五，还有1天");
                remoteView.setTextViewText(R.id.week1, "周一");
                remoteView.setTextViewText(R.id.week2, "周二");
                remoteView.setTextViewText(R.id.week3, "周三");
                remoteView.setTextViewText(R.id.week4, "周四");
                remoteView.setTextViewText(R.id.week5, "周五");

                remoteView.setTextColor(R.id.week1, Color.parseColor("#999999"));
                remoteView.setTextColor(R.id.week2, Color.parseColor("#999999"));
                remoteView.setTextColor(R.id.week3, Color.parseColor("#999999"));
                remoteView.setTextColor(R.id.week4, Color.parseColor("#000000"));
                remoteView.setTextColor(R.id.week5, Color.parseColor("#999999"));

                // Thursday is column 4, so the dates run from -3 in column 1 to +1 in column 5.
                remoteView.setTextViewText(R.id.date1, getDate(-3));
                remoteView.setTextViewText(R.id.date2, getDate(-2));
                remoteView.setTextViewText(R.id.date3, getDate(-1));
                remoteView.setTextViewText(R.id.date4, getDate(0));
                remoteView.setTextViewText(R.id.date5, getDate(1));
                remoteView.setImageViewResource(R.id.statusImage, R.mipmap.widget_date2_img_1);
                break;
            case "周三":
                remoteView.setTextViewText(R.id.tips, "距离周五，还有2天");
                remoteView.setTextViewText(R.id.week1, "周一");
                remoteView.setTextViewText(R.id.week2, "周二");
                remoteView.setTextViewText(R.id.week3, "周三");
                remoteView.setTextViewText(R.id.week4, "周四");
                remoteView.setTextViewText(R.id.week5, "周五");

                remoteView.setTextColor(R.id.week1, Color.parseColor("#999999"));
                remoteView.setTextColor(R.id.week2, Color.parseColor("#999999"));
                remoteView.setTextColor(R.id.week3, Color.parseColor("#000000"));
                remoteView.setTextColor(R.id.week4, Color.parseColor("#999999"));
                remoteView.setTextColor(R.id.week5, Color.parseColor("#999999"));

                // Wednesday sits in the middle column, so the offsets run from -2 to +2.
                remoteView.setTextViewText(R.id.date1, getDate(-2));
                remoteView.setTextViewText(R.id.date2, getDate(-1));
                remoteView.setTextViewText(R.id.date3, getDate(0));
                remoteView.setTextViewText(R.id.date4, getDate(1));
                remoteView.setTextViewText(R.id.date5, getDate(2));
                remoteView.setImageViewResource(R.id.statusImage, R.mipmap.widget_date2_img_1);
                break;
            case "周二":
                remoteView.setTextViewText(R.id.tips, "距离周五，还有3天");
                remoteView.setTextViewText(R.id.week1, "周一");
                remoteView.setTextViewText(R.id.week2, "周二");
                remoteView.setTextViewText(R.id.week3, "周三");
                remoteView.setTextViewText(R.id.week4, "周四");
                remoteView.setTextViewText(R.id.week5, "周五");

                remoteView.setTextColor(R.id.week1, Color.parseColor("#999999"));
                remoteView.setTextColor(R.id.week2, Color.parseColor("#000000"));
                remoteView.setTextColor(R.id.week3, Color.parseColor("#999999"));
                remoteView.setTextColor(R.id.week4, Color.parseColor("#999999"));
                remoteView.setTextColor(R.id.week5, Color.parseColor("#999999"));

                remoteView.setTextViewText(R.id.date1, getDate(-1));
                remoteView.setTextViewText(R.id.date2, getDate(0));
                remoteView.setTextViewText(R.id.date3, getDate(1));
                remoteView.setTextViewText(R.id.date4, getDate(2));
                remoteView.setTextViewText(R.id.date5, getDate(3));
                remoteView.setImageViewResource(R.id.statusImage, R.mipmap.widget_date2_img_1);
                break;
            case "周一":
                remoteView.setTextViewText(R.id.tips, "距离周五，还有4天");
                remoteView.setTextViewText(R.id.week1, "周一");
                remoteView.setTextViewText(R.id.week2, "周二");
                remoteView.setTextViewText(R.id.week3, "周三");
                remoteView.setTextViewText(R.id.week4, "周四");
                remoteView.setTextViewText(R.id.week5, "周五");

                remoteView.setTextColor(R.id.week1, Color.parseColor("#000000"));
                remoteView.setTextColor(R.id.week2, Color.parseColor("#999999"));
                remoteView.setTextColor(R.id.week3, Color.parseColor("#999999"));
                remoteView.setTextColor(R.id.week4, Color.parseColor("#999999"));
                remoteView.setTextColor(R.id.week5, Color.parseColor("#999999"));

                // Monday is the first column, so the later columns show the next four days.
                remoteView.setTextViewText(R.id.date1, getDate(0));
                remoteView.setTextViewText(R.id.date2, getDate(1));
                remoteView.setTextViewText(R.id.date3, getDate(2));
                remoteView.setTextViewText(R.id.date4, getDate(3));
                remoteView.setTextViewText(R.id.date5, getDate(4));
                remoteView.setImageViewResource(R.id.statusImage, R.mipmap.widget_date2_img_1);
                break;
            // On weekends the strip shifts to Wednesday through Sunday and the second status
            // picture is used. Sunday is column 5 with offsets -4 to 0.
            case "周日":
                remoteView.setTextViewText(R.id.tips, "今日休息，好好放松");
                remoteView.setTextViewText(R.id.week1, "周三");
                remoteView.setTextViewText(R.id.week2, "周四");
                remoteView.setTextViewText(R.id.week3, "周五");
                remoteView.setTextViewText(R.id.week4, "周六");
                remoteView.setTextViewText(R.id.week5, "周日");

                remoteView.setTextColor(R.id.week1, Color.parseColor("#999999"));
                remoteView.setTextColor(R.id.week2, Color.parseColor("#999999"));
                remoteView.setTextColor(R.id.week3, Color.parseColor("#999999"));
                remoteView.setTextColor(R.id.week4, Color.parseColor("#999999"));
                remoteView.setTextColor(R.id.week5, Color.parseColor("#000000"));

                remoteView.setTextViewText(R.id.date1, getDate(-4));
                remoteView.setTextViewText(R.id.date2, getDate(-3));
                remoteView.setTextViewText(R.id.date3, getDate(-2));
                remoteView.setTextViewText(R.id.date4, getDate(-1));
                remoteView.setTextViewText(R.id.date5, getDate(0));
                remoteView.setImageViewResource(R.id.statusImage, R.mipmap.widget_date2_img_2);
                break;
            // Saturday highlights column 4, so the offsets run from -3 to +1 and column 5 shows
            // tomorrow.
            case "周六":
                remoteView.setTextViewText(R.id.tips, "今日休息，好好放松");
                remoteView.setTextViewText(R.id.week1, "周三");
                remoteView.setTextViewText(R.id.week2, "周四");
                remoteView.setTextViewText(R.id.week3, "周五");
                remoteView.setTextViewText(R.id.week4, "周六");
                remoteView.setTextViewText(R.id.week5, "周日");

                remoteView.setTextColor(R.id.week1, Color.parseColor("#999999"));
                remoteView.setTextColor(R.id.week2, Color.parseColor("#999999"));
                remoteView.setTextColor(R.id.week3, Color.parseColor("#999999"));
                remoteView.setTextColor(R.id.week4, Color.parseColor("#000000"));
                remoteView.setTextColor(R.id.week5, Color.parseColor("#999999"));

                remoteView.setTextViewText(R.id.date1, getDate(-3));
                remoteView.setTextViewText(R.id.date2, getDate(-2));
                remoteView.setTextViewText(R.id.date3, getDate(-1));
                remoteView.setTextViewText(R.id.date4, getDate(0));
                remoteView.setTextViewText(R.id.date5, getDate(1));
                remoteView.setImageViewResource(R.id.statusImage, R.mipmap.widget_date2_img_2);
                break;
        }

        appWidgetManager.updateAppWidget(componentName, remoteView);
    }

    /**
     * Returns the month and day of the moment ajustDay whole 24-hour spans from now, read in the
     * default time zone. For example, -2 subtracts 2 × 86,400,000 = 172,800,000 ms. The steps are
     * fixed spans, not calendar-day arithmetic.
     */
    private String getDate(int ajustDay) {
        Calendar calendar = Calendar.getInstance();
        long dayMs = 24 * 60 * 60 * 1000L;
        long currentMs = System.currentTimeMillis();
        // ajustDay is promoted to long before the multiplication, so the product is computed in
        // long and cannot overflow int.
        long time = currentMs + ajustDay * dayMs;
        calendar.setTimeInMillis(time);
        // Calendar.MONTH counts from 0, hence the +1.
        int month = calendar.get(Calendar.MONTH) + 1;
        int date = calendar.get(Calendar.DATE);
        return String.format("%s月%s日", month, date);
    }

    /**
     * Maps DAY_OF_WEEK, 1 for Sunday through 7 for Saturday, to the labels the switch in
     * updateViews matches. Any other value gives an empty string.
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
