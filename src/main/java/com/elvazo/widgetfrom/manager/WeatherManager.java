/*
 * Lazily created singleton that throttles weather requests. getWeatherInfo forwards to Http at
 * most once per ten seconds, whatever the city, and drops other calls without invoking their
 * callback.
 */
package com.elvazo.widgetfrom.manager;

import com.elvazo.widgetfrom.http.Http;
import com.elvazo.widgetfrom.model.WeatherInfo;

import ps.center.library.http.base.Result;

public class WeatherManager {

    private static volatile WeatherManager weatherManager;
    private static final Object lock = new Object();

    private long time;

    /**
     * Double-checked locking; the volatile field keeps other threads from seeing a half-built
     * instance.
     */
    public static WeatherManager get() {
        if (weatherManager == null) {
            synchronized (lock) {
                if (weatherManager == null) {
                    weatherManager = new WeatherManager();
                }
            }
        }
        return weatherManager;
    }

    public synchronized void getWeatherInfo(String cityId, Result<WeatherInfo> result) {
        // time starts at 0, so the first call passes. After a request at t, a call at t+4 s is
        // dropped and one at t+11 s goes through.
        if (System.currentTimeMillis() - time > 10 * 1000) {
            time = System.currentTimeMillis();
            Http.get().getWeatherInfo(cityId, result);
        }
    }
}
