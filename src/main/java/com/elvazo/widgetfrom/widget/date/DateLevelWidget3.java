/*
 * Draws a home-screen widget showing the current time, a weekday slogan and a five-day strip with
 * the current day marked, rebuilt from scratch on each broadcast, enable and update callback. Each
 * entry point first loads the stored Widget row with key 40003 into the widget field and then
 * calls updateViews, which reads that field for the background choice, so the load must come
 * first. updateViews asks Calendar for the weekday, maps it to a Chinese label with getWeekUpper,
 * and switches on that label to fill the texts, marks and dates, using getDate for day offsets.
 * onUpdate also arms a one-shot alarm whose broadcast comes back to this class, where onReceive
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
import android.view.View;
import android.widget.RemoteViews;

import com.elvazo.widgetfrom.MainActivity;
import com.elvazo.widgetfrom.R;
import com.elvazo.widgetfrom.db.mode.Widget;
import com.elvazo.widgetfrom.manager.DaoManager;
import com.elvazo.widgetfrom.widget.BaseWidget;

import java.util.Calendar;

import ps.center.utils.TimeUtils;

/**
 * 时间 3
 */
public class DateLevelWidget3 extends BaseWidget {

    /**
     * Settings row from the last load. It is null until the first load, or when the load returns
     * no row; updateViews then sets no background and the layout's own one stays.
     */
    private Widget widget;
    /**
     * Primary key of this widget's settings row; DateLevelWidget4 uses 40004 in the same way.
     */
    private final long widgetId = 40003;

    /**
     * Redraws on every broadcast this receiver gets, whatever its action, after passing it to
     * super.onReceive. This includes the alarm broadcast that onUpdate schedules.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        getBatteryNumber(context);
    }

    /**
     * Redraws, then arms the next refresh. The alarm fires only once, but its broadcast is
     * addressed to this class, so onReceive draws again when it arrives.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        getBatteryNumber(context);
        //声明AlarmManager
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Explicit intent to this same receiver, carrying the update action and the ids passed in,
        // so the alarm's broadcast returns here.
        Intent i = new Intent(context, DateLevelWidget3.class);
        i.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,appWidgetIds);
        // Request code 0 with an equal intent yields the same PendingIntent on each call, and
        // AlarmManager.set with an existing PendingIntent replaces its earlier alarm. Repeated
        // onUpdate calls therefore keep one pending alarm, not many. ELAPSED_REALTIME counts time
        // since boot, including sleep, but does not wake the device, so the alarm fires
        // refreshTime milliseconds from now or at the next wake after that.
        PendingIntent pi = PendingIntent.getBroadcast(
                context, 0, i,
                PendingIntent.FLAG_IMMUTABLE);
        //开始计时
        alarmManager.set(AlarmManager.ELAPSED_REALTIME,
                SystemClock.elapsedRealtime() + refreshTime,
                pi);
    }

    /**
     * Draws when the framework reports that the first instance of this provider has been added.
     */
    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        getBatteryNumber(context);
    }

    /*获取小组件信息*/
    private void getBatteryNumber(Context context) {
        // The row is reloaded on every call, not cached, so changes saved to row 40003 show on the
        // next redraw.
        widget = DaoManager.getInstance().getDaoSession().getWidgetDao().load(widgetId);
        updateViews(context);
    }

    /**
     * Builds a fresh RemoteViews each time, so each view that should change must be set here;
     * anything not set keeps the layout's default.
     */
    private void updateViews(Context context) {
        //刷新appWidget
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        // A ComponentName rather than single ids, so the final updateAppWidget pushes the same
        // views to every placed instance of this provider.
        ComponentName thisWidget = new ComponentName(context, DateLevelWidget3.class);
        RemoteViews updateViews = new RemoteViews(context.getPackageName(), R.layout.widget_date_level_3);

        //点击打开APP事件
        Intent activityIntent = new Intent(context, MainActivity.class);
        activityIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        PendingIntent activityPendingIntent = PendingIntent.getActivity(context, 0, activityIntent,
                PendingIntent.FLAG_IMMUTABLE);
        // Tapping the background image opens MainActivity.
        updateViews.setOnClickPendingIntent(R.id.widgetBack, activityPendingIntent);

        //设置背景 0默认 1资源图 2外部图
        if (widget != null) {
            // backType 0 uses the bundled default image, 1 a stored resource id and 2 an image
            // file path. Any other value sets nothing and leaves the layout's background.
            if (widget.getBackType() == 0) {
                updateViews.setImageViewResource(R.id.widgetBack, R.mipmap.widget_date3_default_bg);
            } else if (widget.getBackType() == 1) {
                updateViews.setImageViewResource(R.id.widgetBack, widget.getBackResId());
            } else if (widget.getBackType() == 2) {
                // The file is decoded anew on each redraw, from whatever path is stored at that
                // moment.
                updateViews.setImageViewBitmap(R.id.widgetBack, BitmapFactory.decodeFile(widget.getBackImagePath()));
            }
        }
        //获取当前日历
        Calendar calendar = Calendar.getInstance();
        //当前星期几
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        //星期转换为文字
        String week = getWeekUpper(dayOfWeek);

        //设置显示时间
        updateViews.setTextViewText(R.id.time,TimeUtils.timeToData("HH:mm", System.currentTimeMillis()));

        //根据当前星期设置显示内容
        switch (week) {
            // Case labels must equal getWeekUpper's strings exactly, because a String switch
            // compares with equals. The empty default string matches no case, so the slogan, marks
            // and dates would keep their layout values. Weekday cases show Monday to Friday in
            // slots 1 to 5 and give each slot its date as slot index minus today's index.
            case "周一":
                updateViews.setTextViewText(R.id.tips, "距离周五，还有4天");
                updateViews.setTextViewText(R.id.tips2, ", 周一周一，精神归西");
                updateViews.setTextViewText(R.id.bigText1, "周");
                updateViews.setTextViewText(R.id.bigText2, "一");
                updateViews.setTextViewText(R.id.bigText3, "好");
                updateViews.setTextViewText(R.id.bigText4, "漫");
                updateViews.setTextViewText(R.id.bigText5, "长");
                updateViews.setTextViewText(R.id.week1, "周一");
                updateViews.setTextViewText(R.id.week2, "周二");
                updateViews.setTextViewText(R.id.week3, "周三");
                updateViews.setTextViewText(R.id.week4, "周四");
                updateViews.setTextViewText(R.id.week5, "周五");
                // Every view in the strip is set explicitly: one mark VISIBLE and the other four
                // GONE, so exactly today's slot is marked.
                updateViews.setViewVisibility(R.id.weekMark1, View.VISIBLE);
                updateViews.setViewVisibility(R.id.weekMark2, View.GONE);
                updateViews.setViewVisibility(R.id.weekMark3, View.GONE);
                updateViews.setViewVisibility(R.id.weekMark4, View.GONE);
                updateViews.setViewVisibility(R.id.weekMark5, View.GONE);
                // Monday is slot 1, so the offsets run from 0 for today to 4 for Friday.
                updateViews.setTextViewText(R.id.date1, getDate(0));
                updateViews.setTextViewText(R.id.date2, getDate(1));
                updateViews.setTextViewText(R.id.date3, getDate(2));
                updateViews.setTextViewText(R.id.date4, getDate(3));
                updateViews.setTextViewText(R.id.date5, getDate(4));
                // Monday to Friday use mark_img_2, while Saturday and Sunday use mark_img_1.
                updateViews.setImageViewResource(R.id.statusImage,R.mipmap.widget_date_3_mark_img_2);
                break;
            case "周二":
                updateViews.setTextViewText(R.id.tips, "距离周五，还有3天");
                updateViews.setTextViewText(R.id.tips2, ", 周二周二，命剩一半儿");
                updateViews.setTextViewText(R.id.bigText1, "周");
                updateViews.setTextViewText(R.id.bigText2, "二");
                updateViews.setTextViewText(R.id.bigText3, "好");
                updateViews.setTextViewText(R.id.bigText4, "匆");
                updateViews.setTextViewText(R.id.bigText5, "忙");
                updateViews.setTextViewText(R.id.week1, "周一");
                updateViews.setTextViewText(R.id.week2, "周二");
                updateViews.setTextViewText(R.id.week3, "周三");
                updateViews.setTextViewText(R.id.week4, "周四");
                updateViews.setTextViewText(R.id.week5, "周五");
                updateViews.setViewVisibility(R.id.weekMark1, View.GONE);
                updateViews.setViewVisibility(R.id.weekMark2, View.VISIBLE);
                updateViews.setViewVisibility(R.id.weekMark3, View.GONE);
                updateViews.setViewVisibility(R.id.weekMark4, View.GONE);
                updateViews.setViewVisibility(R.id.weekMark5, View.GONE);
                // Example: on Tuesday slot 2 is today, so date1 is one day back (Monday) and date5
                // is three days ahead (Friday).
                updateViews.setTextViewText(R.id.date1, getDate(-1));
                updateViews.setTextViewText(R.id.date2, getDate(0));
                updateViews.setTextViewText(R.id.date3, getDate(1));
                updateViews.setTextViewText(R.id.date4, getDate(2));
                updateViews.setTextViewText(R.id.date5, getDate(3));
                updateViews.setImageViewResource(R.id.statusImage,R.mipmap.widget_date_3_mark_img_2);
                break;
            case "周三":
                updateViews.setTextViewText(R.id.tips, "距离周五，还有2天");
                updateViews.setTextViewText(R.id.tips2, ", 周三周三，无心搬砖");
                updateViews.setTextViewText(R.id.bigText1, "周");
                updateViews.setTextViewText(R.id.bigText2, "三");
                updateViews.setTextViewText(R.id.bigText3, "好");
                updateViews.setTextViewText(R.id.bigText4, "惆");
                updateViews.setTextViewText(R.id.bigText5, "怅");
                updateViews.setTextViewText(R.id.week1, "周一");
                updateViews.setTextViewText(R.id.week2, "周二");
                updateViews.setTextViewText(R.id.week3, "周三");
                updateViews.setTextViewText(R.id.week4, "周四");
                updateViews.setTextViewText(R.id.week5, "周五");
                updateViews.setViewVisibility(R.id.weekMark1, View.GONE);
                updateViews.setViewVisibility(R.id.weekMark2, View.GONE);
                updateViews.setViewVisibility(R.id.weekMark3, View.VISIBLE);
                updateViews.setViewVisibility(R.id.weekMark4, View.GONE);
                updateViews.setViewVisibility(R.id.weekMark5, View.GONE);
                updateViews.setTextViewText(R.id.date1, getDate(-2));
                updateViews.setTextViewText(R.id.date2, getDate(-1));
                updateViews.setTextViewText(R.id.date3, getDate(0));
                updateViews.setTextViewText(R.id.date4, getDate(1));
                updateViews.setTextViewText(R.id.date5, getDate(2));
                updateViews.setImageViewResource(R.id.statusImage,R.mipmap.widget_date_3_mark_img_2);
                break;
            case "周四":
                updateViews.setTextViewText(R.id.tips, "距离周五，还有1天");
                updateViews.setTextViewText(R.id.tips2, ", 周四周四，重见天日");
                updateViews.setTextViewText(R.id.bigText1, "周");
                updateViews.setTextViewText(R.id.bigText2, "四");
                updateViews.setTextViewText(R.id.bigText3, "好");
                updateViews.setTextViewText(R.id.bigText4, "疲");
                updateViews.setTextViewText(R.id.bigText5, "惫");
                updateViews.setTextViewText(R.id.week1, "周一");
                updateViews.setTextViewText(R.id.week2, "周二");
                updateViews.setTextViewText(R.id.week3, "周三");
                updateViews.setTextViewText(R.id.week4, "周四");
                updateViews.setTextViewText(R.id.week5, "周五");
                updateViews.setViewVisibility(R.id.weekMark1, View.GONE);
                updateViews.setViewVisibility(R.id.weekMark2, View.GONE);
                updateViews.setViewVisibility(R.id.weekMark3, View.GONE);
                updateViews.setViewVisibility(R.id.weekMark4, View.VISIBLE);
                updateViews.setViewVisibility(R.id.weekMark5, View.GONE);
                updateViews.setTextViewText(R.id.date1, getDate(-3));
                updateViews.setTextViewText(R.id.date2, getDate(-2));
                updateViews.setTextViewText(R.id.date3, getDate(-1));
                updateViews.setTextViewText(R.id.date4, getDate(0));
                updateViews.setTextViewText(R.id.date5, getDate(1));
                updateViews.setImageViewResource(R.id.statusImage,R.mipmap.widget_date_3_mark_img_2);
                break;
            case "周五":
                // Friday drops the countdown used from Monday to Thursday, whose tips count 4, 3,
                // 2 and 1 days to Friday.
                updateViews.setTextViewText(R.id.tips, "周五来到！");
                updateViews.setTextViewText(R.id.tips2, ", 周五周五，敲锣打鼓");
                updateViews.setTextViewText(R.id.bigText1, "周");
                updateViews.setTextViewText(R.id.bigText2, "五");
                updateViews.setTextViewText(R.id.bigText3, "好");
                updateViews.setTextViewText(R.id.bigText4, "激");
                updateViews.setTextViewText(R.id.bigText5, "动");
                updateViews.setTextViewText(R.id.week1, "周一");
                updateViews.setTextViewText(R.id.week2, "周二");
                updateViews.setTextViewText(R.id.week3, "周三");
                updateViews.setTextViewText(R.id.week4, "周四");
                updateViews.setTextViewText(R.id.week5, "周五");
                updateViews.setViewVisibility(R.id.weekMark1, View.GONE);
                updateViews.setViewVisibility(R.id.weekMark2, View.GONE);
                updateViews.setViewVisibility(R.id.weekMark3, View.GONE);
                updateViews.setViewVisibility(R.id.weekMark4, View.GONE);
                updateViews.setViewVisibility(R.id.weekMark5, View.VISIBLE);
                updateViews.setTextViewText(R.id.date1, getDate(-4));
                updateViews.setTextViewText(R.id.date2, getDate(-3));
                updateViews.setTextViewText(R.id.date3, getDate(-2));
                updateViews.setTextViewText(R.id.date4, getDate(-1));
                updateViews.setTextViewText(R.id.date5, getDate(0));
                updateViews.setImageViewResource(R.id.statusImage,R.mipmap.widget_date_3_mark_img_2);
                break;
            // Weekend cases shift the strip to Wednesday through Sunday so that both weekend days
            // fit in five slots. Saturday sits in slot 4 and Sunday in slot 5.
            case "周六":
                updateViews.setTextViewText(R.id.tips, "今日休息，好好放松");
                updateViews.setTextViewText(R.id.tips2, ", 周六周六，出来溜溜");
                updateViews.setTextViewText(R.id.bigText1, "周");
                updateViews.setTextViewText(R.id.bigText2, "六");
                updateViews.setTextViewText(R.id.bigText3, "好");
                updateViews.setTextViewText(R.id.bigText4, "嗨");
                updateViews.setTextViewText(R.id.bigText5, "皮");
                updateViews.setTextViewText(R.id.week1, "周三");
                updateViews.setTextViewText(R.id.week2, "周四");
                updateViews.setTextViewText(R.id.week3, "周五");
                updateViews.setTextViewText(R.id.week4, "周六");
                updateViews.setTextViewText(R.id.week5, "周日");
                updateViews.setViewVisibility(R.id.weekMark1, View.GONE);
                updateViews.setViewVisibility(R.id.weekMark2, View.GONE);
                updateViews.setViewVisibility(R.id.weekMark3, View.GONE);
                updateViews.setViewVisibility(R.id.weekMark4, View.VISIBLE);
                updateViews.setViewVisibility(R.id.weekMark5, View.GONE);
                // Saturday is slot 4, so the offsets are the slot index minus 4: Wednesday at -3
                // up to Sunday at +1.
                updateViews.setTextViewText(R.id.date1, getDate(-3));
                updateViews.setTextViewText(R.id.date2, getDate(-2));
                updateViews.setTextViewText(R.id.date3, getDate(-1));
                updateViews.setTextViewText(R.id.date4, getDate(0));
                updateViews.setTextViewText(R.id.date5, getDate(1));
                updateViews.setImageViewResource(R.id.statusImage,R.mipmap.widget_date_3_mark_img_1);
                break;
            case "周日":
                updateViews.setTextViewText(R.id.tips, "今日休息，好好放松");
                updateViews.setTextViewText(R.id.tips2, ", 周日周日，世界末日");
                updateViews.setTextViewText(R.id.bigText1, "周");
                updateViews.setTextViewText(R.id.bigText2, "日");
                updateViews.setTextViewText(R.id.bigText3, "好");
                updateViews.setTextViewText(R.id.bigText4, "焦");
                updateViews.setTextViewText(R.id.bigText5, "灼");
                updateViews.setTextViewText(R.id.week1, "周三");
                updateViews.setTextViewText(R.id.week2, "周四");
                updateViews.setTextViewText(R.id.week3, "周五");
                updateViews.setTextViewText(R.id.week4, "周六");
                updateViews.setTextViewText(R.id.week5, "周日");
                updateViews.setViewVisibility(R.id.weekMark1, View.GONE);
                updateViews.setViewVisibility(R.id.weekMark2, View.GONE);
                updateViews.setViewVisibility(R.id.weekMark3, View.GONE);
                updateViews.setViewVisibility(R.id.weekMark4, View.GONE);
                updateViews.setViewVisibility(R.id.weekMark5, View.VISIBLE);
                // Sunday is slot 5, so Wednesday is 4 days back and the last slot is today.
                updateViews.setTextViewText(R.id.date1, getDate(-4));
                updateViews.setTextViewText(R.id.date2, getDate(-3));
                updateViews.setTextViewText(R.id.date3, getDate(-2));
                updateViews.setTextViewText(R.id.date4, getDate(-1));
                updateViews.setTextViewText(R.id.date5, getDate(0));
                updateViews.setImageViewResource(R.id.statusImage,R.mipmap.widget_date_3_mark_img_1);
                break;
        }

        // Replaces the views of all instances of this provider with the ones built above.
        appWidgetManager.updateAppWidget(thisWidget, updateViews);
    }

    //获取日期
    private String getDate(int amount) {
        // Returns the month and day that lie amount whole days from now, formatted as month 月 day
        // 日.
        int monthValue, day;
        Calendar calendar = Calendar.getInstance();
        // Shifts the current instant by whole 24-hour blocks. The product amount*24*60*60 is
        // formed as an int before the long 1000L joins it. For the offsets -4 to 4 used here it
        // stays within int range, at most 345600 in size.
        calendar.setTimeInMillis(System.currentTimeMillis() + amount * 24 * 60 * 60 * 1000L);
        // Calendar.MONTH is zero-based, hence the +1.
        monthValue = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DATE);

        // No zero padding: month 3 and day 5 give 3月5日, and month 12 and day 25 give 12月25日.
        return String.format("%s月%s日", monthValue, day);
    }

    //获取星期
    private String getWeekUpper(int week) {
        //1 = 周日 2 = 周一 3=周二 4 = 周三 5 = 周四 6 = 周五 7 = 周六
        switch (week) {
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
            // Calendar's DAY_OF_WEEK is always 1 to 7, so this empty result is reached only when
            // another number is passed in.
            default:
                return "";
        }
    }

}
