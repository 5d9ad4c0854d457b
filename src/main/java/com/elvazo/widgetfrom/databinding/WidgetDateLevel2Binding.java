/*
 * Binds the widget_date_level_2 layout to typed references to its views. Both inflate overloads
 * build the view tree from that layout and then hand it to bind, and callers that already hold a
 * tree can call bind directly. bind looks up eighteen child views by id and passes them, together
 * with the RelativeLayout root, to the private constructor. If any lookup fails, no binding is
 * returned; the first missing id is reported by resource name in a NullPointerException.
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

/**
 * Each view is held as one final reference. Instances come only from bind, which calls the private
 * constructor after every lookup has returned non-null, so no field is null once an object exists.
 */
public final class WidgetDateLevel2Binding implements ViewBinding {
  /**
   * Root of the bound tree. It is returned by getRoot and is the same view that bind was given,
   * cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView date1;

  @NonNull
  public final TextView date2;

  @NonNull
  public final TextView date3;

  @NonNull
  public final TextView date4;

  @NonNull
  public final TextView date5;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView week1;

  @NonNull
  public final TextView week2;

  @NonNull
  public final TextView week3;

  @NonNull
  public final TextView week4;

  @NonNull
  public final TextView week5;

  @NonNull
  public final ImageView weekMark1;

  @NonNull
  public final ImageView weekMark2;

  @NonNull
  public final ImageView weekMark3;

  @NonNull
  public final ImageView weekMark4;

  @NonNull
  public final ImageView weekMark5;

  @NonNull
  public final ImageView widgetBack;

  /**
   * Only bind calls this, with views it has already checked for null; each reference is stored as
   * passed.
   */
  private WidgetDateLevel2Binding(@NonNull RelativeLayout rootView, @NonNull TextView date1,
      @NonNull TextView date2, @NonNull TextView date3, @NonNull TextView date4,
      @NonNull TextView date5, @NonNull ImageView statusImage, @NonNull TextView tips,
      @NonNull TextView week1, @NonNull TextView week2, @NonNull TextView week3,
      @NonNull TextView week4, @NonNull TextView week5, @NonNull ImageView weekMark1,
      @NonNull ImageView weekMark2, @NonNull ImageView weekMark3, @NonNull ImageView weekMark4,
      @NonNull ImageView weekMark5, @NonNull ImageView widgetBack) {
    this.rootView = rootView;
    this.date1 = date1;
    this.date2 = date2;
    this.date3 = date3;
    this.date4 = date4;
    this.date5 = date5;
    this.statusImage = statusImage;
    this.tips = tips;
    this.week1 = week1;
    this.week2 = week2;
    this.week3 = week3;
    this.week4 = week4;
    this.week5 = week5;
    this.weekMark1 = weekMark1;
    this.weekMark2 = weekMark2;
    this.weekMark3 = weekMark3;
    this.weekMark4 = weekMark4;
    this.weekMark5 = weekMark5;
    this.widgetBack = widgetBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root gets no layout parameters from a
   * container. Use the three-argument form when the parent's parameters matter.
   */
  @NonNull
  public static WidgetDateLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDateLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the returned View is the layout root and not the parent.
    // bind needs this because it casts that view to RelativeLayout; a given parent still supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.widget_date_level_2, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws; this call is the
    // only step that links the tree to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks ids up in a fixed order, date1 through widgetBack, and keeps the current one in id so
   * the failure path can name it. The first null result skips all later lookups.
   */
  @NonNull
  public static WidgetDateLevel2Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block is the only way to reach the throw below; a full pass
    // returns from inside it.
    missingId: {
      id = R.id.date1;
      TextView date1 = ViewBindings.findChildViewById(rootView, id);
      if (date1 == null) {
        break missingId;
      }

      id = R.id.date2;
      TextView date2 = ViewBindings.findChildViewById(rootView, id);
      if (date2 == null) {
        break missingId;
      }

      id = R.id.date3;
      TextView date3 = ViewBindings.findChildViewById(rootView, id);
      if (date3 == null) {
        break missingId;
      }

      id = R.id.date4;
      TextView date4 = ViewBindings.findChildViewById(rootView, id);
      if (date4 == null) {
        break missingId;
      }

      id = R.id.date5;
      TextView date5 = ViewBindings.findChildViewById(rootView, id);
      if (date5 == null) {
        break missingId;
      }

      id = R.id.statusImage;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.week1;
      TextView week1 = ViewBindings.findChildViewById(rootView, id);
      if (week1 == null) {
        break missingId;
      }

      id = R.id.week2;
      TextView week2 = ViewBindings.findChildViewById(rootView, id);
      if (week2 == null) {
        break missingId;
      }

      id = R.id.week3;
      TextView week3 = ViewBindings.findChildViewById(rootView, id);
      if (week3 == null) {
        break missingId;
      }

      id = R.id.week4;
      TextView week4 = ViewBindings.findChildViewById(rootView, id);
      if (week4 == null) {
        break missingId;
      }

      id = R.id.week5;
      TextView week5 = ViewBindings.findChildViewById(rootView, id);
      if (week5 == null) {
        break missingId;
      }

      id = R.id.weekMark1;
      ImageView weekMark1 = ViewBindings.findChildViewById(rootView, id);
      if (weekMark1 == null) {
        break missingId;
      }

      id = R.id.weekMark2;
      ImageView weekMark2 = ViewBindings.findChildViewById(rootView, id);
      if (weekMark2 == null) {
        break missingId;
      }

      id = R.id.weekMark3;
      ImageView weekMark3 = ViewBindings.findChildViewById(rootView, id);
      if (weekMark3 == null) {
        break missingId;
      }

      id = R.id.weekMark4;
      ImageView weekMark4 = ViewBindings.findChildViewById(rootView, id);
      if (weekMark4 == null) {
        break missingId;
      }

      id = R.id.weekMark5;
      ImageView weekMark5 = ViewBindings.findChildViewById(rootView, id);
      if (weekMark5 == null) {
        break missingId;
      }

      id = R.id.widgetBack;
      ImageView widgetBack = ViewBindings.findChildViewById(rootView, id);
      if (widgetBack == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a RelativeLayout. Any other root type
      // throws ClassCastException here even when every child was found.
      return new WidgetDateLevel2Binding((RelativeLayout) rootView, date1, date2, date3, date4,
          date5, statusImage, tips, week1, week2, week3, week4, week5, weekMark1, weekMark2,
          weekMark3, weekMark4, weekMark5, widgetBack);
    }
    // Example: if date1 to date4 are found but date5 is not, id still holds R.id.date5, and the
    // message ends with its full name in the form package:id/date5.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
