/*
 * Binds the views of the widget_weather_4 layout into typed fields. inflate builds the view tree
 * from the layout resource and hands it to bind, which looks up five required children by ID and
 * wraps them with the root RelativeLayout. Callers then reach the city name, weather texts and
 * background image through the public final fields instead of repeated lookups. A layout missing
 * any of the five IDs makes bind throw rather than return a partial binding.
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

public final class WidgetWeather4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView duNumber;

  @NonNull
  public final TextView weather;

  @NonNull
  public final TextView weatherText;

  @NonNull
  public final ImageView widgetBack;

  private WidgetWeather4Binding(@NonNull RelativeLayout rootView, @NonNull TextView cityName,
      @NonNull TextView duNumber, @NonNull TextView weather, @NonNull TextView weatherText,
      @NonNull ImageView widgetBack) {
    this.rootView = rootView;
    this.cityName = cityName;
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
  public static WidgetWeather4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWeather4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the view is added afterwards, so the returned root is the
    // layout itself rather than the parent; attachToParent true needs a non-null parent or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.widget_weather_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWeather4Binding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the ID that was not found.
    missingId: {
      id = R.id.cityName;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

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

      // The cast requires the bound view to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new WidgetWeather4Binding((RelativeLayout) rootView, cityName, duNumber, weather,
          weatherText, widgetBack);
    }
    // Example: if only widgetBack is absent, id is R.id.widgetBack and the message ends with that
    // ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
