/*
 * Widget provider base that gives its subclasses a shared, modifiable refresh interval in
 * milliseconds.
 */
package com.elvazo.widgetfrom.widget;

import android.appwidget.AppWidgetProvider;

/**
 * 组件base
 */
public class BaseWidget extends AppWidgetProvider {


    public int refreshTime = 60000;//刷新时常
}
