/*
 * Gives typed access to the views of the main_view_domains_v2 layout through final fields, so
 * callers work with named references instead of repeated id lookups. Callers either inflate the
 * layout with one of the inflate overloads, which hand the new tree to bind, or pass an already
 * inflated tree straight to bind. bind resolves each id in a fixed order and wraps the three
 * included sub-layouts in their own binding classes. It constructs the instance only after every
 * lookup has succeeded; the first id that is not found stops the search and is reported by
 * resource name in a NullPointerException. Apart from the view references, the instance holds no
 * state.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class MainViewDomainsV2Binding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to ConstraintLayout, so the top
   * element of the layout must be one, or binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of an included layout, made by passing the view found under this id to that class's
   * bind, so the included layout's own views are reached through this object rather than as fields
   * here.
   */
  @NonNull
  public final IncludeMartiTripActiveStateBinding activeRideMartiLayoutV2;

  /**
   * Included-layout binding built the same way as activeRideMartiLayoutV2; its inner views live on
   * the nested binding.
   */
  @NonNull
  public final IncludeTransferActiveStateBinding activeTransferLayoutV2;

  /**
   * Third included-layout binding, created from the view found under activeTripCourierLayoutV2 by
   * that binding class's bind.
   */
  @NonNull
  public final IncludeCourierBookingActiveStateBinding activeTripCourierLayoutV2;

  @NonNull
  public final LinearLayout clCourierV2;

  @NonNull
  public final LinearLayout clScooterV2;

  @NonNull
  public final LinearLayout clTransferV2;

  @NonNull
  public final Guideline glCenterV2;

  @NonNull
  public final AppCompatImageView ivCourierV2;

  /**
   * These are Lottie animation views rather than static images, so what they show is controlled
   * through the Lottie API, such as starting or stopping playback.
   */
  @NonNull
  public final LottieAnimationView ivDotMartiCourierOffV2;

  @NonNull
  public final LottieAnimationView ivDotTagV2;

  @NonNull
  public final AppCompatImageView ivScooterV2;

  @NonNull
  public final AppCompatImageView ivTagCourierOffV2;

  @NonNull
  public final AppCompatImageView ivTagStandardV2;

  @NonNull
  public final AppCompatImageView ivTagV2;

  @NonNull
  public final AppCompatImageView ivTransferV2;

  @NonNull
  public final FrameLayout leftColumnV2;

  @NonNull
  public final FrameLayout llCourierSlotV2;

  @NonNull
  public final LinearLayout llMartiCourierDomainLayoutV2;

  @NonNull
  public final LinearLayout llMartiDomainLayoutCourierOffV2;

  @NonNull
  public final LinearLayout llTagCallButtonV2;

  @NonNull
  public final LinearLayout llTagV2;

  @NonNull
  public final FrameLayout llTransferSlotV2;

  /**
   * Declared as a plain TextView while most text fields are PoTextView. The field type must match
   * the element in the layout, because a mismatch makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView tvCourierDiscountBadgeV2;

  @NonNull
  public final PoTextView tvCourierDomainDescriptionV2;

  @NonNull
  public final PoTextView tvCourierV2;

  @NonNull
  public final PoTextView tvMartiCourierV2;

  @NonNull
  public final PoTextView tvMartiDomainDescriptionCourierOffV2;

  @NonNull
  public final PoTextView tvMartiDomainDescriptionV2;

  @NonNull
  public final PoTextView tvMartiTagV2;

  @NonNull
  public final PoTextView tvMartiV2;

  @NonNull
  public final PoTextView tvTagCallButtonV2;

  @NonNull
  public final TextView tvTagDiscountBadgeV2;

  @NonNull
  public final PoTextView tvTagTaxiV2;

  @NonNull
  public final PoTextView tvTransferDescriptionV2;

  @NonNull
  public final PoTextView tvTransferV2;

  /**
   * Private so that instances come only from bind, which passes each reference only after checking
   * it is non-null; the parameter order here is the order bind must use.
   */
  private MainViewDomainsV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeMartiTripActiveStateBinding activeRideMartiLayoutV2,
      @NonNull IncludeTransferActiveStateBinding activeTransferLayoutV2,
      @NonNull IncludeCourierBookingActiveStateBinding activeTripCourierLayoutV2,
      @NonNull LinearLayout clCourierV2, @NonNull LinearLayout clScooterV2,
      @NonNull LinearLayout clTransferV2, @NonNull Guideline glCenterV2,
      @NonNull AppCompatImageView ivCourierV2, @NonNull LottieAnimationView ivDotMartiCourierOffV2,
      @NonNull LottieAnimationView ivDotTagV2, @NonNull AppCompatImageView ivScooterV2,
      @NonNull AppCompatImageView ivTagCourierOffV2, @NonNull AppCompatImageView ivTagStandardV2,
      @NonNull AppCompatImageView ivTagV2, @NonNull AppCompatImageView ivTransferV2,
      @NonNull FrameLayout leftColumnV2, @NonNull FrameLayout llCourierSlotV2,
      @NonNull LinearLayout llMartiCourierDomainLayoutV2,
      @NonNull LinearLayout llMartiDomainLayoutCourierOffV2,
      @NonNull LinearLayout llTagCallButtonV2, @NonNull LinearLayout llTagV2,
      @NonNull FrameLayout llTransferSlotV2, @NonNull TextView tvCourierDiscountBadgeV2,
      @NonNull PoTextView tvCourierDomainDescriptionV2, @NonNull PoTextView tvCourierV2,
      @NonNull PoTextView tvMartiCourierV2,
      @NonNull PoTextView tvMartiDomainDescriptionCourierOffV2,
      @NonNull PoTextView tvMartiDomainDescriptionV2, @NonNull PoTextView tvMartiTagV2,
      @NonNull PoTextView tvMartiV2, @NonNull PoTextView tvTagCallButtonV2,
      @NonNull TextView tvTagDiscountBadgeV2, @NonNull PoTextView tvTagTaxiV2,
      @NonNull PoTextView tvTransferDescriptionV2, @NonNull PoTextView tvTransferV2) {
    this.rootView = rootView;
    this.activeRideMartiLayoutV2 = activeRideMartiLayoutV2;
    this.activeTransferLayoutV2 = activeTransferLayoutV2;
    this.activeTripCourierLayoutV2 = activeTripCourierLayoutV2;
    this.clCourierV2 = clCourierV2;
    this.clScooterV2 = clScooterV2;
    this.clTransferV2 = clTransferV2;
    this.glCenterV2 = glCenterV2;
    this.ivCourierV2 = ivCourierV2;
    this.ivDotMartiCourierOffV2 = ivDotMartiCourierOffV2;
    this.ivDotTagV2 = ivDotTagV2;
    this.ivScooterV2 = ivScooterV2;
    this.ivTagCourierOffV2 = ivTagCourierOffV2;
    this.ivTagStandardV2 = ivTagStandardV2;
    this.ivTagV2 = ivTagV2;
    this.ivTransferV2 = ivTransferV2;
    this.leftColumnV2 = leftColumnV2;
    this.llCourierSlotV2 = llCourierSlotV2;
    this.llMartiCourierDomainLayoutV2 = llMartiCourierDomainLayoutV2;
    this.llMartiDomainLayoutCourierOffV2 = llMartiDomainLayoutCourierOffV2;
    this.llTagCallButtonV2 = llTagCallButtonV2;
    this.llTagV2 = llTagV2;
    this.llTransferSlotV2 = llTransferSlotV2;
    this.tvCourierDiscountBadgeV2 = tvCourierDiscountBadgeV2;
    this.tvCourierDomainDescriptionV2 = tvCourierDomainDescriptionV2;
    this.tvCourierV2 = tvCourierV2;
    this.tvMartiCourierV2 = tvMartiCourierV2;
    this.tvMartiDomainDescriptionCourierOffV2 = tvMartiDomainDescriptionCourierOffV2;
    this.tvMartiDomainDescriptionV2 = tvMartiDomainDescriptionV2;
    this.tvMartiTagV2 = tvMartiTagV2;
    this.tvMartiV2 = tvMartiV2;
    this.tvTagCallButtonV2 = tvTagCallButtonV2;
    this.tvTagDiscountBadgeV2 = tvTagDiscountBadgeV2;
    this.tvTagTaxiV2 = tvTagTaxiV2;
    this.tvTransferDescriptionV2 = tvTransferDescriptionV2;
    this.tvTransferV2 = tvTransferV2;
  }

  /**
   * Returns the same view that was given to bind, typed as ConstraintLayout; with the inflate
   * overloads that is the newly inflated root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root element that need a parent to
   * resolve are dropped, and the caller must attach the root to a hierarchy itself.
   */
  @NonNull
  public static MainViewDomainsV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainViewDomainsV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, even when attaching is requested. parent is
    // then used only to build matching LayoutParams, and inflate returns the new root rather than
    // the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.main_view_domains_v2, parent, false);
    // A null parent works only with attachToParent false; with true, addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new tree goes through the same checks as a direct bind call, so a layout missing any id
    // fails here too.
    return bind(root);
  }

  /**
   * Works on any tree holding the expected ids, whether inflated here or elsewhere. It either
   * returns a fully populated binding or throws, never a partly filled one.
   */
  @NonNull
  public static MainViewDomainsV2Binding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block to the error code below, leaving id set
    // to the id that was missing; the only normal exit is the return at its end. For example, if
    // clScooterV2 is absent, the three includes and clCourierV2 bind first, then id holds
    // R.id.clScooterV2 at the break and no later id is tried.
    missingId: {
      id = R.id.activeRideMartiLayoutV2;
      View activeRideMartiLayoutV2 = ViewBindings.findChildViewById(rootView, id);
      if (activeRideMartiLayoutV2 == null) {
        break missingId;
      }
      // The included layout is bound right after its view is found, so any exception thrown by
      // that nested bind leaves this method before the remaining ids are checked.
      IncludeMartiTripActiveStateBinding binding_activeRideMartiLayoutV2 = IncludeMartiTripActiveStateBinding.bind(activeRideMartiLayoutV2);

      id = R.id.activeTransferLayoutV2;
      View activeTransferLayoutV2 = ViewBindings.findChildViewById(rootView, id);
      if (activeTransferLayoutV2 == null) {
        break missingId;
      }
      IncludeTransferActiveStateBinding binding_activeTransferLayoutV2 = IncludeTransferActiveStateBinding.bind(activeTransferLayoutV2);

      id = R.id.activeTripCourierLayoutV2;
      View activeTripCourierLayoutV2 = ViewBindings.findChildViewById(rootView, id);
      if (activeTripCourierLayoutV2 == null) {
        break missingId;
      }
      IncludeCourierBookingActiveStateBinding binding_activeTripCourierLayoutV2 = IncludeCourierBookingActiveStateBinding.bind(activeTripCourierLayoutV2);

      id = R.id.clCourierV2;
      // The local's declared type is the cast target of the generic lookup, so the layout element
      // under this id must be a LinearLayout or this line throws ClassCastException; the same
      // holds for every typed lookup below.
      LinearLayout clCourierV2 = ViewBindings.findChildViewById(rootView, id);
      if (clCourierV2 == null) {
        break missingId;
      }

      id = R.id.clScooterV2;
      LinearLayout clScooterV2 = ViewBindings.findChildViewById(rootView, id);
      if (clScooterV2 == null) {
        break missingId;
      }

      id = R.id.clTransferV2;
      LinearLayout clTransferV2 = ViewBindings.findChildViewById(rootView, id);
      if (clTransferV2 == null) {
        break missingId;
      }

      id = R.id.glCenterV2;
      // A Guideline is a positioning helper for ConstraintLayout, bound like any other view and
      // just as required to exist in the layout.
      Guideline glCenterV2 = ViewBindings.findChildViewById(rootView, id);
      if (glCenterV2 == null) {
        break missingId;
      }

      id = R.id.ivCourierV2;
      AppCompatImageView ivCourierV2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCourierV2 == null) {
        break missingId;
      }

      id = R.id.ivDotMartiCourierOffV2;
      LottieAnimationView ivDotMartiCourierOffV2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDotMartiCourierOffV2 == null) {
        break missingId;
      }

      id = R.id.ivDotTagV2;
      LottieAnimationView ivDotTagV2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDotTagV2 == null) {
        break missingId;
      }

      id = R.id.ivScooterV2;
      AppCompatImageView ivScooterV2 = ViewBindings.findChildViewById(rootView, id);
      if (ivScooterV2 == null) {
        break missingId;
      }

      id = R.id.ivTagCourierOffV2;
      AppCompatImageView ivTagCourierOffV2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTagCourierOffV2 == null) {
        break missingId;
      }

      id = R.id.ivTagStandardV2;
      AppCompatImageView ivTagStandardV2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTagStandardV2 == null) {
        break missingId;
      }

      id = R.id.ivTagV2;
      AppCompatImageView ivTagV2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTagV2 == null) {
        break missingId;
      }

      id = R.id.ivTransferV2;
      AppCompatImageView ivTransferV2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTransferV2 == null) {
        break missingId;
      }

      id = R.id.leftColumnV2;
      FrameLayout leftColumnV2 = ViewBindings.findChildViewById(rootView, id);
      if (leftColumnV2 == null) {
        break missingId;
      }

      id = R.id.llCourierSlotV2;
      FrameLayout llCourierSlotV2 = ViewBindings.findChildViewById(rootView, id);
      if (llCourierSlotV2 == null) {
        break missingId;
      }

      id = R.id.llMartiCourierDomainLayoutV2;
      LinearLayout llMartiCourierDomainLayoutV2 = ViewBindings.findChildViewById(rootView, id);
      if (llMartiCourierDomainLayoutV2 == null) {
        break missingId;
      }

      id = R.id.llMartiDomainLayoutCourierOffV2;
      LinearLayout llMartiDomainLayoutCourierOffV2 = ViewBindings.findChildViewById(rootView, id);
      if (llMartiDomainLayoutCourierOffV2 == null) {
        break missingId;
      }

      id = R.id.llTagCallButtonV2;
      LinearLayout llTagCallButtonV2 = ViewBindings.findChildViewById(rootView, id);
      if (llTagCallButtonV2 == null) {
        break missingId;
      }

      id = R.id.llTagV2;
      LinearLayout llTagV2 = ViewBindings.findChildViewById(rootView, id);
      if (llTagV2 == null) {
        break missingId;
      }

      id = R.id.llTransferSlotV2;
      FrameLayout llTransferSlotV2 = ViewBindings.findChildViewById(rootView, id);
      if (llTransferSlotV2 == null) {
        break missingId;
      }

      id = R.id.tvCourierDiscountBadgeV2;
      TextView tvCourierDiscountBadgeV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCourierDiscountBadgeV2 == null) {
        break missingId;
      }

      id = R.id.tvCourierDomainDescriptionV2;
      PoTextView tvCourierDomainDescriptionV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCourierDomainDescriptionV2 == null) {
        break missingId;
      }

      id = R.id.tvCourierV2;
      PoTextView tvCourierV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCourierV2 == null) {
        break missingId;
      }

      id = R.id.tvMartiCourierV2;
      PoTextView tvMartiCourierV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMartiCourierV2 == null) {
        break missingId;
      }

      id = R.id.tvMartiDomainDescriptionCourierOffV2;
      PoTextView tvMartiDomainDescriptionCourierOffV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMartiDomainDescriptionCourierOffV2 == null) {
        break missingId;
      }

      id = R.id.tvMartiDomainDescriptionV2;
      PoTextView tvMartiDomainDescriptionV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMartiDomainDescriptionV2 == null) {
        break missingId;
      }

      id = R.id.tvMartiTagV2;
      PoTextView tvMartiTagV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMartiTagV2 == null) {
        break missingId;
      }

      id = R.id.tvMartiV2;
      PoTextView tvMartiV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMartiV2 == null) {
        break missingId;
      }

      id = R.id.tvTagCallButtonV2;
      PoTextView tvTagCallButtonV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCallButtonV2 == null) {
        break missingId;
      }

      id = R.id.tvTagDiscountBadgeV2;
      TextView tvTagDiscountBadgeV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTagDiscountBadgeV2 == null) {
        break missingId;
      }

      id = R.id.tvTagTaxiV2;
      PoTextView tvTagTaxiV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTaxiV2 == null) {
        break missingId;
      }

      id = R.id.tvTransferDescriptionV2;
      PoTextView tvTransferDescriptionV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferDescriptionV2 == null) {
        break missingId;
      }

      id = R.id.tvTransferV2;
      PoTextView tvTransferV2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferV2 == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root of the wrong type shows
      // as ClassCastException rather than a missing-id report. Arguments must keep the
      // constructor's parameter order; many share a type, so a swap between two of them would
      // still compile and bind the wrong view.
      return new MainViewDomainsV2Binding((ConstraintLayout) rootView,
          binding_activeRideMartiLayoutV2, binding_activeTransferLayoutV2,
          binding_activeTripCourierLayoutV2, clCourierV2, clScooterV2, clTransferV2, glCenterV2,
          ivCourierV2, ivDotMartiCourierOffV2, ivDotTagV2, ivScooterV2, ivTagCourierOffV2,
          ivTagStandardV2, ivTagV2, ivTransferV2, leftColumnV2, llCourierSlotV2,
          llMartiCourierDomainLayoutV2, llMartiDomainLayoutCourierOffV2, llTagCallButtonV2, llTagV2,
          llTransferSlotV2, tvCourierDiscountBadgeV2, tvCourierDomainDescriptionV2, tvCourierV2,
          tvMartiCourierV2, tvMartiDomainDescriptionCourierOffV2, tvMartiDomainDescriptionV2,
          tvMartiTagV2, tvMartiV2, tvTagCallButtonV2, tvTagDiscountBadgeV2, tvTagTaxiV2,
          tvTransferDescriptionV2, tvTransferV2);
    }
    // getResourceName gives the full name in package:type/entry form, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never receive a binding with a missing
    // reference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
