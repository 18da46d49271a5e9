/*
 * Gives typed access to the views of the fragment_trusted_contacts layout, with one final field
 * per view, so callers don't need their own id lookups. Both inflate methods inflate the layout
 * and hand the root to bind. bind finds each view by id under that root, wraps the two button
 * children through ButtonMainMediumBinding.bind, and passes the results to the private
 * constructor. Nothing is reassigned after construction, and getRoot returns the same root that
 * bind received.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;

public final class FragmentTrustedContactsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as the ViewBinding interface requires; it is typed
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a View, because bind passes the found view through
   * ButtonMainMediumBinding.bind; btnAddManually below is built the same way.
   */
  @NonNull
  public final ButtonMainMediumBinding btnAddFromPhonebook;

  @NonNull
  public final ButtonMainMediumBinding btnAddManually;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivEmptyState;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvTrustedContacts;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvEmptyState;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so every instance comes through bind, which has already rejected any missing view
   * before calling it.
   */
  private FragmentTrustedContactsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonMainMediumBinding btnAddFromPhonebook,
      @NonNull ButtonMainMediumBinding btnAddManually, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivEmptyState, @NonNull LinearLayout llEmptyState,
      @NonNull NestedScrollView nsvContent, @NonNull RecyclerView rvTrustedContacts,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvEmptyState,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAddFromPhonebook = btnAddFromPhonebook;
    this.btnAddManually = btnAddManually;
    this.ivBack = ivBack;
    this.ivEmptyState = ivEmptyState;
    this.llEmptyState = llEmptyState;
    this.nsvContent = nsvContent;
    this.rvTrustedContacts = rvTrustedContacts;
    this.tvDescription = tvDescription;
    this.tvEmptyState = tvEmptyState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's XML layout parameters are not resolved against any container.
   */
  @NonNull
  public static FragmentTrustedContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false and adds the root afterwards by hand; passing parent
   * still lets the inflater build matching layout parameters. A true attachToParent needs a
   * non-null parent, since addView is called on it.
   */
  @NonNull
  public static FragmentTrustedContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trusted_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrustedContactsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block is left by break as soon as one lookup returns null; falling off its end
    // cannot happen, because the last statement inside returns.
    missingId: {
      // Each id is stored before its lookup so that after a break it names the missing view; for
      // example, with btnAddFromPhonebook present and btnAddManually absent, the block exits
      // holding R.id.btnAddManually.
      id = R.id.btnAddFromPhonebook;
      View btnAddFromPhonebook = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFromPhonebook == null) {
        break missingId;
      }
      // Done only after the null check above, so the nested binding never receives a missing view.
      ButtonMainMediumBinding binding_btnAddFromPhonebook = ButtonMainMediumBinding.bind(btnAddFromPhonebook);

      id = R.id.btnAddManually;
      View btnAddManually = ViewBindings.findChildViewById(rootView, id);
      if (btnAddManually == null) {
        break missingId;
      }
      ButtonMainMediumBinding binding_btnAddManually = ButtonMainMediumBinding.bind(btnAddManually);

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEmptyState;
      AppCompatImageView ivEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyState == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      LinearLayout llEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.nsvContent;
      NestedScrollView nsvContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rvTrustedContacts;
      RecyclerView rvTrustedContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvTrustedContacts == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEmptyState;
      AppCompatTextView tvEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // ten child ids were found.
      return new FragmentTrustedContactsBinding((ConstraintLayout) rootView,
          binding_btnAddFromPhonebook, binding_btnAddManually, ivBack, ivEmptyState, llEmptyState,
          nsvContent, rvTrustedContacts, tvDescription, tvEmptyState, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so an absent tvTitle
    // is reported by a name ending in id/tvTitle rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: the first absent id in the order checked above ends the
    // method here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
