/*
 * Binds the views of the include_masterpass_info_saved_card layout to typed fields, so callers
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or hands an already inflated root straight to bind.
 * bind looks up five child ids in a fixed order and builds the object only when every one is
 * found. Otherwise it throws, naming the first missing id. The root must be a ConstraintLayout,
 * because bind casts it without a check.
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

public final class IncludeMasterpassInfoSavedCardBinding implements ViewBinding {
  /**
   * Root returned by getRoot, and the only field callers cannot read directly; it is reached only
   * through the ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final AppCompatImageView ivMasterpassByMastercard;

  @NonNull
  public final LinearLayout llMasterpassByMastercard;

  @NonNull
  public final AppCompatTextView tvMasterpassByMastercardDescription;

  /**
   * Typed as PoTextView, so the view under this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PoTextView tvMasterpassByMastercardTitle;

  private IncludeMasterpassInfoSavedCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrowRight, @NonNull AppCompatImageView ivMasterpassByMastercard,
      @NonNull LinearLayout llMasterpassByMastercard,
      @NonNull AppCompatTextView tvMasterpassByMastercardDescription,
      @NonNull PoTextView tvMasterpassByMastercardTitle) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.ivMasterpassByMastercard = ivMasterpassByMastercard;
    this.llMasterpassByMastercard = llMasterpassByMastercard;
    this.tvMasterpassByMastercardDescription = tvMasterpassByMastercardDescription;
    this.tvMasterpassByMastercardTitle = tvMasterpassByMastercardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMasterpassInfoSavedCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMasterpassInfoSavedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The parent still supplies
    // layout params, but the view is added separately below, so the view handed to bind is the
    // inflated layout root and not the parent.
    View root = inflater.inflate(R.layout.include_masterpass_info_saved_card, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMasterpassInfoSavedCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup leaves its own value in id and breaks out of this block, so only the
    // first missing view in this order is reported.
    missingId: {
      id = R.id.ivArrowRight;
      AppCompatImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivMasterpassByMastercard;
      AppCompatImageView ivMasterpassByMastercard = ViewBindings.findChildViewById(rootView, id);
      if (ivMasterpassByMastercard == null) {
        break missingId;
      }

      id = R.id.llMasterpassByMastercard;
      LinearLayout llMasterpassByMastercard = ViewBindings.findChildViewById(rootView, id);
      if (llMasterpassByMastercard == null) {
        break missingId;
      }

      id = R.id.tvMasterpassByMastercardDescription;
      AppCompatTextView tvMasterpassByMastercardDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterpassByMastercardDescription == null) {
        break missingId;
      }

      id = R.id.tvMasterpassByMastercardTitle;
      PoTextView tvMasterpassByMastercardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterpassByMastercardTitle == null) {
        break missingId;
      }

      return new IncludeMasterpassInfoSavedCardBinding((ConstraintLayout) rootView, ivArrowRight,
          ivMasterpassByMastercard, llMasterpassByMastercard, tvMasterpassByMastercardDescription,
          tvMasterpassByMastercardTitle);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message names
    // the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
