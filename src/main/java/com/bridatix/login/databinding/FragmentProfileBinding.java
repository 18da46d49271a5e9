/*
 * Wraps the fragment_profile layout, whose menu entries are six copies of one included item layout
 * plus an included user profile block. inflate builds the view tree and passes its root to bind.
 * bind finds every required child by id in a fixed order, wraps each included view in its own
 * binding, and hands them all to the private constructor. The first id that is not found stops the
 * lookups and is reported in a NullPointerException, so an instance exists only when all fourteen
 * views are present. getRoot returns the root ConstraintLayout.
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

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Six fields share IncludeItemProfileBinding. Each wraps a separate view found under its own id
   * in this layout, so a caller picks the menu entry by field, not by type.
   */
  @NonNull
  public final IncludeItemProfileBinding itemBillingAddress;

  @NonNull
  public final IncludeItemProfileBinding itemExit;

  @NonNull
  public final IncludeItemProfileBinding itemOther;

  @NonNull
  public final IncludeItemProfileBinding itemPersonalInfo;

  @NonNull
  public final IncludeItemProfileBinding itemSavedPlaces;

  @NonNull
  public final IncludeItemProfileBinding itemVerifyAccount;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivPassengerScore;

  @NonNull
  public final LinearLayout layoutPassengerScore;

  @NonNull
  public final LinearLayout llMenuListItem;

  @NonNull
  public final LinearLayout llUserInfoContainer;

  @NonNull
  public final AppCompatTextView tvPassengerScore;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Binding for the included user profile block. Its fields reach the views inside it; this class
   * holds no direct references to them.
   */
  @NonNull
  public final IncludeUserProfileBinding userProfile;

  /**
   * Private, so callers get instances only through bind or inflate, after all fourteen views have
   * been found.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeItemProfileBinding itemBillingAddress,
      @NonNull IncludeItemProfileBinding itemExit, @NonNull IncludeItemProfileBinding itemOther,
      @NonNull IncludeItemProfileBinding itemPersonalInfo,
      @NonNull IncludeItemProfileBinding itemSavedPlaces,
      @NonNull IncludeItemProfileBinding itemVerifyAccount, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivPassengerScore, @NonNull LinearLayout layoutPassengerScore,
      @NonNull LinearLayout llMenuListItem, @NonNull LinearLayout llUserInfoContainer,
      @NonNull AppCompatTextView tvPassengerScore, @NonNull AppCompatTextView tvUserName,
      @NonNull IncludeUserProfileBinding userProfile) {
    this.rootView = rootView;
    this.itemBillingAddress = itemBillingAddress;
    this.itemExit = itemExit;
    this.itemOther = itemOther;
    this.itemPersonalInfo = itemPersonalInfo;
    this.itemSavedPlaces = itemSavedPlaces;
    this.itemVerifyAccount = itemVerifyAccount;
    this.ivBack = ivBack;
    this.ivPassengerScore = ivPassengerScore;
    this.layoutPassengerScore = layoutPassengerScore;
    this.llMenuListItem = llMenuListItem;
    this.llUserInfoContainer = llUserInfoContainer;
    this.tvPassengerScore = tvPassengerScore;
    this.tvUserName = tvUserName;
    this.userProfile = userProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach. The root then has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflated root is what comes back. When
    // attachToParent is true the root is added by hand, which needs a non-null parent or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws with the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is updated before every lookup. After a break it still holds the id that failed, and
      // the code after the block reads it.
      id = R.id.itemBillingAddress;
      View itemBillingAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemBillingAddress == null) {
        break missingId;
      }
      // Each include is bound as soon as it is found, so an error inside an included layout is
      // thrown before later ids, such as itemExit, are looked up.
      IncludeItemProfileBinding binding_itemBillingAddress = IncludeItemProfileBinding.bind(itemBillingAddress);

      id = R.id.itemExit;
      View itemExit = ViewBindings.findChildViewById(rootView, id);
      if (itemExit == null) {
        break missingId;
      }
      IncludeItemProfileBinding binding_itemExit = IncludeItemProfileBinding.bind(itemExit);

      id = R.id.itemOther;
      View itemOther = ViewBindings.findChildViewById(rootView, id);
      if (itemOther == null) {
        break missingId;
      }
      IncludeItemProfileBinding binding_itemOther = IncludeItemProfileBinding.bind(itemOther);

      id = R.id.itemPersonalInfo;
      View itemPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemPersonalInfo == null) {
        break missingId;
      }
      IncludeItemProfileBinding binding_itemPersonalInfo = IncludeItemProfileBinding.bind(itemPersonalInfo);

      id = R.id.itemSavedPlaces;
      View itemSavedPlaces = ViewBindings.findChildViewById(rootView, id);
      if (itemSavedPlaces == null) {
        break missingId;
      }
      IncludeItemProfileBinding binding_itemSavedPlaces = IncludeItemProfileBinding.bind(itemSavedPlaces);

      id = R.id.itemVerifyAccount;
      View itemVerifyAccount = ViewBindings.findChildViewById(rootView, id);
      if (itemVerifyAccount == null) {
        break missingId;
      }
      IncludeItemProfileBinding binding_itemVerifyAccount = IncludeItemProfileBinding.bind(itemVerifyAccount);

      id = R.id.ivBack;
      // Assignment casts to AppCompatImageView. A view under this id of another class throws
      // ClassCastException rather than the missing-view error.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPassengerScore;
      AppCompatImageView ivPassengerScore = ViewBindings.findChildViewById(rootView, id);
      if (ivPassengerScore == null) {
        break missingId;
      }

      id = R.id.layoutPassengerScore;
      LinearLayout layoutPassengerScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassengerScore == null) {
        break missingId;
      }

      id = R.id.llMenuListItem;
      LinearLayout llMenuListItem = ViewBindings.findChildViewById(rootView, id);
      if (llMenuListItem == null) {
        break missingId;
      }

      id = R.id.llUserInfoContainer;
      LinearLayout llUserInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfoContainer == null) {
        break missingId;
      }

      id = R.id.tvPassengerScore;
      AppCompatTextView tvPassengerScore = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerScore == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Checked last: if every other view exists but userProfile does not, the message names
      // userProfile.
      id = R.id.userProfile;
      View userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }
      IncludeUserProfileBinding binding_userProfile = IncludeUserProfileBinding.bind(userProfile);

      // The root is cast to ConstraintLayout, so bind also needs the layout's root to be of that
      // class.
      return new FragmentProfileBinding((ConstraintLayout) rootView, binding_itemBillingAddress,
          binding_itemExit, binding_itemOther, binding_itemPersonalInfo, binding_itemSavedPlaces,
          binding_itemVerifyAccount, ivBack, ivPassengerScore, layoutPassengerScore, llMenuListItem,
          llUserInfoContainer, tvPassengerScore, tvUserName, binding_userProfile);
    }
    // Only reached through a break. getResourceName gives the package:id/name form of the failing
    // id, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
