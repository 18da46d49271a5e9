/*
 * Gives typed access to the seven child views of the custom_alert_dialog_fragment layout: two
 * PoButtons, two AppCompatImageViews, two PoTextViews and a LinearLayout under a ConstraintLayout
 * root. An inflate overload builds the tree and hands it to bind. bind looks up each child by ID
 * and constructs the binding only when all seven are present. Otherwise it throws a
 * NullPointerException naming the first absent ID in lookup order, so a constructed binding never
 * has a null field.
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

public final class CustomAlertDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PoButton btnApprove;

  @NonNull
  public final PoButton btnCancel;

  @NonNull
  public final AppCompatImageView btnClosePopup;

  @NonNull
  public final PoTextView deleteSavedPlaceAlertTitle;

  @NonNull
  public final AppCompatImageView icPopupTitle;

  @NonNull
  public final LinearLayout popupContainer;

  @NonNull
  public final PoTextView tvDescription;

  private CustomAlertDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PoButton btnApprove, @NonNull PoButton btnCancel,
      @NonNull AppCompatImageView btnClosePopup, @NonNull PoTextView deleteSavedPlaceAlertTitle,
      @NonNull AppCompatImageView icPopupTitle, @NonNull LinearLayout popupContainer,
      @NonNull PoTextView tvDescription) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnCancel = btnCancel;
    this.btnClosePopup = btnClosePopup;
    this.deleteSavedPlaceAlertTitle = deleteSavedPlaceAlertTitle;
    this.icPopupTitle = icPopupTitle;
    this.popupContainer = popupContainer;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent only for layout params, with attachToRoot false.
   * attachToParent adds the root afterwards, so setting it true with a null parent throws.
   */
  @NonNull
  public static CustomAlertDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_alert_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogFragmentBinding bind(@NonNull View rootView) {
    // The labeled block lets any failed lookup jump straight to the error path, while id keeps the
    // ID that was just tried so the message can name it.
    int id;
    missingId: {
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

      // The ID is spelled ic_popup_title while the field is icPopupTitle; an error message shows
      // the underscore form.
      id = R.id.ic_popup_title;
      AppCompatImageView icPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (icPopupTitle == null) {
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

      // Every one of the seven lookups succeeded; the cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new CustomAlertDialogFragmentBinding((ConstraintLayout) rootView, btnApprove,
          btnCancel, btnClosePopup, deleteSavedPlaceAlertTitle, icPopupTitle, popupContainer,
          tvDescription);
    }
    // getResourceName turns the numeric ID into package:id/name text. If the ID is not in the
    // view's resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
