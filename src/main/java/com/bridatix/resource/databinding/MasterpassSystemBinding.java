/*
 * Binds the masterpass_system layout, a ConstraintLayout root with a single AppCompat image view.
 * inflate builds R.layout.masterpass_system and passes the root to bind. bind requires the view
 * with id ivMasterpassByMastercard and wraps it together with the root.
 */
package com.bridatix.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.resource.R;

public final class MasterpassSystemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMasterpassByMastercard;

  private MasterpassSystemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMasterpassByMastercard) {
    this.rootView = rootView;
    this.ivMasterpassByMastercard = ivMasterpassByMastercard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterpassSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterpassSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the parent's layout params without attaching the view. A null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.masterpass_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterpassSystemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivMasterpassByMastercard;
      // findChildViewById searches only below rootView, so an id placed on the root itself would
      // not be found.
      AppCompatImageView ivMasterpassByMastercard = ViewBindings.findChildViewById(rootView, id);
      if (ivMasterpassByMastercard == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, after the lookup has
      // succeeded.
      return new MasterpassSystemBinding((ConstraintLayout) rootView, ivMasterpassByMastercard);
    }
    // With only one lookup, the id named here can only be R.id.ivMasterpassByMastercard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
