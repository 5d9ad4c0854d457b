/*
 * Binds the activity_crop_preview layout: a RelativeLayout root with a title bar, a bottom bar, a
 * PhotoView, an edit TextView, a RecyclerView for the photo list and a submit Button. Both inflate
 * overloads end in bind, the single place where views are resolved. bind returns a complete
 * binding or throws for the first id it cannot find.
 */
package com.elvazo.widgetfrom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.widgetfrom.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class ActivityCropPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Here the cropImage id holds a PhotoView, while in activity_crop the same id is a
   * CropImageView. Each binding types an id by its own layout.
   */
  @NonNull
  public final PhotoView cropImage;

  @NonNull
  public final TextView editPhoto;

  @NonNull
  public final RecyclerView photosList;

  @NonNull
  public final Button submit;

  @NonNull
  public final RelativeLayout titleLayout;

  private ActivityCropPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull PhotoView cropImage,
      @NonNull TextView editPhoto, @NonNull RecyclerView photosList, @NonNull Button submit,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.cropImage = cropImage;
    this.editPhoto = editPhoto;
    this.photosList = photosList;
    this.submit = submit;
    this.titleLayout = titleLayout;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCropPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, which gives a detached view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCropPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_crop_preview, parent, false);
    // With attachToParent true the parent must be non-null, because it receives the view here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCropPreviewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups go in field order. When several views are missing, the message names bottomLayout
      // ahead of the others.
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.cropImage;
      PhotoView cropImage = ViewBindings.findChildViewById(rootView, id);
      if (cropImage == null) {
        break missingId;
      }

      id = R.id.editPhoto;
      TextView editPhoto = ViewBindings.findChildViewById(rootView, id);
      if (editPhoto == null) {
        break missingId;
      }

      id = R.id.photosList;
      RecyclerView photosList = ViewBindings.findChildViewById(rootView, id);
      if (photosList == null) {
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

      // Built only after all six lookups have returned non-null.
      return new ActivityCropPreviewBinding((RelativeLayout) rootView, bottomLayout, cropImage,
          editPhoto, photosList, submit, titleLayout);
    }
    // Turns the failing id back into its resource name for the message. For example, the message
    // ends in id/photosList when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
