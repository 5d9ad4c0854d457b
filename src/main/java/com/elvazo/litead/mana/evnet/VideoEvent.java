/*
 * Turns one video ad bid into user actions and tracking calls. clickEvent opens the ad's target
 * and, unless told not to, fires the click tracking URLs; showEvent fires the impression URLs;
 * rankingUpperEvent fires the win notice URL. Every tracking request is a blocking OkHttp GET sent
 * on a new background thread. Before it is sent, each URL passes through replaceEvent, which fills
 * placeholder macros from the shared EventBody. Those EventBody fields are read inside the
 * background thread at send time, not when the public method is called.
 */
package com.elvazo.litead.mana.evnet;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.elvazo.litead.mana.http.root.HttpClient;
import com.elvazo.litead.response.AdVideoAdResponse;
import com.elvazo.litead.utils.WechatPullUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class VideoEvent {
    private final Context context;
    /**
     * The bid whose URL lists, deeplink, app bundle, mini-program id and path, and clickurl drive
     * every method; nothing here modifies it.
     */
    private final AdVideoAdResponse.SeatbidBean.BidBean source;
    /**
     * Supplies the interaction values that replaceEvent substitutes into every tracking and win
     * URL.
     */
    private final EventBody eventBody;

    public VideoEvent(Context context, AdVideoAdResponse.SeatbidBean.BidBean source, EventBody eventBody) {
        this.context = context;
        this.eventBody = eventBody;
        this.source = source;
    }

    /**
     * 点击事件
     */
    public void clickEvent(boolean isClickVideo) {
        // 上报事件
        if (!isClickVideo) {
            // 只发点击监测渠道，遍历发送
            if (source.clickMurls != null && source.clickMurls.size() != 0) {
                OkHttpClient okhttp = HttpClient.getOkhttp();
                // The requests run off the calling thread because execute() blocks until the
                // server answers or the call fails.
                new Thread() {
                    @Override
                    public void run() {
                        // The URLs are sent one after another on this thread; an exception on
                        // one URL, such as a bad URL or an IO error, is caught for that URL alone,
                        // so the rest of the list is still sent.
                        for (int i = 0; i < source.clickMurls.size(); i++) {
                            try {
                                // Macros are filled separately for each URL as it is reached, so
                                // each URL uses the EventBody values current at that moment.
                                String url = replaceEvent(source.clickMurls.get(i));
                                Request request = new Request.Builder()
                                        .url(url)
                                        .build();
                                Response response = okhttp.newCall(request).execute();
                                // Only 2xx codes count as success, and only then is the body read
                                // for the log; any other code is logged as a failure and is not
                                // retried.
                                if (response.isSuccessful()) {
                                    ResponseBody body = response.body();
                                    if (body != null) {
                                        String responseBody = body.string();
                                        Log.e("NativeEvent", String.format("点击上报成功, code=%s, url=%s, body=%s", response.code(), url, responseBody));
                                    } else {
                                        Log.e("NativeEvent", String.format("点击上报成功, code=%s, url=%s, body=%s", response.code(), url, "null"));
                                    }
                                } else {
                                    // Closing the unsuccessful response releases its connection,
                                    // since its body is never read.
                                    response.close();
                                    Log.e("NativeEvent", String.format("点击上报失败, code=%s, url=%s", response.code(), url));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }.start();
            }
        }
        // Navigation runs on the calling thread and is independent of the tracking above.
        // Preference order is: deeplink, then the installed app named by bundle, then the
        // mini-program, then clickurl.
        if (source.deeplink != null) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(source.deeplink));
                // startActivity throws when no installed app handles the deeplink. That exception
                // drops into the fallback below, so the deeplink success report is sent only when
                // the launch did not throw.
                context.startActivity(intent);
                reportDeeplinkEvent();
            } catch (Exception e) {
                // After a failed deeplink, an .apk clickurl is opened first. Next comes the
                // mini-program, when both its id and path are set, and then any other clickurl.
                if (source.clickurl != null && source.clickurl.endsWith(".apk")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(source.clickurl));
                    context.startActivity(intent);
                } else {
                    if (source.miniAppId != null && source.miniAppPath != null) {
                        WechatPullUtils.pullMiniApp(context, source.miniAppId, source.miniAppPath);
                    } else if (source.clickurl != null) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(source.clickurl));
                        context.startActivity(intent);
                    } else {
                        Log.e("LiteAD:", "没有任何可执行的方式了...");
                    }
                }
            }
        } else if (source.app != null && source.app.bundle != null && source.app.bundle.length() > 0) {
            try {
                String packageName = source.app.bundle;
                // This returns null when the package is not installed or has no launcher activity,
                // which leads to the mini-program or clickurl fallback.
                Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
                if (intent != null) {
                    context.startActivity(intent);
                } else {
                    if (source.miniAppId != null && source.miniAppPath != null) {
                        WechatPullUtils.pullMiniApp(context, source.miniAppId, source.miniAppPath);
                    } else {
                        Log.e("SplashEvent", "未安装应用");
                        // 当没有获取到包名的时候，尝试去执行点击跳转
                        if (source.clickurl != null) {
                            Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(source.clickurl));
                            context.startActivity(intent1);
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception while resolving or starting the app falls back in the same order:
                // mini-program first, then clickurl.
                e.printStackTrace();
                Log.e("SplashEvent", "未安装应用");
                if (source.miniAppId != null && source.miniAppPath != null) {
                    WechatPullUtils.pullMiniApp(context, source.miniAppId, source.miniAppPath);
                } else {
                    // 当没有获取到包名的时候，尝试去执行点击跳转
                    if (source.clickurl != null) {
                        Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(source.clickurl));
                        context.startActivity(intent1);
                    } else {
                        Log.e("LiteAD:", "没有任何可执行的方式了...");
                    }
                }
            }
        } else {
            // With neither a deeplink nor a bundle, the mini-program needs both its id and path;
            // otherwise clickurl is handed to whatever app handles it.
            if (source.miniAppId != null && source.miniAppPath != null) {
                WechatPullUtils.pullMiniApp(context, source.miniAppId, source.miniAppPath);
            } else {
                if (source.clickurl != null) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(source.clickurl));
                    context.startActivity(intent);
                } else {
                    Log.e("LiteAD:", "没有任何可执行的方式了...");
                }
            }
        }
    }

    /**
     * 展示事件
     */
    public void showEvent() {
        // 上报事件
        if (source.showMurls == null || source.showMurls.size() == 0) return;
        // Reached only with at least one impression URL. They are sent in list order on one
        // background thread, and a failure on one URL is caught, so the rest still go out.
        OkHttpClient okhttp = HttpClient.getOkhttp();
        new Thread() {
            @Override
            public void run() {
                for (int i = 0; i < source.showMurls.size(); i++) {
                    try {
                        String url = replaceEvent(source.showMurls.get(i));
                        Request request = new Request.Builder()
                                .url(url)
                                .build();
                        Response response = okhttp.newCall(request).execute();
                        if (response.isSuccessful()) {
                            ResponseBody body = response.body();
                            if (body != null) {
                                String responseBody = body.string();
                                Log.e("NativeEvent", String.format("展示上报成功, code=%s, url=%s, body=%s", response.code(), url, responseBody));
                            } else {
                                Log.e("NativeEvent", String.format("展示上报成功, code=%s, url=%s, body=%s", response.code(), url, "null"));
                            }
                        } else {
                            response.close();
                            Log.e("NativeEvent", String.format("展示上报失败, code=%s, url=%s", response.code(), url));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }

    /**
     * deep-link拉活上报
     */
    private void reportDeeplinkEvent() {
        // 上报事件
        if (source.deeplinkSucc == null || source.deeplinkSucc.size() == 0) return;
        // Called from clickEvent only after the deeplink activity started. These URLs go out on
        // their own thread, separate from the click tracking thread, so the two sets of requests
        // can run at the same time.
        OkHttpClient okhttp = HttpClient.getOkhttp();
        new Thread() {
            @Override
            public void run() {
                for (int i = 0; i < source.deeplinkSucc.size(); i++) {
                    try {
                        String url = replaceEvent(source.deeplinkSucc.get(i));
                        Request request = new Request.Builder()
                                .url(url)
                                .build();
                        Response response = okhttp.newCall(request).execute();
                        if (response.isSuccessful()) {
                            ResponseBody body = response.body();
                            if (body != null) {
                                String responseBody = body.string();
                                Log.e("NativeEvent", String.format("拉活上报成功, code=%s, url=%s, body=%s", response.code(), url, responseBody));
                            } else {
                                Log.e("NativeEvent", String.format("拉活上报成功, code=%s, url=%s, body=%s", response.code(), url, "null"));
                            }
                        } else {
                            response.close();
                            Log.e("NativeEvent", String.format("拉活上报失败, code=%s, url=%s", response.code(), url));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }

    /**
     * 竞胜上报
     */
    public void rankingUpperEvent() {
        // 上报事件
        if (source.nurl == null || source.nurl.length() == 0) {
            // A missing or empty nurl is only logged, and no thread is started.
            Log.e("NativeEvent", "程序化竞胜上报失败， 上报链接(nurl)为空");
            return;
        }
        OkHttpClient okhttp = HttpClient.getOkhttp();
        new Thread() {
            @Override
            public void run() {
                try {
                    // There is a single URL, so there is no loop; an exception here ends this
                    // report with only a stack trace.
                    String url = replaceEvent(source.nurl);
                    Request request = new Request.Builder()
                            .url(url)
                            .build();
                    Response response = okhttp.newCall(request).execute();
                    if (response.isSuccessful()) {
                        ResponseBody body = response.body();
                        if (body != null) {
                            String responseBody = body.string();
                            Log.e("NativeEvent", String.format("竞胜上报成功, code=%s, url=%s, body=%s", response.code(), url, responseBody));
                        } else {
                            Log.e("NativeEvent", String.format("竞胜上报成功, code=%s, url=%s, body=%s", response.code(), url, "null"));
                        }
                    } else {
                        response.close();
                        Log.e("NativeEvent", String.format("竞胜上报失败, code=%s, url=%s", response.code(), url));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    /**
     * Uses String.replace, which swaps every occurrence, so a macro repeated in a URL gets the
     * same value throughout. Up coordinates fill both the _DP_UP_ and _C_UP_ forms, and down
     * coordinates fill both _DOWN and _ABDOWN. For example, with downX 120 the text
     * a=_DOWNX_&b=_ABDOWNX_ becomes a=120&b=120. Macros not listed here stay in the URL unchanged.
     */
    private String replaceEvent(String url) {
        // _DOWNX_ never matches inside _ABDOWNX_, because a B precedes DOWNX_ there; likewise _TS_
        // never matches inside _MTS_. This makes the order of these replacements irrelevant.
        url = url.replace("_DOWNX_", String.valueOf(eventBody.downX));
        url = url.replace("_DOWNY_", String.valueOf(eventBody.downY));
        url = url.replace("_DP_UP_X_", String.valueOf(eventBody.upX));
        url = url.replace("_DP_UP_Y_", String.valueOf(eventBody.upY));
        url = url.replace("_C_UP_X_", String.valueOf(eventBody.upX));
        url = url.replace("_C_UP_Y_", String.valueOf(eventBody.upY));
        url = url.replace("_ABDOWNX_", String.valueOf(eventBody.downX));
        url = url.replace("_ABDOWNY_", String.valueOf(eventBody.downY));
        // 支持广告位上的位置
        url = url.replace("_SLOTX_", String.valueOf(eventBody.slotx));
        url = url.replace("_SLOTY_", String.valueOf(eventBody.sloty));
        url = url.replace("_MTS_", String.valueOf(eventBody.mts));
        url = url.replace("_TS_", String.valueOf(eventBody.ts));
        // 点击按下时间
        url = url.replace("_C_DOWN_TIME_", String.valueOf(eventBody.downTime));
        // 点击抬起时间
        url = url.replace("_C_UP_TIME_", String.valueOf(eventBody.upTime));
        // 点击区域
        url = url.replace("_CLICKAREA_", String.valueOf(eventBody.clickArea));
        // The price comes already encrypted by Encode.
        url = url.replace("_AUCTION_PRICE_AES_", String.valueOf(eventBody.price));
        // A null url throws on the first replace, and that exception is absorbed by the catch
        // block of the calling thread.
        return url;
    }
}
