/*
 * Wraps the view tree of the fragment_trip_end_review layout so callers get one typed reference
 * per required child instead of looking each one up by id. A caller either inflates the layout
 * through one of the inflate methods or passes an existing root to bind. Both paths end in bind,
 * which fetches every child, wraps included layouts in their own binding classes and hands
 * everything to the private constructor. The resulting object holds only final view and binding
 * references, so it keeps no state of its own beyond the tree it points into. A layout whose root
 * is not a ConstraintLayout, or which lacks any listed id, cannot be bound.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;
import com.bridatix.resource.databinding.AddFavoriteDriverBinding;
import com.bridatix.resource.databinding.ReviewBlacklistViewBinding;
import com.bridatix.resource.databinding.ReviewComplimentBinding;

/**
 * Every public field is final and non-null once construction succeeds, because bind returns only
 * after each lookup has found its view; code reading the fields therefore needs no null checks.
 */
public final class FragmentTripEndReviewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as the public rootView
   * field, since bind passes the one cast argument for both.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * Holds the binding of an included layout, built by calling that layout's own bind on the view
   * found under this id, so the field holds that binding object rather than the raw view.
   */
  @NonNull
  public final AddFavoriteDriverBinding addFavoriteDriver;

  @NonNull
  public final ReviewBlacklistViewBinding blacklistInfo;

  @NonNull
  public final LinearLayout blacklistLayout;

  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final ButtonMainMediumBinding btnNext;

  /**
   * Typed as plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout favoriteDriverLayout;

  @NonNull
  public final ImageView icSuperMember;

  @NonNull
  public final AppCompatImageView ivCardIcon;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout layoutOngoingCampaigns;

  @NonNull
  public final ConstraintLayout layoutSuperMemberReview;

  @NonNull
  public final ConstraintLayout llCardInfo;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final SvgRatingBar ratingBar;

  @NonNull
  public final RecyclerView recyclerViewTags;

  @NonNull
  public final LinearLayout reviewActionsContainer;

  @NonNull
  public final ReviewComplimentBinding reviewComplimentInfo;

  @NonNull
  public final LinearLayout reviewComplimentLayout;

  /**
   * Public alias of the root: it is set from the same cast argument as rootView_, so this field
   * and getRoot() always give one object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvOngoingCampaigns;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final AppCompatTextView tvCardName;

  @NonNull
  public final PoTextView tvComment;

  @NonNull
  public final PoTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvDiscountedPrice;

  @NonNull
  public final AppCompatTextView tvHeader;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvRatingComment;

  @NonNull
  public final TextView tvRemainingRide;

  @NonNull
  public final PoTextView tvSuperMemberTitle;

  @NonNull
  public final PoTextView tvTitle;

  private FragmentTripEndReviewBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AddFavoriteDriverBinding addFavoriteDriver,
      @NonNull ReviewBlacklistViewBinding blacklistInfo, @NonNull LinearLayout blacklistLayout,
      @NonNull LinearLayout btnContainer, @NonNull ButtonMainMediumBinding btnNext,
      @NonNull View divider, @NonNull LinearLayout favoriteDriverLayout,
      @NonNull ImageView icSuperMember, @NonNull AppCompatImageView ivCardIcon,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout layoutOngoingCampaigns,
      @NonNull ConstraintLayout layoutSuperMemberReview, @NonNull ConstraintLayout llCardInfo,
      @NonNull ConstraintLayout priceContainer, @NonNull SvgRatingBar ratingBar,
      @NonNull RecyclerView recyclerViewTags, @NonNull LinearLayout reviewActionsContainer,
      @NonNull ReviewComplimentBinding reviewComplimentInfo,
      @NonNull LinearLayout reviewComplimentLayout, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvOngoingCampaigns, @NonNull NestedScrollView scrollContent,
      @NonNull AppCompatTextView tvCardName, @NonNull PoTextView tvComment,
      @NonNull PoTextView tvDescription, @NonNull AppCompatTextView tvDiscountedPrice,
      @NonNull AppCompatTextView tvHeader, @NonNull AppCompatTextView tvPrice,
      @NonNull AppCompatTextView tvRatingComment, @NonNull TextView tvRemainingRide,
      @NonNull PoTextView tvSuperMemberTitle, @NonNull PoTextView tvTitle) {
    this.rootView_ = rootView_;
    this.addFavoriteDriver = addFavoriteDriver;
    this.blacklistInfo = blacklistInfo;
    this.blacklistLayout = blacklistLayout;
    this.btnContainer = btnContainer;
    this.btnNext = btnNext;
    this.divider = divider;
    this.favoriteDriverLayout = favoriteDriverLayout;
    this.icSuperMember = icSuperMember;
    this.ivCardIcon = ivCardIcon;
    this.ivClose = ivClose;
    this.layoutOngoingCampaigns = layoutOngoingCampaigns;
    this.layoutSuperMemberReview = layoutSuperMemberReview;
    this.llCardInfo = llCardInfo;
    this.priceContainer = priceContainer;
    this.ratingBar = ratingBar;
    this.recyclerViewTags = recyclerViewTags;
    this.reviewActionsContainer = reviewActionsContainer;
    this.reviewComplimentInfo = reviewComplimentInfo;
    this.reviewComplimentLayout = reviewComplimentLayout;
    this.rootView = rootView;
    this.rvOngoingCampaigns = rvOngoingCampaigns;
    this.scrollContent = scrollContent;
    this.tvCardName = tvCardName;
    this.tvComment = tvComment;
    this.tvDescription = tvDescription;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvHeader = tvHeader;
    this.tvPrice = tvPrice;
    this.tvRatingComment = tvRatingComment;
    this.tvRemainingRide = tvRemainingRide;
    this.tvSuperMemberTitle = tvSuperMemberTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to ConstraintLayout, so callers can
   * use layout-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root takes no layout parameters from a container and is
   * attached nowhere; the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static FragmentTripEndReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * to add the root; with a non-null parent and attachToParent false, the root only borrows the
   * parent's layout parameters.
   */
  @NonNull
  public static FragmentTripEndReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the inflater returns the layout root itself rather than
    // the parent, which bind needs in order to search its children and cast it.
    View root = inflater.inflate(R.layout.fragment_trip_end_review, parent, false);
    // Adding the view here, after inflation, gives the same tree as attachToRoot true while root
    // still points at the inflated layout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required ids in a fixed order and stops at the first absent one, so the message
   * names only that id even when several are missing; with every id present it returns a new
   * binding on each call, sharing the same views.
   */
  @NonNull
  public static FragmentTripEndReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup jumps out of this labeled block to the error code after it; the only
    // normal exit is the return at its end, so reaching the code after the block always means id
    // holds a missing view's id.
    missingId: {
      // Each step writes id before its lookup so the error path can name it; moving the assignment
      // below the lookup would report the previous id instead.
      id = R.id.addFavoriteDriver;
      View addFavoriteDriver = ViewBindings.findChildViewById(rootView, id);
      if (addFavoriteDriver == null) {
        break missingId;
      }
      AddFavoriteDriverBinding binding_addFavoriteDriver = AddFavoriteDriverBinding.bind(addFavoriteDriver);

      id = R.id.blacklistInfo;
      View blacklistInfo = ViewBindings.findChildViewById(rootView, id);
      if (blacklistInfo == null) {
        break missingId;
      }
      ReviewBlacklistViewBinding binding_blacklistInfo = ReviewBlacklistViewBinding.bind(blacklistInfo);

      id = R.id.blacklistLayout;
      // findChildViewById is generic, so its result is cast to the declared type at the
      // assignment; a view of another class under this id throws ClassCastException here instead
      // of breaking out of the block.
      LinearLayout blacklistLayout = ViewBindings.findChildViewById(rootView, id);
      if (blacklistLayout == null) {
        break missingId;
      }

      id = R.id.btnContainer;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btnNext;
      View btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }
      ButtonMainMediumBinding binding_btnNext = ButtonMainMediumBinding.bind(btnNext);

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.favoriteDriverLayout;
      LinearLayout favoriteDriverLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoriteDriverLayout == null) {
        break missingId;
      }

      id = R.id.icSuperMember;
      ImageView icSuperMember = ViewBindings.findChildViewById(rootView, id);
      if (icSuperMember == null) {
        break missingId;
      }

      id = R.id.ivCardIcon;
      AppCompatImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutOngoingCampaigns;
      LinearLayout layoutOngoingCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (layoutOngoingCampaigns == null) {
        break missingId;
      }

      id = R.id.layoutSuperMemberReview;
      ConstraintLayout layoutSuperMemberReview = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuperMemberReview == null) {
        break missingId;
      }

      id = R.id.llCardInfo;
      ConstraintLayout llCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCardInfo == null) {
        break missingId;
      }

      id = R.id.priceContainer;
      ConstraintLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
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

      // The root is cast directly rather than looked up by id, and the cast sits between lookups:
      // a root that is not a ConstraintLayout throws ClassCastException only once every earlier id
      // has been found, while a missing earlier id still yields the NullPointerException.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.rvOngoingCampaigns;
      RecyclerView rvOngoingCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (rvOngoingCampaigns == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tvCardName;
      AppCompatTextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tvComment;
      PoTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      PoTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvDiscountedPrice;
      AppCompatTextView tvDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRatingComment;
      AppCompatTextView tvRatingComment = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingComment == null) {
        break missingId;
      }

      id = R.id.tvRemainingRide;
      TextView tvRemainingRide = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingRide == null) {
        break missingId;
      }

      id = R.id.tvSuperMemberTitle;
      PoTextView tvSuperMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperMemberTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument is cast again for the private root and is also passed as rootView1 for the
      // public rootView field, so both fields receive the same object.
      return new FragmentTripEndReviewBinding((ConstraintLayout) rootView, binding_addFavoriteDriver,
          binding_blacklistInfo, blacklistLayout, btnContainer, binding_btnNext, divider,
          favoriteDriverLayout, icSuperMember, ivCardIcon, ivClose, layoutOngoingCampaigns,
          layoutSuperMemberReview, llCardInfo, priceContainer, ratingBar, recyclerViewTags,
          reviewActionsContainer, binding_reviewComplimentInfo, reviewComplimentLayout, rootView1,
          rvOngoingCampaigns, scrollContent, tvCardName, tvComment, tvDescription,
          tvDiscountedPrice, tvHeader, tvPrice, tvRatingComment, tvRemainingRide,
          tvSuperMemberTitle, tvTitle);
    }
    // Turns the numeric id into its full package:type/entry resource name so the message says
    // which view the layout lacks; the exception is a NullPointerException even though nothing was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
