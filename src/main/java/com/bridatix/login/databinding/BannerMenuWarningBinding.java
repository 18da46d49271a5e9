/*
 * Gives typed access to the banner_menu_warning layout: a start image, an end image and two
 * PoTextViews under a ConstraintLayout root. Views come either from the inflate overloads, which
 * build the tree and pass it on, or straight from bind on an existing tree. bind resolves each id
 * in a fixed order and builds the holder only after the last one is found.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class BannerMenuWarningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is an AppCompatImageView while ivStart is a plain ImageView. The typed local in
   * bind takes its type from the field, so the view under this id must be an AppCompatImageView or
   * the assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivEnd;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final PoTextView tvDescription;

  @NonNull
  public final PoTextView tvTitle;

  private BannerMenuWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEnd, @NonNull ImageView ivStart,
      @NonNull PoTextView tvDescription, @NonNull PoTextView tvTitle) {
    this.rootView = rootView;
    this.ivEnd = ivEnd;
    this.ivStart = ivStart;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerMenuWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerMenuWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_menu_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerMenuWarningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // When more than one view is absent, only the first in this order is reported. For example, if
    // tvDescription and tvTitle are both absent, the exception names tvDescription, because the
    // block exits before tvTitle is looked up.
    missingId: {
      id = R.id.ivEnd;
      AppCompatImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.ivStart;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      PoTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BannerMenuWarningBinding((ConstraintLayout) rootView, ivEnd, ivStart, tvDescription,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
