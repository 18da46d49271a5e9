/*
 * Binds the include_button_dynamic_dialog_primary layout: a LinearLayout root wrapping the
 * btnApply text view. bind makes one lookup by id and exposes the root twice, once through getRoot
 * and once as btnRootView, so both names refer to the same object.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;

public final class IncludeButtonDynamicDialogPrimaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnApply;

  /**
   * Since this is the root itself, it has no id lookup and can never be the cause of the
   * missing-view exception.
   */
  @NonNull
  public final LinearLayout btnRootView;

  private IncludeButtonDynamicDialogPrimaryBinding(@NonNull LinearLayout rootView,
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
  public static IncludeButtonDynamicDialogPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeButtonDynamicDialogPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is returned rather than the parent because attachToRoot is false; addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.include_button_dynamic_dialog_primary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeButtonDynamicDialogPrimaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnApply;
      // btnApply is the sole required child, so it is the only id the failure path can name.
      AppCompatTextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      // The root layout doubles as the button container.
      LinearLayout btnRootView = (LinearLayout) rootView;

      return new IncludeButtonDynamicDialogPrimaryBinding((LinearLayout) rootView, btnApply,
          btnRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
