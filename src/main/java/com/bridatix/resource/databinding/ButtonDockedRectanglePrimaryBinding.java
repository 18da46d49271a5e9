/*
 * Binds the button_docked_rectangle_primary layout, whose LinearLayout root holds a text view with
 * id btnApply. inflate builds the tree and hands the root to bind. bind throws a
 * NullPointerException naming btnApply if it is missing; otherwise it stores the root twice, as
 * rootView and as btnRootView.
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

public final class ButtonDockedRectanglePrimaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnApply;

  /**
   * Same object as the private rootView and getRoot, exposed as a public field.
   */
  @NonNull
  public final LinearLayout btnRootView;

  private ButtonDockedRectanglePrimaryBinding(@NonNull LinearLayout rootView,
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
  public static ButtonDockedRectanglePrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonDockedRectanglePrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.button_docked_rectangle_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonDockedRectanglePrimaryBinding bind(@NonNull View rootView) {
    int id = R.id.btnApply;
    AppCompatTextView btnApply = ViewBindings.findChildViewById(rootView, id);
    if (btnApply == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast makes a root that is not a LinearLayout fail with ClassCastException, but only
    // after the btnApply lookup has succeeded.
    LinearLayout btnRootView = (LinearLayout) rootView;

    return new ButtonDockedRectanglePrimaryBinding((LinearLayout) rootView, btnApply, btnRootView);
  }
}
