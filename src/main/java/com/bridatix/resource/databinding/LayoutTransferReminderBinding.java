/*
 * Binds the transfer-reminder layout, a ConstraintLayout root holding two AppCompat image views
 * and two AppCompat text views. inflate builds R.layout.layout_transfer_reminder and hands the new
 * root to bind. bind looks up ivArrowRight, ivReminder, tvButtonText and tvTitleText in that
 * order, and fails on the first one that is absent. The returned binding only holds references to
 * these views; nothing in it changes them.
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

public final class LayoutTransferReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final AppCompatImageView ivReminder;

  @NonNull
  public final AppCompatTextView tvButtonText;

  @NonNull
  public final AppCompatTextView tvTitleText;

  private LayoutTransferReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivArrowRight, @NonNull AppCompatImageView ivReminder,
      @NonNull AppCompatTextView tvButtonText, @NonNull AppCompatTextView tvTitleText) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.ivReminder = ivReminder;
    this.tvButtonText = tvButtonText;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransferReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransferReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the view is not attached here. With attachToParent
    // true the caller must pass a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_transfer_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransferReminderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ivArrowRight;
      // findChildViewById returns null, rather than throwing, when no descendant carries the id.
      // That is why every lookup is followed by a null check.
      AppCompatImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.ivReminder;
      AppCompatImageView ivReminder = ViewBindings.findChildViewById(rootView, id);
      if (ivReminder == null) {
        break missingId;
      }

      id = R.id.tvButtonText;
      AppCompatTextView tvButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonText == null) {
        break missingId;
      }

      id = R.id.tvTitleText;
      AppCompatTextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      // The root is cast without a check. A layout whose root is not a ConstraintLayout fails with
      // ClassCastException, and only after all four lookups have succeeded.
      return new LayoutTransferReminderBinding((ConstraintLayout) rootView, ivArrowRight,
          ivReminder, tvButtonText, tvTitleText);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the exception text
    // shows the name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
