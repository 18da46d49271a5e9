/*
 * Binds the fragment_app_review layout to typed fields. inflate creates the tree and hands its
 * root to bind, which finds three option rows and two text views by id and stores each of them
 * once. A missing id stops binding with a NullPointerException that names it.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class FragmentAppReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final LinearLayout option1;

  @NonNull
  public final LinearLayout option2;

  @NonNull
  public final LinearLayout option3;

  /**
   * This is the same object as the private rootView_ that getRoot returns, because bind passes the
   * cast root for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PoTextView tvComment;

  @NonNull
  public final PoTextView tvTitle;

  private FragmentAppReviewBinding(@NonNull ConstraintLayout rootView_,
      @NonNull LinearLayout option1, @NonNull LinearLayout option2, @NonNull LinearLayout option3,
      @NonNull ConstraintLayout rootView, @NonNull PoTextView tvComment,
      @NonNull PoTextView tvTitle) {
    this.rootView_ = rootView_;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.rootView = rootView;
    this.tvComment = tvComment;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentAppReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching returns the layout root itself rather than
    // the parent. The root is then added only when attachToParent is true, and in that case parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_app_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppReviewBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.option1;
      LinearLayout option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option2;
      LinearLayout option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option3;
      LinearLayout option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      // The cast comes before the last two lookups. A root of another type fails here with
      // ClassCastException once all three options have been found.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tvComment;
      PoTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentAppReviewBinding((ConstraintLayout) rootView, option1, option2, option3,
          rootView_, tvComment, tvTitle);
    }
    // This line is reached only through a break. For instance, a layout missing only tvComment
    // leaves id at R.id.tvComment, so the message names tvComment, and tvTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
