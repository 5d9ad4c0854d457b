package ps.center.views;

/**
 * Switches read by the views library when a screen is created.
 */
public class ViewsLibraryConfig {
    /** When on, every screen built on BaseActivityVB is marked FLAG_SECURE (no screenshots). */
    public static boolean IS_OPEN_ALL_FLAG_SECURE = false;
}
