/*
 * Binds the price_selector layout, a ConstraintLayout holding two price panels, a nested
 * increase/decrease container with two image buttons, and several price and title text views.
 * inflate builds the view tree from the layout and hands its root to bind. bind resolves eleven
 * views below the root one at a time, stores them in final public fields through the private
 * constructor, and getRoot returns the root container. None of the eleven views is optional: if
 * any is missing, bind throws rather than returning a partly filled instance.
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

public final class PriceSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIncreaseDecrease;

  @NonNull
  public final AppCompatTextView finalPriceText;

  @NonNull
  public final AppCompatImageView ivDecreaseButton;

  @NonNull
  public final AppCompatImageView ivIncreaseButton;

  @NonNull
  public final LinearLayout llTagPriceSelector;

  @NonNull
  public final LinearLayout llTaxiPriceSelector;

  @NonNull
  public final AppCompatTextView originalPriceText;

  @NonNull
  public final AppCompatTextView poTitle;

  @NonNull
  public final AppCompatTextView poTitlePublicTransport;

  /**
   * taxiFinalPriceText and taxiOriginalPriceText have their own IDs, separate from finalPriceText
   * and originalPriceText, so text set on one pair does not appear in the other.
   */
  @NonNull
  public final AppCompatTextView taxiFinalPriceText;

  @NonNull
  public final AppCompatTextView taxiOriginalPriceText;

  /**
   * Only stores references. Because it is private, every instance comes from bind, after all
   * eleven lookups have succeeded.
   */
  private PriceSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIncreaseDecrease, @NonNull AppCompatTextView finalPriceText,
      @NonNull AppCompatImageView ivDecreaseButton, @NonNull AppCompatImageView ivIncreaseButton,
      @NonNull LinearLayout llTagPriceSelector, @NonNull LinearLayout llTaxiPriceSelector,
      @NonNull AppCompatTextView originalPriceText, @NonNull AppCompatTextView poTitle,
      @NonNull AppCompatTextView poTitlePublicTransport,
      @NonNull AppCompatTextView taxiFinalPriceText,
      @NonNull AppCompatTextView taxiOriginalPriceText) {
    this.rootView = rootView;
    this.clIncreaseDecrease = clIncreaseDecrease;
    this.finalPriceText = finalPriceText;
    this.ivDecreaseButton = ivDecreaseButton;
    this.ivIncreaseButton = ivIncreaseButton;
    this.llTagPriceSelector = llTagPriceSelector;
    this.llTaxiPriceSelector = llTaxiPriceSelector;
    this.originalPriceText = originalPriceText;
    this.poTitle = poTitle;
    this.poTitlePublicTransport = poTitlePublicTransport;
    this.taxiFinalPriceText = taxiFinalPriceText;
    this.taxiOriginalPriceText = taxiOriginalPriceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached selector; the caller must add getRoot to a container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the selector root itself, which bind
    // needs as its search root even when a parent is given.
    View root = inflater.inflate(R.layout.price_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceSelectorBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run in the order written and stop at the first miss. For example, if the layout
    // lacks both poTitle and taxiFinalPriceText, the first seven IDs pass, the block breaks at
    // poTitle, and the exception reports poTitle; taxiFinalPriceText is never checked.
    missingId: {
      id = R.id.clIncreaseDecrease;
      ConstraintLayout clIncreaseDecrease = ViewBindings.findChildViewById(rootView, id);
      if (clIncreaseDecrease == null) {
        break missingId;
      }

      id = R.id.finalPriceText;
      AppCompatTextView finalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (finalPriceText == null) {
        break missingId;
      }

      id = R.id.ivDecreaseButton;
      AppCompatImageView ivDecreaseButton = ViewBindings.findChildViewById(rootView, id);
      if (ivDecreaseButton == null) {
        break missingId;
      }

      id = R.id.ivIncreaseButton;
      AppCompatImageView ivIncreaseButton = ViewBindings.findChildViewById(rootView, id);
      if (ivIncreaseButton == null) {
        break missingId;
      }

      id = R.id.llTagPriceSelector;
      LinearLayout llTagPriceSelector = ViewBindings.findChildViewById(rootView, id);
      if (llTagPriceSelector == null) {
        break missingId;
      }

      id = R.id.llTaxiPriceSelector;
      LinearLayout llTaxiPriceSelector = ViewBindings.findChildViewById(rootView, id);
      if (llTaxiPriceSelector == null) {
        break missingId;
      }

      id = R.id.originalPriceText;
      AppCompatTextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      id = R.id.poTitle;
      AppCompatTextView poTitle = ViewBindings.findChildViewById(rootView, id);
      if (poTitle == null) {
        break missingId;
      }

      id = R.id.poTitlePublicTransport;
      AppCompatTextView poTitlePublicTransport = ViewBindings.findChildViewById(rootView, id);
      if (poTitlePublicTransport == null) {
        break missingId;
      }

      id = R.id.taxiFinalPriceText;
      AppCompatTextView taxiFinalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (taxiFinalPriceText == null) {
        break missingId;
      }

      id = R.id.taxiOriginalPriceText;
      AppCompatTextView taxiOriginalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (taxiOriginalPriceText == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order. Seven of the views share
      // the AppCompatTextView type, so swapping two of them would still compile but would bind
      // each field to the wrong view.
      return new PriceSelectorBinding((ConstraintLayout) rootView, clIncreaseDecrease,
          finalPriceText, ivDecreaseButton, ivIncreaseButton, llTagPriceSelector,
          llTaxiPriceSelector, originalPriceText, poTitle, poTitlePublicTransport,
          taxiFinalPriceText, taxiOriginalPriceText);
    }
    // Reached only through a break, so id is always the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
