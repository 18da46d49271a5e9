/*
 * Caches typed references to the four child views of the activity_detail_routes_row layout under a
 * ConstraintLayout root. Both inflate overloads funnel into bind, which looks each child up by id
 * and throws if any is missing, so a binding never holds a null view; getRoot hands back the root.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;

public final class ActivityDetailRoutesRowBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivRouteLine;

  public final AppCompatImageView ivStart;

  public final AppCompatTextView tvAddress;

  public final AppCompatTextView tvTime;

  private ActivityDetailRoutesRowBinding(ConstraintLayout rootView,
      AppCompatImageView ivRouteLine, AppCompatImageView ivStart,
      AppCompatTextView tvAddress, AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivRouteLine = ivRouteLine;
    this.ivStart = ivStart;
    this.tvAddress = tvAddress;
    this.tvTime = tvTime;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityDetailRoutesRowBinding inflate(LayoutInflater inflater) {
    // With no parent, the root view is inflated detached and without layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  public static ActivityDetailRoutesRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asked to attach, so parent only supplies layout params and
    // the row is added by addView below; bind then gets the row itself whether attached or not.
    View root = inflater.inflate(R.layout.activity_detail_routes_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityDetailRoutesRowBinding bind(View rootView) {
    // On the first missing child, breaks out with id holding that child's id.
    int id;
    missingId: {
      id = R.id.ivRouteLine;
      AppCompatImageView ivRouteLine = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteLine == null) {
        break missingId;
      }

      id = R.id.ivStart;
      AppCompatImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root class throws
      // ClassCastException here.
      return new ActivityDetailRoutesRowBinding((ConstraintLayout) rootView, ivRouteLine, ivStart,
          tvAddress, tvTime);
    }
    // getResourceName turns the int id into its full resource name, e.g.
    // com.bridatix.login:id/tvTime, so the message names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
