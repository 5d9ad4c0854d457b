/*
 * Singleton over one preferences file named ps_center_save. Each call fetches the file from
 * Super's context, so Super.init must run first. Writes are applied in the background, but reads
 * in the same process see them at once.
 */
package ps.center.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value settings kept across runs, in the application's shared preferences.
 */
public class Save {
    public static final Save instance = new Save();

    private SharedPreferences preferences() {
        return Super.getContext().getSharedPreferences("ps_center_save", Context.MODE_PRIVATE);
    }

    /** Stores the value under its own type; any other object is stored as its string. */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences().edit();
        // The stored type must match the getter used to read it. For example, put("uid", 42L)
        // stores a long that getLong reads back, while getString on that key would throw
        // ClassCastException. A null value goes through putString as null.
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else editor.putString(key, value == null ? null : String.valueOf(value));
        editor.apply();
    }

    public String getString(String key, String defValue) {
        return preferences().getString(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return preferences().getLong(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }
}
