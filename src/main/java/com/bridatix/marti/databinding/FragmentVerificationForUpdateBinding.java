/*
 * Wraps the view tree of the fragment_verification_for_update layout in an object whose final
 * fields point straight at its named children, so callers look each view up once instead of
 * calling findViewById repeatedly. Both inflate methods build the tree from the layout resource
 * and pass its root to bind. bind resolves every required child id in a fixed order and either
 * returns a fully populated binding or throws. The private constructor runs only from bind, so
 * every binding comes from a root that passed all those lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.common.utils.CircleView;
import com.bridatix.marti.R;

/**
 * Each instance is tied for its whole life to the one view tree it was built from, because every
 * field is final and assigned exactly once in the constructor.
 */
public final class FragmentVerificationForUpdateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView backText;

  @NonNull
  public final TextView btnResend;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ImageView imageView3;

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

  /**
   * Holds the same object as rootView, because bind assigns it by casting the root instead of
   * searching for a child.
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

  private FragmentVerificationForUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull TextView backText, @NonNull TextView btnResend,
      @NonNull Button btnVerify, @NonNull FrameLayout frameLayout2,
      @NonNull ConstraintLayout header, @NonNull ImageView imageView3,
      @NonNull LinearLayout linearLayout2, @NonNull EditText p1, @NonNull EditText p2,
      @NonNull EditText p3, @NonNull EditText p4, @NonNull ConstraintLayout rootLayout,
      @NonNull CircleView spinLoader, @NonNull TextView textView4, @NonNull TextView timerText,
      @NonNull TextView verificationDescriptionText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.backText = backText;
    this.btnResend = btnResend;
    this.btnVerify = btnVerify;
    this.frameLayout2 = frameLayout2;
    this.header = header;
    this.imageView3 = imageView3;
    this.linearLayout2 = linearLayout2;
    this.p1 = p1;
    this.p2 = p2;
    this.p3 = p3;
    this.p4 = p4;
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
  public static FragmentVerificationForUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationForUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can size the root's layout
    // params for that parent while the attach step is left to the check below.
    View root = inflater.inflate(R.layout.fragment_verification_for_update, parent, false);
    // Attaching through addView needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the same root that was just attached means the returned fields point into the live,
    // attached tree.
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationForUpdateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of this block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.backText;
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.btnResend;
      TextView btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.btnVerify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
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

      // The root itself fills this field, so no lookup is done and id is left unchanged. A root of
      // any other class fails here with ClassCastException, before spinLoader is checked.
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

      // Reached only when all sixteen lookups found a view, so no field of the result is null.
      return new FragmentVerificationForUpdateBinding((ConstraintLayout) rootView, backIcon,
          backText, btnResend, btnVerify, frameLayout2, header, imageView3, linearLayout2, p1, p2,
          p3, p4, rootLayout, spinLoader, textView4, timerText, verificationDescriptionText);
    }
    // Converts the numeric id of the first missing view into its full resource name of the form
    // package:type/entry. For example, if p1 and p2 exist but p3 does not, the message ends with
    // the name for id/p3.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null guarantees that callers either receive a complete binding
    // or get an exception, so they never get one with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
