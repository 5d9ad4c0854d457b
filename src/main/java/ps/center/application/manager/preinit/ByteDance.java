/*
 * Sets up the AppLog analytics SDK and the BDConvert conversion SDK, taking the app id and channel
 * from BusinessConstant.getConfig(). All AppLog settings are applied to the InitConfig before it
 * is passed to AppLog.init, and BDConvert is configured and initialised after that.
 */
package ps.center.application.manager.preinit;

import android.app.Activity;

import com.bytedance.ads.convert.BDConvert;
import com.bytedance.ads.convert.config.BDConvertConfig;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;

import ps.center.business.BusinessConstant;

public class ByteDance {

    /**
     * BusinessConstant.getConfig() and its config field must already be loaded, or this method
     * throws. A null app id or channel is replaced with the literal text "null" before it is
     * passed to InitConfig.
     */
    public static void initByteDanceTheApp(Activity mContext) {
        // 新建配置类
        InitConfig config = new InitConfig(
                BusinessConstant.getConfig().config.juliang_appid == null ? "null" : BusinessConstant.getConfig().config.juliang_appid,
                BusinessConstant.getConfig().config.juliang_channel == null ? "null" : BusinessConstant.getConfig().config.juliang_channel);
        // 设置传输数据的区域
        config.setUriConfig(0);
        config.setImeiEnable(false);
        // 开启自定义埋点+全埋点
        config.setAutoTrackEnabled(true);
        // 打开log
        config.setLogEnable(true);
        // This is a static AppLog setting, not part of the InitConfig, and it is set before init
        // is called.
        AppLog.setEncryptAndCompress(true);
        config.setEnablePlay(true);

        // 初始化
        AppLog.init(mContext, config);

        // The conversion SDK gets its own config object, which is installed before init. The
        // activity is passed to init twice.
        BDConvertConfig convertConfig = new BDConvertConfig();
        convertConfig.setPlaySessionEnable(true);
        BDConvert.INSTANCE.setConfig(convertConfig);
        BDConvert.INSTANCE.init(mContext,mContext);
    }
}
