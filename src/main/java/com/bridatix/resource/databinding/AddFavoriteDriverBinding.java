/*
 * Binds the add_favorite_driver layout. inflate builds the views. bind finds the heart icon and
 * the favorite-driver text by id and wraps them with the root, or throws when one of them is
 * absent.
 */
package com.bridatix.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.resource.R;

public final class AddFavoriteDriverBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatImageView ivHeart;

  public final AppCompatTextView tvFavoriteDriverText;

  private AddFavoriteDriverBinding(ConstraintLayout rootView,
      AppCompatImageView ivHeart, AppCompatTextView tvFavoriteDriverText) {
    this.rootView = rootView;
    this.ivHeart = ivHeart;
    this.tvFavoriteDriverText = tvFavoriteDriverText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AddFavoriteDriverBinding inflate(LayoutInflater inflater) {
    // The one-argument overload inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  public static AddFavoriteDriverBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_favorite_driver, parent, false);
    // Attaching happens here rather than in the inflater call, which always passes false. A null
    // parent with attachToParent set to true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return AddFavoriteDriverBinding.bind(root);
  }

  public static AddFavoriteDriverBinding bind(View rootView) {
    int id;
    // Lookups run in field order, ivHeart then tvFavoriteDriverText. The first null breaks out
    // with id set to that view's id.
    missingId: {
      id = R.id.ivHeart;
      AppCompatImageView ivHeart = ViewBindings.findChildViewById(rootView, id);
      if (ivHeart == null) {
        break missingId;
      }

      id = R.id.tvFavoriteDriverText;
      AppCompatTextView tvFavoriteDriverText = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteDriverText == null) {
        break missingId;
      }

      return new AddFavoriteDriverBinding((ConstraintLayout) rootView, ivHeart,
          tvFavoriteDriverText);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
