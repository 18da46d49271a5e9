/*
 * Holds the views of the activity_payment_verification layout under a ConstraintLayout root: an
 * included app bar wrapped in its own binding, four EditText fields p1 to p4, phone-number, timer
 * and resend texts, a next button and a CircleView loader. inflate creates the views and calls
 * bind, which checks the child ids in field order and either builds the object or throws, naming
 * the first absent id. rootLayout is not a separate child but the root itself, so it and getRoot()
 * refer to one object.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.databinding.AppBarWithBackBinding;
import com.bridatix.common.utils.CircleView;
import com.bridatix.commonui.R;

public final class ActivityPaymentVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarWithBackBinding appBar;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView btnResend;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final EditText p1;

  @NonNull
  public final EditText p2;

  @NonNull
  public final EditText p3;

  @NonNull
  public final EditText p4;

  @NonNull
  public final TextView phoneNumber;

  /**
   * Same object as rootView. bind assigns it from the root by a cast, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CircleView spinLoader;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView verificationDescriptionText;

  /**
   * Private, so every instance comes from bind with all fifteen lookups and the app bar binding
   * complete.
   */
  private ActivityPaymentVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarWithBackBinding appBar, @NonNull Button btnNext, @NonNull TextView btnResend,
      @NonNull FrameLayout frameLayout2, @NonNull LinearLayout linearLayout2, @NonNull EditText p1,
      @NonNull EditText p2, @NonNull EditText p3, @NonNull EditText p4,
      @NonNull TextView phoneNumber, @NonNull ConstraintLayout rootLayout,
      @NonNull CircleView spinLoader, @NonNull TextView textView4, @NonNull TextView timerText,
      @NonNull TextView verificationDescriptionText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnNext = btnNext;
    this.btnResend = btnResend;
    this.frameLayout2 = frameLayout2;
    this.linearLayout2 = linearLayout2;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.p4 = p4;
    this.phoneNumber = phoneNumber;
    this.rootLayout = rootLayout;
    this.spinLoader = spinLoader;
    this.textView4 = textView4;
    this.timerText = timerText;
    this.verificationDescriptionText = verificationDescriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because attaching is always done by hand
    // below. So attachToParent true needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.activity_payment_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it names the first missing view in this
    // order. For example, if p3 is absent, the block exits with id = R.id.p3, and p4, phoneNumber
    // and the rest are never searched.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The included app bar is found as a plain View and then wrapped in its own binding. The
      // field stores that binding, not the view.
      AppBarWithBackBinding bindingAppBar = AppBarWithBackBinding.bind(appBar);

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnResend;
      TextView btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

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

      id = R.id.phoneNumber;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      // There is no lookup here, so id still holds R.id.phoneNumber. When the root is not a
      // ConstraintLayout, this cast throws ClassCastException instead of the missing-id error, and
      // it does so before spinLoader and the rest are searched.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.spinLoader;
      CircleView spinLoader = ViewBindings.findChildViewById(rootView, id);
      if (spinLoader == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.timerText;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.verificationDescriptionText;
      TextView verificationDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (verificationDescriptionText == null) {
        break missingId;
      }

      // The constructor receives the same root twice, once as rootView and once as rootLayout.
      return new ActivityPaymentVerificationBinding((ConstraintLayout) rootView, bindingAppBar,
          btnNext, btnResend, frameLayout2, linearLayout2, p1, p2, p3, p4, phoneNumber, rootLayout,
          spinLoader, textView4, timerText, verificationDescriptionText);
    }
    // Reached only through a break. getResourceName turns the stored int into a readable resource
    // name, so the message names the view, for example one ending in id/timerText when that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
