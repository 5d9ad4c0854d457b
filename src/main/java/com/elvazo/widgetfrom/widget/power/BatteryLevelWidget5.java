/*
 * Shows the battery charge as a whole percentage with a five-step pair of images on a home-screen
 * widget. The receive, update and enable callbacks each call getBatteryNumber, which loads this
 * widget's stored background record into the widget field, reads the last battery broadcast and
 * passes the percent to updateViews. updateViews builds a fresh RemoteViews and pushes it to every
 * instance of this provider. onUpdate also sets a one-shot alarm that sends the update action back
 * to this class, so each update schedules the next.
 */
package com.elvazo.widgetfrom.widget.power;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.BatteryManager;
import android.os.SystemClock;
import android.widget.RemoteViews;

import com.elvazo.widgetfrom.MainActivity;
import com.elvazo.widgetfrom.R;
import com.elvazo.widgetfrom.db.mode.Widget;
import com.elvazo.widgetfrom.manager.DaoManager;
import com.elvazo.widgetfrom.widget.BaseWidget;

public class BatteryLevelWidget5 extends BaseWidget {

    /**
     * Key of the database record holding this widget's background choice. getBatteryNumber reloads
     * it on every refresh.
     */
    private final long widgetId = 10005L;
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

        Intent i = new Intent(context, BatteryLevelWidget5.class);
        i.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);

        // The intent and request code are the same on every call, so the same PendingIntent comes
        // back and set replaces any pending alarm instead of adding another.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, i,
                PendingIntent.FLAG_IMMUTABLE);
        // The alarm fires refreshTime milliseconds from now on the elapsed-time clock, which
        // ignores changes to the wall clock.
        alarm.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + refreshTime, pi);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        getBatteryNumber(context);
    }

    private void getBatteryNumber(Context context) {
        widget = DaoManager.getInstance().getDaoSession().getWidgetDao().load(widgetId);


        float batteryLevel;
        IntentFilter iFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Registering a null receiver for the sticky battery broadcast returns its last value
        // without subscribing, so nothing needs unregistering.
        Intent batteryStatus = context.registerReceiver(null, iFilter);
        int level = batteryStatus != null ? batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) : -1;
        int scale = batteryStatus != null ? batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1) : -1;
        // The level is scaled to a percentage. A level of 45 on a scale of 50 gives 90.0, and the
        // int cast below truncates, so 199 of 200 (99.5) shows as 99.
        batteryLevel = ((float) level / (float) scale) * 100.0f;
        updateViews(context, (int) batteryLevel);
    }

    private void updateViews(Context context, int batteryLevel) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context, BatteryLevelWidget5.class);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_battery_level_5);

        Intent launchIntent = new Intent(context, MainActivity.class);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.widgetBack, pendingIntent);
        // %% writes a literal percent sign, so 57 renders as "57%".
        views.setTextViewText(R.id.number, String.format("%s%%", batteryLevel));

        // backType 0 uses the bundled default, 1 a resource id stored in the record, and 2 an
        // image file decoded from the stored path. Any other value, or no record, leaves the
        // layout's own background.
        if (widget != null) {
            if (widget.getBackType() == 0) {
                views.setImageViewResource(R.id.widgetBack, R.drawable.widget_power1_default_bg);
            } else if (widget.getBackType() == 1) {
                views.setImageViewResource(R.id.widgetBack, widget.getBackResId());
            } else if (widget.getBackType() == 2) {
                views.setImageViewBitmap(R.id.widgetBack, BitmapFactory.decodeFile(widget.getBackImagePath()));
            }
        }

        // The bands are tested from the top and the first match wins, so 65 fails the 80 test and
        // gets the step-4 images. Below 1 no branch matches and the layout's images stay.
        if (batteryLevel >= 80) {
            views.setImageViewResource(R.id.power_min, R.mipmap.power5_status_5);
            views.setImageViewResource(R.id.image, R.mipmap.power5_img_5);
        } else if (batteryLevel >= 60) {
            views.setImageViewResource(R.id.power_min, R.mipmap.power5_status_4);
            views.setImageViewResource(R.id.image, R.mipmap.power5_img_4);
        } else if (batteryLevel >= 40) {
            views.setImageViewResource(R.id.power_min, R.mipmap.power5_status_3);
            views.setImageViewResource(R.id.image, R.mipmap.power5_img_3);
        } else if (batteryLevel >= 20) {
            views.setImageViewResource(R.id.power_min, R.mipmap.power5_status_2);
            views.setImageViewResource(R.id.image, R.mipmap.power5_img_2);
        } else if (batteryLevel >= 1) {
            views.setImageViewResource(R.id.power_min, R.mipmap.power5_status_1);
            views.setImageViewResource(R.id.image, R.mipmap.power5_img_1);
        }

        appWidgetManager.updateAppWidget(thisWidget, views);
    }

}
