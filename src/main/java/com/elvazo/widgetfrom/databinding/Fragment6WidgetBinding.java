/*
 * Gives typed access to the fragment6_widget layout with five LinearLayout children under a
 * RelativeLayout root. Both inflate overloads finish in bind, which verifies each child by id. Any
 * absent child stops binding with an exception; otherwise the holder returns all six views in
 * final fields.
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

public final class Fragment6WidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout item50001;

  @NonNull
  public final LinearLayout item50002;

  @NonNull
  public final LinearLayout item50003;

  @NonNull
  public final LinearLayout item50004;

  @NonNull
  public final LinearLayout item50005;

  private Fragment6WidgetBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout item50001,
      @NonNull LinearLayout item50002, @NonNull LinearLayout item50003,
      @NonNull LinearLayout item50004, @NonNull LinearLayout item50005) {
    this.rootView = rootView;
    this.item50001 = item50001;
    this.item50002 = item50002;
    this.item50003 = item50003;
    this.item50004 = item50004;
    this.item50005 = item50005;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment6WidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false, so the root stays detached
    // and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment6WidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, then added manually. With attachToParent true and a null parent,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment6_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment6WidgetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is updated before each search so that a break carries the right id to the error path.
      id = R.id.item50001;
      LinearLayout item50001 = ViewBindings.findChildViewById(rootView, id);
      if (item50001 == null) {
        break missingId;
      }

      id = R.id.item50002;
      LinearLayout item50002 = ViewBindings.findChildViewById(rootView, id);
      if (item50002 == null) {
        break missingId;
      }

      id = R.id.item50003;
      LinearLayout item50003 = ViewBindings.findChildViewById(rootView, id);
      if (item50003 == null) {
        break missingId;
      }

      id = R.id.item50004;
      LinearLayout item50004 = ViewBindings.findChildViewById(rootView, id);
      if (item50004 == null) {
        break missingId;
      }

      id = R.id.item50005;
      LinearLayout item50005 = ViewBindings.findChildViewById(rootView, id);
      if (item50005 == null) {
        break missingId;
      }

      // Built only once all five lookups have succeeded. The root cast throws ClassCastException
      // for a root of another type.
      return new Fragment6WidgetBinding((RelativeLayout) rootView, item50001, item50002, item50003,
          item50004, item50005);
    }
    // For example, if only item50005 is absent, id holds R.id.item50005 and the message ends with
    // its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
