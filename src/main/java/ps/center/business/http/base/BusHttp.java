package ps.center.business.http.base;

import ps.center.business.BusinessConstant;
import ps.center.business.bean.ClockConfig;
import ps.center.business.bean.config.AdShowRulesConfig;
import ps.center.business.bean.config.AppConfig;
import ps.center.library.http.base.ForwardResult;
import ps.center.library.http.base.HttpManager;
import ps.center.library.http.base.Result;

/**
 * The framework's business requests, grouped as the backend groups them.
 */
public class BusHttp extends BusinessBaseHttp {
    private static final Config config = new Config();

    public static Config config() {
        return config;
    }

    <T> void request(BusinessRequest request, Result<T> result) {
        HttpManager.execute(HttpManager.getApi(BusinessApi.class).request(getRequestData(request)), result);
    }

    public static class Config extends BusHttp {
        /** The app's standard config; it is kept in BusinessConstant. */
        public void getConfig(Result<AppConfig> result) {
            request(new BusinessRequest.Params().build("/api/config/getConfig", "get", 1), new ForwardResult<AppConfig>(result) {
                @Override
                public void success(AppConfig appConfig) {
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
                    BusinessConstant.setClockConfig(clockConfig);
                    result.success(clockConfig);
                }
            });
        }
    }
}
