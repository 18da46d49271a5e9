/*
 * Binds the item_trusted_contact row: a ConstraintLayout root with an avatar text, a name text and
 * a chevron image. inflate creates the views and passes the root to bind. bind returns a holder
 * only when all three ids resolve, and otherwise throws, naming the first absent one.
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

public final class ItemTrustedContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivChevron;

  @NonNull
  public final AppCompatTextView tvAvatar;

  @NonNull
  public final AppCompatTextView tvName;

  private ItemTrustedContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivChevron, @NonNull AppCompatTextView tvAvatar,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivChevron = ivChevron;
    this.tvAvatar = tvAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrustedContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrustedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout params suited to
    // that parent; attaching happens just below, only if attachToParent is true, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_trusted_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrustedContactBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is ivChevron, tvAvatar, tvName; if tvAvatar and tvName are both absent, id
    // stops at tvAvatar and only that name appears in the exception.
    missingId: {
      id = R.id.ivChevron;
      AppCompatImageView ivChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = R.id.tvAvatar;
      AppCompatTextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemTrustedContactBinding((ConstraintLayout) rootView, ivChevron, tvAvatar,
          tvName);
    }
    // getResourceName turns the int id into its package:type/entry name, for example one ending in
    // id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
