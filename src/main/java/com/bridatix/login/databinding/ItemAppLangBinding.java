/*
 * Binds the app language item layout, a ConstraintLayout root with an end image and a title text.
 * bind finds the two children by id and returns the binding or throws naming the missing one; the
 * inflate methods supply a freshly inflated row to bind.
 */
package com.bridatix.login.databinding;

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

import com.bridatix.login.R;

public final class ItemAppLangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivEnd;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemAppLangBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivEnd,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivEnd = ivEnd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppLangBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the row is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row itself, which is what bind needs; attaching
    // to a non-null parent is done below when requested.
    View root = inflater.inflate(R.layout.item_app_lang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppLangBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // ivEnd is checked first, so when both children are missing the message names ivEnd.
      id = R.id.ivEnd;
      AppCompatImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once both lookups succeed; a root that is not a ConstraintLayout fails this
      // cast with ClassCastException.
      return new ItemAppLangBinding((ConstraintLayout) rootView, ivEnd, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
