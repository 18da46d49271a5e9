/*
 * Binds the review_blacklist_view layout. inflate builds the tree, bind finds its image view and
 * text view by ID, and the private constructor stores them, with the root, as final fields. A
 * missing child stops bind with a NullPointerException that names the ID, so a returned binding
 * never has a null field.
 */
package com.bridatix.resource.databinding;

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

import com.bridatix.resource.R;

public final class ReviewBlacklistViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBlacklist;

  @NonNull
  public final AppCompatTextView tvBlacklistText;

  private ReviewBlacklistViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBlacklist, @NonNull AppCompatTextView tvBlacklistText) {
    this.rootView = rootView;
    this.ivBlacklist = ivBlacklist;
    this.tvBlacklistText = tvBlacklistText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewBlacklistViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewBlacklistViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while still letting parent shape the layout
    // params; the manual addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.review_blacklist_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewBlacklistViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.ivBlacklist;
      AppCompatImageView ivBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (ivBlacklist == null) {
        break missingId;
      }

      id = R.id.tvBlacklistText;
      AppCompatTextView tvBlacklistText = ViewBindings.findChildViewById(rootView, id);
      if (tvBlacklistText == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a missing child is reported before a
      // root of the wrong class would raise ClassCastException.
      return new ReviewBlacklistViewBinding((ConstraintLayout) rootView, ivBlacklist,
          tvBlacklistText);
    }
    // Reached only through a break, with id holding the ID that was not found, for example
    // R.id.tvBlacklistText when the icon exists but the text view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
