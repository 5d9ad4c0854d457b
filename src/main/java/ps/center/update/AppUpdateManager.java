/*
 * Builds the dialog in code: a white vertical panel holding the title, the content, a rounded blue
 * button and, when the update is not forced, a second text that dismisses the dialog. The button
 * starts an ACTION_VIEW intent on link and leaves the dialog open, so a forced dialog stays on
 * screen. The shown dialog is returned so the caller can dismiss it.
 */
package ps.center.update;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The update dialog: title, what is new, and a button that opens the download address. A forced
 * update has no way to close it.
 */
public class AppUpdateManager {
    public static Dialog show(Activity activity, boolean forced, String link, String title, String content) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // When forced, both the back key and a touch outside are ignored, so only code can close
        // the dialog.
        dialog.setCancelable(!forced);
        dialog.setCanceledOnTouchOutside(!forced);
        // Spacing is given in dp. For example, a density of 3 gives 60 px of padding and 30 px for
        // the halves.
        float density = activity.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(Color.WHITE);
        layout.addView(text(activity, title, 18, Color.parseColor("#333333")));
        TextView body = text(activity, content, 14, Color.parseColor("#666666"));
        body.setPadding(0, padding / 2, 0, padding);
        layout.addView(body);
        TextView update = text(activity, "立即更新", 16, Color.WHITE);
        GradientDrawable back = new GradientDrawable();
        back.setColor(Color.parseColor("#4E9CFF"));
        // The corner radius is also 20 dp, which rounds the button's ends.
        back.setCornerRadius(20 * density);
        update.setBackground(back);
        update.setPadding(0, padding / 2, 0, padding / 2);
        update.setOnClickListener(v -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link))));
        layout.addView(update);
        // Only a non-forced dialog gets the text that closes it.
        if (!forced) {
            TextView later = text(activity, "以后再说", 14, Color.parseColor("#999999"));
            later.setPadding(0, padding / 2, 0, 0);
            later.setOnClickListener(v -> dialog.dismiss());
            layout.addView(later);
        }
        dialog.setContentView(layout);
        dialog.show();
        return dialog;
    }

    /**
     * setTextSize with no unit takes sp, so the sizes follow the user's font scale.
     */
    private static TextView text(Activity activity, String value, int size, int color) {
        TextView view = new TextView(activity);
        view.setText(value);
        view.setTextSize(size);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
