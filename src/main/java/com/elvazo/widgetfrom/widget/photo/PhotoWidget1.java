/*
 * Shows one photo at a time from the comma-separated path list stored in database row 20001, and
 * moves to the next photo on each update. onUpdate loads that row through getBatteryNumber, which
 * passes straight to updateViews. updateViews builds the RemoteViews, saves the advanced index and
 * pushes the views. onUpdate then arms a one-shot alarm whose broadcast calls onUpdate again, so
 * each refresh schedules the next one. The widget field carries the loaded row from the load into
 * updateViews.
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

public class PhotoWidget1 extends BaseWidget {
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
        Intent i = new Intent(context, PhotoWidget1.class);
        i.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        PendingIntent pIntent = PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_IMMUTABLE);
        // ELAPSED_REALTIME does not wake the device, so a refresh that falls due during sleep
        // fires at the next wake. The intent differs from the previous one only in extras, so set
        // replaces the earlier alarm instead of adding a second one.
        alarm.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + refreshTime, pIntent);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    private Widget widget;
    /**
     * Primary key of the database row that this provider reads and writes back.
     */
    private final long widgetId = 20001;

    private void getBatteryNumber(Context context) {
        widget = DaoManager.getInstance().getDaoSession().getWidgetDao().load(widgetId);
        updateViews(context);
    }

    private void updateViews(Context context) {
        AppWidgetManager awm = AppWidgetManager.getInstance(context);
        // Naming the provider class rather than single ids makes updateAppWidget apply these views
        // to every placed instance of this widget.
        ComponentName ip = new ComponentName(context, PhotoWidget1.class);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_photo_1);

        Intent launchIntent = new Intent(context, MainActivity.class);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        PendingIntent intent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE);

        remoteViews.setOnClickPendingIntent(R.id.widgetBack, intent);

        // Without a stored row the method returns before updateAppWidget, so not even the click
        // handler reaches the widget.
        if (widget == null)
            return;
        // The stored index is used directly as an array position below, so it must stay below the
        // number of paths.
        String[] couples = widget.getBackImagePath().split(",");
        LogUtils.e("长度：%s, 内容：%s", couples.length, widget.getBackImagePath());
        if (couples.length > 0) {
            LogUtils.e("设置图：%s", couples[widget.getIndex()]);
            remoteViews.setImageViewBitmap(R.id.image1, BitmapFactory.decodeFile(couples[widget.getIndex()]));
            int index;
            // Wraps the index: with three paths, index 0 shows the first path and stores 1, while
            // index 2 shows the third and stores 0.
            if (widget.getIndex() < couples.length - 1) {
                index = widget.getIndex() + 1;
                LogUtils.e("设置下一次下标：%s", index);
            } else {
                index = 0;
                LogUtils.e("设置下一次下标：%s", index);
            }
            widget.setIndex(index);
            // Saving the index lets the next alarm-driven update continue from it, even in a new
            // receiver instance.
            DaoManager.getInstance().getDaoSession().getWidgetDao().update(widget);
        }

        awm.updateAppWidget(ip, remoteViews);
    }
}
