/*
 * Gives typed access to the seven views of the dispatch_address_row layout: two ConstraintLayouts,
 * three ImageViews and two AppCompatTextViews. The inflate overloads create the layout and pass
 * its root to bind. bind looks up each child by ID in a fixed order and stops at the first one it
 * cannot find. Otherwise it builds an instance holding every view plus the root. All fields are
 * final and set only in the private constructor, so a binding never changes which views it points
 * to.
 */
package com.bridatix.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.resource.R;

public final class DispatchAddressRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStart;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivRoute;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ConstraintLayout startContainer;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvStart;

  private DispatchAddressRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStart, @NonNull ImageView ivEnd, @NonNull ImageView ivRoute,
      @NonNull ImageView ivStart, @NonNull ConstraintLayout startContainer,
      @NonNull AppCompatTextView tvAddress, @NonNull AppCompatTextView tvStart) {
    this.rootView = rootView;
    this.clStart = clStart;
    this.ivEnd = ivEnd;
    this.ivRoute = ivRoute;
    this.ivStart = ivStart;
    this.startContainer = startContainer;
    this.tvAddress = tvAddress;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DispatchAddressRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DispatchAddressRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets fitting layout params. Attaching is done by
    // addView when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dispatch_address_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DispatchAddressRowBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the error can name the view that
    // was missing.
    int id;
    // Only a break leaves this block without returning, so reaching the code after it means a
    // lookup failed. For example, if clStart and ivEnd are found but ivRoute is not, id still
    // equals R.id.ivRoute when control jumps out.
    missingId: {
      id = R.id.clStart;
      // The generic result is cast to the declared type on assignment. A view with this ID of
      // another type fails with ClassCastException instead of breaking.
      ConstraintLayout clStart = ViewBindings.findChildViewById(rootView, id);
      if (clStart == null) {
        break missingId;
      }

      id = R.id.ivEnd;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.ivRoute;
      ImageView ivRoute = ViewBindings.findChildViewById(rootView, id);
      if (ivRoute == null) {
        break missingId;
      }

      id = R.id.ivStart;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.startContainer;
      ConstraintLayout startContainer = ViewBindings.findChildViewById(rootView, id);
      if (startContainer == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvStart;
      AppCompatTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A root of any other type fails
      // here with ClassCastException.
      return new DispatchAddressRowBinding((ConstraintLayout) rootView, clStart, ivEnd, ivRoute,
          ivStart, startContainer, tvAddress, tvStart);
    }
    // getResourceName turns the integer ID into its full resource name, so the exception message
    // shows a readable view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
