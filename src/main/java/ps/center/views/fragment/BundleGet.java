package ps.center.views.fragment;

import android.os.Bundle;

import ps.center.views.activity.IntentGet;

/**
 * Reads a fragment's arguments with defaults, as IntentGet reads a screen's extras.
 */
public class BundleGet extends IntentGet {
    /**
     * Null arguments read as empty, so every read returns its default.
     */
    public BundleGet(Bundle arguments) {
        super(arguments);
    }
}
