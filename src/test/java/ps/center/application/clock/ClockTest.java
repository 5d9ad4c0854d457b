/*
 * Drives the clock-in screen reached from the pay page against BackendServer's clock history and
 * clock config for the current user id. setUp starts the server, starts the app and reads the uid
 * that start saved; payPage opens PayActivity through PayManager, and openClock taps its clock
 * icon and waits for the seven-day list. clockIn taps the clock button, answers the tips dialog
 * and returns the next dialog that is not a loading one, whose title tells the outcome. Tests
 * cover a first sign-in, make-ups until the quota runs out, and the VIP granted on the seventh day
 * with the entry icon gone afterwards.
 */
package ps.center.application.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvazo.widgetfrom.Await;
import com.elvazo.widgetfrom.MainActivity;
import com.elvazo.widgetfrom.Screens;
import com.elvazo.widgetfrom.StartTest;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import ps.center.application.R;
import ps.center.application.clock.clockReceiveVip.ClockReceiveVipActivity;
import ps.center.application.manager.PayManager;
import ps.center.application.pay.PayActivity;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.utils.Save;
import ps.center.views.dialog.LoadingDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class ClockTest {
    private MainActivity main;
    private long uid;

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        main = StartTest.start();
        // 0 is the fallback if start saved no uid; the clock history set on the server is given
        // this id.
        uid = Save.instance.getLong("uid", 0);
    }

    private PayActivity payPage() {
        new PayManager(main, "后置付费", 0).go();
        // go() only records the start of PayActivity, so the page is built from that recorded
        // intent.
        PayActivity page = Robolectric.buildActivity(PayActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        Await.idle(800);
        return page;
    }

    /** Opens the clock-in screen from the pay page's icon. */
    private ClockReceiveVipActivity openClock() {
        PayActivity page = payPage();
        View icon = page.findViewById(R.id.clockIcon);
        assertEquals(View.VISIBLE, icon.getVisibility());
        icon.performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(ClockReceiveVipActivity.class.getName(), intent.getComponent().getClassName());
        ClockReceiveVipActivity clock = Robolectric.buildActivity(ClockReceiveVipActivity.class, intent).setup().get();
        RecyclerView days = clock.findViewById(R.id.list);
        // The day list fills in after set-up; seven items mean the week has loaded.
        Await.until(() -> days.getAdapter().getItemCount() == 7);
        return clock;
    }

    private static String text(ClockReceiveVipActivity clock, int id) {
        return ((TextView) clock.findViewById(id)).getText().toString();
    }

    /** Taps the button, answers the tips dialog with its first button, and returns the dialog shown after. */
    private static Dialog clockIn(ClockReceiveVipActivity clock, String button) {
        Dialog before = ShadowDialog.getLatestDialog();
        clock.findViewById(R.id.clockBtn).performClick();
        // A request shows a LoadingDialog first, so the wait is for a new dialog of another kind.
        Await.until(() -> ShadowDialog.getLatestDialog() != before && !(ShadowDialog.getLatestDialog() instanceof LoadingDialog));
        Dialog tips = ShadowDialog.getLatestDialog();
        View answer = Screens.findText(tips.getWindow().getDecorView(), button);
        // When no button carries that text the dialog is returned as is, which is how the no-quota
        // dialog reaches the caller.
        if (answer == null) return tips;
        answer.performClick();
        Await.until(() -> ShadowDialog.getLatestDialog() != tips && !(ShadowDialog.getLatestDialog() instanceof LoadingDialog));
        return ShadowDialog.getLatestDialog();
    }

    private static String title(Dialog dialog) {
        // The title is the first child of the first child of the dialog's content view, so it
        // depends on the dialog layouts keeping that nesting.
        return ((TextView) ((android.view.ViewGroup) ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0)).getText().toString();
    }

    @Test
    public void signingInRecordsTodayOnce() {
        ClockReceiveVipActivity clock = openClock();
        assertEquals("0", text(clock, R.id.totalDay));
        Screens.save(clock, "clock_in");

        assertEquals("打卡成功", title(clockIn(clock, "看广告打卡")));
        Await.until(() -> "1".equals(text(clock, R.id.totalDay)));
        // After today is signed the button is tagged "1"; with an unsigned history it starts as
        // "-1".
        assertEquals("1", clock.findViewById(R.id.clockBtn).getTag());

        Dialog last = ShadowDialog.getLatestDialog();
        clock.findViewById(R.id.clockBtn).performClick();
        Await.idle(300);
        // Tapping again on a signed day must show no new dialog, so the latest dialog stays the
        // same object.
        assertEquals("a signed day offers nothing", last, ShadowDialog.getLatestDialog());
        assertEquals("1", text(clock, R.id.totalDay));
    }

    @Test
    public void makeUpsUseTheQuotaUntilNoneIsLeft() throws Exception {
        // With this history the button starts tagged -1, and two make-ups succeed before the quota
        // dialog appears.
        BackendServer.clockHistory(uid, 3, 0);
        ClockReceiveVipActivity clock = openClock();
        assertEquals("-1", clock.findViewById(R.id.clockBtn).getTag());

        assertEquals("补签成功", title(clockIn(clock, "看广告补签")));
        Await.until(() -> "2".equals(text(clock, R.id.totalDay)));
        assertEquals("补签成功", title(clockIn(clock, "看广告补签")));
        Await.until(() -> "3".equals(text(clock, R.id.totalDay)));

        Dialog none = clockIn(clock, "看广告补签");
        assertEquals("补签次数已用完", title(none));
        // Acknowledging the quota dialog closes the clock screen.
        Screens.findText(none.getWindow().getDecorView(), "我知道了").performClick();
        assertTrue(clock.isFinishing());
    }

    /** Signs the last of seven days, claims the VIP that the dialog names, and returns the user as it now is. */
    private User claimVip(String named) throws Exception {
        // This history gives a total of 6, so the next sign-in completes the seventh day.
        BackendServer.clockHistory(uid, 6, 6, 5, 4, 3, 2, 1);
        ClockReceiveVipActivity clock = openClock();
        assertEquals("6", text(clock, R.id.totalDay));

        Dialog got = clockIn(clock, "看广告打卡");
        assertEquals("领取成功", title(got));
        assertNotNull(Screens.findText(got.getWindow().getDecorView(), "连续打卡7天，已为您开通" + named + "会员"));
        Screens.findText(got.getWindow().getDecorView(), "立即体验").performClick();
        assertTrue(clock.isFinishing());
        // The VIP grant is applied after the dialog closes, so the test waits for the user to turn
        // VIP.
        Await.until(() -> CenterConstant.getUser().isVip);
        return CenterConstant.getUser();
    }

    /** The VIP lasts as long as the config's vip_type says: 5 a month, 4 a week. */
    @Test
    public void theLastSignInGrantsTheConfiguredVipAndTheEntryGoes() throws Exception {
        // Monthly VIP must end one calendar month from today, compared as an ISO date string.
        assertEquals(LocalDate.now().plusMonths(1).toString(), claimVip("月").vip_end_time);
        assertEquals(View.GONE, payPage().findViewById(R.id.clockIcon).getVisibility());

        // The config served by BackendServer is edited in place and set back to "5" in the finally
        // block.
        JsonObject func = BackendServer.clockConfig().getAsJsonObject("clock_in").getAsJsonObject("clocked").getAsJsonObject("func");
        func.addProperty("vip_type", "4");
        try {
            // Clearing the saved uid before starting again means the second claim uses the uid
            // read anew after that start.
            Save.instance.put("uid", 0L);
            main = StartTest.start();
            uid = Save.instance.getLong("uid", 0);
            assertEquals(LocalDate.now().plusWeeks(1).toString(), claimVip("周").vip_end_time);
        } finally {
            func.addProperty("vip_type", "5");
        }
    }
}
