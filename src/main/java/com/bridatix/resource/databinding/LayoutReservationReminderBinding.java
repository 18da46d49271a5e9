/*
 * Binds the layout_reservation_reminder layout: a reminder icon, a right arrow, a title text and a
 * button text under a ConstraintLayout root. Each inflate overload inflates the layout and passes
 * the root to bind. bind resolves the four children in order and returns a binding, or throws
 * naming the first view not found. Fields are final, so the binding's view references never change
 * after construction.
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

public final class LayoutReservationReminderBinding implements ViewBinding {
  /**
   * Root view of the reminder; callers attach or display it through getRoot.
   */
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

  private LayoutReservationReminderBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutReservationReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReservationReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachment is deferred to the explicit addView. That
    // avoids adding the root twice, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_reservation_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReservationReminderBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure path knows which view was absent.
    int id;
    // Search order is ivArrowRight, ivReminder, tvButtonText, tvTitleText. If ivArrowRight is
    // missing, the error names it even when the other three are missing too, because the first
    // break ends the block.
    missingId: {
      id = R.id.ivArrowRight;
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
      // A view with this ID that is not an AppCompatTextView throws ClassCastException at this
      // assignment.
      AppCompatTextView tvButtonText = ViewBindings.findChildViewById(rootView, id);
      if (tvButtonText == null) {
        break missingId;
      }

      id = R.id.tvTitleText;
      AppCompatTextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LayoutReservationReminderBinding((ConstraintLayout) rootView, ivArrowRight,
          ivReminder, tvButtonText, tvTitleText);
    }
    // Builds the exception text from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
