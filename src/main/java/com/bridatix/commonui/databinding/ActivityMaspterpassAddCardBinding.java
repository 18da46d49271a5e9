/*
 * Gives typed access to the activity_maspterpass_add_card layout: a MasterPassEditText, two text
 * views, a button, an inner LinearLayout and an included app bar. Either inflate overload creates
 * the tree and passes its root to bind. bind resolves six ids in a fixed order and builds the
 * instance only if all of them resolve; otherwise it throws, naming the first id not found. The
 * included app bar is wrapped in its own binding before construction, so callers reach its parts
 * through appBar.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cardtek.masterpass.attributes.MasterPassEditText;

import com.bridatix.login.databinding.AppBarWithBackBinding;
import com.bridatix.commonui.R;

public final class ActivityMaspterpassAddCardBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind requires the root to be a LinearLayout, or its cast throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView activationCodeCounter;

  /**
   * A nested binding for the view under the appBar id, not the raw included view.
   */
  @NonNull
  public final AppBarWithBackBinding appBar;

  @NonNull
  public final AppCompatTextView btnResend;

  @NonNull
  public final AppCompatButton btnValidate;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final MasterPassEditText otpCode;

  private ActivityMaspterpassAddCardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView activationCodeCounter, @NonNull AppBarWithBackBinding appBar,
      @NonNull AppCompatTextView btnResend, @NonNull AppCompatButton btnValidate,
      @NonNull LinearLayout linearLayout2, @NonNull MasterPassEditText otpCode) {
    this.rootView = rootView;
    this.activationCodeCounter = activationCodeCounter;
    this.appBar = appBar;
    this.btnResend = btnResend;
    this.btnValidate = btnValidate;
    this.linearLayout2 = linearLayout2;
    this.otpCode = otpCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaspterpassAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaspterpassAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply only layout params; with attachToParent true a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_maspterpass_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaspterpassAddCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order, so a later missing view is reported only once every earlier one
    // is present. Example: if both btnResend and otpCode are absent, the message names btnResend.
    missingId: {
      id = R.id.activationCodeCounter;
      AppCompatTextView activationCodeCounter = ViewBindings.findChildViewById(rootView, id);
      if (activationCodeCounter == null) {
        break missingId;
      }

      id = R.id.appBar;
      // Fetched as a plain View and handed to AppBarWithBackBinding.bind, which builds the nested
      // binding from it.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarWithBackBinding binding_appBar = AppBarWithBackBinding.bind(appBar);

      id = R.id.btnResend;
      AppCompatTextView btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.btnValidate;
      AppCompatButton btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.otpCode;
      MasterPassEditText otpCode = ViewBindings.findChildViewById(rootView, id);
      if (otpCode == null) {
        break missingId;
      }

      return new ActivityMaspterpassAddCardBinding((LinearLayout) rootView, activationCodeCounter,
          binding_appBar, btnResend, btnValidate, linearLayout2, otpCode);
    }
    // Converts the stored int id into its package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
