/*
 * Sends the app's requests for wallpaper images and weather data through one lazily created
 * instance. Each method collects parameters, has BusinessBaseHttp package them with an API path,
 * method string and a number via getRequestData, and calls the matching Apis endpoint. The request
 * runs on the RxJava IO scheduler and its outcome arrives on the Android main thread in an
 * HttpObserver, which forwards success, error and end to the caller's Result when one was given.
 */
package com.elvazo.widgetfrom.http;

import com.elvazo.widgetfrom.model.WallpaperImage;
import com.elvazo.widgetfrom.model.WeatherCity;
import com.elvazo.widgetfrom.model.WeatherInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import ps.center.business.http.base.BusinessBaseHttp;
import ps.center.business.http.base.BusinessRequest;
import ps.center.library.http.base.HttpManager;
import ps.center.library.http.base.HttpObserver;
import ps.center.library.http.base.Result;

public class Http extends BusinessBaseHttp {

    /**
     * Created on the first call to get and shared afterwards; lock guards both the null check and
     * the creation.
     */
    private static Http http;
    private static final Object lock = new Object();

    public static Http get() {
        // Every call takes the lock, so two threads calling get at once still receive the same
        // instance.
        synchronized (lock) {
            if (http == null) {
                http = new Http();
            }
            return http;
        }
    }

    private Apis getApi() {
        // Looks up the Apis implementation from HttpManager on each request rather than keeping it
        // in a field.
        return HttpManager.getApi(Apis.class);
    }

    public void getWallpaperImages(int page, Result<List<WallpaperImage>> result) {
        BusinessRequest.Params params = new BusinessRequest.Params();
        // Pages are requested 12 entries at a time, and type is always sent as the string 1.
        params.add("page", page);
        params.add("total", 12);
        params.add("type", "1");
        // Network work runs on the IO scheduler and callbacks come back on the main thread, so
        // Result methods can update views directly.
        getApi().getWallpaper(getRequestData(params.build("/api/material/getWallpaperList", "get", 40)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<List<WallpaperImage>>() {
                    @Override
                    protected void success(List<WallpaperImage> bean) {
                        // A null result is allowed; the response is then dropped without error.
                        if (result != null) result.success(bean);
                    }

                    @Override
                    protected void err(int code, String message) {
                        if (result != null) result.err(code, message);
                    }

                    @Override
                    protected void end() {
                        // end is forwarded as its own callback, separate from success and err.
                        if (result != null) result.end();
                    }
                });
    }

    public void getWeatherInfo(String cityCode, Result<WeatherInfo> result) {
        BusinessRequest.Params params = new BusinessRequest.Params();
        // cityCode is the only parameter and goes out under the key city_code.
        params.add("city_code", cityCode);

        getApi().getWeatherInfo(getRequestData(params.build("/api/weather/byWeatherPrediction", "get", 51)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<WeatherInfo>() {
                    @Override
                    protected void success(WeatherInfo bean) {
                        if (result != null) result.success(bean);
                    }

                    @Override
                    protected void err(int code, String message) {
                        if (result != null) result.err(code, message);
                    }

                    @Override
                    protected void end() {
                        if (result != null) result.end();
                    }
                });
    }

    public void getWeatherCityList(Result<List<WeatherCity>> result) {
        BusinessRequest.Params params = new BusinessRequest.Params();

        // The request carries no parameters, only the path, method and number passed to build.
        getApi().getWeatherCityList(getRequestData(params.build("/api/weather/byWeatherCityList", "get", 51)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<List<WeatherCity>>() {
                    @Override
                    protected void success(List<WeatherCity> bean) {
                        if (result != null) result.success(bean);
                    }

                    @Override
                    protected void err(int code, String message) {
                        if (result != null) result.err(code, message);
                    }

                    @Override
                    protected void end() {
                        if (result != null) result.end();
                    }
                });
    }
}
