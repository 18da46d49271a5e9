/*
 * Holds direct, typed references to the views of the search-driver fragment layout, so callers
 * skip repeated lookups. An instance comes either from inflate, which inflates the layout and
 * passes its root to bind, or from bind on a view that is already inflated. bind looks up each
 * required child by id and binds two included sub-layouts through their own binding classes. Only
 * then does it call the private constructor. The references are final and fixed at construction.
 * If a required child is absent, bind throws NullPointerException naming the first missing id in
 * lookup order.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.base.basepackage.presentation.component.AnimatedTextSwitcher;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;
import com.bridatix.resource.databinding.BottomSheetTopViewBinding;
import com.bridatix.searchdriver.presentation.progressbar.SegmentedProgressBarView;
import com.bridatix.searchdriver.presentation.progressbar.SingleProgressBarView;

/**
 * Every public field is non-null once an instance exists, because bind builds one only after every
 * lookup succeeds, so callers can dereference fields without checks.
 */
public final class FragmentSearchDriverBinding implements ViewBinding {
  /**
   * Outer root of the inflated layout, returned by getRoot. The trailing underscore keeps it apart
   * from the public rootView field, which is a different ConstraintLayout child whose id is
   * rootView.
   */
  @NonNull
  private final FrameLayout rootView_;

  /**
   * Binding for an included sub-layout rather than a raw view, so the sub-layout's own children
   * are reached through this object.
   */
  @NonNull
  public final BottomSheetTopViewBinding bottomSheetTopView;

  @NonNull
  public final AppCompatImageView btnMenu;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ConstraintLayout layoutBanner;

  @NonNull
  public final ConstraintLayout layoutRideDetails;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final SegmentedProgressBarView progressSegmented;

  @NonNull
  public final AppCompatImageView progressShimmer;

  @NonNull
  public final SingleProgressBarView progressSingle;

  /**
   * The child found by R.id.rootView, not the layout root; rootView_ holds the root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSearchGoyGoyBanner;

  /**
   * Nested binding for the shimmer placeholder sub-layout; its own llSearch is resolved from that
   * sub-layout's root, separately from the llSearch lookup in this class.
   */
  @NonNull
  public final FragmentSearchDriverShimmerBinding shimmerContainer;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final PoTextView tvMeetingPointTitle;

  @NonNull
  public final AnimatedTextSwitcher tvSubtitle;

  @NonNull
  public final AnimatedTextSwitcher tvTitle;

  @NonNull
  public final PoTextView tvTripDetails;

  @NonNull
  public final View view;

  /**
   * Only bind calls this constructor, passing views in parameter order. Several parameters share a
   * type, such as the four ConstraintLayouts and the two AnimatedTextSwitchers, so reordering one
   * side would swap references without any type error.
   */
  private FragmentSearchDriverBinding(@NonNull FrameLayout rootView_,
      @NonNull BottomSheetTopViewBinding bottomSheetTopView,
      @NonNull AppCompatImageView btnMenu, @NonNull ConstraintLayout contentContainer,
      @NonNull ConstraintLayout layoutBanner, @NonNull ConstraintLayout layoutRideDetails,
      @NonNull LinearLayout llSearch, @NonNull FrameLayout progressContainer,
      @NonNull SegmentedProgressBarView progressSegmented,
      @NonNull AppCompatImageView progressShimmer, @NonNull SingleProgressBarView progressSingle,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvSearchGoyGoyBanner,
      @NonNull FragmentSearchDriverShimmerBinding shimmerContainer,
      @NonNull AppCompatTextView tvAddress, @NonNull PoTextView tvMeetingPointTitle,
      @NonNull AnimatedTextSwitcher tvSubtitle, @NonNull AnimatedTextSwitcher tvTitle,
      @NonNull PoTextView tvTripDetails, @NonNull View view) {
    this.rootView_ = rootView_;
    this.bottomSheetTopView = bottomSheetTopView;
    this.btnMenu = btnMenu;
    this.contentContainer = contentContainer;
    this.layoutBanner = layoutBanner;
    this.layoutRideDetails = layoutRideDetails;
    this.llSearch = llSearch;
    this.progressContainer = progressContainer;
    this.progressSegmented = progressSegmented;
    this.progressShimmer = progressShimmer;
    this.progressSingle = progressSingle;
    this.rootView = rootView;
    this.rvSearchGoyGoyBanner = rvSearchGoyGoyBanner;
    this.shimmerContainer = shimmerContainer;
    this.tvAddress = tvAddress;
    this.tvMeetingPointTitle = tvMeetingPointTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTripDetails = tvTripDetails;
    this.view = view;
  }

  /**
   * Returns the outer FrameLayout that was passed to bind, not the rootView child.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  /**
   * Overload with no parent: the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentSearchDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that inflate returns the layout root itself rather than
    // the parent; the parent still supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_search_driver, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchDriverBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break out of the labelled block it still names the
    // view that was not found.
    int id;
    // Lookups run in a fixed order and leave the block at the first null; for example, if both
    // btnMenu and tvTitle are absent, btnMenu is checked first and is the one reported.
    missingId: {
      id = R.id.bottomSheetTopView;
      View bottomSheetTopView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTopView == null) {
        break missingId;
      }
      BottomSheetTopViewBinding binding_bottomSheetTopView = BottomSheetTopViewBinding.bind(bottomSheetTopView);

      id = R.id.btnMenu;
      AppCompatImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      ConstraintLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layoutRideDetails;
      ConstraintLayout layoutRideDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutRideDetails == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.progressSegmented;
      SegmentedProgressBarView progressSegmented = ViewBindings.findChildViewById(rootView, id);
      if (progressSegmented == null) {
        break missingId;
      }

      id = R.id.progressShimmer;
      AppCompatImageView progressShimmer = ViewBindings.findChildViewById(rootView, id);
      if (progressShimmer == null) {
        break missingId;
      }

      id = R.id.progressSingle;
      SingleProgressBarView progressSingle = ViewBindings.findChildViewById(rootView, id);
      if (progressSingle == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView1 because the parameter already uses rootView; this child becomes the public
      // rootView field.
      ConstraintLayout rootView1 = ViewBindings.findChildViewById(rootView, id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.rvSearchGoyGoyBanner;
      RecyclerView rvSearchGoyGoyBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchGoyGoyBanner == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      View shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }
      // FragmentSearchDriverShimmerBinding.bind throws its own NullPointerException if llSearch or
      // shimmerLayout is missing inside the included layout, and that exception passes straight
      // out of this method.
      FragmentSearchDriverShimmerBinding binding_shimmerContainer = FragmentSearchDriverShimmerBinding.bind(shimmerContainer);

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvMeetingPointTitle;
      PoTextView tvMeetingPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMeetingPointTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      AnimatedTextSwitcher tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AnimatedTextSwitcher tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTripDetails;
      PoTextView tvTripDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTripDetails == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast requires the given root to be a
      // FrameLayout, otherwise ClassCastException is thrown.
      return new FragmentSearchDriverBinding((FrameLayout) rootView, binding_bottomSheetTopView,
          btnMenu, contentContainer, layoutBanner, layoutRideDetails, llSearch, progressContainer,
          progressSegmented, progressShimmer, progressSingle, rootView1, rvSearchGoyGoyBanner,
          binding_shimmerContainer, tvAddress, tvMeetingPointTitle, tvSubtitle, tvTitle,
          tvTripDetails, view);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message reads
    // as a layout id, for example one ending in id/btnMenu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
