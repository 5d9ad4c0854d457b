package billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import backend.BackendServer;

/**
 * Stand-in for the WeChat Pay and Alipay apps, which can't be had here. Every order handed in
 * comes back unpaid, unless a test's own call to payNextOrder() came first: then the provider's
 * notice that the order was paid goes to the backend stand-in, as the real provider's would.
 */
public class PayStandIn {
    public interface Callback {
        void result(boolean paid);
    }

    private static boolean payNext;

    /** A test's own call: the next order handed in is paid. */
    public static void payNextOrder() {
        payNext = true;
    }

    public static void pay(Activity activity, String payType, String orderNo, Callback callback) {
        boolean paid = payNext;
        payNext = false;
        if (paid) BackendServer.orderPaid(orderNo);
        new Handler(Looper.getMainLooper()).post(() -> callback.result(paid));
    }
}
