/*
 * Gives typed, direct access to the views of the activity_login layout. Both inflate overloads
 * build the view tree and pass its root to bind, which looks up each required child once, in a
 * fixed order, and passes them to the private constructor; the final fields never change after
 * that. rootLayout is the one field not found by a lookup: bind reuses the root view for it, so
 * rootLayout and getRoot() are the same object. The first required id missing from the layout
 * makes bind throw a NullPointerException naming it.
 */
package com.bridatix.marti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.common.utils.MaskEditText;
import com.bridatix.marti.R;

/**
 * Built only by bind through the private constructor; getRoot exposes the tree to code that works
 * with any ViewBinding.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Same object as rootLayout, since bind passes the cast root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox commercialAgreementConfirm;

  @NonNull
  public final TextView commercialAgreementConfirmText;

  @NonNull
  public final TextView explicitConsentText;

  @NonNull
  public final CheckBox explicitConsentTextConfirm;

  @NonNull
  public final AppCompatImageView ivLogin;

  @NonNull
  public final LinearLayout llCommercialAgreement;

  @NonNull
  public final LinearLayout llExplicitConsentText;

  @NonNull
  public final LinearLayout llPhoneEdittext;

  @NonNull
  public final MaskEditText phoneNumber;

  @NonNull
  public final TextView phonePrefix;

  /**
   * Not looked up by id. bind casts the root view itself, so this view can never be reported
   * missing and is always the object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvLoginText;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvUserAgreement;

  /**
   * Stores views that bind has already checked to be non-null; the root arrives twice, once as
   * rootView and once as rootLayout.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull CheckBox commercialAgreementConfirm,
      @NonNull TextView commercialAgreementConfirmText, @NonNull TextView explicitConsentText,
      @NonNull CheckBox explicitConsentTextConfirm, @NonNull AppCompatImageView ivLogin,
      @NonNull LinearLayout llCommercialAgreement, @NonNull LinearLayout llExplicitConsentText,
      @NonNull LinearLayout llPhoneEdittext, @NonNull MaskEditText phoneNumber,
      @NonNull TextView phonePrefix, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvLoginText, @NonNull TextView tvLoginTitle,
      @NonNull TextView tvUserAgreement) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.commercialAgreementConfirm = commercialAgreementConfirm;
    this.commercialAgreementConfirmText = commercialAgreementConfirmText;
    this.explicitConsentText = explicitConsentText;
    this.explicitConsentTextConfirm = explicitConsentTextConfirm;
    this.ivLogin = ivLogin;
    this.llCommercialAgreement = llCommercialAgreement;
    this.llExplicitConsentText = llExplicitConsentText;
    this.llPhoneEdittext = llPhoneEdittext;
    this.phoneNumber = phoneNumber;
    this.phonePrefix = phonePrefix;
    this.rootLayout = rootLayout;
    this.tvLoginText = tvLoginText;
    this.tvLoginTitle = tvLoginTitle;
    this.tvUserAgreement = tvUserAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case, so LayoutInflater returns the layout's own root rather
    // than the parent, which is what bind needs; the parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Order decides what gets reported: if btnNext and tvUserAgreement are both absent, the block
    // exits at btnNext and only that id reaches the message.
    missingId: {
      id = R.id.btnNext;
      // Returns null when no view below rootView has this id, which triggers the break.
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.commercialAgreementConfirm;
      CheckBox commercialAgreementConfirm = ViewBindings.findChildViewById(rootView, id);
      if (commercialAgreementConfirm == null) {
        break missingId;
      }

      id = R.id.commercialAgreementConfirmText;
      TextView commercialAgreementConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (commercialAgreementConfirmText == null) {
        break missingId;
      }

      id = R.id.explicitConsentText;
      TextView explicitConsentText = ViewBindings.findChildViewById(rootView, id);
      if (explicitConsentText == null) {
        break missingId;
      }

      id = R.id.explicitConsentTextConfirm;
      CheckBox explicitConsentTextConfirm = ViewBindings.findChildViewById(rootView, id);
      if (explicitConsentTextConfirm == null) {
        break missingId;
      }

      id = R.id.ivLogin;
      AppCompatImageView ivLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.llCommercialAgreement;
      LinearLayout llCommercialAgreement = ViewBindings.findChildViewById(rootView, id);
      if (llCommercialAgreement == null) {
        break missingId;
      }

      id = R.id.llExplicitConsentText;
      LinearLayout llExplicitConsentText = ViewBindings.findChildViewById(rootView, id);
      if (llExplicitConsentText == null) {
        break missingId;
      }

      id = R.id.llPhoneEdittext;
      LinearLayout llPhoneEdittext = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneEdittext == null) {
        break missingId;
      }

      id = R.id.phoneNumber;
      MaskEditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phonePrefix;
      TextView phonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (phonePrefix == null) {
        break missingId;
      }

      // The cast happens here, before the last three lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException even if tvLoginText, tvLoginTitle or
      // tvUserAgreement is also missing. It does not touch id.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tvLoginText;
      TextView tvLoginText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginText == null) {
        break missingId;
      }

      id = R.id.tvLoginTitle;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tvUserAgreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      // All fourteen lookups have succeeded by this point, so every argument is non-null.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnNext,
          commercialAgreementConfirm, commercialAgreementConfirmText, explicitConsentText,
          explicitConsentTextConfirm, ivLogin, llCommercialAgreement, llExplicitConsentText,
          llPhoneEdittext, phoneNumber, phonePrefix, rootLayout, tvLoginText, tvLoginTitle,
          tvUserAgreement);
    }
    // getResourceName gives the id's package:type/entry name, so a missing phoneNumber yields a
    // message ending in id/phoneNumber.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means bind, and both inflate overloads that return its result, never hand back
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
