/*
 * Binds the button_rectangle_primary_small layout: a LinearLayout root holding a text view with id
 * btnCancel. inflate builds the tree and hands the root to bind. bind fails with a
 * NullPointerException naming btnCancel if it is missing; otherwise it returns a binding exposing
 * btnCancel and the root as btnRootView.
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

public final class ButtonRectanglePrimarySmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  /**
   * Holds the very object stored in rootView and returned by getRoot.
   */
  @NonNull
  public final LinearLayout btnRootView;

  private ButtonRectanglePrimarySmallBinding(@NonNull LinearLayout rootView,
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
  public static ButtonRectanglePrimarySmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonRectanglePrimarySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, so passing attachToParent true with a null
    // parent throws a NullPointerException at that call.
    View root = inflater.inflate(R.layout.button_rectangle_primary_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonRectanglePrimarySmallBinding bind(@NonNull View rootView) {
    int id = R.id.btnCancel;
    AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
    if (btnCancel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast after btnCancel is found, so any non-LinearLayout root fails here with
    // ClassCastException.
    LinearLayout btnRootView = (LinearLayout) rootView;

    return new ButtonRectanglePrimarySmallBinding((LinearLayout) rootView, btnCancel, btnRootView);
  }
}
