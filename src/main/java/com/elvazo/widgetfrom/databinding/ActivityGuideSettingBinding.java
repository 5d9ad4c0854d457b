/*
 * Binds the activity_guide_setting layout: a RelativeLayout root with a title bar, a return
 * ImageView, a guide ImageView and a TextView for the widget name. inflate passes the tree to
 * bind. bind resolves all four children or throws for the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.widgetfrom.R;

public final class ActivityGuideSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final ImageView returnBtn;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView widgetName;

  /**
   * The constructor is private, so instances come only from bind.
   */
  private ActivityGuideSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView guideImage, @NonNull ImageView returnBtn,
      @NonNull RelativeLayout titleLayout, @NonNull TextView widgetName) {
    this.rootView = rootView;
    this.guideImage = guideImage;
    this.returnBtn = returnBtn;
    this.titleLayout = titleLayout;
    this.widgetName = widgetName;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. Attaching is a separate, optional step.
    View root = inflater.inflate(R.layout.activity_guide_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideSettingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // guideImage is looked up first. If it and later views are absent, the error names
      // guideImage.
      id = R.id.guideImage;
      ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.returnBtn;
      ImageView returnBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnBtn == null) {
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

      // All four children are non-null here. rootView is cast to RelativeLayout, so a root of
      // another class throws ClassCastException.
      return new ActivityGuideSettingBinding((RelativeLayout) rootView, guideImage, returnBtn,
          titleLayout, widgetName);
    }
    // The id left over from the break is the one reported. For example, returnBtn is named when
    // only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
