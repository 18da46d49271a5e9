/*
 * Holds typed references into the rider main layout, whose root is a
 * TouchPassthroughNestedScrollView, so callers reach its child views and nested layouts without
 * their own lookups. Both inflate overloads end in bind, which walks a fixed list of twenty-eight
 * ids under the root. For twelve of those ids it hands the found view to another binding class and
 * stores that binding instead of the view. The private constructor runs only after every lookup
 * succeeds, and the first absent id ends the call with a NullPointerException carrying its
 * resource name. All fields are public and final, set once per inflated tree.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.base.base.ui.TouchPassthroughNestedScrollView;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;
import com.bridatix.resource.databinding.BottomSheetTopMessageViewBinding;
import com.bridatix.resource.databinding.BottomSheetTopViewBinding;
import com.bridatix.resource.databinding.LayoutRiderMainSelectorItemBinding;
import com.bridatix.resource.databinding.LayoutStartRideBinding;
import com.bridatix.resource.databinding.LayoutSuperMemberBinding;

public final class FragmentRiderMainBinding implements ViewBinding {
  /**
   * Private and typed as the custom scroll view; getRoot returns it with that type so callers need
   * no cast.
   */
  @NonNull
  private final TouchPassthroughNestedScrollView rootView;

  /**
   * A nested binding, not a View: bind found the view with this id and built
   * BottomSheetDiscountBannerRiderBinding over it, so the banner's children are reached through
   * this object.
   */
  @NonNull
  public final BottomSheetDiscountBannerRiderBinding bottomSheetDiscountBanner;

  @NonNull
  public final BottomSheetTopBannerRiderBinding bottomSheetTopBanner;

  @NonNull
  public final LinearLayout idNotVerifiedContainer;

  /**
   * Separate from idNotVerifiedContainer above; each is found by its own id, and only this one is
   * wrapped in a nested binding.
   */
  @NonNull
  public final BottomSheetTopMessageViewBinding idNotVerifiedView;

  @NonNull
  public final AppCompatImageView ivFilter;

  @NonNull
  public final AppCompatImageView ivLocate;

  @NonNull
  public final LayoutSuperMemberBinding layoutSuperMember;

  @NonNull
  public final LinearLayout llActionGridContainer;

  /**
   * Declared as ConstraintLayout, so the layout must place that class at this id; otherwise the
   * assignment in bind throws ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final ConstraintLayout llBot;

  @NonNull
  public final LinearLayout llContentRoot;

  @NonNull
  public final LinearLayout llReserveVariantContainer;

  @NonNull
  public final LinearLayout llRideAcademyContainer;

  @NonNull
  public final LinearLayout llRideContainer;

  @NonNull
  public final LinearLayout llRideGuideContainer;

  @NonNull
  public final LinearLayout llRideStart;

  @NonNull
  public final LinearLayout llRideSupportContainer;

  @NonNull
  public final LinearLayout llRingContainer;

  @NonNull
  public final LinearLayout llSuperMemberContainer;

  /**
   * One of five fields of type LayoutRiderMainSelectorItemBinding; each wraps a different id's
   * subtree, so changes made through one do not reach the others.
   */
  @NonNull
  public final LayoutRiderMainSelectorItemBinding reserveVariantContainer;

  @NonNull
  public final LayoutRiderMainSelectorItemBinding rideAcademyContainer;

  /**
   * Kept as the plain FragmentContainerView; nothing in this class adds or manages a fragment
   * inside it.
   */
  @NonNull
  public final FragmentContainerView rideFlowFragmentContainerView;

  @NonNull
  public final LayoutRiderMainSelectorItemBinding rideGuideContainer;

  /**
   * A nested binding over the rideStart id, distinct from the llRideStart LinearLayout field.
   */
  @NonNull
  public final LayoutStartRideBinding rideStart;

  @NonNull
  public final LayoutRiderMainSelectorItemBinding rideSupportContainer;

  @NonNull
  public final LayoutRiderMainSelectorItemBinding ringContainer;

  /**
   * This and swipeContainerSuperMember are two independent BottomSheetTopViewBinding instances,
   * each bound to its own id.
   */
  @NonNull
  public final BottomSheetTopViewBinding swipeContainerFragment;

  @NonNull
  public final BottomSheetTopViewBinding swipeContainerSuperMember;

  @NonNull
  public final PoTextView tvRideStartedTitle;

  /**
   * Private, so only bind builds an instance, with every argument already checked non-null; the
   * parameter order must match the call at the end of bind.
   */
  private FragmentRiderMainBinding(@NonNull TouchPassthroughNestedScrollView rootView,
      @NonNull BottomSheetDiscountBannerRiderBinding bottomSheetDiscountBanner,
      @NonNull BottomSheetTopBannerRiderBinding bottomSheetTopBanner,
      @NonNull LinearLayout idNotVerifiedContainer,
      @NonNull BottomSheetTopMessageViewBinding idNotVerifiedView,
      @NonNull AppCompatImageView ivFilter, @NonNull AppCompatImageView ivLocate,
      @NonNull LayoutSuperMemberBinding layoutSuperMember,
      @NonNull LinearLayout llActionGridContainer, @NonNull ConstraintLayout llBot,
      @NonNull LinearLayout llContentRoot, @NonNull LinearLayout llReserveVariantContainer,
      @NonNull LinearLayout llRideAcademyContainer, @NonNull LinearLayout llRideContainer,
      @NonNull LinearLayout llRideGuideContainer, @NonNull LinearLayout llRideStart,
      @NonNull LinearLayout llRideSupportContainer, @NonNull LinearLayout llRingContainer,
      @NonNull LinearLayout llSuperMemberContainer,
      @NonNull LayoutRiderMainSelectorItemBinding reserveVariantContainer,
      @NonNull LayoutRiderMainSelectorItemBinding rideAcademyContainer,
      @NonNull FragmentContainerView rideFlowFragmentContainerView,
      @NonNull LayoutRiderMainSelectorItemBinding rideGuideContainer,
      @NonNull LayoutStartRideBinding rideStart,
      @NonNull LayoutRiderMainSelectorItemBinding rideSupportContainer,
      @NonNull LayoutRiderMainSelectorItemBinding ringContainer,
      @NonNull BottomSheetTopViewBinding swipeContainerFragment,
      @NonNull BottomSheetTopViewBinding swipeContainerSuperMember,
      @NonNull PoTextView tvRideStartedTitle) {
    this.rootView = rootView;
    this.bottomSheetDiscountBanner = bottomSheetDiscountBanner;
    this.bottomSheetTopBanner = bottomSheetTopBanner;
    this.idNotVerifiedContainer = idNotVerifiedContainer;
    this.idNotVerifiedView = idNotVerifiedView;
    this.ivFilter = ivFilter;
    this.ivLocate = ivLocate;
    this.layoutSuperMember = layoutSuperMember;
    this.llActionGridContainer = llActionGridContainer;
    this.llBot = llBot;
    this.llContentRoot = llContentRoot;
    this.llReserveVariantContainer = llReserveVariantContainer;
    this.llRideAcademyContainer = llRideAcademyContainer;
    this.llRideContainer = llRideContainer;
    this.llRideGuideContainer = llRideGuideContainer;
    this.llRideStart = llRideStart;
    this.llRideSupportContainer = llRideSupportContainer;
    this.llRingContainer = llRingContainer;
    this.llSuperMemberContainer = llSuperMemberContainer;
    this.reserveVariantContainer = reserveVariantContainer;
    this.rideAcademyContainer = rideAcademyContainer;
    this.rideFlowFragmentContainerView = rideFlowFragmentContainerView;
    this.rideGuideContainer = rideGuideContainer;
    this.rideStart = rideStart;
    this.rideSupportContainer = rideSupportContainer;
    this.ringContainer = ringContainer;
    this.swipeContainerFragment = swipeContainerFragment;
    this.swipeContainerSuperMember = swipeContainerSuperMember;
    this.tvRideStartedTitle = tvRideStartedTitle;
  }

  @Override
  @NonNull
  public TouchPassthroughNestedScrollView getRoot() {
    // The same object bind received; every field points to a descendant of it or to a binding over
    // one.
    return rootView;
  }

  @NonNull
  public static FragmentRiderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own XML layout parameters are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can derive layout parameters for it;
    // adding the view is left to the check below.
    View root = inflater.inflate(R.layout.fragment_rider_main, parent, false);
    // A true flag needs a non-null parent, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any attach, so a failed lookup leaves the root already added to parent.
    return bind(root);
  }

  /**
   * Searches descendants of rootView by id, then casts rootView to
   * TouchPassthroughNestedScrollView; a root of another class passes all lookups and then throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentRiderMainBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error below.
    int id;
    missingId: {
      // Ids are tried top to bottom, so when several are absent the message names the earliest; if
      // both ivLocate and tvRideStartedTitle are missing, it reports ivLocate.
      id = R.id.bottomSheetDiscountBanner;
      View bottomSheetDiscountBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDiscountBanner == null) {
        break missingId;
      }
      // The nested bind happens at once, before the next id is checked, so a view missing inside
      // the banner's subtree is reported by that binding ahead of any later id here.
      BottomSheetDiscountBannerRiderBinding binding_bottomSheetDiscountBanner = BottomSheetDiscountBannerRiderBinding.bind(bottomSheetDiscountBanner);

      id = R.id.bottomSheetTopBanner;
      View bottomSheetTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTopBanner == null) {
        break missingId;
      }
      BottomSheetTopBannerRiderBinding binding_bottomSheetTopBanner = BottomSheetTopBannerRiderBinding.bind(bottomSheetTopBanner);

      id = R.id.idNotVerifiedContainer;
      LinearLayout idNotVerifiedContainer = ViewBindings.findChildViewById(rootView, id);
      if (idNotVerifiedContainer == null) {
        break missingId;
      }

      id = R.id.idNotVerifiedView;
      // Looked up as a plain View because only the nested binding built from it is stored.
      View idNotVerifiedView = ViewBindings.findChildViewById(rootView, id);
      if (idNotVerifiedView == null) {
        break missingId;
      }
      BottomSheetTopMessageViewBinding binding_idNotVerifiedView = BottomSheetTopMessageViewBinding.bind(idNotVerifiedView);

      id = R.id.ivFilter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.ivLocate;
      AppCompatImageView ivLocate = ViewBindings.findChildViewById(rootView, id);
      if (ivLocate == null) {
        break missingId;
      }

      id = R.id.layoutSuperMember;
      View layoutSuperMember = ViewBindings.findChildViewById(rootView, id);
      if (layoutSuperMember == null) {
        break missingId;
      }
      LayoutSuperMemberBinding binding_layoutSuperMember = LayoutSuperMemberBinding.bind(layoutSuperMember);

      id = R.id.llActionGridContainer;
      LinearLayout llActionGridContainer = ViewBindings.findChildViewById(rootView, id);
      if (llActionGridContainer == null) {
        break missingId;
      }

      id = R.id.llBot;
      // The result is assigned to a ConstraintLayout, so a view of a different class at this id
      // throws ClassCastException rather than breaking out with the id.
      ConstraintLayout llBot = ViewBindings.findChildViewById(rootView, id);
      if (llBot == null) {
        break missingId;
      }

      id = R.id.llContentRoot;
      LinearLayout llContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (llContentRoot == null) {
        break missingId;
      }

      id = R.id.llReserveVariantContainer;
      LinearLayout llReserveVariantContainer = ViewBindings.findChildViewById(rootView, id);
      if (llReserveVariantContainer == null) {
        break missingId;
      }

      id = R.id.llRideAcademyContainer;
      LinearLayout llRideAcademyContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRideAcademyContainer == null) {
        break missingId;
      }

      id = R.id.llRideContainer;
      LinearLayout llRideContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRideContainer == null) {
        break missingId;
      }

      id = R.id.llRideGuideContainer;
      LinearLayout llRideGuideContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRideGuideContainer == null) {
        break missingId;
      }

      id = R.id.llRideStart;
      LinearLayout llRideStart = ViewBindings.findChildViewById(rootView, id);
      if (llRideStart == null) {
        break missingId;
      }

      id = R.id.llRideSupportContainer;
      LinearLayout llRideSupportContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRideSupportContainer == null) {
        break missingId;
      }

      id = R.id.llRingContainer;
      LinearLayout llRingContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRingContainer == null) {
        break missingId;
      }

      id = R.id.llSuperMemberContainer;
      LinearLayout llSuperMemberContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSuperMemberContainer == null) {
        break missingId;
      }

      id = R.id.reserveVariantContainer;
      // Five ids in this stretch use LayoutRiderMainSelectorItemBinding; each bind call gets its
      // own view, giving five separate instances.
      View reserveVariantContainer = ViewBindings.findChildViewById(rootView, id);
      if (reserveVariantContainer == null) {
        break missingId;
      }
      LayoutRiderMainSelectorItemBinding binding_reserveVariantContainer = LayoutRiderMainSelectorItemBinding.bind(reserveVariantContainer);

      id = R.id.rideAcademyContainer;
      View rideAcademyContainer = ViewBindings.findChildViewById(rootView, id);
      if (rideAcademyContainer == null) {
        break missingId;
      }
      LayoutRiderMainSelectorItemBinding binding_rideAcademyContainer = LayoutRiderMainSelectorItemBinding.bind(rideAcademyContainer);

      id = R.id.rideFlowFragmentContainerView;
      // Unlike the neighbouring selector ids, this one is kept as the view itself, with no nested
      // binding.
      FragmentContainerView rideFlowFragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (rideFlowFragmentContainerView == null) {
        break missingId;
      }

      id = R.id.rideGuideContainer;
      View rideGuideContainer = ViewBindings.findChildViewById(rootView, id);
      if (rideGuideContainer == null) {
        break missingId;
      }
      LayoutRiderMainSelectorItemBinding binding_rideGuideContainer = LayoutRiderMainSelectorItemBinding.bind(rideGuideContainer);

      id = R.id.rideStart;
      View rideStart = ViewBindings.findChildViewById(rootView, id);
      if (rideStart == null) {
        break missingId;
      }
      LayoutStartRideBinding binding_rideStart = LayoutStartRideBinding.bind(rideStart);

      id = R.id.rideSupportContainer;
      View rideSupportContainer = ViewBindings.findChildViewById(rootView, id);
      if (rideSupportContainer == null) {
        break missingId;
      }
      LayoutRiderMainSelectorItemBinding binding_rideSupportContainer = LayoutRiderMainSelectorItemBinding.bind(rideSupportContainer);

      id = R.id.ringContainer;
      View ringContainer = ViewBindings.findChildViewById(rootView, id);
      if (ringContainer == null) {
        break missingId;
      }
      LayoutRiderMainSelectorItemBinding binding_ringContainer = LayoutRiderMainSelectorItemBinding.bind(ringContainer);

      id = R.id.swipeContainerFragment;
      View swipeContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerFragment == null) {
        break missingId;
      }
      // The two swipe containers share a binding class but are found and bound separately from two
      // ids.
      BottomSheetTopViewBinding binding_swipeContainerFragment = BottomSheetTopViewBinding.bind(swipeContainerFragment);

      id = R.id.swipeContainerSuperMember;
      View swipeContainerSuperMember = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainerSuperMember == null) {
        break missingId;
      }
      BottomSheetTopViewBinding binding_swipeContainerSuperMember = BottomSheetTopViewBinding.bind(swipeContainerSuperMember);

      id = R.id.tvRideStartedTitle;
      PoTextView tvRideStartedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRideStartedTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-eight ids resolved; the argument order mirrors the
      // constructor, so adding a view means editing the field, the constructor, a lookup block and
      // this call together.
      return new FragmentRiderMainBinding((TouchPassthroughNestedScrollView) rootView,
          binding_bottomSheetDiscountBanner, binding_bottomSheetTopBanner, idNotVerifiedContainer,
          binding_idNotVerifiedView, ivFilter, ivLocate, binding_layoutSuperMember,
          llActionGridContainer, llBot, llContentRoot, llReserveVariantContainer,
          llRideAcademyContainer, llRideContainer, llRideGuideContainer, llRideStart,
          llRideSupportContainer, llRingContainer, llSuperMemberContainer,
          binding_reserveVariantContainer, binding_rideAcademyContainer,
          rideFlowFragmentContainerView, binding_rideGuideContainer, binding_rideStart,
          binding_rideSupportContainer, binding_ringContainer, binding_swipeContainerFragment,
          binding_swipeContainerSuperMember, tvRideStartedTitle);
    }
    // id still holds the value that failed; getResourceName gives it as package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view always ends here with a NullPointerException, whose message joins
    // the fixed prefix with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
