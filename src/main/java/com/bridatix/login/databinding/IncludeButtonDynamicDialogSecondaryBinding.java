/*
 * Mirrors the primary dialog button binding for the include_button_dynamic_dialog_secondary
 * layout. It exposes the btnCancel text view and the LinearLayout root, which is also stored as
 * btnRootView. inflate routes through bind, and bind either returns the holder after one lookup or
 * throws naming btnCancel.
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

public final class IncludeButtonDynamicDialogSecondaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnCancel;

  /**
   * Holds the same object as rootView, so changing its padding or visibility changes the whole
   * layout.
   */
  @NonNull
  public final LinearLayout btnRootView;

  private IncludeButtonDynamicDialogSecondaryBinding(@NonNull LinearLayout rootView,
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
  public static IncludeButtonDynamicDialogSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeButtonDynamicDialogSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_button_dynamic_dialog_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeButtonDynamicDialogSecondaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      // Only btnCancel is searched for; a missing one sends control past the return to the throw
      // below.
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The root layout doubles as the button container.
      LinearLayout btnRootView = (LinearLayout) rootView;

      // Both LinearLayout arguments are the same reference; a root of another class fails at this
      // cast with ClassCastException.
      return new IncludeButtonDynamicDialogSecondaryBinding((LinearLayout) rootView, btnCancel,
          btnRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
