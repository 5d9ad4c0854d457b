/*
 * Gives typed access to the seventeen required views of the widget_battery_level_3 layout under a
 * RelativeLayout root: three numbered series of five views each, plus number and widgetBack.
 * inflate creates the tree from the layout and passes its root to bind. bind searches for each id
 * in a fixed order and stops at the first one that is absent. If all are present, it hands every
 * view to the private constructor, whose final fields keep them for the binding's lifetime. bind
 * can also wrap a tree inflated elsewhere, as long as the root type and every id match.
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

public final class WidgetBatteryLevel3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The max series has five ImageViews, bound from ids battery_3_max_image_1 through
   * battery_3_max_image_5. The field index equals the id suffix.
   */
  @NonNull
  public final ImageView battery3MaxImage1;

  @NonNull
  public final ImageView battery3MaxImage2;

  @NonNull
  public final ImageView battery3MaxImage3;

  @NonNull
  public final ImageView battery3MaxImage4;

  @NonNull
  public final ImageView battery3MaxImage5;

  /**
   * The min series has five ImageViews, bound from battery_3_min_image_1 through
   * battery_3_min_image_5 with the same index rule.
   */
  @NonNull
  public final ImageView battery3MinImage1;

  @NonNull
  public final ImageView battery3MinImage2;

  @NonNull
  public final ImageView battery3MinImage3;

  @NonNull
  public final ImageView battery3MinImage4;

  @NonNull
  public final ImageView battery3MinImage5;

  /**
   * The text series has five TextViews, bound from battery_3_text_1 through battery_3_text_5.
   */
  @NonNull
  public final TextView battery3Text1;

  @NonNull
  public final TextView battery3Text2;

  @NonNull
  public final TextView battery3Text3;

  @NonNull
  public final TextView battery3Text4;

  @NonNull
  public final TextView battery3Text5;

  @NonNull
  public final TextView number;

  @NonNull
  public final ImageView widgetBack;

  /**
   * Parameter order must match the argument list in bind. Ten parameters are ImageViews and six
   * are TextViews, so swapping two of the same type would still compile but store views in the
   * wrong fields.
   */
  private WidgetBatteryLevel3Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView battery3MaxImage1, @NonNull ImageView battery3MaxImage2,
      @NonNull ImageView battery3MaxImage3, @NonNull ImageView battery3MaxImage4,
      @NonNull ImageView battery3MaxImage5, @NonNull ImageView battery3MinImage1,
      @NonNull ImageView battery3MinImage2, @NonNull ImageView battery3MinImage3,
      @NonNull ImageView battery3MinImage4, @NonNull ImageView battery3MinImage5,
      @NonNull TextView battery3Text1, @NonNull TextView battery3Text2,
      @NonNull TextView battery3Text3, @NonNull TextView battery3Text4,
      @NonNull TextView battery3Text5, @NonNull TextView number, @NonNull ImageView widgetBack) {
    this.rootView = rootView;
    this.battery3MaxImage1 = battery3MaxImage1;
    this.battery3MaxImage2 = battery3MaxImage2;
    this.battery3MaxImage3 = battery3MaxImage3;
    this.battery3MaxImage4 = battery3MaxImage4;
    this.battery3MaxImage5 = battery3MaxImage5;
    this.battery3MinImage1 = battery3MinImage1;
    this.battery3MinImage2 = battery3MinImage2;
    this.battery3MinImage3 = battery3MinImage3;
    this.battery3MinImage4 = battery3MinImage4;
    this.battery3MinImage5 = battery3MinImage5;
    this.battery3Text1 = battery3Text1;
    this.battery3Text2 = battery3Text2;
    this.battery3Text3 = battery3Text3;
    this.battery3Text4 = battery3Text4;
    this.battery3Text5 = battery3Text5;
    this.number = number;
    this.widgetBack = widgetBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBatteryLevel3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBatteryLevel3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches. Attaching is done by hand below, while a given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.widget_battery_level_3, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBatteryLevel3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The id is set before each lookup, so on a break it still holds the view that failed. Order
      // is max 1 to 5, then min 1 to 5, text 1 to 5, number, widgetBack. A layout lacking both
      // battery_3_min_image_2 and battery_3_text_4 therefore reports only the min image.
      id = R.id.battery_3_max_image_1;
      ImageView battery3MaxImage1 = ViewBindings.findChildViewById(rootView, id);
      if (battery3MaxImage1 == null) {
        break missingId;
      }

      id = R.id.battery_3_max_image_2;
      ImageView battery3MaxImage2 = ViewBindings.findChildViewById(rootView, id);
      if (battery3MaxImage2 == null) {
        break missingId;
      }

      id = R.id.battery_3_max_image_3;
      ImageView battery3MaxImage3 = ViewBindings.findChildViewById(rootView, id);
      if (battery3MaxImage3 == null) {
        break missingId;
      }

      id = R.id.battery_3_max_image_4;
      ImageView battery3MaxImage4 = ViewBindings.findChildViewById(rootView, id);
      if (battery3MaxImage4 == null) {
        break missingId;
      }

      id = R.id.battery_3_max_image_5;
      ImageView battery3MaxImage5 = ViewBindings.findChildViewById(rootView, id);
      if (battery3MaxImage5 == null) {
        break missingId;
      }

      id = R.id.battery_3_min_image_1;
      ImageView battery3MinImage1 = ViewBindings.findChildViewById(rootView, id);
      if (battery3MinImage1 == null) {
        break missingId;
      }

      id = R.id.battery_3_min_image_2;
      ImageView battery3MinImage2 = ViewBindings.findChildViewById(rootView, id);
      if (battery3MinImage2 == null) {
        break missingId;
      }

      id = R.id.battery_3_min_image_3;
      ImageView battery3MinImage3 = ViewBindings.findChildViewById(rootView, id);
      if (battery3MinImage3 == null) {
        break missingId;
      }

      id = R.id.battery_3_min_image_4;
      ImageView battery3MinImage4 = ViewBindings.findChildViewById(rootView, id);
      if (battery3MinImage4 == null) {
        break missingId;
      }

      id = R.id.battery_3_min_image_5;
      ImageView battery3MinImage5 = ViewBindings.findChildViewById(rootView, id);
      if (battery3MinImage5 == null) {
        break missingId;
      }

      id = R.id.battery_3_text_1;
      TextView battery3Text1 = ViewBindings.findChildViewById(rootView, id);
      if (battery3Text1 == null) {
        break missingId;
      }

      id = R.id.battery_3_text_2;
      TextView battery3Text2 = ViewBindings.findChildViewById(rootView, id);
      if (battery3Text2 == null) {
        break missingId;
      }

      id = R.id.battery_3_text_3;
      TextView battery3Text3 = ViewBindings.findChildViewById(rootView, id);
      if (battery3Text3 == null) {
        break missingId;
      }

      id = R.id.battery_3_text_4;
      TextView battery3Text4 = ViewBindings.findChildViewById(rootView, id);
      if (battery3Text4 == null) {
        break missingId;
      }

      id = R.id.battery_3_text_5;
      TextView battery3Text5 = ViewBindings.findChildViewById(rootView, id);
      if (battery3Text5 == null) {
        break missingId;
      }

      // number and widgetBack are looked up last, so a layout that lacks them but also lacks any
      // numbered view reports the numbered view instead.
      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.widgetBack;
      ImageView widgetBack = ViewBindings.findChildViewById(rootView, id);
      if (widgetBack == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The cast throws
      // ClassCastException when the root is not a RelativeLayout, after every lookup has already
      // succeeded.
      return new WidgetBatteryLevel3Binding((RelativeLayout) rootView, battery3MaxImage1,
          battery3MaxImage2, battery3MaxImage3, battery3MaxImage4, battery3MaxImage5,
          battery3MinImage1, battery3MinImage2, battery3MinImage3, battery3MinImage4,
          battery3MinImage5, battery3Text1, battery3Text2, battery3Text3, battery3Text4,
          battery3Text5, number, widgetBack);
    }
    // The id is turned into its resource name so the exception names the missing layout entry, not
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
