package ps.center.application.manager.user;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;

import ps.center.application.manager.freeTry.AutoReceiveFreeTry;
import ps.center.application.manager.preload.PreloadGuideImage;
import ps.center.business.bean.config.AppConfig;
import ps.center.business.http.base.BusHttp;
import ps.center.centerinterface.bean.CreateApp;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.Result;
import ps.center.utils.ManifestUtils;
import ps.center.utils.Super;
import ps.center.views.ViewsLibraryConfig;

/**
 * Each step starts only after the previous request succeeds; a failed step ends the chain with
 * createFail.
 */
public class UserCreated {

    public interface UserCreatedFeedback {
        void createFail();
        void createSuccess(AppConfig appConfig);
    }

    private UserCreatedFeedback userCreatedFeedback;

    private String mobile_brand;

    private String mobile_os_version;

    /**
     * Starts the chain create app, fetch user info, fetch config; the feedback hears createSuccess
     * after the last step, or createFail from the step that fails.
     */
    public void execute(String mobile_brand, String mobile_os_version, UserCreatedFeedback userCreatedFeedback) {
        this.userCreatedFeedback = userCreatedFeedback;
        this.mobile_brand = mobile_brand;
        this.mobile_os_version = mobile_os_version;
        createUserRequest();
    }

    private void createUserRequest() {
        CenterHttp.get().createApp(mobile_brand, mobile_os_version, new Result<CreateApp>() {
            @Override
            public void success(CreateApp createApp) {
                getUserInfo();
            }

            @Override
            public void err(int code, String message) {
                super.err(code, message);
                userCreatedFeedback.createFail();
            }
        });
    }

    private void getUserInfo() {
        CenterHttp.get().getUserInfo(new Result<User>() {
            @Override
            public void success(User user) {
                // The juliang channel fetches the config after a 1.5 s delay
                if (isJuliangChannel()) {
                    // The delayed fetch runs on the main thread, so the config callback fires at
                    // least 1500 ms after the user info arrives.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> updateConfig(), 1500);
                } else {
                    updateConfig();
                }
            }

            @Override
            public void err(int code, String message) {
                super.err(code, message);
                userCreatedFeedback.createFail();
            }
        });
    }

    private void updateConfig() {
        BusHttp.config().getConfig(new Result<AppConfig>() {
            @Override
            public void success(AppConfig appConfig) {
                // Preloading and free-trial handling run before the caller hears of success.
                executeConfig(appConfig);
                userCreatedFeedback.createSuccess(appConfig);
            }

            @Override
            public void err(int code, String message) {
                super.err(code, message);
                userCreatedFeedback.createFail();
            }
        });
    }

    /**
     * Any failure reading the manifest, or a missing PACKET entry, counts as not the juliang
     * channel.
     */
    public static boolean isJuliangChannel() {
        try {
            String packet = ManifestUtils.getMetaDataValue(Super.getContext(), "PACKET");
            if (Objects.isNull(packet)) {
                return false;
            }
            return packet.equals("juliang");
        } catch (Exception e) {
            return false;
        }
    }

    private void executeConfig(AppConfig appConfig) {
        new PreloadGuideImage().execute();

        new AutoReceiveFreeTry(appConfig).execute();

        // The FLAG_SECURE switch only changes when the permission config is there and active;
        // otherwise the library's current value is kept. prtsc_sw "1" turns secure mode off.
        if (appConfig.standard_conf != null && appConfig.standard_conf.premission_list != null
                && appConfig.standard_conf.premission_list.comm.is_active.equals("1")) {
            ViewsLibraryConfig.IS_OPEN_ALL_FLAG_SECURE = !appConfig.standard_conf.premission_list.func.prtsc_sw.equals("1");
        }
    }

}
