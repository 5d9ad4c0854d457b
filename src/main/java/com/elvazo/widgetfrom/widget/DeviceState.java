package com.elvazo.widgetfrom.widget;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.provider.Settings;

import java.lang.reflect.Method;

/**
 * The device state that the battery and panel widgets show, read as their siblings read it.
 */
public class DeviceState {

    /** Battery charge in whole percent; with no sticky battery broadcast both extras are -1 and it reads 100. */
    public static int batteryLevel(Context context) {
        // A null receiver returns the sticky battery broadcast without registering anything.
        Intent batteryStatus = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = batteryStatus != null ? batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) : -1;
        int scale = batteryStatus != null ? batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1) : -1;
        // For example, level 45 of scale 50 gives 90. Both at -1 gives 100.
        return (int) (((float) level / (float) scale) * 100.0f);
    }

    public static boolean isCharging(Context context) {
        Intent batteryStatus = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int status = batteryStatus != null ? batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1) : -1;
        // A full battery counts as charging.
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    public static boolean isWifiEnabled(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager != null && wifiManager.isWifiEnabled();
    }

    /** Whether mobile data is on; the hidden getter failing reads as off. */
    public static boolean isMobileDataEnabled(Context context) {
        Object connectivityService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityService == null) return false;
        try {
            // A hidden method reached by reflection. Its absence or any other failure reads as
            // off.
            Method m = connectivityService.getClass().getDeclaredMethod("getMobileDataEnabled");
            m.setAccessible(true);
            return (boolean) m.invoke(connectivityService);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isBluetoothEnabled() {
        // Null on devices without Bluetooth, which reads as off.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public static boolean isAirplaneModeOn(Context context) {
        // A missing setting reads as off.
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) == 1;
    }

    /** Media volume in whole percent of its maximum. */
    public static int volumePercent(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Integer division rounds down: 7 of 15 gives 46.
        return max == 0 ? 0 : audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max;
    }

    /** Screen brightness in whole percent of the platform's maximum (255 where it names none). */
    public static int brightnessPercent(Context context) {
        int max = 255;
        // A platform-internal resource. An id of 0 means it is absent, and 255 stays.
        int id = context.getResources().getIdentifier("config_screenBrightnessSettingMaximum", "integer", "android");
        if (id != 0) max = context.getResources().getInteger(id);
        int brightness = Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 0);
        // For example, 128 of 255 gives 50.
        return (int) (((float) brightness) / max * 100);
    }

    /** Calendar.DAY_OF_WEEK (1 is Sunday) as a Chinese weekday; "" outside 1-7. */
    public static String weekUpper(int day) {
        String[] names = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        // The index is day - 1 because DAY_OF_WEEK counts from 1.
        return day >= 1 && day <= 7 ? names[day - 1] : "";
    }
}
