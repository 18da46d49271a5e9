/*
 * Exposes the search address screen layout as typed fields: a search field, a history list and a
 * select from map row. Inflating builds the tree from the layout resource, and bind then looks up
 * each of the eleven required views by id under the root. The selectFromMap view is wrapped in a
 * SearchAddressStaticItemBinding. Binding either returns a complete object or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoEditText;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;
import com.bridatix.resource.databinding.SearchAddressStaticItemBinding;

public final class FragmentSearchAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMyLocation;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final PoEditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLocationIcon;

  @NonNull
  public final LinearLayout llTextContainer;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * A nested binding for the included row rather than a view, so that row's children are reached
   * through it.
   */
  @NonNull
  public final SearchAddressStaticItemBinding selectFromMap;

  @NonNull
  public final LinearLayout selectFromMapContainer;

  @NonNull
  public final PoTextView tvLocationTitle;

  @NonNull
  public final PoTextView tvTitle;

  private FragmentSearchAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMyLocation, @NonNull ConstraintLayout clTopBar,
      @NonNull PoEditText etSearch, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivLocationIcon, @NonNull LinearLayout llTextContainer,
      @NonNull RecyclerView rvHistory, @NonNull SearchAddressStaticItemBinding selectFromMap,
      @NonNull LinearLayout selectFromMapContainer, @NonNull PoTextView tvLocationTitle,
      @NonNull PoTextView tvTitle) {
    this.rootView = rootView;
    this.clMyLocation = clMyLocation;
    this.clTopBar = clTopBar;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivLocationIcon = ivLocationIcon;
    this.llTextContainer = llTextContainer;
    this.rvHistory = rvHistory;
    this.selectFromMap = selectFromMap;
    this.selectFromMapContainer = selectFromMapContainer;
    this.tvLocationTitle = tvLocationTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply the root's layout params, while the returned
    // view stays the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_search_address, parent, false);
    // parent must be non-null when attachToParent is true, because the root is added to it here by
    // hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order from clMyLocation to tvTitle, with id updated first. For example,
    // if rvHistory is missing, the six earlier views were found, selectFromMap is never searched,
    // and the error names rvHistory.
    missingId: {
      id = R.id.clMyLocation;
      ConstraintLayout clMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (clMyLocation == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.etSearch;
      // findChildViewById is generic, so the found view is cast to PoEditText at this assignment,
      // and a view of another class under this id fails with a ClassCastException.
      PoEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLocationIcon;
      AppCompatImageView ivLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationIcon == null) {
        break missingId;
      }

      id = R.id.llTextContainer;
      LinearLayout llTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTextContainer == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.selectFromMap;
      View selectFromMap = ViewBindings.findChildViewById(rootView, id);
      if (selectFromMap == null) {
        break missingId;
      }
      // The included row is wrapped right after it is found, before selectFromMapContainer and the
      // remaining ids are checked.
      SearchAddressStaticItemBinding binding_selectFromMap = SearchAddressStaticItemBinding.bind(selectFromMap);

      id = R.id.selectFromMapContainer;
      LinearLayout selectFromMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectFromMapContainer == null) {
        break missingId;
      }

      id = R.id.tvLocationTitle;
      PoTextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven views exist; the cast needs the root passed to bind to be a
      // ConstraintLayout.
      return new FragmentSearchAddressBinding((ConstraintLayout) rootView, clMyLocation, clTopBar,
          etSearch, ivBack, ivLocationIcon, llTextContainer, rvHistory, binding_selectFromMap,
          selectFromMapContainer, tvLocationTitle, tvTitle);
    }
    // Resolves the failing id to its package:type/entry resource name so the message names the
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
