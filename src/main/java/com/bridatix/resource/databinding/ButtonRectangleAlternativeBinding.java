/*
 * Binds the button_rectangle_alternative layout, a LinearLayout root containing a btnAlternative
 * text view. Both inflate overloads end in bind, which requires btnAlternative. If the lookup
 * returns null, bind throws a NullPointerException with its resource name; otherwise it stores the
 * root under both rootView and btnRootView.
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

public final class ButtonRectangleAlternativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnAlternative;

  /**
   * Alias of rootView: bind passes the same cast root for both fields.
   */
  @NonNull
  public final LinearLayout btnRootView;

  private ButtonRectangleAlternativeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnAlternative, @NonNull LinearLayout btnRootView) {
    this.rootView = rootView;
    this.btnAlternative = btnAlternative;
    this.btnRootView = btnRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonRectangleAlternativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonRectangleAlternativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root for bind; addView
    // then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.button_rectangle_alternative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonRectangleAlternativeBinding bind(@NonNull View rootView) {
    int id = R.id.btnAlternative;
    AppCompatTextView btnAlternative = ViewBindings.findChildViewById(rootView, id);
    if (btnAlternative == null) {
      // getResourceName gives the package:type/entry form of the id, so the message names
      // btnAlternative.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    LinearLayout btnRootView = (LinearLayout) rootView;

    return new ButtonRectangleAlternativeBinding((LinearLayout) rootView, btnAlternative,
        btnRootView);
  }
}
