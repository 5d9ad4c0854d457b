package me.jessyan.autosize;

import android.app.Activity;

/**
 * Replacement for AndroidAutoSize's switch (not served): the app never turns density adaptation
 * on, so stop and restart only track whether it is paused.
 */
public class AutoSizeConfig {
    private static final AutoSizeConfig instance = new AutoSizeConfig();
    private boolean stopped;

    public static AutoSizeConfig getInstance() {
        return instance;
    }

    public void stop(Activity activity) {
        stopped = true;
    }

    public void restart() {
        stopped = false;
    }

    public boolean isStop() {
        return stopped;
    }
}
