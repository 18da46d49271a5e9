/*
 * Gives typed access to the banner_driver_has_trip layout: its ConstraintLayout root and four
 * child views are held as final fields, so callers do not repeat findViewById. Either inflate
 * overload builds the view tree and hands it to bind, which finds every child by id and only then
 * calls the private constructor. bind can also be called directly on a tree inflated elsewhere, as
 * long as its ids and view types match.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class BannerDriverHasTripBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the given root to
   * ConstraintLayout, so a tree with any other root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgRidingDriver;

  /**
   * Like the other public fields, this is set once in the constructor and cannot be null, because
   * bind builds the holder only after all four lookups succeed.
   */
  @NonNull
  public final LottieAnimationView imgSelect;

  @NonNull
  public final PoTextView tvRiderOnTheWayDesc;

  @NonNull
  public final PoTextView tvRiderOnTheWayText;

  private BannerDriverHasTripBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgRidingDriver, @NonNull LottieAnimationView imgSelect,
      @NonNull PoTextView tvRiderOnTheWayDesc, @NonNull PoTextView tvRiderOnTheWayText) {
    this.rootView = rootView;
    this.imgRidingDriver = imgRidingDriver;
    this.imgSelect = imgSelect;
    this.tvRiderOnTheWayDesc = tvRiderOnTheWayDesc;
    this.tvRiderOnTheWayText = tvRiderOnTheWayText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerDriverHasTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate so the root gets layout params generated by that parent, but
   * attachToRoot is always false and the view is added by hand. When attachToParent is true,
   * parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static BannerDriverHasTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_driver_has_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerDriverHasTripBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id. Lookups run
    // in field order, so if both imgSelect and tvRiderOnTheWayText are absent the message names
    // imgSelect.
    missingId: {
      id = R.id.imgRidingDriver;
      AppCompatImageView imgRidingDriver = ViewBindings.findChildViewById(rootView, id);
      if (imgRidingDriver == null) {
        break missingId;
      }

      id = R.id.imgSelect;
      LottieAnimationView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.tvRiderOnTheWayDesc;
      PoTextView tvRiderOnTheWayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRiderOnTheWayDesc == null) {
        break missingId;
      }

      id = R.id.tvRiderOnTheWayText;
      PoTextView tvRiderOnTheWayText = ViewBindings.findChildViewById(rootView, id);
      if (tvRiderOnTheWayText == null) {
        break missingId;
      }

      return new BannerDriverHasTripBinding((ConstraintLayout) rootView, imgRidingDriver, imgSelect,
          tvRiderOnTheWayDesc, tvRiderOnTheWayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
