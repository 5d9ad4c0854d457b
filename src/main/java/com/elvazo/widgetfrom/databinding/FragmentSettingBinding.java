/*
 * Binds the fragment_setting layout: a LinearLayout root with six required children. These are two
 * LinearLayouts, two TextViews and two RecyclerViews. inflate creates the tree and delegates to
 * bind. bind searches the children in a fixed order and constructs the holder only when every one
 * is present. The views are then read through final public fields that never change after
 * construction.
 */
package com.elvazo.widgetfrom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.widgetfrom.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alphaBtn;

  @NonNull
  public final TextView alphaNumber;

  @NonNull
  public final RecyclerView backColorList;

  @NonNull
  public final RecyclerView fontColorList;

  @NonNull
  public final TextView location;

  @NonNull
  public final LinearLayout selectLocation;

  /**
   * Private, so the only way to get an instance is through bind, which passes six non-null views.
   */
  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout alphaBtn,
      @NonNull TextView alphaNumber, @NonNull RecyclerView backColorList,
      @NonNull RecyclerView fontColorList, @NonNull TextView location,
      @NonNull LinearLayout selectLocation) {
    this.rootView = rootView;
    this.alphaBtn = alphaBtn;
    this.alphaNumber = alphaNumber;
    this.backColorList = backColorList;
    this.fontColorList = fontColorList;
    this.location = location;
    this.selectLocation = selectLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and no attaching. The root therefore gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View as this layout's own root, which bind requires;
    // the parent still contributes layout parameters.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Six searches follow in a fixed order. Each one sets id first, so a break always leaves id
      // naming the child just searched.
      id = R.id.alphaBtn;
      LinearLayout alphaBtn = ViewBindings.findChildViewById(rootView, id);
      if (alphaBtn == null) {
        break missingId;
      }

      id = R.id.alphaNumber;
      TextView alphaNumber = ViewBindings.findChildViewById(rootView, id);
      if (alphaNumber == null) {
        break missingId;
      }

      id = R.id.backColorList;
      RecyclerView backColorList = ViewBindings.findChildViewById(rootView, id);
      if (backColorList == null) {
        break missingId;
      }

      id = R.id.fontColorList;
      RecyclerView fontColorList = ViewBindings.findChildViewById(rootView, id);
      if (fontColorList == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.selectLocation;
      LinearLayout selectLocation = ViewBindings.findChildViewById(rootView, id);
      if (selectLocation == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind receives a root that is not a
      // LinearLayout, and only after all six children are found.
      return new FragmentSettingBinding((LinearLayout) rootView, alphaBtn, alphaNumber, backColorList,
          fontColorList, location, selectLocation);
    }
    // Example: if alphaBtn, alphaNumber and backColorList are found but fontColorList is not, the
    // message names fontColorList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
