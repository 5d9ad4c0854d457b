/*
 * Decides whether a use may go ahead. us() lets a VIP through at once and refuses when the used
 * count has reached the config's allowance. Otherwise it shows a built-in dialog, whose button
 * counts one use and then calls success. The allowance comes from BusinessConstant's config, the
 * used count from Save under USED_KEY, and the VIP state from CenterConstant's user. The two
 * header methods report the same state as "1" or "0" strings.
 */
package ps.center.business.utils.free;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AppConfig;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.utils.Save;

/**
 * The app's free-use gate: a VIP user always passes; anyone else passes while the config's free
 * uses (standard_conf.free_use) last, after a prompt that tells how many remain; then notFree.
 */
public class FreeManager {
    /**
     * There is one shared instance, so setDialogColors applies to every later prompt.
     */
    private static final FreeManager instance = new FreeManager();
    /**
     * The used count only grows, since nothing here resets it; raising free_num therefore gives an
     * existing user more uses.
     */
    static final String USED_KEY = "free_use_count";

    private String[] dialogColors = {"#FFFFFF", "#333333", "#333333", "#4CC0FF", "#FFFFFF"};

    public interface UsFreeListener<T> {
        void success(T t);

        void notFree();
    }

    public static FreeManager get() {
        return instance;
    }

    /** Colours of the free-use prompt: background, title, text, button, button text. */
    public void setDialogColors(String back, String title, String content, String button, String buttonText) {
        dialogColors = new String[]{back, title, content, button, buttonText};
    }

    public int getFreeNumber() {
        AppConfig config = BusinessConstant.getConfig();
        if (config == null || config.standard_conf == null || config.standard_conf.free_use == null
                || !"1".equals(config.standard_conf.free_use.comm.is_active)) {
            return 0;
        }
        // free_num is parsed only when the switch is "1"; a non-numeric value throws
        // NumberFormatException.
        return Integer.parseInt(config.standard_conf.free_use.func.free_num);
    }

    public int getRemaining() {
        // Uses beyond the allowance clamp the result to zero: with free_num 3, one use leaves 2,
        // and five uses leave 0 rather than -2.
        return Math.max(0, getFreeNumber() - (int) Save.instance.getLong(USED_KEY, 0));
    }

    private boolean isVip() {
        User user = CenterConstant.getUser();
        return user != null && user.isVip;
    }

    /**
     * The listener is raw, and success always receives null as its value.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void us(Activity activity, UsFreeListener listener) {
        if (isVip()) {
            listener.success(null);
            return;
        }
        int remaining = getRemaining();
        if (remaining <= 0) {
            listener.notFree();
            return;
        }
        // A use is counted only when the button is tapped. If the prompt is closed another way,
        // neither callback runs.
        showPrompt(activity, remaining, () -> {
            Save.instance.put(USED_KEY, Save.instance.getLong(USED_KEY, 0) + 1);
            listener.success(null);
        });
    }

    private void showPrompt(Activity activity, int remaining, Runnable use) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (20 * density);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(Color.parseColor(dialogColors[0]));
        TextView title = text(activity, "免费使用", dialogColors[1], 18);
        // With 3 remaining, the text shows 3 now and 2 after this use.
        TextView content = text(activity, String.format("您还有%s次免费使用机会，本次使用后剩余%s次", remaining, remaining - 1), dialogColors[2], 14);
        TextView button = text(activity, "立即使用", dialogColors[4], 16);
        GradientDrawable buttonBack = new GradientDrawable();
        buttonBack.setColor(Color.parseColor(dialogColors[3]));
        buttonBack.setCornerRadius(20 * density);
        button.setBackground(buttonBack);
        button.setPadding(padding * 2, padding / 2, padding * 2, padding / 2);
        button.setOnClickListener(v -> {
            dialog.dismiss();
            use.run();
        });
        layout.addView(title);
        layout.addView(content);
        layout.addView(button);
        ((LinearLayout.LayoutParams) content.getLayoutParams()).setMargins(0, padding / 2, 0, padding);
        dialog.setContentView(layout);
        dialog.show();
    }

    private static TextView text(Activity activity, String value, String color, int size) {
        TextView view = new TextView(activity);
        view.setText(value);
        view.setTextColor(Color.parseColor(color));
        view.setTextSize(size);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /** "1" when the user has paid (is VIP), else "0". */
    public String getHttpHeaderToMoney() {
        return isVip() ? "1" : "0";
    }

    /** "1" while a non-VIP user is living on free uses, else "0". */
    public String getHttpHeaderToIsTrial() {
        // A user who has spent any free use reads as trial even after the allowance runs out,
        // until that user becomes VIP.
        return !isVip() && Save.instance.getLong(USED_KEY, 0) > 0 ? "1" : "0";
    }
}
