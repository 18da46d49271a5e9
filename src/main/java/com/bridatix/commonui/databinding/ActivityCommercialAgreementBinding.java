/*
 * Gives typed access to the commercial agreement screen: three SwitchMaterial toggles for call,
 * email and SMS, their title and description texts, a save button and an included app bar.
 * Inflating builds the ConstraintLayout tree and hands the root to bind, which checks fifteen
 * child ids one after another. It passes them to the private constructor only when all are found.
 * The first absent id stops the sequence and is named in a NullPointerException, so later ids are
 * never checked in that case. Field order, constructor parameter order and lookup order all follow
 * the same sequence.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.bridatix.login.databinding.AppBarWithBackBinding;
import com.bridatix.commonui.R;

public final class ActivityCommercialAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CardView cv;

  /**
   * Holds the included layout as its own binding, so its views are reached through this field
   * instead of directly.
   */
  @NonNull
  public final AppBarWithBackBinding include;

  /**
   * The three switches are only located; their checked state is neither read nor set in this code.
   */
  @NonNull
  public final SwitchMaterial swCall;

  @NonNull
  public final SwitchMaterial swEmail;

  @NonNull
  public final SwitchMaterial swSms;

  @NonNull
  public final TextView tvCallDesc;

  @NonNull
  public final TextView tvCallTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEmailDesc;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvSmsDesc;

  @NonNull
  public final TextView tvSmsTitle;

  /**
   * vEmail and vSms are found as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View vEmail;

  @NonNull
  public final View vSms;

  /**
   * Takes every view already resolved and does no checks of its own, so bind is the only path that
   * guarantees the lookups succeeded.
   */
  private ActivityCommercialAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSave, @NonNull CardView cv, @NonNull AppBarWithBackBinding include,
      @NonNull SwitchMaterial swCall, @NonNull SwitchMaterial swEmail,
      @NonNull SwitchMaterial swSms, @NonNull TextView tvCallDesc, @NonNull TextView tvCallTitle,
      @NonNull TextView tvDesc, @NonNull TextView tvEmailDesc, @NonNull TextView tvEmailTitle,
      @NonNull TextView tvSmsDesc, @NonNull TextView tvSmsTitle, @NonNull View vEmail,
      @NonNull View vSms) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cv = cv;
    this.include = include;
    this.swCall = swCall;
    this.swEmail = swEmail;
    this.swSms = swSms;
    this.tvCallDesc = tvCallDesc;
    this.tvCallTitle = tvCallTitle;
    this.tvDesc = tvDesc;
    this.tvEmailDesc = tvEmailDesc;
    this.tvEmailTitle = tvEmailTitle;
    this.tvSmsDesc = tvSmsDesc;
    this.tvSmsTitle = tvSmsTitle;
    this.vEmail = vEmail;
    this.vSms = vSms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommercialAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommercialAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout params but never lets the inflater attach; addView below does that,
    // and it fails when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_commercial_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommercialAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and any null breaks out with id left at that view; for example,
    // when swEmail is absent, id stays R.id.swEmail, and btnSave, cv, include and swCall have
    // already been found.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // bind on the include runs only after its null check, so it never receives null from this
      // method.
      AppBarWithBackBinding binding_include = AppBarWithBackBinding.bind(include);

      id = R.id.swCall;
      SwitchMaterial swCall = ViewBindings.findChildViewById(rootView, id);
      if (swCall == null) {
        break missingId;
      }

      id = R.id.swEmail;
      SwitchMaterial swEmail = ViewBindings.findChildViewById(rootView, id);
      if (swEmail == null) {
        break missingId;
      }

      id = R.id.swSms;
      SwitchMaterial swSms = ViewBindings.findChildViewById(rootView, id);
      if (swSms == null) {
        break missingId;
      }

      id = R.id.tvCallDesc;
      TextView tvCallDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCallDesc == null) {
        break missingId;
      }

      id = R.id.tvCallTitle;
      TextView tvCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTitle == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvEmailDesc;
      TextView tvEmailDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailDesc == null) {
        break missingId;
      }

      id = R.id.tvEmailTitle;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tvSmsDesc;
      TextView tvSmsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsDesc == null) {
        break missingId;
      }

      id = R.id.tvSmsTitle;
      TextView tvSmsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsTitle == null) {
        break missingId;
      }

      id = R.id.vEmail;
      View vEmail = ViewBindings.findChildViewById(rootView, id);
      if (vEmail == null) {
        break missingId;
      }

      id = R.id.vSms;
      View vSms = ViewBindings.findChildViewById(rootView, id);
      if (vSms == null) {
        break missingId;
      }

      // Reached only when all fifteen ids resolved; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityCommercialAgreementBinding((ConstraintLayout) rootView, btnSave, cv,
          binding_include, swCall, swEmail, swSms, tvCallDesc, tvCallTitle, tvDesc, tvEmailDesc,
          tvEmailTitle, tvSmsDesc, tvSmsTitle, vEmail, vSms);
    }
    // Turns the id the lookups stopped at into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
