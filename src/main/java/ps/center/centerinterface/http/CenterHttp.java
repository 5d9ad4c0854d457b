package ps.center.centerinterface.http;

import com.google.gson.JsonObject;

import ps.center.centerinterface.bean.CreateApp;
import ps.center.centerinterface.bean.PayOrder;
import ps.center.centerinterface.bean.PayPage;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.centerinterface.url.CenterUrls;
import ps.center.library.http.base.ForwardResult;
import ps.center.library.http.base.HttpManager;
import ps.center.library.http.base.Result;
import ps.center.utils.Save;

/**
 * Requests to the user center.
 */
public class CenterHttp {
    /**
     * The single shared instance.
     */
    private static final CenterHttp instance = new CenterHttp();

    public static CenterHttp get() {
        return instance;
    }

    <T> void post(String url, JsonObject params, Result<T> result) {
        // The body is the JSON text. HttpManager takes T from result's type argument, so each
        // result must be an anonymous or other subclass that fixes T.
        HttpManager.execute(HttpManager.getApi(CenterApi.class).post(url, params.toString()), result);
    }

    /** Registers this install; the user id it gets is kept as "uid", which every request then sends. */
    public void createApp(String brand, String osVersion, Result<CreateApp> result) {
        JsonObject params = new JsonObject();
        params.addProperty("mobile_brand", brand);
        params.addProperty("mobile_os_version", osVersion);
        post(CenterUrls.createApp, params, new ForwardResult<CreateApp>(result) {
            @Override
            public void success(CreateApp createApp) {
                // Saved as a long before the caller's success runs, so that success can already
                // read it with Save.getLong.
                Save.instance.put("uid", createApp.uid);
                result.success(createApp);
            }
        });
    }

    /** Fetches the user of the saved uid; it is kept in CenterConstant. */
    public void getUserInfo(Result<User> result) {
        // An empty JSON object as the body.
        post(CenterUrls.getUserInfo, new JsonObject(), new ForwardResult<User>(result) {
            @Override
            public void success(User user) {
                // Set before the caller's success, so CenterConstant.getUser already returns this
                // user there.
                CenterConstant.setUser(user);
                result.success(user);
            }
        });
    }

    /** The pay page of an action (where in the app it opens). */
    public void getPayPage(String action, Result<PayPage> result) {
        JsonObject params = new JsonObject();
        params.addProperty("action", action);
        // The caller's result is passed straight on, so its class must name PayPage as its type
        // argument.
        post(CenterUrls.getPayPage, params, result);
    }

    /** Creates an unpaid order of the user for the price item, to be paid the given way. */
    public void createOrder(String priceId, String payType, Result<PayOrder> result) {
        JsonObject params = new JsonObject();
        params.addProperty("price_id", priceId);
        params.addProperty("pay_type", payType);
        post(CenterUrls.getOrder, params, result);
    }

    /** The order as the backend now knows it. */
    public void checkOrderStatus(String orderNo, Result<PayOrder> result) {
        JsonObject params = new JsonObject();
        params.addProperty("order_no", orderNo);
        post(CenterUrls.checkOrderStatus, params, result);
    }

    /** Claims the free VIP trial; the answer is the user as it now is. */
    public void tryVip(JsonObject params, Result<User> result) {
        // The params are sent as given, with nothing added.
        post(CenterUrls.tryVip, params, result);
    }
}
