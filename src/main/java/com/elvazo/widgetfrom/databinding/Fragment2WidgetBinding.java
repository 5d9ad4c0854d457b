/*
 * Builds typed access to the fragment2_widget layout. Either inflate call creates the view tree
 * and passes it to bind, which looks up five LinearLayout children by id. The holder is created
 * only when all five are found. It keeps the RelativeLayout root and those children in final
 * fields that are set once, so callers read them directly instead of searching the tree again.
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

public final class Fragment2WidgetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout item10001;

  @NonNull
  public final LinearLayout item10002;

  @NonNull
  public final LinearLayout item10003;

  @NonNull
  public final LinearLayout item10004;

  @NonNull
  public final LinearLayout item10005;

  private Fragment2WidgetBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout item10001,
      @NonNull LinearLayout item10002, @NonNull LinearLayout item10003,
      @NonNull LinearLayout item10004, @NonNull LinearLayout item10005) {
    this.rootView = rootView;
    this.item10001 = item10001;
    this.item10002 = item10002;
    this.item10003 = item10003;
    this.item10004 = item10004;
    this.item10005 = item10005;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment2WidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment2WidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and the
    // returned View is the layout root rather than the parent. A null parent with attachToParent
    // true fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment2_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment2WidgetBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any lookup that returns null breaks out of this block past the constructor call, and id is
    // left holding the child that was not found.
    missingId: {
      id = R.id.item10001;
      LinearLayout item10001 = ViewBindings.findChildViewById(rootView, id);
      if (item10001 == null) {
        break missingId;
      }

      id = R.id.item10002;
      LinearLayout item10002 = ViewBindings.findChildViewById(rootView, id);
      if (item10002 == null) {
        break missingId;
      }

      id = R.id.item10003;
      LinearLayout item10003 = ViewBindings.findChildViewById(rootView, id);
      if (item10003 == null) {
        break missingId;
      }

      id = R.id.item10004;
      LinearLayout item10004 = ViewBindings.findChildViewById(rootView, id);
      if (item10004 == null) {
        break missingId;
      }

      id = R.id.item10005;
      LinearLayout item10005 = ViewBindings.findChildViewById(rootView, id);
      if (item10005 == null) {
        break missingId;
      }

      return new Fragment2WidgetBinding((RelativeLayout) rootView, item10001, item10002, item10003,
          item10004, item10005);
    }
    // Example: if item10001 and item10002 are found but item10003 is not, id still holds
    // R.id.item10003. The message then ends with that entry's full name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
