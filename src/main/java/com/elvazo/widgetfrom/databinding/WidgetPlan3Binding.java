/*
 * Binds the widget_plan_3 layout: a RelativeLayout root with twenty named children, eleven
 * TextViews, seven ImageViews and two ProgressBars. The two inflate overloads create the layout
 * and pass its root to bind, and bind also accepts a root inflated elsewhere from this layout.
 * bind looks up each child by ID in alphabetical order of the field names and calls the private
 * constructor only when all twenty are found. A missing child stops binding with a
 * NullPointerException naming the first ID that was not found.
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

public final class WidgetPlan3Binding implements ViewBinding {
  /**
   * getRoot returns this view, which is the view passed to bind after its cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView day;

  /**
   * Here lanyaOn, networkOn and wifiOn are ImageViews, each paired with an ImageView ending in Bg.
   */
  @NonNull
  public final ImageView lanyaOn;

  @NonNull
  public final ImageView lanyaOnBg;

  @NonNull
  public final TextView liangdu;

  @NonNull
  public final ImageView networkOn;

  /**
   * Each ...OnBg view is looked up right after its matching ...On view in bind, so a missing pair
   * reports the ...On ID first.
   */
  @NonNull
  public final ImageView networkOnBg;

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

  /**
   * This layout has two ProgressBars, powerProgress and storageProgress, each bound and
   * null-checked separately.
   */
  @NonNull
  public final ProgressBar storageProgress;

  @NonNull
  public final TextView storageText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView times;

  @NonNull
  public final TextView week;

  @NonNull
  public final ImageView widgetBack;

  @NonNull
  public final ImageView wifiOn;

  @NonNull
  public final ImageView wifiOnBg;

  /**
   * The constructor is private and called only from bind after all twenty lookups succeed, so none
   * of the final fields can be null.
   */
  private WidgetPlan3Binding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull TextView day, @NonNull ImageView lanyaOn, @NonNull ImageView lanyaOnBg,
      @NonNull TextView liangdu, @NonNull ImageView networkOn, @NonNull ImageView networkOnBg,
      @NonNull TextView p1, @NonNull TextView p2, @NonNull TextView p3,
      @NonNull TextView powerNumber, @NonNull ProgressBar powerProgress,
      @NonNull ProgressBar storageProgress, @NonNull TextView storageText, @NonNull TextView time,
      @NonNull TextView times, @NonNull TextView week, @NonNull ImageView widgetBack,
      @NonNull ImageView wifiOn, @NonNull ImageView wifiOnBg) {
    this.rootView = rootView;
    this.date = date;
    this.day = day;
    this.lanyaOn = lanyaOn;
    this.lanyaOnBg = lanyaOnBg;
    this.liangdu = liangdu;
    this.networkOn = networkOn;
    this.networkOnBg = networkOnBg;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.powerNumber = powerNumber;
    this.powerProgress = powerProgress;
    this.storageProgress = storageProgress;
    this.storageText = storageText;
    this.time = time;
    this.times = times;
    this.week = week;
    this.widgetBack = widgetBack;
    this.wifiOn = wifiOn;
    this.wifiOnBg = wifiOnBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPlan3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPlan3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets parent supply layout parameters while the
    // inflater still returns the layout's own root. bind needs that root, not the parent.
    View root = inflater.inflate(R.layout.widget_plan_3, parent, false);
    // Attaching is done by hand and dereferences parent, so attachToParent true requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPlan3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block is left either by the return below or by a break. After a break, id holds the ID
    // whose lookup returned null, and the code after the block reports it.
    missingId: {
      id = R.id.date;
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

      id = R.id.lanyaOnBg;
      ImageView lanyaOnBg = ViewBindings.findChildViewById(rootView, id);
      if (lanyaOnBg == null) {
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

      id = R.id.networkOnBg;
      ImageView networkOnBg = ViewBindings.findChildViewById(rootView, id);
      if (networkOnBg == null) {
        break missingId;
      }

      // p1, p2 and p3 are checked in that order, so the first missing one among them is the one
      // named.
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

      id = R.id.week;
      TextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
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

      // wifiOnBg is the last lookup, so a message naming it means the nineteen views before it
      // were all found.
      id = R.id.wifiOnBg;
      ImageView wifiOnBg = ViewBindings.findChildViewById(rootView, id);
      if (wifiOnBg == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Another root type fails here after
      // every child lookup has succeeded.
      return new WidgetPlan3Binding((RelativeLayout) rootView, date, day, lanyaOn, lanyaOnBg,
          liangdu, networkOn, networkOnBg, p1, p2, p3, powerNumber, powerProgress, storageProgress,
          storageText, time, times, week, widgetBack, wifiOn, wifiOnBg);
    }
    // Converts the numeric ID to its resource name, so the exception message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
