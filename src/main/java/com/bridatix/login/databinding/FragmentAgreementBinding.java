/*
 * Gives typed, non-null access to the views of the agreement layout: a close icon, a title and
 * four entries that all reuse one included item layout. inflate creates the tree and passes its
 * root to bind. bind looks up each id in order, binds each of the four entries with its own
 * ItemAgreementBinding, and then calls the private constructor; the first missing id ends bind
 * with a NullPointerException naming it.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

/**
 * Instances are built only by bind, so each final field is non-null from creation on.
 */
public final class FragmentAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * The four item fields are distinct ItemAgreementBinding instances, one per included view, so
   * each entry's inner views are set independently.
   */
  @NonNull
  public final ItemAgreementBinding itemCommercialNotice;

  @NonNull
  public final ItemAgreementBinding itemPrivacyNotice;

  @NonNull
  public final ItemAgreementBinding itemUserAgreement;

  @NonNull
  public final ItemAgreementBinding itemWalletAgreement;

  @NonNull
  public final PoTextView tvTitle;

  private FragmentAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull ItemAgreementBinding itemCommercialNotice,
      @NonNull ItemAgreementBinding itemPrivacyNotice,
      @NonNull ItemAgreementBinding itemUserAgreement,
      @NonNull ItemAgreementBinding itemWalletAgreement, @NonNull PoTextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.itemCommercialNotice = itemCommercialNotice;
    this.itemPrivacyNotice = itemPrivacyNotice;
    this.itemUserAgreement = itemUserAgreement;
    this.itemWalletAgreement = itemWalletAgreement;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created unattached and without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the next lines so the binding always wraps the inflated root;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgreementBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before every lookup, so on a null result the break leaves it naming the missing
    // view for the message built after the block; all six lookups must pass to reach the return.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.itemCommercialNotice;
      View itemCommercialNotice = ViewBindings.findChildViewById(rootView, id);
      if (itemCommercialNotice == null) {
        break missingId;
      }
      ItemAgreementBinding binding_itemCommercialNotice = ItemAgreementBinding.bind(itemCommercialNotice);

      id = R.id.itemPrivacyNotice;
      View itemPrivacyNotice = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacyNotice == null) {
        break missingId;
      }
      ItemAgreementBinding binding_itemPrivacyNotice = ItemAgreementBinding.bind(itemPrivacyNotice);

      id = R.id.itemUserAgreement;
      View itemUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (itemUserAgreement == null) {
        break missingId;
      }
      ItemAgreementBinding binding_itemUserAgreement = ItemAgreementBinding.bind(itemUserAgreement);

      id = R.id.itemWalletAgreement;
      View itemWalletAgreement = ViewBindings.findChildViewById(rootView, id);
      if (itemWalletAgreement == null) {
        break missingId;
      }
      ItemAgreementBinding binding_itemWalletAgreement = ItemAgreementBinding.bind(itemWalletAgreement);

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentAgreementBinding((ConstraintLayout) rootView, btnClose,
          binding_itemCommercialNotice, binding_itemPrivacyNotice, binding_itemUserAgreement,
          binding_itemWalletAgreement, tvTitle);
    }
    // The message uses the full resource name, for example one ending in ":id/btnClose" when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
