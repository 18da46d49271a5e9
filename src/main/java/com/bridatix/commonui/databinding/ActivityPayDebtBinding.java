/*
 * Typed holder for the activity_pay_debt layout, which has text views for card and debt details,
 * an ImageView, a pay button, two inner layouts and an included app bar under a ConstraintLayout
 * root. inflate builds the tree and hands its root to bind. bind resolves eleven ids in a fixed
 * order and builds the instance only when every one is found; otherwise it throws
 * NullPointerException naming the first id that is absent. rootLayout takes no lookup: it is the
 * root itself, cast to ConstraintLayout.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.databinding.AppBarWithBackBinding;
import com.bridatix.commonui.R;

public final class ActivityPayDebtBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the root to ConstraintLayout twice, once for this field
   * and once for rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnChangeCard;

  @NonNull
  public final Button btnPayDebt;

  @NonNull
  public final TextView cardHolder;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView cardNo;

  @NonNull
  public final ConstraintLayout cellCard;

  /**
   * bind assigns the view under constraintLayout3 to a LinearLayout, so that view must be a
   * LinearLayout or the assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout constraintLayout3;

  @NonNull
  public final TextView debtAmount;

  @NonNull
  public final AppBarWithBackBinding include2;

  /**
   * Same object as rootView, filled by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView33;

  /**
   * Called only from bind, after every lookup has succeeded, so none of the arguments is null.
   */
  private ActivityPayDebtBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnChangeCard, @NonNull Button btnPayDebt, @NonNull TextView cardHolder,
      @NonNull ImageView cardIcon, @NonNull TextView cardNo, @NonNull ConstraintLayout cellCard,
      @NonNull LinearLayout constraintLayout3, @NonNull TextView debtAmount,
      @NonNull AppBarWithBackBinding include2, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView textView2, @NonNull TextView textView33) {
    this.rootView = rootView;
    this.btnChangeCard = btnChangeCard;
    this.btnPayDebt = btnPayDebt;
    this.cardHolder = cardHolder;
    this.cardIcon = cardIcon;
    this.cardNo = cardNo;
    this.cellCard = cellCard;
    this.constraintLayout3 = constraintLayout3;
    this.debtAmount = debtAmount;
    this.include2 = include2;
    this.rootLayout = rootLayout;
    this.textView2 = textView2;
    this.textView33 = textView33;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayDebtBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to addView below; attachToParent true with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_pay_debt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayDebtBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each step stores its id before the lookup, so after a break id names the view that was
    // absent. Example: if cardNo and debtAmount are both missing, the four earlier lookups succeed
    // and the message names cardNo.
    missingId: {
      id = R.id.btnChangeCard;
      TextView btnChangeCard = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeCard == null) {
        break missingId;
      }

      id = R.id.btnPayDebt;
      Button btnPayDebt = ViewBindings.findChildViewById(rootView, id);
      if (btnPayDebt == null) {
        break missingId;
      }

      id = R.id.cardHolder;
      TextView cardHolder = ViewBindings.findChildViewById(rootView, id);
      if (cardHolder == null) {
        break missingId;
      }

      // The layout id is card_icon while the field is cardIcon, so the lookup uses R.id.card_icon.
      id = R.id.card_icon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.cardNo;
      TextView cardNo = ViewBindings.findChildViewById(rootView, id);
      if (cardNo == null) {
        break missingId;
      }

      id = R.id.cellCard;
      ConstraintLayout cellCard = ViewBindings.findChildViewById(rootView, id);
      if (cellCard == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      LinearLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.debtAmount;
      TextView debtAmount = ViewBindings.findChildViewById(rootView, id);
      if (debtAmount == null) {
        break missingId;
      }

      id = R.id.include2;
      // Found as a plain View and wrapped by AppBarWithBackBinding.bind into the nested binding.
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      AppBarWithBackBinding binding_include2 = AppBarWithBackBinding.bind(include2);

      // No lookup here, so id still holds include2's id; that value is never reported, because
      // this step has no break.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      // The argument order must match the constructor, since several neighbouring parameters share
      // the TextView type and a swap would still compile.
      return new ActivityPayDebtBinding((ConstraintLayout) rootView, btnChangeCard, btnPayDebt,
          cardHolder, cardIcon, cardNo, cellCard, constraintLayout3, debtAmount, binding_include2,
          rootLayout, textView2, textView33);
    }
    // getResourceName converts the stored int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
