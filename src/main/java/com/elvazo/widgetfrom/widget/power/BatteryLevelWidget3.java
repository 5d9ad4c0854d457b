package com.elvazo.widgetfrom.widget.power;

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
import com.elvazo.widgetfrom.widget.DeviceState;

/**
 * Home-screen battery widget (线条小狗): five steps of 20%; a step the charge has reached shows its full picture, the others their empty one.
 */
public class BatteryLevelWidget3 extends BaseWidget {

    private final long id_2 = 10003L;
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

        Intent i = new Intent(context, BatteryLevelWidget3.class);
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
        ComponentName thisWidget = new ComponentName(context, BatteryLevelWidget3.class);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_battery_level_3);

        Intent launchIntent = new Intent(context, MainActivity.class);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE);
        views.setOnClickPendingIntent(R.id.widgetBack, pendingIntent);

        // With no saved row the layout's default background stays.
        if (widget != null) {
            if (widget.getBackType() == 0) {
                views.setImageViewResource(R.id.widgetBack, R.mipmap.battery_3_widget_bg);
            } else if (widget.getBackType() == 1) {
                views.setImageViewResource(R.id.widgetBack, widget.getBackResId());
            } else if (widget.getBackType() == 2) {
                views.setImageViewBitmap(R.id.widgetBack, BitmapFactory.decodeFile(widget.getBackImagePath()));
            }
        }

        int batteryLevel = DeviceState.batteryLevel(context);
        views.setTextViewText(R.id.number, String.format("%s%%", batteryLevel));
        int[] full = {R.id.battery_3_max_image_1, R.id.battery_3_max_image_2, R.id.battery_3_max_image_3, R.id.battery_3_max_image_4, R.id.battery_3_max_image_5};
        int[] fullImages = {R.mipmap.battery_3_max_image_1, R.mipmap.battery_3_max_image_2, R.mipmap.battery_3_max_image_3, R.mipmap.battery_3_max_image_4, R.mipmap.battery_3_max_image_5};
        int[] empty = {R.id.battery_3_min_image_1, R.id.battery_3_min_image_2, R.id.battery_3_min_image_3, R.id.battery_3_min_image_4, R.id.battery_3_min_image_5};
        int[] emptyImages = {R.mipmap.battery_3_min_image_1, R.mipmap.battery_3_min_image_2, R.mipmap.battery_3_min_image_3, R.mipmap.battery_3_min_image_4, R.mipmap.battery_3_min_image_5};
        int[] texts = {R.id.battery_3_text_1, R.id.battery_3_text_2, R.id.battery_3_text_3, R.id.battery_3_text_4, R.id.battery_3_text_5};
        for (int i = 0; i < texts.length; i++) {
            boolean reached = batteryLevel >= (i + 1) * 20;
            views.setImageViewResource(full[i], fullImages[i]);
            views.setImageViewResource(empty[i], emptyImages[i]);
            views.setViewVisibility(full[i], reached ? View.VISIBLE : View.GONE);
            views.setViewVisibility(empty[i], reached ? View.GONE : View.VISIBLE);
            views.setTextViewText(texts[i], String.format("%s%%", (i + 1) * 20));
        }

        appWidgetManager.updateAppWidget(thisWidget, views);
    }
}
