/*
 * Gives typed access to the three image views of the bottom_switch_marti layout under a
 * ConstraintLayout root. The inflate overloads create the tree and pass its root to bind, which
 * finds swScooter, swTag and swTaxi in that order and builds the immutable holder. A missing view
 * ends in a NullPointerException naming its id.
 */
package com.bridatix.marti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.marti.R;

public final class BottomSwitchMartiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView swScooter;

  @NonNull
  public final AppCompatImageView swTag;

  @NonNull
  public final AppCompatImageView swTaxi;

  private BottomSwitchMartiBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView swScooter, @NonNull AppCompatImageView swTag,
      @NonNull AppCompatImageView swTaxi) {
    this.rootView = rootView;
    this.swScooter = swScooter;
    this.swTag = swTag;
    this.swTaxi = swTaxi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSwitchMartiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSwitchMartiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind searches. With
    // attachToParent true, the parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.bottom_switch_marti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSwitchMartiBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // The first null in the order swScooter, swTag, swTaxi is the one reported; if swTag and
    // swTaxi are both missing, id holds R.id.swTag when the block exits.
    missingId: {
      id = R.id.swScooter;
      AppCompatImageView swScooter = ViewBindings.findChildViewById(rootView, id);
      if (swScooter == null) {
        break missingId;
      }

      id = R.id.swTag;
      AppCompatImageView swTag = ViewBindings.findChildViewById(rootView, id);
      if (swTag == null) {
        break missingId;
      }

      id = R.id.swTaxi;
      AppCompatImageView swTaxi = ViewBindings.findChildViewById(rootView, id);
      if (swTaxi == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new BottomSwitchMartiBinding((ConstraintLayout) rootView, swScooter, swTag, swTaxi);
    }
    // getResourceName yields the package:type/entry name, so a missing swTaxi gives a message
    // ending in id/swTaxi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
