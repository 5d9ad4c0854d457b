package ps.center.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * The application context, set at start, and facts about this device and build.
 */
public class Super {
    /**
     * Null until init runs, and every helper reading it needs it set.
     */
    private static Context context;

    public static void init(Context application) {
        // The application context is kept, so this static field holds no activity.
        context = application.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    /** Screen width in pixels. */
    public static int getWidth() {
        // Follows the current orientation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** This app's version name, "" when it can't be read. */
    public static String getSelfVersion() {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** The Wi-Fi MAC address, "" when the system does not give it. */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getMacAddress(Context context) {
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = wifi == null ? null : wifi.getConnectionInfo();
            // Any failure gives "".
            return info == null || info.getMacAddress() == null ? "" : info.getMacAddress();
        } catch (Exception e) {
            return "";
        }
    }

    /** The IMEI, "" without the phone-state permission or on devices that hide it. */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getIMEI(Context context) {
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Without the phone-state permission this throws SecurityException, which ends in "".
            String imei = telephony == null ? null : telephony.getImei();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }
}
