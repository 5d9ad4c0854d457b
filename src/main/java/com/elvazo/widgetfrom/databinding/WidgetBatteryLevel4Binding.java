/*
 * Gives typed access to the seven required children of the widget_battery_level_4 layout: five
 * ImageViews with indexed ids gu1 to gu5, a TextView and a background ImageView, all under a
 * RelativeLayout root. inflate builds the tree and delegates to bind. bind looks up each id in
 * field order and either returns a binding holding every view or throws, naming the first absent
 * id. A tree inflated elsewhere can also be bound directly.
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

public final class WidgetBatteryLevel4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView gu1;

  @NonNull
  public final ImageView gu2;

  @NonNull
  public final ImageView gu3;

  @NonNull
  public final ImageView gu4;

  @NonNull
  public final ImageView gu5;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView widgetBack;

  /**
   * Six of these parameters are ImageViews, so a swapped argument in bind would compile silently.
   * Keep the order aligned with the call there.
   */
  private WidgetBatteryLevel4Binding(@NonNull RelativeLayout rootView, @NonNull ImageView gu1,
      @NonNull ImageView gu2, @NonNull ImageView gu3, @NonNull ImageView gu4, @NonNull ImageView gu5,
      @NonNull TextView number, @NonNull ImageView widgetBack) {
    this.rootView = rootView;
    this.gu1 = gu1;
    this.gu2 = gu2;
    this.gu3 = gu3;
    this.gu4 = gu4;
    this.gu5 = gu5;
    this.number = number;
    this.widgetBack = widgetBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBatteryLevel4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBatteryLevel4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below. A parent given with attachToParent false still
    // supplies layout params to the root.
    View root = inflater.inflate(R.layout.widget_battery_level_4, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBatteryLevel4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves id on the absent view. With both
      // gu3 and number missing, gu3 is reported because it is searched first.
      id = R.id.gu1;
      ImageView gu1 = ViewBindings.findChildViewById(rootView, id);
      if (gu1 == null) {
        break missingId;
      }

      id = R.id.gu2;
      ImageView gu2 = ViewBindings.findChildViewById(rootView, id);
      if (gu2 == null) {
        break missingId;
      }

      id = R.id.gu3;
      ImageView gu3 = ViewBindings.findChildViewById(rootView, id);
      if (gu3 == null) {
        break missingId;
      }

      id = R.id.gu4;
      ImageView gu4 = ViewBindings.findChildViewById(rootView, id);
      if (gu4 == null) {
        break missingId;
      }

      id = R.id.gu5;
      ImageView gu5 = ViewBindings.findChildViewById(rootView, id);
      if (gu5 == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.widgetBack;
      ImageView widgetBack = ViewBindings.findChildViewById(rootView, id);
      if (widgetBack == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a RelativeLayout, even with every child
      // present.
      return new WidgetBatteryLevel4Binding((RelativeLayout) rootView, gu1, gu2, gu3, gu4, gu5,
          number, widgetBack);
    }
    // The exception message carries the id's resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
