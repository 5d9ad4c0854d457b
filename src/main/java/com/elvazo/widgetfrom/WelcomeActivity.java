/*
 * Shows a still launch screen, a background and a centred icon, while it runs a chain of
 * asynchronous steps, each started from the previous one's callback. It fetches the app config,
 * then runs UmengUtil with whether READ_PHONE_STATE is granted. It then creates the user with the
 * brand and OS version that UmengUtil hands back, runs the channel and shortcut set-up, and
 * requests the ad rules. Only when that request ends does it open MainActivity or a shortcut's
 * page and finish. A failed config fetch or user creation shows a toast and leaves this screen
 * open.
 */
package com.elvazo.widgetfrom;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import ps.center.adsdk.adm.ADInitializeManager;
import ps.center.application.manager.preinit.ByteDance;
import ps.center.application.manager.shourt.ShortcutManager;
import ps.center.application.manager.user.UserCreated;
import ps.center.application.utils.UmengUtil;
import ps.center.business.bean.config.AdShowRulesConfig;
import ps.center.business.bean.config.AppConfig;
import ps.center.business.http.base.BusHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.Permission;
import ps.center.utils.ToastUtils;

/**
 * The launcher screen: fetches the config (the analytics set-up reads it), runs UmengUtil, then
 * creates or restores the user with UserCreated, starts the ad networks and opens MainActivity.
 */
public class WelcomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        ImageView back = new ImageView(this);
        back.setScaleType(ImageView.ScaleType.CENTER_CROP);
        back.setImageResource(R.mipmap.start_back);
        root.addView(back, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        ImageView icon = new ImageView(this);
        icon.setImageResource(R.mipmap.start_icon);
        // 96 dp in pixels; for example, density 3.0 gives a 288-pixel square.
        int size = (int) (96 * getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(size, size);
        iconParams.gravity = android.view.Gravity.CENTER;
        root.addView(icon, iconParams);
        setContentView(root);
        // Called after setContentView, so the launch screen is already up while the network steps
        // run.
        start();
    }

    private void start() {
        BusHttp.config().getConfig(new Result<AppConfig>() {
            @Override
            public void success(AppConfig appConfig) {
                // Only checked here, never requested.
                boolean isPermission = Permission.newInstance(WelcomeActivity.this).isGranted(Manifest.permission.READ_PHONE_STATE);
                // createUser runs only when UmengUtil calls back with the brand and OS version.
                new UmengUtil(getApplicationContext(), isPermission, (brand, osVersion) -> createUser(brand, osVersion)).build();
            }

            @Override
            public void err(int code, String message) {
                // The chain stops here and the user stays on this screen.
                ToastUtils.show("网络异常，请稍后重试");
            }
        });
    }

    private void createUser(String brand, String osVersion) {
        new UserCreated().execute(brand, osVersion, new UserCreated.UserCreatedFeedback() {
            @Override
            public void createFail() {
                ToastUtils.show("用户创建失败，请稍后重试");
            }

            @Override
            public void createSuccess(AppConfig appConfig) {
                if (UserCreated.isJuliangChannel()) {
                    // ByteDance initialisation runs only for the Juliang channel.
                    ByteDance.initByteDanceTheApp(WelcomeActivity.this);
                }
                ShortcutManager.execute(WelcomeActivity.this);
                // The ad networks start loading now, so their caches are full before a scene plays.
                BusHttp.config().getAdConfig(new Result<AdShowRulesConfig>() {
                    @Override
                    public void success(AdShowRulesConfig adConfig) {
                        // The ad networks start only when the ad rules arrive.
                        ADInitializeManager.get().init(WelcomeActivity.this, adConfig);
                    }

                    @Override
                    public void end() {
                        // A launch from one of the launcher shortcuts goes on to the page it names.
                        Intent launch = getIntent();
                        // A launch without the "shortcut" action goes straight to MainActivity.
                        // For a shortcut launch, jumpConfigPager is tried first, and MainActivity
                        // opens only if it returns false.
                        if (!"shortcut".equals(launch.getStringExtra("action")) || !ShortcutManager.jumpConfigPager(WelcomeActivity.this,
                                MainActivity.class, launch.getStringExtra("action"), launch.getStringExtra("packageName"), launch.getStringExtra("openUrl"))) {
                            startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                        }
                        // Finishing here keeps this screen off the back stack, so Back from the
                        // next page does not return to it.
                        finish();
                    }
                });
            }
        });
    }
}
