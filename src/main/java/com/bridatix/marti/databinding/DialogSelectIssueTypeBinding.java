/*
 * Binds a layout of five text views, four plain views, an inner ConstraintLayout and the root to
 * typed final fields. The inflate overloads create the view tree and pass its root to bind. bind
 * checks every required child in a fixed order and fails on the first one absent. The root is also
 * exposed as rootLayout, so getRoot and that field yield one object.
 */
package com.bridatix.marti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.marti.R;

public final class DialogSelectIssueTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView damageScooter;

  @NonNull
  public final View divider19;

  @NonNull
  public final View divider20;

  /**
   * The four divider fields are typed as plain View, so the layout may use any view class for them
   * without a cast failing in bind.
   */
  @NonNull
  public final View divider21;

  @NonNull
  public final View divider22;

  /**
   * A ConstraintLayout found beneath the root, distinct from the root itself.
   */
  @NonNull
  public final ConstraintLayout issuePopup;

  @NonNull
  public final TextView lockIssue;

  @NonNull
  public final TextView otherIssue;

  /**
   * Not looked up: this is the root view cast to ConstraintLayout, the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView wrongParking;

  /**
   * Private, so instances come only from bind, which passes every argument only after its null
   * checks.
   */
  private DialogSelectIssueTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView damageScooter, @NonNull View divider19, @NonNull View divider20,
      @NonNull View divider21, @NonNull View divider22, @NonNull ConstraintLayout issuePopup,
      @NonNull TextView lockIssue, @NonNull TextView otherIssue,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView textView34,
      @NonNull TextView wrongParking) {
    this.rootView = rootView;
    this.damageScooter = damageScooter;
    this.divider19 = divider19;
    this.divider20 = divider20;
    this.divider21 = divider21;
    this.divider22 = divider22;
    this.issuePopup = issuePopup;
    this.lockIssue = lockIssue;
    this.otherIssue = otherIssue;
    this.rootLayout = rootLayout;
    this.textView34 = textView34;
    this.wrongParking = wrongParking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectIssueTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectIssueTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the inflated root, which bind needs,
    // rather than the parent. Attaching is then done by hand, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_issue_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectIssueTypeBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    // Lookups run in the order written, so when several views are missing only the first is
    // reported: a missing damageScooter hides any later gap.
    missingId: {
      id = R.id.damageScooter;
      // findChildViewById is generic, so a view with this ID but another class fails with
      // ClassCastException at this assignment rather than yielding null.
      TextView damageScooter = ViewBindings.findChildViewById(rootView, id);
      if (damageScooter == null) {
        break missingId;
      }

      id = R.id.divider19;
      View divider19 = ViewBindings.findChildViewById(rootView, id);
      if (divider19 == null) {
        break missingId;
      }

      id = R.id.divider20;
      View divider20 = ViewBindings.findChildViewById(rootView, id);
      if (divider20 == null) {
        break missingId;
      }

      id = R.id.divider21;
      View divider21 = ViewBindings.findChildViewById(rootView, id);
      if (divider21 == null) {
        break missingId;
      }

      id = R.id.divider22;
      View divider22 = ViewBindings.findChildViewById(rootView, id);
      if (divider22 == null) {
        break missingId;
      }

      id = R.id.issuePopup;
      ConstraintLayout issuePopup = ViewBindings.findChildViewById(rootView, id);
      if (issuePopup == null) {
        break missingId;
      }

      id = R.id.lockIssue;
      TextView lockIssue = ViewBindings.findChildViewById(rootView, id);
      if (lockIssue == null) {
        break missingId;
      }

      id = R.id.otherIssue;
      TextView otherIssue = ViewBindings.findChildViewById(rootView, id);
      if (otherIssue == null) {
        break missingId;
      }

      // This cast runs after eight successful lookups; a non-ConstraintLayout root throws
      // ClassCastException here unless an earlier view was missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.wrongParking;
      TextView wrongParking = ViewBindings.findChildViewById(rootView, id);
      if (wrongParking == null) {
        break missingId;
      }

      return new DialogSelectIssueTypeBinding((ConstraintLayout) rootView, damageScooter, divider19,
          divider20, divider21, divider22, issuePopup, lockIssue, otherIssue, rootLayout, textView34,
          wrongParking);
    }
    // If textView34 and wrongParking are both absent, the break happens at textView34, so id holds
    // its ID and the message ends in id/textView34.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName may itself throw Resources.NotFoundException if the ID has no resource name,
    // in which case that replaces this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
