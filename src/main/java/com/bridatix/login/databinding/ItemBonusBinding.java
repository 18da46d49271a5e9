/*
 * Binds the bonus item layout, a ConstraintLayout root with an expiring-soon image and amount and
 * date texts, to typed fields. All creation goes through bind, which requires all three children
 * to be present under the root; the inflate methods only build the view tree beforehand.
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

public final class ItemBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivExpiringSoon;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvDate;

  private ItemBonusBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivExpiringSoon, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvDate) {
    this.rootView = rootView;
    this.ivExpiringSoon = ivExpiringSoon;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent shapes layout params only; the addView call below is what attaches, and
    // it needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBonusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order is ivExpiringSoon, tvAmount, tvDate; a missing tvAmount together with a
      // missing tvDate reports tvAmount.
      id = R.id.ivExpiringSoon;
      AppCompatImageView ivExpiringSoon = ViewBindings.findChildViewById(rootView, id);
      if (ivExpiringSoon == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; casting the root to ConstraintLayout
      // fails with ClassCastException for any other root type.
      return new ItemBonusBinding((ConstraintLayout) rootView, ivExpiringSoon, tvAmount, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
