/*
 * Draws a home-screen widget showing the current date as year.month.day, the weekday label, and a
 * caption and picture chosen by weekday, rebuilt on each broadcast, enable and update callback.
 * Each entry point loads the stored Widget row with key 40004 into the widget field and then calls
 * updateViews, which reads that field for the background, so the load must come first. onUpdate
 * also arms a one-shot alarm whose broadcast is addressed back to this class, where onReceive
 * redraws again.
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
 * 时间 4
 */
public class DateLevelWidget4 extends BaseWidget {

    /**
     * Null until the first load, or when the load returns no row; the background then stays as the
     * layout defines it.
     */
    private Widget widget;
    private final long widgetId = 40004;

    /**
     * Redraws on any broadcast after passing it to super.onReceive, including the alarm's.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        getBatteryNumber(context);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        getBatteryNumber(context);
        //声明AlarmManager
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent(context, DateLevelWidget4.class);
        i.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,appWidgetIds);
        // The same request code and an equal intent give the same PendingIntent, so set replaces
        // the previous alarm instead of adding another. ELAPSED_REALTIME does not wake the device,
        // so an alarm that is due may wait for the next wake.
        PendingIntent pi = PendingIntent.getBroadcast(
                context, 0, i,
                PendingIntent.FLAG_IMMUTABLE);
        //开始计时
        alarmManager.set(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + refreshTime,
                pi);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        getBatteryNumber(context);
    }

    /*获取小组件信息*/
    private void getBatteryNumber(Context context) {
        // Reloaded on each redraw, so changes saved to row 40004 appear on the next one.
        widget = DaoManager.getInstance().getDaoSession().getWidgetDao().load(widgetId);
        updateViews(context);
    }

    private void updateViews(Context context) {
        //刷新appWidget
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // Lets the final update reach all placed instances of this provider at once.
        ComponentName thisWidget = new ComponentName(context, DateLevelWidget4.class);
        RemoteViews updateViews = new RemoteViews(context.getPackageName(), R.layout.widget_date_level_4);

        //点击打开APP事件
        Intent activityIntent = new Intent(context, MainActivity.class);
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        PendingIntent activityPendingIntent = PendingIntent.getActivity(context, 0, activityIntent,
                PendingIntent.FLAG_IMMUTABLE);
        updateViews.setOnClickPendingIntent(R.id.widgetBack, activityPendingIntent);

        //设置背景 0默认 1资源图 2外部图
        if (widget != null) {
            // 0 selects the bundled default, 1 a stored resource id and 2 an image file path; any
            // other value sets nothing.
            if (widget.getBackType() == 0) {
                updateViews.setImageViewResource(R.id.widgetBack, R.drawable.widget_date4_default_bg);
            } else if (widget.getBackType() == 1) {
                updateViews.setImageViewResource(R.id.widgetBack, widget.getBackResId());
            } else if (widget.getBackType() == 2) {
                updateViews.setImageViewBitmap(R.id.widgetBack, BitmapFactory.decodeFile(widget.getBackImagePath()));
            }
        }
        //获取当前日历
        Calendar calendar = Calendar.getInstance();
        //获取日历当前年份
        int fullYear = calendar.get(Calendar.YEAR);
        //获取日历上月份
        int monthValue = calendar.get(Calendar.MONTH) + 1;
        //获取日历上日
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        //获取星期 int 1 = 周日 2 = 周一 3=周二 4 = 周三 5 = 周四 6 = 周五 7 = 周六
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        //当前星期
        String week = getWeekUpper(dayOfWeek);

        //设置显示日期
        updateViews.setTextViewText(R.id.date, String.format("%s.%s.%s", fullYear, monthValue, day));
        //设置星期显示
        updateViews.setTextViewText(R.id.week, week);

        //根据当前星期设置不同类型
        switch (week) {
            // Case labels must equal getWeekUpper's 星期 strings exactly. Monday to Thursday share a
            // caption and differ only in the picture.
            case "星期一":
                updateViews.setTextViewText(R.id.tips, "公主请上班");
                updateViews.setImageViewResource(R.id.image,R.mipmap.widget_date_1_img);
                break;
            case "星期二":
                updateViews.setTextViewText(R.id.tips, "公主请上班");
                updateViews.setImageViewResource(R.id.image,R.mipmap.widget_date_2_img);
                break;
            case "星期三":
                updateViews.setTextViewText(R.id.tips, "公主请上班");
                updateViews.setImageViewResource(R.id.image,R.mipmap.widget_date_3_img);
                break;
            case "星期四":
                updateViews.setTextViewText(R.id.tips, "公主请上班");
                updateViews.setImageViewResource(R.id.image,R.mipmap.widget_date_4_img);
                break;
            case "星期五": //周五公主下班啦
                updateViews.setTextViewText(R.id.tips, "公主下班啦");
                updateViews.setImageViewResource(R.id.image,R.mipmap.widget_date_5_img);
                break;
            // Saturday and Sunday share both the caption and the picture.
            case "星期六": //周六公主休息啦
                updateViews.setTextViewText(R.id.tips, "公主休息啦");
                updateViews.setImageViewResource(R.id.image,R.mipmap.widget_date_6_img);
                break;
            case "星期日": //周日公主休息啦
                updateViews.setTextViewText(R.id.tips, "公主休息啦");
                updateViews.setImageViewResource(R.id.image,R.mipmap.widget_date_6_img);
                break;
        }

        // Pushes the fresh views; anything not set above shows the layout's defaults.
        appWidgetManager.updateAppWidget(thisWidget, updateViews);
    }

    //获取星期
    private String getWeekUpper(int week) {
        //1 = 周日 2 = 周一 3=周二 4 = 周三 5 = 周四 6 = 周五 7 = 周六
        switch (week) {
            // These labels use 星期, unlike the 周 labels in DateLevelWidget3. The same strings are
            // displayed and also matched by the switch in updateViews, so changing one here means
            // changing the matching case label too.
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
            default:
                return "";
        }
    }

}
