package ps.center.business;

import ps.center.business.bean.config.AppConfig;

/**
 * What the business backend last gave this process.
 */
public class BusinessConstant {
    private static AppConfig config;

    public static AppConfig getConfig() {
        return config;
    }

    public static void setConfig(AppConfig appConfig) {
        config = appConfig;
    }
}
