/*
 * Wraps the bottom_sheet_top_banner_rider layout, rooted in a ConstraintLayout, and exposes four
 * children: a text view, a check icon and two linear containers. It carries the same text, icon
 * and container ids as the top-banner binding but none of its button or campaign views. Both
 * inflate overloads lead to bind, which either returns a binding with all four fields set or
 * throws naming the first id it could not find.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;

public final class BottomSheetTopBannerRiderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView bottomSheetTopViewTextView;

  @NonNull
  public final AppCompatImageView ivCheckIcon;

  @NonNull
  public final LinearLayout llBottomSheetTopView;

  @NonNull
  public final LinearLayout llBottomSheetTopViewContent;

  private BottomSheetTopBannerRiderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bottomSheetTopViewTextView,
      @NonNull AppCompatImageView ivCheckIcon, @NonNull LinearLayout llBottomSheetTopView,
      @NonNull LinearLayout llBottomSheetTopViewContent) {
    this.rootView = rootView;
    this.bottomSheetTopViewTextView = bottomSheetTopViewTextView;
    this.ivCheckIcon = ivCheckIcon;
    this.llBottomSheetTopView = llBottomSheetTopView;
    this.llBottomSheetTopViewContent = llBottomSheetTopViewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTopBannerRiderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent leaves the root detached and drops its layout_ attributes, since
    // there is no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTopBannerRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so inflate returns the root rather than
    // parent; attaching is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_top_banner_rider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTopBannerRiderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null; e.g. a missing ivCheckIcon leaves id
    // at R.id.ivCheckIcon, and both linear containers go unchecked.
    missingId: {
      id = R.id.bottomSheetTopViewTextView;
      AppCompatTextView bottomSheetTopViewTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTopViewTextView == null) {
        break missingId;
      }

      id = R.id.ivCheckIcon;
      AppCompatImageView ivCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckIcon == null) {
        break missingId;
      }

      id = R.id.llBottomSheetTopView;
      LinearLayout llBottomSheetTopView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSheetTopView == null) {
        break missingId;
      }

      id = R.id.llBottomSheetTopViewContent;
      LinearLayout llBottomSheetTopViewContent = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSheetTopViewContent == null) {
        break missingId;
      }

      return new BottomSheetTopBannerRiderBinding((ConstraintLayout) rootView,
          bottomSheetTopViewTextView, ivCheckIcon, llBottomSheetTopView,
          llBottomSheetTopViewContent);
    }
    // Reached only through a break, so id is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
