/*
 * Binds the activity_weather_city layout to four typed fields: cityList, searchCity, titleLayout
 * and widgetName. The inflate overloads build the view tree and pass its root to bind, which
 * searches under it for each id in turn. When every id is found, bind calls the private
 * constructor. Otherwise it throws a NullPointerException carrying the missing id's resource name.
 */
package com.elvazo.widgetfrom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.widgetfrom.R;

public final class ActivityWeatherCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final EditText searchCity;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView widgetName;

  /**
   * Stores the looked-up views as given; bind has already checked each one for null.
   */
  private ActivityWeatherCityBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView cityList, @NonNull EditText searchCity,
      @NonNull RelativeLayout titleLayout, @NonNull TextView widgetName) {
    this.rootView = rootView;
    this.cityList = cityList;
    this.searchCity = searchCity;
    this.titleLayout = titleLayout;
    this.widgetName = widgetName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout object that bind was given.
    return rootView;
  }

  @NonNull
  public static ActivityWeatherCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: no parent, so no container layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the flag below so both paths hand the same root to bind; the flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_weather_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeatherCityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // Example: a root holding cityList and searchCity but no titleLayout stops at the third check
    // with id set to R.id.titleLayout, and widgetName is never searched.
    missingId: {
      id = R.id.cityList;
      RecyclerView cityList = ViewBindings.findChildViewById(rootView, id);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.searchCity;
      EditText searchCity = ViewBindings.findChildViewById(rootView, id);
      if (searchCity == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.widgetName;
      TextView widgetName = ViewBindings.findChildViewById(rootView, id);
      if (widgetName == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityWeatherCityBinding((RelativeLayout) rootView, cityList, searchCity,
          titleLayout, widgetName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
