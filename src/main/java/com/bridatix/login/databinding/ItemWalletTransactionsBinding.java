/*
 * Binds a ConstraintLayout-rooted layout to its six child views, so callers set content through
 * typed fields. inflate builds the view tree, optionally attaches it, and passes the root to bind.
 * bind finds every child by id, stops at the first one missing, and otherwise calls the private
 * constructor. Because construction happens only after every lookup succeeds, each field can be
 * used without null checks.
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

public final class ItemWalletTransactionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatImageView ivReceipt;

  @NonNull
  public final AppCompatImageView ivStartIcon;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvPackageName;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * tvDate, tvPackageName and tvPrice share a type and sit next to each other, so the call in bind
   * must keep them in this order; a swap would still compile.
   */
  private ItemWalletTransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerView, @NonNull AppCompatImageView ivReceipt,
      @NonNull AppCompatImageView ivStartIcon, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvPackageName, @NonNull AppCompatTextView tvPrice) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.ivReceipt = ivReceipt;
    this.ivStartIcon = ivStartIcon;
    this.tvDate = tvDate;
    this.tvPackageName = tvPackageName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, its layout params are applied to the root even though the inflater
   * does not attach it. attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ItemWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallet_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletTransactionsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // Children are checked in this order, so when several are missing the message names the
      // earliest one, for example dividerView even if ivReceipt is also absent.
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.ivReceipt;
      AppCompatImageView ivReceipt = ViewBindings.findChildViewById(rootView, id);
      if (ivReceipt == null) {
        break missingId;
      }

      id = R.id.ivStartIcon;
      AppCompatImageView ivStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStartIcon == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPackageName;
      AppCompatTextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if this layout's root is of another
      // class.
      return new ItemWalletTransactionsBinding((ConstraintLayout) rootView, dividerView, ivReceipt,
          ivStartIcon, tvDate, tvPackageName, tvPrice);
    }
    // Example: if tvDate is missing, id stays at R.id.tvDate, and the message is the fixed prefix
    // followed by a resource name ending in id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
