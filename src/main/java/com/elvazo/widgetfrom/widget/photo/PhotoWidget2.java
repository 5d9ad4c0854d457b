/*
 * Shows three consecutive photos from the comma-separated path list of database row 20002, and
 * slides that window forward by three on each update. onUpdate loads the row via getBatteryNumber,
 * which calls updateViews. updateViews fills image1 to image3, saves the next starting index and
 * pushes the views. onUpdate then arms a one-shot alarm that sends the update broadcast back to
 * this class, so the cycle repeats. The widget field carries the loaded row into updateViews.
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

public class PhotoWidget2 extends BaseWidget {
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
        Intent i = new Intent(context, PhotoWidget2.class);
        i.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        PendingIntent pIntent = PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_IMMUTABLE);
        // The alarm uses ELAPSED_REALTIME, so it never wakes the device. The intent matches the
        // last one apart from its extras, so this call replaces the pending alarm rather than
        // stacking another.
        alarm.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + refreshTime, pIntent);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }

    private Widget widget;
    /**
     * Key of the database row whose path list and index this provider uses.
     */
    private final long widgetId = 20002;

    private void getBatteryNumber(Context context) {
        widget = DaoManager.getInstance().getDaoSession().getWidgetDao().load(widgetId);
        updateViews(context);
    }

    private void updateViews(Context context) {
        AppWidgetManager awm = AppWidgetManager.getInstance(context);
        // The component name targets every placed instance of this provider, not only the ids
        // passed to onUpdate.
        ComponentName ip = new ComponentName(context, PhotoWidget2.class);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_photo_2);

        Intent launchIntent = new Intent(context, MainActivity.class);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        PendingIntent intent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE);
        remoteViews.setOnClickPendingIntent(R.id.widgetBack, intent);

        // A missing row ends the method before updateAppWidget, so the click handler set above is
        // not pushed either.
        if (widget == null)
            return;

        String[] couples = widget.getBackImagePath().split(",");
        int index;

        // When the stored index is not below the path count, no image is set and the index is left
        // unchanged. updateAppWidget still runs and pushes the click handler.
        if (couples.length > widget.getIndex()) {
            index = widget.getIndex();
            remoteViews.setImageViewBitmap(R.id.image1, BitmapFactory.decodeFile(couples[index]));

            // 处理第二张
            if (widget.getIndex() < couples.length - 1)
                index = widget.getIndex() + 1;
            else
                index = 0;
            // After the wrap above, index lies inside the list, so image2 shows the path after
            // image1, or the first path once image1 was the last.
            if (couples.length > index) {
                remoteViews.setImageViewBitmap(R.id.image2, BitmapFactory.decodeFile(couples[index]));
                //处理第三张
                if (couples.length > index + 1)
                    ++index;
                else
                    index = 0;
            } else index = 0;
            if (couples.length > widget.getIndex()) {
                // With five paths and stored index 4, the three images are paths 4, 0 and 1 and
                // index 2 is stored. With two paths and index 0, they are paths 0, 1 and 0 and
                // index 1 is stored.
                remoteViews.setImageViewBitmap(R.id.image3, BitmapFactory.decodeFile(couples[index]));
                // 下一次的起始下标，越界时回到第一张
                if (couples.length > index + 1)
                    ++index;
                else
                    index = 0;
            } else
                index = 0;
            // The saved value is the start of the next window, three steps past this one modulo
            // the path count. With a single path every slot shows it and 0 is saved.
            widget.setIndex(index);
            DaoManager.getInstance().getDaoSession().getWidgetDao().update(widget);
        }
        awm.updateAppWidget(ip, remoteViews);
    }
}
