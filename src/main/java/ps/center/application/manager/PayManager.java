package ps.center.application.manager;

import android.app.Activity;
import android.content.Intent;

import ps.center.application.pay.PayActivity;

/**
 * Opens the pay page for an action (the place in the app that asks for payment).
 */
public class PayManager {
    private final Activity activity;
    private final String action;
    private final int type;

    public PayManager(Activity activity, String action, int type) {
        this.activity = activity;
        this.action = action;
        this.type = type;
    }

    /**
     * Each call sends a new start request carrying the extras "action" and "type".
     */
    public void go() {
        activity.startActivity(new Intent(activity, PayActivity.class).putExtra("action", action).putExtra("type", type));
    }
}
