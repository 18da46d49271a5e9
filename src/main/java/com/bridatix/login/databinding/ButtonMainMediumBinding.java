/*
 * Wraps the button_main_medium layout, whose ConstraintLayout root contains the btnApply text view
 * and the btnIcon image view. Its structure matches the large and small button bindings, and only
 * the inflated layout resource differs. Both inflate overloads end in bind, which returns a
 * binding with both fields set or throws naming the first missing id.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class ButtonMainMediumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PoTextView btnApply;

  @NonNull
  public final AppCompatImageView btnIcon;

  private ButtonMainMediumBinding(@NonNull ConstraintLayout rootView, @NonNull PoTextView btnApply,
      @NonNull AppCompatImageView btnIcon) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnIcon = btnIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonMainMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ButtonMainMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the root itself because attachToParent false is passed; addView then
    // attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.button_main_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonMainMediumBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The block exits early on the first null; a missing btnIcon leaves id at R.id.btnIcon for the
    // message below.
    missingId: {
      id = R.id.btnApply;
      PoTextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnIcon;
      AppCompatImageView btnIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnIcon == null) {
        break missingId;
      }

      return new ButtonMainMediumBinding((ConstraintLayout) rootView, btnApply, btnIcon);
    }
    // getResourceName yields the package:type/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
