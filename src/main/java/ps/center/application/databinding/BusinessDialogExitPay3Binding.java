/*
 * Turns R.layout.business_dialog_exit_pay3 into typed references to eighteen of its views. The two
 * inflate overloads create the tree and pass its root to bind. bind requires each listed ID and
 * builds the binding only if all are found. Several fields share names with those in
 * BusinessActivityPay3Binding, such as freeDay, payCheckBox and spareLabel, but here they hold
 * views of this layout. submit is a TextView in this layout, not a RelativeLayout.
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
 * View binding for R.layout.business_dialog_exit_pay3, the pay page's retention dialog.
 */
public final class BusinessDialogExitPay3Binding implements ViewBinding {
  /**
   * The dialog layout's root; bind casts it to RelativeLayout, so a different root type fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bottomLabel;

  @NonNull
  public final TextView centerClick;

  @NonNull
  public final LinearLayout checkboxLayout1;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView dingyueshuoming;

  @NonNull
  public final TextView freeDay;

  @NonNull
  public final TextView lastClick;

  @NonNull
  public final TextView leftClick;

  /**
   * An ImageView whose content is not set by this binding; the caller decides what it displays.
   */
  @NonNull
  public final ImageView loadImage;

  /**
   * An ImageView, so any checked or unchecked look comes from the drawable the caller sets, not
   * from view state.
   */
  @NonNull
  public final ImageView payCheckBox;

  @NonNull
  public final TextView permissionTipsText;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView rightClick;

  @NonNull
  public final TextView spareLabel;

  /**
   * Here a TextView, whereas the pay page's submit is a RelativeLayout; code shared between the
   * two screens must not assume one type.
   */
  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView topLabel;

  @NonNull
  public final TextView typeName1;

  @NonNull
  public final TextView typeName2;

  /**
   * Private; bind calls it only after all eighteen lookups return views, so each field is
   * non-null.
   */
  private BusinessDialogExitPay3Binding(@NonNull RelativeLayout rootView, @NonNull TextView bottomLabel, @NonNull TextView centerClick, @NonNull LinearLayout checkboxLayout1, @NonNull ImageView closeBtn, @NonNull TextView dingyueshuoming, @NonNull TextView freeDay, @NonNull TextView lastClick, @NonNull TextView leftClick, @NonNull ImageView loadImage, @NonNull ImageView payCheckBox, @NonNull TextView permissionTipsText, @NonNull TextView price, @NonNull TextView rightClick, @NonNull TextView spareLabel, @NonNull TextView submit, @NonNull TextView topLabel, @NonNull TextView typeName1, @NonNull TextView typeName2) {
    this.rootView = rootView;
    this.bottomLabel = bottomLabel;
    this.centerClick = centerClick;
    this.checkboxLayout1 = checkboxLayout1;
    this.closeBtn = closeBtn;
    this.dingyueshuoming = dingyueshuoming;
    this.freeDay = freeDay;
    this.lastClick = lastClick;
    this.leftClick = leftClick;
    this.loadImage = loadImage;
    this.payCheckBox = payCheckBox;
    this.permissionTipsText = permissionTipsText;
    this.price = price;
    this.rightClick = rightClick;
    this.spareLabel = spareLabel;
    this.submit = submit;
    this.topLabel = topLabel;
    this.typeName1 = typeName1;
    this.typeName2 = typeName2;
  }

  /**
   * Hands back the root stored at bind time, for use as the dialog's content view.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessDialogExitPay3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, giving a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDialogExitPay3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the false flag leaves attaching to the check just
    // below.
    View root = inflater.inflate(R.layout.business_dialog_exit_pay3, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is checked by bind only after it has been inflated and possibly attached.
    return bind(root);
  }

  /**
   * Checks the IDs in a fixed order, bottomLabel first and typeName2 last, and stops at the first
   * one absent, so only that one appears in the exception.
   */
  @NonNull
  public static BusinessDialogExitPay3Binding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so it always names the view being searched for when a break
    // happens.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception.
    missingId: {
      id = R.id.bottomLabel;
      TextView bottomLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomLabel == null) {
        break missingId;
      }

      id = R.id.centerClick;
      TextView centerClick = ViewBindings.findChildViewById(rootView, id);
      if (centerClick == null) {
        break missingId;
      }

      id = R.id.checkboxLayout1;
      LinearLayout checkboxLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLayout1 == null) {
        break missingId;
      }

      id = R.id.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.dingyueshuoming;
      TextView dingyueshuoming = ViewBindings.findChildViewById(rootView, id);
      if (dingyueshuoming == null) {
        break missingId;
      }

      id = R.id.freeDay;
      TextView freeDay = ViewBindings.findChildViewById(rootView, id);
      if (freeDay == null) {
        break missingId;
      }

      id = R.id.lastClick;
      TextView lastClick = ViewBindings.findChildViewById(rootView, id);
      if (lastClick == null) {
        break missingId;
      }

      id = R.id.leftClick;
      TextView leftClick = ViewBindings.findChildViewById(rootView, id);
      if (leftClick == null) {
        break missingId;
      }

      id = R.id.loadImage;
      ImageView loadImage = ViewBindings.findChildViewById(rootView, id);
      if (loadImage == null) {
        break missingId;
      }

      id = R.id.payCheckBox;
      ImageView payCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (payCheckBox == null) {
        break missingId;
      }

      id = R.id.permissionTipsText;
      TextView permissionTipsText = ViewBindings.findChildViewById(rootView, id);
      if (permissionTipsText == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rightClick;
      TextView rightClick = ViewBindings.findChildViewById(rootView, id);
      if (rightClick == null) {
        break missingId;
      }

      id = R.id.spareLabel;
      TextView spareLabel = ViewBindings.findChildViewById(rootView, id);
      if (spareLabel == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.topLabel;
      TextView topLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLabel == null) {
        break missingId;
      }

      id = R.id.typeName1;
      TextView typeName1 = ViewBindings.findChildViewById(rootView, id);
      if (typeName1 == null) {
        break missingId;
      }

      id = R.id.typeName2;
      TextView typeName2 = ViewBindings.findChildViewById(rootView, id);
      if (typeName2 == null) {
        break missingId;
      }

      // All eighteen views were found, so construction cannot receive a null.
      return new BusinessDialogExitPay3Binding((RelativeLayout) rootView, bottomLabel, centerClick, checkboxLayout1, closeBtn, dingyueshuoming, freeDay, lastClick, leftClick, loadImage, payCheckBox, permissionTipsText, price, rightClick, spareLabel, submit, topLabel, typeName1, typeName2);
    }
    // Resolves the failed ID to its package:id/entry name so the exception names the missing view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
