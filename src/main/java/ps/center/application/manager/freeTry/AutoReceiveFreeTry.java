package ps.center.application.manager.freeTry;

import com.google.gson.JsonObject;

import ps.center.business.bean.config.AppConfig;
import ps.center.centerinterface.bean.User;
import ps.center.centerinterface.constant.CenterConstant;
import ps.center.centerinterface.http.CenterHttp;
import ps.center.library.http.base.Result;

/**
 * Claims the free VIP trial (CenterUrls.tryVip) for a non-VIP user when the config offers it
 * (standard_conf.test_play); the backend grants it once per user.
 */
public class AutoReceiveFreeTry {
    private final AppConfig appConfig;

    public AutoReceiveFreeTry(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public void execute() {
        AppConfig.StandardConfBean conf = appConfig.standard_conf;
        User user = CenterConstant.getUser();
        // Skips unless the trial is active ("1"), a user exists and that user is not VIP.
        // "1".equals also treats a null is_active as inactive.
        if (conf == null || conf.test_play == null || !"1".equals(conf.test_play.comm.is_active) || user == null || user.isVip) {
            return;
        }
        CenterHttp.get().tryVip(new JsonObject(), new Result<User>() {
            @Override
            public void success(User trialUser) {
                // The returned user replaces the stored one.
                CenterConstant.setUser(trialUser);
            }
        });
    }
}
