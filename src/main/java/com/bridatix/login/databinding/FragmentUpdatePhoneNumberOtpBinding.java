/*
 * Binds the views of the fragment_update_phone_number_otp layout to thirteen typed final fields
 * under a LinearLayout root. A caller either inflates the layout through inflate or already has a
 * root and calls bind directly. Either way, bind looks up every id under that root, stops at the
 * first one that is absent, and otherwise builds the instance through the private constructor.
 * After construction the fields stay fixed, and getRoot returns the root that bind was given.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class FragmentUpdatePhoneNumberOtpBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type matches the LinearLayout cast done in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorLayout;

  /**
   * Declared as PoTextView, so bind assigns the generic result of findChildViewById to that type;
   * a view with this id but of another class fails with ClassCastException at that assignment, not
   * with the missing-view exception.
   */
  @NonNull
  public final PoTextView errorText;

  @NonNull
  public final PoTextView infoText;

  @NonNull
  public final AppCompatImageView ivBack;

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
  public final RelativeLayout rlTimer;

  @NonNull
  public final PoTextView sendCodeAgain;

  @NonNull
  public final TextView timerTextView;

  @NonNull
  public final PoTextView tvTitle;

  /**
   * Private, so every instance comes through bind, where all thirteen views have already been
   * found.
   */
  private FragmentUpdatePhoneNumberOtpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout errorLayout, @NonNull PoTextView errorText,
      @NonNull PoTextView infoText, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout linearLayout2, @NonNull EditText p1, @NonNull EditText p2,
      @NonNull EditText p3, @NonNull EditText p4, @NonNull RelativeLayout rlTimer,
      @NonNull PoTextView sendCodeAgain, @NonNull TextView timerTextView,
      @NonNull PoTextView tvTitle) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.errorText = errorText;
    this.infoText = infoText;
    this.ivBack = ivBack;
    this.linearLayout2 = linearLayout2;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.p4 = p4;
    this.rlTimer = rlTimer;
    this.sendCodeAgain = sendCodeAgain;
    this.timerTextView = timerTextView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's XML layout parameters are not resolved against any container.
   */
  @NonNull
  public static FragmentUpdatePhoneNumberOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added afterwards by hand; parent is
   * still passed so that layout parameters can be generated for it. attachToParent set to true
   * needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static FragmentUpdatePhoneNumberOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_update_phone_number_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdatePhoneNumberOtpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Any failed lookup breaks out of this block to the throw below, with id still holding the id
    // that failed.
    missingId: {
      // Assigning id before each lookup keeps the error exact; if errorLayout and errorText exist
      // but infoText does not, the block exits with id equal to R.id.infoText.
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

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.timerTextView;
      TextView timerTextView = ViewBindings.findChildViewById(rootView, id);
      if (timerTextView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the given view is a LinearLayout, even
      // after all thirteen lookups succeed.
      return new FragmentUpdatePhoneNumberOtpBinding((LinearLayout) rootView, errorLayout,
          errorText, infoText, ivBack, linearLayout2, p1, p2, p3, p4, rlTimer, sendCodeAgain,
          timerTextView, tvTitle);
    }
    // getResourceName gives the id's package:type/entry name, so the message shows something
    // ending in id/timerTextView rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups run in the order written above, so a layout missing several ids reports only the
    // first of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
