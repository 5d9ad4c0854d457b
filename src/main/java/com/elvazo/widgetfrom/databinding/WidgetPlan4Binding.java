/*
 * Wraps the view tree of R.layout.widget_plan_4, whose root is a RelativeLayout, and gives callers
 * typed, non-null references to seventeen child views: eleven TextViews, four ImageViews and two
 * ProgressBars. Both inflate overloads build the tree and end in bind, or callers can pass an
 * existing tree straight to bind. bind looks up each child by its R.id in a fixed order and stops
 * at the first one it cannot find. It then throws with that ID's resource name, so an instance
 * exists only when every lookup succeeded.
 */
package com.elvazo.widgetfrom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.widgetfrom.R;

public final class WidgetPlan4Binding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose covariant return type gives callers a RelativeLayout
   * without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView day;

  @NonNull
  public final ImageView lanyaOn;

  @NonNull
  public final TextView liangdu;

  @NonNull
  public final ImageView networkOn;

  @NonNull
  public final TextView p1;

  @NonNull
  public final TextView p2;

  @NonNull
  public final TextView p3;

  @NonNull
  public final TextView powerNumber;

  @NonNull
  public final ProgressBar powerProgress;

  @NonNull
  public final ProgressBar storageProgress;

  @NonNull
  public final TextView storageText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView times;

  @NonNull
  public final ImageView widgetBack;

  @NonNull
  public final ImageView wifiOn;

  @NonNull
  public final TextView yinliang;

  /**
   * Called only from bind, after every argument has passed its null check; it stores references
   * and does no lookup of its own.
   */
  private WidgetPlan4Binding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull TextView day, @NonNull ImageView lanyaOn, @NonNull TextView liangdu,
      @NonNull ImageView networkOn, @NonNull TextView p1, @NonNull TextView p2,
      @NonNull TextView p3, @NonNull TextView powerNumber, @NonNull ProgressBar powerProgress,
      @NonNull ProgressBar storageProgress, @NonNull TextView storageText, @NonNull TextView time,
      @NonNull TextView times, @NonNull ImageView widgetBack, @NonNull ImageView wifiOn,
      @NonNull TextView yinliang) {
    this.rootView = rootView;
    this.date = date;
    this.day = day;
    this.lanyaOn = lanyaOn;
    this.liangdu = liangdu;
    this.networkOn = networkOn;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.powerNumber = powerNumber;
    this.powerProgress = powerProgress;
    this.storageProgress = storageProgress;
    this.storageText = storageText;
    this.time = time;
    this.times = times;
    this.widgetBack = widgetBack;
    this.wifiOn = wifiOn;
    this.yinliang = yinliang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same stored instance on every call.
    return rootView;
  }

  @NonNull
  public static WidgetPlan4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no layout params for the root, so the caller supplies
    // them when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPlan4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build the root's layout
    // params from that parent, but leaves attaching to the next step.
    View root = inflater.inflate(R.layout.widget_plan_4, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPlan4Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and identifies the
    // view that was not found.
    int id;
    // Each lookup stores its ID in id first; if date and day are found but lanyaOn is absent, the
    // break leaves id equal to R.id.lanyaOn and the remaining fourteen lookups never run.
    missingId: {
      id = R.id.date;
      // findChildViewById searches the root's descendants and returns null when nothing matches;
      // the assignment casts the result, so a view of another class under this ID throws
      // ClassCastException.
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.lanyaOn;
      ImageView lanyaOn = ViewBindings.findChildViewById(rootView, id);
      if (lanyaOn == null) {
        break missingId;
      }

      id = R.id.liangdu;
      TextView liangdu = ViewBindings.findChildViewById(rootView, id);
      if (liangdu == null) {
        break missingId;
      }

      id = R.id.networkOn;
      ImageView networkOn = ViewBindings.findChildViewById(rootView, id);
      if (networkOn == null) {
        break missingId;
      }

      id = R.id.p1;
      TextView p1 = ViewBindings.findChildViewById(rootView, id);
      if (p1 == null) {
        break missingId;
      }

      id = R.id.p2;
      TextView p2 = ViewBindings.findChildViewById(rootView, id);
      if (p2 == null) {
        break missingId;
      }

      id = R.id.p3;
      TextView p3 = ViewBindings.findChildViewById(rootView, id);
      if (p3 == null) {
        break missingId;
      }

      id = R.id.powerNumber;
      TextView powerNumber = ViewBindings.findChildViewById(rootView, id);
      if (powerNumber == null) {
        break missingId;
      }

      id = R.id.powerProgress;
      ProgressBar powerProgress = ViewBindings.findChildViewById(rootView, id);
      if (powerProgress == null) {
        break missingId;
      }

      id = R.id.storageProgress;
      ProgressBar storageProgress = ViewBindings.findChildViewById(rootView, id);
      if (storageProgress == null) {
        break missingId;
      }

      id = R.id.storageText;
      TextView storageText = ViewBindings.findChildViewById(rootView, id);
      if (storageText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.times;
      TextView times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      id = R.id.widgetBack;
      ImageView widgetBack = ViewBindings.findChildViewById(rootView, id);
      if (widgetBack == null) {
        break missingId;
      }

      id = R.id.wifiOn;
      ImageView wifiOn = ViewBindings.findChildViewById(rootView, id);
      if (wifiOn == null) {
        break missingId;
      }

      id = R.id.yinliang;
      TextView yinliang = ViewBindings.findChildViewById(rootView, id);
      if (yinliang == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all seventeen lookups have succeeded.
      return new WidgetPlan4Binding((RelativeLayout) rootView, date, day, lanyaOn, liangdu,
          networkOn, p1, p2, p3, powerNumber, powerProgress, storageProgress, storageText, time,
          times, widgetBack, wifiOn, yinliang);
    }
    // Converts the ID left by the break into its resource name for the message; only the first
    // absent view is reported, even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
