/*
 * Turns R.layout.business_activity_clock_receive_vip into typed references to ten of its views.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks each view up by
 * ID and creates the binding only if every one is found. Callers then read the views as final
 * fields instead of calling findViewById.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ps.center.application.R;

/**
 * View binding for R.layout.business_activity_clock_receive_vip, the clock-in-for-VIP screen.
 */
public final class BusinessActivityClockReceiveVipBinding implements ViewBinding {
  /**
   * The top-level view the binding was made from; bind casts it to RelativeLayout, so a layout
   * whose root is another type fails with ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clockBtn;

  @NonNull
  public final LinearLayout clockLayout;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ImageView returnBtn;

  @NonNull
  public final TextView targetDay;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView totalDay;

  @NonNull
  public final TextView vipType;

  /**
   * Private, and only bind calls it, after every lookup has returned a view, so none of these
   * fields is ever null.
   */
  private BusinessActivityClockReceiveVipBinding(@NonNull RelativeLayout rootView, @NonNull TextView clockBtn, @NonNull LinearLayout clockLayout, @NonNull TextView desc, @NonNull ImageView image, @NonNull RecyclerView list, @NonNull ImageView returnBtn, @NonNull TextView targetDay, @NonNull ImageView topImage, @NonNull TextView totalDay, @NonNull TextView vipType) {
    this.rootView = rootView;
    this.clockBtn = clockBtn;
    this.clockLayout = clockLayout;
    this.desc = desc;
    this.image = image;
    this.list = list;
    this.returnBtn = returnBtn;
    this.targetDay = targetDay;
    this.topImage = topImage;
    this.totalDay = totalDay;
    this.vipType = vipType;
  }

  /**
   * Returns the same root object that bind received, not a new view.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessActivityClockReceiveVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessActivityClockReceiveVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while the false flag
    // keeps it detached so attaching stays under this method's control.
    View root = inflater.inflate(R.layout.business_activity_clock_receive_vip, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root goes through the same ID checks whether or not it was attached.
    return bind(root);
  }

  /**
   * Looks up the IDs in a fixed order, from clockBtn to vipType; the first one not found ends the
   * search, so only that ID is reported even if later ones are absent too.
   */
  @NonNull
  public static BusinessActivityClockReceiveVipBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the ID of the view that was missing.
    int id;
    missingId: {
      id = R.id.clockBtn;
      TextView clockBtn = ViewBindings.findChildViewById(rootView, id);
      if (clockBtn == null) {
        break missingId;
      }

      id = R.id.clockLayout;
      LinearLayout clockLayout = ViewBindings.findChildViewById(rootView, id);
      if (clockLayout == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.returnBtn;
      ImageView returnBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnBtn == null) {
        break missingId;
      }

      id = R.id.targetDay;
      TextView targetDay = ViewBindings.findChildViewById(rootView, id);
      if (targetDay == null) {
        break missingId;
      }

      id = R.id.topImage;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.totalDay;
      TextView totalDay = ViewBindings.findChildViewById(rootView, id);
      if (totalDay == null) {
        break missingId;
      }

      id = R.id.vipType;
      TextView vipType = ViewBindings.findChildViewById(rootView, id);
      if (vipType == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new BusinessActivityClockReceiveVipBinding((RelativeLayout) rootView, clockBtn, clockLayout, desc, image, list, returnBtn, targetDay, topImage, totalDay, vipType);
    }
    // Converts the numeric ID into its resource name, of the form package:id/entry, so the message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
