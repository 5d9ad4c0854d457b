/*
 * Gives typed access to the date widget layout widget_date_level_1: four TextViews and a
 * background ImageView under a RelativeLayout root. inflate creates the tree and delegates to
 * bind. bind finds each child by id in a fixed order and builds an immutable binding from them. If
 * any child is absent, it throws an exception naming that id. bind also works on a tree inflated
 * elsewhere with the same root type and ids.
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

public final class WidgetDateLevel1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bigDay;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateAndWeekLow;

  @NonNull
  public final TextView dateAndWeekUp;

  @NonNull
  public final ImageView widgetBack;

  /**
   * Four parameters are TextViews, so a swapped pair in bind would compile yet store views in the
   * wrong fields. Keep this order in step with that call.
   */
  private WidgetDateLevel1Binding(@NonNull RelativeLayout rootView, @NonNull TextView bigDay,
      @NonNull TextView date, @NonNull TextView dateAndWeekLow, @NonNull TextView dateAndWeekUp,
      @NonNull ImageView widgetBack) {
    this.rootView = rootView;
    this.bigDay = bigDay;
    this.date = date;
    this.dateAndWeekLow = dateAndWeekLow;
    this.dateAndWeekUp = dateAndWeekUp;
    this.widgetBack = widgetBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDateLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDateLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. Attachment happens below only if requested, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.widget_date_level_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDateLevel1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bigDay;
      TextView bigDay = ViewBindings.findChildViewById(rootView, id);
      if (bigDay == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The low and high views are separate ids, so each must exist on its own. If both are
      // missing, dateAndWeekLow is reported because it is searched first.
      id = R.id.dateAndWeekLow;
      TextView dateAndWeekLow = ViewBindings.findChildViewById(rootView, id);
      if (dateAndWeekLow == null) {
        break missingId;
      }

      id = R.id.dateAndWeekUp;
      TextView dateAndWeekUp = ViewBindings.findChildViewById(rootView, id);
      if (dateAndWeekUp == null) {
        break missingId;
      }

      id = R.id.widgetBack;
      ImageView widgetBack = ViewBindings.findChildViewById(rootView, id);
      if (widgetBack == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even after every child
      // lookup succeeded.
      return new WidgetDateLevel1Binding((RelativeLayout) rootView, bigDay, date, dateAndWeekLow,
          dateAndWeekUp, widgetBack);
    }
    // id still holds the view whose lookup failed, and its resource name forms the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
