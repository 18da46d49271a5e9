/*
 * Holds typed references to the root and twelve required child views of the add-address layout.
 * inflate reads the layout and passes its root to bind. bind looks up each child by id in a fixed
 * order and either builds the object or throws naming the first missing id. Unlike the active-trip
 * binding, every field is a plain view, with no nested binding objects. The root must be a
 * FrameLayout for bind's cast to succeed.
 */
package com.bridatix.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.components.poeditorcomponents.PoButton;
import com.bridatix.commonui.components.poeditorcomponents.PoEditText;
import com.bridatix.commonui.components.poeditorcomponents.PoTextView;
import com.bridatix.passenger.R;

public final class ActivityAddAddressBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, exposed only through getRoot as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView centerOfMapPin;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final CardView searchContainer;

  @NonNull
  public final CardView searchResultContainer;

  @NonNull
  public final NestedScrollView searchResults;

  @NonNull
  public final LinearLayout selectDestionationContainer;

  @NonNull
  public final PoTextView selectFromMap;

  @NonNull
  public final PoButton setAddressSelection;

  @NonNull
  public final PoEditText toAddress;

  @NonNull
  public final PoTextView toolbar;

  /**
   * Private, so only bind creates instances; it stores the arguments without checks, relying on
   * bind having found each one.
   */
  private ActivityAddAddressBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView centerOfMapPin,
      @NonNull FrameLayout map, @NonNull RecyclerView rvSearchResult,
      @NonNull CardView searchContainer, @NonNull CardView searchResultContainer,
      @NonNull NestedScrollView searchResults,
      @NonNull LinearLayout selectDestionationContainer, @NonNull PoTextView selectFromMap,
      @NonNull PoButton setAddressSelection, @NonNull PoEditText toAddress,
      @NonNull PoTextView toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.centerOfMapPin = centerOfMapPin;
    this.map = map;
    this.rvSearchResult = rvSearchResult;
    this.searchContainer = searchContainer;
    this.searchResultContainer = searchResultContainer;
    this.searchResults = searchResults;
    this.selectDestionationContainer = selectDestionationContainer;
    this.selectFromMap = selectFromMap;
    this.setAddressSelection = setAddressSelection;
    this.toAddress = toAddress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and attaches afterwards only when attachToParent is true, which then
   * requires a non-null parent for addView.
   */
  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is assigned to a typed local, so a view of another class under one of these ids
   * throws ClassCastException. A missing id instead ends the block through a break.
   */
  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so after a break it names the view that failed. If
    // centerOfMapPin is missing, id stays R.id.centerOfMapPin and btnBack's earlier success is
    // discarded.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.centerOfMapPin;
      AppCompatImageView centerOfMapPin = ViewBindings.findChildViewById(rootView, id);
      if (centerOfMapPin == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rvSearchResult;
      RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResult == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      CardView searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.searchResultContainer;
      CardView searchResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchResultContainer == null) {
        break missingId;
      }

      id = R.id.searchResults;
      NestedScrollView searchResults = ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      // The lookup uses the id exactly as spelled, selectDestionationContainer; the layout must
      // carry the same spelling or bind throws here.
      id = R.id.selectDestionationContainer;
      LinearLayout selectDestionationContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectDestionationContainer == null) {
        break missingId;
      }

      id = R.id.selectFromMap;
      PoTextView selectFromMap = ViewBindings.findChildViewById(rootView, id);
      if (selectFromMap == null) {
        break missingId;
      }

      id = R.id.setAddressSelection;
      PoButton setAddressSelection = ViewBindings.findChildViewById(rootView, id);
      if (setAddressSelection == null) {
        break missingId;
      }

      id = R.id.toAddress;
      PoEditText toAddress = ViewBindings.findChildViewById(rootView, id);
      if (toAddress == null) {
        break missingId;
      }

      // The field named toolbar is typed PoTextView, so the view under this id must be that class
      // for the assignment to succeed.
      id = R.id.toolbar;
      PoTextView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed. The argument order must follow the
      // constructor's, since several parameters share a type and a swap would compile silently.
      return new ActivityAddAddressBinding((FrameLayout) rootView, btnBack, centerOfMapPin, map,
          rvSearchResult, searchContainer, searchResultContainer, searchResults,
          selectDestionationContainer, selectFromMap, setAddressSelection, toAddress, toolbar);
    }
    // Reached only through a break; the message carries the full resource name of the first
    // missing view, such as one ending in "id/btnBack".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
