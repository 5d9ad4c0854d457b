/*
 * Holds one widget's saved appearance settings as a plain mutable object that WidgetDao stores in
 * the WIDGET table, one field per column. The no-argument constructor gives a new widget its
 * starting values, while WidgetDao uses the full constructor and the setters when reading rows
 * back.
 */
package com.elvazo.widgetfrom.db.mode;

import android.graphics.Color;

public class Widget {
    /**
     * Stays null after the no-argument constructor; WidgetDao treats null as no key yet and fills
     * it in after an insert.
     */
    private Long id;
    private float alpha;
    private int backType;
    private int backResId;
    /**
     * The only field besides id that may be null; WidgetDao leaves it unbound so the column gets
     * SQL NULL.
     */
    private String backImagePath;
    private int dayleTime;
    private int playType;
    private int color;
    private int index;
    private int previewImageId;

    public Widget() {
        // Fields not set here keep Java defaults: backType, backResId and previewImageId start at
        // 0 and backImagePath at null.
        alpha = 255;
        dayleTime = 1000;
        playType = 0;
        color = Color.WHITE;
        index = 0;
    }

    /**
     * Argument order matches the column order WidgetDao reads, from id through previewImageId.
     */
    public Widget(Long id, float alpha, int backType, int backResId, String backImagePath,
            int dayleTime, int playType, int color, int index, int previewImageId) {
        this.id = id;
        this.alpha = alpha;
        this.backType = backType;
        this.backResId = backResId;
        this.backImagePath = backImagePath;
        this.dayleTime = dayleTime;
        this.playType = playType;
        this.color = color;
        this.index = index;
        this.previewImageId = previewImageId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public int getBackType() {
        return backType;
    }

    public void setBackType(int backType) {
        this.backType = backType;
    }

    public int getBackResId() {
        return backResId;
    }

    public void setBackResId(int backResId) {
        this.backResId = backResId;
    }

    public String getBackImagePath() {
        return backImagePath;
    }

    public void setBackImagePath(String backImagePath) {
        this.backImagePath = backImagePath;
    }

    public int getDayleTime() {
        return dayleTime;
    }

    public void setDayleTime(int dayleTime) {
        this.dayleTime = dayleTime;
    }

    public int getPlayType() {
        return playType;
    }

    public void setPlayType(int playType) {
        this.playType = playType;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getPreviewImageId() {
        return previewImageId;
    }

    public void setPreviewImageId(int previewImageId) {
        this.previewImageId = previewImageId;
    }
}
