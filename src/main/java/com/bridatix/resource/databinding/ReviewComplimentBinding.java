/*
 * Binds the review_compliment layout to an object holding its root ConstraintLayout, one image
 * view and one text view. Both inflate overloads end in bind, which is the only caller of the
 * private constructor, so every instance has passed bind's checks. Children are looked up icon
 * first, then text, and the first absent one ends bind with a NullPointerException.
 */
package com.bridatix.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.resource.R;

public final class ReviewComplimentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCompliment;

  @NonNull
  public final AppCompatTextView tvComplimentText;

  private ReviewComplimentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCompliment, @NonNull AppCompatTextView tvComplimentText) {
    this.rootView = rootView;
    this.ivCompliment = ivCompliment;
    this.tvComplimentText = tvComplimentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewComplimentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewComplimentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.review_compliment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewComplimentBinding bind(@NonNull View rootView) {
    // Looks up each required child view and stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.ivCompliment;
      // findChildViewById returns a generic type, so a child of another class with this ID fails
      // here with ClassCastException rather than returning null.
      AppCompatImageView ivCompliment = ViewBindings.findChildViewById(rootView, id);
      if (ivCompliment == null) {
        break missingId;
      }

      id = R.id.tvComplimentText;
      AppCompatTextView tvComplimentText = ViewBindings.findChildViewById(rootView, id);
      if (tvComplimentText == null) {
        break missingId;
      }

      return new ReviewComplimentBinding((ConstraintLayout) rootView, ivCompliment,
          tvComplimentText);
    }
    // Reached only through a break, with id holding the ID of the child that was not found; the
    // name it resolves to goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
