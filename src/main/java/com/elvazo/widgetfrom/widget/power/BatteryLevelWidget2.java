package com.elvazo.widgetfrom.widget.power;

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
import com.elvazo.widgetfrom.widget.DeviceState;

/**
 * Home-screen battery widget (绿色电量): the charge as a number over the background.
 */
public class BatteryLevelWidget2 extends BaseWidget {

    private final long id_2 = 10002L;
    private Widget widget;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        refresh(context);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        refresh(context);
        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent i = new Intent(context, BatteryLevelWidget2.class);
        i.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);

        // One-shot alarm with the same PendingIntent each time; the broadcast it fires comes back
        // into onUpdate, which sets the next one.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, i,
                PendingIntent.FLAG_IMMUTABLE);
        alarm.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + refreshTime, pi);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        refresh(context);
    }

    private void refresh(Context context) {
        widget = DaoManager.getInstance().getDaoSession().getWidgetDao().load(id_2);
        updateViews(context);
    }

    private void updateViews(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        ComponentName thisWidget = new ComponentName(context, BatteryLevelWidget2.class);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_battery_level_2);

        Intent launchIntent = new Intent(context, MainActivity.class);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.widgetBack, pendingIntent);

        // With no saved row the layout's default background stays.
        if (widget != null) {
            if (widget.getBackType() == 0) {
                views.setImageViewResource(R.id.widgetBack, R.mipmap.power2_default_back_img);
            } else if (widget.getBackType() == 1) {
                views.setImageViewResource(R.id.widgetBack, widget.getBackResId());
            } else if (widget.getBackType() == 2) {
                views.setImageViewBitmap(R.id.widgetBack, BitmapFactory.decodeFile(widget.getBackImagePath()));
            }
        }

        int batteryLevel = DeviceState.batteryLevel(context);
        views.setTextViewText(R.id.number, String.format("%s%%", batteryLevel));

        appWidgetManager.updateAppWidget(thisWidget, views);
    }
}
