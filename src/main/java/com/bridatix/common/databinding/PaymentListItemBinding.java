/*
 * Binds one payment list item layout, a LinearLayout root with eight required child views, into
 * final fields. inflate creates the layout and then defers to bind. bind checks the views in
 * declaration order and throws on the first one missing, so a returned binding never holds a null
 * view. getRoot gives back the root for insertion into a list or container.
 */
package com.bridatix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.common.R;

public final class PaymentListItemBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddBalance;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView cardHolder;

  @NonNull
  public final TextView cardNo;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView isMasterCard;

  @NonNull
  public final ImageView ivInstructed;

  @NonNull
  public final ImageView selected;

  private PaymentListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAddBalance,
      @NonNull ImageView btnDelete, @NonNull TextView cardHolder, @NonNull TextView cardNo,
      @NonNull ImageView imageView22, @NonNull ImageView isMasterCard,
      @NonNull ImageView ivInstructed, @NonNull ImageView selected) {
    this.rootView = rootView;
    this.btnAddBalance = btnAddBalance;
    this.btnDelete = btnDelete;
    this.cardHolder = cardHolder;
    this.cardNo = cardNo;
    this.imageView22 = imageView22;
    this.isMasterCard = isMasterCard;
    this.ivInstructed = ivInstructed;
    this.selected = selected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach. The root then lacks container layout
    // params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is this layout's root, which bind expects.
    // The parent, if given, only supplies layout params here. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.payment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAddBalance;
      // Each lookup searches below rootView only, so a view carrying one of these ids at the root
      // itself would not be found.
      TextView btnAddBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBalance == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cardHolder;
      TextView cardHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardHolder == null) {
        break missingId;
      }

      id = R.id.cardNo;
      TextView cardNo = ViewBindings.findChildViewById(rootView, id);
      if (cardNo == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.isMasterCard;
      ImageView isMasterCard = ViewBindings.findChildViewById(rootView, id);
      if (isMasterCard == null) {
        break missingId;
      }

      // The resource id is iv_instructed while the field is ivInstructed, so renaming the id in
      // the layout means changing this lookup too.
      id = R.id.iv_instructed;
      ImageView ivInstructed = ViewBindings.findChildViewById(rootView, id);
      if (ivInstructed == null) {
        break missingId;
      }

      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      // Argument order must match the private constructor. The cast fails with ClassCastException
      // if the root is not a LinearLayout.
      return new PaymentListItemBinding((LinearLayout) rootView, btnAddBalance, btnDelete,
          cardHolder, cardNo, imageView22, isMasterCard, ivInstructed, selected);
    }
    // id holds whichever lookup failed last. For example, with btnAddBalance through isMasterCard
    // present and iv_instructed absent, the message names iv_instructed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
