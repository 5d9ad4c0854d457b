/*
 * Binds the widget_plan_2 layout: a RelativeLayout root with seventeen named children, fifteen of
 * them TextViews plus one ProgressBar and one ImageView. Both inflate overloads inflate the layout
 * and pass the root to bind. bind can also take a root inflated elsewhere from this layout. It
 * resolves each child by ID in alphabetical order of the field names and calls the private
 * constructor only after every lookup succeeds. Otherwise it throws a NullPointerException naming
 * the first ID it could not find, and no binding object is created.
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

public final class WidgetPlan2Binding implements ViewBinding {
  /**
   * This is the view given to bind, and getRoot returns it. Its RelativeLayout type comes from the
   * cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView feixingOn;

  @NonNull
  public final TextView lanyaOn;

  @NonNull
  public final TextView liangdu;

  @NonNull
  public final TextView networkOn;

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
  public final TextView storageText;

  /**
   * time and times are separate fields with separate IDs, and bind looks up time first.
   */
  @NonNull
  public final TextView time;

  @NonNull
  public final TextView times;

  @NonNull
  public final TextView week;

  @NonNull
  public final ImageView widgetBack;

  @NonNull
  public final TextView wifiOn;

  /**
   * Reached only from bind, after all seventeen views have passed their null checks. Every field
   * is final and set once here.
   */
  private WidgetPlan2Binding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull TextView day, @NonNull TextView feixingOn, @NonNull TextView lanyaOn,
      @NonNull TextView liangdu, @NonNull TextView networkOn, @NonNull TextView p1,
      @NonNull TextView p2, @NonNull TextView p3, @NonNull TextView powerNumber,
      @NonNull ProgressBar powerProgress, @NonNull TextView storageText, @NonNull TextView time,
      @NonNull TextView times, @NonNull TextView week, @NonNull ImageView widgetBack,
      @NonNull TextView wifiOn) {
    this.rootView = rootView;
    this.date = date;
    this.day = day;
    this.feixingOn = feixingOn;
    this.lanyaOn = lanyaOn;
    this.liangdu = liangdu;
    this.networkOn = networkOn;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.powerNumber = powerNumber;
    this.powerProgress = powerProgress;
    this.storageText = storageText;
    this.time = time;
    this.times = times;
    this.week = week;
    this.widgetBack = widgetBack;
    this.wifiOn = wifiOn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPlan2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root receives no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPlan2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot set to false makes the inflater return the layout root instead
    // of the parent. Passing parent still lets it generate layout parameters for the root.
    View root = inflater.inflate(R.layout.widget_plan_2, parent, false);
    // This branch dereferences parent, so callers that pass true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPlan2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id set to the ID just tried. A
    // complete set of lookups instead returns from inside the block.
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

      id = R.id.feixingOn;
      TextView feixingOn = ViewBindings.findChildViewById(rootView, id);
      if (feixingOn == null) {
        break missingId;
      }

      id = R.id.lanyaOn;
      TextView lanyaOn = ViewBindings.findChildViewById(rootView, id);
      if (lanyaOn == null) {
        break missingId;
      }

      id = R.id.liangdu;
      TextView liangdu = ViewBindings.findChildViewById(rootView, id);
      if (liangdu == null) {
        break missingId;
      }

      id = R.id.networkOn;
      TextView networkOn = ViewBindings.findChildViewById(rootView, id);
      if (networkOn == null) {
        break missingId;
      }

      // p1, p2 and p3 are looked up one after another, so if p2 and p3 are both missing, only p2
      // is reported.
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
      TextView wifiOn = ViewBindings.findChildViewById(rootView, id);
      if (wifiOn == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout. Another root type fails here even though
      // every child was found.
      return new WidgetPlan2Binding((RelativeLayout) rootView, date, day, feixingOn, lanyaOn,
          liangdu, networkOn, p1, p2, p3, powerNumber, powerProgress, storageText, time, times,
          week, widgetBack, wifiOn);
    }
    // Maps the numeric ID to its resource name for the message, so the failure names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
