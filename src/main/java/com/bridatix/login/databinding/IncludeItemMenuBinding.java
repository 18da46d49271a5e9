/*
 * Binds a menu item layout rooted in a ConstraintLayout, giving typed access to a start icon, a
 * text container, title, description and a new-badge label. Instances come only from bind, which
 * inflate also calls after creating the view, and every field is non-null once bind returns. The
 * fields are final, so the binding stays tied to the one view tree it was built from.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;

public final class IncludeItemMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivStart;

  /**
   * Typed as a plain LinearLayout; if the view carrying this id in the layout were another class,
   * the assignment in bind would fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvNewBadge;

  @NonNull
  public final AppCompatTextView tvTitle;

  private IncludeItemMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivStart, @NonNull LinearLayout llTextContainer,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvNewBadge,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivStart = ivStart;
    this.llTextContainer = llTextContainer;
    this.tvDescription = tvDescription;
    this.tvNewBadge = tvNewBadge;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_item_menu, parent, false);
    // attachToParent only controls this addView, since the inflate call above never attaches; a
    // null parent is therefore acceptable only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ivStart;
      AppCompatImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.llTextContainer;
      // Views are checked one by one, so tvDescription, tvNewBadge and tvTitle are never looked up
      // when this container is missing.
      LinearLayout llTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTextContainer == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNewBadge;
      AppCompatTextView tvNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvNewBadge == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Returning from inside the labeled block is the only success path; falling out of it always
      // means a lookup failed.
      return new IncludeItemMenuBinding((ConstraintLayout) rootView, ivStart, llTextContainer,
          tvDescription, tvNewBadge, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
