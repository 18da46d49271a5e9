/*
 * Binds the fragment_reservation_start layout to typed fields. inflate builds the tree from the
 * layout and calls bind, which looks up eleven children under the root in a fixed order. bind
 * wraps the reserve button, the payment row and the vehicle info include in their own bindings,
 * then passes all of them to the private constructor. The first absent id stops the sequence and
 * is named in a NullPointerException, so an instance exists only when every listed view was found
 * and the root is a ConstraintLayout.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;
import com.bridatix.resource.databinding.ButtonRectangleSecondarySmallBinding;

public final class FragmentReservationStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding from a different package than the others in this file. bind wraps the view found at
   * R.id.btnReserve with it.
   */
  @NonNull
  public final ButtonRectangleSecondarySmallBinding btnReserve;

  /**
   * ivStartRideVariantIcon and ivVehicle are both ImageViews found under separate ids. The view at
   * either id must be an ImageView or binding fails with a cast error.
   */
  @NonNull
  public final ImageView ivStartRideVariantIcon;

  @NonNull
  public final ImageView ivVehicle;

  @NonNull
  public final LinearLayout llBtnReservation;

  @NonNull
  public final LinearLayout llBtnStartRideVariant;

  @NonNull
  public final LinearLayout llPayment;

  @NonNull
  public final LinearLayout llScooterDesc;

  /**
   * Same row binding type as the payment layout in the other reservation bindings. This instance
   * wraps only the view found in this tree.
   */
  @NonNull
  public final ItemCardListRowBinding paymentLayout;

  @NonNull
  public final TextView tvStartRideVariantText;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final LayoutCustomerVehicleInfoBinding vehicleInfoLayout;

  /**
   * Private, so only bind creates instances, after every argument has passed its null check. The
   * body just stores references.
   */
  private FragmentReservationStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonRectangleSecondarySmallBinding btnReserve,
      @NonNull ImageView ivStartRideVariantIcon, @NonNull ImageView ivVehicle,
      @NonNull LinearLayout llBtnReservation, @NonNull LinearLayout llBtnStartRideVariant,
      @NonNull LinearLayout llPayment, @NonNull LinearLayout llScooterDesc,
      @NonNull ItemCardListRowBinding paymentLayout, @NonNull TextView tvStartRideVariantText,
      @NonNull TextView tvTime,
      @NonNull LayoutCustomerVehicleInfoBinding vehicleInfoLayout) {
    this.rootView = rootView;
    this.btnReserve = btnReserve;
    this.ivStartRideVariantIcon = ivStartRideVariantIcon;
    this.ivVehicle = ivVehicle;
    this.llBtnReservation = llBtnReservation;
    this.llBtnStartRideVariant = llBtnStartRideVariant;
    this.llPayment = llPayment;
    this.llScooterDesc = llScooterDesc;
    this.paymentLayout = paymentLayout;
    this.tvStartRideVariantText = tvStartRideVariantText;
    this.tvTime = tvTime;
    this.vehicleInfoLayout = vehicleInfoLayout;
  }

  /**
   * Returns the ConstraintLayout that bind received and cast. It is the view callers use for the
   * whole layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the same inflate-then-attach order as the other bindings. The inflater gets parent only
   * for layout parameters, and the root is added by addView when attachToParent is set.
   */
  @NonNull
  public static FragmentReservationStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reservation_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any tree with these ids can be bound, not only one made by inflate. When several views are
   * missing, the message names the earliest in this lookup order.
   */
  @NonNull
  public static FragmentReservationStartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnReserve;
      View btnReserve = ViewBindings.findChildViewById(rootView, id);
      if (btnReserve == null) {
        break missingId;
      }
      ButtonRectangleSecondarySmallBinding binding_btnReserve = ButtonRectangleSecondarySmallBinding.bind(btnReserve);

      id = R.id.ivStartRideVariantIcon;
      // The assignment to ImageView casts the lookup result, so a view of another class at this id
      // throws ClassCastException rather than the missing-view error.
      ImageView ivStartRideVariantIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStartRideVariantIcon == null) {
        break missingId;
      }

      id = R.id.ivVehicle;
      ImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.llBtnReservation;
      LinearLayout llBtnReservation = ViewBindings.findChildViewById(rootView, id);
      if (llBtnReservation == null) {
        break missingId;
      }

      id = R.id.llBtnStartRideVariant;
      LinearLayout llBtnStartRideVariant = ViewBindings.findChildViewById(rootView, id);
      if (llBtnStartRideVariant == null) {
        break missingId;
      }

      id = R.id.llPayment;
      LinearLayout llPayment = ViewBindings.findChildViewById(rootView, id);
      if (llPayment == null) {
        break missingId;
      }

      id = R.id.llScooterDesc;
      LinearLayout llScooterDesc = ViewBindings.findChildViewById(rootView, id);
      if (llScooterDesc == null) {
        break missingId;
      }

      id = R.id.paymentLayout;
      View paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }
      // The included row is found as a plain View and then wrapped. The constructor receives the
      // wrapper, not the view.
      ItemCardListRowBinding binding_paymentLayout = ItemCardListRowBinding.bind(paymentLayout);

      id = R.id.tvStartRideVariantText;
      TextView tvStartRideVariantText = ViewBindings.findChildViewById(rootView, id);
      if (tvStartRideVariantText == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vehicleInfoLayout;
      View vehicleInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (vehicleInfoLayout == null) {
        break missingId;
      }
      LayoutCustomerVehicleInfoBinding binding_vehicleInfoLayout = LayoutCustomerVehicleInfoBinding.bind(vehicleInfoLayout);

      // Arguments must match the constructor order. Several share a type, such as the two
      // ImageViews, the four LinearLayouts and the two TextViews, so a swap compiles but misbinds.
      // The ConstraintLayout cast on rootView runs last.
      return new FragmentReservationStartBinding((ConstraintLayout) rootView, binding_btnReserve,
          ivStartRideVariantIcon, ivVehicle, llBtnReservation, llBtnStartRideVariant, llPayment,
          llScooterDesc, binding_paymentLayout, tvStartRideVariantText, tvTime,
          binding_vehicleInfoLayout);
    }
    // id holds the id of the lookup that returned null. getResourceName gives the readable name
    // used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
