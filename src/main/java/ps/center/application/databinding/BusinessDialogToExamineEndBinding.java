/*
 * Generated view binding for the business_dialog_to_examine_end layout, whose only required child
 * is the submit TextView. inflate delegates to bind, which either returns a binding holding the
 * RelativeLayout root and that view or throws a NullPointerException naming the missing id.
 */
package ps.center.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ps.center.application.R;

public final class BusinessDialogToExamineEndBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView submit;

  private BusinessDialogToExamineEndBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessDialogToExamineEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessDialogToExamineEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the root is added to the parent afterwards. This means
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.business_dialog_to_examine_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessDialogToExamineEndBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Reached only when submit was found. The root must be a RelativeLayout, or the cast throws.
      return new BusinessDialogToExamineEndBinding((RelativeLayout) rootView, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
