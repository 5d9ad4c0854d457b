/*
 * Wraps the views of the activity_photo_select layout in one object so callers read them as typed
 * fields instead of searching by id. Both inflate overloads end in bind, which looks for list,
 * returnBtn, submit, submitLayout and titleLayout under the root in that order. It builds the
 * object only when all five are found, and the first missing one aborts with an exception. The
 * fields are final, so an instance never changes after construction.
 */
package com.elvazo.widgetfrom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.widgetfrom.R;

public final class ActivityPhotoSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView returnBtn;

  @NonNull
  public final Button submit;

  @NonNull
  public final RelativeLayout submitLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Private, so bind is the only caller, and every field has already passed its null check when it
   * is stored.
   */
  private ActivityPhotoSelectBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView list,
      @NonNull ImageView returnBtn, @NonNull Button submit,
      @NonNull RelativeLayout submitLayout, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.list = list;
    this.returnBtn = returnBtn;
    this.submit = submit;
    this.submitLayout = submitLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets the parent supply layout params while
    // leaving addView to the flag below. A true flag with a null parent throws
    // NullPointerException at parent.addView.
    View root = inflater.inflate(R.layout.activity_photo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoSelectBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.returnBtn;
      ImageView returnBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnBtn == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.submitLayout;
      RelativeLayout submitLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityPhotoSelectBinding((RelativeLayout) rootView, list, returnBtn, submit,
          submitLayout, titleLayout);
    }
    // Example: if returnBtn is absent, id still holds R.id.returnBtn, so the message names that
    // resource and the lookups from submit onward never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
