/*
 * Binds the include_courier_booking_active_state layout, giving typed access to an inner
 * ConstraintLayout, a Lottie animation view, an image view and a status text view beneath a
 * ConstraintLayout root. bind finds the four children in a fixed order and builds the holder once
 * all are present. The first absent id ends the search and is reported by name in a
 * NullPointerException.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bridatix.login.R;

public final class IncludeCourierBookingActiveStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This inner ConstraintLayout is found by its own id and is a separate view from rootView, even
   * though both share a type.
   */
  @NonNull
  public final ConstraintLayout activeCourierDomainLayout;

  /**
   * ivActive is a LottieAnimationView, not an image view, so playback is controlled through the
   * animation view's own methods.
   */
  @NonNull
  public final LottieAnimationView ivActive;

  @NonNull
  public final AppCompatImageView ivStart;

  @NonNull
  public final AppCompatTextView tvStatusTitle;

  private IncludeCourierBookingActiveStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activeCourierDomainLayout, @NonNull LottieAnimationView ivActive,
      @NonNull AppCompatImageView ivStart, @NonNull AppCompatTextView tvStatusTitle) {
    this.rootView = rootView;
    this.activeCourierDomainLayout = activeCourierDomainLayout;
    this.ivActive = ivActive;
    this.ivStart = ivStart;
    this.tvStatusTitle = tvStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCourierBookingActiveStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCourierBookingActiveStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is what bind casts; attaching, if asked, happens by addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.include_courier_booking_active_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCourierBookingActiveStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.activeCourierDomainLayout;
      ConstraintLayout activeCourierDomainLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeCourierDomainLayout == null) {
        break missingId;
      }

      id = R.id.ivActive;
      // A view with this id that is not a LottieAnimationView throws ClassCastException at this
      // assignment, not the missing-id error.
      LottieAnimationView ivActive = ViewBindings.findChildViewById(rootView, id);
      if (ivActive == null) {
        break missingId;
      }

      id = R.id.ivStart;
      AppCompatImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.tvStatusTitle;
      AppCompatTextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      return new IncludeCourierBookingActiveStateBinding((ConstraintLayout) rootView,
          activeCourierDomainLayout, ivActive, ivStart, tvStatusTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
