/*
 * Exposes typed handles to R.layout.widget_time_2, a RelativeLayout holding four TextViews (date,
 * hour, min, week) and the ImageView widgetBack. Either inflate overload leads into bind. bind
 * resolves the five children by ID in that order and builds the binding with all of them, or
 * throws for the first one missing.
 */
package com.elvazo.widgetfrom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.widgetfrom.R;

public final class WidgetTime2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView hour;

  @NonNull
  public final TextView min;

  @NonNull
  public final TextView week;

  @NonNull
  public final ImageView widgetBack;

  private WidgetTime2Binding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull TextView hour, @NonNull TextView min, @NonNull TextView week,
      @NonNull ImageView widgetBack) {
    this.rootView = rootView;
    this.date = date;
    this.hour = hour;
    this.min = min;
    this.week = week;
    this.widgetBack = widgetBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTime2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTime2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; it only decides whether addView runs next,
    // and parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.widget_time_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTime2Binding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that, on a break, it still identifies the lookup that
    // failed.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.hour;
      TextView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      // If date and hour are found but min is absent, the break leaves id at R.id.min, the
      // exception names it, and week and widgetBack are not looked up.
      id = R.id.min;
      TextView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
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

      return new WidgetTime2Binding((RelativeLayout) rootView, date, hour, min, week, widgetBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
