/*
 * Binds the motor_photo_rules layout: two text views, a close image view and a next button, under
 * a ConstraintLayout root. Inflation routes into bind, which resolves the four children one by one
 * in a fixed order and builds the binding only when all are found. The view types are fixed here,
 * so a layout change to any of these widgets must be matched in the field types.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.R;

public final class MotorPhotoRulesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alertDesc;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnNext;

  private MotorPhotoRulesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView alertDesc,
      @NonNull TextView appTitle, @NonNull ImageView btnClose, @NonNull Button btnNext) {
    this.rootView = rootView;
    this.alertDesc = alertDesc;
    this.appTitle = appTitle;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotorPhotoRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotorPhotoRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false lets parent shape the root's LayoutParams; the addView below attaches on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.motor_photo_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotorPhotoRulesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run alertDesc, appTitle, btnClose, btnNext, and id keeps the current one: if
    // btnClose and btnNext are both absent, the message names only btnClose because the block
    // exits at the first failure.
    missingId: {
      id = R.id.alertDesc;
      TextView alertDesc = ViewBindings.findChildViewById(rootView, id);
      if (alertDesc == null) {
        break missingId;
      }

      id = R.id.appTitle;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; the children were found as descendants,
      // not necessarily direct children.
      return new MotorPhotoRulesBinding((ConstraintLayout) rootView, alertDesc, appTitle, btnClose,
          btnNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
