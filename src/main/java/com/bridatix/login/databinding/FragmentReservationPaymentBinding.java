/*
 * Binds the fragment_reservation_payment layout. inflate creates the tree and passes its root to
 * bind, which finds seven required views by id in a fixed order. bind wraps the apply button and
 * the payment row in their own bindings, then builds the instance through the private constructor.
 * The first absent id stops the sequence and is reported by name in a NullPointerException, so
 * every instance holds all seven views and a ConstraintLayout root.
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

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;
import com.bridatix.resource.databinding.ButtonRectanglePrimaryBinding;

public final class FragmentReservationPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding type from a different package than the others here. bind wraps the view found at
   * R.id.btnApply with it.
   */
  @NonNull
  public final ButtonRectanglePrimaryBinding btnApply;

  @NonNull
  public final AppCompatImageView icClose;

  @NonNull
  public final LinearLayout llBtnApply;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final ItemCardListRowBinding paymentLayout;

  /**
   * Held as a ConstraintLayout view rather than a binding. bind's assignment casts the found view
   * to that class, so a different class at this id fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final PoTextView tvTitle;

  private FragmentReservationPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonRectanglePrimaryBinding btnApply, @NonNull AppCompatImageView icClose,
      @NonNull LinearLayout llBtnApply, @NonNull LinearLayout llPayment,
      @NonNull ItemCardListRowBinding paymentLayout, @NonNull ConstraintLayout topBar,
      @NonNull PoTextView tvTitle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.icClose = icClose;
    this.llBtnApply = llBtnApply;
    this.llPayment = llPayment;
    this.paymentLayout = paymentLayout;
    this.topBar = topBar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches because false is always passed. addView is the only attach and
   * runs only when attachToParent is set.
   */
  @NonNull
  public static FragmentReservationPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reservation_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the declared order, from btnApply through tvTitle. The reported id is the first
   * missing one in that order.
   */
  @NonNull
  public static FragmentReservationPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnApply;
      View btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }
      ButtonRectanglePrimaryBinding binding_btnApply = ButtonRectanglePrimaryBinding.bind(btnApply);

      id = R.id.icClose;
      AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.llBtnApply;
      LinearLayout llBtnApply = ViewBindings.findChildViewById(rootView, id);
      if (llBtnApply == null) {
        break missingId;
      }

      id = R.id.llPayment;
      LinearLayout llPayment = ViewBindings.findChildViewById(rootView, id);
      if (llPayment == null) {
        break missingId;
      }

      id = R.id.paymentLayout;
      View paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }
      ItemCardListRowBinding binding_paymentLayout = ItemCardListRowBinding.bind(paymentLayout);

      id = R.id.topBar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must follow the constructor. llBtnApply and llPayment share a type, so
      // swapping them compiles but binds the wrong views. The root cast runs only after all seven
      // lookups succeed.
      return new FragmentReservationPaymentBinding((ConstraintLayout) rootView, binding_btnApply,
          icClose, llBtnApply, llPayment, binding_paymentLayout, topBar, tvTitle);
    }
    // id keeps the value from the failed lookup, and getResourceName turns it into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
