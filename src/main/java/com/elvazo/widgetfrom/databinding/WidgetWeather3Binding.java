/*
 * Wraps R.layout.widget_weather_3, a RelativeLayout root with eight required children: six
 * TextViews (du1 to du4, weather, week), the LinearLayout weatherTextLayout and the ImageView
 * widgetBack. Both inflate overloads lead into bind, which finds the children by ID in that order.
 * bind throws on the first child it cannot find, naming it, and otherwise passes all of them to
 * the private constructor.
 */
package com.elvazo.widgetfrom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.widgetfrom.R;

public final class WidgetWeather3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView du1;

  @NonNull
  public final TextView du2;

  @NonNull
  public final TextView du3;

  @NonNull
  public final TextView du4;

  @NonNull
  public final TextView weather;

  /**
   * Typed as LinearLayout rather than TextView; no child inside it gets its own field here.
   */
  @NonNull
  public final LinearLayout weatherTextLayout;

  @NonNull
  public final TextView week;

  @NonNull
  public final ImageView widgetBack;

  private WidgetWeather3Binding(@NonNull RelativeLayout rootView, @NonNull TextView du1,
      @NonNull TextView du2, @NonNull TextView du3, @NonNull TextView du4, @NonNull TextView weather,
      @NonNull LinearLayout weatherTextLayout, @NonNull TextView week,
      @NonNull ImageView widgetBack) {
    this.rootView = rootView;
    this.du1 = du1;
    this.du2 = du2;
    this.du3 = du3;
    this.du4 = du4;
    this.weather = weather;
    this.weatherTextLayout = weatherTextLayout;
    this.week = week;
    this.widgetBack = widgetBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetWeather3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWeather3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true; the attach is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_weather_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWeather3Binding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before searching; if du1 through du4 and weather resolve but
    // weatherTextLayout does not, id equals R.id.weatherTextLayout at the break, and week and
    // widgetBack are never searched.
    missingId: {
      id = R.id.du1;
      TextView du1 = ViewBindings.findChildViewById(rootView, id);
      if (du1 == null) {
        break missingId;
      }

      id = R.id.du2;
      TextView du2 = ViewBindings.findChildViewById(rootView, id);
      if (du2 == null) {
        break missingId;
      }

      id = R.id.du3;
      TextView du3 = ViewBindings.findChildViewById(rootView, id);
      if (du3 == null) {
        break missingId;
      }

      id = R.id.du4;
      TextView du4 = ViewBindings.findChildViewById(rootView, id);
      if (du4 == null) {
        break missingId;
      }

      id = R.id.weather;
      TextView weather = ViewBindings.findChildViewById(rootView, id);
      if (weather == null) {
        break missingId;
      }

      id = R.id.weatherTextLayout;
      // The lookup result is assigned as a LinearLayout, so a view of another class under this ID
      // throws ClassCastException before the null check is reached.
      LinearLayout weatherTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherTextLayout == null) {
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

      return new WidgetWeather3Binding((RelativeLayout) rootView, du1, du2, du3, du4, weather,
          weatherTextLayout, week, widgetBack);
    }
    // Only the first missing ID is reported; any later missing views are not mentioned until this
    // one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
