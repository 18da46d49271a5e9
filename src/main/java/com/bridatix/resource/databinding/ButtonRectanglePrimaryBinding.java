/*
 * Binds the button_rectangle_primary layout, a LinearLayout root with a btnApply text view.
 * inflate builds the tree and calls bind. bind throws a NullPointerException naming btnApply when
 * it cannot be found; otherwise it returns a binding whose btnRootView and rootView are the same
 * root.
 */
package com.bridatix.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.resource.R;

public final class ButtonRectanglePrimaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guaranteed non-null, since bind throws before construction when the lookup fails.
   */
  @NonNull
  public final AppCompatTextView btnApply;

  @NonNull
  public final LinearLayout btnRootView;

  private ButtonRectanglePrimaryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnApply, @NonNull LinearLayout btnRootView) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnRootView = btnRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonRectanglePrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent may be null; with true, addView is called on it after
   * inflation.
   */
  @NonNull
  public static ButtonRectanglePrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_rectangle_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonRectanglePrimaryBinding bind(@NonNull View rootView) {
    int id = R.id.btnApply;
    AppCompatTextView btnApply = ViewBindings.findChildViewById(rootView, id);
    if (btnApply == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Cast after the child lookup, so a wrong root type surfaces as ClassCastException only once
    // btnApply exists.
    LinearLayout btnRootView = (LinearLayout) rootView;

    return new ButtonRectanglePrimaryBinding((LinearLayout) rootView, btnApply, btnRootView);
  }
}
