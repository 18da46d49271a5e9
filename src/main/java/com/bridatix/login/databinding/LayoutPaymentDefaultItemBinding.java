/*
 * Binds a ConstraintLayout row with a start image, an end image, an icon beside the title, and a
 * PoTextView title. Both inflate overloads end in bind, which resolves the four children by ID and
 * either returns a binding with every field set or throws a NullPointerException naming the
 * missing view.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class LayoutPaymentDefaultItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEnd;

  @NonNull
  public final AppCompatImageView ivStart;

  @NonNull
  public final AppCompatImageView ivTitleEndIcon;

  @NonNull
  public final PoTextView tvTitle;

  private LayoutPaymentDefaultItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivEnd, @NonNull AppCompatImageView ivStart,
      @NonNull AppCompatImageView ivTitleEndIcon, @NonNull PoTextView tvTitle) {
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
  public static LayoutPaymentDefaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. Attachment happens only through addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_payment_default_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentDefaultItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups go ivEnd, ivStart, ivTitleEndIcon, tvTitle. When several views are absent,
      // only the first in that order is reported; for example, missing ivStart and tvTitle yields
      // a message naming ivStart.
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
      // The field type is PoTextView. A view with this ID of another class causes a
      // ClassCastException on assignment instead of the missing-view error.
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new LayoutPaymentDefaultItemBinding((ConstraintLayout) rootView, ivEnd, ivStart,
          ivTitleEndIcon, tvTitle);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
