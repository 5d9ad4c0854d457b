/*
 * Shows the price items the backend returns for the page's action and lets the user pick one,
 * choose WeChat or Alipay and tick the agreement, then pays. Paying creates an order and passes
 * its number to the payment call, then asks the backend for the order status. On status "1" it
 * fetches the user, broadcasts CHANGE_USER and closes. Back and the return button both go through
 * leave. The handlers share three pieces of state: the adapter's selected index, payType and
 * checkPermission.
 */
package ps.center.application.pay;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import billing.PayStandIn;
import ps.center.application.R;
import ps.center.application.clock.clockReceiveVip.BaseClockPayActivity;
import ps.center.application.clock.clockReceiveVip.ClockReceiveVipActivity;
import ps.center.application.config.ApplicationConfig;
import ps.center.application.databinding.BusinessActivityPay3Binding;
import ps.center.centerinterface.bean.PayOrder;
import ps.center.centerinterface.bean.PayPage;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.Save;
import ps.center.utils.StoreUtils;
import ps.center.utils.ToastUtils;
import ps.center.views.DataChanger;
import ps.center.views.activity.IntentGet;

/**
 * The pay page: the backend's price items for the action, WeChat or Alipay, and the agreement.
 * Submit creates an order, hands it to the payment app and then asks the backend for its status.
 * Leaving offers the first item once more in ExitPay3Dialog.
 */
public class PayActivity extends BaseClockPayActivity<BusinessActivityPay3Binding> {
    /**
     * These values are sent to both createOrder and the payment call.
     */
    public static final String WECHAT = "wechat";
    public static final String ALIPAY = "alipay";
    /** DataChangeManager kind sent when the user's VIP state changed. */
    public static final int CHANGE_USER = 5;

    private final ApplicationConfig.SettingConfig look = ApplicationConfig.getSettingConfig();
    private PriceAdapter adapter;
    private String action;
    private String payType = WECHAT;
    /**
     * Whether the agreement is ticked; submit refuses to pay while this is false.
     */
    private boolean checkPermission;
    /**
     * Set on the first leave, so the retention dialog shows at most once per page.
     */
    private boolean exitDialogShown;

    @Override
    protected BusinessActivityPay3Binding getLayout() {
        return BusinessActivityPay3Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(IntentGet intentGet) {
        action = intentGet.getIntentValue("action", "");
        // The first open time is stored per action, under the action prefixed to the key: for
        // example "vip" gives "vipfirstOpenPayPagerTime". It is written only while it is still 0.
        if (Save.instance.getLong(action + "firstOpenPayPagerTime", 0) == 0) {
            Save.instance.put(action + "firstOpenPayPagerTime", System.currentTimeMillis());
        }
        // The agreement starts ticked, except in a store package, where the user must tick it.
        checkPermission = !StoreUtils.isStorePacket();
        // The colours and the list's top margin come from the setting config. The margin is 16 dp
        // times payItemListOffsetTopLocation, so a value of 1.5 at density 3 gives 16 × 1.5 × 3 =
        // 72 px.
        binding.getRoot().setBackgroundColor(Color.parseColor(look.payPageDefaultBackColor));
        binding.submit.setBackgroundResource(look.paySubmitBtnDrawable);
        binding.weChatText.setTextColor(Color.parseColor(look.payTypeWeChatTextColor));
        binding.zfbText.setTextColor(Color.parseColor(look.payTypeZFBTextColor));
        binding.freeDay.setTextColor(Color.parseColor(look.payFreeDayTextColor));
        binding.spareLabel.setTextColor(Color.parseColor(look.paySpareLabelTextColor));
        binding.bigTitleFreeDay.setTextColor(Color.parseColor(look.payBigTitleFreeDayTextColor));
        ((LinearLayout.LayoutParams) binding.priceList.getLayoutParams()).topMargin =
                (int) (16 * look.payItemListOffsetTopLocation * getResources().getDisplayMetrics().density);

        adapter = new PriceAdapter();
        binding.priceList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.priceList.setAdapter(adapter);
        // The ticks are drawn before the price data arrives, so the page shows its defaults at
        // once.
        showPayType();
        showCheckBox();

        CenterHttp.get().getPayPage(action, new Result<PayPage>() {
            @Override
            public void success(PayPage payPage) {
                binding.title.setText(payPage.title);
                List<PayPage.GroupsBean.PriceInfoBean> items = new ArrayList<>();
                // All groups are flattened into one list in their order, so adapter positions run
                // across groups. select(0) then picks the first item, and does nothing if the list
                // is empty.
                for (PayPage.GroupsBean group : payPage.groups) items.addAll(group.price_info);
                adapter.setList(items);
                select(0);
            }

            @Override
            public void err(int code, String message) {
                ToastUtils.show("支付页加载失败：" + message);
            }
        });
    }

    @Override
    protected void setListener() {
        adapter.setOnItemClickListener((a, view, position) -> select(position));
        binding.payTypeWeChat.setOnClickListener(v -> {
            payType = WECHAT;
            showPayType();
        });
        binding.payTypeZFB.setOnClickListener(v -> {
            payType = ALIPAY;
            showPayType();
        });
        binding.checkboxLayout.setOnClickListener(v -> {
            checkPermission = !checkPermission;
            showCheckBox();
        });
        binding.submit.setOnClickListener(v -> {
            if (!checkPermission) {
                ToastUtils.show("请先阅读同意并勾选协议");
                return;
            }
            // selected stays -1 until the page has loaded, so a tap before then pays for nothing.
            if (adapter.selected >= 0) pay(adapter.getItem(adapter.selected));
        });
        binding.returnBtn.setOnClickListener(v -> leave());
        binding.clockIcon.setOnClickListener(v -> startActivity(new Intent(this, ClockReceiveVipActivity.class)));
        // The system back also goes through leave, so both ways out lead to the same retention
        // dialog.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                leave();
            }
        });
    }

    @Override
    public void showClock(boolean show, String clockInIcon) {
        binding.clockIcon.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) Glide.with(this).load(clockInIcon).into(binding.clockIcon);
    }

    /** Leaving shows the retention dialog for the first item once; after it, the page closes. */
    private void leave() {
        // Once the dialog has been shown, or when there is no item to offer, leaving just closes
        // the page.
        if (exitDialogShown || adapter.getData().isEmpty()) {
            finish();
            return;
        }
        exitDialogShown = true;
        PayPage.GroupsBean.PriceInfoBean first = adapter.getItem(0);
        // A one-slot array lets the callback, which is created before the dialog exists, reach the
        // dialog to dismiss it.
        ExitPay3Dialog[] dialog = new ExitPay3Dialog[1];
        dialog[0] = new ExitPay3Dialog(this, action, first, new ArrayList<>(), checkPermission, o -> {
            // The dialog reports its own agreement tick as a Boolean, which is copied back here so
            // both ticks stay in step. "close" closes the page, and either submit value pays for
            // the first item with the current payType.
            if (o instanceof Boolean) {
                checkPermission = (Boolean) o;
                showCheckBox();
            } else if ("close".equals(o)) {
                dialog[0].dismiss();
                finish();
            } else if ("submit".equals(o) || "submit_now".equals(o)) {
                dialog[0].dismiss();
                pay(first);
            }
        });
        dialog[0].show();
    }

    private void select(int position) {
        // Positions past the end of the list are ignored, which covers select(0) on an empty list.
        if (position >= adapter.getData().size()) return;
        adapter.selected = position;
        // The whole list is redrawn, because convert compares each item's position with selected;
        // this moves the highlight from the old item to the new one.
        adapter.notifyDataSetChanged();
        PayPage.GroupsBean.PriceInfoBean item = adapter.getItem(position);
        binding.bigTitleFreeDay.setText(item.free_day);
        binding.freeDay.setText(item.free_day);
        binding.submitText.setText(item.button);
        binding.spareLabel.setText(item.spare_label);
        // Spaces in the subscription note become line breaks, so "a b" shows as two lines.
        binding.dingyueshuoming.setText(item.dingyueshuoming.replace(" ", "\n"));
    }

    private void showPayType() {
        // The pay type marks reuse the login check box images: the chosen type gets the select
        // image and the other type gets the default.
        binding.weChatCheck.setImageResource(WECHAT.equals(payType) ? look.loginCheckBoxSelectImage : look.loginCheckBoxDefaultImage);
        binding.zfbCheck.setImageResource(ALIPAY.equals(payType) ? look.loginCheckBoxSelectImage : look.loginCheckBoxDefaultImage);
    }

    private void showCheckBox() {
        binding.payCheckBox.setImageResource(checkPermission ? look.loginCheckBoxSelectImage : look.loginCheckBoxDefaultImage);
    }

    void pay(PayPage.GroupsBean.PriceInfoBean item) {
        CenterHttp.get().createOrder(item.id, payType, new Result<PayOrder>() {
            @Override
            public void success(PayOrder order) {
                // The callback's result is not used; the order's state is always read from the
                // backend by checkOrder.
                PayStandIn.pay(PayActivity.this, payType, order.order_no, paid -> checkOrder(order.order_no));
            }

            @Override
            public void err(int code, String message) {
                ToastUtils.show("下单失败：" + message);
            }
        });
    }

    private void checkOrder(String orderNo) {
        CenterHttp.get().checkOrderStatus(orderNo, new Result<PayOrder>() {
            @Override
            public void success(PayOrder order) {
                // Only status "1" counts as paid; any other status shows a toast and the page
                // stays open.
                if (!"1".equals(order.status)) {
                    ToastUtils.show("订单未支付");
                    return;
                }
                CenterHttp.get().getUserInfo(new Result<User>() {
                    @Override
                    public void success(User user) {
                        ToastUtils.show("支付成功");
                        // The fresh user goes out under CHANGE_USER so listeners such as
                        // MineFragment redraw, and then the page closes.
                        DataChanger.DataChangeManager.get().change(CHANGE_USER, user);
                        finish();
                    }
                });
            }

            @Override
            public void err(int code, String message) {
                ToastUtils.show("订单查询失败：" + message);
            }
        });
    }

    private class PriceAdapter extends BaseQuickAdapter<PayPage.GroupsBean.PriceInfoBean, BaseViewHolder> {
        /**
         * -1 means no item is selected, as is the case before the pay page loads.
         */
        int selected = -1;

        PriceAdapter() {
            super(R.layout.business_item_pay3);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, PayPage.GroupsBean.PriceInfoBean item) {
            // Each bind looks up the item's position and compares it with selected, which picks
            // the background and text colours.
            boolean isSelected = getItemPosition(item) == selected;
            holder.setText(R.id.topLabel, item.top_label);
            holder.setText(R.id.typeName, item.type_name);
            holder.setText(R.id.price, item.price);
            holder.setText(R.id.bottomLabel, item.bottom_label);
            holder.getView(R.id.itemBack).setBackgroundResource(isSelected ? look.pay3ItemSelectBackRes : look.pay3ItemDefaultBackRes);
            color(holder.getView(R.id.typeName), isSelected ? look.pay3ItemSelectTitleTextColor : look.pay3ItemDefaultTitleTextColor);
            color(holder.getView(R.id.price), isSelected ? look.pay3ItemSelectPriceTextColor : look.pay3ItemDefaultPriceTextColor);
            color(holder.getView(R.id.bottomLabel), isSelected ? look.pay3ItemSelectBottomTextColor : look.pay3ItemDefaultBottomTextColor);
        }

        private void color(TextView view, String color) {
            view.setTextColor(Color.parseColor(color));
        }
    }
}
