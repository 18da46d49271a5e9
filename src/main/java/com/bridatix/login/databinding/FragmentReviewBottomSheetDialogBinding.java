/*
 * Binds the review bottom sheet's inflated layout to typed fields, covering the rating bar, tag
 * list, action buttons, close icon, scroll area and several included sections. Both inflate
 * overloads end in bind, which looks up every required child under the root in a fixed order and
 * wraps each included layout in its own binding type before building the object. The first lookup
 * that finds nothing stops the work and throws with that view's resource name. The root is held
 * twice, once in a private field for getRoot and once in a public field, and both refer to the
 * same view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.base.basepackage.presentation.component.SvgRatingBar;
import com.bridatix.login.R;
import com.bridatix.resource.databinding.AddFavoriteDriverBinding;
import com.bridatix.resource.databinding.ButtonRectanglePrimaryBinding;
import com.bridatix.resource.databinding.ButtonRectangleSecondaryBinding;
import com.bridatix.resource.databinding.ReviewAddressInfoBinding;
import com.bridatix.resource.databinding.ReviewBlacklistViewBinding;
import com.bridatix.resource.databinding.ReviewComplimentBinding;

/**
 * Each public field points into the single tree passed to bind; the only constructor is private,
 * so instances come only from bind or the inflate overloads.
 */
public final class FragmentReviewBottomSheetDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it has a trailing underscore because the public field rootView holds the
   * same root under the plain name.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * A nested binding for the included favourite-driver section; its inner views are reached
   * through it.
   */
  @NonNull
  public final AddFavoriteDriverBinding addFavoriteDriver;

  @NonNull
  public final ReviewBlacklistViewBinding blacklistInfo;

  @NonNull
  public final LinearLayout blacklistLayout;

  /**
   * The approve and cancel buttons are both included layouts, so each is held as its own binding
   * rather than as a plain View.
   */
  @NonNull
  public final ButtonRectanglePrimaryBinding btnApprove;

  @NonNull
  public final ButtonRectangleSecondaryBinding btnCancel;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LinearLayout favoriteDriverLayout;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Typed as the project's SvgRatingBar; if the view with R.id.ratingBar has another class, the
   * lookup in bind throws a ClassCastException.
   */
  @NonNull
  public final SvgRatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerViewTags;

  @NonNull
  public final LinearLayout reviewActionsContainer;

  @NonNull
  public final ReviewAddressInfoBinding reviewAddressInfo;

  @NonNull
  public final LinearLayout reviewAddressInfoLayout;

  @NonNull
  public final ReviewComplimentBinding reviewComplimentInfo;

  @NonNull
  public final LinearLayout reviewComplimentLayout;

  /**
   * The same object as getRoot(): bind casts the root into both fields instead of finding this one
   * by ID.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvRatingComment;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores the references it receives; bind checks them before the call, so no field can be null.
   */
  private FragmentReviewBottomSheetDialogBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AddFavoriteDriverBinding addFavoriteDriver,
      @NonNull ReviewBlacklistViewBinding blacklistInfo, @NonNull LinearLayout blacklistLayout,
      @NonNull ButtonRectanglePrimaryBinding btnApprove,
      @NonNull ButtonRectangleSecondaryBinding btnCancel, @NonNull LinearLayout buttonContainer,
      @NonNull LinearLayout favoriteDriverLayout, @NonNull AppCompatImageView ivClose,
      @NonNull SvgRatingBar ratingBar, @NonNull RecyclerView recyclerViewTags,
      @NonNull LinearLayout reviewActionsContainer,
      @NonNull ReviewAddressInfoBinding reviewAddressInfo,
      @NonNull LinearLayout reviewAddressInfoLayout,
      @NonNull ReviewComplimentBinding reviewComplimentInfo,
      @NonNull LinearLayout reviewComplimentLayout, @NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView scrollContent, @NonNull AppCompatTextView tvComment,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvRatingComment,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView_ = rootView_;
    this.addFavoriteDriver = addFavoriteDriver;
    this.blacklistInfo = blacklistInfo;
    this.blacklistLayout = blacklistLayout;
    this.btnApprove = btnApprove;
    this.btnCancel = btnCancel;
    this.buttonContainer = buttonContainer;
    this.favoriteDriverLayout = favoriteDriverLayout;
    this.ivClose = ivClose;
    this.ratingBar = ratingBar;
    this.recyclerViewTags = recyclerViewTags;
    this.reviewActionsContainer = reviewActionsContainer;
    this.reviewAddressInfo = reviewAddressInfo;
    this.reviewAddressInfoLayout = reviewAddressInfoLayout;
    this.reviewComplimentInfo = reviewComplimentInfo;
    this.reviewComplimentLayout = reviewComplimentLayout;
    this.rootView = rootView;
    this.scrollContent = scrollContent;
    this.tvComment = tvComment;
    this.tvDescription = tvDescription;
    this.tvRatingComment = tvRatingComment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root handed to bind, which is also the value of the public rootView field.
    return rootView_;
  }

  @NonNull
  public static FragmentReviewBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets LayoutInflater derive layout params from
    // it; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_review_bottom_sheet_dialog, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root is bound like any other view, so all the required-ID checks run here as
    // well.
    return bind(root);
  }

  @NonNull
  public static FragmentReviewBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // Any break out of this labelled block falls through to the error code below; the only normal
    // exit is the return at its end.
    missingId: {
      // id is updated before each lookup, so after a break it still holds the ID that failed;
      // views checked after that one are never looked up.
      id = R.id.addFavoriteDriver;
      View addFavoriteDriver = ViewBindings.findChildViewById(rootView, id);
      if (addFavoriteDriver == null) {
        break missingId;
      }
      // The found view is wrapped in its included layout's binding type before the next lookup.
      AddFavoriteDriverBinding binding_addFavoriteDriver = AddFavoriteDriverBinding.bind(addFavoriteDriver);

      id = R.id.blacklistInfo;
      View blacklistInfo = ViewBindings.findChildViewById(rootView, id);
      if (blacklistInfo == null) {
        break missingId;
      }
      ReviewBlacklistViewBinding binding_blacklistInfo = ReviewBlacklistViewBinding.bind(blacklistInfo);

      id = R.id.blacklistLayout;
      // The lookup's result type comes from the assignment, so a view under this ID that is not a
      // LinearLayout throws a ClassCastException rather than the missing-view error.
      LinearLayout blacklistLayout = ViewBindings.findChildViewById(rootView, id);
      if (blacklistLayout == null) {
        break missingId;
      }

      id = R.id.btnApprove;
      View btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }
      ButtonRectanglePrimaryBinding binding_btnApprove = ButtonRectanglePrimaryBinding.bind(btnApprove);

      id = R.id.btnCancel;
      View btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      ButtonRectangleSecondaryBinding binding_btnCancel = ButtonRectangleSecondaryBinding.bind(btnCancel);

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.favoriteDriverLayout;
      LinearLayout favoriteDriverLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoriteDriverLayout == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      SvgRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewTags;
      RecyclerView recyclerViewTags = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTags == null) {
        break missingId;
      }

      id = R.id.reviewActionsContainer;
      LinearLayout reviewActionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewActionsContainer == null) {
        break missingId;
      }

      id = R.id.reviewAddressInfo;
      View reviewAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (reviewAddressInfo == null) {
        break missingId;
      }
      ReviewAddressInfoBinding binding_reviewAddressInfo = ReviewAddressInfoBinding.bind(reviewAddressInfo);

      id = R.id.reviewAddressInfoLayout;
      LinearLayout reviewAddressInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewAddressInfoLayout == null) {
        break missingId;
      }

      id = R.id.reviewComplimentInfo;
      View reviewComplimentInfo = ViewBindings.findChildViewById(rootView, id);
      if (reviewComplimentInfo == null) {
        break missingId;
      }
      ReviewComplimentBinding binding_reviewComplimentInfo = ReviewComplimentBinding.bind(reviewComplimentInfo);

      id = R.id.reviewComplimentLayout;
      LinearLayout reviewComplimentLayout = ViewBindings.findChildViewById(rootView, id);
      if (reviewComplimentLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another class throws a ClassCastException here,
      // outside the missingId handling.
      ConstraintLayout rootViewLayout = (ConstraintLayout) rootView;

      id = R.id.scrollContent;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tvComment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvRatingComment;
      AppCompatTextView tvRatingComment = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingComment == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded; the root goes into rootView_ through the
      // first argument and into the public rootView through rootViewLayout.
      return new FragmentReviewBottomSheetDialogBinding((ConstraintLayout) rootView,
          binding_addFavoriteDriver, binding_blacklistInfo, blacklistLayout, binding_btnApprove,
          binding_btnCancel, buttonContainer, favoriteDriverLayout, ivClose, ratingBar,
          recyclerViewTags, reviewActionsContainer, binding_reviewAddressInfo,
          reviewAddressInfoLayout, binding_reviewComplimentInfo, reviewComplimentLayout,
          rootViewLayout, scrollContent, tvComment, tvDescription, tvRatingComment, tvTitle);
    }
    // Converts the failed ID back to its resource name; if tvTitle were absent, id would still
    // hold R.id.tvTitle and the message would end with a name of the form package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported by throwing a NullPointerException with that name, so bind never
    // returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
