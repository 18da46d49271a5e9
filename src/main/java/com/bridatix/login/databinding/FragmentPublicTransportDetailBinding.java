/*
 * Holds typed references to an included top bar, a close button, a divider and two RecyclerViews.
 * inflate builds the tree and passes its root to bind. bind looks each child up by id in
 * declaration order and throws a NullPointerException that names the first one missing, so no
 * instance exists with a view absent. getRoot returns the root ConstraintLayout.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.bridatix.login.R;
import com.bridatix.resource.databinding.BottomSheetTopViewBinding;

/**
 * Binds R.layout.fragment_public_transport_detail. bottomSheetTopView uses a binding type from the
 * com.bridatix.resource module, which may live in a different package from this layout.
 */
public final class FragmentPublicTransportDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included top view as a binding. Its children are reached through this binding, not
   * through fields of this class.
   */
  @NonNull
  public final BottomSheetTopViewBinding bottomSheetTopView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final MaterialDivider divider;

  /**
   * The route list and the step list are separate views under different ids; recyclerViewRoute is
   * looked up before recyclerViewSteps.
   */
  @NonNull
  public final RecyclerView recyclerViewRoute;

  @NonNull
  public final RecyclerView recyclerViewSteps;

  /**
   * Private, so instances come only from bind, after all five children are found.
   */
  private FragmentPublicTransportDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetTopViewBinding bottomSheetTopView,
      @NonNull AppCompatImageView btnClose, @NonNull MaterialDivider divider,
      @NonNull RecyclerView recyclerViewRoute, @NonNull RecyclerView recyclerViewSteps) {
    this.rootView = rootView;
    this.bottomSheetTopView = bottomSheetTopView;
    this.btnClose = btnClose;
    this.divider = divider;
    this.recyclerViewRoute = recyclerViewRoute;
    this.recyclerViewSteps = recyclerViewSteps;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicTransportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root has no container layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicTransportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the root, not the parent, is returned. A true attachToParent then
    // adds it by hand, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_public_transport_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicTransportDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the failing view. If only
      // the divider is absent, the message names divider.
      id = R.id.bottomSheetTopView;
      View bottomSheetTopView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTopView == null) {
        break missingId;
      }
      // Bound immediately, so a missing view inside the included top layout is reported by that
      // binding before btnClose is checked.
      BottomSheetTopViewBinding binding_bottomSheetTopView = BottomSheetTopViewBinding.bind(bottomSheetTopView);

      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.divider;
      // Assignment casts to MaterialDivider. A view with this id of another class throws
      // ClassCastException, not the missing-view error.
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recyclerViewRoute;
      RecyclerView recyclerViewRoute = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRoute == null) {
        break missingId;
      }

      id = R.id.recyclerViewSteps;
      RecyclerView recyclerViewSteps = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSteps == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another class fails here even when
      // every child exists.
      return new FragmentPublicTransportDetailBinding((ConstraintLayout) rootView,
          binding_bottomSheetTopView, btnClose, divider, recyclerViewRoute, recyclerViewSteps);
    }
    // Only reached through a break. getResourceName gives the package:id/name form of the failing
    // id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
