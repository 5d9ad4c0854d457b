/*
 * Binds R.layout.widget_plan_6, a RelativeLayout root with three required children: the TextViews
 * powerNumber and tianqiText and the ImageView widgetBack. inflate creates the tree and hands it
 * to bind. bind finds each child by ID and throws on the first one absent, naming it.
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

public final class WidgetPlan6Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView powerNumber;

  @NonNull
  public final TextView tianqiText;

  @NonNull
  public final ImageView widgetBack;

  private WidgetPlan6Binding(@NonNull RelativeLayout rootView, @NonNull TextView powerNumber,
      @NonNull TextView tianqiText, @NonNull ImageView widgetBack) {
    this.rootView = rootView;
    this.powerNumber = powerNumber;
    this.tianqiText = tianqiText;
    this.widgetBack = widgetBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPlan6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPlan6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the root's layout params; attaching is done separately below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_plan_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPlan6Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order powerNumber, tianqiText, widgetBack; if tianqiText is missing, id
    // still holds R.id.tianqiText at the break and widgetBack is never searched.
    missingId: {
      id = R.id.powerNumber;
      TextView powerNumber = ViewBindings.findChildViewById(rootView, id);
      if (powerNumber == null) {
        break missingId;
      }

      id = R.id.tianqiText;
      TextView tianqiText = ViewBindings.findChildViewById(rootView, id);
      if (tianqiText == null) {
        break missingId;
      }

      id = R.id.widgetBack;
      ImageView widgetBack = ViewBindings.findChildViewById(rootView, id);
      if (widgetBack == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // RelativeLayout.
      return new WidgetPlan6Binding((RelativeLayout) rootView, powerNumber, tianqiText, widgetBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
