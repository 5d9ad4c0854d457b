/*
 * Holds typed references to seven views of activity_widget_setting, among them a RoundTextView,
 * two FrameLayouts named preview and settingsLayout, a returnBtn ImageView and a submit Button. A
 * caller gets an instance from a LayoutInflater through inflate or from an existing root through
 * bind. Both routes meet in bind, which resolves the ids in declared order and constructs the
 * binding only if every one resolves. A missing view ends the process with an exception naming it,
 * so a half-filled binding is never returned.
 */
package com.elvazo.widgetfrom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.widgetfrom.R;

import ps.center.views.layout.RoundTextView;

public final class ActivityWidgetSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RoundTextView from ps.center.views.layout, so the view with this id must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundTextView permissionTipsText;

  @NonNull
  public final FrameLayout preview;

  @NonNull
  public final ImageView returnBtn;

  @NonNull
  public final FrameLayout settingsLayout;

  @NonNull
  public final Button submit;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView widgetName;

  /**
   * Private and reached only from bind, which guarantees all seven arguments are non-null.
   */
  private ActivityWidgetSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView permissionTipsText, @NonNull FrameLayout preview,
      @NonNull ImageView returnBtn, @NonNull FrameLayout settingsLayout, @NonNull Button submit,
      @NonNull RelativeLayout titleLayout, @NonNull TextView widgetName) {
    this.rootView = rootView;
    this.permissionTipsText = permissionTipsText;
    this.preview = preview;
    this.returnBtn = returnBtn;
    this.settingsLayout = settingsLayout;
    this.submit = submit;
    this.titleLayout = titleLayout;
    this.widgetName = widgetName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Exposes the root with its concrete RelativeLayout type rather than plain View.
    return rootView;
  }

  @NonNull
  public static ActivityWidgetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached shorthand: null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWidgetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The addView below is the only
    // place the root gets attached, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_widget_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWidgetSettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // Example: if settingsLayout is missing, four lookups run (permissionTipsText, preview,
    // returnBtn, settingsLayout), and the exception names settingsLayout while submit and the rest
    // are skipped.
    missingId: {
      id = R.id.permissionTipsText;
      RoundTextView permissionTipsText = ViewBindings.findChildViewById(rootView, id);
      if (permissionTipsText == null) {
        break missingId;
      }

      id = R.id.preview;
      FrameLayout preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.returnBtn;
      ImageView returnBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnBtn == null) {
        break missingId;
      }

      id = R.id.settingsLayout;
      FrameLayout settingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLayout == null) {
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

      // Argument order must match the private constructor's parameter order; the root cast fails
      // with ClassCastException unless the layout's root is a RelativeLayout.
      return new ActivityWidgetSettingBinding((RelativeLayout) rootView, permissionTipsText,
          preview, returnBtn, settingsLayout, submit, titleLayout, widgetName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The text is the fixed prefix plus the resource name looked up for the id that broke out of
    // the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
