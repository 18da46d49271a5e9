/*
 * Binds the bottom_sheet_discount_banner_rider layout: a ConstraintLayout root with a text view, a
 * check icon and two LinearLayouts. Both inflate overloads end in bind. bind walks the four ids in
 * field order and stops with a NullPointerException naming the first one missing. Otherwise it
 * casts the root and returns the holder.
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

public final class BottomSheetDiscountBannerRiderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, so the view under this id must be that class or a subclass, or
   * bind throws ClassCastException at its lookup.
   */
  @NonNull
  public final AppCompatTextView bottomSheetTopViewTextView;

  @NonNull
  public final AppCompatImageView ivCheckIcon;

  @NonNull
  public final LinearLayout llBottomSheetTopView;

  @NonNull
  public final LinearLayout llBottomSheetTopViewContent;

  private BottomSheetDiscountBannerRiderBinding(@NonNull ConstraintLayout rootView,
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
  public static BottomSheetDiscountBannerRiderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDiscountBannerRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_discount_banner_rider, parent, false);
    // The view is attached after inflation but before bind, so if bind then throws, root stays
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDiscountBannerRiderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order. For example, with ivCheckIcon and llBottomSheetTopViewContent
    // both absent, the message names ivCheckIcon, since the block is left at the second lookup.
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

      return new BottomSheetDiscountBannerRiderBinding((ConstraintLayout) rootView,
          bottomSheetTopViewTextView, ivCheckIcon, llBottomSheetTopView,
          llBottomSheetTopViewContent);
    }
    // id holds the value from the last assignment before the break, which is always the lookup
    // that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
