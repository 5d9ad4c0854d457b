package com.elvazo.widgetfrom.http;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The app's requests to the business gateway; each body is the request data that Http builds.
 */
public interface Apis {
    /**
     * All three post to one endpoint, and only the body tells them apart.
     */
    @POST("business/request")
    Observable<String> getWallpaper(@Body String data);

    @POST("business/request")
    Observable<String> getWeatherInfo(@Body String data);

    @POST("business/request")
    Observable<String> getWeatherCityList(@Body String data);
}
