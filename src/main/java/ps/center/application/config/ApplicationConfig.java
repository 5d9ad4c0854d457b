/*
 * Keeps one static SettingConfig that screens read, and a builder that fills a fresh SettingConfig
 * field by field. with returns a new builder whose SettingConfig starts at the defaults. Each
 * setter writes one field and returns the builder for chaining, and build swaps the built object
 * in as the shared one. Until build runs, readers see the default SettingConfig. After it, any
 * field not set in that chain is back at its default, since the builder never copies earlier
 * settings.
 */
package ps.center.application.config;

import android.content.Context;

import ps.center.application.R;

/**
 * The look of the framework's screens (pay page, mine page, agreement box) as the app sets it at
 * start: ApplicationConfig.with(context).set...().build(); screens read getSettingConfig().
 */
public class ApplicationConfig {
    /**
     * Starts as a default SettingConfig, so getSettingConfig never returns null, even if build is
     * never called.
     */
    private static SettingConfig settingConfig = new SettingConfig();
    /**
     * Each builder owns its own object. build publishes it by reference, so setters called on the
     * same builder after build also change the live settings.
     */
    private final SettingConfig building = new SettingConfig();

    private ApplicationConfig() {
    }

    /**
     * The context is not used; each call gives an independent builder.
     */
    public static ApplicationConfig with(Context context) {
        return new ApplicationConfig();
    }

    public static SettingConfig getSettingConfig() {
        return settingConfig;
    }

    /**
     * Replaces the shared object instead of copying fields into it, so a screen that already holds
     * the old SettingConfig keeps seeing the old values.
     */
    public void build() {
        settingConfig = building;
    }

    /**
     * Stored as given, with no range check; the default is 1f.
     */
    public ApplicationConfig setPayItemListOffsetTopLocation(float value) {
        building.payItemListOffsetTopLocation = value;
        return this;
    }

    public ApplicationConfig setPayPageDefaultBackColor(String value) {
        building.payPageDefaultBackColor = value;
        return this;
    }

    public ApplicationConfig setPay3ItemDefaultTitleTextColor(String value) {
        building.pay3ItemDefaultTitleTextColor = value;
        return this;
    }

    public ApplicationConfig setPay3ItemDefaultPriceTextColor(String value) {
        building.pay3ItemDefaultPriceTextColor = value;
        return this;
    }

    public ApplicationConfig setPay3ItemDefaultBottomTextColor(String value) {
        building.pay3ItemDefaultBottomTextColor = value;
        return this;
    }

    public ApplicationConfig setPay3ItemDefaultBackRes(int value) {
        building.pay3ItemDefaultBackRes = value;
        return this;
    }

    public ApplicationConfig setPay3ItemSelectTitleTextColor(String value) {
        building.pay3ItemSelectTitleTextColor = value;
        return this;
    }

    public ApplicationConfig setPay3ItemSelectPriceTextColor(String value) {
        building.pay3ItemSelectPriceTextColor = value;
        return this;
    }

    public ApplicationConfig setPay3ItemSelectBottomTextColor(String value) {
        building.pay3ItemSelectBottomTextColor = value;
        return this;
    }

    public ApplicationConfig setPay3ItemSelectBackRes(int value) {
        building.pay3ItemSelectBackRes = value;
        return this;
    }

    public ApplicationConfig setPaySubmitBtnDrawable(int value) {
        building.paySubmitBtnDrawable = value;
        return this;
    }

    public ApplicationConfig setPayTypeWeChatTextColor(String value) {
        building.payTypeWeChatTextColor = value;
        return this;
    }

    public ApplicationConfig setPayTypeZFBTextColor(String value) {
        building.payTypeZFBTextColor = value;
        return this;
    }

    public ApplicationConfig setPayBigTitleFreeDayTextColor(String value) {
        building.payBigTitleFreeDayTextColor = value;
        return this;
    }

    public ApplicationConfig setPayFreeDayTextColor(String value) {
        building.payFreeDayTextColor = value;
        return this;
    }

    public ApplicationConfig setPaySpareLabelTextColor(String value) {
        building.paySpareLabelTextColor = value;
        return this;
    }

    public ApplicationConfig setMineVipTitleTextColor(String value) {
        building.mineVipTitleTextColor = value;
        return this;
    }

    public ApplicationConfig setMineVipTipsTextColor(String value) {
        building.mineVipTipsTextColor = value;
        return this;
    }

    public ApplicationConfig setMinePageThemeColor(String value) {
        building.minePageThemeColor = value;
        return this;
    }

    public ApplicationConfig setMineNicknameColor(String value) {
        building.mineNicknameColor = value;
        return this;
    }

    public ApplicationConfig setMineTopThemeImage(int value) {
        building.mineTopThemeImage = value;
        return this;
    }

    public ApplicationConfig setMineUserDefaultIcon(int value) {
        building.mineUserDefaultIcon = value;
        return this;
    }

    public ApplicationConfig setMineVipBtnDrawable(int value) {
        building.mineVipBtnDrawable = value;
        return this;
    }

    public ApplicationConfig setMineVipBtnTextColor(String value) {
        building.mineVipBtnTextColor = value;
        return this;
    }

    public ApplicationConfig setMineVipBannerLogoIcon(int value) {
        building.mineVipBannerLogoIcon = value;
        return this;
    }

    public ApplicationConfig setMineVipImage(int value) {
        building.mineVipImage = value;
        return this;
    }

    public ApplicationConfig setMineListTextColor(String value) {
        building.mineListTextColor = value;
        return this;
    }

    public ApplicationConfig setLoginCheckBoxSelectImage(int value) {
        building.loginCheckBoxSelectImage = value;
        return this;
    }

    public ApplicationConfig setServiceDialogContentColor(String value) {
        building.serviceDialogContentColor = value;
        return this;
    }

    /**
     * Public mutable fields with defaults: colours are "#RRGGBB" strings and images are resource
     * ids as ints.
     */
    public static class SettingConfig {
        /**
         * isRunUMEng and loginCheckBoxDefaultImage have no setter in the builder, so a built
         * config keeps their defaults; only direct writes to these fields can change them.
         */
        public boolean isRunUMEng = true;
        public int loginCheckBoxDefaultImage = R.mipmap.business_check_box_default;
        public float payItemListOffsetTopLocation = 1f;
        /**
         * Every colour string defaults to the same dark grey, so a screen left unconfigured uses
         * one colour for all its text and for the pay page background.
         */
        public String payPageDefaultBackColor = "#333333";
        public String pay3ItemDefaultTitleTextColor = "#333333";
        public String pay3ItemDefaultPriceTextColor = "#333333";
        public String pay3ItemDefaultBottomTextColor = "#333333";
        /**
         * 0 in a resource field means none was set, since 0 is never a valid Android resource id.
         */
        public int pay3ItemDefaultBackRes = 0;
        public String pay3ItemSelectTitleTextColor = "#333333";
        public String pay3ItemSelectPriceTextColor = "#333333";
        public String pay3ItemSelectBottomTextColor = "#333333";
        public int pay3ItemSelectBackRes = 0;
        public int paySubmitBtnDrawable = 0;
        public String payTypeWeChatTextColor = "#333333";
        public String payTypeZFBTextColor = "#333333";
        public String payBigTitleFreeDayTextColor = "#333333";
        public String payFreeDayTextColor = "#333333";
        public String paySpareLabelTextColor = "#333333";
        public String mineVipTitleTextColor = "#333333";
        public String mineVipTipsTextColor = "#333333";
        public String minePageThemeColor = "#333333";
        public String mineNicknameColor = "#333333";
        public int mineTopThemeImage = 0;
        public int mineUserDefaultIcon = 0;
        public int mineVipBtnDrawable = 0;
        public String mineVipBtnTextColor = "#333333";
        public int mineVipBannerLogoIcon = 0;
        public int mineVipImage = 0;
        public String mineListTextColor = "#333333";
        /**
         * Unlike its unselected partner, this image can be set through
         * setLoginCheckBoxSelectImage.
         */
        public int loginCheckBoxSelectImage = R.mipmap.business_check_box_selected;
        public String serviceDialogContentColor = "#333333";
    }
}
