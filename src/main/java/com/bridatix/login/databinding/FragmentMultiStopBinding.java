/*
 * Binds the fragment_multi_stop layout, whose root is a LinearLayout, exposing an apply text, a
 * top bar, a locate image, an address RecyclerView and a title. Both inflate overloads funnel into
 * bind. bind looks up each required child by id in alphabetical order and returns the holder once
 * all five are found. If any lookup fails, it throws a NullPointerException naming the first
 * absent id.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class FragmentMultiStopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PoTextView btnApply;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final AppCompatImageView ivLocate;

  @NonNull
  public final RecyclerView rvAddresses;

  @NonNull
  public final PoTextView tvTitle;

  private FragmentMultiStopBinding(@NonNull LinearLayout rootView, @NonNull PoTextView btnApply,
      @NonNull ConstraintLayout clTopBar, @NonNull AppCompatImageView ivLocate,
      @NonNull RecyclerView rvAddresses, @NonNull PoTextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.clTopBar = clTopBar;
    this.ivLocate = ivLocate;
    this.rvAddresses = rvAddresses;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiStopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply layout params from parent without
    // adding the view. addView below does the attach and needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_multi_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiStopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order is alphabetical by id name: if btnApply and rvAddresses are both absent, the break
      // happens at btnApply and that name is reported.
      id = R.id.btnApply;
      PoTextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.ivLocate;
      AppCompatImageView ivLocate = ViewBindings.findChildViewById(rootView, id);
      if (ivLocate == null) {
        break missingId;
      }

      id = R.id.rvAddresses;
      RecyclerView rvAddresses = ViewBindings.findChildViewById(rootView, id);
      if (rvAddresses == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all five lookups succeed. A root of another
      // type gives ClassCastException at this point.
      return new FragmentMultiStopBinding((LinearLayout) rootView, btnApply, clTopBar, ivLocate,
          rvAddresses, tvTitle);
    }
    // Builds the message from the resource name of the last assigned id, which is the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
