/*
 * Binds the widget_photo_1 layout to its RelativeLayout root and two ImageViews, image1 and
 * widgetBack. inflate builds the tree and delegates to bind, which constructs the object only when
 * both views are present and otherwise throws a NullPointerException naming the missing id.
 */
package com.elvazo.widgetfrom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.widgetfrom.R;

/**
 * Every instance comes from bind, so image1 and widgetBack are never null.
 */
public final class WidgetPhoto1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView widgetBack;

  private WidgetPhoto1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView image1,
      @NonNull ImageView widgetBack) {
    this.rootView = rootView;
    this.image1 = image1;
    this.widgetBack = widgetBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPhoto1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPhoto1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, the view that bind casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.widget_photo_1, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPhoto1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.widgetBack;
      ImageView widgetBack = ViewBindings.findChildViewById(rootView, id);
      if (widgetBack == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new WidgetPhoto1Binding((RelativeLayout) rootView, image1, widgetBack);
    }
    // id holds the id of whichever lookup returned null, for example R.id.widgetBack when only
    // image1 was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
