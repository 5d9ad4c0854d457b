/*
 * Holds one OkHttpClient, built when the class loads and shared by every ad request, with connect
 * and read timeouts of 10 seconds each.
 */
package com.elvazo.litead.mana.http.root;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** The SDK's one HTTP client. */
public class HttpClient {
    private static final OkHttpClient okhttp = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    public static OkHttpClient getOkhttp() {
        return okhttp;
    }
}
