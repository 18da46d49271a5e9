/*
 * Binds the change name and surname layout: two PoEditText inputs, a back icon, a title and
 * description, a LinearLayout btnSubmit and an included button layout wrapped as
 * ButtonMainMediumBinding. inflate builds R.layout.fragment_change_name_surname and passes it to
 * bind. bind resolves seven ids in a fixed order and returns a binding only when all of them
 * exist, otherwise throwing with the first missing id's name. The ConstraintLayout root is
 * returned by getRoot.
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

public final class FragmentChangeNameSurnameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the included layout's binding object, not its root view, so its inner views are reached
   * through that binding.
   */
  @NonNull
  public final ButtonMainMediumBinding btnApprove;

  @NonNull
  public final LinearLayout btnSubmit;

  @NonNull
  public final PoEditText etName;

  @NonNull
  public final PoEditText etSurname;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final PoTextView tvDescription;

  @NonNull
  public final PoTextView tvTitle;

  private FragmentChangeNameSurnameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonMainMediumBinding btnApprove, @NonNull LinearLayout btnSubmit,
      @NonNull PoEditText etName, @NonNull PoEditText etSurname,
      @NonNull AppCompatImageView ivBack, @NonNull PoTextView tvDescription,
      @NonNull PoTextView tvTitle) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnSubmit = btnSubmit;
    this.etName = etName;
    this.etSurname = etSurname;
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
  public static FragmentChangeNameSurnameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeNameSurnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root rather than parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_change_name_surname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeNameSurnameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks here to the throw. The block finishes only through the return, once
    // all seven ids are found.
    missingId: {
      id = R.id.btnApprove;
      View btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }
      // The nested bind runs before btnSubmit is searched, so any exception it raises comes before
      // later ids are checked.
      ButtonMainMediumBinding binding_btnApprove = ButtonMainMediumBinding.bind(btnApprove);

      id = R.id.btnSubmit;
      LinearLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etName;
      PoEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      // etName is checked before etSurname, so when both inputs are missing the message names
      // etName.
      id = R.id.etSurname;
      PoEditText etSurname = ViewBindings.findChildViewById(rootView, id);
      if (etSurname == null) {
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

      // The cast requires a ConstraintLayout root and runs only after every lookup has succeeded.
      return new FragmentChangeNameSurnameBinding((ConstraintLayout) rootView, binding_btnApprove,
          btnSubmit, etName, etSurname, ivBack, tvDescription, tvTitle);
    }
    // id holds the failed lookup. For example, if only tvDescription is absent, the message names
    // tvDescription and tvTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
