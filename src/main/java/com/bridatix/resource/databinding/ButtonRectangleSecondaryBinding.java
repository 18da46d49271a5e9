/*
 * Binds the button_rectangle_secondary layout, a LinearLayout root with a btnCancel text view.
 * Each inflate overload ends in bind, which requires btnCancel. If the lookup returns null, bind
 * throws a NullPointerException carrying its resource name; otherwise it wraps the root as both
 * rootView and btnRootView.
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

public final class ButtonRectangleSecondaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null by construction: bind throws before reaching the constructor if the view is absent.
   */
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final LinearLayout btnRootView;

  private ButtonRectangleSecondaryBinding(@NonNull LinearLayout rootView,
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
  public static ButtonRectangleSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonRectangleSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind gets the layout root itself; addView attaches it
    // later and needs a non-null parent.
    View root = inflater.inflate(R.layout.button_rectangle_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonRectangleSecondaryBinding bind(@NonNull View rootView) {
    int id = R.id.btnCancel;
    AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
    if (btnCancel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Same reference as the root passed to the constructor, so btnRootView and getRoot return one
    // view.
    LinearLayout btnRootView = (LinearLayout) rootView;

    return new ButtonRectangleSecondaryBinding((LinearLayout) rootView, btnCancel, btnRootView);
  }
}
