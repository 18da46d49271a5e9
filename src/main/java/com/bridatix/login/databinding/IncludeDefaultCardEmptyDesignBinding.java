/*
 * Holds typed references to the views of an empty-card layout whose root is a ConstraintLayout: an
 * arrow button, an icon and an add label. Both inflate overloads end in bind, which is the only
 * place an instance is built, so a binding either has every child or is never created.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;

public final class IncludeDefaultCardEmptyDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton ivArrowRight;

  @NonNull
  public final AppCompatImageView ivCardDefaultIcon;

  @NonNull
  public final AppCompatTextView tvCardAdd;

  private IncludeDefaultCardEmptyDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton ivArrowRight, @NonNull AppCompatImageView ivCardDefaultIcon,
      @NonNull AppCompatTextView tvCardAdd) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.ivCardDefaultIcon = ivCardDefaultIcon;
    this.tvCardAdd = tvCardAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDefaultCardEmptyDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDefaultCardEmptyDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params for the root
    // from parent without attaching it. The attach is then done by addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_default_card_empty_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDefaultCardEmptyDesignBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are missing only the first one here is
      // reported; e.g. with ivArrowRight present and both others absent, id is
      // R.id.ivCardDefaultIcon at the break.
      id = R.id.ivArrowRight;
      AppCompatImageButton ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivCardDefaultIcon;
      AppCompatImageView ivCardDefaultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardDefaultIcon == null) {
        break missingId;
      }

      id = R.id.tvCardAdd;
      AppCompatTextView tvCardAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvCardAdd == null) {
        break missingId;
      }

      return new IncludeDefaultCardEmptyDesignBinding((ConstraintLayout) rootView, ivArrowRight,
          ivCardDefaultIcon, tvCardAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
