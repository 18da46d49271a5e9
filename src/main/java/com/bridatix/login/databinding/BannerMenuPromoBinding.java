/*
 * Holds the two child views of the banner_menu_promo layout, an ImageView and a PoTextView, along
 * with its ConstraintLayout root. The inflate overloads build the tree from that layout and
 * delegate to bind. bind finds each child by id and fails with a NullPointerException naming the
 * first absent one; otherwise it returns a new holder.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class BannerMenuPromoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final PoTextView tvTitle;

  private BannerMenuPromoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStart,
      @NonNull PoTextView tvTitle) {
    this.rootView = rootView;
    this.ivStart = ivStart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerMenuPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the caller must pass a parent, since addView is called on it
   * directly. With false, a given parent only supplies layout params and is not changed.
   */
  @NonNull
  public static BannerMenuPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_menu_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerMenuPromoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivStart;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, so every field of the new holder is set.
      return new BannerMenuPromoBinding((ConstraintLayout) rootView, ivStart, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
