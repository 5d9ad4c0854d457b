/*
 * Plain holder of three public ints, theme, type and id, all set by the constructor.
 */
package com.elvazo.widgetfrom.model;

public class WidgetBean {

    public int theme;
    public int type;
    public int id;

    public WidgetBean(int theme, int type,int id) {
        this.theme = theme;
        this.type = type;
        this.id = id;
    }
}
