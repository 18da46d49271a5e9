/*
 * Holds typed references to the views of the select_address_fragment layout, so callers do not
 * have to look each one up themselves. The constructor is private, so instances come only from
 * inflate, which builds the layout and passes it to bind, or from bind called on a view tree that
 * already exists. bind looks up each required child by id in a fixed order and wraps four subtrees
 * in their own binding classes. It throws a NullPointerException naming the first id it cannot
 * find, and otherwise returns an object whose final fields all point into the one tree under
 * getRoot().
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;
import com.bridatix.resource.databinding.DefaultProgressBarBinding;
import com.bridatix.resource.databinding.SearchAddressStaticItemBinding;

public final class SelectAddressFragmentBinding implements ViewBinding {
  /**
   * Same object as topContainer, because bind passes the cast rootView into both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding object, not a view: the button's inner views are reached through it, and its root is
   * the child with id btnApply.
   */
  @NonNull
  public final ButtonMainMediumBinding btnApply;

  @NonNull
  public final LinearLayout btnApplyContainer;

  @NonNull
  public final LinearLayout emptyStateContainer;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final AppCompatImageView icInfo;

  @NonNull
  public final ImageView ivReservation;

  @NonNull
  public final LinearLayout llReservation;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final DefaultProgressBarBinding progressBar;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * savedPlaceContainer and selectFromMapContainer share one binding type, but each wraps its own
   * subtree found under its own id, so changes made through one do not touch the other.
   */
  @NonNull
  public final SearchAddressStaticItemBinding savedPlaceContainer;

  @NonNull
  public final SearchAddressStaticItemBinding selectFromMapContainer;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Not found by a lookup: bind assigns the root view itself here, so this equals getRoot().
   */
  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final PoTextView tvReservation;

  @NonNull
  public final PoTextView tvSelectFromMap;

  @NonNull
  public final PoTextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already null-checked or derived each
   * argument.
   */
  private SelectAddressFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonMainMediumBinding btnApply, @NonNull LinearLayout btnApplyContainer,
      @NonNull LinearLayout emptyStateContainer, @NonNull AppCompatImageView icClose,
      @NonNull AppCompatImageView icInfo, @NonNull ImageView ivReservation,
      @NonNull LinearLayout llReservation, @NonNull LinearLayout mainContent,
      @NonNull DefaultProgressBarBinding progressBar, @NonNull RecyclerView rvAddress,
      @NonNull RecyclerView rvHistory, @NonNull SearchAddressStaticItemBinding savedPlaceContainer,
      @NonNull SearchAddressStaticItemBinding selectFromMapContainer,
      @NonNull ConstraintLayout topBar, @NonNull ConstraintLayout topContainer,
      @NonNull PoTextView tvReservation, @NonNull PoTextView tvSelectFromMap,
      @NonNull PoTextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnApplyContainer = btnApplyContainer;
    this.emptyStateContainer = emptyStateContainer;
    this.icClose = icClose;
    this.icInfo = icInfo;
    this.ivReservation = ivReservation;
    this.llReservation = llReservation;
    this.mainContent = mainContent;
    this.progressBar = progressBar;
    this.rvAddress = rvAddress;
    this.rvHistory = rvHistory;
    this.savedPlaceContainer = savedPlaceContainer;
    this.selectFromMapContainer = selectFromMapContainer;
    this.topBar = topBar;
    this.topContainer = topContainer;
    this.tvReservation = tvReservation;
    this.tvSelectFromMap = tvSelectFromMap;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAddressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAddressFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below; a non-null parent
    // still supplies layout params for the root. When attachToParent is true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.select_address_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAddressFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break out of this labelled block leaves id
    // holding the one that failed. Lookups stop at the first missing view: if icClose and tvTitle
    // were both absent, only icClose would be reported.
    missingId: {
      id = R.id.btnApply;
      // findChildViewById searches below rootView, not rootView itself, and null means no child
      // has this id.
      View btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }
      // Reached only once btnApply is non-null; anything the nested bind throws leaves this method
      // straight away.
      ButtonMainMediumBinding binding_btnApply = ButtonMainMediumBinding.bind(btnApply);

      id = R.id.btnApplyContainer;
      LinearLayout btnApplyContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyContainer == null) {
        break missingId;
      }

      id = R.id.emptyStateContainer;
      LinearLayout emptyStateContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateContainer == null) {
        break missingId;
      }

      id = R.id.icClose;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.icInfo;
      AppCompatImageView icInfo = ViewBindings.findChildViewById(rootView, id);
      if (icInfo == null) {
        break missingId;
      }

      id = R.id.ivReservation;
      ImageView ivReservation = ViewBindings.findChildViewById(rootView, id);
      if (ivReservation == null) {
        break missingId;
      }

      id = R.id.llReservation;
      LinearLayout llReservation = ViewBindings.findChildViewById(rootView, id);
      if (llReservation == null) {
        break missingId;
      }

      id = R.id.mainContent;
      LinearLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      DefaultProgressBarBinding binding_progressBar = DefaultProgressBarBinding.bind(progressBar);

      id = R.id.rvAddress;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.savedPlaceContainer;
      View savedPlaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (savedPlaceContainer == null) {
        break missingId;
      }
      SearchAddressStaticItemBinding binding_savedPlaceContainer = SearchAddressStaticItemBinding.bind(savedPlaceContainer);

      id = R.id.selectFromMapContainer;
      View selectFromMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectFromMapContainer == null) {
        break missingId;
      }
      SearchAddressStaticItemBinding binding_selectFromMapContainer = SearchAddressStaticItemBinding.bind(selectFromMapContainer);

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Taken from the root directly, with no search and no null check, since findChildViewById
      // does not return rootView itself. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout topContainer = (ConstraintLayout) rootView;

      id = R.id.tvReservation;
      PoTextView tvReservation = ViewBindings.findChildViewById(rootView, id);
      if (tvReservation == null) {
        break missingId;
      }

      id = R.id.tvSelectFromMap;
      PoTextView tvSelectFromMap = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFromMap == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every argument has either passed its null check or comes from rootView, matching the
      // constructor's @NonNull contract.
      return new SelectAddressFragmentBinding((ConstraintLayout) rootView, binding_btnApply,
          btnApplyContainer, emptyStateContainer, icClose, icInfo, ivReservation, llReservation,
          mainContent, binding_progressBar, rvAddress, rvHistory, binding_savedPlaceContainer,
          binding_selectFromMapContainer, topBar, topContainer, tvReservation, tvSelectFromMap,
          tvTitle);
    }
    // Reached only through a break. getResourceName gives the failed id in package:type/entry
    // form, so the message ends with something like id/rvHistory. The method throws rather than
    // returning null, so callers never receive a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
