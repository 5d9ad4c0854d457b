/*
 * Checks jobs of the shared application framework on a started MainActivity at a fixed 360x760dp
 * xhdpi screen: photo checks against BackendServer, handing on uncaught crashes, launcher
 * shortcuts from the config, the permission tips view and the install report in the start-up log.
 * setUp starts the server and the main screen for each test; tests that stop the server or replace
 * the global crash handler restore it in finally blocks. Dialogs are found as ShadowDialog's
 * latest dialog, and Screens.save records a view under a name.
 */
package ps.center.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.widget.TextView;

import com.elvazo.widgetfrom.Await;
import com.elvazo.widgetfrom.MainActivity;
import com.elvazo.widgetfrom.Screens;
import com.elvazo.widgetfrom.StartTest;
import com.elvazo.widgetfrom.WelcomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import ps.center.application.pay.PayActivity;
import ps.center.application.utils.PhotoToExamineUtil;
import ps.center.permission.views.PermissionTipsView;
import ps.center.utils.BitmapUtils;
import ps.center.utils.LogUtils;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class FrameworkJobsTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        main = StartTest.start();
    }

    /**
     * Saves a 60x40 bitmap filled with one colour; in this test the outcome follows the colour,
     * blue passing and red refused.
     */
    private String picture(String name, int color) {
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(main.getFilesDir(), name);
        BitmapUtils.saveBitmap(bitmap, file);
        return file.getAbsolutePath();
    }

    /**
     * A picture passes the stand-in's image check; a refused one shows the rejection dialog, which asks for another;
     * with no server the progress dialog closes.
     */
    @Test
    public void imageCheckPassesOrAsksForAnotherPicture() throws Exception {
        List<String> events = new ArrayList<>();
        PhotoToExamineUtil.ToExamineListener listener = new PhotoToExamineUtil.ToExamineListener() {
            @Override
            public void success(String filePath) {
                events.add("success " + new File(filePath).getName());
            }

            @Override
            public void reUpload() {
                events.add("reUpload");
            }
        };
        new PhotoToExamineUtil(main, picture("sky.png", Color.BLUE), listener).start();
        // The latest dialog right after start is the progress dialog, saved before the result
        // arrives.
        Screens.save(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "image_check");
        Await.until(() -> !events.isEmpty());
        assertEquals(List.of("success sky.png"), events);

        events.clear();
        new PhotoToExamineUtil(main, picture("red.png", Color.RED), listener).start();
        // The result comes later, so the test waits until the rejection dialog is the latest one
        // shown.
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof ps.center.application.utils.ToExamineEndDialog);
        Dialog rejected = ShadowDialog.getLatestDialog();
        Screens.save(rejected.getWindow().getDecorView(), "image_check_rejected");
        ((ps.center.application.utils.ToExamineEndDialog) rejected).binding.submit.performClick();
        assertEquals(List.of("reUpload"), events);

        // With the server down only the closing of the progress dialog is checked; start() in
        // finally brings the server back for later tests.
        BackendServer.stop();
        try {
            new PhotoToExamineUtil(main, picture("sky.png", Color.BLUE), listener).start();
            Dialog checking = ShadowDialog.getLatestDialog();
            Await.until(() -> !checking.isShowing());
        } finally {
            BackendServer.start();
        }
    }

    /** The crash recorder hands a crash on to the handler before it, which ends the process. */
    @Test
    public void anUncaughtCrashIsHandedOn() {
        List<Throwable> handedOn = new ArrayList<>();
        // The default handler is global to every thread and later test, so the one in place is
        // kept to restore afterwards.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // This lambda plays the handler in place before the app starts; onCreate then installs its
        // own recorder, which must pass crashes on to it.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn.add(e));
        try {
            RuntimeEnvironment.getApplication().onCreate();
            RuntimeException crash = new RuntimeException("crash");
            // Calls whatever default handler onCreate left; assertEquals on a one-element list
            // compares the exceptions by identity, so the same object must be handed on.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), crash);
            assertEquals(List.of(crash), handedOn);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    /** The start puts the config's shortcuts on the launcher; launching one opens its page. */
    @Test
    public void shortcutsFromTheConfigOpenTheirPages() {
        List<ShortcutInfo> shortcuts = main.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        // A TreeMap keyed by short label; if two shortcuts shared a label only the last intent
        // would be kept.
        java.util.Map<String, Intent> byLabel = new java.util.TreeMap<>();
        for (ShortcutInfo shortcut : shortcuts) byLabel.put(shortcut.getShortLabel().toString(), shortcut.getIntent());
        assertEquals(java.util.Set.of("开通会员", "我的组件"), byLabel.keySet());

        Intent launch = byLabel.get("开通会员");
        // The shortcut's intent goes to WelcomeActivity, which must finish and start PayActivity.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        Await.until(welcome::isFinishing);
        assertEquals(PayActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    /** Tips show the title and text of their type at the size set in sp, each on its own background, and build in code too. */
    @Test
    public void permissionTipsShowTheTitleAndTheTextOfTheirType() {
        // Type 3 with a title: child 0 shows the title and child 1 the text for the album
        // permission; with no attributes the default title and the storage text appear.
        PermissionTipsView view = new PermissionTipsView(main, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.type, "3").addAttribute(R.attr.permission_title, "相册权限说明").build());
        assertEquals("相册权限说明", ((TextView) view.getChildAt(0)).getText().toString());
        assertTrue(((TextView) view.getChildAt(1)).getText().toString().contains("「相册」"));

        PermissionTipsView plain = new PermissionTipsView(main, Robolectric.buildAttributeSet().build());
        assertEquals("权限使用说明", ((TextView) plain.getChildAt(0)).getText().toString());
        assertTrue(((TextView) plain.getChildAt(1)).getText().toString().contains("「存储」"));

        PermissionTipsView sized = new PermissionTipsView(main, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.text_size, "20sp").addAttribute(R.attr.backgroundColor, "#FFFF0000").build());
        // 20sp becomes pixels through scaledDensity, which at xhdpi with font scale 1 is 2, giving
        // about 40px; the 0.5 tolerance covers rounding.
        assertEquals(20 * main.getResources().getDisplayMetrics().scaledDensity, ((TextView) sized.getChildAt(0)).getTextSize(), 0.5f);
        // The plain view is checked after the red one was built, so a colour shared between
        // instances would show up here.
        assertEquals("each view keeps its own background colour", Color.WHITE,
                ((GradientDrawable) plain.getBackground()).getColor().getDefaultColor());

        PermissionTipsView inCode = new PermissionTipsView(main);
        inCode.setTitle("相机权限说明");
        assertEquals("相机权限说明", ((TextView) inCode.getChildAt(0)).getText().toString());
    }

    /** The start of the debug build logs what the install check finds lacking, once the application's set-up is done. */
    @Test
    public void theStartLogsWhatTheInstallCheckFindsLacking() {
        LogUtils.DEBUG = false;
        // DEBUG is set false and the log cleared, so only this onCreate's output is searched.
        ShadowLog.clear();
        RuntimeEnvironment.getApplication().onCreate();
        // The report comes from work posted after set-up, which only runs once the main looper is
        // idled.
        shadowOf(Looper.getMainLooper()).idle();
        String report = null;
        // Keeps the last matching message under the tag, should several be logged.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ps.center")) {
            if (item.msg.startsWith("请检查SDK集成环境")) report = item.msg;
        }
        assertNotNull(report);
        // Each expected missing item must appear in that one message.
        assertTrue(report, report.contains("未集成支付宝SDK"));
        assertTrue(report, report.contains("未添加微信回调类"));
        assertTrue(report, report.contains("号码认证SDK版本需更新至2.13.7"));
    }
}
