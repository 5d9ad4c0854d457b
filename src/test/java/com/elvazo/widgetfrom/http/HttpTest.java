/*
 * Exercises the app's HTTP clients against the local backend that setUp starts before each test.
 * Setup gives Super the Robolectric application, starts the backend and initialises HttpMaster
 * with false. The tests cover wallpaper paging, the city list and one city's forecast, the error
 * for an unknown city, the weather manager dropping a repeated call, and the user and config
 * calls. The static call helper turns each callback-style request into a returned value. It hands
 * the request a Result that records success and counts end, then waits for that count.
 */
package com.elvazo.widgetfrom.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.elvazo.widgetfrom.Await;
import com.elvazo.widgetfrom.manager.HttpMaster;
import com.elvazo.widgetfrom.manager.WeatherManager;
import com.elvazo.widgetfrom.model.WallpaperImage;
import com.elvazo.widgetfrom.model.WeatherCity;
import com.elvazo.widgetfrom.model.WeatherInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;
import ps.center.business.BusinessConstant;
import ps.center.business.bean.config.AppConfig;
import ps.center.business.http.base.BusHttp;
import ps.center.centerinterface.bean.CreateApp;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.Save;
import ps.center.utils.Super;

@RunWith(RobolectricTestRunner.class)
public class HttpTest {

    @Before
    public void setUp() throws Exception {
        Super.init(RuntimeEnvironment.getApplication());
        BackendServer.start();
        HttpMaster.init(false);
    }

    /**
     * Returns the success value of a request that reports through Result. The wait is on end(),
     * not on success, so a request that ends without success still returns, with null. Atomic
     * holders carry the value and the end count between the callback and the test thread.
     */
    static <T> T call(java.util.function.Consumer<Result<T>> request) {
        AtomicReference<T> value = new AtomicReference<>();
        AtomicInteger ended = new AtomicInteger();
        request.accept(new Result<T>() {
            @Override
            public void success(T t) {
                value.set(t);
            }

            @Override
            public void end() {
                ended.incrementAndGet();
            }
        });
        Await.until(() -> ended.get() > 0);
        return value.get();
    }

    /**
     * Asks for pages 0, 1, 2 and so on until one comes back empty, recording each size. The
     * backend is expected to hold 30 images, served as 12, 12, 6 and then an empty page.
     */
    @Test
    public void wallpapersComePageAfterPageThenEmpty() {
        List<Integer> sizes = new ArrayList<>();
        List<WallpaperImage> page;
        int index = 0;
        do {
            // p takes index before the increment so the lambda captures an effectively final page
            // number.
            int p = index++;
            // The inner Result forwards only success and end to the one call supplies. Without the
            // end forward, the wait in call would not finish.
            page = call(r -> Http.get().getWallpaperImages(p, new Result<List<WallpaperImage>>() {
                @Override
                public void success(List<WallpaperImage> images) {
                    r.success(images);
                }

                @Override
                public void end() {
                    r.end();
                }
            }));
            sizes.add(page.size());
        } while (!page.isEmpty());
        assertEquals(List.of(12, 12, 6, 0), sizes);
    }

    /**
     * Loads the city list, takes its second entry and asks for that city's forecast by citycode.
     * The forecast must name the same city and hold seven daily entries.
     */
    @Test
    public void cityListAndTheAskedCitysForecast() {
        List<WeatherCity> cities = call(r -> Http.get().getWeatherCityList(new Result<List<WeatherCity>>() {
            @Override
            public void success(List<WeatherCity> list) {
                r.success(list);
            }

            @Override
            public void end() {
                r.end();
            }
        }));
        // Checked before get(1), which needs at least two entries.
        assertTrue(cities.size() > 3);
        WeatherCity shanghai = cities.get(1);

        WeatherInfo info = call(r -> Http.get().getWeatherInfo(shanghai.citycode, new Result<WeatherInfo>() {
            @Override
            public void success(WeatherInfo weatherInfo) {
                r.success(weatherInfo);
            }

            @Override
            public void end() {
                r.end();
            }
        }));
        assertEquals(shanghai.city, info.city);
        assertEquals(7, info.daily.size());
    }

    /** An unknown city reaches err with the backend's code, and not success. */
    @Test
    public void unknownCityReachesErr() {
        AtomicInteger code = new AtomicInteger();
        AtomicInteger ended = new AtomicInteger();
        // A Result is written out here rather than using call, because call does not record err.
        Http.get().getWeatherInfo("999", new Result<WeatherInfo>() {
            @Override
            public void success(WeatherInfo weatherInfo) {
                throw new AssertionError("success for an unknown city");
            }

            @Override
            public void err(int errCode, String message) {
                code.set(errCode);
            }

            @Override
            public void end() {
                ended.incrementAndGet();
            }
        });
        Await.until(() -> ended.get() > 0);
        // The code reaches this holder only through err. If err never ran, it stays 0 and the
        // check fails.
        assertEquals(404, code.get());
    }

    /**
     * Two calls for the same city are made back to back, and only one of them may reach end. After
     * the first end, the sleep and the main-looper idle give a late second callback time to
     * arrive, whether it comes from a worker or is posted to the main thread.
     */
    @Test
    public void weatherManagerDropsASecondCallWithinTenSeconds() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        Result<WeatherInfo> result = new Result<WeatherInfo>() {
            @Override
            public void success(WeatherInfo weatherInfo) {
            }

            @Override
            public void end() {
                calls.incrementAndGet();
            }
        };
        WeatherManager.get().getWeatherInfo("101010100", result);
        WeatherManager.get().getWeatherInfo("101010100", result);
        Await.until(() -> calls.get() > 0);
        Thread.sleep(300);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(1, calls.get());
    }

    /** The created user's id is kept and then sent as the uid header; the config is kept too. */
    @Test
    public void createdUserIsSentAsUidAndConfigIsKept() {
        CreateApp created = call(r -> CenterHttp.get().createApp("robolectric", "15", r));
        // The uid is read with default 0, so a missing save fails this check unless the created
        // uid is itself 0.
        assertEquals(created.uid, Save.instance.getLong("uid", 0));

        User user = call(r -> CenterHttp.get().getUserInfo(r));
        assertEquals(created.uid, user.uid);
        // Reads the uid header the backend recorded for its latest request, here the user-info
        // call.
        assertEquals(String.valueOf(created.uid), BackendServer.lastHeaders.get("uid"));
        assertFalse(user.isVip);

        // The config call must both return the config and leave an equal value in
        // BusinessConstant.
        AppConfig config = call(r -> BusHttp.config().getConfig(r));
        assertNotNull(config.standard_conf.updated);
        assertEquals(config, BusinessConstant.getConfig());
    }
}
