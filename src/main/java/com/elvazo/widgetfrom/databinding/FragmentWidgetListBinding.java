/*
 * Binds the fragment_widget_list layout. inflate builds the view tree, and bind finds the
 * RecyclerView with id widgetList and keeps it beside the root. bind throws NullPointerException
 * naming the id when that view is absent. The root must be a RelativeLayout or the cast in bind
 * fails.
 */
package com.elvazo.widgetfrom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvazo.widgetfrom.R;

/**
 * View binding for R.layout.fragment_widget_list, the list of one category's templates.
 */
public final class FragmentWidgetListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView widgetList;

  private FragmentWidgetListBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView widgetList) {
    this.rootView = rootView;
    this.widgetList = widgetList;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand, so bind receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_widget_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id that was
    // looked for, which the message below reports.
    missingId: {
      id = R.id.widgetList;
      RecyclerView widgetList = ViewBindings.findChildViewById(rootView, id);
      if (widgetList == null) {
        break missingId;
      }

      return new FragmentWidgetListBinding((RelativeLayout) rootView, widgetList);
    }
    // The full resource name, package and type included, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
