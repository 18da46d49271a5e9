/*
 * Gives typed access to the views of the fragment_share_trip_status_bs layout: two included button
 * layouts, a close icon, a contact list and two text views. Either inflate overload funnels into
 * bind, which resolves each id under the root and builds the instance only when all six are found.
 * Otherwise bind throws a NullPointerException naming the first missing one. Fields are final and
 * non-null, so callers can use them without checks after a successful bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;

public final class FragmentShareTripStatusBsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both share buttons are included layouts wrapped in ButtonMainMediumBinding, not bare views, so
   * their inner views are reached through that binding's fields.
   */
  @NonNull
  public final ButtonMainMediumBinding btnShare;

  @NonNull
  public final ButtonMainMediumBinding btnShareLink;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentShareTripStatusBsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonMainMediumBinding btnShare, @NonNull ButtonMainMediumBinding btnShareLink,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView rvContacts,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.btnShareLink = btnShareLink;
    this.ivClose = ivClose;
    this.rvContacts = rvContacts;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareTripStatusBsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareTripStatusBsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be derived from it; attaching happens on the next
    // lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_share_trip_status_bs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so with btnShareLink and tvTitle both absent the error names
   * btnShareLink.
   */
  @NonNull
  public static FragmentShareTripStatusBsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.btnShare;
      View btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }
      ButtonMainMediumBinding binding_btnShare = ButtonMainMediumBinding.bind(btnShare);

      id = R.id.btnShareLink;
      View btnShareLink = ViewBindings.findChildViewById(rootView, id);
      if (btnShareLink == null) {
        break missingId;
      }
      ButtonMainMediumBinding binding_btnShareLink = ButtonMainMediumBinding.bind(btnShareLink);

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvContacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose root has another type would fail here
      // with a ClassCastException.
      return new FragmentShareTripStatusBsBinding((ConstraintLayout) rootView, binding_btnShare,
          binding_btnShareLink, ivClose, rvContacts, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
