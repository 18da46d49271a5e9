/*
 * Connects the coupon entry screen layout to typed view references, following the same
 * inflate-then-bind path. The inflate methods build the view tree, and bind finds each required
 * child by id, including a button layout wrapped in its own binding. It returns an object whose
 * final fields point into that tree, or it throws naming the first required view it could not
 * find.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.bridatix.local.pokey.PoEditText;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

/**
 * Built only through bind, because the constructor is private, so each field refers to a view that
 * was present when binding ran.
 */
public final class FragmentMenuAddcouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The approve button is an included layout, so this field is a nested binding, and the actual
   * clickable views sit inside it.
   */
  @NonNull
  public final ButtonMainMediumBinding btnApprove;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final PoEditText etCode;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final MaterialDivider materialDividerInvite;

  @NonNull
  public final PoTextView tvTitle;

  private FragmentMenuAddcouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonMainMediumBinding btnApprove, @NonNull ConstraintLayout clTopBar,
      @NonNull PoEditText etCode, @NonNull AppCompatImageView ivBack,
      @NonNull MaterialDivider materialDividerInvite, @NonNull PoTextView tvTitle) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.clTopBar = clTopBar;
    this.etCode = etCode;
    this.ivBack = ivBack;
    this.materialDividerInvite = materialDividerInvite;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuAddcouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the caller must attach getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuAddcouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root that bind expects;
    // attaching happens in the next step when requested.
    View root = inflater.inflate(R.layout.fragment_menu_addcoupon, parent, false);
    // A true flag needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuAddcouponBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id still in "id".
    int id;
    missingId: {
      id = R.id.btnApprove;
      View btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }
      // Binding the button's included layout checks its own children, so a missing view inside the
      // button fails there with that view's id before clTopBar is checked.
      ButtonMainMediumBinding binding_btnApprove = ButtonMainMediumBinding.bind(btnApprove);

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }
      id = R.id.etCode;
      PoEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.materialDividerInvite;
      MaterialDivider materialDividerInvite = ViewBindings.findChildViewById(rootView, id);
      if (materialDividerInvite == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new FragmentMenuAddcouponBinding((ConstraintLayout) rootView, binding_btnApprove,
          clTopBar, etCode, ivBack, materialDividerInvite, tvTitle);
    }
    // Converts the id left by the failed lookup into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
