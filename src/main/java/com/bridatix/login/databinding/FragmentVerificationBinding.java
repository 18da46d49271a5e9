/*
 * Binds the eight views of the fragment_verification layout to typed final fields under a
 * ConstraintLayout root. Callers inflate through inflate, which hands the new root to bind, or
 * call bind on a root they already have. bind looks up each id below the root in a fixed order and
 * throws on the first absent one; otherwise the private constructor stores all eight views. After
 * that nothing changes, and getRoot returns the root that bind received.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoButton;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class FragmentVerificationBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; typed ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Also a ConstraintLayout, but a separate view found by R.id.appbar below the root; the lookup
   * searches the root's children, so the root itself cannot stand in for this id.
   */
  @NonNull
  public final ConstraintLayout appbar;

  @NonNull
  public final AppCompatImageView appbarBackButton;

  /**
   * Typed PoTextView, so a view with this id but of another class fails with ClassCastException in
   * bind rather than with the missing-view exception.
   */
  @NonNull
  public final PoTextView appbarSkip;

  @NonNull
  public final PoTextView appbarTitle;

  @NonNull
  public final PoButton btnContinue;

  @NonNull
  public final PoButton btnForeignCitizen;

  @NonNull
  public final ConstraintLayout infoScreen;

  @NonNull
  public final LinearLayout llButtonsInfo;

  /**
   * Private, so every instance comes through bind, after all eight lookups have returned a view.
   */
  private FragmentVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appbar, @NonNull AppCompatImageView appbarBackButton,
      @NonNull PoTextView appbarSkip, @NonNull PoTextView appbarTitle,
      @NonNull PoButton btnContinue, @NonNull PoButton btnForeignCitizen,
      @NonNull ConstraintLayout infoScreen, @NonNull LinearLayout llButtonsInfo) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appbarBackButton = appbarBackButton;
    this.appbarSkip = appbarSkip;
    this.appbarTitle = appbarTitle;
    this.btnContinue = btnContinue;
    this.btnForeignCitizen = btnForeignCitizen;
    this.infoScreen = infoScreen;
    this.llButtonsInfo = llButtonsInfo;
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
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false even when attaching is requested, then adds the root by
   * hand; parent is still passed so that layout parameters are generated. A true attachToParent
   * needs a non-null parent.
   */
  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The block is left by break on the first null lookup; if rootView is not a ViewGroup,
    // findChildViewById returns null and the first lookup already exits.
    missingId: {
      // id is set before each lookup so that after a break it names the absent view; for example,
      // with appbar present and appbarBackButton absent, the block exits holding
      // R.id.appbarBackButton.
      id = R.id.appbar;
      ConstraintLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.appbarBackButton;
      AppCompatImageView appbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (appbarBackButton == null) {
        break missingId;
      }

      id = R.id.appbarSkip;
      PoTextView appbarSkip = ViewBindings.findChildViewById(rootView, id);
      if (appbarSkip == null) {
        break missingId;
      }

      id = R.id.appbarTitle;
      PoTextView appbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (appbarTitle == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      PoButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnForeignCitizen;
      PoButton btnForeignCitizen = ViewBindings.findChildViewById(rootView, id);
      if (btnForeignCitizen == null) {
        break missingId;
      }

      id = R.id.infoScreen;
      ConstraintLayout infoScreen = ViewBindings.findChildViewById(rootView, id);
      if (infoScreen == null) {
        break missingId;
      }

      id = R.id.llButtonsInfo;
      LinearLayout llButtonsInfo = ViewBindings.findChildViewById(rootView, id);
      if (llButtonsInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the given root is a ConstraintLayout, even when
      // every child id was found.
      return new FragmentVerificationBinding((ConstraintLayout) rootView, appbar, appbarBackButton,
          appbarSkip, appbarTitle, btnContinue, btnForeignCitizen, infoScreen, llButtonsInfo);
    }
    // getResourceName gives the id's package:type/entry name, so an absent llButtonsInfo is
    // reported by a name ending in id/llButtonsInfo.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id in the order above is reported, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
