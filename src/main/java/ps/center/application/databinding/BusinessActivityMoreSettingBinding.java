/*
 * Generated view binding for the business_activity_more_setting layout: it inflates that layout
 * and looks up its twelve required child views. inflate always goes through bind, which fetches
 * each view by id and throws if any is missing. The result holds final references, so callers
 * reach the views through its public fields instead of calling findViewById themselves. The root
 * view must be a RelativeLayout, because bind casts it to one.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ps.center.application.R;

/**
 * Holds one inflated instance of the layout. Every field is set once in the private constructor
 * and only bind creates instances, so all the references are non-null.
 */
public final class BusinessActivityMoreSettingBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the RelativeLayout type rather than a
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView beianInfo;

  @NonNull
  public final LinearLayout beianLayout;

  @NonNull
  public final RelativeLayout item1;

  @NonNull
  public final RelativeLayout item2;

  @NonNull
  public final RelativeLayout item3;

  @NonNull
  public final RelativeLayout item4;

  @NonNull
  public final RelativeLayout item5;

  @NonNull
  public final RelativeLayout item6;

  @NonNull
  public final RelativeLayout item7;

  @NonNull
  public final RelativeLayout item8;

  @NonNull
  public final ImageView returnBtn;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * Private so that every instance has passed the missing-view checks in bind.
   */
  private BusinessActivityMoreSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView beianInfo, @NonNull LinearLayout beianLayout, @NonNull RelativeLayout item1,
      @NonNull RelativeLayout item2, @NonNull RelativeLayout item3, @NonNull RelativeLayout item4,
      @NonNull RelativeLayout item5, @NonNull RelativeLayout item6, @NonNull RelativeLayout item7,
      @NonNull RelativeLayout item8, @NonNull ImageView returnBtn,
      @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.beianInfo = beianInfo;
    this.beianLayout = beianLayout;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4 = item4;
    this.item5 = item5;
    this.item6 = item6;
    this.item7 = item7;
    this.item8 = item8;
    this.returnBtn = returnBtn;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from XML are not applied to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false on purpose and adds the view below, so that root is always
    // the layout's own top view and can be passed to bind. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.business_activity_more_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessActivityMoreSettingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error after the block can name the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. The checks run in
    // field order, so only the first missing id is reported; for example, if item3 is missing, the
    // message names item3 even if item4 is missing too.
    missingId: {
      id = R.id.beianInfo;
      TextView beianInfo = rootView.findViewById(id);
      if (beianInfo == null) {
        break missingId;
      }

      id = R.id.beianLayout;
      LinearLayout beianLayout = rootView.findViewById(id);
      if (beianLayout == null) {
        break missingId;
      }

      id = R.id.item1;
      RelativeLayout item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      RelativeLayout item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      RelativeLayout item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4;
      RelativeLayout item4 = rootView.findViewById(id);
      if (item4 == null) {
        break missingId;
      }

      id = R.id.item5;
      RelativeLayout item5 = rootView.findViewById(id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item6;
      RelativeLayout item6 = rootView.findViewById(id);
      if (item6 == null) {
        break missingId;
      }

      id = R.id.item7;
      RelativeLayout item7 = rootView.findViewById(id);
      if (item7 == null) {
        break missingId;
      }

      id = R.id.item8;
      RelativeLayout item8 = rootView.findViewById(id);
      if (item8 == null) {
        break missingId;
      }

      id = R.id.returnBtn;
      ImageView returnBtn = rootView.findViewById(id);
      if (returnBtn == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new BusinessActivityMoreSettingBinding((RelativeLayout) rootView, beianInfo,
          beianLayout, item1, item2, item3, item4, item5, item6, item7, item8, returnBtn,
          titleLayout);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
