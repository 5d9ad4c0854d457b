/*
 * Wraps the fragment5_widget layout: a RelativeLayout root holding four LinearLayout children.
 * Callers inflate it or pass an existing tree to bind. bind collects the children one by one and
 * creates the holder only when the whole set exists.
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

public final class Fragment5WidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout item40001;

  @NonNull
  public final LinearLayout item40002;

  @NonNull
  public final LinearLayout item40003;

  @NonNull
  public final LinearLayout item40004;

  private Fragment5WidgetBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout item40001,
      @NonNull LinearLayout item40002, @NonNull LinearLayout item40003,
      @NonNull LinearLayout item40004) {
    this.rootView = rootView;
    this.item40001 = item40001;
    this.item40002 = item40002;
    this.item40003 = item40003;
    this.item40004 = item40004;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment5WidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no layout parameters from a container until something adds
    // it elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment5WidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets its layout parameters apply while the return
    // value remains this layout's root.
    View root = inflater.inflate(R.layout.fragment5_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment5WidgetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order written, and each assignment to id comes before its lookup. This
    // order lets the failure path name exactly the first missing child.
    missingId: {
      id = R.id.item40001;
      LinearLayout item40001 = ViewBindings.findChildViewById(rootView, id);
      if (item40001 == null) {
        break missingId;
      }

      id = R.id.item40002;
      LinearLayout item40002 = ViewBindings.findChildViewById(rootView, id);
      if (item40002 == null) {
        break missingId;
      }

      id = R.id.item40003;
      LinearLayout item40003 = ViewBindings.findChildViewById(rootView, id);
      if (item40003 == null) {
        break missingId;
      }

      id = R.id.item40004;
      LinearLayout item40004 = ViewBindings.findChildViewById(rootView, id);
      if (item40004 == null) {
        break missingId;
      }

      // ClassCastException is thrown here if bind was given a root that is not a RelativeLayout,
      // even when all four children exist.
      return new Fragment5WidgetBinding((RelativeLayout) rootView, item40001, item40002, item40003,
          item40004);
    }
    // Example: with item40001 present and item40002 absent, the message carries item40002's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
