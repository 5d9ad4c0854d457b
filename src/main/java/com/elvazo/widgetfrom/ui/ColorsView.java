/*
 * Draws a round color swatch from a color string, with optional selection marking. The outer disc
 * is filled with the parsed color, and pure white gets a grey outline so it stays visible on a
 * light background. When selected, a smaller white dot is drawn in the centre, which is outlined
 * again for a white swatch. Callers change the color and selection through setColor, which
 * schedules a redraw.
 */
package com.elvazo.widgetfrom.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ColorsView extends View {
    private Paint paint;
    /**
     * Starts as white, so a view that never gets setColor draws a white swatch with its grey
     * outline.
     */
    private String colorStr = "#FFFFFF";
    private boolean isSelect = false;


    public ColorsView(Context context) {
        super(context);
        init();
    }

    public ColorsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ColorsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ColorsView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * All four constructors share this one Paint, which onDraw reconfigures for each circle.
     */
    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }


    /**
     * postInvalidate only schedules the redraw, so this may be called off the main thread; the new
     * values are read in the next onDraw.
     */
    public void setColor(String colorStr, boolean isSelect) {
        this.colorStr = colorStr;
        this.isSelect = isSelect;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A null or empty string draws nothing; any other value goes to Color.parseColor, which
        // throws IllegalArgumentException for a string it cannot parse.
        if (colorStr != null && !colorStr.equals("") && colorStr.length() != 0) {
            // 绘制外圆
            paint.setColor(Color.parseColor(colorStr));
            paint.setStyle(Paint.Style.FILL);
            // The radius comes from the width only, minus one pixel so the edge is not clipped; a
            // 40 px wide view gives a radius of 19.
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getWidth() / 2f - 1, paint);

            // The match is exact and case-sensitive, so only "#FFFFFF" gets the outline and
            // "#ffffff" does not.
            if (colorStr.equals("#FFFFFF")) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1f);
                paint.setColor(0xFFC3C4C6);
                canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getWidth() / 2f - 1, paint);
            }

            if (isSelect) {
                paint.setColor(0xFFFFFFFF);
                paint.setStyle(Paint.Style.FILL);
                // The inner dot has a quarter of the width as its radius, minus one; a 40 px view
                // gives 9.
                canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getWidth() / 2f / 2f - 1, paint);
                // A white dot on a white disc would be invisible, so it gets the same grey
                // outline.
                if (colorStr.equals("#FFFFFF")) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(1f);
                    paint.setColor(0xFFC3C4C6);
                    canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getWidth() / 2f / 2f - 1, paint);
                }
            }
        }
    }
}
