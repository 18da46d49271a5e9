/*
 * Caches typed references to the four child views of the address_filter_row layout, an
 * AppCompatEditText, two image views and a LinearLayout, under a ConstraintLayout root. Both
 * inflate overloads end in bind, which resolves each id and throws on the first one missing, so
 * the public fields are never null.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;

public final class AddressFilterRowBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatEditText, so the view under etSearch must be that class or a subclass; a
   * plain EditText there fails the assignment in bind with ClassCastException.
   */
  public final AppCompatEditText etSearch;

  public final AppCompatImageView ivErase;

  public final AppCompatImageView ivStart;

  public final LinearLayout llContainer;

  private AddressFilterRowBinding(ConstraintLayout rootView,
      AppCompatEditText etSearch, AppCompatImageView ivErase,
      AppCompatImageView ivStart, LinearLayout llContainer) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivErase = ivErase;
    this.ivStart = ivStart;
    this.llContainer = llContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AddressFilterRowBinding inflate(LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent, leaving the row detached for the caller
    // to add.
    return inflate(inflater, null, false);
  }

  public static AddressFilterRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root pointing at the row itself; asking the inflater to
    // attach would return parent instead, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.address_filter_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AddressFilterRowBinding bind(View rootView) {
    // On the first missing child, breaks out with id holding that child's id.
    int id;
    missingId: {
      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivErase;
      AppCompatImageView ivErase = ViewBindings.findChildViewById(rootView, id);
      if (ivErase == null) {
        break missingId;
      }

      id = R.id.ivStart;
      AppCompatImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      return new AddressFilterRowBinding((ConstraintLayout) rootView, etSearch, ivErase, ivStart,
          llContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
