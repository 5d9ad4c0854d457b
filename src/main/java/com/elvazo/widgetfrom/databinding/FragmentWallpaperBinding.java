/*
 * Binds the fragment_wallpaper layout: a RelativeLayout root with an ImageView, a
 * SmartRefreshLayout and a RecyclerView. inflate builds the tree and passes it to bind. bind
 * requires all three children before creating the holder and otherwise throws a
 * NullPointerException naming the first missing one.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentWallpaperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView wallpaperList;

  private FragmentWallpaperBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerImage, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView wallpaperList) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.refreshLayout = refreshLayout;
    this.wallpaperList = wallpaperList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the method's result is the layout root. Attaching, when
    // requested, happens only through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wallpaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The result is typed as SmartRefreshLayout, so a view found under this id that is of
      // another class throws ClassCastException here.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.wallpaperList;
      RecyclerView wallpaperList = ViewBindings.findChildViewById(rootView, id);
      if (wallpaperList == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three children exist. Any other root
      // type throws ClassCastException.
      return new FragmentWallpaperBinding((RelativeLayout) rootView, bannerImage, refreshLayout,
          wallpaperList);
    }
    // For example, if bannerImage is found but refreshLayout is not, id holds R.id.refreshLayout
    // and wallpaperList is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
