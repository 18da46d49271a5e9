/*
 * Gives typed access to every required view of fragment_otp. That covers the app bar, error and
 * info texts, four EditText inputs, a timer block, resend and call options, and an included
 * progress bar. inflate always goes through bind. bind searches the tree for each id in
 * alphabetical order and fails fast on the first absent one. When all lookups succeed, the views
 * pass to the private constructor, and the instance holds them as final references with no further
 * state.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;
import com.bridatix.resource.databinding.DefaultProgressBarBinding;

/**
 * Binds fragment_otp. All seventeen child views are required, including the four EditTexts p1 to
 * p4. progressBar is an include whose binding class comes from the com.bridatix.resource module
 * rather than this one.
 */
public final class FragmentOtpBinding implements ViewBinding {
  /**
   * Typed as LinearLayout; bind casts the root to this type and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout appbar;

  @NonNull
  public final AppCompatImageView appbarBackButton;

  @NonNull
  public final PoTextView appbarTitle;

  @NonNull
  public final PoTextView callYou;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final PoTextView errorText;

  @NonNull
  public final PoTextView infoText;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * p1 to p4 are stored as four independent fields, and the binding does not link their focus or
   * input in any way.
   */
  @NonNull
  public final EditText p1;

  @NonNull
  public final EditText p2;

  @NonNull
  public final EditText p3;

  @NonNull
  public final EditText p4;

  /**
   * Held as the include's binding object rather than a View, so callers reach the bar's own views
   * through it.
   */
  @NonNull
  public final DefaultProgressBarBinding progressBar;

  @NonNull
  public final RelativeLayout rlTimer;

  @NonNull
  public final PoTextView sendCodeAgain;

  @NonNull
  public final PoTextView sendSMS;

  @NonNull
  public final TextView timerTextView;

  private FragmentOtpBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout appbar,
      @NonNull AppCompatImageView appbarBackButton, @NonNull PoTextView appbarTitle,
      @NonNull PoTextView callYou, @NonNull LinearLayout errorLayout,
      @NonNull PoTextView errorText, @NonNull PoTextView infoText,
      @NonNull LinearLayout linearLayout2, @NonNull EditText p1, @NonNull EditText p2,
      @NonNull EditText p3, @NonNull EditText p4, @NonNull DefaultProgressBarBinding progressBar,
      @NonNull RelativeLayout rlTimer, @NonNull PoTextView sendCodeAgain,
      @NonNull PoTextView sendSMS, @NonNull TextView timerTextView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appbarBackButton = appbarBackButton;
    this.appbarTitle = appbarTitle;
    this.callYou = callYou;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.infoText = infoText;
    this.linearLayout2 = linearLayout2;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.p4 = p4;
    this.progressBar = progressBar;
    this.rlTimer = rlTimer;
    this.sendCodeAgain = sendCodeAgain;
    this.sendSMS = sendSMS;
    this.timerTextView = timerTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root layout params of parent's type.
    // addView then attaches it only on request, and parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // All seventeen lookups follow alphabetical id order. So if both p2 and sendSMS are absent,
      // id holds p2 when the break happens and the exception names p2.
      id = R.id.appbar;
      ConstraintLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.appbarBackButton;
      AppCompatImageView appbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (appbarBackButton == null) {
        break missingId;
      }

      id = R.id.appbarTitle;
      PoTextView appbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (appbarTitle == null) {
        break missingId;
      }

      id = R.id.callYou;
      PoTextView callYou = ViewBindings.findChildViewById(rootView, id);
      if (callYou == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorText;
      PoTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.infoText;
      PoTextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The four inputs are checked one by one, so if p1 and p2 exist but p3 does not, the message
      // names p3 and p4 is never searched for.
      id = R.id.p1;
      EditText p1 = ViewBindings.findChildViewById(rootView, id);
      if (p1 == null) {
        break missingId;
      }

      id = R.id.p2;
      EditText p2 = ViewBindings.findChildViewById(rootView, id);
      if (p2 == null) {
        break missingId;
      }

      id = R.id.p3;
      EditText p3 = ViewBindings.findChildViewById(rootView, id);
      if (p3 == null) {
        break missingId;
      }

      id = R.id.p4;
      EditText p4 = ViewBindings.findChildViewById(rootView, id);
      if (p4 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // The include is bound by DefaultProgressBarBinding as soon as it is found. An exception
      // from that call propagates before rlTimer and the later ids are looked up.
      DefaultProgressBarBinding binding_progressBar = DefaultProgressBarBinding.bind(progressBar);

      id = R.id.rlTimer;
      RelativeLayout rlTimer = ViewBindings.findChildViewById(rootView, id);
      if (rlTimer == null) {
        break missingId;
      }

      id = R.id.sendCodeAgain;
      PoTextView sendCodeAgain = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeAgain == null) {
        break missingId;
      }

      id = R.id.sendSMS;
      PoTextView sendSMS = ViewBindings.findChildViewById(rootView, id);
      if (sendSMS == null) {
        break missingId;
      }

      id = R.id.timerTextView;
      TextView timerTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerTextView == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup passes, so a root of another type
      // fails here with ClassCastException instead of the missing-view message.
      return new FragmentOtpBinding((LinearLayout) rootView, appbar, appbarBackButton, appbarTitle,
          callYou, errorLayout, errorText, infoText, linearLayout2, p1, p2, p3, p4,
          binding_progressBar, rlTimer, sendCodeAgain, sendSMS, timerTextView);
    }
    // Reached only via a break. getResourceName converts the id of the failed lookup into a
    // package:id/entry name, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
