/*
 * Holds typed references into the activity_crop layout: a RelativeLayout root, a title bar, a
 * bottom bar, a CropImageView and four ImageView buttons. inflate builds the view tree and hands
 * it to bind. bind looks up every child by id and either returns a binding holding all seven or
 * throws, naming the first one that is absent. bind can also be called directly on a view that was
 * inflated elsewhere.
 */
package com.elvazo.widgetfrom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.widgetfrom.R;
import com.theartofdev.edmodo.cropper.CropImageView;

public final class ActivityCropBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView cancelBtn;

  /**
   * Held as the cropper library's own type, so callers can use its methods without casting.
   */
  @NonNull
  public final CropImageView cropImage;

  @NonNull
  public final ImageView leftBtn;

  @NonNull
  public final ImageView rightBtn;

  @NonNull
  public final ImageView submit;

  @NonNull
  public final RelativeLayout titleLayout;

  private ActivityCropBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView cancelBtn, @NonNull CropImageView cropImage, @NonNull ImageView leftBtn,
      @NonNull ImageView rightBtn, @NonNull ImageView submit,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cancelBtn = cancelBtn;
    this.cropImage = cropImage;
    this.leftBtn = leftBtn;
    this.rightBtn = rightBtn;
    this.submit = submit;
    this.titleLayout = titleLayout;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, only supplies layout params during inflation. The actual adding
    // happens on the next lines, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups search rootView's descendants in field order. A view found under an id but of
      // another class fails with ClassCastException at the assignment instead of breaking out.
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cropImage;
      CropImageView cropImage = ViewBindings.findChildViewById(rootView, id);
      if (cropImage == null) {
        break missingId;
      }

      id = R.id.leftBtn;
      ImageView leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      ImageView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.submit;
      ImageView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The root itself is cast to RelativeLayout.
      return new ActivityCropBinding((RelativeLayout) rootView, bottomLayout, cancelBtn, cropImage,
          leftBtn, rightBtn, submit, titleLayout);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing cropImage
    // produces a message ending in id/cropImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
