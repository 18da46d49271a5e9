/*
 * Binds the button_docked_rectangle_secondary layout: a LinearLayout root with a btnCancel text
 * view inside. inflate creates the tree and passes its root to bind, which looks up btnCancel. If
 * btnCancel is absent, bind throws a NullPointerException carrying its resource name; otherwise it
 * builds the binding with the root as both rootView and btnRootView.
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

public final class ButtonDockedRectangleSecondaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  /**
   * Refers to the same LinearLayout as rootView, so changes made through either one affect a
   * single view.
   */
  @NonNull
  public final LinearLayout btnRootView;

  private ButtonDockedRectangleSecondaryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull LinearLayout btnRootView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRootView = btnRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonDockedRectangleSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonDockedRectangleSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. When attachToParent is true, addView
    // attaches the root afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.button_docked_rectangle_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonDockedRectangleSecondaryBinding bind(@NonNull View rootView) {
    int id = R.id.btnCancel;
    AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
    if (btnCancel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root of any other class fails this cast with ClassCastException.
    LinearLayout btnRootView = (LinearLayout) rootView;

    return new ButtonDockedRectangleSecondaryBinding((LinearLayout) rootView, btnCancel,
        btnRootView);
  }
}
