/*
 * Turns the item_step_transit_stop layout into a typed holder. inflate builds the view tree and
 * passes its root to bind. bind finds the transit icon and stop-name children and stores them with
 * the ConstraintLayout root, so callers use the public fields instead of searching the tree again.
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

import com.bridatix.login.R;

public final class ItemStepTransitStopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTransitIcon;

  @NonNull
  public final AppCompatTextView tvStopName;

  private ItemStepTransitStopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTransitIcon, @NonNull AppCompatTextView tvStopName) {
    this.rootView = rootView;
    this.ivTransitIcon = ivTransitIcon;
    this.tvStopName = tvStopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepTransitStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepTransitStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // root from the parent, while adding the root is left to attachToParent; true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_step_transit_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepTransitStopBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still naming that view, so the exception reports the
    // first absent one; if only tvStopName is missing, the message ends in id/tvStopName.
    missingId: {
      id = R.id.ivTransitIcon;
      AppCompatImageView ivTransitIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTransitIcon == null) {
        break missingId;
      }

      id = R.id.tvStopName;
      AppCompatTextView tvStopName = ViewBindings.findChildViewById(rootView, id);
      if (tvStopName == null) {
        break missingId;
      }

      return new ItemStepTransitStopBinding((ConstraintLayout) rootView, ivTransitIcon,
          tvStopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
