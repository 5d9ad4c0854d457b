/*
 * Sets up the application process at start-up. It reads a debug switch from the manifest and
 * passes it to two separate logging flags and to HttpMaster, and it initialises DaoManager with
 * this application. It then configures ApplicationConfig through one builder chain: colours as
 * #RRGGBB strings and images as resource ids for the pay page, the mine page, the login checkbox
 * and the service dialog. The chain ends in build(), so new settings belong before that call.
 * Everything runs after the base class's own onCreate.
 */
package com.elvazo.widgetfrom;

import com.elvazo.widgetfrom.manager.DaoManager;
import com.elvazo.widgetfrom.manager.HttpMaster;

import ps.center.application.BaseApplication;
import ps.center.application.config.ApplicationConfig;
import ps.center.utils.LogUtils;
import ps.center.utils.ManifestUtils;

public class BaseApp extends BaseApplication {
    @Override
    public void onCreate() {
        super.onCreate();

        // Debug is on only when the DEBUG meta-data equals exactly yes, and the comparison is
        // case-sensitive. A missing entry falls back to the empty default and gives false.
        boolean isDebug = ManifestUtils.getMetaDataValue(this, "DEBUG", "").equals("yes");

        // 初始化各类控制器
        LogUtils.DEBUG = isDebug;
        // This second LogUtils, from the HTTP library package, keeps its own flag. The full name
        // is needed because the short name already means the imported class.
        ps.center.library.http.LogUtils.DEBUG = isDebug;
        // HttpMaster.init receives the same flag, so it is configured in step with both log
        // switches.
        HttpMaster.init(isDebug);
        // DaoManager is initialised with the application object, a context that lasts as long as
        // the process.
        DaoManager.getInstance().init(this);

        // 核心配置设置
        ApplicationConfig.with(this)
                .setPayItemListOffsetTopLocation(1.1f) // 商品列表从首个商品多少处进行偏移
                .setPayPageDefaultBackColor("#FFFFFF") // 设置默认背景色
                .setPay3ItemDefaultTitleTextColor("#333333") // 设置商品标题默认文字颜色
                .setPay3ItemDefaultPriceTextColor("#333333") // 设置商品金额默认文字颜色
                .setPay3ItemDefaultBottomTextColor("#333333") // 设置商品折扣信息默认文字颜色
                .setPay3ItemDefaultBackRes(R.mipmap.pay_3_no_select_item) // 设置商品默认背景
                .setPay3ItemSelectTitleTextColor("#784F00") // 设置商品标题选择后文字颜色
                .setPay3ItemSelectPriceTextColor("#EE6424") // 设置商品金额选择后文字颜色
                .setPay3ItemSelectBottomTextColor("#784F00") // 设置商品折扣信息选择后文字颜色
                .setPay3ItemSelectBackRes(R.mipmap.pay_3_select_item) // 设置商品选择后背景
                .setPaySubmitBtnDrawable(R.mipmap.pay_submit_btn) // 设置支付按钮背景
                .setPayTypeWeChatTextColor("#000000") // 设置微信支付选项文字颜色
                .setPayTypeZFBTextColor("#000000") // 设置支付宝支付选项文字颜色
                .setPayBigTitleFreeDayTextColor("#044053")
                .setPayFreeDayTextColor("#ECE5FF") // 设置支付按钮获得会员天数显示文字颜色
                .setPaySpareLabelTextColor("#000000") // 设置备用通道文字颜色
                .setMineVipTitleTextColor("#FFEFEA") // 设置VIPBanner标题颜色
                .setMineVipTipsTextColor("#FFEFEA") // 设置VipBanner文字颜色
                .setMinePageThemeColor("#FFFFFF") // 设置我的页面主题色
                .setMineNicknameColor("#0E3F64") // 设置名称文字颜色
                .setMineTopThemeImage(R.mipmap.user_top_image) // 设置上层主题图
                .setMineUserDefaultIcon(R.mipmap.user_def_icon) // 设置我的默认头像
                .setMineVipBtnDrawable(R.drawable.vip_banner_btn) // 设置vip条按钮背景
                .setMineVipBtnTextColor("#4E9CFF") // 设置Vip条按钮文字颜色
                .setMineVipBannerLogoIcon(R.mipmap.vip_banner_logo) // 设置VipBanner左侧Logo
                .setMineVipImage(R.mipmap.mine_vip_banner_bg) // 设置VipBanner背景
                .setMineListTextColor("#727272") // 设置列表文字颜色
                .setLoginCheckBoxSelectImage(R.mipmap.check_box_selected) // 设置登录选择框选中图片
                .setServiceDialogContentColor("#000000") // 设置联系客服弹窗内容颜色
                .build();
    }
}
