/*
 * Builds a dialog's layout in code: a white vertical LinearLayout with a title, a message, and
 * then any buttons that subclass constructors append with button, in call order. Sizes given in dp
 * are turned into pixels with the display density. A button click dismisses the dialog and then
 * passes the button's word to the Call if one was set; with no Call, the click only closes the
 * dialog.
 */
package ps.center.application.clock.clockReceiveVip;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import ps.center.views.dialog.BaseDialogVB2;

/**
 * The clock-in screen's dialogs: a title, a message and buttons; a button reports its word
 * through the Call and closes the dialog.
 */
class ClockDialog extends Dialog {
    private final LinearLayout layout;
    /**
     * Read at click time, so setCall works whenever it is called before the click.
     */
    private BaseDialogVB2.Call call;

    ClockDialog(Context context, String title, String message) {
        super(context);
        // Runs in the constructor before setContentView, which requestWindowFeature requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        // 20 dp in pixels, truncated; at density 3.0 that is 60 px, and the message gets half of
        // it, 30 px, above and below.
        int padding = (int) (20 * density);
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(Color.WHITE);
        // setTextSize with a plain number uses sp, so the title is 18 sp and the message 14 sp.
        layout.addView(text(title, 18, "#333333"));
        TextView body = text(message, 14, "#666666");
        body.setPadding(0, padding / 2, 0, padding / 2);
        layout.addView(body);
        setContentView(layout);
    }

    public void setCall(BaseDialogVB2.Call call) {
        this.call = call;
    }

    /** Adds a button that closes the dialog and reports word. */
    void button(String label, String word) {
        TextView button = text(label, 16, "#FFFFFF");
        GradientDrawable back = new GradientDrawable();
        back.setColor(Color.parseColor("#EE6424"));
        back.setCornerRadius(20 * getContext().getResources().getDisplayMetrics().density);
        button.setBackground(back);
        int padding = (int) (10 * getContext().getResources().getDisplayMetrics().density);
        // The button pads three times 10 dp on the sides and 10 dp top and bottom, and the top
        // margin below sets it 10 dp under whatever came before.
        button.setPadding(padding * 3, padding, padding * 3, padding);
        button.setOnClickListener(v -> {
            // The dialog is dismissed before the Call runs, for every word.
            dismiss();
            if (call != null) call.call(word);
        });
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.topMargin = padding;
        layout.addView(button, params);
    }

    private TextView text(String value, int size, String color) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextSize(size);
        view.setTextColor(Color.parseColor(color));
        view.setGravity(Gravity.CENTER);
        return view;
    }
}
