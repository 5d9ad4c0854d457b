/*
 * Binds the widget_photo_2 layout: a RelativeLayout root holding image1, image2, image3 and
 * widgetBack as ImageViews. Both inflate overloads build the tree from the layout and end in bind.
 * bind looks up the four children in order and constructs the binding only if all of them exist.
 * Otherwise it stops at the first gap and throws a NullPointerException that names that id.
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
 * The four image fields and the root are final and set once; because bind checks each lookup
 * before construction, none of them is null.
 */
public final class WidgetPhoto2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView widgetBack;

  /**
   * Private, so bind is the only path to an instance and its null checks cannot be bypassed.
   */
  private WidgetPhoto2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView widgetBack) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.widgetBack = widgetBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPhoto2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPhoto2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, which is
    // what bind casts.
    View root = inflater.inflate(R.layout.widget_photo_2, parent, false);
    // Attaching requires a non-null parent; a null one throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPhoto2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.widgetBack;
      ImageView widgetBack = ViewBindings.findChildViewById(rootView, id);
      if (widgetBack == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root must be a RelativeLayout, or the cast
      // throws ClassCastException.
      return new WidgetPhoto2Binding((RelativeLayout) rootView, image1, image2, image3, widgetBack);
    }
    // Example: with image1 and image2 present but image3 absent, id stays R.id.image3, and the
    // message ends with its full name in the form package:id/image3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
