/*
 * Builds a full-size ad view from one bid and its image file: a black frame with the picture
 * fitted inside, the title at the bottom start and a close label at the top end. Touches on the
 * picture write their coordinates and times into an EventBody that VideoEvent received at
 * construction. On release, VideoEvent reports the click and the listener gets onClick. The first
 * attach to a window records the screen size and times, reports the show and the win, then calls
 * onShow.
 */
package com.elvazo.litead.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvazo.litead.loader.AdLoaderListener;
import com.elvazo.litead.mana.evnet.EventBody;
import com.elvazo.litead.mana.evnet.VideoEvent;
import com.elvazo.litead.response.AdResponse;
import com.elvazo.litead.utils.Encode;

import java.io.File;

/**
 * A lite ad as a view: its picture, its title, and a close button. Shown (attached) once, it
 * reports the show and the win; a tap reports the click with its touch and opens the ad; close
 * tells the listener.
 */
@SuppressLint("ViewConstructor")
public class LiteAdView extends FrameLayout {
    private final AdLoaderListener<?, ?> listener;
    /**
     * Filled in place by touches and the first attach; the touch fields keep their -999 defaults
     * until the first touch.
     */
    private final EventBody eventBody = new EventBody();
    private final VideoEvent event;
    /**
     * Set on the first attach, so removing the view and attaching it again does not report the
     * show a second time.
     */
    private boolean shown;
    /**
     * False only until the first release, so clickEvent receives false for the first click and
     * true for every later one.
     */
    private boolean clickReported;

    @SuppressLint("ClickableViewAccessibility")
    public LiteAdView(Context context, AdResponse.SeatbidBean.BidBean bid, File image, AdLoaderListener<?, ?> listener, String closeText) {
        super(context);
        this.listener = listener;
        // Encrypted once here. Encode throws IllegalStateException when encryption fails, and that
        // escapes this constructor.
        eventBody.price = Encode.encode(String.valueOf(bid.price));
        // The view is built before any screen shows it, so what it opens starts a task of its own.
        event = new VideoEvent(new ContextWrapper(context) {
            @Override
            public void startActivity(Intent intent) {
                super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }, bid, eventBody);
        setBackgroundColor(Color.BLACK);
        ImageView picture = new ImageView(context);
        picture.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // A missing file leaves the picture empty, and so does a file that decodeFile cannot
        // decode, since it then returns null.
        if (image != null && image.isFile()) picture.setImageBitmap(BitmapFactory.decodeFile(image.getAbsolutePath()));
        addView(picture, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        picture.setOnTouchListener((view, motion) -> {
            if (motion.getAction() == MotionEvent.ACTION_DOWN) {
                eventBody.downX = (int) motion.getX();
                eventBody.downY = (int) motion.getY();
                eventBody.downTime = System.currentTimeMillis();
                eventBody.mts = System.currentTimeMillis();
                // mts keeps the down time in milliseconds and ts in whole seconds; for example,
                // 12345 ms gives ts 12.
                eventBody.ts = System.currentTimeMillis() / 1000;
            } else if (motion.getAction() == MotionEvent.ACTION_UP) {
                eventBody.upX = (int) motion.getX();
                eventBody.upY = (int) motion.getY();
                eventBody.upTime = System.currentTimeMillis();
                // The click is reported with the old flag before the flag is set, which gives the
                // false-then-true sequence.
                event.clickEvent(clickReported);
                clickReported = true;
                listener.onClick();
            }
            // Consuming the down event is what makes this listener receive the matching up event;
            // returning false would lose the click.
            return true;
        });
        TextView title = new TextView(context);
        title.setText(bid.title);
        title.setTextColor(Color.WHITE);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START);
        // The margins and padding here are raw pixels, not dp.
        titleParams.setMargins(24, 24, 24, 24);
        addView(title, titleParams);
        TextView close = new TextView(context);
        close.setText(closeText);
        close.setTextColor(Color.WHITE);
        // Semi-transparent black (alpha 0x88) behind the label.
        close.setBackgroundColor(0x88000000);
        close.setPadding(24, 12, 24, 12);
        // Only tells the listener; removing or hiding the view is left to it.
        close.setOnClickListener(v -> listener.onClose());
        LayoutParams closeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
        closeParams.setMargins(24, 24, 24, 24);
        addView(close, closeParams);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The guard comes after super, so the framework's attach work still runs on later
        // attaches.
        if (shown) return;
        shown = true;
        // The slot size is the whole screen in pixels, not this view's own size.
        eventBody.slotx = getResources().getDisplayMetrics().widthPixels;
        eventBody.sloty = getResources().getDisplayMetrics().heightPixels;
        eventBody.ts = System.currentTimeMillis() / 1000;
        eventBody.mts = System.currentTimeMillis();
        event.showEvent();
        // Show report, then win report, then the listener's onShow, all on the first attach only.
        event.rankingUpperEvent();
        listener.onShow();
    }
}
