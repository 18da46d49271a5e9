/*
 * Holds references to every view of the phone-number-change verification screen, including a
 * nested app-bar binding for the included layout. inflate builds the screen from its layout and
 * passes the root to bind, which checks fifteen ids under the root in a fixed order and stops at
 * the first absent one with a NullPointerException naming it. The root must be a LinearLayout: it
 * is cast once for rootView and again for rootLayout, so both fields hold the same object.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.databinding.AppBarWithBackBinding;
import com.bridatix.common.utils.CircleView;
import com.bridatix.commonui.R;

public final class PhoneNumberChangeOtpActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView btnResend;

  @NonNull
  public final FrameLayout frameLayout2;

  /**
   * Keeps the binding built by AppBarWithBackBinding.bind rather than the view, so any check on
   * the include's own children is left to that method.
   */
  @NonNull
  public final AppBarWithBackBinding include;

  @NonNull
  public final ImageView ivHelp;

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
   * Same object as the private rootView: bind casts the root itself instead of searching for a
   * child with this id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Typed as the project's CircleView; the lookup result is cast to this type on assignment, so a
   * view of another class under this id raises ClassCastException in bind.
   */
  @NonNull
  public final CircleView spinLoader;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView verificationDescriptionText;

  private PhoneNumberChangeOtpActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNext, @NonNull TextView btnResend, @NonNull FrameLayout frameLayout2,
      @NonNull AppBarWithBackBinding include, @NonNull ImageView ivHelp,
      @NonNull LinearLayout linearLayout2, @NonNull EditText p1, @NonNull EditText p2,
      @NonNull EditText p3, @NonNull EditText p4, @NonNull TextView phoneNumber,
      @NonNull LinearLayout rootLayout, @NonNull CircleView spinLoader,
      @NonNull TextView textView4, @NonNull TextView timerText,
      @NonNull TextView verificationDescriptionText) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnResend = btnResend;
    this.frameLayout2 = frameLayout2;
    this.include = include;
    this.ivHelp = ivHelp;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumberChangeOtpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneNumberChangeOtpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params; passing attachToParent
    // as true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.phone_number_change_otp_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneNumberChangeOtpActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    // Lookups run in the order below and the first null ends the block, so only one missing id is
    // ever reported; if both p2 and p4 were absent, id would hold p2's id at the break and the
    // message would name p2.
    missingId: {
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

      id = R.id.include;
      // Found as a plain View and passed to AppBarWithBackBinding.bind; the resulting binding, not
      // the view, goes to the include field.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      AppBarWithBackBinding binding_include = AppBarWithBackBinding.bind(include);

      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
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

      // No lookup is needed for rootLayout: the root itself is used, and a root that is not a
      // LinearLayout fails here with ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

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

      return new PhoneNumberChangeOtpActivityBinding((LinearLayout) rootView, btnNext, btnResend,
          frameLayout2, binding_include, ivHelp, linearLayout2, p1, p2, p3, p4, phoneNumber,
          rootLayout, spinLoader, textView4, timerText, verificationDescriptionText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
