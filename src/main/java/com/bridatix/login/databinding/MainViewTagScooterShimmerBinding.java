/*
 * Binds the views of the main_view_tag_scooter_shimmer layout, which uses several of the same ids
 * as main_view_tag_scooter but exposes only eight child views. inflate creates the tree and passes
 * its root to bind. bind looks up each id under the root, throws if any is absent, and otherwise
 * builds the binding through the private constructor. The two active-layout ids are held as plain
 * View references, so no nested binding is built and their children are not checked.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;

public final class MainViewTagScooterShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only generic View operations such as visibility changes apply
   * without a cast.
   */
  @NonNull
  public final View activeRideMartiLayout;

  @NonNull
  public final View activeTripCourierLayout;

  @NonNull
  public final LinearLayout clCourier;

  @NonNull
  public final LinearLayout clScooter;

  @NonNull
  public final LinearLayout llCourierOn;

  @NonNull
  public final LinearLayout llMartiCourierDomainLayout;

  @NonNull
  public final LinearLayout llMartiDomainLayoutCourierOff;

  @NonNull
  public final LinearLayout llTag;

  /**
   * Reached only from bind, once all eight lookups have succeeded, so none of these fields is
   * null.
   */
  private MainViewTagScooterShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View activeRideMartiLayout, @NonNull View activeTripCourierLayout,
      @NonNull LinearLayout clCourier, @NonNull LinearLayout clScooter,
      @NonNull LinearLayout llCourierOn, @NonNull LinearLayout llMartiCourierDomainLayout,
      @NonNull LinearLayout llMartiDomainLayoutCourierOff, @NonNull LinearLayout llTag) {
    this.rootView = rootView;
    this.activeRideMartiLayout = activeRideMartiLayout;
    this.activeTripCourierLayout = activeTripCourierLayout;
    this.clCourier = clCourier;
    this.clScooter = clScooter;
    this.llCourierOn = llCourierOn;
    this.llMartiCourierDomainLayout = llMartiCourierDomainLayout;
    this.llMartiDomainLayoutCourierOff = llMartiDomainLayoutCourierOff;
    this.llTag = llTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the root's own layout params from the layout file are not applied until
   * a caller adds it to a container.
   */
  @NonNull
  public static MainViewTagScooterShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params. Attaching is done later with addView, so bind gets the
   * layout's root rather than the parent. A non-null parent is required when attachToParent is
   * true.
   */
  @NonNull
  public static MainViewTagScooterShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_view_tag_scooter_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainViewTagScooterShimmerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.activeRideMartiLayout;
      // findChildViewById looks only below rootView and returns the first match it finds, so a
      // later view reusing this id is ignored.
      View activeRideMartiLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeRideMartiLayout == null) {
        break missingId;
      }

      id = R.id.activeTripCourierLayout;
      View activeTripCourierLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeTripCourierLayout == null) {
        break missingId;
      }

      id = R.id.clCourier;
      LinearLayout clCourier = ViewBindings.findChildViewById(rootView, id);
      if (clCourier == null) {
        break missingId;
      }

      id = R.id.clScooter;
      LinearLayout clScooter = ViewBindings.findChildViewById(rootView, id);
      if (clScooter == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown even though every id was found.
      return new MainViewTagScooterShimmerBinding((ConstraintLayout) rootView, activeRideMartiLayout,
          activeTripCourierLayout, clCourier, clScooter, llCourierOn, llMartiCourierDomainLayout,
          llMartiDomainLayoutCourierOff, llTag);
    }
    // Resolves the id left by the last lookup, which is the first one that failed, into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
