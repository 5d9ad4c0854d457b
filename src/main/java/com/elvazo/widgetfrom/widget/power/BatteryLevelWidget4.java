/*
 * Sets the percent text and five bone images, all with the same picture. The charge decides only
 * which bones are visible.
 */
package com.elvazo.widgetfrom.widget.power;

import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import com.elvazo.widgetfrom.R;
import com.elvazo.widgetfrom.widget.DeviceState;
import com.elvazo.widgetfrom.widget.RowWidget;

/**
 * Home-screen battery widget (小狗柯基): the charge as a number and one bone for each 20% reached.
 */
public class BatteryLevelWidget4 extends RowWidget {

    @Override
    protected long rowId() {
        // Key of this widget's saved row, which RowWidget loads to pick the background.
        return 10004L;
    }

    @Override
    protected int layout() {
        return R.layout.widget_battery_level_4;
    }

    @Override
    protected int defaultBack() {
        return R.mipmap.power4_default_back;
    }

    @Override
    protected void fill(Context context, RemoteViews views) {
        int batteryLevel = DeviceState.batteryLevel(context);
        views.setTextViewText(R.id.number, String.format("%s%%", batteryLevel));
        int[] bones = {R.id.gu1, R.id.gu2, R.id.gu3, R.id.gu4, R.id.gu5};
        for (int i = 0; i < bones.length; i++) {
            views.setImageViewResource(bones[i], R.mipmap.power4_gutou_image);
            // INVISIBLE keeps an unreached bone's space, so the visible ones stay in place. At
            // 85%, bones one to four show and the fifth is hidden.
            views.setViewVisibility(bones[i], batteryLevel >= (i + 1) * 20 ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
