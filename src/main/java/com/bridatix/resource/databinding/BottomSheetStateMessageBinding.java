/*
 * Binds the bottom_sheet_state_message layout, whose root holds three text views and two image
 * views. inflate creates the tree from the layout resource and optionally attaches it. bind then
 * finds the five children by id in a fixed order and returns them with the root. If one is
 * missing, it throws a NullPointerException naming the first missing one.
 */
package com.bridatix.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.resource.R;

public final class BottomSheetStateMessageBinding implements ViewBinding {
  /**
   * This is the same ConstraintLayout that bind received, and getRoot returns it.
   */
  private final ConstraintLayout rootView;

  public final AppCompatTextView bottomSheetTopViewButton;

  public final AppCompatImageView ivArrowRight;

  public final AppCompatImageView ivWarningIcon;

  public final AppCompatTextView tvDescText;

  public final AppCompatTextView tvTitleText;

  private BottomSheetStateMessageBinding(ConstraintLayout rootView,
      AppCompatTextView bottomSheetTopViewButton, AppCompatImageView ivArrowRight,
      AppCompatImageView ivWarningIcon, AppCompatTextView tvDescText,
      AppCompatTextView tvTitleText) {
    this.rootView = rootView;
    this.bottomSheetTopViewButton = bottomSheetTopViewButton;
    this.ivArrowRight = ivArrowRight;
    this.ivWarningIcon = ivWarningIcon;
    this.tvDescText = tvDescText;
    this.tvTitleText = tvTitleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetStateMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BottomSheetStateMessageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater give the root layout params from the
    // parent without adding it yet.
    View root = inflater.inflate(R.layout.bottom_sheet_state_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return BottomSheetStateMessageBinding.bind(root);
  }

  public static BottomSheetStateMessageBinding bind(View rootView) {
    int id;
    // The checks run in this order: bottomSheetTopViewButton, ivArrowRight, ivWarningIcon,
    // tvDescText, tvTitleText. A failure stops the rest.
    missingId: {
      id = R.id.bottomSheetTopViewButton;
      AppCompatTextView bottomSheetTopViewButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTopViewButton == null) {
        break missingId;
      }

      id = R.id.ivArrowRight;
      AppCompatImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivWarningIcon;
      AppCompatImageView ivWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWarningIcon == null) {
        break missingId;
      }

      id = R.id.tvDescText;
      AppCompatTextView tvDescText = ViewBindings.findChildViewById(rootView, id);
      if (tvDescText == null) {
        break missingId;
      }

      // Example: a layout lacking only tvTitleText passes four lookups, then breaks with id equal
      // to R.id.tvTitleText.
      id = R.id.tvTitleText;
      AppCompatTextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A different root type throws
      // ClassCastException.
      return new BottomSheetStateMessageBinding((ConstraintLayout) rootView,
          bottomSheetTopViewButton, ivArrowRight, ivWarningIcon, tvDescText, tvTitleText);
    }
    // This is reached only through a break, so id always holds the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
