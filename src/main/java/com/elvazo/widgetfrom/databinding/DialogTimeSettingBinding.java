/*
 * Provides typed access to four views of dialog_time_setting: a close ImageView, a list
 * RecyclerView, and the submit and title TextViews. Both inflate overloads pass their root to
 * bind. bind resolves the ids in that order and calls the private constructor only when all four
 * are found, and otherwise throws naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.widgetfrom.R;

public final class DialogTimeSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView list;

  /**
   * submit is a TextView in this layout, so code treating it as a Button would not compile.
   */
  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  /**
   * Reached only through bind, which has already null-checked each view.
   */
  private DialogTimeSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView list, @NonNull TextView submit, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.list = list;
    this.submit = submit;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens in the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_time_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeSettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // Example: if list is missing, the block exits after two lookups with id at R.id.list, and
    // submit and title are never searched.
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

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new DialogTimeSettingBinding((RelativeLayout) rootView, close, list, submit, title);
    }
    // The exception text ends with the resource name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
