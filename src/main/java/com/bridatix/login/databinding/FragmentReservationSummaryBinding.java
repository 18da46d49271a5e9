/*
 * Wraps the reservation summary screen's inflated layout in one object, so callers reach its child
 * views through typed final fields instead of looking them up by ID. Both inflate overloads end in
 * bind, which looks up each required child under the root in a fixed order, wraps included layouts
 * in their own binding types, and builds the object only once every lookup has succeeded. If any
 * view is missing, bind throws and names the first ID it could not find. Instances are immutable
 * after construction, and every field refers to a view inside the one inflated tree.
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

/**
 * Holds one reference per required view of the layout; the private constructor is reachable only
 * from bind, so an instance cannot exist with a null field.
 */
public final class FragmentReservationSummaryBinding implements ViewBinding {
  /**
   * The root of the inflated tree, exposed through getRoot; it is the same object that is stored
   * in rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the plain view fields, this holds a nested binding: views inside the included banner
   * layout are reached through it rather than directly from this class.
   */
  @NonNull
  public final BannerReservationInfoBinding bannerReservationInfo;

  @NonNull
  public final ButtonMainMediumBinding btnAction;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final ConstraintLayout constraintLayoutInfo;

  @NonNull
  public final ConstraintLayout constraintLayoutReservationInfo;

  /**
   * Also a nested binding, built in bind from the view found under R.id.itemAssignedDriver.
   */
  @NonNull
  public final ItemReservationAssignedDriverBinding itemAssignedDriver;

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
  public final ConstraintLayout llBtn;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llItemPaymentInfo;

  @NonNull
  public final LinearLayout llPaymentInfo;

  @NonNull
  public final ConstraintLayout parentConstraintLayout;

  @NonNull
  public final ConstraintLayout paymentInfoConstraintLayout;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so it always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Only the list view is held here; its adapter and items are set elsewhere.
   */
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

  /**
   * Called only at the end of bind, after all lookups and the root cast have succeeded; it just
   * stores the references it is given.
   */
  private FragmentReservationSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerReservationInfoBinding bannerReservationInfo,
      @NonNull ButtonMainMediumBinding btnAction, @NonNull ConstraintLayout clTopBar,
      @NonNull ConstraintLayout constraintLayoutInfo,
      @NonNull ConstraintLayout constraintLayoutReservationInfo,
      @NonNull ItemReservationAssignedDriverBinding itemAssignedDriver,
      @NonNull IncludePaymentInfoBinding itemPaymentInfo,
      @NonNull ConstraintLayout itemTripInfoDetail, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivDot, @NonNull AppCompatImageView ivDotCancelled,
      @NonNull AppCompatImageView ivEndItemTripInfoDetail, @NonNull ConstraintLayout llBtn,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llItemPaymentInfo,
      @NonNull LinearLayout llPaymentInfo, @NonNull ConstraintLayout parentConstraintLayout,
      @NonNull ConstraintLayout paymentInfoConstraintLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rvRoute,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvHour,
      @NonNull PoTextView tvPaymentInfo, @NonNull PoTextView tvRoute,
      @NonNull PoTextView tvTerms, @NonNull PoTextView tvTitle,
      @NonNull PoTextView tvTripInfo, @NonNull AppCompatTextView tvVehicleType) {
    this.rootView = rootView;
    this.bannerReservationInfo = bannerReservationInfo;
    this.btnAction = btnAction;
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
    this.llBtn = llBtn;
    this.llInfo = llInfo;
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
    // Returns the root that was passed to bind, whether it came from inflate or from an existing
    // view.
    return rootView;
  }

  @NonNull
  public static FragmentReservationSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed, but with attach set to false, so LayoutInflater can build layout
    // params from the parent while the actual attaching is left to the lines below.
    View root = inflater.inflate(R.layout.fragment_reservation_summary, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException; the tree is added before bind runs, so a missing view throws after the
    // root is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the freshly inflated root means the same ID checks apply whether callers inflate
    // here or call bind on a view they inflated themselves.
    return bind(root);
  }

  @NonNull
  public static FragmentReservationSummaryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it; only a
    // normal return leaves the method without throwing.
    missingId: {
      // Each lookup first stores its ID in id, so after a break id names exactly the view that was
      // not found and the checks stop at the first absence.
      id = R.id.bannerReservationInfo;
      View bannerReservationInfo = ViewBindings.findChildViewById(rootView, id);
      if (bannerReservationInfo == null) {
        break missingId;
      }
      // The included layout's root view is wrapped in its own binding type, so its inner views are
      // checked and exposed as a group.
      BannerReservationInfoBinding binding_bannerReservationInfo = BannerReservationInfoBinding.bind(bannerReservationInfo);

      id = R.id.btnAction;
      View btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }
      ButtonMainMediumBinding binding_btnAction = ButtonMainMediumBinding.bind(btnAction);

      id = R.id.clTopBar;
      // The lookup is generic and returns whatever type the assignment asks for; if the view with
      // this ID is some other class, a ClassCastException is thrown here rather than the
      // missing-view error.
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
      ItemReservationAssignedDriverBinding binding_itemAssignedDriver = ItemReservationAssignedDriverBinding.bind(itemAssignedDriver);

      id = R.id.itemPaymentInfo;
      View itemPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentInfo == null) {
        break missingId;
      }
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

      id = R.id.llBtn;
      ConstraintLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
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

      // The root is cast, not searched for; if the layout's root is not a ConstraintLayout this
      // throws a ClassCastException that the missingId handling does not report.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rvRoute;
      RecyclerView rvRoute = ViewBindings.findChildViewById(rootView, id);
      if (rvRoute == null) {
        break missingId;
      }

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

      id = R.id.tvVehicleType;
      AppCompatTextView tvVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleType == null) {
        break missingId;
      }

      // Reached only after the last lookup, so every constructor argument is non-null; the root is
      // cast again for the private rootView field.
      return new FragmentReservationSummaryBinding((ConstraintLayout) rootView,
          binding_bannerReservationInfo, binding_btnAction, clTopBar, constraintLayoutInfo,
          constraintLayoutReservationInfo, binding_itemAssignedDriver, binding_itemPaymentInfo,
          itemTripInfoDetail, ivBack, ivDot, ivDotCancelled, ivEndItemTripInfoDetail, llBtn, llInfo,
          llItemPaymentInfo, llPaymentInfo, parentConstraintLayout, paymentInfoConstraintLayout,
          rootLayout, rvRoute, tvDate, tvHour, tvPaymentInfo, tvRoute, tvTerms, tvTitle, tvTripInfo,
          tvVehicleType);
    }
    // Turns the failed ID back into its resource name; for example, if ivDot is absent, id still
    // holds R.id.ivDot and the message ends with a name of the form package:id/ivDot.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, not as a
    // null return, so callers never get a half-bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
