/*
 * Turns R.layout.business_fragment_mine into typed references to thirteen of its views. The
 * inflate overloads create the tree and pass its root to bind. bind builds the binding only if
 * every listed ID is present. The views are exposed as final fields, and the binding sets nothing
 * on them itself.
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
import androidx.viewbinding.ViewBindings;

import ps.center.application.R;

/**
 * View binding for R.layout.business_fragment_mine, the mine tab.
 */
public final class BusinessFragmentMineBinding implements ViewBinding {
  /**
   * Root of the mine layout; bind casts it to RelativeLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView itemAgreement;

  @NonNull
  public final TextView itemPrivacy;

  @NonNull
  public final TextView itemVersion;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final TextView userId;

  /**
   * A RelativeLayout grouping the banner area, held separately from vipBtn, vipLogo, vipTips and
   * vipTitle, which are looked up as their own views.
   */
  @NonNull
  public final RelativeLayout vipBanner;

  @NonNull
  public final TextView vipBtn;

  @NonNull
  public final ImageView vipLogo;

  @NonNull
  public final TextView vipTips;

  @NonNull
  public final TextView vipTitle;

  /**
   * Private and reached only from bind after all thirteen lookups succeed, so no field is null.
   */
  private BusinessFragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar, @NonNull TextView itemAgreement, @NonNull TextView itemPrivacy, @NonNull TextView itemVersion, @NonNull LinearLayout listLayout, @NonNull TextView nickname, @NonNull ImageView topImage, @NonNull TextView userId, @NonNull RelativeLayout vipBanner, @NonNull TextView vipBtn, @NonNull ImageView vipLogo, @NonNull TextView vipTips, @NonNull TextView vipTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.itemAgreement = itemAgreement;
    this.itemPrivacy = itemPrivacy;
    this.itemVersion = itemVersion;
    this.listLayout = listLayout;
    this.nickname = nickname;
    this.topImage = topImage;
    this.userId = userId;
    this.vipBanner = vipBanner;
    this.vipBtn = vipBtn;
    this.vipLogo = vipLogo;
    this.vipTips = vipTips;
    this.vipTitle = vipTitle;
  }

  /**
   * Returns the root given to bind, the view to return from a fragment's view creation or add to a
   * container.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated detached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachToRoot stays false and attaching is handled
    // below.
    View root = inflater.inflate(R.layout.business_fragment_mine, parent, false);
    // attachToParent true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the tree is validated the same way by bind.
    return bind(root);
  }

  /**
   * Looks up IDs in the order avatar through vipTitle; the first one absent ends the search, so a
   * layout missing both nickname and userId reports only nickname.
   */
  @NonNull
  public static BusinessFragmentMineBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure path can name the ID that was not found.
    int id;
    // Leaving this block by break is the only way to reach the exception; finishing it returns the
    // binding.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.itemAgreement;
      TextView itemAgreement = ViewBindings.findChildViewById(rootView, id);
      if (itemAgreement == null) {
        break missingId;
      }

      id = R.id.itemPrivacy;
      TextView itemPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacy == null) {
        break missingId;
      }

      id = R.id.itemVersion;
      TextView itemVersion = ViewBindings.findChildViewById(rootView, id);
      if (itemVersion == null) {
        break missingId;
      }

      id = R.id.listLayout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.topImage;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.userId;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.vipBanner;
      RelativeLayout vipBanner = ViewBindings.findChildViewById(rootView, id);
      if (vipBanner == null) {
        break missingId;
      }

      id = R.id.vipBtn;
      TextView vipBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipBtn == null) {
        break missingId;
      }

      id = R.id.vipLogo;
      ImageView vipLogo = ViewBindings.findChildViewById(rootView, id);
      if (vipLogo == null) {
        break missingId;
      }

      id = R.id.vipTips;
      TextView vipTips = ViewBindings.findChildViewById(rootView, id);
      if (vipTips == null) {
        break missingId;
      }

      id = R.id.vipTitle;
      TextView vipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }

      // Reached only when every one of the thirteen views was found.
      return new BusinessFragmentMineBinding((RelativeLayout) rootView, avatar, itemAgreement, itemPrivacy, itemVersion, listLayout, nickname, topImage, userId, vipBanner, vipBtn, vipLogo, vipTips, vipTitle);
    }
    // Maps the failed numeric ID to its package:id/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message combines a fixed prefix with that name, thrown as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
