/*
 * Holds direct references to the views of the fragment_package_history layout, so callers can
 * reach them without searching the view tree again. Both inflate overloads end in bind. bind looks
 * up five ids in a fixed order and either builds the binding or throws an exception naming the
 * first id it could not find. An instance keeps no state beyond these references, which are fixed
 * when it is constructed.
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

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class FragmentPackageHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView ivNotFound;

  @NonNull
  public final RecyclerView rvPackageHistory;

  @NonNull
  public final PoTextView tvNotFound;

  @NonNull
  public final PoTextView tvTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the public fields
   * can be null.
   */
  private FragmentPackageHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView ivNotFound,
      @NonNull RecyclerView rvPackageHistory, @NonNull PoTextView tvNotFound,
      @NonNull PoTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivNotFound = ivNotFound;
    this.rvPackageHistory = rvPackageHistory;
    this.tvNotFound = tvNotFound;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params from the
    // parent; attaching, when requested, is done afterwards by addView so that bind sees the root
    // in its final place.
    View root = inflater.inflate(R.layout.fragment_package_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackageHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivNotFound;
      AppCompatImageView ivNotFound = ViewBindings.findChildViewById(rootView, id);
      if (ivNotFound == null) {
        break missingId;
      }

      id = R.id.rvPackageHistory;
      RecyclerView rvPackageHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvPackageHistory == null) {
        break missingId;
      }

      id = R.id.tvNotFound;
      PoTextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException rather than the missing-view error.
      return new FragmentPackageHistoryBinding((ConstraintLayout) rootView, btnBack, ivNotFound,
          rvPackageHistory, tvNotFound, tvTitle);
    }
    // id keeps the last value assigned before the break; if btnBack is found but ivNotFound is
    // not, the message ends in "id/ivNotFound" and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
