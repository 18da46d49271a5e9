/*
 * Gives typed access to the card verification screen: an app bar with a back button and title, two
 * ConstraintLayout sections, a preview image, info texts, two check-control rows with their texts,
 * and three PoButtons. The tree comes either from inflate, which builds
 * R.layout.fragment_card_verification and forwards it to bind, or from a caller that passes an
 * existing tree to bind directly. bind resolves sixteen ids in the same order as the fields are
 * declared and returns a binding only when every one of them is present. The root LinearLayout is
 * kept separately and returned by getRoot.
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

/**
 * Every field is final and set once in the private constructor, so a binding never changes which
 * view it points at, and only bind creates instances.
 */
public final class FragmentCardVerificationBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot. It is typed LinearLayout to match the cast
   * in bind.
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

  @NonNull
  public final LinearLayout cardCheckControlOne;

  @NonNull
  public final LinearLayout cardCheckControlTwo;

  /**
   * clAfterCardLayout and clBeforeCardLayout are both required: bind fails if either container is
   * absent, even though nothing here changes their visibility.
   */
  @NonNull
  public final ConstraintLayout clAfterCardLayout;

  @NonNull
  public final ConstraintLayout clBeforeCardLayout;

  @NonNull
  public final AppCompatImageView imgCardInfo;

  @NonNull
  public final ShapeableImageView imgCardPreview;

  @NonNull
  public final PoTextView infoDescription;

  @NonNull
  public final PoTextView infoTitle;

  @NonNull
  public final PoTextView tvCardCheckControlOne;

  @NonNull
  public final PoTextView tvCardCheckControlTwo;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private FragmentCardVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout appbar, @NonNull AppCompatImageView appbarBackButton,
      @NonNull PoTextView appbarTitle, @NonNull PoButton btnContinue,
      @NonNull PoButton btnTakeAgain, @NonNull PoButton btnUsePhoto,
      @NonNull LinearLayout cardCheckControlOne, @NonNull LinearLayout cardCheckControlTwo,
      @NonNull ConstraintLayout clAfterCardLayout, @NonNull ConstraintLayout clBeforeCardLayout,
      @NonNull AppCompatImageView imgCardInfo, @NonNull ShapeableImageView imgCardPreview,
      @NonNull PoTextView infoDescription, @NonNull PoTextView infoTitle,
      @NonNull PoTextView tvCardCheckControlOne, @NonNull PoTextView tvCardCheckControlTwo) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.appbarBackButton = appbarBackButton;
    this.appbarTitle = appbarTitle;
    this.btnContinue = btnContinue;
    this.btnTakeAgain = btnTakeAgain;
    this.btnUsePhoto = btnUsePhoto;
    this.cardCheckControlOne = cardCheckControlOne;
    this.cardCheckControlTwo = cardCheckControlTwo;
    this.clAfterCardLayout = clAfterCardLayout;
    this.clBeforeCardLayout = clBeforeCardLayout;
    this.imgCardInfo = imgCardInfo;
    this.imgCardPreview = imgCardPreview;
    this.infoDescription = infoDescription;
    this.infoTitle = infoTitle;
    this.tvCardCheckControlOne = tvCardCheckControlOne;
    this.tvCardCheckControlTwo = tvCardCheckControlTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated LinearLayout, not parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_card_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup below either succeeds or breaks here to the throw. Only a tree with all sixteen
    // ids reaches the constructor call.
    missingId: {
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

      id = R.id.appbarTitle;
      PoTextView appbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (appbarTitle == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      // The three PoButton lookups run one after another. If btnTakeAgain and btnUsePhoto are both
      // missing, only btnTakeAgain is reported because the block exits on the first null.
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

      id = R.id.cardCheckControlOne;
      LinearLayout cardCheckControlOne = ViewBindings.findChildViewById(rootView, id);
      if (cardCheckControlOne == null) {
        break missingId;
      }

      id = R.id.cardCheckControlTwo;
      LinearLayout cardCheckControlTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardCheckControlTwo == null) {
        break missingId;
      }

      id = R.id.clAfterCardLayout;
      ConstraintLayout clAfterCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (clAfterCardLayout == null) {
        break missingId;
      }

      id = R.id.clBeforeCardLayout;
      ConstraintLayout clBeforeCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBeforeCardLayout == null) {
        break missingId;
      }

      id = R.id.imgCardInfo;
      AppCompatImageView imgCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgCardInfo == null) {
        break missingId;
      }

      id = R.id.imgCardPreview;
      // findChildViewById returns a generic type, so assigning it here casts to
      // ShapeableImageView. A view of another class under this id throws ClassCastException on
      // this line, not the missing-view exception.
      ShapeableImageView imgCardPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgCardPreview == null) {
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

      id = R.id.tvCardCheckControlOne;
      PoTextView tvCardCheckControlOne = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCheckControlOne == null) {
        break missingId;
      }

      id = R.id.tvCardCheckControlTwo;
      PoTextView tvCardCheckControlTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCheckControlTwo == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens last, so a root of another type throws
      // ClassCastException only after all sixteen lookups have succeeded.
      return new FragmentCardVerificationBinding((LinearLayout) rootView, appbar, appbarBackButton,
          appbarTitle, btnContinue, btnTakeAgain, btnUsePhoto, cardCheckControlOne,
          cardCheckControlTwo, clAfterCardLayout, clBeforeCardLayout, imgCardInfo, imgCardPreview,
          infoDescription, infoTitle, tvCardCheckControlOne, tvCardCheckControlTwo);
    }
    // For example, if appbar through infoTitle were all found, id is R.id.tvCardCheckControlOne
    // when that view is missing, and the message carries its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
