/*
 * Gives typed, non-null access to the views of the fragment_map layout. inflate builds the tree
 * from R.layout.fragment_map and hands its root to bind, which looks up each required id in a
 * fixed order and passes the results to the private constructor. The single included layout is
 * wrapped in IncludePaymentAndButtonBinding; every other view is kept as the class it is assigned
 * to. The first id not found ends the lookups and its resource name is thrown in a
 * NullPointerException, so an instance exists only when every view was found.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.bridatix.login.R;

public final class FragmentMapBinding implements ViewBinding {
  /**
   * bind casts the given root to CoordinatorLayout, so a layout with another top element makes
   * bind throw ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialCardView bottomSheetContainer;

  @NonNull
  public final FragmentContainerView bottomSheetNavHost;

  @NonNull
  public final FrameLayout flMenuContainer;

  @NonNull
  public final IncludePaymentAndButtonBinding includePaymentAndButton;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLocate;

  @NonNull
  public final LottieAnimationView ivMapPin;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivMenuAlertDot;

  /**
   * bind gets the container view only, not any fragment placed inside it.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final View overlayView;

  @NonNull
  public final LinearLayout viewLocate;

  /**
   * Private and without checks; bind passes only non-null values. Several parameters are
   * AppCompatImageView, so the argument order in bind must match this order exactly.
   */
  private FragmentMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialCardView bottomSheetContainer,
      @NonNull FragmentContainerView bottomSheetNavHost, @NonNull FrameLayout flMenuContainer,
      @NonNull IncludePaymentAndButtonBinding includePaymentAndButton,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivLocate,
      @NonNull LottieAnimationView ivMapPin, @NonNull AppCompatImageView ivMenu,
      @NonNull AppCompatImageView ivMenuAlertDot, @NonNull FragmentContainerView map,
      @NonNull View overlayView, @NonNull LinearLayout viewLocate) {
    this.rootView = rootView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.bottomSheetNavHost = bottomSheetNavHost;
    this.flMenuContainer = flMenuContainer;
    this.includePaymentAndButton = includePaymentAndButton;
    this.ivBack = ivBack;
    this.ivLocate = ivLocate;
    this.ivMapPin = ivMapPin;
    this.ivMenu = ivMenu;
    this.ivMenuAlertDot = ivMenuAlertDot;
    this.map = map;
    this.overlayView = overlayView;
    this.viewLocate = viewLocate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Passing false to LayoutInflater keeps
   * the returned view the inflated root, which bind needs, while parent still supplies its layout
   * parameters.
   */
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after an early break it names the view that was missing.
    missingId: {
      id = R.id.bottomSheetContainer;
      MaterialCardView bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.bottomSheetNavHost;
      FragmentContainerView bottomSheetNavHost = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetNavHost == null) {
        break missingId;
      }

      id = R.id.flMenuContainer;
      FrameLayout flMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (flMenuContainer == null) {
        break missingId;
      }

      id = R.id.includePaymentAndButton;
      // The include's root is found as a plain View and wrapped; its inner views are reached
      // through includePaymentAndButton.
      View includePaymentAndButton = ViewBindings.findChildViewById(rootView, id);
      if (includePaymentAndButton == null) {
        break missingId;
      }
      IncludePaymentAndButtonBinding binding_includePaymentAndButton = IncludePaymentAndButtonBinding.bind(includePaymentAndButton);

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLocate;
      AppCompatImageView ivLocate = ViewBindings.findChildViewById(rootView, id);
      if (ivLocate == null) {
        break missingId;
      }

      id = R.id.ivMapPin;
      // The assignment fixes the type. A view with this id that is not a LottieAnimationView fails
      // with ClassCastException instead of the missing-id error.
      LottieAnimationView ivMapPin = ViewBindings.findChildViewById(rootView, id);
      if (ivMapPin == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      AppCompatImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.ivMenuAlertDot;
      AppCompatImageView ivMenuAlertDot = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuAlertDot == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.viewLocate;
      LinearLayout viewLocate = ViewBindings.findChildViewById(rootView, id);
      if (viewLocate == null) {
        break missingId;
      }

      return new FragmentMapBinding((CoordinatorLayout) rootView, bottomSheetContainer,
          bottomSheetNavHost, flMenuContainer, binding_includePaymentAndButton, ivBack, ivLocate,
          ivMapPin, ivMenu, ivMenuAlertDot, map, overlayView, viewLocate);
    }
    // Example: if ivMenu is absent but the earlier ids exist, id still holds R.id.ivMenu, and the
    // message ends with its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
