package ps.center.business.http.base;

import ps.center.business.BusinessConstant;
import ps.center.business.bean.ClockConfig;
import ps.center.business.bean.ClockRecvVipResponse;
import ps.center.business.bean.common.ClockRecvVipStatus;
import ps.center.business.bean.common.ImageModeration;
import ps.center.business.bean.config.AdShowRulesConfig;
import ps.center.business.bean.config.AppConfig;
import ps.center.library.http.base.ForwardResult;
import ps.center.library.http.base.HttpManager;
import ps.center.library.http.base.Result;

/**
 * The framework's business requests, grouped as the backend groups them.
 */
public class BusHttp extends BusinessBaseHttp {
    /**
     * One shared client per group; Config and Common extend BusHttp only to reuse request.
     */
    private static final Config config = new Config();
    private static final Common common = new Common();

    public static Config config() {
        return config;
    }

    public static Common common() {
        return common;
    }

    <T> void request(BusinessRequest request, Result<T> result) {
        // Every call is one POST to the same endpoint; the path and method inside the body pick
        // the backend action.
        HttpManager.execute(HttpManager.getApi(BusinessApi.class).request(getRequestData(request)), result);
    }

    public static class Config extends BusHttp {
        /** The app's standard config; it is kept in BusinessConstant. */
        public void getConfig(Result<AppConfig> result) {
            // The last argument is the business id sent with the request.
            request(new BusinessRequest.Params().build("/api/config/getConfig", "get", 1), new ForwardResult<AppConfig>(result) {
                @Override
                public void success(AppConfig appConfig) {
                    // Stored before the callback runs, so the callback can already read it from
                    // BusinessConstant. A failure leaves the stored value as it was.
                    BusinessConstant.setConfig(appConfig);
                    result.success(appConfig);
                }
            });
        }

        /** The ad config (networks and scene rules); it is kept in BusinessConstant. */
        public void getAdConfig(Result<AdShowRulesConfig> result) {
            request(new BusinessRequest.Params().build("/api/config/getAdConfig", "get", 1), new ForwardResult<AdShowRulesConfig>(result) {
                @Override
                public void success(AdShowRulesConfig adConfig) {
                    // Stored first for the same reason.
                    BusinessConstant.setAdConfig(adConfig);
                    result.success(adConfig);
                }
            });
        }

        /** The clock-in-for-VIP config; it is kept in BusinessConstant. */
        public void getClockConfig(Result<ClockConfig> result) {
            request(new BusinessRequest.Params().build("/api/clock/getConfig", "get", 1), new ForwardResult<ClockConfig>(result) {
                @Override
                public void success(ClockConfig clockConfig) {
                    // Stored first for the same reason.
                    BusinessConstant.setClockConfig(clockConfig);
                    result.success(clockConfig);
                }
            });
        }
    }

    public static class Common extends BusHttp {
        /** The user's clock-in state for the clock-in config. */
        public void getClockRecvVipStatus(String configId, Result<ClockRecvVipStatus> result) {
            // Passed straight through; nothing is stored.
            request(new BusinessRequest.Params().add("clock_in_config_id", configId).build("/api/clock/status", "get", 1), result);
        }

        /** Signs today (kind "1") or makes up a missed day (kind "2"). */
        public void createClockRequest(String configId, String kind, Result<ClockRecvVipResponse> result) {
            // The reply's status and num tell the outcome and the make-ups left.
            request(new BusinessRequest.Params().add("clock_in_config_id", configId).add("kind", kind).build("/api/clock/create", "post", 1), result);
        }

        /** Sends a picture (Base64 JPEG) of the given kind to the backend's image check. */
        public void uploadImageCheck(String type, String image, Result<ImageModeration> result) {
            // The whole Base64 picture travels inside the JSON body, so body size grows with the
            // picture.
            request(new BusinessRequest.Params().add("type", type).add("image", image).build("/api/common/imageCheck", "post", 1), result);
        }

        /** How many make-ups the user has left. */
        public void queryBuNumber(String configId, Result<ClockRecvVipResponse> result) {
            request(new BusinessRequest.Params().add("clock_in_config_id", configId).build("/api/clock/buNumber", "get", 1), result);
        }
    }
}
