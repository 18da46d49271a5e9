/*
 * Gives typed access to the subscription_description_usage_details_item layout: a ConstraintLayout
 * root with a description text and a dot text. The inflate overloads create the tree and pass it
 * to bind, which looks up tvDesc and then tvDot. If either is missing, bind throws a
 * NullPointerException with its resource name. Otherwise it stores both through the private
 * constructor.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.R;

public final class SubscriptionDescriptionUsageDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDot;

  private SubscriptionDescriptionUsageDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDesc, @NonNull TextView tvDot) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvDot = tvDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionDescriptionUsageDetailsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tvDesc is found but tvDot is not, the break leaves id set to tvDot, so the thrown message
    // names tvDot. With both missing, only tvDesc is named.
    missingId: {
      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      return new SubscriptionDescriptionUsageDetailsItemBinding((ConstraintLayout) rootView, tvDesc,
          tvDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SubscriptionDescriptionUsageDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionDescriptionUsageDetailsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, so attachment happens only through the
    // explicit addView below. The view handed to bind is always the layout's root.
    View root = inflater.inflate(R.layout.subscription_description_usage_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
