/*
 * Sets up the shared HTTP client through init, which registers two callbacks with HttpManager. The
 * first fills a request header map from values saved in Save, manifest meta-data, the app version
 * and FreeManager. The second URL-decodes each response body and passes it to OO3.deCode. The
 * callbacks are installed only when init runs, so it has to run before the client is used.
 */
package com.elvazo.widgetfrom.manager;

import com.umeng.common.OO3;

import java.net.URLDecoder;
import java.util.HashMap;

import ps.center.business.utils.free.FreeManager;
import ps.center.library.http.base.HttpManager;
import ps.center.utils.LogUtils;
import ps.center.utils.ManifestUtils;
import ps.center.utils.Save;
import ps.center.utils.Super;

public class HttpMaster {

    public static void init(boolean isShowDecodeLog) {
        HttpManager.initHttp(new HttpManager.Headers() {
            @Override
            public HashMap<String, String> add(HashMap<String, String> hashMap) {
                // A uid that was never saved falls back to 0 and is sent as the string "0". Any
                // other value goes out in decimal form, e.g. 1234 becomes "1234".
                long savedUid = Save.instance.getLong("uid", 0L);
                hashMap.put("uid", savedUid == 0L ? "0" : "" + savedUid);
                hashMap.put("param", Save.instance.getString("param", ""));
                hashMap.put("app_id", ManifestUtils.getMetaDataValue(Super.getContext(), "CENTER_APP_ID", ""));
                hashMap.put("version", Super.getSelfVersion());
                hashMap.put("money", FreeManager.get().getHttpHeaderToMoney());
                hashMap.put("is_trial", FreeManager.get().getHttpHeaderToIsTrial());
                hashMap.put("packet", ManifestUtils.getMetaDataValue(Super.getContext(), "PACKET", ""));
                // The os header is a fixed "1" and does not depend on the device.
                hashMap.put("os", "1");
                return hashMap;
            }
        }, new HttpManager.Encrypt() {
            @Override
            public String deCode(String data) {
                String jsonData;
                try {
                    // The body is URL-decoded as UTF-8 first and only then handed to OO3.deCode,
                    // so OO3 receives unescaped text.
                    jsonData = OO3.deCode(URLDecoder.decode(data, "UTF-8"));
                    // isShowDecodeLog is captured from init, so whether decoded bodies are logged
                    // is fixed for the life of this decoder.
                    if (isShowDecodeLog) {
                        LogUtils.e(jsonData);
                    }
                } catch (Exception e) {
                    // A failure in either URL decoding or OO3.deCode is printed and becomes an
                    // empty string, so the caller receives "" instead of an exception.
                    e.printStackTrace();
                    jsonData = "";
                }
                return jsonData;
            }
        });
    }
}
