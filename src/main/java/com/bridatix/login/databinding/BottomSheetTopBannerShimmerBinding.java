/*
 * Wraps the bottom_sheet_top_banner_shimmer layout, rooted in a ConstraintLayout, and exposes two
 * children typed as plain View plus one linear container. Because those two fields are plain View,
 * any view class under their ids satisfies bind. Both inflate overloads end in bind, which returns
 * a binding with all three fields set or throws naming the first missing id.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;

public final class BottomSheetTopBannerShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSheetTopViewButtonShimmer;

  @NonNull
  public final LinearLayout llBottomSheetTopView;

  @NonNull
  public final View tvShareGreenLineTitleShimmer;

  private BottomSheetTopBannerShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSheetTopViewButtonShimmer,
      @NonNull LinearLayout llBottomSheetTopView, @NonNull View tvShareGreenLineTitleShimmer) {
    this.rootView = rootView;
    this.bottomSheetTopViewButtonShimmer = bottomSheetTopViewButtonShimmer;
    this.llBottomSheetTopView = llBottomSheetTopView;
    this.tvShareGreenLineTitleShimmer = tvShareGreenLineTitleShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTopBannerShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTopBannerShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate runs with attachToParent false so it returns the root rather than parent; parent,
    // when given, only supplies layout params, and must be non-null if attachToParent is true
    // because addView is called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_top_banner_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTopBannerShimmerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null; if llBottomSheetTopView is missing, id holds
    // R.id.llBottomSheetTopView and tvShareGreenLineTitleShimmer is never looked up.
    missingId: {
      id = R.id.bottomSheetTopViewButtonShimmer;
      View bottomSheetTopViewButtonShimmer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTopViewButtonShimmer == null) {
        break missingId;
      }

      id = R.id.llBottomSheetTopView;
      LinearLayout llBottomSheetTopView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSheetTopView == null) {
        break missingId;
      }

      id = R.id.tvShareGreenLineTitleShimmer;
      View tvShareGreenLineTitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvShareGreenLineTitleShimmer == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new BottomSheetTopBannerShimmerBinding((ConstraintLayout) rootView,
          bottomSheetTopViewButtonShimmer, llBottomSheetTopView, tvShareGreenLineTitleShimmer);
    }
    // getResourceName gives the id's package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
