/*
 * Binds the item_top_up_amount option, whose ConstraintLayout root contains a second
 * ConstraintLayout, an image, a LinearLayout, a PoTextView label and the amount text. inflate
 * builds the tree from the layout and bind checks each id in turn before creating the holder, so a
 * returned binding has all five views. The fields are final and set once in the private
 * constructor.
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

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class ItemTopUpAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An inner ConstraintLayout found by id among the root's children, so it is never the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clTopUpAmount;

  @NonNull
  public final AppCompatImageView ivTopUp;

  @NonNull
  public final LinearLayout llTopUp;

  /**
   * Custom PoTextView; the generic lookup's result is cast on assignment, so a different class
   * under this id throws ClassCastException in bind.
   */
  @NonNull
  public final PoTextView tvMostPopular;

  @NonNull
  public final AppCompatTextView tvTopUpAmount;

  private ItemTopUpAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopUpAmount, @NonNull AppCompatImageView ivTopUp,
      @NonNull LinearLayout llTopUp, @NonNull PoTextView tvMostPopular,
      @NonNull AppCompatTextView tvTopUpAmount) {
    this.rootView = rootView;
    this.clTopUpAmount = clTopUpAmount;
    this.ivTopUp = ivTopUp;
    this.llTopUp = llTopUp;
    this.tvMostPopular = tvMostPopular;
    this.tvTopUpAmount = tvTopUpAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopUpAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopUpAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call; the root is added to parent only under
    // attachToParent, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_top_up_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopUpAmountBinding bind(@NonNull View rootView) {
    int id;
    // Checks run clTopUpAmount, ivTopUp, llTopUp, tvMostPopular, tvTopUpAmount; the first null
    // breaks out with id on that view, so if only llTopUp is missing the message ends in
    // id/llTopUp.
    missingId: {
      id = R.id.clTopUpAmount;
      ConstraintLayout clTopUpAmount = ViewBindings.findChildViewById(rootView, id);
      if (clTopUpAmount == null) {
        break missingId;
      }

      id = R.id.ivTopUp;
      AppCompatImageView ivTopUp = ViewBindings.findChildViewById(rootView, id);
      if (ivTopUp == null) {
        break missingId;
      }

      id = R.id.llTopUp;
      LinearLayout llTopUp = ViewBindings.findChildViewById(rootView, id);
      if (llTopUp == null) {
        break missingId;
      }

      id = R.id.tvMostPopular;
      PoTextView tvMostPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvMostPopular == null) {
        break missingId;
      }

      id = R.id.tvTopUpAmount;
      AppCompatTextView tvTopUpAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUpAmount == null) {
        break missingId;
      }

      return new ItemTopUpAmountBinding((ConstraintLayout) rootView, clTopUpAmount, ivTopUp,
          llTopUp, tvMostPopular, tvTopUpAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
