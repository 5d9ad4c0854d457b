/*
 * Gathers device identifiers on a background thread, saves them in Save and as one JSON string
 * under "param", then reports the device brand and SDK level to the callback on the main thread.
 * When the settings flag enables Umeng, it first initializes the SDK with the configured app key
 * and the PACKET manifest value, and the rest runs inside the OAID callback. Otherwise it builds
 * the JSON from values saved earlier. isJuliangChannel reads the PACKET meta-data to decide
 * whether the Android ID is included.
 */
package ps.center.application.utils;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import ps.center.application.config.ApplicationConfig;
import ps.center.business.BusinessConstant;
import ps.center.utils.ManifestUtils;
import ps.center.utils.Save;
import ps.center.utils.Super;

public class UmengUtil {
    private final CallBack callBack;
    private final Context context;
    /**
     * When true, the MAC and IMEI are read and saved; when false, the JSON reuses whatever was
     * saved on an earlier run, or empty strings.
     */
    private final boolean isPermission;

    public UmengUtil(Context context, boolean isPermission, CallBack callBack) {
        this.callBack = callBack;
        this.context = context;
        this.isPermission = isPermission;
    }

    public void build() {
        // The work runs off the main thread; in both branches the callback is posted back to the
        // main looper, so callers may touch views inside it.
        new Thread() {
            @Override
            public void run() {
                // 初始化友盟
                if (ApplicationConfig.getSettingConfig().isRunUMEng) {
                    UMConfigure.setLogEnabled(true);
                    UMConfigure.init(
                            context,
                            BusinessConstant.getConfig().config.umeng.umeng_appid,
                            ManifestUtils.getMetaDataValue(Super.getContext(), "PACKET", ""),
                            UMConfigure.DEVICE_TYPE_PHONE,
                            ""
                    );
                    // 页面自动采集
                    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
                    // Everything below runs only once the SDK delivers the OAID, so the callback
                    // waits for it; a null OAID is saved as an empty string.
                    UMConfigure.getOaid(context, oaid -> {
                                if (oaid == null) {
                                    oaid = "";
                                }

                                Save.instance.put("oaid", oaid);

                                if (isJuliangChannel()) {
                                    // 巨量渠道记录 android_id
                                    Save.instance.put("android_id", Super.getAndroidID(context));
                                }

                                if (isPermission) {
                                    // 获取手机MAC，过滤无效的默认值
                                    String mac = Super.getMacAddress(context);
                                    if (mac.equals("02:00:00:00:00:00") || mac.equals("020000000000")) {
                                        mac = "";
                                    }

                                    // 获取imei
                                    String imei = Super.getIMEI(context);
                                    Save.instance.put("imei", imei);
                                    Save.instance.put("mac", mac);
                                }

                                // The map is filled from the saved values, not the local
                                // variables, so when isPermission is false the MAC and IMEI come
                                // from an earlier save.
                                Map<String, Object> map = new HashMap<>();
                                map.put("mac", Save.instance.getString("mac", ""));
                                map.put("oaid", Save.instance.getString("oaid", ""));
                                map.put("imei", Save.instance.getString("imei", ""));
                                map.put("android_id", Save.instance.getString("android_id", ""));
                                map.put("packet_name", Super.getContext().getPackageName());

                                // 将map序列化为JSON
                                Gson gson = new Gson();
                                String param = gson.toJson(map);
                                Save.instance.put("param", param);

                                new Handler(Looper.getMainLooper()).post(() -> {
                                    String brand = Build.BRAND;
                                    if (brand == null) {
                                        brand = "";
                                    }
                                    brand = brand.trim();
                                    callBack.result(brand, String.valueOf(Build.VERSION.SDK_INT));
                                });
                            }
                    );
                } else {
                    // Without Umeng nothing new is saved except the JSON itself; the Android ID
                    // for that channel goes straight into the map without being stored under its
                    // own key.
                    Map<String, Object> map = new HashMap<>();
                    map.put("mac", Save.instance.getString("mac", ""));
                    map.put("oaid", Save.instance.getString("oaid", ""));
                    map.put("imei", Save.instance.getString("imei", ""));

                    if (isJuliangChannel()) {
                        // 巨量渠道附带 android_id
                        map.put("android_id", Super.getAndroidID(context));
                    }
                    map.put("packet_name", Super.getContext().getPackageName());

                    // 将map序列化为JSON
                    Gson gson = new Gson();
                    String param = gson.toJson(map);
                    Save.instance.put("param", param);

                    // The brand is trimmed and a null brand becomes empty; the SDK level is sent
                    // as decimal text, so level 33 arrives as "33".
                    new Handler(Looper.getMainLooper()).post(() -> {
                        String brand = Build.BRAND;
                        if (brand == null) {
                            brand = "";
                        }
                        brand = brand.trim();
                        callBack.result(brand, String.valueOf(Build.VERSION.SDK_INT));
                    });
                }
            }
        }.start();
    }

    public static boolean isJuliangChannel() {
        boolean isJuliang = false;

        // A missing value or any exception while reading the meta-data yields false; only the
        // exact text "juliang" yields true.
        try {
            String packet = ManifestUtils.getMetaDataValue(Super.getContext(), "PACKET");
            if (Objects.isNull(packet)) {
                return false;
            }

            isJuliang = packet.equals("juliang");
        } catch (Exception e) {
            return isJuliang;
        }

        return isJuliang;
    }

    public interface CallBack {
        void result(String brand, String sdk);
    }
}
