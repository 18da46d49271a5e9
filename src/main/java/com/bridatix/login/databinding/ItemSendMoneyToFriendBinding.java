/*
 * Gives typed access to the item_send_money_to_friend layout: inflate builds the view tree and
 * passes its root to bind, which finds the nested ConstraintLayout clTopUpAmount and the text
 * tvSendToFriendAmount by id and returns a binding holding both with the ConstraintLayout root, or
 * throws naming the first id missing.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;

public final class ItemSendMoneyToFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by id under the root, unlike rootView, which is the view handed to bind itself.
   */
  @NonNull
  public final ConstraintLayout clTopUpAmount;

  @NonNull
  public final AppCompatTextView tvSendToFriendAmount;

  private ItemSendMoneyToFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopUpAmount, @NonNull AppCompatTextView tvSendToFriendAmount) {
    this.rootView = rootView;
    this.clTopUpAmount = clTopUpAmount;
    this.tvSendToFriendAmount = tvSendToFriendAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendMoneyToFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendMoneyToFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; the addView below attaches the root and needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_send_money_to_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendMoneyToFriendBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id of that view.
    int id;
    // If clTopUpAmount is missing, id remains R.id.clTopUpAmount and the text view is never
    // searched.
    missingId: {
      id = R.id.clTopUpAmount;
      ConstraintLayout clTopUpAmount = ViewBindings.findChildViewById(rootView, id);
      if (clTopUpAmount == null) {
        break missingId;
      }

      id = R.id.tvSendToFriendAmount;
      AppCompatTextView tvSendToFriendAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSendToFriendAmount == null) {
        break missingId;
      }

      return new ItemSendMoneyToFriendBinding((ConstraintLayout) rootView, clTopUpAmount,
          tvSendToFriendAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
