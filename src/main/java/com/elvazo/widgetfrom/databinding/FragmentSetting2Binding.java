/*
 * Binds the fragment_setting2 layout, whose root is a LinearLayout rather than a RelativeLayout.
 * It exposes a RecyclerView, two TextViews and two LinearLayouts. Both inflate methods produce the
 * tree and call bind. bind checks the five children in declaration order, then either constructs
 * the holder or throws a NullPointerException naming the first missing id.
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

public final class FragmentSetting2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView backImagesList;

  @NonNull
  public final TextView play;

  @NonNull
  public final LinearLayout playBtn;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout timeBtn;

  /**
   * The constructor is reachable only from bind, so every field refers to a view that was found in
   * the bound tree.
   */
  private FragmentSetting2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView backImagesList, @NonNull TextView play, @NonNull LinearLayout playBtn,
      @NonNull TextView time, @NonNull LinearLayout timeBtn) {
    this.rootView = rootView;
    this.backImagesList = backImagesList;
    this.play = play;
    this.playBtn = playBtn;
    this.time = time;
    this.timeBtn = timeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetting2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetting2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and addView below does that step separately. A true attachToParent
    // with a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.fragment_setting2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetting2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.backImagesList;
      // The assignment target fixes the expected type: a view with this id that is not a
      // RecyclerView throws ClassCastException instead of returning null.
      RecyclerView backImagesList = ViewBindings.findChildViewById(rootView, id);
      if (backImagesList == null) {
        break missingId;
      }

      id = R.id.play;
      TextView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.playBtn;
      LinearLayout playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeBtn;
      LinearLayout timeBtn = ViewBindings.findChildViewById(rootView, id);
      if (timeBtn == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if bind receives a tree whose root is
      // of another type.
      return new FragmentSetting2Binding((LinearLayout) rootView, backImagesList, play, playBtn,
          time, timeBtn);
    }
    // For example, if playBtn is absent, id holds R.id.playBtn, and time and timeBtn are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
