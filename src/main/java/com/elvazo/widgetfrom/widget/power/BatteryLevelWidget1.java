/*
 * Reads the battery once per redraw and fills three things from that one value: the percent text,
 * a 0–100 bar, and five marks. Each mark swaps between a lit and an unlit picture.
 */
package com.elvazo.widgetfrom.widget.power;

import android.content.Context;
import android.widget.RemoteViews;

import com.elvazo.widgetfrom.R;
import com.elvazo.widgetfrom.widget.DeviceState;
import com.elvazo.widgetfrom.widget.RowWidget;

/**
 * Home-screen battery widget (极简电量): the charge as a number, a bar and five marks, one lit for each 20%.
 */
public class BatteryLevelWidget1 extends RowWidget {

    @Override
    protected long rowId() {
        // Key of this widget's saved row, which RowWidget loads to pick the background.
        return 10001L;
    }

    @Override
    protected int layout() {
        return R.layout.widget_battery_level_1;
    }

    @Override
    protected int defaultBack() {
        return R.mipmap.widget_power1_default_bg;
    }

    @Override
    protected void fill(Context context, RemoteViews views) {
        int batteryLevel = DeviceState.batteryLevel(context);
        views.setTextViewText(R.id.number, String.format("%s%%", batteryLevel));
        views.setProgressBar(R.id.progress, 100, batteryLevel, false);
        int[] marks = {R.id.p1, R.id.p2, R.id.p3, R.id.p4, R.id.p5};
        for (int i = 0; i < marks.length; i++) {
            // Mark i lights at (i+1)*20 percent. At 59%, marks one and two (20, 40) are lit and
            // three to five stay unlit; only 100% lights all five.
            views.setImageViewResource(marks[i], batteryLevel >= (i + 1) * 20 ? R.mipmap.power_1_mark_1 : R.mipmap.power_1_mark_2);
        }
    }
}
