/*
 * Binds one item of the discounts_item layout: a LinearLayout root with text views for a
 * discount's amount and name. It is built by inflate, or by bind on an existing item view. bind
 * fails with a NullPointerException naming the first child ID it cannot find.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.R;

public final class DiscountsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView discountAmount;

  @NonNull
  public final TextView discountName;

  private DiscountsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView discountAmount,
      @NonNull TextView discountName) {
    this.rootView = rootView;
    this.discountAmount = discountAmount;
    this.discountName = discountName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a container as parent with attachToParent false gives the root layout params from
    // that container without adding it. Passing true adds it at once through addView.
    View root = inflater.inflate(R.layout.discounts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // discountAmount is looked up before discountName, so its ID is the one reported if both are
    // absent.
    missingId: {
      id = R.id.discountAmount;
      TextView discountAmount = ViewBindings.findChildViewById(rootView, id);
      if (discountAmount == null) {
        break missingId;
      }

      id = R.id.discountName;
      TextView discountName = ViewBindings.findChildViewById(rootView, id);
      if (discountName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new DiscountsItemBinding((LinearLayout) rootView, discountAmount, discountName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
