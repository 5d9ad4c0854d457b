/*
 * Connects the fragment4_widget layout to four typed LinearLayout references under a
 * RelativeLayout root. inflate produces the tree and then delegates to bind. bind searches for the
 * children in a fixed order and returns a holder only if none is absent.
 */
package com.elvazo.widgetfrom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.widgetfrom.R;

public final class Fragment4WidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout item30001;

  @NonNull
  public final LinearLayout item30002;

  @NonNull
  public final LinearLayout item30003;

  @NonNull
  public final LinearLayout item30004;

  private Fragment4WidgetBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout item30001,
      @NonNull LinearLayout item30002, @NonNull LinearLayout item30003,
      @NonNull LinearLayout item30004) {
    this.rootView = rootView;
    this.item30001 = item30001;
    this.item30002 = item30002;
    this.item30003 = item30003;
    this.item30004 = item30004;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Declared as RelativeLayout rather than View, so callers can use root-specific methods
    // without a cast.
    return rootView;
  }

  @NonNull
  public static Fragment4WidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment4WidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment4_widget, parent, false);
    // This runs after inflation with attachToRoot false, so the parent receives the finished root
    // exactly once. It needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment4WidgetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item30001;
      // The result is assigned as LinearLayout, so a view found under this id but of another type
      // throws ClassCastException here rather than returning null.
      LinearLayout item30001 = ViewBindings.findChildViewById(rootView, id);
      if (item30001 == null) {
        break missingId;
      }

      id = R.id.item30002;
      LinearLayout item30002 = ViewBindings.findChildViewById(rootView, id);
      if (item30002 == null) {
        break missingId;
      }

      id = R.id.item30003;
      LinearLayout item30003 = ViewBindings.findChildViewById(rootView, id);
      if (item30003 == null) {
        break missingId;
      }

      id = R.id.item30004;
      LinearLayout item30004 = ViewBindings.findChildViewById(rootView, id);
      if (item30004 == null) {
        break missingId;
      }

      return new Fragment4WidgetBinding((RelativeLayout) rootView, item30001, item30002, item30003,
          item30004);
    }
    // Reached only through a break. For example, if item30001 is missing, id is still
    // R.id.item30001 and no later child is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
