/*
 * Gives typed access to one LinearLayout and two PoTextView children under a ConstraintLayout
 * root. inflate creates the tree and hands its root to bind, which resolves the three ids in order
 * and builds the binding only when all are present. LayoutChatIbanDispatchAndTripBinding also
 * calls bind on a child view it has already found, so the same checks and cast apply to that
 * included layout.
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

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class LayoutAllTimeSafetyBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout rather than a Button, so any click listener has to be set on this container
   * itself.
   */
  @NonNull
  public final LinearLayout btnShareRide;

  @NonNull
  public final PoTextView tvSafetyDescription;

  @NonNull
  public final PoTextView tvShareRide;

  private LayoutAllTimeSafetyBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnShareRide, @NonNull PoTextView tvSafetyDescription,
      @NonNull PoTextView tvShareRide) {
    this.rootView = rootView;
    this.btnShareRide = btnShareRide;
    this.tvSafetyDescription = tvSafetyDescription;
    this.tvShareRide = tvShareRide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllTimeSafetyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllTimeSafetyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root; the optional
    // addView below then attaches that same root.
    View root = inflater.inflate(R.layout.layout_all_time_safety_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllTimeSafetyBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btnShareRide;
      LinearLayout btnShareRide = ViewBindings.findChildViewById(rootView, id);
      if (btnShareRide == null) {
        break missingId;
      }

      id = R.id.tvSafetyDescription;
      PoTextView tvSafetyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSafetyDescription == null) {
        break missingId;
      }

      id = R.id.tvShareRide;
      PoTextView tvShareRide = ViewBindings.findChildViewById(rootView, id);
      if (tvShareRide == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. When this layout is bound as an included view, the
      // include's root must therefore be one too, or ClassCastException is thrown.
      return new LayoutAllTimeSafetyBannerBinding((ConstraintLayout) rootView, btnShareRide,
          tvSafetyDescription, tvShareRide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
