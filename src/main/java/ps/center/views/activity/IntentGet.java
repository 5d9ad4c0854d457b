package ps.center.views.activity;

import android.content.Intent;
import android.os.Bundle;

/**
 * Reads a screen's intent extras with defaults.
 */
public class IntentGet {
    private final Bundle extras;

    public IntentGet(Intent intent) {
        // A null intent and an intent without extras both read as empty.
        this(intent == null ? null : intent.getExtras());
    }

    protected IntentGet(Bundle extras) {
        this.extras = extras;
    }

    /** The extra under key, or defValue when it is missing or of another type. */
    @SuppressWarnings("unchecked")
    public <T> T getIntentValue(String key, T defValue) {
        Object value = extras == null ? null : extras.get(key);
        // A null defValue accepts any stored type. Otherwise defValue 0 (an Integer) against a
        // stored Long returns 0, not the Long.
        if (value == null || (defValue != null && !defValue.getClass().isInstance(value))) {
            return defValue;
        }
        return (T) value;
    }
}
