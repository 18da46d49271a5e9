/*
 * Holds typed references to the views of the automatic top-up layout: an included app bar, three
 * indexed price buttons with matching bonus and most-popular labels, a top-up switch with its
 * description, an agreement row with a checkbox and text, and a button with its container. inflate
 * builds the tree from the layout resource and hands it to bind. bind resolves all seventeen
 * children by id in a fixed order and throws on the first one that is absent; the root itself is
 * cast rather than searched for.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.bridatix.login.databinding.AppBarWithBackBinding;
import com.bridatix.commonui.R;

public final class ActivityWalletAutoTopUpBinding implements ViewBinding {
  /**
   * The layout root as produced by bind's cast; getRoot() returns it, and it is the only
   * non-public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View: bind locates the included layout's root and wraps it with
   * AppBarWithBackBinding.bind, so its inner views are reached through this object.
   */
  @NonNull
  public final AppBarWithBackBinding appBar;

  @NonNull
  public final Button autoTopup;

  @NonNull
  public final TextView bonus0;

  @NonNull
  public final TextView bonus1;

  @NonNull
  public final TextView bonus2;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView mostPopular0;

  @NonNull
  public final TextView mostPopular1;

  @NonNull
  public final TextView mostPopular2;

  @NonNull
  public final AppCompatButton price0;

  @NonNull
  public final AppCompatButton price1;

  @NonNull
  public final AppCompatButton price2;

  @NonNull
  public final SwitchMaterial topUp;

  @NonNull
  public final TextView topUpDesc;

  @NonNull
  public final LinearLayout userWalletAgreement;

  @NonNull
  public final CheckBox userWalletAgreementConfirm;

  @NonNull
  public final TextView userWalletAgreementText;

  private ActivityWalletAutoTopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarWithBackBinding appBar, @NonNull Button autoTopup, @NonNull TextView bonus0,
      @NonNull TextView bonus1, @NonNull TextView bonus2, @NonNull LinearLayout buttonContainer,
      @NonNull TextView mostPopular0, @NonNull TextView mostPopular1,
      @NonNull TextView mostPopular2, @NonNull AppCompatButton price0,
      @NonNull AppCompatButton price1, @NonNull AppCompatButton price2,
      @NonNull SwitchMaterial topUp, @NonNull TextView topUpDesc,
      @NonNull LinearLayout userWalletAgreement, @NonNull CheckBox userWalletAgreementConfirm,
      @NonNull TextView userWalletAgreementText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.autoTopup = autoTopup;
    this.bonus0 = bonus0;
    this.bonus1 = bonus1;
    this.bonus2 = bonus2;
    this.buttonContainer = buttonContainer;
    this.mostPopular0 = mostPopular0;
    this.mostPopular1 = mostPopular1;
    this.mostPopular2 = mostPopular2;
    this.price0 = price0;
    this.price1 = price1;
    this.price2 = price2;
    this.topUp = topUp;
    this.topUpDesc = topUpDesc;
    this.userWalletAgreement = userWalletAgreement;
    this.userWalletAgreementConfirm = userWalletAgreementConfirm;
    this.userWalletAgreementText = userWalletAgreementText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletAutoTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached; the caller must
    // add getRoot() to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletAutoTopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout's root rather than parent; when
    // attachToParent is true the root is added to parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_wallet_auto_top_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletAutoTopUpBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this labeled block while id still holds the id just
    // searched, so control reaches the throw below with the first missing id in the order these
    // checks run.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, before autoTopup and the later
      // ids are checked.
      AppBarWithBackBinding binding_appBar = AppBarWithBackBinding.bind(appBar);

      id = R.id.autoTopup;
      Button autoTopup = ViewBindings.findChildViewById(rootView, id);
      if (autoTopup == null) {
        break missingId;
      }

      id = R.id.bonus0;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view with this id of a class other than TextView fails with
      // ClassCastException instead of reaching the null check.
      TextView bonus0 = ViewBindings.findChildViewById(rootView, id);
      if (bonus0 == null) {
        break missingId;
      }

      id = R.id.bonus1;
      TextView bonus1 = ViewBindings.findChildViewById(rootView, id);
      if (bonus1 == null) {
        break missingId;
      }

      id = R.id.bonus2;
      TextView bonus2 = ViewBindings.findChildViewById(rootView, id);
      if (bonus2 == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.mostPopular0;
      TextView mostPopular0 = ViewBindings.findChildViewById(rootView, id);
      if (mostPopular0 == null) {
        break missingId;
      }

      id = R.id.mostPopular1;
      TextView mostPopular1 = ViewBindings.findChildViewById(rootView, id);
      if (mostPopular1 == null) {
        break missingId;
      }

      id = R.id.mostPopular2;
      TextView mostPopular2 = ViewBindings.findChildViewById(rootView, id);
      if (mostPopular2 == null) {
        break missingId;
      }

      id = R.id.price0;
      AppCompatButton price0 = ViewBindings.findChildViewById(rootView, id);
      if (price0 == null) {
        break missingId;
      }

      id = R.id.price1;
      AppCompatButton price1 = ViewBindings.findChildViewById(rootView, id);
      if (price1 == null) {
        break missingId;
      }

      id = R.id.price2;
      AppCompatButton price2 = ViewBindings.findChildViewById(rootView, id);
      if (price2 == null) {
        break missingId;
      }

      id = R.id.topUp;
      SwitchMaterial topUp = ViewBindings.findChildViewById(rootView, id);
      if (topUp == null) {
        break missingId;
      }

      id = R.id.topUpDesc;
      TextView topUpDesc = ViewBindings.findChildViewById(rootView, id);
      if (topUpDesc == null) {
        break missingId;
      }

      id = R.id.userWalletAgreement;
      LinearLayout userWalletAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userWalletAgreement == null) {
        break missingId;
      }

      id = R.id.userWalletAgreementConfirm;
      CheckBox userWalletAgreementConfirm = ViewBindings.findChildViewById(rootView, id);
      if (userWalletAgreementConfirm == null) {
        break missingId;
      }

      id = R.id.userWalletAgreementText;
      TextView userWalletAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (userWalletAgreementText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast then requires the root to be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new ActivityWalletAutoTopUpBinding((ConstraintLayout) rootView, binding_appBar,
          autoTopup, bonus0, bonus1, bonus2, buttonContainer, mostPopular0, mostPopular1,
          mostPopular2, price0, price1, price2, topUp, topUpDesc, userWalletAgreement,
          userWalletAgreementConfirm, userWalletAgreementText);
    }
    // Turns the id left by the break into its full resource name of the form package:id/entry, so
    // a missing topUpDesc gives a message ending in id/topUpDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
