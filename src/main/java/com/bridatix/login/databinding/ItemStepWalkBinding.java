/*
 * Wraps the item_step_walk layout in a holder of its four required children (a divider, a
 * route-line image, a walk icon and a walk-info text) plus the ConstraintLayout root. Both inflate
 * overloads build the tree and finish in bind, and the constructor is private, so every instance
 * has passed the same lookup. bind can also be called alone on a view inflated elsewhere.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.bridatix.login.R;

public final class ItemStepWalkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final AppCompatImageView ivRouteLine;

  @NonNull
  public final AppCompatImageView ivWalkIcon;

  @NonNull
  public final AppCompatTextView tvWalkInfo;

  private ItemStepWalkBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialDivider divider,
      @NonNull AppCompatImageView ivRouteLine, @NonNull AppCompatImageView ivWalkIcon,
      @NonNull AppCompatTextView tvWalkInfo) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivRouteLine = ivRouteLine;
    this.ivWalkIcon = ivWalkIcon;
    this.tvWalkInfo = tvWalkInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepWalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; with attachToParent true it is added to parent
    // afterwards, which must then be non-null.
    View root = inflater.inflate(R.layout.item_step_walk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepWalkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: divider, ivRouteLine, ivWalkIcon, tvWalkInfo. Each miss jumps
    // past the return to the throw below, with id naming the missing view; with ivRouteLine and
    // tvWalkInfo both absent, only ivRouteLine is reported.
    missingId: {
      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivRouteLine;
      AppCompatImageView ivRouteLine = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteLine == null) {
        break missingId;
      }

      id = R.id.ivWalkIcon;
      AppCompatImageView ivWalkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWalkIcon == null) {
        break missingId;
      }

      id = R.id.tvWalkInfo;
      AppCompatTextView tvWalkInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkInfo == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemStepWalkBinding((ConstraintLayout) rootView, divider, ivRouteLine, ivWalkIcon,
          tvWalkInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
