/*
 * Gives typed access to the fragment3_widget layout. The view tree is inflated or supplied by the
 * caller, then checked by bind, which requires five LinearLayout children before it creates the
 * holder. The root and children are stored once in final public fields, and the root is a
 * RelativeLayout.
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

public final class Fragment3WidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout item20001;

  @NonNull
  public final LinearLayout item20002;

  @NonNull
  public final LinearLayout item20003;

  @NonNull
  public final LinearLayout item20004;

  @NonNull
  public final LinearLayout item20005;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded,
   * and no field ever holds null.
   */
  private Fragment3WidgetBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout item20001,
      @NonNull LinearLayout item20002, @NonNull LinearLayout item20003,
      @NonNull LinearLayout item20004, @NonNull LinearLayout item20005) {
    this.rootView = rootView;
    this.item20001 = item20001;
    this.item20002 = item20002;
    this.item20003 = item20003;
    this.item20004 = item20004;
    this.item20005 = item20005;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment3WidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment3WidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment3_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment3WidgetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item20001;
      LinearLayout item20001 = ViewBindings.findChildViewById(rootView, id);
      if (item20001 == null) {
        break missingId;
      }

      id = R.id.item20002;
      LinearLayout item20002 = ViewBindings.findChildViewById(rootView, id);
      if (item20002 == null) {
        break missingId;
      }

      id = R.id.item20003;
      LinearLayout item20003 = ViewBindings.findChildViewById(rootView, id);
      if (item20003 == null) {
        break missingId;
      }

      id = R.id.item20004;
      LinearLayout item20004 = ViewBindings.findChildViewById(rootView, id);
      if (item20004 == null) {
        break missingId;
      }

      id = R.id.item20005;
      LinearLayout item20005 = ViewBindings.findChildViewById(rootView, id);
      if (item20005 == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. The cast throws
      // ClassCastException if the bound root is not a RelativeLayout.
      return new Fragment3WidgetBinding((RelativeLayout) rootView, item20001, item20002, item20003,
          item20004, item20005);
    }
    // id is the last id assigned before the break. For example, a missing item20004 yields its
    // resource name, and item20005 is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
