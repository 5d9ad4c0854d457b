package ps.center.views.fragment;

import android.os.Bundle;

/**
 * Reads a fragment's arguments with defaults.
 */
public class BundleGet {
    private final Bundle arguments;

    public BundleGet(Bundle arguments) {
        this.arguments = arguments;
    }

    /** The argument under key, or defValue when it is missing or of another type. */
    @SuppressWarnings("unchecked")
    public <T> T getIntentValue(String key, T defValue) {
        Object value = arguments == null ? null : arguments.get(key);
        if (value == null || (defValue != null && !defValue.getClass().isInstance(value))) {
            return defValue;
        }
        return (T) value;
    }
}
