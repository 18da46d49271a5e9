/*
 * Binds a chip layout whose root LinearLayout is also exposed as chipRoot and holds an icon and a
 * label. The inflate overloads create the tree and attach it only on request, then bind checks the
 * two children and returns a binding in which rootView and chipRoot are the same object.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class LayoutReservationActionChipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chipRoot;

  @NonNull
  public final AppCompatImageView ivChipIcon;

  @NonNull
  public final PoTextView tvChipLabel;

  private LayoutReservationActionChipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chipRoot, @NonNull AppCompatImageView ivChipIcon,
      @NonNull PoTextView tvChipLabel) {
    this.rootView = rootView;
    this.chipRoot = chipRoot;
    this.ivChipIcon = ivChipIcon;
    this.tvChipLabel = tvChipLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReservationActionChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReservationActionChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. attachToParent true with a null parent throws at
    // addView below.
    View root = inflater.inflate(R.layout.layout_reservation_action_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReservationActionChipBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. A root that is not a LinearLayout therefore fails with
    // ClassCastException before any missing-view check.
    LinearLayout chipRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      // Only two IDs are required. ivChipIcon is checked first, so if both are missing the message
      // names ivChipIcon.
      id = R.id.ivChipIcon;
      AppCompatImageView ivChipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivChipIcon == null) {
        break missingId;
      }

      id = R.id.tvChipLabel;
      PoTextView tvChipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChipLabel == null) {
        break missingId;
      }

      return new LayoutReservationActionChipBinding((LinearLayout) rootView, chipRoot, ivChipIcon,
          tvChipLabel);
    }
    // The ID left in id by the failed step is turned into a resource name, for example
    // package:id/tvChipLabel when only the label is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
