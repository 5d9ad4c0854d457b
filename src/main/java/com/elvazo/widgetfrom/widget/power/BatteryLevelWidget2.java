/*
 * Lets RowWidget draw row 10002's background and sets only the percent text; nothing else on this
 * layout follows the charge.
 */
package com.elvazo.widgetfrom.widget.power;

import android.content.Context;
import android.widget.RemoteViews;

import com.elvazo.widgetfrom.R;
import com.elvazo.widgetfrom.widget.DeviceState;
import com.elvazo.widgetfrom.widget.RowWidget;

/**
 * Home-screen battery widget (绿色电量): the charge as a number over the background.
 */
public class BatteryLevelWidget2 extends RowWidget {

    @Override
    protected long rowId() {
        // Key of this widget's saved row.
        return 10002L;
    }

    @Override
    protected int layout() {
        return R.layout.widget_battery_level_2;
    }

    @Override
    protected int defaultBack() {
        return R.mipmap.power2_default_back_img;
    }

    @Override
    protected void fill(Context context, RemoteViews views) {
        int batteryLevel = DeviceState.batteryLevel(context);
        // %s%% prints the level then a literal percent sign: 73 gives "73%".
        views.setTextViewText(R.id.number, String.format("%s%%", batteryLevel));
    }
}
