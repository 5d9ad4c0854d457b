/*
 * Binds the dialog_play_setting layout to two typed fields, close and list, plus its
 * RelativeLayout root. inflate builds the tree and bind resolves close, then list, under the root,
 * building the binding only when both are present.
 */
package com.elvazo.widgetfrom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.widgetfrom.R;

public final class DialogPlaySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView list;

  /**
   * Private, reached only after bind has found both views.
   */
  private DialogPlaySettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.close = close;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_play_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaySettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // With only two checks, a missing close is reported even when list is also absent, because
    // close is checked first.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new DialogPlaySettingBinding((RelativeLayout) rootView, close, list);
    }
    // Names the missing view by its resource name in the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
