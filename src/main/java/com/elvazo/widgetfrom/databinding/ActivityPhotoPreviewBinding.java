/*
 * Binds the activity_photo_preview layout: a RelativeLayout root with a download Button, an
 * ImageView named image, a RoundTextView for permission tips and a return ImageView. inflate
 * builds the view tree and passes it to bind. bind resolves the four children by id and returns
 * them together, or throws for the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.widgetfrom.R;

import ps.center.views.layout.RoundTextView;

public final class ActivityPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button download;

  @NonNull
  public final ImageView image;

  /**
   * Typed as the RoundTextView from ps.center.views.layout, so code using it gets that class's
   * methods without casting.
   */
  @NonNull
  public final RoundTextView permissionTipsText;

  @NonNull
  public final ImageView returnBtn;

  private ActivityPhotoPreviewBinding(@NonNull RelativeLayout rootView, @NonNull Button download,
      @NonNull ImageView image, @NonNull RoundTextView permissionTipsText,
      @NonNull ImageView returnBtn) {
    this.rootView = rootView;
    this.download = download;
    this.image = image;
    this.permissionTipsText = permissionTipsText;
    this.returnBtn = returnBtn;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params do not come from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoPreviewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Children resolve in the order download, image, permissionTipsText, returnBtn. The first
      // null decides which id is reported.
      id = R.id.download;
      Button download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.permissionTipsText;
      RoundTextView permissionTipsText = ViewBindings.findChildViewById(rootView, id);
      if (permissionTipsText == null) {
        break missingId;
      }

      id = R.id.returnBtn;
      ImageView returnBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnBtn == null) {
        break missingId;
      }

      // Every child is present at this point, and only here is rootView cast to RelativeLayout.
      return new ActivityPhotoPreviewBinding((RelativeLayout) rootView, download, image,
          permissionTipsText, returnBtn);
    }
    // getResourceName turns the int id into a readable name, for example one ending in
    // id/download, and appends it to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
