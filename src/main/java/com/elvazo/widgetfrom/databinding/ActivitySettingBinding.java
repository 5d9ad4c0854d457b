/*
 * Gives typed access to the six named views of activity_setting: cancel, list, notLayout, submit,
 * titleLayout and widgetName. Creation runs from inflate to bind to the private constructor. bind
 * checks the views one by one in that order and either returns a binding with every field set or
 * throws, naming the first id it could not find. The root view is kept privately and handed out
 * through getRoot.
 */
package com.elvazo.widgetfrom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.widgetfrom.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as the layout's RelativeLayout root
   * rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout notLayout;

  @NonNull
  public final Button submit;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView widgetName;

  /**
   * Only reached from bind after all six lookups succeed, so no field is ever stored as null.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancel,
      @NonNull RecyclerView list, @NonNull LinearLayout notLayout, @NonNull Button submit,
      @NonNull RelativeLayout titleLayout, @NonNull TextView widgetName) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.list = list;
    this.notLayout = notLayout;
    this.submit = submit;
    this.titleLayout = titleLayout;
    this.widgetName = widgetName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: with a null parent the view gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done by hand afterwards, so bind receives the inflated
    // root itself whether or not it was attached.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // Lookup order decides which id the error reports: with both notLayout and submit missing, the
    // exception names notLayout because its check runs first.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.notLayout;
      LinearLayout notLayout = ViewBindings.findChildViewById(rootView, id);
      if (notLayout == null) {
        break missingId;
      }

      id = R.id.submit;
      Button submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.widgetName;
      TextView widgetName = ViewBindings.findChildViewById(rootView, id);
      if (widgetName == null) {
        break missingId;
      }

      // The cast assumes the inflated or supplied root is a RelativeLayout and throws
      // ClassCastException otherwise.
      return new ActivitySettingBinding((RelativeLayout) rootView, cancel, list, notLayout, submit,
          titleLayout, widgetName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name from getResources, so the failing
    // id is readable in the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
