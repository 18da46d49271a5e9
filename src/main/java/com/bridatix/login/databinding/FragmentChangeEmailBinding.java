/*
 * Binds the change-email layout: an email input, a back icon, a title and description, a
 * LinearLayout btnSubmit and an included button layout wrapped as ButtonMainMediumBinding. inflate
 * builds R.layout.fragment_change_email and passes the root to bind. bind looks up six ids in
 * order, stops at the first missing one and throws with its resource name, and otherwise returns a
 * binding rooted at the ConstraintLayout.
 */
package com.bridatix.login.databinding;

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

import com.bridatix.local.pokey.PoEditText;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class FragmentChangeEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the included layout's binding object rather than its root view.
   */
  @NonNull
  public final ButtonMainMediumBinding btnApprove;

  @NonNull
  public final LinearLayout btnSubmit;

  @NonNull
  public final PoEditText etEmail;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final PoTextView tvDescription;

  @NonNull
  public final PoTextView tvTitle;

  private FragmentChangeEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonMainMediumBinding btnApprove, @NonNull LinearLayout btnSubmit,
      @NonNull PoEditText etEmail, @NonNull AppCompatImageView ivBack,
      @NonNull PoTextView tvDescription, @NonNull PoTextView tvTitle) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnSubmit = btnSubmit;
    this.etEmail = etEmail;
    this.ivBack = ivBack;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, reaches bind. Attaching is done
    // by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeEmailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnApprove;
      View btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }
      // The nested bind runs before btnSubmit is looked up, so any exception it throws surfaces
      // before later ids in this layout are checked.
      ButtonMainMediumBinding binding_btnApprove = ButtonMainMediumBinding.bind(btnApprove);

      id = R.id.btnSubmit;
      LinearLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etEmail;
      PoEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      PoTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The cast runs only after all six lookups succeed.
      return new FragmentChangeEmailBinding((ConstraintLayout) rootView, binding_btnApprove,
          btnSubmit, etEmail, ivBack, tvDescription, tvTitle);
    }
    // For example, with btnApprove and btnSubmit found but etEmail missing, id is R.id.etEmail,
    // and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
