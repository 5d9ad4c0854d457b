/*
 * Binds the widget_date_level_3 layout to twenty-five typed child views plus its RelativeLayout
 * root. The two inflate overloads turn the layout into views and then funnel into bind, which also
 * accepts a tree built elsewhere. bind looks the children up one by one and either passes all of
 * them to the private constructor or stops at the first absent id. In that case it raises a
 * NullPointerException naming the absent id, so a returned binding always holds every view.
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
 * The fields are public and final and are set once by the private constructor. Because bind
 * constructs an object only after every lookup succeeds, none of the fields is ever null.
 */
public final class WidgetDateLevel3Binding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout; getRoot hands it back.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bigText1;

  @NonNull
  public final TextView bigText2;

  @NonNull
  public final TextView bigText3;

  @NonNull
  public final TextView bigText4;

  @NonNull
  public final TextView bigText5;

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
  public final TextView time;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tips2;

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
   * Receives the root and the twenty-five children in the same order bind found them; it stores
   * the references and does nothing else.
   */
  private WidgetDateLevel3Binding(@NonNull RelativeLayout rootView, @NonNull TextView bigText1,
      @NonNull TextView bigText2, @NonNull TextView bigText3, @NonNull TextView bigText4,
      @NonNull TextView bigText5, @NonNull TextView date1, @NonNull TextView date2,
      @NonNull TextView date3, @NonNull TextView date4, @NonNull TextView date5,
      @NonNull ImageView statusImage, @NonNull TextView time, @NonNull TextView tips,
      @NonNull TextView tips2, @NonNull TextView week1, @NonNull TextView week2,
      @NonNull TextView week3, @NonNull TextView week4, @NonNull TextView week5,
      @NonNull ImageView weekMark1, @NonNull ImageView weekMark2, @NonNull ImageView weekMark3,
      @NonNull ImageView weekMark4, @NonNull ImageView weekMark5, @NonNull ImageView widgetBack) {
    this.rootView = rootView;
    this.bigText1 = bigText1;
    this.bigText2 = bigText2;
    this.bigText3 = bigText3;
    this.bigText4 = bigText4;
    this.bigText5 = bigText5;
    this.date1 = date1;
    this.date2 = date2;
    this.date3 = date3;
    this.date4 = date4;
    this.date5 = date5;
    this.statusImage = statusImage;
    this.time = time;
    this.tips = tips;
    this.tips2 = tips2;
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
   * Shorthand for inflating with no parent and no attachment, so the root has no layout parameters
   * from a container.
   */
  @NonNull
  public static WidgetDateLevel3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDateLevel3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root, which
    // bind casts to RelativeLayout. With true it would return the parent instead.
    View root = inflater.inflate(R.layout.widget_date_level_3, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it. When
    // attachToParent is false, parent only lends its layout parameters and the tree stays
    // detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order bigText1 through bigText5, date1 through date5, statusImage, time,
   * tips, tips2, week1 through week5, weekMark1 through weekMark5, then widgetBack. If several
   * views are absent, only the earliest in this order is reported.
   */
  @NonNull
  public static WidgetDateLevel3Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. Whichever statement breaks out, id therefore names the
    // view that was not found.
    missingId: {
      id = R.id.bigText1;
      TextView bigText1 = ViewBindings.findChildViewById(rootView, id);
      if (bigText1 == null) {
        break missingId;
      }

      id = R.id.bigText2;
      TextView bigText2 = ViewBindings.findChildViewById(rootView, id);
      if (bigText2 == null) {
        break missingId;
      }

      id = R.id.bigText3;
      TextView bigText3 = ViewBindings.findChildViewById(rootView, id);
      if (bigText3 == null) {
        break missingId;
      }

      id = R.id.bigText4;
      TextView bigText4 = ViewBindings.findChildViewById(rootView, id);
      if (bigText4 == null) {
        break missingId;
      }

      id = R.id.bigText5;
      TextView bigText5 = ViewBindings.findChildViewById(rootView, id);
      if (bigText5 == null) {
        break missingId;
      }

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

      // time, tips and tips2 are looked up between statusImage and the week views. A failure here
      // means bigText1 to date5 and statusImage were all found.
      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips2;
      TextView tips2 = ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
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

      // Reached only when all twenty-five lookups returned views. The cast throws
      // ClassCastException if the root passed in is not a RelativeLayout, regardless of its
      // children.
      return new WidgetDateLevel3Binding((RelativeLayout) rootView, bigText1, bigText2, bigText3,
          bigText4, bigText5, date1, date2, date3, date4, date5, statusImage, time, tips, tips2,
          week1, week2, week3, week4, week5, weekMark1, weekMark2, weekMark3, weekMark4, weekMark5,
          widgetBack);
    }
    // Example: a tree that has every bigText view but lacks date1 leaves id at R.id.date1, so the
    // message ends with a name such as package:id/date1. getResourceName throws
    // Resources.NotFoundException if that id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
