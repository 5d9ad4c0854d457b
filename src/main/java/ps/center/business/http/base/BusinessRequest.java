package ps.center.business.http.base;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request to the business backend: which path and method it asks for, under which
 * business id, with its parameters.
 */
public class BusinessRequest {
    public String path;
    public String method;
    public int business_id;
    public Map<String, Object> params;

    public static class Params {
        /**
         * Insertion order is kept, so parameters appear in the JSON in the order added.
         */
        private final Map<String, Object> params = new LinkedHashMap<>();

        public Params add(String key, Object value) {
            // Adding a key twice keeps the last value at the first position.
            params.put(key, value);
            return this;
        }

        public BusinessRequest build(String path, String method, int businessId) {
            BusinessRequest request = new BusinessRequest();
            request.path = path;
            request.method = method;
            request.business_id = businessId;
            // The map is shared, not copied; adding to these Params after build changes the built
            // request too.
            request.params = params;
            return request;
        }
    }
}
