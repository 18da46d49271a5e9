/*
 * Binds the notification_row layout to an instance holding five typed child views: an alert dot
 * image, a text container, a divider and two text views. Both inflate overloads end in bind, which
 * resolves ivAlertDot, llTextContainer, materialDivider, tvDate and tvTitle in that order and then
 * calls the private constructor. The fields are final, so the references fixed at bind time are
 * the ones callers see for the life of the instance.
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

import com.google.android.material.divider.MaterialDivider;
import com.bridatix.login.R;

public final class NotificationRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAlertDot;

  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final MaterialDivider materialDivider;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvTitle;

  private NotificationRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAlertDot, @NonNull LinearLayout llTextContainer,
      @NonNull MaterialDivider materialDivider, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivAlertDot = ivAlertDot;
    this.llTextContainer = llTextContainer;
    this.materialDivider = materialDivider;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error code below, with
    // id still holding the ID that failed. For example, if both tvDate and tvTitle are absent, the
    // message names tvDate because it is checked first.
    missingId: {
      id = R.id.ivAlertDot;
      AppCompatImageView ivAlertDot = ViewBindings.findChildViewById(rootView, id);
      if (ivAlertDot == null) {
        break missingId;
      }

      id = R.id.llTextContainer;
      LinearLayout llTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTextContainer == null) {
        break missingId;
      }

      id = R.id.materialDivider;
      // findChildViewById is generic and casts to the declared type, so if the view with this ID
      // is not a MaterialDivider, the assignment throws ClassCastException instead of returning
      // null.
      MaterialDivider materialDivider = ViewBindings.findChildViewById(rootView, id);
      if (materialDivider == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NotificationRowBinding((ConstraintLayout) rootView, ivAlertDot, llTextContainer,
          materialDivider, tvDate, tvTitle);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // reads as a name ending in id/tvDate rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
