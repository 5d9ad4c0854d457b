/*
 * Robolectric tests of the pay page and its retention dialog on a 360x760 dp screen, run against
 * the local backend that setUp starts before it launches the main activity. openPayPage drives
 * PayManager to start PayActivity, builds that activity from the captured intent and waits for its
 * three price rows. The first test pays through the submit button, the second leaves through
 * ExitPay3Dialog, and the third builds that dialog directly to check the agreement checkbox in
 * both package variants.
 */
package ps.center.application.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvazo.widgetfrom.Await;
import com.elvazo.widgetfrom.MainActivity;
import com.elvazo.widgetfrom.Screens;
import com.elvazo.widgetfrom.StartTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import billing.PayStandIn;
import ps.center.application.R;
import ps.center.application.manager.PayManager;
import ps.center.business.BusinessConstant;
import ps.center.centerinterface.bean.PayPage;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.views.activity.webview.NativeWebActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class PayTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // start returns at once while a server runs, so the tests share one backend and its
        // in-memory users.
        BackendServer.start();
        main = StartTest.start();
    }

    private PayActivity openPayPage() {
        new PayManager(main, "后置付费", 0).go();
        // go only asks for the activity; shadowOf records the intent instead of launching it, so
        // the test builds PayActivity itself below.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), intent.getComponent().getClassName());
        PayActivity page = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        RecyclerView list = page.findViewById(R.id.priceList);
        // Waits for both the adapter count and the laid-out children to reach 3, since getChildAt
        // below needs rows that exist as views.
        Await.until(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);
        return page;
    }

    @Test
    public void payingStaysUnpaidUntilTheProviderPays() throws Exception {
        PayActivity page = openPayPage();
        RecyclerView list = page.findViewById(R.id.priceList);
        TextView selectedTitle = list.getChildAt(0).findViewById(R.id.typeName);
        TextView otherTitle = list.getChildAt(1).findViewById(R.id.typeName);
        assertEquals("连续包月", selectedTitle.getText().toString());
        // Only the selected first row's title gets the highlight colour; the second row keeps the
        // plain one.
        assertEquals(Color.parseColor("#784F00"), selectedTitle.getCurrentTextColor());
        assertEquals(Color.parseColor("#333333"), otherTitle.getCurrentTextColor());
        Screens.save(page, "pay_page");

        page.findViewById(R.id.submit).performClick();
        // Before any payment the submit click only shows a toast: the page stays open and the user
        // is not VIP.
        Await.until(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(page.isFinishing());
        assertFalse(CenterConstant.getUser().isVip);

        PayStandIn.payNextOrder();
        page.findViewById(R.id.submit).performClick();
        // After payNextOrder the same button ends the page and the user becomes VIP.
        Await.until(page::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertTrue(CenterConstant.getUser().isVip);
    }

    @Test
    public void leavingOffersTheFirstItemAndCloseLeaves() {
        PayActivity page = openPayPage();
        page.getOnBackPressedDispatcher().onBackPressed();
        ExitPay3Dialog dialog = (ExitPay3Dialog) ShadowDialog.getLatestDialog();
        // The dialog shows the first row's price, ¥18.
        assertEquals("¥18", dialog.binding.price.getText().toString());

        dialog.binding.leftClick.performClick();
        Intent web = shadowOf(page).getNextStartedActivity();
        assertEquals(NativeWebActivity.class.getName(), web.getComponent().getClassName());
        // leftClick opens the web page whose url extra is the user agreement address from the
        // business config.
        assertEquals(BusinessConstant.getConfig().standard_conf.agreement_content.func.user_agreement, web.getStringExtra("url"));

        dialog.binding.closeBtn.performClick();
        assertTrue(page.isFinishing());
    }

    /** Outside the store build the checkbox state is reported and needed; in it, it starts unchecked. */
    @Test
    public void agreementRuleOfTheRetentionDialog() throws Exception {
        PayPage.GroupsBean.PriceInfoBean item = new PayPage.GroupsBean.PriceInfoBean();
        item.button = "立即开通";
        item.price = "¥18";
        item.dingyueshuoming = "到期自动续费";
        List<Object> calls = new ArrayList<>();

        // Built directly with false as the fifth argument; calls records whatever the dialog
        // passes to its listener, in order.
        ExitPay3Dialog dialog = new ExitPay3Dialog(main, "后置付费", item, new ArrayList<>(), false, calls::add);
        dialog.show();
        dialog.binding.submit.performClick();
        assertEquals("请先阅读同意并勾选协议", ShadowToast.getTextOfLatestToast());
        assertTrue(calls.isEmpty());
        dialog.binding.payCheckBox.performClick();
        dialog.binding.submit.performClick();
        // Once the box is checked, the listener first gets the checkbox state, true, and then the
        // submit event.
        assertEquals(List.of(true, "submit"), calls);
        dialog.dismiss();

        // The mutable package info lets the test switch the PACKET metadata to the store value for
        // the second dialog.
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(main.getPackageName());
        info.applicationInfo.metaData.putString("PACKET", "huawei");
        try {
            calls.clear();
            ExitPay3Dialog store = new ExitPay3Dialog(main, "后置付费", item, new ArrayList<>(), true, calls::add);
            store.show();
            store.binding.submit.performClick();
            // With the store value, a submit before the box is ticked reaches no listener.
            assertTrue("the store build starts unchecked", calls.isEmpty());
            store.binding.payCheckBox.performClick();
            store.binding.submit.performClick();
            assertEquals(List.of("submit_now"), calls);
        } finally {
            // finally puts PACKET back even when an assertion above fails.
            info.applicationInfo.metaData.putString("PACKET", "juliang");
        }
    }
}
