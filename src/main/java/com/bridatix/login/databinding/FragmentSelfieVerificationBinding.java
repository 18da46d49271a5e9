/*
 * Gives typed access to the views of the selfie verification layout. inflate builds the tree from
 * that layout and passes its root to bind, and bind can also be called on a tree inflated
 * elsewhere. bind looks up each required id as a plain view, with no included layout wrapped in
 * another binding type. Only after all lookups succeed does it call the private constructor, so an
 * instance never holds a null field. The first absent id ends the lookups and is reported by name
 * in a NullPointerException.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.bridatix.local.pokey.PoButton;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class FragmentSelfieVerificationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, this is the same object given to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout appbar;

  @NonNull
  public final AppCompatImageView appbarBackButton;

  @NonNull
  public final PoTextView appbarTitle;

  @NonNull
  public final PoButton btnContinue;

  @NonNull
  public final PoButton btnTakeAgain;

  @NonNull
  public final PoButton btnUsePhoto;

  /**
   * bind looks up and requires both selfie containers, so the layout must define each of them.
   */
  @NonNull
  public final ConstraintLayout clAfterSelfieLayout;

  @NonNull
  public final ConstraintLayout clBeforeSelfieLayout;

  @NonNull
  public final AppCompatImageView imgSelfieInfo;

  @NonNull
  public final ShapeableImageView imgSelfiePreview;

  @NonNull
  public final PoTextView infoDescription;

  @NonNull
  public final PoTextView infoTitle;

  /**
   * The three check rows are declared in the order One, Three, Two, which matches the lookup order
   * in bind rather than numeric order.
   */
  @NonNull
  public final LinearLayout selfieCheckControlOne;

  @NonNull
  public final LinearLayout selfieCheckControlThree;

  @NonNull
  public final LinearLayout selfieCheckControlTwo;

  @NonNull
  public final PoTextView tvSelfieCheckControlOne;

  @NonNull
  public final PoTextView tvSelfieCheckControlThree;

  @NonNull
  public final PoTextView tvSelfieCheckControlTwo;

  /**
   * The constructor is private, so instances come only from bind after every argument has been
   * checked for null.
   */
  private FragmentSelfieVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout appbar, @NonNull AppCompatImageView appbarBackButton,
      @NonNull PoTextView appbarTitle, @NonNull PoButton btnContinue, @NonNull PoButton btnTakeAgain,
      @NonNull PoButton btnUsePhoto, @NonNull ConstraintLayout clAfterSelfieLayout,
      @NonNull ConstraintLayout clBeforeSelfieLayout, @NonNull AppCompatImageView imgSelfieInfo,
      @NonNull ShapeableImageView imgSelfiePreview, @NonNull PoTextView infoDescription,
      @NonNull PoTextView infoTitle, @NonNull LinearLayout selfieCheckControlOne,
      @NonNull LinearLayout selfieCheckControlThree, @NonNull LinearLayout selfieCheckControlTwo,
      @NonNull PoTextView tvSelfieCheckControlOne, @NonNull PoTextView tvSelfieCheckControlThree,
      @NonNull PoTextView tvSelfieCheckControlTwo) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appbarBackButton = appbarBackButton;
    this.appbarTitle = appbarTitle;
    this.btnContinue = btnContinue;
    this.btnTakeAgain = btnTakeAgain;
    this.btnUsePhoto = btnUsePhoto;
    this.clAfterSelfieLayout = clAfterSelfieLayout;
    this.clBeforeSelfieLayout = clBeforeSelfieLayout;
    this.imgSelfieInfo = imgSelfieInfo;
    this.imgSelfiePreview = imgSelfiePreview;
    this.infoDescription = infoDescription;
    this.infoTitle = infoTitle;
    this.selfieCheckControlOne = selfieCheckControlOne;
    this.selfieCheckControlThree = selfieCheckControlThree;
    this.selfieCheckControlTwo = selfieCheckControlTwo;
    this.tvSelfieCheckControlOne = tvSelfieCheckControlOne;
    this.tvSelfieCheckControlThree = tvSelfieCheckControlThree;
    this.tvSelfieCheckControlTwo = tvSelfieCheckControlTwo;
  }

  /**
   * Returns the field set from the view given to bind, not a wrapper around it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout attributes are not turned into layout params, and the
   * view is left detached for the caller to add.
   */
  @NonNull
  public static FragmentSelfieVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because otherwise the addView call below
   * needs it.
   */
  @NonNull
  public static FragmentSelfieVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than parent, which is what bind
    // expects, and attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_selfie_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because addView runs first, a failure in bind leaves the root already inside parent.
    return bind(root);
  }

  /**
   * Checks the ids one at a time and stops at the first absent view, so a layout missing both
   * appbar and tvSelfieCheckControlTwo reports only appbar. selfieCheckControlThree is checked
   * before selfieCheckControlTwo, so if both are absent the error names Three.
   */
  @NonNull
  public static FragmentSelfieVerificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.appbar;
      // Each lookup takes its type from the variable it is assigned to. A view of another type
      // under the id therefore fails here with ClassCastException, not with the missing-view error
      // below.
      ConstraintLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.appbarBackButton;
      AppCompatImageView appbarBackButton = ViewBindings.findChildViewById(rootView, id);
      if (appbarBackButton == null) {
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

      id = R.id.btnTakeAgain;
      PoButton btnTakeAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeAgain == null) {
        break missingId;
      }

      id = R.id.btnUsePhoto;
      PoButton btnUsePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnUsePhoto == null) {
        break missingId;
      }

      id = R.id.clAfterSelfieLayout;
      ConstraintLayout clAfterSelfieLayout = ViewBindings.findChildViewById(rootView, id);
      if (clAfterSelfieLayout == null) {
        break missingId;
      }

      id = R.id.clBeforeSelfieLayout;
      ConstraintLayout clBeforeSelfieLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBeforeSelfieLayout == null) {
        break missingId;
      }

      id = R.id.imgSelfieInfo;
      AppCompatImageView imgSelfieInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgSelfieInfo == null) {
        break missingId;
      }

      id = R.id.imgSelfiePreview;
      // ShapeableImageView comes from the Material components library, and its lookup follows the
      // same null check as the platform views.
      ShapeableImageView imgSelfiePreview = ViewBindings.findChildViewById(rootView, id);
      if (imgSelfiePreview == null) {
        break missingId;
      }

      id = R.id.infoDescription;
      PoTextView infoDescription = ViewBindings.findChildViewById(rootView, id);
      if (infoDescription == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      PoTextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.selfieCheckControlOne;
      LinearLayout selfieCheckControlOne = ViewBindings.findChildViewById(rootView, id);
      if (selfieCheckControlOne == null) {
        break missingId;
      }

      id = R.id.selfieCheckControlThree;
      LinearLayout selfieCheckControlThree = ViewBindings.findChildViewById(rootView, id);
      if (selfieCheckControlThree == null) {
        break missingId;
      }

      id = R.id.selfieCheckControlTwo;
      LinearLayout selfieCheckControlTwo = ViewBindings.findChildViewById(rootView, id);
      if (selfieCheckControlTwo == null) {
        break missingId;
      }

      id = R.id.tvSelfieCheckControlOne;
      PoTextView tvSelfieCheckControlOne = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfieCheckControlOne == null) {
        break missingId;
      }

      id = R.id.tvSelfieCheckControlThree;
      PoTextView tvSelfieCheckControlThree = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfieCheckControlThree == null) {
        break missingId;
      }

      id = R.id.tvSelfieCheckControlTwo;
      PoTextView tvSelfieCheckControlTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfieCheckControlTwo == null) {
        break missingId;
      }

      // This is reached only when all lookups succeeded, and the cast requires rootView to be a
      // LinearLayout.
      return new FragmentSelfieVerificationBinding((LinearLayout) rootView, appbar, appbarBackButton,
          appbarTitle, btnContinue, btnTakeAgain, btnUsePhoto, clAfterSelfieLayout,
          clBeforeSelfieLayout, imgSelfieInfo, imgSelfiePreview, infoDescription, infoTitle,
          selfieCheckControlOne, selfieCheckControlThree, selfieCheckControlTwo,
          tvSelfieCheckControlOne, tvSelfieCheckControlThree, tvSelfieCheckControlTwo);
    }
    // The id is kept from the last assignment before the break, so the name matches the view that
    // was not found. For example, "com.bridatix.login:id/btnUsePhoto" is reported instead of an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as a NullPointerException, so callers see a missing view the same way as
    // other null errors rather than as a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
