/*
 * Holds typed references to the views of the fragment_verification layout, including a nested
 * binding for the included app bar. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up each required child by ID, builds the nested binding from the included view,
 * and calls the private constructor once everything is found. If any lookup returns null, bind
 * throws a NullPointerException naming the first missing ID, so a binding that exists has no null
 * fields.
 */
package com.bridatix.marti.databinding;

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
import com.bridatix.marti.R;

public final class FragmentVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final TextView btnResend;

  @NonNull
  public final FrameLayout frameLayout2;

  /**
   * A binding object for the included app bar, not the view itself, built in bind from the child
   * with ID include.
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
   * The same object as rootView, because bind takes it from the root by cast instead of by ID
   * lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CircleView spinLoader;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView verificationDescriptionText;

  private FragmentVerificationBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull TextView btnResend, @NonNull FrameLayout frameLayout2,
      @NonNull AppBarWithBackBinding include, @NonNull ImageView ivHelp,
      @NonNull LinearLayout linearLayout2, @NonNull EditText p1, @NonNull EditText p2,
      @NonNull EditText p3, @NonNull EditText p4, @NonNull TextView phoneNumber,
      @NonNull LinearLayout rootLayout, @NonNull CircleView spinLoader, @NonNull TextView textView4,
      @NonNull TextView timerText, @NonNull TextView verificationDescriptionText) {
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
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Used by the one-argument overload with a null parent and no attach.
   */
  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root, which bind expects. A given
    // parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_verification, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID of the view that was not found.
    int id;
    // A null from any lookup breaks out of this labeled block to the error path. Finding every
    // view returns from inside the block.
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
      // Found as a plain View because its contents are bound by a separate binding class next. If
      // it is absent, bind breaks out before that nested binding is built.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Built as soon as the included view is found, before ivHelp and the later lookups. If a
      // later lookup fails, this nested binding is dropped along with the rest.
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

      // The root is cast rather than looked up, because findChildViewById skips the root itself. A
      // root that is not a LinearLayout throws ClassCastException here.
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

      return new FragmentVerificationBinding((LinearLayout) rootView, btnNext, btnResend,
          frameLayout2, binding_include, ivHelp, linearLayout2, p1, p2, p3, p4, phoneNumber,
          rootLayout, spinLoader, textView4, timerText, verificationDescriptionText);
    }
    // Example: if btnNext through phoneNumber are found but spinLoader is missing, id equals
    // R.id.spinLoader when control breaks out, so the message ends in a name of the form
    // package:id/spinLoader. Only the first missing ID in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
