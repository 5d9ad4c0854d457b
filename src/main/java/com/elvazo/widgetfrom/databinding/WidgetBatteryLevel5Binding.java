/*
 * Gives typed access to the four required children of the widget_battery_level_5 layout under a
 * RelativeLayout root. inflate builds the tree and passes it to bind. bind looks up image, number,
 * power_min and widgetBack in that order, then returns a binding holding all four or throws with
 * the first missing id's resource name.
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

public final class WidgetBatteryLevel5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView powerMin;

  @NonNull
  public final ImageView widgetBack;

  /**
   * image, powerMin and widgetBack share the ImageView type, so their order here must match the
   * call in bind or views land in the wrong fields.
   */
  private WidgetBatteryLevel5Binding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull TextView number, @NonNull ImageView powerMin, @NonNull ImageView widgetBack) {
    this.rootView = rootView;
    this.image = image;
    this.number = number;
    this.powerMin = powerMin;
    this.widgetBack = widgetBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBatteryLevel5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBatteryLevel5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. When attachToParent is true, the root is added by hand and parent
    // must not be null.
    View root = inflater.inflate(R.layout.widget_battery_level_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBatteryLevel5Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // The snake_case id power_min backs the camelCase field powerMin. Renaming the id in the
      // layout breaks this lookup.
      id = R.id.power_min;
      ImageView powerMin = ViewBindings.findChildViewById(rootView, id);
      if (powerMin == null) {
        break missingId;
      }

      id = R.id.widgetBack;
      ImageView widgetBack = ViewBindings.findChildViewById(rootView, id);
      if (widgetBack == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new WidgetBatteryLevel5Binding((RelativeLayout) rootView, image, number, powerMin,
          widgetBack);
    }
    // Reports the resource name of whichever id the block broke on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
