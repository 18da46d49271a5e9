/*
 * Binds the item_transfer_about row, a LinearLayout root with a tag image and a reservation text.
 * inflate builds the tree and bind fills the holder. Unlike the child lookups, rowTransferAbout is
 * the root itself, so getRoot and that field return the same object.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;

/**
 * The root LinearLayout is also exposed as {@code rowTransferAbout}.
 */
public final class ItemTransferAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivTag;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout rowTransferAbout;

  @NonNull
  public final TextView tvTagReservation;

  private ItemTransferAboutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivTag, @NonNull LinearLayout rowTransferAbout,
      @NonNull TextView tvTagReservation) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.rowTransferAbout = rowTransferAbout;
    this.tvTagReservation = tvTagReservation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transfer_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferAboutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivTag;
      AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // findChildViewById searches only below the given view, so the root's own id would never be
      // found. Casting rootView is how the row reaches the holder, and the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout rowTransferAbout = (LinearLayout) rootView;

      // Reached only after ivTag was found; a missing tvTagReservation leaves id on its value for
      // the message.
      id = R.id.tvTagReservation;
      TextView tvTagReservation = ViewBindings.findChildViewById(rootView, id);
      if (tvTagReservation == null) {
        break missingId;
      }

      return new ItemTransferAboutBinding((LinearLayout) rootView, ivTag, rowTransferAbout,
          tvTagReservation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
