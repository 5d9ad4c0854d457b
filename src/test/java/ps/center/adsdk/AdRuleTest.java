/*
 * Exercises RuleManager's scene rules against ads that the KsAdSDK test class has been filled
 * with, reading which ads played from KsAdSDK.shown. setUp starts BackendServer and empties that
 * list; each test gets a MainActivity from StartTest.start and runs a scene, whose success
 * callback increments a shared counter. play() builds every InsertAdActivity the rule starts so
 * the rule can move on, and stops once the callback has fired. The last test checks that
 * finishAllAdActivity closes an insert screen but leaves the main screen open.
 */
package ps.center.adsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.elvazo.widgetfrom.Await;
import com.elvazo.widgetfrom.MainActivity;
import com.elvazo.widgetfrom.StartTest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.kwad.sdk.api.KsAdSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.AdType;
import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.adsdk.utils.AdActivityUtils;
import ps.center.adsdk.view.ADEventManager;
import ps.center.adsdk.view.InsertAdActivity;

@RunWith(RobolectricTestRunner.class)
public class AdRuleTest {
    /**
     * Shared by play and the tests; a test that runs two scenes resets it by hand between them.
     */
    private final AtomicInteger succeeded = new AtomicInteger();

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        KsAdSDK.shown.clear();
    }

    /** Runs a scene, showing the insert screens that the rule opens, until the rule ends. */
    private void play(MainActivity main, Scenes scenes) {
        RuleManager.get().executeRule(main, scenes, succeeded::incrementAndGet);
        Await.until(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            // Robolectric only records started activities, so each insert screen is built and set
            // up here for the rule to go on to its next step.
            if (next != null && InsertAdActivity.class.getName().equals(next.getComponent().getClassName())) {
                Robolectric.buildActivity(InsertAdActivity.class, next).setup();
            }
            return succeeded.get() > 0;
        });
    }

    @Test
    public void withNothingCachedTheRuleSucceedsAtOnce() {
        MainActivity main = StartTest.start();
        RuleManager.get().executeRule(main, Scenes.Scenes_19, succeeded::incrementAndGet);
        // With no ads filled the callback runs before executeRule returns, so no waiting is needed
        // and nothing is shown.
        assertEquals(1, succeeded.get());
        assertTrue(KsAdSDK.shown.isEmpty());
    }

    /**
     * Scene 19 plays two ads, inserts first (start_display), each kind's best-paying ad; scene 20
     * plays one ad (ad_num), the best-paying of all.
     */
    @Test
    public void scenesPlayTheCachedAdsInTheRulesOrder() {
        KsAdSDK.fill(9001, 200, 150, 120, 110);
        KsAdSDK.fill(9002, 300, 100, 250, 90);
        MainActivity main = StartTest.start();

        play(main, Scenes.Scenes_19);
        // Entries read kind:id:value; with these fills scene 19 plays an insert from 9001 first,
        // then a reward from 9002.
        assertEquals(List.of("insert:9001:200", "reward:9002:300"), KsAdSDK.shown);

        KsAdSDK.shown.clear();
        // Both the list and the counter are cleared so that the second play waits for scene 20's
        // own callback.
        succeeded.set(0);
        Await.idle(300);
        play(main, Scenes.Scenes_20);
        assertEquals(List.of("reward:9002:250"), KsAdSDK.shown);
        assertEquals(1, succeeded.get());
    }

    /** A scene whose rule has no max_display list plays its best-paying ad. */
    @Test
    public void aSceneWithoutMaxDisplayStillPlays() {
        // Scene 1 of the config served by BackendServer is edited in place; the finally block puts
        // max_display back so later tests see the served config unchanged.
        JsonObject sec = BackendServer.adConfig().getAsJsonArray("scenes").get(1).getAsJsonObject()
                .getAsJsonObject("show_rule").getAsJsonObject("sec");
        JsonElement maxDisplay = sec.remove("max_display");
        try {
            KsAdSDK.fill(9002, 300);
            MainActivity main = StartTest.start();
            play(main, Scenes.Scenes_20);
            assertEquals(List.of("reward:9002:300"), KsAdSDK.shown);
        } finally {
            sec.add("max_display", maxDisplay);
        }
    }

    @Test
    public void finishAllAdActivityClosesTheAdScreens() {
        MainActivity main = StartTest.start();
        AdInfo adInfo = new AdInfo();
        adInfo.type = AdType.LITE_INSERT_AD;
        adInfo.ad = new View(main);
        adInfo.eventId = "open";
        // Ad and listener are registered under the same id, "open", that the intent's id extra
        // names for the insert screen.
        ADEventManager.registerAdInfo("open", adInfo);
        ADEventManager.registerEvent("open", new ps.center.adsdk.player.PlayerEventListener() {
            // Empty callbacks: only the registration matters here.
            @Override
            public void onShow() {
            }

            @Override
            public void onClose(boolean playerOver) {
            }

            @Override
            public void onClick() {
            }
        });
        InsertAdActivity screen = Robolectric.buildActivity(InsertAdActivity.class,
                new Intent(main, InsertAdActivity.class).putExtra("id", "open")).setup().get();
        assertTrue(!screen.isFinishing());

        // Must finish the insert screen while MainActivity, also open, keeps running.
        AdActivityUtils.finishAllAdActivity();
        assertTrue(screen.isFinishing());
        assertTrue(!main.isFinishing());
    }
}
