package com.elvazo.widgetfrom.widget;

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

/**
 * A widget drawn from its saved row, as the battery and panel widgets are: every broadcast
 * reloads the row and redraws; an update re-arms a one-shot refresh alarm; a tap opens
 * MainActivity; the row's background is drawn, and with no row the layout's default stays.
 */
public abstract class RowWidget extends BaseWidget {

    /**
     * Key of this widget's row in the widget table. Every redraw loads it, and a missing row
     * leaves the layout's default background.
     */
    protected abstract long rowId();

    /**
     * Inflated anew on every redraw. It must hold a view with id widgetBack, which takes both the
     * tap and the background.
     */
    protected abstract int layout();

    /** The background of backType 0. */
    protected abstract int defaultBack();

    /** Fills the widget's own views. */
    protected abstract void fill(Context context, RemoteViews views);

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // super dispatches an update or enable broadcast to onUpdate or onEnabled first. This
        // redraw then also covers every other broadcast the widget receives.
        refresh(context);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        refresh(context);
        AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent(context, getClass());
        i.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        i.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
        // Same PendingIntent each time, so the new one-shot alarm replaces the pending one; the
        // broadcast it fires comes back into onUpdate, which sets the next.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, i, PendingIntent.FLAG_IMMUTABLE);
        // ELAPSED_REALTIME does not wake the device, so a sleeping device gets its refresh at the
        // next wake. refreshTime is added to a millisecond clock.
        alarm.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + refreshTime, pi);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        refresh(context);
    }

    /**
     * Builds the whole view set from scratch and pushes it to every placed instance of this class,
     * so all copies show the same state.
     */
    private void refresh(Context context) {
        Widget widget = DaoManager.getInstance().getDaoSession().getWidgetDao().load(rowId());
        RemoteViews views = new RemoteViews(context.getPackageName(), layout());

        Intent launchIntent = new Intent(context, MainActivity.class);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        views.setOnClickPendingIntent(R.id.widgetBack, PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE));

        if (widget != null) {
            // backType 0 is the widget's own default, 1 a bundled resource and 2 an image file.
            // Any other value leaves the layout's background.
            if (widget.getBackType() == 0) {
                views.setImageViewResource(R.id.widgetBack, defaultBack());
            } else if (widget.getBackType() == 1) {
                views.setImageViewResource(R.id.widgetBack, widget.getBackResId());
            } else if (widget.getBackType() == 2) {
                views.setImageViewBitmap(R.id.widgetBack, BitmapFactory.decodeFile(widget.getBackImagePath()));
            }
        }
        fill(context, views);
        AppWidgetManager.getInstance(context).updateAppWidget(new ComponentName(context, getClass()), views);
    }
}
