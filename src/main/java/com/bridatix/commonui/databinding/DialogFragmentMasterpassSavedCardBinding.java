/*
 * Binds the dialog_fragment_masterpass_saved_card layout, a ConstraintLayout root with seven views
 * in all: approve and later buttons, a close image, a phone-number text, a LinearLayout container,
 * and title and description texts. Callers inflate through either overload or call bind on an
 * existing root, and both paths end in bind. bind checks each of the seven ids under the root in
 * turn and throws on the first one that is absent. Only a complete lookup reaches the private
 * constructor, so every public field of a returned binding is non-null.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.R;

public final class DialogFragmentMasterpassSavedCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnApprove;

  /**
   * Despite the btn prefix this is an AppCompatImageView, and the view with this id must be one
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatImageView btnClosePopup;

  @NonNull
  public final AppCompatButton btnLater;

  @NonNull
  public final AppCompatTextView masterpassPhoneNumber;

  /**
   * R.id.popupContainer is the same constant the send-balance confirm binding uses. Lookups are
   * confined to each binding's own root, so the two never mix.
   */
  @NonNull
  public final LinearLayout popupContainer;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogFragmentMasterpassSavedCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnApprove, @NonNull AppCompatImageView btnClosePopup,
      @NonNull AppCompatButton btnLater, @NonNull AppCompatTextView masterpassPhoneNumber,
      @NonNull LinearLayout popupContainer, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnClosePopup = btnClosePopup;
    this.btnLater = btnLater;
    this.masterpassPhoneNumber = masterpassPhoneNumber;
    this.popupContainer = popupContainer;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentMasterpassSavedCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root without LayoutParams, since no parent reaches the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMasterpassSavedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root's layout attributes be resolved
    // against it, while the return value is still the inflated root.
    View root = inflater.inflate(R.layout.dialog_fragment_masterpass_saved_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMasterpassSavedCardBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnApprove;
      AppCompatButton btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btnClosePopup;
      AppCompatImageView btnClosePopup = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePopup == null) {
        break missingId;
      }

      id = R.id.btnLater;
      AppCompatButton btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      // If this id is absent, btnApprove, btnClosePopup and btnLater have already been found and
      // are discarded. The exception names this id, and nothing after it is searched.
      id = R.id.masterpassPhoneNumber;
      AppCompatTextView masterpassPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (masterpassPhoneNumber == null) {
        break missingId;
      }

      id = R.id.popupContainer;
      LinearLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      // The id tv_description, like tv_title below, uses underscores while its field is camel
      // case, so searching for tvDescription will not find the layout id.
      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogFragmentMasterpassSavedCardBinding((ConstraintLayout) rootView, btnApprove,
          btnClosePopup, btnLater, masterpassPhoneNumber, popupContainer, tvDescription, tvTitle);
    }
    // Gives the resource name, such as "com.bridatix.commonui:id/tv_title", which matches the
    // layout id rather than the camel-case field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
