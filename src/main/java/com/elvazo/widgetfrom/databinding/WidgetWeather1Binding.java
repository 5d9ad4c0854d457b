/*
 * Gives typed access to the four required children of R.layout.widget_weather_1 under its
 * RelativeLayout root: the TextViews duNumber, weather and weatherText, and the ImageView
 * widgetBack. Callers inflate through either overload or hand an existing tree to bind. bind
 * checks each child by ID and stops with an exception naming the first one not found.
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

public final class WidgetWeather1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView duNumber;

  @NonNull
  public final TextView weather;

  @NonNull
  public final TextView weatherText;

  @NonNull
  public final ImageView widgetBack;

  private WidgetWeather1Binding(@NonNull RelativeLayout rootView, @NonNull TextView duNumber,
      @NonNull TextView weather, @NonNull TextView weatherText, @NonNull ImageView widgetBack) {
    this.rootView = rootView;
    this.duNumber = duNumber;
    this.weather = weather;
    this.weatherText = weatherText;
    this.widgetBack = widgetBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetWeather1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the inflater gives it no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWeather1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_weather_1, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWeather1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search; if only widgetBack is missing, all three TextViews resolve
      // first and id is R.id.widgetBack when the block is left.
      id = R.id.duNumber;
      TextView duNumber = ViewBindings.findChildViewById(rootView, id);
      if (duNumber == null) {
        break missingId;
      }

      id = R.id.weather;
      TextView weather = ViewBindings.findChildViewById(rootView, id);
      if (weather == null) {
        break missingId;
      }

      id = R.id.weatherText;
      TextView weatherText = ViewBindings.findChildViewById(rootView, id);
      if (weatherText == null) {
        break missingId;
      }

      id = R.id.widgetBack;
      ImageView widgetBack = ViewBindings.findChildViewById(rootView, id);
      if (widgetBack == null) {
        break missingId;
      }

      return new WidgetWeather1Binding((RelativeLayout) rootView, duNumber, weather, weatherText,
          widgetBack);
    }
    // getResourceName turns the ID that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
