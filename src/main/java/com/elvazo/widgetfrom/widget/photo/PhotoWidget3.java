/*
 * Rotates a single photo from the comma-separated path list held in database row 20003, advancing
 * by one on each update and wrapping at the end. onUpdate has getBatteryNumber load the row, and
 * getBatteryNumber then calls updateViews to draw the layout, store the next index and push it.
 * onUpdate then sets a one-shot alarm that rebroadcasts the update to this class, so the slideshow
 * keeps driving itself. The loaded row is passed between the two private methods through the
 * widget field.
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

import ps.center.utils.LogUtils;

public class PhotoWidget3 extends BaseWidget {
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
        Intent i = new Intent(context, PhotoWidget3.class);
        i.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        PendingIntent pIntent = PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_IMMUTABLE);
        // Only one alarm is pending at a time, because a matching intent replaces the earlier one.
        // ELAPSED_REALTIME lets the device stay asleep until something else wakes it.
        alarm.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + refreshTime, pIntent);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    private Widget widget;
    /**
     * Database key for this provider's row.
     */
    private final long widgetId = 20003;

    private void getBatteryNumber(Context context) {
        widget = DaoManager.getInstance().getDaoSession().getWidgetDao().load(widgetId);
        updateViews(context);
    }

    private void updateViews(Context context) {
        AppWidgetManager awm = AppWidgetManager.getInstance(context);
        // Updating by component name applies the views to all instances of this widget on the home
        // screen.
        ComponentName ip = new ComponentName(context, PhotoWidget3.class);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_photo_3);

        Intent launchIntent = new Intent(context, MainActivity.class);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        PendingIntent intent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE);

        remoteViews.setOnClickPendingIntent(R.id.widgetBack, intent);

        // If the row is absent, nothing is sent to the widget, not even the click handler.
        if (widget == null)
            return;
        // Each comma-separated entry is a file path, and getIndex() selects one directly, so the
        // stored index must stay below the entry count.
        String[] couples = widget.getBackImagePath().split(",");
        LogUtils.e("长度：%s, 内容：%s", couples.length, widget.getBackImagePath());
        if (couples.length > 0) {
            LogUtils.e("设置图：%s", couples[widget.getIndex()]);
            remoteViews.setImageViewBitmap(R.id.image1, BitmapFactory.decodeFile(couples[widget.getIndex()]));
            int index;
            // Example: with four paths, index 3 shows the last path and stores 0, while index 1
            // shows the second and stores 2.
            if (widget.getIndex() < couples.length - 1) {
                index = widget.getIndex() + 1;
                LogUtils.e("设置下一次下标：%s", index);
            } else {
                index = 0;
                LogUtils.e("设置下一次下标：%s", index);
            }
            widget.setIndex(index);
            // Writing the index back means the next alarm-triggered update shows the following
            // photo.
            DaoManager.getInstance().getDaoSession().getWidgetDao().update(widget);
        }

        awm.updateAppWidget(ip, remoteViews);
    }
}
