/*
 * Binds the RelativeLayout root of R.layout.widget_weather_2 to five required child views: the
 * TextViews cityName, duNumber, weather and weatherText, and the ImageView widgetBack. inflate
 * builds the tree and passes it to bind, which looks the children up by ID in that order. It
 * returns a binding only when every child exists, and otherwise throws with the name of the first
 * one that does not.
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

public final class WidgetWeather2Binding implements ViewBinding {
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

  private WidgetWeather2Binding(@NonNull RelativeLayout rootView, @NonNull TextView cityName,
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
  public static WidgetWeather2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetWeather2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the root take layout params from parent
    // without being added yet; the branch below does the attaching.
    View root = inflater.inflate(R.layout.widget_weather_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetWeather2Binding bind(@NonNull View rootView) {
    // Written before each lookup so that, after a break, it still holds the ID that failed.
    int id;
    missingId: {
      // cityName is searched first, so when it is absent no other lookup runs and the exception
      // names R.id.cityName even if later views are missing too.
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

      // The root cast succeeds only for a RelativeLayout; any other root type throws
      // ClassCastException.
      return new WidgetWeather2Binding((RelativeLayout) rootView, cityName, duNumber, weather,
          weatherText, widgetBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
