/*
 * Runs the app's launch path under Robolectric against the local BackendServer. start builds
 * WelcomeActivity from a launcher intent and waits until it finishes. It then checks that it
 * opened MainActivity and builds that from the recorded intent; other test classes reuse start.
 * The tests check the stored user and the request header, and save each tab as a picture. They
 * also check that the user is kept over a second start, that the app copes with a config missing
 * its permission list and with a stopped server, and that the update dialog shows only as the
 * config says. Config edits go to the server's JsonObject and are undone in finally blocks.
 */
package com.elvazo.widgetfrom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import ps.center.application.manager.user.UserCreated;
import ps.center.business.bean.config.AppConfig;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.utils.Save;

/**
 * Starts the app as the launcher does (BaseApp, then WelcomeActivity) against the backend
 * stand-in, follows it to MainActivity and saves each tab under target/screens. This is also the
 * README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class StartTest {

    @Before
    public void setUp() throws Exception {
        // Started before every test; the no-server test stops it and restarts it by itself.
        BackendServer.start();
    }

    /** Runs WelcomeActivity until it opens MainActivity, and returns MainActivity set up. */
    public static MainActivity start() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup runs create, start and resume, which begins the welcome screen's startup work.
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        // The welcome screen finishes itself only after its background startup work ends.
        Await.until(welcome::isFinishing);
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Lets MainActivity's own requests and delayed posts run before callers inspect it.
        Await.idle(800);
        return main;
    }

    @Test
    public void startLandsOnMainActivityWithItsThreeTabs() throws Exception {
        MainActivity main = start();

        long uid = Save.instance.getLong("uid", 0);
        // Startup must have created a user and saved its id; 0 is the default returned when
        // nothing is stored.
        assertTrue(uid > 0);
        assertEquals(uid, CenterConstant.getUser().uid);
        // The latest request to the server carried that uid as a header.
        assertEquals(String.valueOf(uid), BackendServer.lastHeaders.get("uid"));
        assertFalse(main.isFinishing());

        RecyclerView tabs = main.findViewById(R.id.tabList);
        String[] names = {"组件", "壁纸", "我的"};
        for (int i = 0; i < names.length; i++) {
            // Needs the tab list to have laid out at least three children.
            TextView name = tabs.getChildAt(i).findViewById(R.id.name);
            assertEquals(names[i], name.getText().toString());
            tabs.getChildAt(i).performClick();
            // Gives the tab's content time to load before the picture is taken.
            Await.idle(1500);
            Screens.save(main, "main_tab_" + (i + 1));
        }

        // With VIP turned on at the server, the second start must refresh the user while keeping
        // the saved uid.
        BackendServer.setVip(uid, true);
        start();
        assertEquals("a second start keeps its user", uid, Save.instance.getLong("uid", 0));
        assertTrue(CenterConstant.getUser().isVip);
    }

    /** A config without the permission section still starts; with no server, creating the user says it failed. */
    @Test
    public void startCopesWithAShortConfigAndNoServer() throws Exception {
        JsonObject standard = BackendServer.config().getAsJsonObject("standard_conf");
        // remove returns the section so that finally can put it back and keep the shared config
        // whole for later tests.
        JsonElement permissions = standard.remove("premission_list");
        try {
            start();
        } finally {
            standard.add("premission_list", permissions);
        }

        List<String> feedback = new ArrayList<>();
        // Stopped so that UserCreated's request cannot connect.
        BackendServer.stop();
        try {
            new UserCreated().execute("brand", "15", new UserCreated.UserCreatedFeedback() {
                @Override
                public void createFail() {
                    feedback.add("fail");
                }

                @Override
                public void createSuccess(AppConfig appConfig) {
                    feedback.add("success");
                }
            });
            // Waits only for the first answer; the check below also fails if that answer was a
            // success.
            Await.until(() -> !feedback.isEmpty());
        } finally {
            // Restarted in finally so the server is running again even when the wait times out.
            BackendServer.start();
        }
        assertEquals(List.of("fail"), feedback);
    }

    /** The update dialog shows only when the config turns it on, and for VIP users only when is_vip is "1". */
    @Test
    public void updateDialogFollowsTheConfig() {
        JsonObject updated = BackendServer.config().getAsJsonObject("standard_conf").getAsJsonObject("updated");
        try {
            updated.getAsJsonObject("comm").addProperty("is_active", "0");
            start();
            // No dialog at all has been shown so far in this test.
            assertNull(ShadowDialog.getLatestDialog());

            updated.getAsJsonObject("comm").addProperty("is_active", "1");
            updated.getAsJsonObject("func").addProperty("is_vip", "1");
            start();
            // Active, but with is_vip set to "1", still shows no dialog for this user.
            assertNull(ShadowDialog.getLatestDialog());

            updated.getAsJsonObject("func").addProperty("is_vip", "0");
            updated.getAsJsonObject("func").addProperty("forced", "1");
            start();
            // The first dialog of this test, so it comes from this third start.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertNotNull(dialog);
            assertTrue(dialog.isShowing());
            // A forced update dialog keeps showing after a back press.
            dialog.onBackPressed();
            assertTrue("a forced update can't be dismissed", dialog.isShowing());
        } finally {
            // All three flags end at "0" whatever the assertions did.
            updated.getAsJsonObject("comm").addProperty("is_active", "0");
            updated.getAsJsonObject("func").addProperty("is_vip", "0");
            updated.getAsJsonObject("func").addProperty("forced", "0");
        }
    }
}
