/*
 * Wraps the review_address_info layout so callers get typed, final references to its root
 * ConstraintLayout and seven children: three image views, two linear layouts and two text views.
 * Either inflate overload builds the view tree and passes it to bind, and only bind fills the
 * fields, through the private constructor. bind checks the children in a fixed order and throws a
 * NullPointerException naming the first absent ID, so a returned binding has every child field
 * set.
 */
package com.bridatix.resource.databinding;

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

import com.bridatix.resource.R;

public final class ReviewAddressInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it by casting the root rather than
   * by a child lookup: it is the root, not a child.
   */
  @NonNull
  public final ConstraintLayout clAddressInfo;

  @NonNull
  public final AppCompatImageView ivDot1;

  @NonNull
  public final AppCompatImageView ivDot2;

  @NonNull
  public final AppCompatImageView ivLine;

  @NonNull
  public final LinearLayout layoutEndAddress;

  @NonNull
  public final LinearLayout layoutStartAddress;

  @NonNull
  public final AppCompatTextView tvAddress1;

  @NonNull
  public final AppCompatTextView tvAddress2;

  private ReviewAddressInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAddressInfo, @NonNull AppCompatImageView ivDot1,
      @NonNull AppCompatImageView ivDot2, @NonNull AppCompatImageView ivLine,
      @NonNull LinearLayout layoutEndAddress, @NonNull LinearLayout layoutStartAddress,
      @NonNull AppCompatTextView tvAddress1, @NonNull AppCompatTextView tvAddress2) {
    this.rootView = rootView;
    this.clAddressInfo = clAddressInfo;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.ivLine = ivLine;
    this.layoutEndAddress = layoutEndAddress;
    this.layoutStartAddress = layoutStartAddress;
    this.tvAddress1 = tvAddress1;
    this.tvAddress2 = tvAddress2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params; attaching
    // is done by addView below, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.review_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewAddressInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when all children exist.
      ConstraintLayout clAddressInfo = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it still names the missing view;
      // every break follows such an assignment, which is what lets id be read after the block.
      id = R.id.ivDot1;
      AppCompatImageView ivDot1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot1 == null) {
        break missingId;
      }

      id = R.id.ivDot2;
      AppCompatImageView ivDot2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot2 == null) {
        break missingId;
      }

      id = R.id.ivLine;
      AppCompatImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.layoutEndAddress;
      LinearLayout layoutEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutEndAddress == null) {
        break missingId;
      }

      id = R.id.layoutStartAddress;
      LinearLayout layoutStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartAddress == null) {
        break missingId;
      }

      id = R.id.tvAddress1;
      AppCompatTextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tvAddress2;
      AppCompatTextView tvAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress2 == null) {
        break missingId;
      }

      return new ReviewAddressInfoBinding((ConstraintLayout) rootView, clAddressInfo, ivDot1, ivDot2,
          ivLine, layoutEndAddress, layoutStartAddress, tvAddress1, tvAddress2);
    }
    // Turns the ID into its package:type/entry name; for example, if only tvAddress2 is absent,
    // the message ends in id/tvAddress2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
