package ps.center.business.http.base;

import com.google.gson.Gson;

/**
 * Base of the business clients: a request travels to the business gateway as its JSON.
 */
public class BusinessBaseHttp {
    private static final Gson gson = new Gson();

    protected String getRequestData(BusinessRequest request) {
        // Gson writes the fields by name: path, method, business_id, params.
        return gson.toJson(request);
    }
}
