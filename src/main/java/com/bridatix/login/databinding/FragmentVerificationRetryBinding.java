/*
 * Binds the views of the fragment_verification_retry layout to typed fields. One of them,
 * btnTakeAgain, is held as a ButtonRectanglePrimaryBinding over an included layout rather than as
 * a view. inflate builds the tree and passes its root to bind. bind looks up the eight required
 * children in order and builds the instance only if all are present; otherwise it throws with the
 * name of the first missing id.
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
import com.bridatix.resource.databinding.ButtonRectanglePrimaryBinding;

public final class FragmentVerificationRetryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnApplyContainer;

  /**
   * Not a view but a binding over the included button layout; the button's root and inner views
   * are reached through it.
   */
  @NonNull
  public final ButtonRectanglePrimaryBinding btnTakeAgain;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLicenseVerification;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvRetryTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so every instance comes from bind with all eight references set.
   */
  private FragmentVerificationRetryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnApplyContainer,
      @NonNull ButtonRectanglePrimaryBinding btnTakeAgain, @NonNull ConstraintLayout clTopBar,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivLicenseVerification,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvRetryTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnApplyContainer = btnApplyContainer;
    this.btnTakeAgain = btnTakeAgain;
    this.clTopBar = clTopBar;
    this.ivBack = ivBack;
    this.ivLicenseVerification = ivLicenseVerification;
    this.tvDescription = tvDescription;
    this.tvRetryTitle = tvRetryTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies LayoutParams for the inflated root even though the inflater never attaches it;
   * attachToParent true needs a non-null parent, and the add happens before bind runs.
   */
  @NonNull
  public static FragmentVerificationRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_verification_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationRetryBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    // The labelled block lets any failed check jump straight to the error path while id still
    // holds the id that failed.
    missingId: {
      id = R.id.btnApplyContainer;
      LinearLayout btnApplyContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyContainer == null) {
        break missingId;
      }

      id = R.id.btnTakeAgain;
      // Looked up as a plain View because the included layout is wrapped by its own binding below
      // rather than stored directly.
      View btnTakeAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeAgain == null) {
        break missingId;
      }
      // The wrap happens right after the lookup and before clTopBar is searched, so whatever that
      // binding's bind checks runs ahead of the remaining lookups here.
      ButtonRectanglePrimaryBinding binding_btnTakeAgain = ButtonRectanglePrimaryBinding.bind(btnTakeAgain);

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLicenseVerification;
      AppCompatImageView ivLicenseVerification = ViewBindings.findChildViewById(rootView, id);
      if (ivLicenseVerification == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvRetryTitle;
      AppCompatTextView tvRetryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup passed; rootView must be a ConstraintLayout or the cast
      // throws.
      return new FragmentVerificationRetryBinding((ConstraintLayout) rootView, btnApplyContainer,
          binding_btnTakeAgain, clTopBar, ivBack, ivLicenseVerification, tvDescription,
          tvRetryTitle, tvTitle);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
