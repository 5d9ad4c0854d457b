/*
 * Turns R.layout.business_activity_pay3 into typed references to nineteen of its views. The
 * inflate overloads build the tree and hand the root to bind. bind requires every listed ID to be
 * present before constructing the binding, and throws otherwise. The views are plain TextViews,
 * ImageViews, LinearLayouts, one RelativeLayout and one RecyclerView. The binding only exposes
 * them and sets no text, listeners or adapters itself.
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
 * View binding for R.layout.business_activity_pay3, the pay page.
 */
public final class BusinessActivityPay3Binding implements ViewBinding {
  /**
   * Root of the inflated pay layout; bind casts it to RelativeLayout, so a root of any other type
   * throws ClassCastException before the binding exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView bigTitleFreeDay;

  @NonNull
  public final LinearLayout checkboxLayout;

  @NonNull
  public final ImageView clockIcon;

  @NonNull
  public final TextView dingyueshuoming;

  @NonNull
  public final TextView freeDay;

  /**
   * An ImageView rather than a CheckBox, so it has no checked state of its own; whatever it shows
   * is set by the code that uses this binding.
   */
  @NonNull
  public final ImageView payCheckBox;

  @NonNull
  public final LinearLayout payTypeWeChat;

  @NonNull
  public final LinearLayout payTypeZFB;

  /**
   * The binding sets neither an adapter nor a layout manager here; both are left to the caller.
   */
  @NonNull
  public final RecyclerView priceList;

  @NonNull
  public final ImageView returnBtn;

  @NonNull
  public final TextView spareLabel;

  /**
   * A RelativeLayout, not a button or TextView, so its text lives in a separate view (submitText)
   * rather than on submit itself.
   */
  @NonNull
  public final RelativeLayout submit;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView title;

  /**
   * Like zfbCheck, an ImageView with no checked state, paired by name with weChatText and the
   * payTypeWeChat layout.
   */
  @NonNull
  public final ImageView weChatCheck;

  @NonNull
  public final TextView weChatText;

  @NonNull
  public final ImageView zfbCheck;

  @NonNull
  public final TextView zfbText;

  /**
   * Private and called only from bind once all nineteen views are found, so every public field is
   * non-null from the start.
   */
  private BusinessActivityPay3Binding(@NonNull RelativeLayout rootView, @NonNull TextView agreementText, @NonNull TextView bigTitleFreeDay, @NonNull LinearLayout checkboxLayout, @NonNull ImageView clockIcon, @NonNull TextView dingyueshuoming, @NonNull TextView freeDay, @NonNull ImageView payCheckBox, @NonNull LinearLayout payTypeWeChat, @NonNull LinearLayout payTypeZFB, @NonNull RecyclerView priceList, @NonNull ImageView returnBtn, @NonNull TextView spareLabel, @NonNull RelativeLayout submit, @NonNull TextView submitText, @NonNull TextView title, @NonNull ImageView weChatCheck, @NonNull TextView weChatText, @NonNull ImageView zfbCheck, @NonNull TextView zfbText) {
    this.rootView = rootView;
    this.agreementText = agreementText;
    this.bigTitleFreeDay = bigTitleFreeDay;
    this.checkboxLayout = checkboxLayout;
    this.clockIcon = clockIcon;
    this.dingyueshuoming = dingyueshuoming;
    this.freeDay = freeDay;
    this.payCheckBox = payCheckBox;
    this.payTypeWeChat = payTypeWeChat;
    this.payTypeZFB = payTypeZFB;
    this.priceList = priceList;
    this.returnBtn = returnBtn;
    this.spareLabel = spareLabel;
    this.submit = submit;
    this.submitText = submitText;
    this.title = title;
    this.weChatCheck = weChatCheck;
    this.weChatText = weChatText;
    this.zfbCheck = zfbCheck;
    this.zfbText = zfbText;
  }

  /**
   * Returns the root held since bind, the view to set as content or add to a container.
   */
  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessActivityPay3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is built detached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessActivityPay3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot is false here and attaching, if
    // wanted, happens below.
    View root = inflater.inflate(R.layout.business_activity_pay3, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a required ID still throws even when the
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Searches IDs in the listed order, agreementText first and zfbText last; the first one that is
   * absent breaks out of the block, so a layout lacking both freeDay and title reports only
   * freeDay.
   */
  @NonNull
  public static BusinessActivityPay3Binding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so the code after the block knows which one failed.
    int id;
    // Leaving this labeled block early is the only route to the exception below; normal completion
    // always returns.
    missingId: {
      id = R.id.agreementText;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.bigTitleFreeDay;
      TextView bigTitleFreeDay = ViewBindings.findChildViewById(rootView, id);
      if (bigTitleFreeDay == null) {
        break missingId;
      }

      id = R.id.checkboxLayout;
      LinearLayout checkboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkboxLayout == null) {
        break missingId;
      }

      id = R.id.clockIcon;
      ImageView clockIcon = ViewBindings.findChildViewById(rootView, id);
      if (clockIcon == null) {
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

      id = R.id.payCheckBox;
      ImageView payCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (payCheckBox == null) {
        break missingId;
      }

      id = R.id.payTypeWeChat;
      LinearLayout payTypeWeChat = ViewBindings.findChildViewById(rootView, id);
      if (payTypeWeChat == null) {
        break missingId;
      }

      id = R.id.payTypeZFB;
      LinearLayout payTypeZFB = ViewBindings.findChildViewById(rootView, id);
      if (payTypeZFB == null) {
        break missingId;
      }

      id = R.id.priceList;
      RecyclerView priceList = ViewBindings.findChildViewById(rootView, id);
      if (priceList == null) {
        break missingId;
      }

      id = R.id.returnBtn;
      ImageView returnBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnBtn == null) {
        break missingId;
      }

      id = R.id.spareLabel;
      TextView spareLabel = ViewBindings.findChildViewById(rootView, id);
      if (spareLabel == null) {
        break missingId;
      }

      id = R.id.submit;
      // Expected to be a RelativeLayout here, unlike the TextView of the same name in the exit
      // dialog binding.
      RelativeLayout submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.submitText;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.weChatCheck;
      ImageView weChatCheck = ViewBindings.findChildViewById(rootView, id);
      if (weChatCheck == null) {
        break missingId;
      }

      id = R.id.weChatText;
      TextView weChatText = ViewBindings.findChildViewById(rootView, id);
      if (weChatText == null) {
        break missingId;
      }

      id = R.id.zfbCheck;
      ImageView zfbCheck = ViewBindings.findChildViewById(rootView, id);
      if (zfbCheck == null) {
        break missingId;
      }

      id = R.id.zfbText;
      TextView zfbText = ViewBindings.findChildViewById(rootView, id);
      if (zfbText == null) {
        break missingId;
      }

      // Every lookup succeeded, so the binding can be built with all nineteen views.
      return new BusinessActivityPay3Binding((RelativeLayout) rootView, agreementText, bigTitleFreeDay, checkboxLayout, clockIcon, dingyueshuoming, freeDay, payCheckBox, payTypeWeChat, payTypeZFB, priceList, returnBtn, spareLabel, submit, submitText, title, weChatCheck, weChatText, zfbCheck, zfbText);
    }
    // getResourceName maps the failed numeric ID back to a name like package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, with the missing resource name appended to a fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
