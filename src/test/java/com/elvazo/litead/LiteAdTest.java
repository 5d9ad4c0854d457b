/*
 * Robolectric tests of the lite ad path against the local BackendServer. setUp turns the lite
 * switch on in the server's config and starts the app, then waits until all four ad caches hold
 * two bids. The tests then check the bids, playback through the rule, click handling, empty
 * answers and image caching. The server records each tracking hit in liteTracking, which reports
 * filters by kind. tearDown turns the switch off and empties the caches; they come from the shared
 * ADInitializeManager and would otherwise carry over to the next test.
 */
package com.elvazo.litead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.elvazo.litead.mana.evnet.EventBody;
import com.elvazo.litead.mana.evnet.VideoEvent;
import com.elvazo.litead.mana.load.ImgLoad;
import com.elvazo.litead.mana.load.ImgLoadCallback;
import com.elvazo.litead.response.AdVideoAdResponse;
import com.elvazo.litead.views.insert.InsertAdView;
import com.elvazo.litead.views.video.VideoAdActivity;
import com.elvazo.widgetfrom.Await;
import com.elvazo.widgetfrom.MainActivity;
import com.elvazo.widgetfrom.Screens;
import com.elvazo.widgetfrom.StartTest;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;
import ps.center.adsdk.adm.ADInitializeManager;
import ps.center.adsdk.adm.AdInfo;
import ps.center.adsdk.adm.RuleManager;
import ps.center.adsdk.adm.rule.Scenes;
import ps.center.adsdk.litead.LiteInsertLoad;
import ps.center.adsdk.litead.LiteNativeLoad;
import ps.center.adsdk.litead.LiteSplashLoad;
import ps.center.adsdk.load.BaseAdLoad;
import ps.center.adsdk.load.BaseLoad;
import ps.center.adsdk.view.InsertAdActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class LiteAdTest {
    /**
     * Kept so tearDown can turn the same switch back off.
     */
    private JsonObject liteSwitch;
    private MainActivity main;
    private BaseAdLoad caches;

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        liteSwitch = BackendServer.adConfig().getAsJsonObject("ad_conf").getAsJsonObject("lite").getAsJsonObject("comm");
        // Set before StartTest.start, so the app already sees lite ads switched on when it first
        // fills the caches.
        liteSwitch.addProperty("is_active", "1");
        BackendServer.liteTracking.clear();
        main = StartTest.start();
        caches = ADInitializeManager.get().getKwaiAdManager().getKwaiAdLoad();
        // Startup loads the ads in the background; two bids of each kind is the full fill that the
        // first test checks.
        Await.until(() -> caches.splashAdCache.size() == 2 && caches.insertAdCache.size() == 2
                && caches.feedAdCache.size() == 2 && caches.rewardVideoAdCache.size() == 2);
    }

    @After
    public void tearDown() {
        liteSwitch.addProperty("is_active", "0");
        // Emptied so that the wait in the next test's setUp counts new bids instead of passing at
        // once.
        for (List<AdInfo> cache : List.of(caches.splashAdCache, caches.insertAdCache, caches.feedAdCache, caches.rewardVideoAdCache)) cache.clear();
    }

    private static List<Integer> ecpms(List<AdInfo> cache) {
        List<Integer> ecpms = new ArrayList<>();
        for (AdInfo adInfo : cache) ecpms.add(adInfo.ecpm);
        // Sorted ascending in natural order, so the checks do not depend on which bid arrived
        // first.
        ecpms.sort(null);
        return ecpms;
    }

    private List<String> reports(String kind) {
        List<String> found = new ArrayList<>();
        for (JsonObject hit : BackendServer.liteTracking) {
            // Every hit must carry kind and slot; if either is missing, the loop fails with a null
            // pointer.
            if (hit.get("kind").getAsString().equals(kind)) found.add(hit.get("slot").getAsString());
        }
        return found;
    }

    @Test
    public void liteLoadsFillTheCachesWithTheServersBids() {
        // Each cache holds both of the server's bids for its kind, listed low to high.
        assertEquals(List.of(140, 180), ecpms(caches.splashAdCache));
        assertEquals(List.of(90, 260), ecpms(caches.insertAdCache));
        assertEquals(List.of(80, 120), ecpms(caches.feedAdCache));
        assertEquals(List.of(210, 320), ecpms(caches.rewardVideoAdCache));
    }

    /** The rule plays the lite insert, then the lite video with its count-down; skipping asks first; the reports reach the server. */
    @Test
    public void theRulePlaysLiteAdsAndTheServerGetsTheReports() throws Exception {
        AtomicInteger succeeded = new AtomicInteger();
        // The callback counts successful rule runs; it should fire once, at the end of the
        // insert-then-video chain.
        RuleManager.get().executeRule(main, Scenes.Scenes_19, succeeded::incrementAndGet);

        // Robolectric only records started intents, so each ad activity is built here from the
        // recorded intent.
        Intent insertIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(InsertAdActivity.class.getName(), insertIntent.getComponent().getClassName());
        InsertAdActivity insert = Robolectric.buildActivity(InsertAdActivity.class, insertIntent).setup().get();
        // The ad view is the first child of the content frame, and its own first child is the
        // picture touched below.
        InsertAdView ad = (InsertAdView) ((ViewGroup) insert.findViewById(android.R.id.content)).getChildAt(0);
        // Showing the insert sends both a show report and a win report for its slot.
        Await.until(() -> reports("show").contains("lite-insert") && reports("win").contains("lite-insert"));
        View picture = ad.getChildAt(0);
        long now = SystemClock.uptimeMillis();
        // A down and an up at (30, 40), 50 ms apart, make a tap; the click report is later checked
        // for x=30.
        picture.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 30, 40, 0));
        picture.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 30, 40, 0));
        Await.until(() -> reports("click").contains("lite-insert"));
        // Pressing the close text ends the insert, and the rule moves on to the video ad.
        Screens.findText(ad, "关闭").performClick();

        Intent videoIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoAdActivity.class.getName(), videoIntent.getComponent().getClassName());
        VideoAdActivity video = Robolectric.buildActivity(VideoAdActivity.class, videoIntent).setup().get();
        VideoView player = video.findViewById(R.id.videoView);
        // Fetches the video that the player was given, over HTTP from the local server.
        HttpURLConnection get = (HttpURLConnection) new URL(shadowOf(player).getVideoURIString()).openConnection();
        assertEquals("the server serves the video", 200, get.getResponseCode());
        // An MP4 file has the box type ftyp in bytes 4 to 7, so this checks that a real video came
        // back.
        assertEquals("ftyp", new String(get.getInputStream().readNBytes(8), 4, 4, StandardCharsets.US_ASCII));
        // The shadow VideoView never prepares media by itself, so preparation is signalled by hand
        // to start the count-down.
        shadowOf(player).getOnPreparedListener().onPrepared(null);
        TextView skip = video.findViewById(R.id.imageSkipBtn);
        // Waits for the count-down text, which begins with the close label and a space.
        Await.until(() -> skip.getText().toString().startsWith("关闭 "));
        Screens.save(video, "lite_video");
        skip.performClick();
        // Skipping opens a confirmation dialog and leaves the video running.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue("a skip asks first", ask.isShowing() && !video.isFinishing());
        // Confirming in the dialog finishes the video, and that completes the rule once.
        ask.findViewById(R.id.submitBtn).performClick();
        assertTrue(video.isFinishing());
        Await.until(() -> succeeded.get() == 1);
        Await.until(() -> reports("show").contains("lite-video") && reports("win").contains("lite-video"));

        for (JsonObject hit : BackendServer.liteTracking) {
            String slot = hit.get("slot").getAsString();
            // Each win price is the top bid of its cache: 260 out of insert's (90, 260) and 320
            // out of reward video's (210, 320), so the highest bid was the one played.
            if (hit.get("kind").getAsString().equals("win")) assertEquals(slot.equals("lite-insert") ? "260" : "320", hit.get("price").getAsString());
            if (hit.get("kind").getAsString().equals("click")) {
                // Only the insert was tapped, at x=30, and its click report carries its 260 price.
                assertEquals("30", hit.get("x").getAsString());
                assertEquals("260", hit.get("price").getAsString());
            }
            // The insert's show report carries a positive timestamp.
            if (hit.get("kind").getAsString().equals("show") && slot.equals("lite-insert")) assertTrue(hit.get("ts").getAsLong() > 0);
        }
    }

    /** A deep link that no app opens, on a bid with no click URL, ends the click without a jump. */
    @Test
    public void aClickWhoseDeepLinkNoAppOpensAndNoClickUrlStartsNothing() {
        // A bid with only a deep link set; the click URL and every other field keep their
        // defaults.
        AdVideoAdResponse.SeatbidBean.BidBean bid = new AdVideoAdResponse.SeatbidBean.BidBean();
        bid.deeplink = "nowhere://ad";
        // Makes Robolectric fail startActivity when no activity resolves the intent, as a device
        // would, so the unknown scheme reaches nothing.
        shadowOf(main.getApplication()).checkActivities(true);
        new VideoEvent(main, bid, new EventBody()).clickEvent(true);
        // Nothing was recorded as started, so the click ended without a jump.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** A seat with no bids ends the splash, insert or native load, so the next load asks the server again. */
    @Test
    public void aNoFillAnswerEndsTheLoadSoTheNextOneAsksAgain() {
        // Emptied so the loads below have to ask the server instead of using the startup bids; the
        // reward cache is left as it is.
        for (List<AdInfo> cache : List.of(caches.splashAdCache, caches.insertAdCache, caches.feedAdCache)) cache.clear();
        for (BaseLoad<AdInfo> load : List.of(new LiteSplashLoad(main, "lite-none", caches),
                new LiteInsertLoad(main, "lite-none", caches), new LiteNativeLoad(main, "lite-none", caches))) {
            // Counted for each load type, because earlier rounds of this loop also sent requests
            // for this slot.
            long before = reports("request").stream().filter("lite-none"::equals).count();
            load.load();
            Await.until(() -> reports("request").stream().filter("lite-none"::equals).count() == before + 1);
            // Gives the empty answer time to end the load before the second call.
            Await.idle(300);
            load.load();
            // A second request means the first load had ended; if it had not, the count would stay
            // at before + 1 and the wait would time out.
            Await.until(() -> reports("request").stream().filter("lite-none"::equals).count() == before + 2);
        }
    }

    @Test
    public void imgLoadDownloadsOnceThenServesItsCache() {
        String url = ps.center.library.http.base.ServerSettings.get("business_base_url") + "files/landing.html";
        // The hit count before this test, since earlier tests may already have fetched the file.
        int before = BackendServer.fileHits.getOrDefault("landing.html", 0);
        List<File> files = new ArrayList<>();
        ImgLoadCallback collect = new ImgLoadCallback() {
            @Override
            public void success(File file) {
                files.add(file);
            }

            @Override
            public void error() {
                // A failed download throws here instead of adding a file.
                throw new AssertionError("download failed");
            }
        };
        new ImgLoad().start(main, url, collect);
        Await.until(() -> files.size() == 1);
        // A new ImgLoad, so any cache hit has to come from storage shared by both instances, not
        // from instance state.
        new ImgLoad().start(main, url, collect);
        Await.until(() -> files.size() == 2);
        assertEquals(files.get(0), files.get(1));
        assertTrue(files.get(0).isFile());
        // Exactly one more server hit for two loads shows that the second load was served from the
        // cache.
        assertEquals(before + 1, (int) BackendServer.fileHits.get("landing.html"));
    }
}
