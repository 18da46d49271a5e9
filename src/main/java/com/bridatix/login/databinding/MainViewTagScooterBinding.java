/*
 * Holds typed references to the views of the main_view_tag_scooter layout so callers can reach
 * them without repeated lookups. The inflate methods build the view tree and hand its root to
 * bind. bind finds each required child by id, wraps the two included sub-layouts in their own
 * binding objects, and passes everything to the private constructor. A binding exists only when
 * every listed id was found; otherwise bind throws before any object is built. The fields are
 * final and set once, so a binding keeps pointing at the one tree it was made from.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

/**
 * Implements ViewBinding so that getRoot exposes the top view of the tree; instances come only
 * from bind, because the constructor is private.
 */
public final class MainViewTagScooterBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; bind casts the inflated root to ConstraintLayout, so
   * a layout with a different top-level view type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding object for an included sub-layout rather than a raw view, so that
   * sub-layout's children are reached through it.
   */
  @NonNull
  public final IncludeMartiTripActiveStateBinding activeRideMartiLayout;

  /**
   * Built by IncludeCourierBookingActiveStateBinding.bind from the view with this id, in the same
   * way as activeRideMartiLayout.
   */
  @NonNull
  public final IncludeCourierBookingActiveStateBinding activeTripCourierLayout;

  @NonNull
  public final LinearLayout clCourier;

  @NonNull
  public final LinearLayout clScooter;

  @NonNull
  public final AppCompatImageView ivCourier;

  @NonNull
  public final LottieAnimationView ivDotMartiCourierOff;

  @NonNull
  public final LottieAnimationView ivDotTag;

  @NonNull
  public final AppCompatImageView ivMarti;

  @NonNull
  public final AppCompatImageView ivScooter;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final AppCompatImageView ivTagCourierOff;

  @NonNull
  public final AppCompatImageView ivTagStandard;

  @NonNull
  public final LinearLayout llCourierOn;

  @NonNull
  public final LinearLayout llMartiCourierDomainLayout;

  @NonNull
  public final LinearLayout llMartiDomainLayoutCourierOff;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final PoTextView tvCourier;

  /**
   * Typed as a plain TextView, like tvTagDiscountBadge, while the other text fields here are
   * PoTextView.
   */
  @NonNull
  public final TextView tvCourierDiscountBadge;

  @NonNull
  public final PoTextView tvCourierDomainDescription;

  @NonNull
  public final PoTextView tvMarti;

  @NonNull
  public final PoTextView tvMartiCourier;

  @NonNull
  public final PoTextView tvMartiDomainDescription;

  @NonNull
  public final PoTextView tvMartiDomainDescriptionCourierOff;

  @NonNull
  public final PoTextView tvMartiTag;

  @NonNull
  public final TextView tvTagDiscountBadge;

  @NonNull
  public final PoTextView tvTagTaxi;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is null; the argument
   * order must match the constructor call at the end of bind.
   */
  private MainViewTagScooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeMartiTripActiveStateBinding activeRideMartiLayout,
      @NonNull IncludeCourierBookingActiveStateBinding activeTripCourierLayout,
      @NonNull LinearLayout clCourier, @NonNull LinearLayout clScooter,
      @NonNull AppCompatImageView ivCourier, @NonNull LottieAnimationView ivDotMartiCourierOff,
      @NonNull LottieAnimationView ivDotTag, @NonNull AppCompatImageView ivMarti,
      @NonNull AppCompatImageView ivScooter, @NonNull AppCompatImageView ivTag,
      @NonNull AppCompatImageView ivTagCourierOff, @NonNull AppCompatImageView ivTagStandard,
      @NonNull LinearLayout llCourierOn, @NonNull LinearLayout llMartiCourierDomainLayout,
      @NonNull LinearLayout llMartiDomainLayoutCourierOff, @NonNull LinearLayout llTag,
      @NonNull PoTextView tvCourier, @NonNull TextView tvCourierDiscountBadge,
      @NonNull PoTextView tvCourierDomainDescription, @NonNull PoTextView tvMarti,
      @NonNull PoTextView tvMartiCourier, @NonNull PoTextView tvMartiDomainDescription,
      @NonNull PoTextView tvMartiDomainDescriptionCourierOff, @NonNull PoTextView tvMartiTag,
      @NonNull TextView tvTagDiscountBadge, @NonNull PoTextView tvTagTaxi) {
    this.rootView = rootView;
    this.activeRideMartiLayout = activeRideMartiLayout;
    this.activeTripCourierLayout = activeTripCourierLayout;
    this.clCourier = clCourier;
    this.clScooter = clScooter;
    this.ivCourier = ivCourier;
    this.ivDotMartiCourierOff = ivDotMartiCourierOff;
    this.ivDotTag = ivDotTag;
    this.ivMarti = ivMarti;
    this.ivScooter = ivScooter;
    this.ivTag = ivTag;
    this.ivTagCourierOff = ivTagCourierOff;
    this.ivTagStandard = ivTagStandard;
    this.llCourierOn = llCourierOn;
    this.llMartiCourierDomainLayout = llMartiCourierDomainLayout;
    this.llMartiDomainLayoutCourierOff = llMartiDomainLayoutCourierOff;
    this.llTag = llTag;
    this.tvCourier = tvCourier;
    this.tvCourierDiscountBadge = tvCourierDiscountBadge;
    this.tvCourierDomainDescription = tvCourierDomainDescription;
    this.tvMarti = tvMarti;
    this.tvMartiCourier = tvMartiCourier;
    this.tvMartiDomainDescription = tvMartiDomainDescription;
    this.tvMartiDomainDescriptionCourierOff = tvMartiDomainDescriptionCourierOff;
    this.tvMartiTag = tvMartiTag;
    this.tvTagDiscountBadge = tvTagDiscountBadge;
    this.tvTagTaxi = tvTagTaxi;
  }

  /**
   * Returns the view that bind received, already cast to ConstraintLayout; this is the view to add
   * to a container or to set as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the caller must
   * add getRoot to a container itself.
   */
  @NonNull
  public static MainViewTagScooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies layout params for the root, but inflation never attaches.
   * Attaching afterwards with addView means bind always receives the layout's own root; inflating
   * with attach set to true would return the parent instead.
   */
  @NonNull
  public static MainViewTagScooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_view_tag_scooter, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as its root is a ConstraintLayout. Ids are
   * checked in the same order as the fields, so when several views are missing the message names
   * the earliest one; for example, if both ivTag and tvTagTaxi are absent, it names ivTag.
   */
  @NonNull
  public static MainViewTagScooterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Each break jumps past the return to the throw below; the block cannot finish normally,
    // because it ends in a return.
    missingId: {
      id = R.id.activeRideMartiLayout;
      // findChildViewById searches only the views below rootView, so the root's own id never
      // matches; when an id occurs more than once, the first match found is returned.
      View activeRideMartiLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeRideMartiLayout == null) {
        break missingId;
      }
      // The included sub-layout is bound at once, so anything that bind call does happens before
      // the remaining ids here are checked.
      IncludeMartiTripActiveStateBinding binding_activeRideMartiLayout = IncludeMartiTripActiveStateBinding.bind(activeRideMartiLayout);

      id = R.id.activeTripCourierLayout;
      View activeTripCourierLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeTripCourierLayout == null) {
        break missingId;
      }
      IncludeCourierBookingActiveStateBinding binding_activeTripCourierLayout = IncludeCourierBookingActiveStateBinding.bind(activeTripCourierLayout);

      id = R.id.clCourier;
      // Assigning to LinearLayout casts the found view, so if the layout uses another view class
      // for this id, a ClassCastException is thrown instead of the missing-view exception.
      LinearLayout clCourier = ViewBindings.findChildViewById(rootView, id);
      if (clCourier == null) {
        break missingId;
      }

      id = R.id.clScooter;
      LinearLayout clScooter = ViewBindings.findChildViewById(rootView, id);
      if (clScooter == null) {
        break missingId;
      }

      id = R.id.ivCourier;
      AppCompatImageView ivCourier = ViewBindings.findChildViewById(rootView, id);
      if (ivCourier == null) {
        break missingId;
      }

      id = R.id.ivDotMartiCourierOff;
      // The same cast rule applies here: the view with this id must be a LottieAnimationView, or
      // the assignment throws.
      LottieAnimationView ivDotMartiCourierOff = ViewBindings.findChildViewById(rootView, id);
      if (ivDotMartiCourierOff == null) {
        break missingId;
      }

      id = R.id.ivDotTag;
      LottieAnimationView ivDotTag = ViewBindings.findChildViewById(rootView, id);
      if (ivDotTag == null) {
        break missingId;
      }

      id = R.id.ivMarti;
      AppCompatImageView ivMarti = ViewBindings.findChildViewById(rootView, id);
      if (ivMarti == null) {
        break missingId;
      }

      id = R.id.ivScooter;
      AppCompatImageView ivScooter = ViewBindings.findChildViewById(rootView, id);
      if (ivScooter == null) {
        break missingId;
      }

      id = R.id.ivTag;
      AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ivTagCourierOff;
      AppCompatImageView ivTagCourierOff = ViewBindings.findChildViewById(rootView, id);
      if (ivTagCourierOff == null) {
        break missingId;
      }

      id = R.id.ivTagStandard;
      AppCompatImageView ivTagStandard = ViewBindings.findChildViewById(rootView, id);
      if (ivTagStandard == null) {
        break missingId;
      }

      id = R.id.llCourierOn;
      LinearLayout llCourierOn = ViewBindings.findChildViewById(rootView, id);
      if (llCourierOn == null) {
        break missingId;
      }

      id = R.id.llMartiCourierDomainLayout;
      LinearLayout llMartiCourierDomainLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMartiCourierDomainLayout == null) {
        break missingId;
      }

      id = R.id.llMartiDomainLayoutCourierOff;
      LinearLayout llMartiDomainLayoutCourierOff = ViewBindings.findChildViewById(rootView, id);
      if (llMartiDomainLayoutCourierOff == null) {
        break missingId;
      }

      id = R.id.llTag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.tvCourier;
      PoTextView tvCourier = ViewBindings.findChildViewById(rootView, id);
      if (tvCourier == null) {
        break missingId;
      }

      id = R.id.tvCourierDiscountBadge;
      TextView tvCourierDiscountBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvCourierDiscountBadge == null) {
        break missingId;
      }

      id = R.id.tvCourierDomainDescription;
      PoTextView tvCourierDomainDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCourierDomainDescription == null) {
        break missingId;
      }

      id = R.id.tvMarti;
      PoTextView tvMarti = ViewBindings.findChildViewById(rootView, id);
      if (tvMarti == null) {
        break missingId;
      }

      id = R.id.tvMartiCourier;
      PoTextView tvMartiCourier = ViewBindings.findChildViewById(rootView, id);
      if (tvMartiCourier == null) {
        break missingId;
      }

      id = R.id.tvMartiDomainDescription;
      PoTextView tvMartiDomainDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMartiDomainDescription == null) {
        break missingId;
      }

      id = R.id.tvMartiDomainDescriptionCourierOff;
      PoTextView tvMartiDomainDescriptionCourierOff = ViewBindings.findChildViewById(rootView, id);
      if (tvMartiDomainDescriptionCourierOff == null) {
        break missingId;
      }

      id = R.id.tvMartiTag;
      PoTextView tvMartiTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMartiTag == null) {
        break missingId;
      }

      id = R.id.tvTagDiscountBadge;
      TextView tvTagDiscountBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvTagDiscountBadge == null) {
        break missingId;
      }

      id = R.id.tvTagTaxi;
      PoTextView tvTagTaxi = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTaxi == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The cast of rootView is the last check and
      // throws ClassCastException if the layout's root is some other type.
      return new MainViewTagScooterBinding((ConstraintLayout) rootView, binding_activeRideMartiLayout,
          binding_activeTripCourierLayout, clCourier, clScooter, ivCourier, ivDotMartiCourierOff,
          ivDotTag, ivMarti, ivScooter, ivTag, ivTagCourierOff, ivTagStandard, llCourierOn,
          llMartiCourierDomainLayout, llMartiDomainLayoutCourierOff, llTag, tvCourier, tvCourierDiscountBadge,
          tvCourierDomainDescription, tvMarti, tvMartiCourier, tvMartiDomainDescription,
          tvMartiDomainDescriptionCourierOff, tvMartiTag, tvTagDiscountBadge, tvTagTaxi);
    }
    // getResourceName turns the numeric id left by the failed lookup into its package:id/name
    // form, so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the inflated layout lacks one of the ids this binding
    // requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
