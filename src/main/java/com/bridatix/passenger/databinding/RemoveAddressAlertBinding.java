/*
 * Collects the views of the remove_address_alert layout into typed, non-null fields. inflate
 * builds the layout, optionally adds it to a parent, and then defers to bind. bind is also the
 * entry point when a root view already exists. It looks up seven required children by id in a
 * fixed order and constructs the binding only after all of them are found. A missing child ends
 * the search and raises an exception that names it.
 */
package com.bridatix.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.components.poeditorcomponents.PoButton;
import com.bridatix.commonui.components.poeditorcomponents.PoTextView;
import com.bridatix.passenger.R;

public final class RemoveAddressAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final PoButton btnApprove;

  @NonNull
  public final PoButton btnCancel;

  @NonNull
  public final AppCompatImageView btnClosePopup;

  @NonNull
  public final PoTextView deleteSavedPlaceAlertTitle;

  @NonNull
  public final LinearLayout popupContainer;

  @NonNull
  public final PoTextView tvDescription;

  /**
   * Private, so instances exist only after bind has found all seven views, which keeps the
   * non-null fields honest.
   */
  private RemoveAddressAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3, @NonNull PoButton btnApprove,
      @NonNull PoButton btnCancel, @NonNull AppCompatImageView btnClosePopup,
      @NonNull PoTextView deleteSavedPlaceAlertTitle, @NonNull LinearLayout popupContainer,
      @NonNull PoTextView tvDescription) {
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.btnApprove = btnApprove;
    this.btnCancel = btnCancel;
    this.btnClosePopup = btnClosePopup;
    this.deleteSavedPlaceAlertTitle = deleteSavedPlaceAlertTitle;
    this.popupContainer = popupContainer;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveAddressAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveAddressAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent only for its layout params; it is attached in the next step
    // only if attachToParent is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.remove_address_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveAddressAlertBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, so the break carries the failing id out of the block.
    // For example, if the first four views are found but deleteSavedPlaceAlertTitle is not, the
    // message names deleteSavedPlaceAlertTitle, and popupContainer and tvDescription are skipped.
    missingId: {
      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.btnApprove;
      PoButton btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      PoButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClosePopup;
      AppCompatImageView btnClosePopup = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePopup == null) {
        break missingId;
      }

      id = R.id.deleteSavedPlaceAlertTitle;
      PoTextView deleteSavedPlaceAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (deleteSavedPlaceAlertTitle == null) {
        break missingId;
      }

      id = R.id.popupContainer;
      LinearLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      PoTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all children were found.
      return new RemoveAddressAlertBinding((ConstraintLayout) rootView, appCompatImageView3,
          btnApprove, btnCancel, btnClosePopup, deleteSavedPlaceAlertTitle, popupContainer,
          tvDescription);
    }
    // The numeric id is turned back into its resource name, so the message says which view is
    // missing rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
