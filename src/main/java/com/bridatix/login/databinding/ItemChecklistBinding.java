/*
 * Inflates item_checklist and binds its AppCompatImageView and AppCompatTextView children to final
 * fields. Both inflate overloads route through bind, which looks up the two ids in order and
 * throws naming the first missing one, so no binding is returned with a null field.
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

public final class ItemChecklistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheckmark;

  @NonNull
  public final AppCompatTextView tvChecklistItem;

  private ItemChecklistBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCheckmark, @NonNull AppCompatTextView tvChecklistItem) {
    this.rootView = rootView;
    this.ivCheckmark = ivCheckmark;
    this.tvChecklistItem = tvChecklistItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_checklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChecklistBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's id for the error message.
    int id;
    missingId: {
      // If ivCheckmark is absent, id stays at R.id.ivCheckmark and tvChecklistItem is not looked
      // up; if only tvChecklistItem is absent, id is R.id.tvChecklistItem.
      id = R.id.ivCheckmark;
      AppCompatImageView ivCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckmark == null) {
        break missingId;
      }

      id = R.id.tvChecklistItem;
      AppCompatTextView tvChecklistItem = ViewBindings.findChildViewById(rootView, id);
      if (tvChecklistItem == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemChecklistBinding((ConstraintLayout) rootView, ivCheckmark, tvChecklistItem);
    }
    // Turns the saved id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
