/*
 * Binds fragment_menu_verification: a top bar with back button, a title, a description, a
 * LinearLayout list and two verification rows. Each row is an include wrapped in
 * IncludeVerificationMenuItemBinding. inflate always delegates to bind. bind looks up every child
 * by id in alphabetical order, binds each include as soon as it is found, and either returns the
 * finished holder or throws, naming the first id not found. The returned object only stores
 * references to views owned by the inflated hierarchy.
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

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class FragmentMenuVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopBar;

  /**
   * Both verification rows share one include binding class. Each wraps a different included view,
   * located by its own id.
   */
  @NonNull
  public final IncludeVerificationMenuItemBinding itemIdVerification;

  @NonNull
  public final IncludeVerificationMenuItemBinding itemLicenseVerification;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * Each row binding is also a descendant of this list container or elsewhere in the tree; bind
   * finds them by id anywhere under the root, not by position in the list.
   */
  @NonNull
  public final LinearLayout llMenuListItem;

  @NonNull
  public final PoTextView tvDescription;

  @NonNull
  public final PoTextView tvTitle;

  private FragmentMenuVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopBar,
      @NonNull IncludeVerificationMenuItemBinding itemIdVerification,
      @NonNull IncludeVerificationMenuItemBinding itemLicenseVerification,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llMenuListItem,
      @NonNull PoTextView tvDescription, @NonNull PoTextView tvTitle) {
    this.rootView = rootView;
    this.clTopBar = clTopBar;
    this.itemIdVerification = itemIdVerification;
    this.itemLicenseVerification = itemLicenseVerification;
    this.ivBack = ivBack;
    this.llMenuListItem = llMenuListItem;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so the root receives layout params of the parent's type.
    // Adding the view is left to the explicit addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_menu_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuVerificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Alphabetical id order decides which name is reported: with both clTopBar and tvTitle
      // absent, the break happens at clTopBar and the exception names it.
      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.itemIdVerification;
      View itemIdVerification = ViewBindings.findChildViewById(rootView, id);
      if (itemIdVerification == null) {
        break missingId;
      }
      // The nested bind runs before the license row is searched for, so a problem inside the
      // identity row's include surfaces first, from that class rather than from this method.
      IncludeVerificationMenuItemBinding binditemIdVerification = IncludeVerificationMenuItemBinding.bind(itemIdVerification);

      id = R.id.itemLicenseVerification;
      View itemLicenseVerification = ViewBindings.findChildViewById(rootView, id);
      if (itemLicenseVerification == null) {
        break missingId;
      }
      IncludeVerificationMenuItemBinding binditemLicenseVerification = IncludeVerificationMenuItemBinding.bind(itemLicenseVerification);

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llMenuListItem;
      LinearLayout llMenuListItem = ViewBindings.findChildViewById(rootView, id);
      if (llMenuListItem == null) {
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

      // The root is cast to ConstraintLayout only after all seven lookups pass. A root of another
      // type therefore fails with ClassCastException, not with the missing-view message.
      return new FragmentMenuVerificationBinding((ConstraintLayout) rootView, clTopBar,
          binditemIdVerification, binditemLicenseVerification, ivBack, llMenuListItem, tvDescription,
          tvTitle);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName
    // converts it to a readable package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
