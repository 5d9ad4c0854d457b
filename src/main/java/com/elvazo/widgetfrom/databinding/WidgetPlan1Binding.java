/*
 * Binds the widget_plan_1 layout: a RelativeLayout root with thirteen named children, including
 * seven TextViews, two ProgressBars, two ImageViews, a nested RelativeLayout and a LinearLayout.
 * Callers either inflate the layout through an inflate overload or pass an existing root to bind,
 * and both paths end in bind. bind looks up every child by ID in a fixed order and builds the
 * instance only after all thirteen are found. The first child it cannot find stops binding with a
 * NullPointerException naming that ID, so no partly filled binding is returned.
 */
package com.elvazo.widgetfrom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.widgetfrom.R;

public final class WidgetPlan1Binding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to RelativeLayout, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView networkOn;

  /**
   * The field is typed as RelativeLayout, so the lookup in bind assigns into a RelativeLayout
   * variable, and a view of another type under this ID fails at that assignment.
   */
  @NonNull
  public final RelativeLayout powerLayout;

  @NonNull
  public final TextView powerNumber;

  @NonNull
  public final ProgressBar powerProgress;

  @NonNull
  public final ImageView shandian;

  @NonNull
  public final ProgressBar storageProgress;

  @NonNull
  public final TextView storageText;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView week;

  @NonNull
  public final ImageView widgetBack;

  @NonNull
  public final TextView wifiOn;

  /**
   * The constructor is private, so an instance can be obtained only through bind, which passes
   * views it has already checked for null.
   */
  private WidgetPlan1Binding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull TextView day, @NonNull TextView networkOn, @NonNull RelativeLayout powerLayout,
      @NonNull TextView powerNumber, @NonNull ProgressBar powerProgress,
      @NonNull ImageView shandian, @NonNull ProgressBar storageProgress,
      @NonNull TextView storageText, @NonNull LinearLayout topLayout, @NonNull TextView week,
      @NonNull ImageView widgetBack, @NonNull TextView wifiOn) {
    this.rootView = rootView;
    this.date = date;
    this.day = day;
    this.networkOn = networkOn;
    this.powerLayout = powerLayout;
    this.powerNumber = powerNumber;
    this.powerProgress = powerProgress;
    this.shandian = shandian;
    this.storageProgress = storageProgress;
    this.storageText = storageText;
    this.topLayout = topLayout;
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
  public static WidgetPlan1Binding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and no attaching, so the root gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPlan1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so inflate returns the layout's own
    // root for bind rather than the parent, while parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.widget_plan_1, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPlan1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break skips the return below, so control reaches the exception with id
    // holding the ID that was just found missing.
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

      id = R.id.networkOn;
      TextView networkOn = ViewBindings.findChildViewById(rootView, id);
      if (networkOn == null) {
        break missingId;
      }

      id = R.id.powerLayout;
      RelativeLayout powerLayout = ViewBindings.findChildViewById(rootView, id);
      if (powerLayout == null) {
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

      // The lookups follow the alphabetical order of the field names. If shandian and wifiOn are
      // both absent, the break here reports shandian.
      id = R.id.shandian;
      ImageView shandian = ViewBindings.findChildViewById(rootView, id);
      if (shandian == null) {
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

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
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

      return new WidgetPlan1Binding((RelativeLayout) rootView, date, day, networkOn, powerLayout,
          powerNumber, powerProgress, shandian, storageProgress, storageText, topLayout, week,
          widgetBack, wifiOn);
    }
    // Turns the numeric ID into its resource name, so the message identifies the missing view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
