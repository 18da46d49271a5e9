/*
 * Wraps the driver badge list layout, whose root is a LinearLayout, in a holder with a badge
 * RecyclerView and a toolbar. Inflating goes through bind, which finds both children by id before
 * building the instance. It throws with the missing id's name otherwise.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.bridatix.login.R;

/**
 * Use the [FragmentDriverBadgeListBinding.inflate], [FragmentDriverBadgeListBinding.bind], or
 * [FragmentDriverBadgeListBinding.inflate] methods to instantiate, bind, or inflate a new instance of this class.
 */
public final class FragmentDriverBadgeListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout before storing it.
   */
  private final LinearLayout rootView;

  public final RecyclerView rvBadgeGrid;

  public final MaterialToolbar toolbar;

  private FragmentDriverBadgeListBinding(final LinearLayout rootView,
      final RecyclerView rvBadgeGrid,
      final MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.rvBadgeGrid = rvBadgeGrid;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentDriverBadgeListBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentDriverBadgeListBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // Inflates unattached, then adds the root only when attachToParent is true. parent must be
    // non-null in that case.
    final View root = inflater.inflate(R.layout.fragment_driver_badge_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks rvBadgeGrid first. If it is missing, toolbar is never searched, and only rvBadgeGrid
   * appears in the exception.
   */
  public static FragmentDriverBadgeListBinding bind(final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvBadgeGrid;
      final RecyclerView rvBadgeGrid = ViewBindings.findChildViewById(rootView, id);
      if (rvBadgeGrid == null) {
        break missingId;
      }

      id = R.id.toolbar;
      final MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces only when both children were
      // found.
      return new FragmentDriverBadgeListBinding((LinearLayout) rootView, rvBadgeGrid, toolbar);
    }
    // Names the missing id in readable package:type/entry form, for example one ending in
    // id/toolbar.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
