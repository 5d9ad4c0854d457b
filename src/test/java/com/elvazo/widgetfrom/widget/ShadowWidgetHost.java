package com.elvazo.widgetfrom.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.Bundle;
import android.widget.RemoteViews;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * Robolectric's widget host, plus what the system service does on a device: an update addressed
 * to a provider reaches every widget of that provider.
 */
@Implements(AppWidgetManager.class)
public class ShadowWidgetHost extends ShadowAppWidgetManager {
    /** The provider that the app last asked the launcher to pin. */
    public static ComponentName lastPinned;

    /**
     * Routes a provider-wide update through the per-id overload, so every widget already created
     * for that provider gets the new views, as the system service does on a device.
     */
    @Implementation
    protected void updateAppWidget(ComponentName provider, RemoteViews views) {
        updateAppWidget(getAppWidgetIds(provider), views);
    }

    /** A launcher that pins what it is asked to, when pinning is supported. */
    @Implementation
    protected boolean requestPinAppWidget(ComponentName provider, Bundle extras, PendingIntent callback) {
        // When pinning is unsupported it returns false without recording, so lastPinned keeps the
        // earlier request.
        if (!isRequestPinAppWidgetSupported()) return false;
        lastPinned = provider;
        return true;
    }
}
