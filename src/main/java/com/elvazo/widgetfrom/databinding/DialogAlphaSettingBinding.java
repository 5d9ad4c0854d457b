/*
 * Maps the dialog_alpha_setting layout onto four typed fields: the close and submit ImageViews,
 * the seekBar SeekBar and the seekNumber TextView. Every creation path ends in bind, which looks
 * up each id in that order. bind returns a binding only when all four resolve, and otherwise
 * throws naming the first missing one.
 */
package com.elvazo.widgetfrom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.widgetfrom.R;

public final class DialogAlphaSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView seekNumber;

  /**
   * submit is declared as an ImageView here, so the view with this id in the layout must be one.
   */
  @NonNull
  public final ImageView submit;

  /**
   * Only bind calls this, after null-checking all four views.
   */
  private DialogAlphaSettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull SeekBar seekBar, @NonNull TextView seekNumber, @NonNull ImageView submit) {
    this.rootView = rootView;
    this.close = close;
    this.seekBar = seekBar;
    this.seekNumber = seekNumber;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlphaSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlphaSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and handled by the addView below, which needs a non-null parent
    // when the flag is true.
    View root = inflater.inflate(R.layout.dialog_alpha_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlphaSettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // Example: a root with close and seekBar but no seekNumber exits on the third check, so the
    // error names seekNumber and submit is not searched.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekNumber;
      TextView seekNumber = ViewBindings.findChildViewById(rootView, id);
      if (seekNumber == null) {
        break missingId;
      }

      id = R.id.submit;
      ImageView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogAlphaSettingBinding((RelativeLayout) rootView, close, seekBar, seekNumber,
          submit);
    }
    // getResourceName turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
