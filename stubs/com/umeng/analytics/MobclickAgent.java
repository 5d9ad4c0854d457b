package com.umeng.analytics;

/**
 * Stand-in for Umeng's page analytics: it keeps the chosen mode and reports nothing.
 */
public class MobclickAgent {
    public enum PageMode {AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL}

    public static PageMode pageMode;

    public static void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }
}
