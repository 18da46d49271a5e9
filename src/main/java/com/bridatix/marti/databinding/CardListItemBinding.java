/*
 * Gives typed access to the four views of the card_list_item layout, two ImageViews and two
 * TextViews under a ConstraintLayout root. Passing a parent with attachToParent false gives the
 * root the parent's layout params without adding it to that parent. bind then finds each child
 * once and builds the immutable holder, and it throws a NullPointerException naming the first
 * missing id.
 */
package com.bridatix.marti.databinding;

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

import com.bridatix.marti.R;

public final class CardListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final TextView cardNo;

  @NonNull
  public final TextView cardOwner;

  @NonNull
  public final ImageView selectIcon;

  private CardListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDelete,
      @NonNull TextView cardNo, @NonNull TextView cardOwner, @NonNull ImageView selectIcon) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.cardNo = cardNo;
    this.cardOwner = cardOwner;
    this.selectIcon = selectIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case, so bind searches the item's own root. Attaching, when
    // asked, is left to addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.card_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardListItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookups go btnDelete, cardNo, cardOwner, selectIcon; with cardNo and selectIcon both absent,
    // only cardNo is reported.
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cardNo;
      TextView cardNo = ViewBindings.findChildViewById(rootView, id);
      if (cardNo == null) {
        break missingId;
      }

      id = R.id.cardOwner;
      TextView cardOwner = ViewBindings.findChildViewById(rootView, id);
      if (cardOwner == null) {
        break missingId;
      }

      id = R.id.selectIcon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      // All four lookups succeeded by this point; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new CardListItemBinding((ConstraintLayout) rootView, btnDelete, cardNo, cardOwner,
          selectIcon);
    }
    // Turns the first missing id into its package:type/entry name, so a missing cardOwner gives a
    // message ending in id/cardOwner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
