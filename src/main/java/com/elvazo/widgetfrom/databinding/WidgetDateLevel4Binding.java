/*
 * Binds the widget_date_level_4 layout to five child views (date, image, tips, week and
 * widgetBack) under a RelativeLayout root. inflate creates the tree and passes it to bind. bind
 * either constructs the binding with all five views or throws a NullPointerException naming the
 * first id it could not find.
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

/**
 * Built only through bind, so each public view reference is non-null for the life of the object.
 */
public final class WidgetDateLevel4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView week;

  @NonNull
  public final ImageView widgetBack;

  /**
   * Stores the references bind found; it is private so that no binding exists without that check.
   */
  private WidgetDateLevel4Binding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull ImageView image, @NonNull TextView tips, @NonNull TextView week,
      @NonNull ImageView widgetBack) {
    this.rootView = rootView;
    this.date = date;
    this.image = image;
    this.tips = tips;
    this.week = week;
    this.widgetBack = widgetBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDateLevel4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDateLevel4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the layout root as the return value, which bind requires; attachment,
    // if wanted, happens below.
    View root = inflater.inflate(R.layout.widget_date_level_4, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDateLevel4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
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

      // The root must itself be a RelativeLayout or this cast throws ClassCastException.
      return new WidgetDateLevel4Binding((RelativeLayout) rootView, date, image, tips, week,
          widgetBack);
    }
    // Example: a tree with date but without image reaches here with id equal to R.id.image, so the
    // message names image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
