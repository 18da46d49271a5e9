/*
 * Binds the item_step_transfer layout, giving typed access to a divider, route-line and walking
 * icons, and a PoTextView. inflate builds the tree and calls bind, which resolves the four
 * children once. If any of them is absent, bind throws instead of returning a binding.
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

import com.google.android.material.divider.MaterialDivider;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class ItemStepTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final AppCompatImageView ivRouteLine;

  @NonNull
  public final AppCompatImageView ivWalkIcon;

  /**
   * Typed as PoTextView, so the layout must declare that class for this id; any other view class
   * there makes bind throw ClassCastException.
   */
  @NonNull
  public final PoTextView tvWalkInfo;

  /**
   * Takes views that are already resolved; only bind calls it, after every lookup has succeeded.
   */
  private ItemStepTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider divider, @NonNull AppCompatImageView ivRouteLine,
      @NonNull AppCompatImageView ivWalkIcon, @NonNull PoTextView tvWalkInfo) {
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
  public static ItemStepTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is false the parent may be null and the returned root is detached; if it is
   * true the parent must be non-null.
   */
  @NonNull
  public static ItemStepTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_step_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepTransferBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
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
      // The generic lookup casts to PoTextView on assignment, so a wrong view class shows up here
      // rather than at the first use of the field.
      PoTextView tvWalkInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkInfo == null) {
        break missingId;
      }

      return new ItemStepTransferBinding((ConstraintLayout) rootView, divider, ivRouteLine,
          ivWalkIcon, tvWalkInfo);
    }
    // id names the first failed lookup: with divider found and ivRouteLine absent, the message
    // names ivRouteLine even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
