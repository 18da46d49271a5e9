/*
 * Binds the transfer confirmation layout, whose root is a LinearLayout, to typed, final view
 * references. Both inflate overloads inflate fragment_transfer_confirm and hand the tree to bind,
 * and bind can also be called on a tree inflated elsewhere. bind resolves each required id in a
 * fixed order and turns the two included layouts into binding objects from another module's
 * databinding package. It then passes everything to the private constructor. A missing id ends the
 * process with a NullPointerException naming the first absent id, so no partly filled instance is
 * returned.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;
import com.bridatix.resource.databinding.BottomSheetTopViewBinding;
import com.bridatix.resource.databinding.ButtonRectanglePrimaryBinding;

/**
 * All twenty-four view fields and the root are final and non-null once built, and the object keeps
 * no other state. It holds strong references to every view, so keeping the binding keeps the whole
 * tree reachable.
 */
public final class FragmentTransferConfirmBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same object passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object for an included layout, not a View. Its inner views are reached through its
   * own fields.
   */
  @NonNull
  public final BottomSheetTopViewBinding bottomSheetTopView;

  /**
   * Despite the btn prefix this is a ButtonRectanglePrimaryBinding wrapper, not a View, so View
   * methods cannot be called on it directly.
   */
  @NonNull
  public final ButtonRectanglePrimaryBinding btnApply;

  @NonNull
  public final ConstraintLayout clRouteInfo;

  @NonNull
  public final ConstraintLayout clVehicleRow;

  @NonNull
  public final AppCompatImageView ivCapacity;

  @NonNull
  public final AppCompatImageView ivDestination;

  @NonNull
  public final AppCompatImageView ivLocate;

  @NonNull
  public final AppCompatImageView ivOrigin;

  @NonNull
  public final AppCompatImageView ivPaymentMethod;

  @NonNull
  public final AppCompatImageView ivRouteLine;

  @NonNull
  public final AppCompatImageView ivVehicle;

  @NonNull
  public final LinearLayout llBtnConfirm;

  @NonNull
  public final LinearLayout llPaymentMethod;

  @NonNull
  public final LinearLayout llRouteHeader;

  @NonNull
  public final LinearLayout llSheetContent;

  /**
   * The text fields mix AppCompatTextView and PoTextView, so code written for one field's type
   * cannot be assumed to work on its neighbours without checking the declared type.
   */
  @NonNull
  public final AppCompatTextView tvCapacity;

  @NonNull
  public final AppCompatTextView tvDestinationAddress;

  @NonNull
  public final PoTextView tvHeaderSlogan;

  @NonNull
  public final AppCompatTextView tvOriginAddress;

  @NonNull
  public final AppCompatTextView tvPaymentMethod;

  @NonNull
  public final AppCompatTextView tvPickupInfo;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final PoTextView tvRouteTitle;

  @NonNull
  public final PoTextView tvVehicleTitle;

  /**
   * Only stores references and does no lookup or checking. It relies on bind having verified every
   * argument first.
   */
  private FragmentTransferConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSheetTopViewBinding bottomSheetTopView,
      @NonNull ButtonRectanglePrimaryBinding btnApply, @NonNull ConstraintLayout clRouteInfo,
      @NonNull ConstraintLayout clVehicleRow, @NonNull AppCompatImageView ivCapacity,
      @NonNull AppCompatImageView ivDestination, @NonNull AppCompatImageView ivLocate,
      @NonNull AppCompatImageView ivOrigin, @NonNull AppCompatImageView ivPaymentMethod,
      @NonNull AppCompatImageView ivRouteLine, @NonNull AppCompatImageView ivVehicle,
      @NonNull LinearLayout llBtnConfirm, @NonNull LinearLayout llPaymentMethod,
      @NonNull LinearLayout llRouteHeader, @NonNull LinearLayout llSheetContent,
      @NonNull AppCompatTextView tvCapacity, @NonNull AppCompatTextView tvDestinationAddress,
      @NonNull PoTextView tvHeaderSlogan, @NonNull AppCompatTextView tvOriginAddress,
      @NonNull AppCompatTextView tvPaymentMethod, @NonNull AppCompatTextView tvPickupInfo,
      @NonNull AppCompatTextView tvPrice, @NonNull PoTextView tvRouteTitle,
      @NonNull PoTextView tvVehicleTitle) {
    this.rootView = rootView;
    this.bottomSheetTopView = bottomSheetTopView;
    this.btnApply = btnApply;
    this.clRouteInfo = clRouteInfo;
    this.clVehicleRow = clVehicleRow;
    this.ivCapacity = ivCapacity;
    this.ivDestination = ivDestination;
    this.ivLocate = ivLocate;
    this.ivOrigin = ivOrigin;
    this.ivPaymentMethod = ivPaymentMethod;
    this.ivRouteLine = ivRouteLine;
    this.ivVehicle = ivVehicle;
    this.llBtnConfirm = llBtnConfirm;
    this.llPaymentMethod = llPaymentMethod;
    this.llRouteHeader = llRouteHeader;
    this.llSheetContent = llSheetContent;
    this.tvCapacity = tvCapacity;
    this.tvDestinationAddress = tvDestinationAddress;
    this.tvHeaderSlogan = tvHeaderSlogan;
    this.tvOriginAddress = tvOriginAddress;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPickupInfo = tvPickupInfo;
    this.tvPrice = tvPrice;
    this.tvRouteTitle = tvRouteTitle;
    this.tvVehicleTitle = tvVehicleTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The root is left without a parent and without
   * parent-derived layout params, so the caller must attach getRoot itself.
   */
  @NonNull
  public static FragmentTransferConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater with attach set to false, so the root gets layout params
   * generated for parent, and it is added by hand only when attachToParent is true. Passing true
   * with a null parent fails, because addView is then called on null.
   */
  @NonNull
  public static FragmentTransferConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transfer_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path funnels into bind, so a layout resource missing any of the ids below
    // fails here with the missing-id exception.
    return bind(root);
  }

  /**
   * Needs a tree whose root is a LinearLayout and that contains every id below. Each step stores
   * its id in id before searching, so on a break the variable names the failing lookup. Because
   * the order is fixed, with both ivOrigin and tvPrice absent the message names ivOrigin.
   */
  @NonNull
  public static FragmentTransferConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks straight to the throw after this block, while full success leaves
    // only through the return inside it. The code after the block therefore runs only on failure.
    missingId: {
      id = R.id.bottomSheetTopView;
      // The first two entries are included layouts whose bindings live in the
      // com.bridatix.resource module. They are located as plain Views here and bound by that
      // module's classes, which throw their own NullPointerException if an inner view is absent.
      View bottomSheetTopView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTopView == null) {
        break missingId;
      }
      BottomSheetTopViewBinding binding_bottomSheetTopView = BottomSheetTopViewBinding.bind(bottomSheetTopView);

      id = R.id.btnApply;
      View btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }
      ButtonRectanglePrimaryBinding binding_btnApply = ButtonRectanglePrimaryBinding.bind(btnApply);

      id = R.id.clRouteInfo;
      // From here each id maps directly to a view of the declared type. findChildViewById's
      // generic result is assigned without a check, so a view of another class under the same id
      // raises ClassCastException on this line rather than the missing-id exception.
      ConstraintLayout clRouteInfo = ViewBindings.findChildViewById(rootView, id);
      if (clRouteInfo == null) {
        break missingId;
      }

      id = R.id.clVehicleRow;
      ConstraintLayout clVehicleRow = ViewBindings.findChildViewById(rootView, id);
      if (clVehicleRow == null) {
        break missingId;
      }

      id = R.id.ivCapacity;
      AppCompatImageView ivCapacity = ViewBindings.findChildViewById(rootView, id);
      if (ivCapacity == null) {
        break missingId;
      }

      id = R.id.ivDestination;
      AppCompatImageView ivDestination = ViewBindings.findChildViewById(rootView, id);
      if (ivDestination == null) {
        break missingId;
      }

      id = R.id.ivLocate;
      AppCompatImageView ivLocate = ViewBindings.findChildViewById(rootView, id);
      if (ivLocate == null) {
        break missingId;
      }

      id = R.id.ivOrigin;
      AppCompatImageView ivOrigin = ViewBindings.findChildViewById(rootView, id);
      if (ivOrigin == null) {
        break missingId;
      }

      id = R.id.ivPaymentMethod;
      AppCompatImageView ivPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethod == null) {
        break missingId;
      }

      id = R.id.ivRouteLine;
      AppCompatImageView ivRouteLine = ViewBindings.findChildViewById(rootView, id);
      if (ivRouteLine == null) {
        break missingId;
      }

      id = R.id.ivVehicle;
      AppCompatImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.llBtnConfirm;
      LinearLayout llBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llBtnConfirm == null) {
        break missingId;
      }

      id = R.id.llPaymentMethod;
      LinearLayout llPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentMethod == null) {
        break missingId;
      }

      id = R.id.llRouteHeader;
      LinearLayout llRouteHeader = ViewBindings.findChildViewById(rootView, id);
      if (llRouteHeader == null) {
        break missingId;
      }

      id = R.id.llSheetContent;
      LinearLayout llSheetContent = ViewBindings.findChildViewById(rootView, id);
      if (llSheetContent == null) {
        break missingId;
      }

      id = R.id.tvCapacity;
      AppCompatTextView tvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tvDestinationAddress;
      AppCompatTextView tvDestinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationAddress == null) {
        break missingId;
      }

      id = R.id.tvHeaderSlogan;
      PoTextView tvHeaderSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderSlogan == null) {
        break missingId;
      }

      id = R.id.tvOriginAddress;
      AppCompatTextView tvOriginAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginAddress == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      AppCompatTextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tvPickupInfo;
      AppCompatTextView tvPickupInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupInfo == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRouteTitle;
      PoTextView tvRouteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRouteTitle == null) {
        break missingId;
      }

      id = R.id.tvVehicleTitle;
      PoTextView tvVehicleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed. The cast still throws
      // ClassCastException if the root is not a LinearLayout, even when every child was found.
      return new FragmentTransferConfirmBinding((LinearLayout) rootView, binding_bottomSheetTopView,
          binding_btnApply, clRouteInfo, clVehicleRow, ivCapacity, ivDestination, ivLocate,
          ivOrigin, ivPaymentMethod, ivRouteLine, ivVehicle, llBtnConfirm, llPaymentMethod,
          llRouteHeader, llSheetContent, tvCapacity, tvDestinationAddress, tvHeaderSlogan,
          tvOriginAddress, tvPaymentMethod, tvPickupInfo, tvPrice, tvRouteTitle, tvVehicleTitle);
    }
    // getResourceName turns the numeric id held in id into its full package:type/entry name, so
    // the exception message identifies the absent view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
