/*
 * Exposes the two child views of the include_menu_round_button layout through final fields, with
 * the ConstraintLayout root returned by getRoot. Inflation runs through the three-argument
 * inflate, which inflates detached, optionally adds the root to a parent and passes it to bind.
 * bind fails fast with the name of the first missing id.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;

/**
 * View binding for the include_menu_round_button layout: a round button icon with a title.
 */
public final class IncludeMenuRoundButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain ImageView, so any ImageView subclass under this id is accepted.
   */
  @NonNull
  public final ImageView ivBtnIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  private IncludeMenuRoundButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBtnIcon, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBtnIcon = ivBtnIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMenuRoundButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMenuRoundButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_menu_round_button, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMenuRoundButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The label lets both lookups share one failure path, and id records which lookup failed.
    missingId: {
      id = R.id.ivBtnIcon;
      ImageView ivBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludeMenuRoundButtonBinding((ConstraintLayout) rootView, ivBtnIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
