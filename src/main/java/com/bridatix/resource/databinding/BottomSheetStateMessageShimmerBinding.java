/*
 * Binds the bottom_sheet_state_message_shimmer layout. It shares the ids bottomSheetTopViewButton,
 * ivArrowRight and ivWarningIcon with BottomSheetStateMessageBinding. Where that binding has
 * separate title and description texts, this one has a single LinearLayout. bind checks the four
 * children in declaration order. It either returns them with the root or throws, naming the first
 * missing id.
 */
package com.bridatix.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.resource.R;

public final class BottomSheetStateMessageShimmerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView bottomSheetTopViewButton;

  public final AppCompatImageView ivArrowRight;

  public final AppCompatImageView ivWarningIcon;

  /**
   * Held as a plain LinearLayout; its children get no fields of their own in this binding.
   */
  public final LinearLayout llTextContainerShimmer;

  private BottomSheetStateMessageShimmerBinding(ConstraintLayout rootView,
      AppCompatTextView bottomSheetTopViewButton, AppCompatImageView ivArrowRight,
      AppCompatImageView ivWarningIcon, LinearLayout llTextContainerShimmer) {
    this.rootView = rootView;
    this.bottomSheetTopViewButton = bottomSheetTopViewButton;
    this.ivArrowRight = ivArrowRight;
    this.ivWarningIcon = ivWarningIcon;
    this.llTextContainerShimmer = llTextContainerShimmer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetStateMessageShimmerBinding inflate(LayoutInflater inflater) {
    // Convenience overload: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static BottomSheetStateMessageShimmerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_state_message_shimmer, parent, false);
    // Only this branch adds the view to the parent; the inflater call above never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return BottomSheetStateMessageShimmerBinding.bind(root);
  }

  public static BottomSheetStateMessageShimmerBinding bind(View rootView) {
    int id;
    // Each failed lookup exits this block with id left on the id just tried.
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

      // Example: if the container id is absent, the three earlier lookups succeed and the
      // exception names llTextContainerShimmer's resource.
      id = R.id.llTextContainerShimmer;
      LinearLayout llTextContainerShimmer = ViewBindings.findChildViewById(rootView, id);
      if (llTextContainerShimmer == null) {
        break missingId;
      }

      return new BottomSheetStateMessageShimmerBinding((ConstraintLayout) rootView,
          bottomSheetTopViewButton, ivArrowRight, ivWarningIcon, llTextContainerShimmer);
    }
    // The qualified resource name, not the raw int, is what appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
