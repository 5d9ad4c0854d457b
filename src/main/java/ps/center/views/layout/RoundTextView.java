/*
 * A text view whose background is a rounded rectangle of translucent black; the one-argument
 * constructor routes through the two-argument one.
 */
package ps.center.views.layout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView on a rounded, translucent dark background (the permission tips).
 */
public class RoundTextView extends AppCompatTextView {
    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable background = new GradientDrawable();
        // Alpha byte CC, 204 of 255, over black, so about 80% opaque.
        background.setColor(Color.parseColor("#CC000000"));
        // An 8dp radius in pixels: 16 px at xhdpi, density 2.
        background.setCornerRadius(8 * getResources().getDisplayMetrics().density);
        setBackground(background);
    }
}
