/*
 * For each of five steps, sets a full picture, an empty picture and a caption. It then shows
 * exactly one of the two pictures, depending on whether the charge has reached that step. Both
 * pictures are set on every redraw, so visibility alone decides which is seen.
 */
package com.elvazo.widgetfrom.widget.power;

import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import com.elvazo.widgetfrom.R;
import com.elvazo.widgetfrom.widget.DeviceState;
import com.elvazo.widgetfrom.widget.RowWidget;

/**
 * Home-screen battery widget (线条小狗): five steps of 20%; a step the charge has reached shows its full picture, the others their empty one.
 */
public class BatteryLevelWidget3 extends RowWidget {

    @Override
    protected long rowId() {
        // Key of this widget's saved row, which RowWidget loads to pick the background.
        return 10003L;
    }

    @Override
    protected int layout() {
        return R.layout.widget_battery_level_3;
    }

    @Override
    protected int defaultBack() {
        return R.mipmap.battery_3_widget_bg;
    }

    @Override
    protected void fill(Context context, RemoteViews views) {
        int batteryLevel = DeviceState.batteryLevel(context);
        views.setTextViewText(R.id.number, String.format("%s%%", batteryLevel));
        // The five arrays are parallel: index i in each belongs to step i, so they must keep the
        // same length and order, since the loop runs by the texts array's length.
        int[] full = {R.id.battery_3_max_image_1, R.id.battery_3_max_image_2, R.id.battery_3_max_image_3, R.id.battery_3_max_image_4, R.id.battery_3_max_image_5};
        int[] fullImages = {R.mipmap.battery_3_max_image_1, R.mipmap.battery_3_max_image_2, R.mipmap.battery_3_max_image_3, R.mipmap.battery_3_max_image_4, R.mipmap.battery_3_max_image_5};
        int[] empty = {R.id.battery_3_min_image_1, R.id.battery_3_min_image_2, R.id.battery_3_min_image_3, R.id.battery_3_min_image_4, R.id.battery_3_min_image_5};
        int[] emptyImages = {R.mipmap.battery_3_min_image_1, R.mipmap.battery_3_min_image_2, R.mipmap.battery_3_min_image_3, R.mipmap.battery_3_min_image_4, R.mipmap.battery_3_min_image_5};
        int[] texts = {R.id.battery_3_text_1, R.id.battery_3_text_2, R.id.battery_3_text_3, R.id.battery_3_text_4, R.id.battery_3_text_5};
        for (int i = 0; i < texts.length; i++) {
            // Step i is reached at (i+1)*20 percent. At 45%, steps one and two (20, 40) show full
            // and three to five show empty.
            boolean reached = batteryLevel >= (i + 1) * 20;
            views.setImageViewResource(full[i], fullImages[i]);
            views.setImageViewResource(empty[i], emptyImages[i]);
            views.setViewVisibility(full[i], reached ? View.VISIBLE : View.GONE);
            // Always the opposite of the full picture, so one of the pair is laid out and the
            // other takes no space.
            views.setViewVisibility(empty[i], reached ? View.GONE : View.VISIBLE);
            // Captions are fixed at 20%, 40% and so on up to 100%; they do not depend on the
            // charge.
            views.setTextViewText(texts[i], String.format("%s%%", (i + 1) * 20));
        }
    }
}
