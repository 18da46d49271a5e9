/*
 * Holds references to the close button, icon, container and two PoTextView labels of a dialog
 * layout rooted in a ConstraintLayout. inflate builds the layout and forwards its root to bind,
 * which looks up the five children in order and throws NullPointerException naming the first
 * absent id. All fields are final, so the binding does not change after construction.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.R;
import com.bridatix.commonui.components.poeditorcomponents.PoTextView;

public final class RideEndWithDebtDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout popupContainer;

  @NonNull
  public final PoTextView tvDesc;

  @NonNull
  public final PoTextView tvTitle;

  private RideEndWithDebtDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClose, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout popupContainer, @NonNull PoTextView tvDesc,
      @NonNull PoTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivIcon = ivIcon;
    this.popupContainer = popupContainer;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RideEndWithDebtDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RideEndWithDebtDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; the root is added to it below when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.ride_end_with_debt_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RideEndWithDebtDialogFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // Resource ids written with underscores, such as iv_icon, tv_desc and tv_title, are stored
      // in the camelCase fields ivIcon, tvDesc and tvTitle.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.popupContainer;
      ConstraintLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupContainer == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      // The search result is cast to PoTextView on assignment, so a view under tv_desc that is not
      // a PoTextView throws ClassCastException instead of the missing-view error.
      PoTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RideEndWithDebtDialogFragmentBinding((ConstraintLayout) rootView, btnClose, ivIcon,
          popupContainer, tvDesc, tvTitle);
    }
    // Only reached when a lookup returned null; id still holds that lookup's id, so a missing
    // tv_title is reported only after the first four lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
