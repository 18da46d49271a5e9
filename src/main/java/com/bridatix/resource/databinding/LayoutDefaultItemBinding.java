/*
 * Binds the layout_default_item layout: three AppCompatImageViews (end, start and one after the
 * title) and a title text view under a ConstraintLayout root. The inflate overloads inflate the
 * layout and hand the root to bind. bind looks up the four children in a fixed order and stops at
 * the first missing one. A completed binding keeps the same view references for its whole
 * lifetime.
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

public final class LayoutDefaultItemBinding implements ViewBinding {
  /**
   * Root view, private and reachable through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEnd;

  @NonNull
  public final AppCompatImageView ivStart;

  @NonNull
  public final AppCompatImageView ivTitleEndIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutDefaultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEnd, @NonNull AppCompatImageView ivStart,
      @NonNull AppCompatImageView ivTitleEndIcon, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivEnd = ivEnd;
    this.ivStart = ivStart;
    this.ivTitleEndIcon = ivTitleEndIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDefaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-appropriate layout params without
    // adding it. The addView below does that only when requested, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.layout_default_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDefaultItemBinding bind(@NonNull View rootView) {
    // Holds the ID being searched so a break carries it to the error message.
    int id;
    // Lookups run ivEnd, ivStart, ivTitleEndIcon, tvTitle. For instance, with ivEnd and ivStart
    // present but ivTitleEndIcon missing, control breaks with id equal to R.id.ivTitleEndIcon and
    // tvTitle is never searched.
    missingId: {
      id = R.id.ivEnd;
      AppCompatImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.ivStart;
      AppCompatImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.ivTitleEndIcon;
      AppCompatImageView ivTitleEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleEndIcon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast requires a ConstraintLayout root.
      return new LayoutDefaultItemBinding((ConstraintLayout) rootView, ivEnd, ivStart, ivTitleEndIcon,
          tvTitle);
    }
    // Converts the missing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
