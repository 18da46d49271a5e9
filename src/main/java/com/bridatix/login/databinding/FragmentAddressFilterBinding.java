/*
 * Gives typed, non-null access to the views of the address-filter screen layout, including a
 * RecyclerView and an included filter row. inflate builds the tree and passes its root to bind.
 * bind looks up each required id in turn, wraps the filter row in its own binding class, and only
 * then calls the private constructor; a missing id stops bind with a NullPointerException naming
 * it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;

public final class FragmentAddressFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of an included layout; its inner views are reached through this object, not as fields
   * here.
   */
  @NonNull
  public final AddressFilterRowBinding filterRow;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout letterIndex;

  @NonNull
  public final RecyclerView rvCities;

  @NonNull
  public final LinearLayout tilSearch;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentAddressFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AddressFilterRowBinding filterRow, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayout letterIndex, @NonNull RecyclerView rvCities,
      @NonNull LinearLayout tilSearch, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.filterRow = filterRow;
    this.ivBack = ivBack;
    this.letterIndex = letterIndex;
    this.rvCities = rvCities;
    this.tilSearch = tilSearch;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated unattached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddressFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so that the returned binding always wraps the layout
    // root, never the parent; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_address_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddressFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A null lookup breaks out with id still set to the view being sought, and the lines after the
    // block turn that id into the exception message; reaching the return means all six lookups
    // passed.
    missingId: {
      id = R.id.filterRow;
      View filterRow = ViewBindings.findChildViewById(rootView, id);
      if (filterRow == null) {
        break missingId;
      }
      AddressFilterRowBinding binding_filterRow = AddressFilterRowBinding.bind(filterRow);

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.letterIndex;
      LinearLayout letterIndex = ViewBindings.findChildViewById(rootView, id);
      if (letterIndex == null) {
        break missingId;
      }

      id = R.id.rvCities;
      RecyclerView rvCities = ViewBindings.findChildViewById(rootView, id);
      if (rvCities == null) {
        break missingId;
      }

      id = R.id.tilSearch;
      LinearLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout throws ClassCastException here.
      return new FragmentAddressFilterBinding((ConstraintLayout) rootView, binding_filterRow, ivBack,
          letterIndex, rvCities, tilSearch, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
