/*
 * Sends one ad request on a background thread and hands the outcome back on the main thread. The
 * caller builds it with a request form, then calls start(listener), which stores the listener and
 * starts the thread. run() serializes the form to JSON with Gson, posts it to the address stored
 * in ServerSettings under "lite_ad_url", and parses a non-empty successful reply into
 * AdVideoAdResponse. Each outcome, including exceptions, is reported through one listener callback
 * posted to the main looper. Nothing is reported when no listener was given.
 */
package com.elvazo.litead.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.elvazo.litead.mana.http.root.HttpClient;
import com.elvazo.litead.request.bodys.AdRequestForm;
import com.elvazo.litead.response.AdVideoAdResponse;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import ps.center.library.http.base.ServerSettings;

public class VideoHttpRequest extends Thread{

    /**
     * Bound to the main looper so that listener callbacks run on the UI thread rather than on this
     * worker thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private VideoRequestListener videoRequestListener;

    private final AdRequestForm adRequestForm;

    public VideoHttpRequest(AdRequestForm adForm){
        this.adRequestForm = adForm;
    }

    /**
     * Overload of Thread.start that records the listener before the thread begins. Calling the
     * inherited no-argument start leaves the listener null, so results are dropped; calling either
     * start twice throws IllegalThreadStateException, as for any Thread.
     */
    public void start(VideoRequestListener videoRequestListener){
        this.videoRequestListener = videoRequestListener;
        super.start();
    }

    @Override
    public void run() {
        try {
            OkHttpClient client = HttpClient.getOkhttp();
            Gson gson = new Gson();
            String json = gson.toJson(adRequestForm);
            System.out.println(json);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),json);
            final Request request = new Request.Builder()
                    .addHeader("Content-Type","application/json")
                    .post(requestBody)
                    .url(ServerSettings.get("lite_ad_url"))
                    .build();
            // Blocking call, acceptable because run executes on the worker thread; network
            // failures land in the catch below.
            Response response = client.newCall(request).execute();
            if(response.isSuccessful()){
                ResponseBody body = response.body();
                if(null != body){
                    String answer = body.string();
                    System.out.println(answer);
                    // An empty reply is reported with the HTTP status, for example error(200,
                    // "body is empty").
                    if(answer.length()>0){
                        AdVideoAdResponse adVideoAdResponse = new Gson().fromJson(answer, AdVideoAdResponse.class);
                        // A business code of 500 inside an HTTP-success reply becomes error(500,
                        // msg); any other code value, not only 200, goes to success.
                        if(adVideoAdResponse.code == 500){
                            if(null != videoRequestListener){
                                handler.post(()-> {
                                    videoRequestListener.error(500,adVideoAdResponse.msg);
                                });
                            }
                        }else {
                            if(null != videoRequestListener){
                                handler.post(()-> {
                                    videoRequestListener.success(adVideoAdResponse);
                                });
                            }
                        }
                    }else if(null != videoRequestListener){
                        handler.post(()-> {
                            videoRequestListener.error(response.code(),"body is empty");
                        });
                    }
                }else{
                    if(null != videoRequestListener){
                        handler.post(()-> {
                            videoRequestListener.error(response.code(),"body == null");
                        });
                    }
                }
            }else{
                response.close();
                if(null != videoRequestListener){
                    handler.post(()-> {
                        videoRequestListener.error(response.code(),response.message());
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if(null != videoRequestListener){
                handler.post(()-> {
                    videoRequestListener.error(0,e.getMessage());
                });
            }
        }
    }

    /**
     * Both methods are invoked on the main thread, and only one of them is called per request.
     */
    public interface VideoRequestListener{

        void success(AdVideoAdResponse response);
        void error(int code, String msg);
    }
}
