/*
 * Gives typed access to the root and four child views of the widget_photo_4 layout. Both inflate
 * overloads inflate the layout and pass its root to bind, which looks up each child by ID and
 * calls the private constructor only when all four are found. A root inflated elsewhere can go
 * straight to bind.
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

public final class WidgetPhoto4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView widgetBack;

  private WidgetPhoto4Binding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull ImageView image1, @NonNull TextView time, @NonNull ImageView widgetBack) {
    this.rootView = rootView;
    this.date = date;
    this.image1 = image1;
    this.time = time;
    this.widgetBack = widgetBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPhoto4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPhoto4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout parameters while still
    // returning the layout's own root, which bind needs. When attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.widget_photo_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPhoto4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable keeps the last ID tried, so if time and widgetBack are both absent the
    // exception names time.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.widgetBack;
      ImageView widgetBack = ViewBindings.findChildViewById(rootView, id);
      if (widgetBack == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new WidgetPhoto4Binding((RelativeLayout) rootView, date, image1, time, widgetBack);
    }
    // This line is reached only by a break, so id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
