/*
 * Binds the fragment1_widget layout to nine typed fields under a RelativeLayout root: six
 * LinearLayouts named item110001 to item110006 and three TextViews. Only item110001, item110002
 * and item110005 have a matching Name TextView. A binding is made only through bind, reached
 * directly or after inflate. bind looks up all nine ids in field order and builds the object only
 * when each one resolves. A missing id stops the lookups and throws with that id's resource name.
 */
package com.elvazo.widgetfrom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.widgetfrom.R;

public final class Fragment1WidgetBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * item110003, item110004 and item110006 have no Name field, so their text, if any, is not
   * reachable through this binding.
   */
  @NonNull
  public final LinearLayout item110001;

  @NonNull
  public final TextView item110001Name;

  @NonNull
  public final LinearLayout item110002;

  @NonNull
  public final TextView item110002Name;

  @NonNull
  public final LinearLayout item110003;

  @NonNull
  public final LinearLayout item110004;

  @NonNull
  public final LinearLayout item110005;

  @NonNull
  public final TextView item110005Name;

  @NonNull
  public final LinearLayout item110006;

  /**
   * Takes ten arguments in field order, and the call in bind must pass them in that same order.
   * Because arguments of the same type line up by position, a swapped pair would still compile but
   * store the wrong views.
   */
  private Fragment1WidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout item110001, @NonNull TextView item110001Name,
      @NonNull LinearLayout item110002, @NonNull TextView item110002Name,
      @NonNull LinearLayout item110003, @NonNull LinearLayout item110004,
      @NonNull LinearLayout item110005, @NonNull TextView item110005Name,
      @NonNull LinearLayout item110006) {
    this.rootView = rootView;
    this.item110001 = item110001;
    this.item110001Name = item110001Name;
    this.item110002 = item110002;
    this.item110002Name = item110002Name;
    this.item110003 = item110003;
    this.item110004 = item110004;
    this.item110005 = item110005;
    this.item110005Name = item110005Name;
    this.item110006 = item110006;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment1WidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment1WidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, and the flag below decides whether the root is added to
    // the parent.
    View root = inflater.inflate(R.layout.fragment1_widget, parent, false);
    // A true flag with a null parent throws NullPointerException at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment1WidgetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    // Example: if item110003 is missing, five lookups run (item110001, item110001Name, item110002,
    // item110002Name, item110003), and the error names item110003 while the last four are skipped.
    missingId: {
      id = R.id.item110001;
      LinearLayout item110001 = ViewBindings.findChildViewById(rootView, id);
      if (item110001 == null) {
        break missingId;
      }

      id = R.id.item110001Name;
      TextView item110001Name = ViewBindings.findChildViewById(rootView, id);
      if (item110001Name == null) {
        break missingId;
      }

      id = R.id.item110002;
      LinearLayout item110002 = ViewBindings.findChildViewById(rootView, id);
      if (item110002 == null) {
        break missingId;
      }

      id = R.id.item110002Name;
      TextView item110002Name = ViewBindings.findChildViewById(rootView, id);
      if (item110002Name == null) {
        break missingId;
      }

      id = R.id.item110003;
      LinearLayout item110003 = ViewBindings.findChildViewById(rootView, id);
      if (item110003 == null) {
        break missingId;
      }

      id = R.id.item110004;
      LinearLayout item110004 = ViewBindings.findChildViewById(rootView, id);
      if (item110004 == null) {
        break missingId;
      }

      id = R.id.item110005;
      LinearLayout item110005 = ViewBindings.findChildViewById(rootView, id);
      if (item110005 == null) {
        break missingId;
      }

      id = R.id.item110005Name;
      TextView item110005Name = ViewBindings.findChildViewById(rootView, id);
      if (item110005Name == null) {
        break missingId;
      }

      id = R.id.item110006;
      LinearLayout item110006 = ViewBindings.findChildViewById(rootView, id);
      if (item110006 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, and every child has already been found
      // non-null.
      return new Fragment1WidgetBinding((RelativeLayout) rootView, item110001, item110001Name,
          item110002, item110002Name, item110003, item110004, item110005, item110005Name,
          item110006);
    }
    // Resolves the failing id to its resource name so the exception shows which of the nine views
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
