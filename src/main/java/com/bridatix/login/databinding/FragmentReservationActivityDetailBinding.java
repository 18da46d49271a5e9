/*
 * Inflates the reservation detail layout and keeps references to its views, plus nested bindings
 * for four included sub-layouts: the info banner, the action button, the assigned-driver item and
 * the payment info block. Both inflate overloads end in bind, which looks up each child id in a
 * fixed order, binds each included sub-layout through its own bind as soon as its view is found,
 * and builds the instance through the private constructor. The root must be a ConstraintLayout and
 * every looked-up child must exist, or binding throws. rootLayout is the root itself, so it and
 * getRoot() return the same view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class FragmentReservationActivityDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; its own getRoot() gives the included banner view, and its
   * fields give that sub-layout's children.
   */
  @NonNull
  public final BannerReservationInfoBinding bannerReservationInfo;

  /**
   * Nested binding for the included action button layout, built from the view found under
   * R.id.btnAction.
   */
  @NonNull
  public final ButtonMainMediumBinding btnAction;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final ConstraintLayout constraintLayoutInfo;

  @NonNull
  public final ConstraintLayout constraintLayoutReservationInfo;

  /**
   * Nested binding for the included assigned-driver item, resolved through that layout's own bind.
   */
  @NonNull
  public final ItemReservationAssignedDriverBinding itemAssignedDriver;

  /**
   * Nested binding for the included payment info layout, separate from the llPaymentInfo and
   * paymentInfoConstraintLayout views held directly here.
   */
  @NonNull
  public final IncludePaymentInfoBinding itemPaymentInfo;

  @NonNull
  public final ConstraintLayout itemTripInfoDetail;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final AppCompatImageView ivDotCancelled;

  @NonNull
  public final AppCompatImageView ivEndItemTripInfoDetail;

  @NonNull
  public final LinearLayout llItemPaymentInfo;

  @NonNull
  public final LinearLayout llPaymentInfo;

  @NonNull
  public final ConstraintLayout parentConstraintLayout;

  @NonNull
  public final ConstraintLayout paymentInfoConstraintLayout;

  /**
   * Not found by id: bind fills it with the root view cast to ConstraintLayout, so it always
   * equals rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvRoute;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvHour;

  @NonNull
  public final PoTextView tvPaymentInfo;

  @NonNull
  public final PoTextView tvRoute;

  @NonNull
  public final PoTextView tvTerms;

  @NonNull
  public final PoTextView tvTitle;

  @NonNull
  public final PoTextView tvTripInfo;

  @NonNull
  public final AppCompatTextView tvVehicleType;

  private FragmentReservationActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerReservationInfoBinding bannerReservationInfo,
      @NonNull ButtonMainMediumBinding btnAction, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clTopBar, @NonNull ConstraintLayout constraintLayoutInfo,
      @NonNull ConstraintLayout constraintLayoutReservationInfo,
      @NonNull ItemReservationAssignedDriverBinding itemAssignedDriver,
      @NonNull IncludePaymentInfoBinding itemPaymentInfo,
      @NonNull ConstraintLayout itemTripInfoDetail, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivDot, @NonNull AppCompatImageView ivDotCancelled,
      @NonNull AppCompatImageView ivEndItemTripInfoDetail, @NonNull LinearLayout llItemPaymentInfo,
      @NonNull LinearLayout llPaymentInfo, @NonNull ConstraintLayout parentConstraintLayout,
      @NonNull ConstraintLayout paymentInfoConstraintLayout, @NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView rvRoute, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvHour, @NonNull PoTextView tvPaymentInfo,
      @NonNull PoTextView tvRoute, @NonNull PoTextView tvTerms, @NonNull PoTextView tvTitle,
      @NonNull PoTextView tvTripInfo, @NonNull AppCompatTextView tvVehicleType) {
    // Only stores references; every null check has already been made in bind before this
    // constructor can be reached.
    this.rootView = rootView;
    this.bannerReservationInfo = bannerReservationInfo;
    this.btnAction = btnAction;
    this.clRoot = clRoot;
    this.clTopBar = clTopBar;
    this.constraintLayoutInfo = constraintLayoutInfo;
    this.constraintLayoutReservationInfo = constraintLayoutReservationInfo;
    this.itemAssignedDriver = itemAssignedDriver;
    this.itemPaymentInfo = itemPaymentInfo;
    this.itemTripInfoDetail = itemTripInfoDetail;
    this.ivBack = ivBack;
    this.ivDot = ivDot;
    this.ivDotCancelled = ivDotCancelled;
    this.ivEndItemTripInfoDetail = ivEndItemTripInfoDetail;
    this.llItemPaymentInfo = llItemPaymentInfo;
    this.llPaymentInfo = llPaymentInfo;
    this.parentConstraintLayout = parentConstraintLayout;
    this.paymentInfoConstraintLayout = paymentInfoConstraintLayout;
    this.rootLayout = rootLayout;
    this.rvRoute = rvRoute;
    this.tvDate = tvDate;
    this.tvHour = tvHour;
    this.tvPaymentInfo = tvPaymentInfo;
    this.tvRoute = tvRoute;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
    this.tvTripInfo = tvTripInfo;
    this.tvVehicleType = tvVehicleType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the layout root rather than parent, so bind sees
    // the right view; parent still supplies layout params, and when attachToParent is true it must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_reservation_activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationActivityDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out with its id.
    int id;
    // id is overwritten before each lookup, so a break leaves the id of the first missing view for
    // the message below; for example, if clRoot and tvDate are both absent, only clRoot is
    // reported, because its lookup comes first.
    missingId: {
      id = R.id.bannerReservationInfo;
      View bannerReservationInfo = ViewBindings.findChildViewById(rootView, id);
      if (bannerReservationInfo == null) {
        break missingId;
      }
      // The nested bind runs at once and can throw its own exception if the banner layout lacks
      // one of its required children, so an error may name an id from inside the included layout
      // rather than from this one.
      BannerReservationInfoBinding binding_bannerReservationInfo = BannerReservationInfoBinding.bind(bannerReservationInfo);

      id = R.id.btnAction;
      View btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }
      // Same pattern as the banner: a view found under R.id.btnAction is passed straight to the
      // included layout's bind, which checks that layout's own children.
      ButtonMainMediumBinding binding_btnAction = ButtonMainMediumBinding.bind(btnAction);

      id = R.id.clRoot;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.constraintLayoutInfo;
      ConstraintLayout constraintLayoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutInfo == null) {
        break missingId;
      }

      id = R.id.constraintLayoutReservationInfo;
      ConstraintLayout constraintLayoutReservationInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutReservationInfo == null) {
        break missingId;
      }

      id = R.id.itemAssignedDriver;
      View itemAssignedDriver = ViewBindings.findChildViewById(rootView, id);
      if (itemAssignedDriver == null) {
        break missingId;
      }
      // If the assigned-driver layout is missing one of its inner views, the failure comes from
      // its bind, before any later id in this method is tried.
      ItemReservationAssignedDriverBinding binding_itemAssignedDriver = ItemReservationAssignedDriverBinding.bind(itemAssignedDriver);

      id = R.id.itemPaymentInfo;
      View itemPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentInfo == null) {
        break missingId;
      }
      // Binding the payment include here means its inner lookups run before the remaining plain
      // views such as itemTripInfoDetail are checked.
      IncludePaymentInfoBinding binding_itemPaymentInfo = IncludePaymentInfoBinding.bind(itemPaymentInfo);

      id = R.id.itemTripInfoDetail;
      ConstraintLayout itemTripInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemTripInfoDetail == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDot;
      AppCompatImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.ivDotCancelled;
      AppCompatImageView ivDotCancelled = ViewBindings.findChildViewById(rootView, id);
      if (ivDotCancelled == null) {
        break missingId;
      }

      id = R.id.ivEndItemTripInfoDetail;
      AppCompatImageView ivEndItemTripInfoDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivEndItemTripInfoDetail == null) {
        break missingId;
      }

      id = R.id.llItemPaymentInfo;
      LinearLayout llItemPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (llItemPaymentInfo == null) {
        break missingId;
      }

      id = R.id.llPaymentInfo;
      LinearLayout llPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentInfo == null) {
        break missingId;
      }

      id = R.id.parentConstraintLayout;
      ConstraintLayout parentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.paymentInfoConstraintLayout;
      ConstraintLayout paymentInfoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoConstraintLayout == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is already in hand; a root that is not
      // a ConstraintLayout throws ClassCastException here rather than the missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rvRoute;
      RecyclerView rvRoute = ViewBindings.findChildViewById(rootView, id);
      if (rvRoute == null) {
        break missingId;
      }

      // A missing tvDate leaves id equal to R.id.tvDate at the break, so the message names tvDate
      // even though every earlier lookup succeeded.
      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHour;
      AppCompatTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvPaymentInfo;
      PoTextView tvPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentInfo == null) {
        break missingId;
      }

      id = R.id.tvRoute;
      PoTextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      PoTextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTripInfo;
      PoTextView tvTripInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTripInfo == null) {
        break missingId;
      }

      // Last lookup; reaching past it means every required view and nested binding was resolved.
      id = R.id.tvVehicleType;
      AppCompatTextView tvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleType == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, and the same object also goes in as
      // rootLayout, so both fields refer to one view.
      return new FragmentReservationActivityDetailBinding((ConstraintLayout) rootView,
          binding_bannerReservationInfo, binding_btnAction, clRoot, clTopBar,
          constraintLayoutInfo, constraintLayoutReservationInfo, binding_itemAssignedDriver,
          binding_itemPaymentInfo, itemTripInfoDetail, ivBack, ivDot, ivDotCancelled,
          ivEndItemTripInfoDetail, llItemPaymentInfo, llPaymentInfo, parentConstraintLayout,
          paymentInfoConstraintLayout, rootLayout, rvRoute, tvDate, tvHour, tvPaymentInfo, tvRoute,
          tvTerms, tvTitle, tvTripInfo, tvVehicleType);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:id/entry
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
