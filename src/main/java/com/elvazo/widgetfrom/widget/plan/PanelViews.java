package com.elvazo.widgetfrom.widget.plan;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import com.elvazo.widgetfrom.R;
import com.elvazo.widgetfrom.manager.StoreAgeManager;
import com.elvazo.widgetfrom.widget.DeviceState;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The parts that the panel widgets 1 to 3 share, each filling the views of that name.
 */
class PanelViews {
    /** date (year and month), day and week. */
    static void date(RemoteViews views) {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so March (2) is shown as 3.
        views.setTextViewText(R.id.date, String.format("%s年%s月", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1));
        views.setTextViewText(R.id.day, c.get(Calendar.DAY_OF_MONTH) + "");
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday).
        views.setTextViewText(R.id.week, DeviceState.weekUpper(c.get(Calendar.DAY_OF_WEEK)));
    }

    /** time and times (上午/下午); Locale.US keeps the marker "AM"/"PM". */
    static void clock(RemoteViews views) {
        // 12-hour format, so 14:05 gives "02:05 PM", which splits into "02:05" and "PM". Without
        // Locale.US the marker could be localised and would no longer equal "AM".
        String[] clock = new SimpleDateFormat("hh:mm a", Locale.US).format(Calendar.getInstance().getTime()).split(" ");
        views.setTextViewText(R.id.time, clock[0]);
        views.setTextViewText(R.id.times, clock[1].equals("AM") ? "上午" : "下午");
    }

    /** p1 to p3: brand, model and Android version, each hidden when unknown. */
    static void phone(RemoteViews views) {
        String[] phone = {Build.BRAND, Build.MODEL, Build.VERSION.RELEASE};
        int[] phoneViews = {R.id.p1, R.id.p2, R.id.p3};
        for (int i = 0; i < phoneViews.length; i++) {
            // A Build field may be empty. Its view is then removed rather than shown blank.
            boolean known = phone[i] != null && !phone[i].equals("");
            views.setViewVisibility(phoneViews[i], known ? View.VISIBLE : View.GONE);
            if (known) views.setTextViewText(phoneViews[i], phone[i]);
        }
    }

    /** storageText, and storageProgress where the layout has one. */
    static void storage(RemoteViews views, boolean withBar) {
        StoreAgeManager.StorageInfo storeAgeSize = StoreAgeManager.getStoreAgeSize();
        // Free space is max minus used, cut to a whole number. For example, max 128.0 and usNum
        // 50.7 give 77.3, shown as "剩余:77G".
        views.setTextViewText(R.id.storageText, String.format("剩余:%sG", (int) (storeAgeSize.max - storeAgeSize.usNum)));
        // The bar's maximum is the total and its progress the used part, both cut to whole
        // numbers.
        if (withBar) views.setProgressBar(R.id.storageProgress, (int) storeAgeSize.max, (int) storeAgeSize.usNum, false);
    }

    /** powerNumber and powerProgress. */
    static void power(Context context, RemoteViews views) {
        int number = DeviceState.batteryLevel(context);
        views.setTextViewText(R.id.powerNumber, String.format("%s%%", number));
        // The level is drawn on a 0 to 100 scale.
        views.setProgressBar(R.id.powerProgress, 100, number, false);
    }

    /** liangdu: the screen brightness. */
    static void brightness(Context context, RemoteViews views) {
        views.setTextViewText(R.id.liangdu, "亮度 " + DeviceState.brightnessPercent(context) + "%");
    }
}
