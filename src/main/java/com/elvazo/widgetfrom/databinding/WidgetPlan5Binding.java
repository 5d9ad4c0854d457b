/*
 * Holds typed references into R.layout.widget_plan_5, whose root is a RelativeLayout, for ten
 * child views: seven TextViews, two ProgressBars and one ImageView. Both inflate overloads build
 * the tree and pass it to bind. bind resolves every child by ID in declaration order and throws on
 * the first one it cannot find, so a returned instance never holds a null field.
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

public final class WidgetPlan5Binding implements ViewBinding {
  /**
   * Returned by getRoot; when inflate is asked to attach, this is the view added to the parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView day;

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
  public final TextView week;

  @NonNull
  public final ImageView widgetBack;

  private WidgetPlan5Binding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull TextView day, @NonNull TextView powerNumber, @NonNull ProgressBar powerProgress,
      @NonNull ProgressBar storageProgress, @NonNull TextView storageText, @NonNull TextView time,
      @NonNull TextView times, @NonNull TextView week, @NonNull ImageView widgetBack) {
    this.rootView = rootView;
    this.date = date;
    this.day = day;
    this.powerNumber = powerNumber;
    this.powerProgress = powerProgress;
    this.storageProgress = storageProgress;
    this.storageText = storageText;
    this.time = time;
    this.times = times;
    this.week = week;
    this.widgetBack = widgetBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPlan5Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root stands alone until the caller
    // adds it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPlan5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent says; any attach happens below
    // through addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.widget_plan_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPlan5Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, which after a break is the ID of the missing view.
    int id;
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

      // If date and day resolve but powerNumber does not, the break exits with id at
      // R.id.powerNumber, the message names it, and the seven later lookups are skipped.
      id = R.id.powerNumber;
      TextView powerNumber = ViewBindings.findChildViewById(rootView, id);
      if (powerNumber == null) {
        break missingId;
      }

      id = R.id.powerProgress;
      // The generic lookup result is cast to ProgressBar on assignment, so a view of another class
      // under this ID fails with ClassCastException rather than a null.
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

      // Reached only when all ten lookups found a view; the root cast requires the bound view to
      // be a RelativeLayout.
      return new WidgetPlan5Binding((RelativeLayout) rootView, date, day, powerNumber, powerProgress,
          storageProgress, storageText, time, times, week, widgetBack);
    }
    // The exception text uses the resource name rather than the raw integer, so the failing ID is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
