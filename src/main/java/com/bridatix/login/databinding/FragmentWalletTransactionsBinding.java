/*
 * Binds the five views of the fragment_wallet_transactions layout, which are two
 * AppCompatImageView, a RecyclerView and two PoTextView, to typed, non-null fields. inflate builds
 * the tree and passes its root to bind. bind looks up each id in turn and throws with the resource
 * name of the first missing one; otherwise it builds the instance around the root cast to
 * ConstraintLayout.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class FragmentWalletTransactionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView ivNotFound;

  /**
   * bind requires this list together with ivNotFound and tvNotFound, so all three exist in every
   * bound instance.
   */
  @NonNull
  public final RecyclerView rvTransactionsHistory;

  @NonNull
  public final PoTextView tvNotFound;

  @NonNull
  public final PoTextView tvTitle;

  private FragmentWalletTransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView ivNotFound,
      @NonNull RecyclerView rvTransactionsHistory, @NonNull PoTextView tvNotFound,
      @NonNull PoTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ivNotFound = ivNotFound;
    this.rvTransactionsHistory = rvTransactionsHistory;
    this.tvNotFound = tvNotFound;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; the root is added before bind, so it stays
   * attached if bind throws.
   */
  @NonNull
  public static FragmentWalletTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletTransactionsBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    // id tracks the current lookup so the code after the block can name it. If only tvTitle is
    // missing, four checks pass, id ends at R.id.tvTitle, and that name goes into the message.
    missingId: {
      id = R.id.btnBack;
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ivNotFound;
      AppCompatImageView ivNotFound = ViewBindings.findChildViewById(rootView, id);
      if (ivNotFound == null) {
        break missingId;
      }

      id = R.id.rvTransactionsHistory;
      RecyclerView rvTransactionsHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactionsHistory == null) {
        break missingId;
      }

      id = R.id.tvNotFound;
      PoTextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order mirrors the constructor; btnBack and ivNotFound share a type, as do
      // tvNotFound and tvTitle, so a swap would compile unnoticed.
      return new FragmentWalletTransactionsBinding((ConstraintLayout) rootView, btnBack,
          ivNotFound, rvTransactionsHistory, tvNotFound, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
