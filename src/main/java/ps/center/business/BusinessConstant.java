/*
 * Holds the app config, the clock config and the ad config in static fields for the whole process.
 * Each is null until its setter runs; BusHttp.Config calls the setter after each successful fetch,
 * replacing the previous value.
 */
package ps.center.business;

import ps.center.business.bean.ClockConfig;
import ps.center.business.bean.config.AdShowRulesConfig;
import ps.center.business.bean.config.AppConfig;

/**
 * What the business backend last gave this process.
 */
public class BusinessConstant {
    private static AppConfig config;
    private static ClockConfig clockConfig;
    private static AdShowRulesConfig adConfig;

    public static AppConfig getConfig() {
        return config;
    }

    public static void setConfig(AppConfig appConfig) {
        config = appConfig;
    }

    public static ClockConfig getClockConfig() {
        return clockConfig;
    }

    public static void setClockConfig(ClockConfig value) {
        clockConfig = value;
    }

    public static AdShowRulesConfig getAdConfig() {
        return adConfig;
    }

    public static void setAdConfig(AdShowRulesConfig value) {
        adConfig = value;
    }
}
