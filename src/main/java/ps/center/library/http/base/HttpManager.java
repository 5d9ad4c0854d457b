/*
 * initHttp stores the two hooks. getApi builds the client and Retrofit on its first call and
 * caches one proxy per interface. execute turns a caller's Result into an HttpObserver. The
 * interceptor reads headers and decode reads encrypt on each request, so hooks installed by
 * initHttp after the first getApi still take effect.
 */
package ps.center.library.http.base;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The HTTP layer: one Retrofit on the business address whose every request carries the headers
 * that Headers gives, and whose response bodies are decoded by Encrypt before parsing.
 */
public class HttpManager {
    static final Gson gson = new Gson();
    private static Headers headers;
    private static Encrypt encrypt;
    private static Retrofit retrofit;
    private static final Map<Class<?>, Object> apis = new HashMap<>();

    public static synchronized void initHttp(Headers headers, Encrypt encrypt) {
        HttpManager.headers = headers;
        HttpManager.encrypt = encrypt;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getApi(Class<T> type) {
        // Built once, on the first getApi. The base address is read from ServerSettings here, so a
        // missing business_base_url throws at that call.
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        Request.Builder request = chain.request().newBuilder();
                        if (headers != null) {
                            // Each request gets a fresh empty map for Headers.add to fill. Each
                            // entry replaces any header of the same name, and a null value is sent
                            // as an empty string because OkHttp does not accept null header
                            // values.
                            for (Map.Entry<String, String> header : headers.add(new HashMap<>()).entrySet()) {
                                request.header(header.getKey(), header.getValue() == null ? "" : header.getValue());
                            }
                        }
                        return chain.proceed(request.build());
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(ServerSettings.get("business_base_url"))
                    .client(client)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        // The first request for an interface creates its proxy, and later calls reuse it.
        return (T) apis.computeIfAbsent(type, retrofit::create);
    }

    static String decode(String body) {
        return encrypt == null ? body : encrypt.deCode(body);
    }

    /** Runs the request on the io scheduler and reports to result, typed by its type argument, on the main thread. */
    public static <T> void execute(Observable<String> request, Result<T> result) {
        // The network work runs on an io thread, and every callback of result arrives on the
        // Android main thread.
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HttpObserver<T>(((ParameterizedType) result.getClass().getGenericSuperclass()).getActualTypeArguments()[0]) {
                    @Override
                    protected void success(T bean) {
                        result.success(bean);
                    }

                    @Override
                    protected void err(int code, String message) {
                        result.err(code, message);
                    }

                    @Override
                    protected void end() {
                        result.end();
                    }
                });
    }

    /**
     * add receives an empty map and returns the map whose entries become request headers.
     */
    public abstract static class Headers {
        public abstract HashMap<String, String> add(HashMap<String, String> hashMap);
    }

    /**
     * deCode turns a raw response body into the JSON text of the envelope.
     */
    public abstract static class Encrypt {
        public abstract String deCode(String data);
    }
}
