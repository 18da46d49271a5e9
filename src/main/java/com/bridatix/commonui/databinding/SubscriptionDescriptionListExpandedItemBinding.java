/*
 * Gives typed access to the subscription_description_list_expanded_item layout, a ConstraintLayout
 * root with an icon and a description text. bind searches for ivIcon and tvDesc and throws a
 * NullPointerException naming the first one missing. subscriptionDescItem is not searched for: it
 * is the root itself, so it and getRoot return the same object.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.R;

public final class SubscriptionDescriptionListExpandedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Refers to the same view as the private rootView, exposed as a public field so callers can
   * reach the root directly.
   */
  @NonNull
  public final ConstraintLayout subscriptionDescItem;

  @NonNull
  public final TextView tvDesc;

  private SubscriptionDescriptionListExpandedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout subscriptionDescItem,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.subscriptionDescItem = subscriptionDescItem;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionDescriptionListExpandedItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // Taken from the root instead of looked up, so this step can never end in the missing-id
      // error. A root of another type fails here with a ClassCastException.
      ConstraintLayout subscriptionDescItem = (ConstraintLayout) rootView;

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new SubscriptionDescriptionListExpandedItemBinding((ConstraintLayout) rootView, ivIcon,
          subscriptionDescItem, tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SubscriptionDescriptionListExpandedItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionDescriptionListExpandedItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and does not attach. The returned root is
    // the layout's own ConstraintLayout, which the casts in bind rely on.
    View root = inflater.inflate(R.layout.subscription_description_list_expanded_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
