/*
 * Shows the signed-in user's nickname, id and VIP state, the app version and links to the user
 * agreement and privacy policy, on a page coloured and imaged from ApplicationConfig's setting
 * config. initData styles the views, registers for change events and draws the user. setListener
 * wires the VIP button and the two links, and each change event fetches the user again before
 * redrawing. Registration in initData is paired with unregistering in onDestroyView, so the
 * fragment is notified only while its views exist.
 */
package ps.center.application.mine;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import ps.center.application.config.ApplicationConfig;
import ps.center.application.databinding.BusinessFragmentMineBinding;
import ps.center.application.manager.PayManager;
import ps.center.business.BusinessConstant;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.Super;
import ps.center.views.DataChanger;
import ps.center.views.activity.webview.NativeWebActivity;
import ps.center.views.fragment.BaseFragmentVB;
import ps.center.views.fragment.BundleGet;

/**
 * The mine tab: the user and their VIP state, in the look that ApplicationConfig gives. The VIP
 * button opens the pay page; the tab redraws whenever DataChangeManager reports a change.
 */
public class MineFragment extends BaseFragmentVB<BusinessFragmentMineBinding> implements DataChanger.DataChangeListener {

    @Override
    protected BusinessFragmentMineBinding getLayout() {
        return BusinessFragmentMineBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData(BundleGet bundleGet) {
        // Every colour here goes through Color.parseColor, so each config string must be a valid
        // colour such as "#333333", or the call throws IllegalArgumentException.
        ApplicationConfig.SettingConfig look = ApplicationConfig.getSettingConfig();
        binding.getRoot().setBackgroundColor(Color.parseColor(look.minePageThemeColor));
        binding.topImage.setImageResource(look.mineTopThemeImage);
        binding.avatar.setImageResource(look.mineUserDefaultIcon);
        binding.nickname.setTextColor(Color.parseColor(look.mineNicknameColor));
        binding.vipBanner.setBackgroundResource(look.mineVipImage);
        binding.vipLogo.setImageResource(look.mineVipBannerLogoIcon);
        binding.vipTitle.setTextColor(Color.parseColor(look.mineVipTitleTextColor));
        binding.vipTips.setTextColor(Color.parseColor(look.mineVipTipsTextColor));
        binding.vipBtn.setBackgroundResource(look.mineVipBtnDrawable);
        binding.vipBtn.setTextColor(Color.parseColor(look.mineVipBtnTextColor));
        for (TextView item : new TextView[]{binding.itemAgreement, binding.itemPrivacy, binding.itemVersion}) {
            item.setTextColor(Color.parseColor(look.mineListTextColor));
        }
        binding.itemVersion.setText("当前版本 " + Super.getSelfVersion());
        // Registered only after the views are styled, so a change that arrives can redraw them;
        // onDestroyView removes the registration again before calling the superclass.
        DataChanger.DataChangeManager.get().register(this);
        showUser();
    }

    @Override
    protected void setListener() {
        binding.vipBtn.setOnClickListener(v -> new PayManager(requireActivity(), "我的页面", 0).go());
        // The link is read from BusinessConstant's config at click time, so the config and its
        // agreement_content must be loaded by then.
        binding.itemAgreement.setOnClickListener(v -> NativeWebActivity.jump(requireContext(), "用户协议", 0,
                BusinessConstant.getConfig().standard_conf.agreement_content.func.user_agreement));
        binding.itemPrivacy.setOnClickListener(v -> NativeWebActivity.jump(requireContext(), "隐私政策", 0,
                BusinessConstant.getConfig().standard_conf.agreement_content.func.privacy_policy));
    }

    /** A change may be the user's VIP state: the user is fetched again and shown. */
    @Override
    public void change(int type, Object value) {
        CenterHttp.get().getUserInfo(new Result<User>() {
            @Override
            public void success(User user) {
                // The reply can arrive when there is no binding, so the binding is checked first;
                // showUser reads the user from CenterConstant, not the one passed in.
                if (binding != null) showUser();
            }
        });
    }

    @Override
    public void onDestroyView() {
        DataChanger.DataChangeManager.get().unregister(this);
        super.onDestroyView();
    }

    private void showUser() {
        User user = CenterConstant.getUser();
        // With no user yet, the views keep whatever they showed before.
        if (user == null) return;
        binding.nickname.setText(user.nickname);
        binding.userId.setText("ID：" + user.uid);
        // A VIP with no end time reads as having everything unlocked; otherwise the end time is
        // shown as given. The button is hidden for a VIP and made visible again if the state turns
        // back.
        if (user.isVip) {
            binding.vipTitle.setText("尊贵会员");
            binding.vipTips.setText(user.vip_end_time == null ? "已解锁全部组件" : "有效期至 " + user.vip_end_time);
            binding.vipBtn.setVisibility(View.GONE);
        } else {
            binding.vipTitle.setText("开通会员");
            binding.vipTips.setText("解锁全部组件和壁纸");
            binding.vipBtn.setText("立即开通");
            binding.vipBtn.setVisibility(View.VISIBLE);
        }
    }
}
