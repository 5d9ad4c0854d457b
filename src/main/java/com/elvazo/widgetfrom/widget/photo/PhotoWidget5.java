/*
 * Fills three image slots with consecutive photos from the comma-separated path list of database
 * row 20005, and shifts the window by three on every update. onUpdate loads the row through
 * getBatteryNumber, which calls updateViews. updateViews sets image1 to image3, saves where the
 * next window starts and pushes the views. onUpdate then sets a one-shot alarm that sends the
 * update broadcast back to this class, so refreshes keep recurring. The widget field carries the
 * row between the load and updateViews.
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

public class PhotoWidget5 extends BaseWidget {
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
        Intent i = new Intent(context, PhotoWidget5.class);
        i.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        PendingIntent pIntent = PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_IMMUTABLE);
        // The device is not woken for this ELAPSED_REALTIME alarm. Because the new intent equals
        // the old one apart from its extras, it replaces the pending alarm.
        alarm.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + refreshTime, pIntent);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    private Widget widget;
    /**
     * Key of this provider's row in the widget table.
     */
    private final long widgetId = 20005;

    private void getBatteryNumber(Context context) {
        widget = DaoManager.getInstance().getDaoSession().getWidgetDao().load(widgetId);
        updateViews(context);
    }

    private void updateViews(Context context) {
        AppWidgetManager awm = AppWidgetManager.getInstance(context);
        // Targets all placed instances of this provider rather than the individual ids.
        ComponentName ip = new ComponentName(context, PhotoWidget5.class);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_photo_5);

        Intent launchIntent = new Intent(context, MainActivity.class);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        PendingIntent intent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.widgetBack, intent);

        if (widget == null)
            return;

        String[] couples = widget.getBackImagePath().split(",");
        int index;

        // If the stored index is not below the number of paths, no image changes and the index is
        // not saved, but the views with the click handler are still pushed.
        if (couples.length > widget.getIndex()) {
            index = widget.getIndex();
            remoteViews.setImageViewBitmap(R.id.image1, BitmapFactory.decodeFile(couples[index]));

            // 处理第二张
            if (widget.getIndex() < couples.length - 1)
                index = widget.getIndex() + 1;
            else
                index = 0;
            // The wrap above keeps index inside the list, so image2 gets the path after image1, or
            // the first path after the last one.
            if (couples.length > index) {
                remoteViews.setImageViewBitmap(R.id.image2, BitmapFactory.decodeFile(couples[index]));
                //处理第三张
                if (couples.length > index + 1)
                    ++index;
                else
                    index = 0;
            } else index = 0;
            if (couples.length > widget.getIndex()) {
                // Example: three paths with stored index 1 fill the slots with paths 1, 2 and 0
                // and store 1, so that list repeats the same window on every update.
                remoteViews.setImageViewBitmap(R.id.image3, BitmapFactory.decodeFile(couples[index]));
                // 下一次的起始下标，越界时回到第一张
                if (couples.length > index + 1)
                    ++index;
                else
                    index = 0;
            } else
                index = 0;
            // The saved index is three steps past the current start modulo the path count. With
            // one path all three slots show it and 0 is saved.
            widget.setIndex(index);
            DaoManager.getInstance().getDaoSession().getWidgetDao().update(widget);
        }
        awm.updateAppWidget(ip, remoteViews);
    }
}
