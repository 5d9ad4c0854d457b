/*
 * Drives each home-screen widget provider through Robolectric's widget host and checks what the
 * created widget view shows. Every test first sets a sticky battery broadcast of level 57 out of
 * 100 and starts BackendServer, so the battery, plan and weather widgets get fixed inputs. show()
 * creates one widget, drains the main looper so the provider's update lands, and returns the
 * rendered view. Background and photo widgets read rows written through DaoManager whose image
 * paths point at bitmaps saved in the app's files directory, and the bitmap width tells which file
 * a view shows. The weather test clears WeatherManager's private request time so each widget makes
 * a fresh request.
 */
package com.elvazo.widgetfrom.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.BatteryManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elvazo.widgetfrom.Await;
import com.elvazo.widgetfrom.MainActivity;
import com.elvazo.widgetfrom.R;
import com.elvazo.widgetfrom.db.mode.Widget;
import com.elvazo.widgetfrom.manager.DaoManager;
import com.elvazo.widgetfrom.manager.WeatherManager;
import com.elvazo.widgetfrom.widget.date.DateLevelWidget1;
import com.elvazo.widgetfrom.widget.date.DateLevelWidget2;
import com.elvazo.widgetfrom.widget.date.DateLevelWidget3;
import com.elvazo.widgetfrom.widget.date.DateLevelWidget4;
import com.elvazo.widgetfrom.widget.photo.PhotoWidget1;
import com.elvazo.widgetfrom.widget.photo.PhotoWidget2;
import com.elvazo.widgetfrom.widget.photo.PhotoWidget3;
import com.elvazo.widgetfrom.widget.photo.PhotoWidget4;
import com.elvazo.widgetfrom.widget.photo.PhotoWidget5;
import com.elvazo.widgetfrom.widget.plan.WidgetPlan1;
import com.elvazo.widgetfrom.widget.plan.WidgetPlan2;
import com.elvazo.widgetfrom.widget.plan.WidgetPlan3;
import com.elvazo.widgetfrom.widget.plan.WidgetPlan4;
import com.elvazo.widgetfrom.widget.plan.WidgetPlan5;
import com.elvazo.widgetfrom.widget.plan.WidgetPlan6;
import com.elvazo.widgetfrom.widget.power.BatteryLevelWidget1;
import com.elvazo.widgetfrom.widget.power.BatteryLevelWidget2;
import com.elvazo.widgetfrom.widget.power.BatteryLevelWidget3;
import com.elvazo.widgetfrom.widget.power.BatteryLevelWidget4;
import com.elvazo.widgetfrom.widget.power.BatteryLevelWidget5;
import com.elvazo.widgetfrom.widget.time.TimeWidget2;
import com.elvazo.widgetfrom.widget.weather.WeatherWidget1;
import com.elvazo.widgetfrom.widget.weather.WeatherWidget2;
import com.elvazo.widgetfrom.widget.weather.WeatherWidget3;
import com.elvazo.widgetfrom.widget.weather.WeatherWidget4;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import backend.BackendServer;
import ps.center.utils.BitmapUtils;
import ps.center.utils.Save;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private Application app;
    /**
     * Shadow of the app's AppWidgetManager, taken anew in every setUp; all widgets are created and
     * read back through it.
     */
    private ShadowAppWidgetManager host;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        host = shadowOf(AppWidgetManager.getInstance(app));
        // The broadcast is sticky, so a later registration for ACTION_BATTERY_CHANGED gets it back
        // at once; level 57 over scale 100 is what the battery and plan assertions expect as
        // "57%".
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 57).putExtra(BatteryManager.EXTRA_SCALE, 100));
        BackendServer.start();
    }

    /** Creates the widget as the launcher host does and returns what it shows. */
    private View show(Class<? extends AppWidgetProvider> provider, int layout) {
        // With a count of 1 createWidgets returns a one-element id array, and the host runs the
        // provider's onUpdate for that id.
        int id = host.createWidgets(provider, layout, 1)[0];
        // Runs work the provider posted during onUpdate, so the view read next holds the filled-in
        // contents rather than the layout's defaults.
        ShadowLooper.idleMainLooper();
        return host.getViewFor(id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private void assertTapOpensMain(View view) {
        // Clicking widgetBack fires the pending intent bound to it; the shadow application records
        // the activity start, which must name MainActivity.
        view.findViewById(R.id.widgetBack).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }

    /**
     * Writes a Widget row with full alpha, replacing any row that has the same id. The tests
     * always pass backType 2 with a comma-separated list of image paths, under a row id fixed for
     * the provider that reads it.
     */
    private static Widget row(long id, int backType, String path) {
        Widget widget = new Widget();
        widget.setId(id);
        widget.setAlpha(1f);
        widget.setBackType(backType);
        widget.setBackImagePath(path);
        DaoManager.getInstance().getDaoSession().getWidgetDao().insertOrReplace(widget);
        return widget;
    }

    /**
     * Saves a bitmap of the given width and a height of 10 and returns its absolute path. The
     * files get different widths (10, 20, 30, 33), so bitmapWidth can tell which one a view shows.
     */
    private String photo(String name, int width) {
        Bitmap bitmap = Bitmap.createBitmap(width, 10, Bitmap.Config.ARGB_8888);
        File file = new File(app.getFilesDir(), name);
        BitmapUtils.saveBitmap(bitmap, file);
        return file.getAbsolutePath();
    }

    private static int bitmapWidth(View view, int id) {
        // The cast throws if the ImageView holds anything other than a BitmapDrawable.
        return ((BitmapDrawable) ((ImageView) view.findViewById(id)).getDrawable()).getBitmap().getWidth();
    }

    @Test
    public void batteryWidgetsShowTheCharge() {
        // Row 10002 carries a 33-pixel-wide background; only BatteryLevelWidget2's check below
        // reads it back, through bitmapWidth on widgetBack.
        row(10002, 2, photo("back.png", 33));
        View one = show(BatteryLevelWidget1.class, R.layout.widget_battery_level_1);
        assertEquals("57%", text(one, R.id.number));
        assertEquals(57, ((ProgressBar) one.findViewById(R.id.progress)).getProgress());
        assertTapOpensMain(one);

        View two = show(BatteryLevelWidget2.class, R.layout.widget_battery_level_2);
        assertEquals("57%", text(two, R.id.number));
        assertEquals("the saved background", 33, bitmapWidth(two, R.id.widgetBack));

        View three = show(BatteryLevelWidget3.class, R.layout.widget_battery_level_3);
        // For a charge of 57 the third widget is expected to land on the step labelled 60%: the
        // second max image stays visible, the third is gone and the third min image appears.
        assertEquals(View.VISIBLE, three.findViewById(R.id.battery_3_max_image_2).getVisibility());
        assertEquals(View.GONE, three.findViewById(R.id.battery_3_max_image_3).getVisibility());
        assertEquals(View.VISIBLE, three.findViewById(R.id.battery_3_min_image_3).getVisibility());
        assertEquals("60%", text(three, R.id.battery_3_text_3));

        View four = show(BatteryLevelWidget4.class, R.layout.widget_battery_level_4);
        assertEquals(View.VISIBLE, four.findViewById(R.id.gu2).getVisibility());
        // INVISIBLE rather than GONE, so gu3 still keeps its space in the layout.
        assertEquals(View.INVISIBLE, four.findViewById(R.id.gu3).getVisibility());

        assertEquals("57%", text(show(BatteryLevelWidget5.class, R.layout.widget_battery_level_5), R.id.number));
    }

    @Test
    public void dateAndTimeWidgetsShowTheClock() {
        Calendar c = Calendar.getInstance();
        // Calendar months start at 0, hence the +1: month index 2 gives 3 in the expected
        // year-and-month text.
        String month = String.format("%s年%s月", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1);
        View one = show(DateLevelWidget1.class, R.layout.widget_date_level_1);
        assertEquals(month, text(one, R.id.date));
        assertEquals(String.valueOf(c.get(Calendar.DAY_OF_MONTH)), text(one, R.id.bigDay));
        assertTapOpensMain(one);
        View two = show(DateLevelWidget2.class, R.layout.widget_date_level_2);
        // "--" is taken as the placeholder shown before an update fills the field, so these checks
        // only prove that the provider wrote something.
        assertNotEquals("--", text(two, R.id.date1));
        // The assertion message is the actual text; the pattern needs exactly two digits, a colon,
        // then two digits.
        assertTrue(text(two, R.id.time), text(two, R.id.time).matches("\\d{2}:\\d{2}"));
        assertNotEquals("--", text(show(DateLevelWidget3.class, R.layout.widget_date_level_3), R.id.date1));
        assertNotEquals("--", text(show(DateLevelWidget4.class, R.layout.widget_date_level_4), R.id.date));

        View time = show(TimeWidget2.class, R.layout.widget_time_2);
        // The hour is zero-padded in 24-hour form, so seven in the morning is expected as "07".
        assertEquals(String.format(Locale.getDefault(), "%02d", c.get(Calendar.HOUR_OF_DAY)), text(time, R.id.hour));
        assertTapOpensMain(time);
    }

    @Test
    public void planWidgetsShowChargeStorageAndState() {
        // Parallel arrays: index i pairs a provider with the layout it inflates. WidgetPlan6 is
        // left out here and checked in the weather test.
        Class<?>[] providers = {WidgetPlan1.class, WidgetPlan2.class, WidgetPlan3.class, WidgetPlan4.class, WidgetPlan5.class};
        int[] layouts = {R.layout.widget_plan_1, R.layout.widget_plan_2, R.layout.widget_plan_3, R.layout.widget_plan_4, R.layout.widget_plan_5};
        for (int i = 0; i < providers.length; i++) {
            @SuppressWarnings("unchecked")
            View view = show((Class<? extends AppWidgetProvider>) providers[i], layouts[i]);
            assertTrue(providers[i].getSimpleName(), text(view, R.id.powerNumber).contains("57%"));
            // Storage text only has to contain a G unit, since the amount depends on the machine
            // running the test.
            assertTrue(providers[i].getSimpleName(), text(view, R.id.storageText).contains("G"));
            assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)), text(view, R.id.day));
        }
        View one = show(WidgetPlan1.class, R.layout.widget_plan_1);
        assertTrue(text(one, R.id.wifiOn).startsWith("WiFi"));
        assertTapOpensMain(one);
        View two = show(WidgetPlan2.class, R.layout.widget_plan_2);
        // The airplane-mode label is expected to read off in the test environment.
        assertEquals("飞行 关", text(two, R.id.feixingOn));
    }

    @Test
    public void photoWidgetsShowTheSavedPhotos() {
        // Three photos of widths 10, 20 and 30; every provider gets the same list under its own
        // row id 20001+i and must show the first, width 10, in image1.
        String paths = photo("a.png", 10) + "," + photo("b.png", 20) + "," + photo("c.png", 30);
        Class<?>[] providers = {PhotoWidget1.class, PhotoWidget2.class, PhotoWidget3.class, PhotoWidget4.class, PhotoWidget5.class};
        int[] layouts = {R.layout.widget_photo_1, R.layout.widget_photo_2, R.layout.widget_photo_3, R.layout.widget_photo_4, R.layout.widget_photo_5};
        for (int i = 0; i < providers.length; i++) {
            row(20001 + i, 2, paths);
            @SuppressWarnings("unchecked")
            View view = show((Class<? extends AppWidgetProvider>) providers[i], layouts[i]);
            assertEquals(providers[i].getSimpleName(), 10, bitmapWidth(view, R.id.image1));
        }
    }

    /** Each update of a one-photo widget shows the next saved photo, wrapping to the first. */
    @Test
    public void photoWidgetAdvancesOnePictureEachUpdate() {
        row(20001, 2, photo("a.png", 10) + "," + photo("b.png", 20) + "," + photo("c.png", 30));
        int id = host.createWidgets(PhotoWidget1.class, R.layout.widget_photo_1, 1)[0];
        List<Integer> shown = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // The first pass reads what createWidgets rendered; passes 1 to 3 each call onUpdate
            // on a new provider instance, so the photo position must be kept outside the instance.
            // Expected widths run 10, 20, 30, then wrap back to 10.
            if (i > 0) new PhotoWidget1().onUpdate(app, AppWidgetManager.getInstance(app), new int[]{id});
            shown.add(bitmapWidth(host.getViewFor(id), R.id.image1));
        }
        assertEquals(List.of(10, 20, 30, 10), shown);
    }

    /**
     * Zeroes the private time field of the WeatherManager singleton by reflection; the name must
     * match the field declared in WeatherManager or getDeclaredField throws.
     */
    private static void forgetLastWeatherRequest() throws Exception {
        Field time = WeatherManager.class.getDeclaredField("time");
        time.setAccessible(true);
        time.setLong(WeatherManager.get(), 0);
    }

    @Test
    public void weatherWidgetsShowTheSavedCitysWeather() throws Exception {
        // WidgetPlan6 shows its weather in tianqiText instead of weather, and it is skipped by the
        // failure check below.
        Class<?>[] providers = {WeatherWidget1.class, WeatherWidget2.class, WeatherWidget3.class, WeatherWidget4.class, WidgetPlan6.class};
        int[] layouts = {R.layout.widget_weather_1, R.layout.widget_weather_2, R.layout.widget_weather_3, R.layout.widget_weather_4, R.layout.widget_plan_6};
        // Each provider reads its city under the key "locationInfo" followed by its row id.
        long[] rows = {30001, 30002, 30003, 30004, 110006};
        for (int i = 0; i < providers.length; i++) {
            // The saved value is a city name and a code, comma separated.
            Save.instance.put("locationInfo" + rows[i], "上海,101020100");
            // WeatherManager takes one request per 10 s of real time; each widget here stands for
            // one that refreshes later.
            forgetLastWeatherRequest();
            @SuppressWarnings("unchecked")
            int id = host.createWidgets((Class<? extends AppWidgetProvider>) providers[i], layouts[i], 1)[0];
            int weatherView = providers[i] == WidgetPlan6.class ? R.id.tianqiText : R.id.weather;
            // The forecast arrives after creation, so the test waits for the "--" placeholder to
            // be replaced before checking the text.
            Await.until(() -> !"--".equals(text(host.getViewFor(id), weatherView)));
            assertTrue(providers[i].getSimpleName() + ": " + text(host.getViewFor(id), weatherView), text(host.getViewFor(id), weatherView).contains("多云"));
            if (providers[i] == WidgetPlan6.class) continue;

            // A city the server doesn't know: the forecast fails and the widget says so.
            Save.instance.put("locationInfo" + rows[i], "无名,000000000");
            forgetLastWeatherRequest();
            @SuppressWarnings("unchecked")
            int failed = host.createWidgets((Class<? extends AppWidgetProvider>) providers[i], layouts[i], 1)[0];
            // The failure message is read from tianqiText on all four weather widgets, even though
            // their success text is read from weather.
            Await.until(() -> "天气数据请求失败".equals(text(host.getViewFor(failed), R.id.tianqiText)));
        }
    }
}
