/*
 * Drives the widget configuration screens end to end on a 360×760dp xhdpi screen. Each test opens
 * a template from the main activity's tabs and works through the screens it starts: photo
 * selection, cropping, crop preview, city search and my widgets. It then checks the Widget rows
 * saved through DaoManager, the stored files and preferences, and the toasts. Started activities
 * are not run by Robolectric, so the tests build each one from its recorded intent. runForResult
 * acts in the child and hands its result back to the caller.
 */
package com.elvazo.widgetfrom.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvazo.widgetfrom.Await;
import com.elvazo.widgetfrom.MainActivity;
import com.elvazo.widgetfrom.R;
import com.elvazo.widgetfrom.Screens;
import com.elvazo.widgetfrom.StartTest;
import com.elvazo.widgetfrom.db.mode.Widget;
import com.elvazo.widgetfrom.manager.DaoManager;
import com.elvazo.widgetfrom.ui.activity.GuideSettingActivity;
import com.elvazo.widgetfrom.ui.activity.WidgetSettingActivity;
import com.elvazo.widgetfrom.ui.activity.crop.CropActivity;
import com.elvazo.widgetfrom.ui.activity.crop.CropPreviewActivity;
import com.elvazo.widgetfrom.ui.activity.photoSelectActivity.PhotoSelectActivity;
import com.elvazo.widgetfrom.widget.ShadowWidgetHost;
import com.elvazo.widgetfrom.widget.date.DateLevelWidget2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import ps.center.utils.BitmapUtils;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class ConfigureWidgetTest {
    /**
     * Main activity, started afresh for each test in setUp.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        // Registers the test provider under the media authority so the app's media queries reach
        // it. Its picture list is static, so it is cleared before the new pictures are added.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        MediaStoreProvider.pictures.clear();
        for (int i = 0; i < 3; i++) {
            Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
            // Picture i is filled red, green or blue and saved as IMG_i.png.
            // cropPreviewEditsTheTappedPhoto relies on these same file names.
            picture.eraseColor(new int[]{Color.RED, Color.GREEN, Color.BLUE}[i]);
            File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "IMG_" + i + ".png");
            BitmapUtils.saveBitmap(picture, file);
            MediaStoreProvider.add(file);
        }
        // Granted up front, so screens that check READ_MEDIA_IMAGES find it granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        main = StartTest.start();
    }

    /** Taps a template card of the 组件 tab and passes the free-use prompt. */
    private WidgetSettingActivity openTemplate(int tab, int card) {
        com.google.android.material.tabs.TabLayout tabs = main.findViewById(R.id.tabLayout);
        tabs.selectTab(tabs.getTabAt(tab));
        // Gives the selected tab's page time to lay out its cards before the click.
        Await.idle(300);
        main.findViewById(card).performClick();
        // The prompt is expected to be showing as soon as the card click returns, so it is the
        // latest dialog.
        Dialog prompt = ShadowDialog.getLatestDialog();
        Screens.findText(prompt.getWindow().getDecorView(), "立即使用").performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        WidgetSettingActivity setting = Robolectric.buildActivity(WidgetSettingActivity.class, intent).setup().get();
        Await.idle(300);
        return setting;
    }

    /** Runs the activity that the screen started for a result, and hands its result back. */
    private <T extends Activity> T runForResult(Activity caller, Class<T> type, java.util.function.Consumer<T> use) {
        // Takes the next intent started for a result, so calls must follow the order in which the
        // screen started them. The class check fails fast if the screen opened something else.
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), request.getComponent().getClassName());
        T child = Robolectric.buildActivity(type, request).setup().get();
        use.accept(child);
        // Waits for the child to finish so its result code and intent are final before they are
        // handed back.
        Await.until(child::isFinishing);
        // Delivers the result to the caller with the original request, as the framework would.
        shadowOf(caller).receiveResult(request, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        return child;
    }

    /**
     * Card 40002 on tab 4 takes a photo background: the first picture is selected and cropped,
     * alpha is set to 50, and the widget is saved and pinned. The expected result is back type 2,
     * alpha 0.5, and a saved image of about 2:1 whose centre pixel has alpha near half of 255, 127
     * within 2.
     */
    @Test
    public void photoBackgroundIsCroppedFadedSavedAndPinned() throws Exception {
        ShadowWidgetHost host = Shadow.extract(AppWidgetManager.getInstance(main));
        // With pinning reported as supported, submit pins the widget instead of opening the guide
        // screen seen in myWidgetsListsDeletesAndReopens.
        host.setRequestPinAppWidgetSupported(true);
        WidgetSettingActivity setting = openTemplate(4, R.id.item40002);

        RecyclerView backs = setting.findViewById(R.id.backColorList);
        backs.getChildAt(0).performClick();
        runForResult(setting, PhotoSelectActivity.class, select -> {
            RecyclerView list = select.findViewById(R.id.list);
            // Waits for the three pictures placed in setUp.
            Await.until(() -> list.getChildCount() == 3);
            Await.idle(500);
            Screens.save(select, "photo_select");
            list.getChildAt(0).performClick();
            select.findViewById(R.id.submit).performClick();
        });
        runForResult(setting, CropActivity.class, crop -> {
            Await.idle(500);
            Screens.save(crop, "crop");
            crop.findViewById(R.id.submit).performClick();
        });
        Await.idle(1000);

        setting.findViewById(R.id.alphaBtn).performClick();
        Dialog alpha = ShadowDialog.getLatestDialog();
        ((SeekBar) alpha.findViewById(R.id.seekBar)).setProgress(50);
        alpha.findViewById(R.id.submit).performClick();
        Await.idle(500);
        Screens.save(setting, "widget_setting");
        setting.findViewById(R.id.submit).performClick();

        Widget row = DaoManager.getInstance().getDaoSession().getWidgetDao().load(40002L);
        assertEquals(2, row.getBackType());
        assertEquals(0.5f, row.getAlpha(), 0.001f);
        File back = new File(row.getBackImagePath());
        assertTrue(back.exists());
        Bitmap saved = BitmapFactory.decodeFile(back.getAbsolutePath());
        // The crop must come out twice as wide as it is high, within 0.05, although the source
        // picture is 400×300.
        assertEquals(2.0, saved.getWidth() / (double) saved.getHeight(), 0.05);
        assertEquals(127, Color.alpha(saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2)), 2);
        assertEquals(DateLevelWidget2.class.getName(), ShadowWidgetHost.lastPinned.getClassName());

        // Creates and inflates one instance of the pinned provider. Its background bitmap can then
        // be compared with the saved file: equal widths tie the shown picture to that image.
        int id = host.createWidgets(DateLevelWidget2.class, R.layout.widget_date_level_2, 1)[0];
        View widget = host.getViewFor(id);
        Bitmap shown = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) widget.findViewById(R.id.widgetBack)).getDrawable()).getBitmap();
        assertEquals(saved.getWidth(), shown.getWidth());
    }

    /** Picks the given pictures (positions in the grid) in the photo selector the screen opened. */
    private void pickPhotos(Activity caller, int... positions) {
        runForResult(caller, PhotoSelectActivity.class, select -> {
            RecyclerView list = select.findViewById(R.id.list);
            Await.until(() -> list.getChildCount() == 3);
            // Positions index the laid-out children, which is why the wait for all three comes
            // first.
            for (int position : positions) list.getChildAt(position).performClick();
            select.findViewById(R.id.submit).performClick();
        });
    }

    /** Chooses the row of a setting dialog's list, then confirms it. */
    private static void choose(String row) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.list);
        // The dialog's list is measured and laid out by hand, 720 px wide and at most 2000 high,
        // so its rows exist as views that findText can reach.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        Screens.findText(list, row).performClick();
        dialog.findViewById(R.id.submit).performClick();
    }

    /**
     * Template 20002 on tab 2 needs at least three photos. The adapter counts one item more than
     * the photos picked: 3 after two photos and 4 after three. With two photos, submit shows a
     * toast and saves no row. With three, the saved row holds three existing paths and interval 5.
     */
    @Test
    public void photoTemplateGetsThreePhotosAnIntervalAndAPlayOrder() {
        WidgetSettingActivity setting = openTemplate(2, R.id.item20002);
        RecyclerView photos = setting.findViewById(R.id.backImagesList);

        photos.getChildAt(0).performClick();
        pickPhotos(setting, 0, 1);
        runForResult(setting, com.elvazo.widgetfrom.ui.activity.crop.CropPreviewActivity.class,
                preview -> preview.findViewById(R.id.submit).performClick());
        Await.until(() -> photos.getAdapter().getItemCount() == 3);
        setting.findViewById(R.id.submit).performClick();
        assertEquals("最少选择3张图片", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(null, DaoManager.getInstance().getDaoSession().getWidgetDao().load(20002L));

        photos.getChildAt(0).performClick();
        pickPhotos(setting, 2);
        runForResult(setting, com.elvazo.widgetfrom.ui.activity.crop.CropPreviewActivity.class,
                preview -> preview.findViewById(R.id.submit).performClick());
        Await.until(() -> photos.getAdapter().getItemCount() == 4);

        // Confirmed at once, each dialog keeps the label's starting row.
        setting.findViewById(R.id.timeBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertEquals("1分钟", ((TextView) setting.findViewById(R.id.time)).getText().toString());
        setting.findViewById(R.id.playBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertEquals("顺序", ((TextView) setting.findViewById(R.id.play)).getText().toString());

        setting.findViewById(R.id.timeBtn).performClick();
        // choose finds rows by their text, so these strings must match the dialog's rows exactly.
        choose("5分钟");
        setting.findViewById(R.id.playBtn).performClick();
        choose("随机");
        assertEquals("随机", ((TextView) setting.findViewById(R.id.play)).getText().toString());
        Screens.save(setting, "photo_template");
        setting.findViewById(R.id.submit).performClick();

        Widget row = DaoManager.getInstance().getDaoSession().getWidgetDao().load(20002L);
        String[] paths = row.getBackImagePath().split(",");
        assertEquals(3, paths.length);
        for (String path : paths) assertTrue(new File(path).exists());
        assertEquals(5, row.getDayleTime());
    }

    /** Edit crops the photo tapped in the strip, also when an empty path came before it. */
    @Test
    public void cropPreviewEditsTheTappedPhoto() {
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(null);
        String second = new File(dir, "IMG_1.png").getPath();
        // The list starts with an empty path, then IMG_0 and IMG_1. The strip is expected to show
        // only the two non-empty ones, so strip child 1 is IMG_1, the path held in second.
        ArrayList<String> photos = new ArrayList<>(List.of("", new File(dir, "IMG_0.png").getPath(), second));
        CropPreviewActivity preview = Robolectric.buildActivity(CropPreviewActivity.class,
                new Intent(main, CropPreviewActivity.class).putStringArrayListExtra("photos", photos)).setup().get();
        RecyclerView strip = preview.findViewById(R.id.photosList);
        Await.until(() -> strip.getChildCount() == 2);
        strip.getChildAt(1).performClick();
        preview.findViewById(R.id.editPhoto).performClick();
        // The crop request must carry the path at strip position 1, counted after the empty entry
        // is left out.
        assertEquals(second, shadowOf(preview).getNextStartedActivityForResult().intent.getStringExtra("photoPath"));
    }

    /**
     * Submitting before a city is chosen is refused with a toast. After a search and a tap on the
     * single match, the label shows the city. Saving then stores name and code joined by a comma
     * under locationInfo followed by the widget id, and creates row 30002.
     */
    @Test
    public void weatherTemplateNeedsACityFoundBySearch() {
        WidgetSettingActivity setting = openTemplate(3, R.id.item30002);
        setting.findViewById(R.id.submit).performClick();
        assertEquals("需要选择一个天气位置哦～", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        setting.findViewById(R.id.selectLocation).performClick();
        runForResult(setting, com.elvazo.widgetfrom.ui.activity.WeatherCityActivity.class, cities -> {
            RecyclerView list = cities.findViewById(R.id.cityList);
            // The full list must load first so the search text filters a loaded list.
            Await.until(() -> list.getAdapter().getItemCount() > 3);
            ((android.widget.EditText) cities.findViewById(R.id.searchCity)).setText("杭");
            // Both the adapter and the laid-out children must be down to one before the tap, or
            // getChildAt(0) could hit a stale row.
            Await.until(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
            Screens.save(cities, "weather_city");
            list.getChildAt(0).performClick();
        });
        assertEquals("杭州", ((TextView) setting.findViewById(R.id.location)).getText().toString());
        setting.findViewById(R.id.submit).performClick();

        assertEquals("杭州,101210101", ps.center.utils.Save.instance.getString("locationInfo30002", ""));
        assertNotNull(DaoManager.getInstance().getDaoSession().getWidgetDao().load(30002L));
    }

    /**
     * Saves two templates from tab 1 and checks that my widgets lists both. It then deletes the
     * first entry and checks that tapping the remaining one opens the setting screen with that
     * widget's id.
     */
    @Test
    public void myWidgetsListsDeletesAndReopens() {
        WidgetSettingActivity first = openTemplate(1, R.id.item10002);
        ((RecyclerView) first.findViewById(R.id.backColorList)).getChildAt(2).performClick();
        first.findViewById(R.id.submit).performClick();
        assertEquals("a launcher that can't pin gets the guide", GuideSettingActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        WidgetSettingActivity second = openTemplate(1, R.id.item10003);
        second.findViewById(R.id.submit).performClick();

        main.findViewById(R.id.myWidget).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        com.elvazo.widgetfrom.ui.activity.SettingActivity mine = Robolectric.buildActivity(com.elvazo.widgetfrom.ui.activity.SettingActivity.class, open).setup().get();
        RecyclerView list = mine.findViewById(R.id.list);
        Await.until(() -> list.getChildCount() == 2);
        Screens.save(mine, "my_widgets");

        list.getChildAt(0).findViewById(R.id.delete).performClick();
        Await.until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, DaoManager.getInstance().getDaoSession().getWidgetDao().loadAll().size());
        // The remaining id is read from the database, not the list, so the check does not depend
        // on the list's order.
        long left = DaoManager.getInstance().getDaoSession().getWidgetDao().loadAll().get(0).getId();

        Await.until(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        Intent edit = shadowOf(mine).getNextStartedActivity();
        assertEquals(WidgetSettingActivity.class.getName(), edit.getComponent().getClassName());
        // The id travels as an int extra while getId is a long; the int is widened for the
        // comparison.
        assertEquals(left, edit.getIntExtra("widgetId", 0));
    }
}
