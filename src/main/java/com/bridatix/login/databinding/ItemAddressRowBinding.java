/*
 * Binds the address row layout, a LinearLayout root holding a divider, a selection icon and the
 * item name text. bind looks up three children by id and reuses the root itself as the root field,
 * so only those three ids can be reported missing; the inflate methods create the view tree and
 * hand it to bind.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;

public final class ItemAddressRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so whatever widget the layout puts at this id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivSelectedIcon;

  /**
   * Refers to the same object as rootView and getRoot(); it comes from a cast in bind, not a
   * lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatTextView tvItemName;

  private ItemAddressRowBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView ivSelectedIcon, @NonNull LinearLayout root,
      @NonNull AppCompatTextView tvItemName) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivSelectedIcon = ivSelectedIcon;
    this.root = root;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by the explicit addView below,
    // which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_address_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivSelectedIcon;
      AppCompatImageView ivSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedIcon == null) {
        break missingId;
      }

      // No lookup and no null check: the root is the required view, and a root that is not a
      // LinearLayout throws ClassCastException here, before the tvItemName lookup runs.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvItemName;
      AppCompatTextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      return new ItemAddressRowBinding((LinearLayout) rootView, divider, ivSelectedIcon, root,
          tvItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
