/*
 * Binds the started-ride layout. Six of its thirteen children are included sub-layouts, each
 * wrapped in its own nested binding, and seven are plain views. Inflating builds the tree and
 * passes its root to bind. bind looks up each child in a fixed order, wraps includes as soon as
 * they are found, and returns an instance only if nothing was missing; otherwise it throws a
 * NullPointerException naming the missing id. Unlike the other bindings here, the root is kept
 * only in a private field and is reached through getRoot.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;
import com.bridatix.resource.databinding.ButtonRectanglePrimarySmallBinding;
import com.bridatix.resource.databinding.ButtonRectangleSecondarySmallBinding;

public final class FragmentRideStartedBinding implements ViewBinding {
   /**
    * The only reference to the layout root; this binding has no public root alias.
    */
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * appliedCoupon and claimableCampaign share a binding type but wrap two different included
    * views, so each holds its own child references.
    */
   @NonNull
   public final IncludeRiderAppliedCouponItemBinding appliedCoupon;

   @NonNull
   public final ButtonRectangleSecondarySmallBinding btnOpenBag;

   @NonNull
   public final ButtonRectanglePrimarySmallBinding btnRideEnd;

   @NonNull
   public final LinearLayout btnRideEndLayout;

   @NonNull
   public final IncludeRiderAppliedCouponItemBinding claimableCampaign;

   @NonNull
   public final LinearLayout llAppliedCoupon;

   @NonNull
   public final LinearLayout llBtnLayout;

   @NonNull
   public final LinearLayout llClaimableCampaign;

   /**
    * Typed as FrameLayout despite the ll prefix; bind's lookup must match this type.
    */
   @NonNull
   public final FrameLayout llPayment;

   @NonNull
   public final LinearLayout llVehicleInfo;

   /**
    * Wraps the included payment row; its inner views are reached through this binding rather than
    * by new lookups.
    */
   @NonNull
   public final ItemCardListRowBinding paymentLayout;

   @NonNull
   public final TextView tvTime;

   @NonNull
   public final LayoutCustomerVehicleInfoBinding vehicleInfoLayout;

   private FragmentRideStartedBinding(@NonNull ConstraintLayout rootView, @NonNull IncludeRiderAppliedCouponItemBinding appliedCoupon, @NonNull ButtonRectangleSecondarySmallBinding btnOpenBag,
   @NonNull ButtonRectanglePrimarySmallBinding btnRideEnd, @NonNull LinearLayout btnRideEndLayout, @NonNull IncludeRiderAppliedCouponItemBinding claimableCampaign, @NonNull LinearLayout llAppliedCoupon,
   @NonNull LinearLayout llBtnLayout, @NonNull LinearLayout llClaimableCampaign, @NonNull FrameLayout llPayment, @NonNull LinearLayout llVehicleInfo, @NonNull ItemCardListRowBinding paymentLayout,
   @NonNull TextView tvTime, @NonNull LayoutCustomerVehicleInfoBinding vehicleInfoLayout) {
      this.rootView = rootView;
      this.appliedCoupon = appliedCoupon;
      this.btnOpenBag = btnOpenBag;
      this.btnRideEnd = btnRideEnd;
      this.btnRideEndLayout = btnRideEndLayout;
      this.claimableCampaign = claimableCampaign;
      this.llAppliedCoupon = llAppliedCoupon;
      this.llBtnLayout = llBtnLayout;
      this.llClaimableCampaign = llClaimableCampaign;
      this.llPayment = llPayment;
      this.llVehicleInfo = llVehicleInfo;
      this.paymentLayout = paymentLayout;
      this.tvTime = tvTime;
      this.vehicleInfoLayout = vehicleInfoLayout;
   }

   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static FragmentRideStartedBinding inflate(@NonNull LayoutInflater inflater) {
      // A null parent with no attach means the root's layout attributes are not applied until the
      // caller attaches the view.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static FragmentRideStartedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false, so bind receives the inflated root instead of parent.
      // attachToParent true with a null parent makes addView throw a NullPointerException.
      View root = inflater.inflate(R.layout.fragment_ride_started, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static FragmentRideStartedBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; the first missing one is reported by resource name.
      int id;
      // Included views are looked up as plain View and then wrapped. A null at any step breaks out
      // with id still set to the failing lookup.
      missingId: {
         id = R.id.appliedCoupon;
         View appliedCouponView = ViewBindings.findChildViewById(rootView, id);
         if (appliedCouponView == null) {
            break missingId;
         }
         // The nested bind is called right after its null check, so an exception from inside the
         // included layout propagates before any later child is checked.
         IncludeRiderAppliedCouponItemBinding appliedCoupon = IncludeRiderAppliedCouponItemBinding.bind(appliedCouponView);

         id = R.id.btnOpenBag;
         View btnOpenBagView = ViewBindings.findChildViewById(rootView, id);
         if (btnOpenBagView == null) {
            break missingId;
         }
         ButtonRectangleSecondarySmallBinding btnOpenBag = ButtonRectangleSecondarySmallBinding.bind(btnOpenBagView);

         id = R.id.btnRideEnd;
         View btnRideEndView = ViewBindings.findChildViewById(rootView, id);
         if (btnRideEndView == null) {
            break missingId;
         }
         ButtonRectanglePrimarySmallBinding btnRideEnd = ButtonRectanglePrimarySmallBinding.bind(btnRideEndView);

         id = R.id.btnRideEndLayout;
         LinearLayout btnRideEndLayout = ViewBindings.findChildViewById(rootView, id);
         if (btnRideEndLayout == null) {
            break missingId;
         }

         id = R.id.claimableCampaign;
         View claimableCampaignView = ViewBindings.findChildViewById(rootView, id);
         if (claimableCampaignView == null) {
            break missingId;
         }
         // Bound separately from appliedCoupon, so the two included items never share child views.
         IncludeRiderAppliedCouponItemBinding claimableCampaign = IncludeRiderAppliedCouponItemBinding.bind(claimableCampaignView);

         id = R.id.llAppliedCoupon;
         LinearLayout llAppliedCoupon = ViewBindings.findChildViewById(rootView, id);
         if (llAppliedCoupon == null) {
            break missingId;
         }

         id = R.id.llBtnLayout;
         LinearLayout llBtnLayout = ViewBindings.findChildViewById(rootView, id);
         if (llBtnLayout == null) {
            break missingId;
         }

         id = R.id.llClaimableCampaign;
         LinearLayout llClaimableCampaign = ViewBindings.findChildViewById(rootView, id);
         if (llClaimableCampaign == null) {
            break missingId;
         }

         id = R.id.llPayment;
         // The returned view is assigned straight to a FrameLayout; a view of another type under
         // this id fails with ClassCastException instead of the missing-view exception.
         FrameLayout llPayment = ViewBindings.findChildViewById(rootView, id);
         if (llPayment == null) {
            break missingId;
         }

         id = R.id.llVehicleInfo;
         LinearLayout llVehicleInfo = ViewBindings.findChildViewById(rootView, id);
         if (llVehicleInfo == null) {
            break missingId;
         }

         id = R.id.paymentLayout;
         View paymentLayoutView = ViewBindings.findChildViewById(rootView, id);
         if (paymentLayoutView == null) {
            break missingId;
         }
         ItemCardListRowBinding paymentLayout = ItemCardListRowBinding.bind(paymentLayoutView);

         id = R.id.tvTime;
         TextView tvTime = ViewBindings.findChildViewById(rootView, id);
         if (tvTime == null) {
            break missingId;
         }

         id = R.id.vehicleInfoLayout;
         View vehicleInfoLayoutView = ViewBindings.findChildViewById(rootView, id);
         if (vehicleInfoLayoutView == null) {
            break missingId;
         }
         // The last include is wrapped only after all twelve earlier children resolved, which puts
         // vehicleInfoLayout last in this binding's order.
         LayoutCustomerVehicleInfoBinding vehicleInfoLayout = LayoutCustomerVehicleInfoBinding.bind(vehicleInfoLayoutView);

         // The root is cast only here, after every lookup has succeeded, so a wrong root type
         // shows up only when all children are present.
         return new FragmentRideStartedBinding((ConstraintLayout) rootView, appliedCoupon, btnOpenBag, btnRideEnd, btnRideEndLayout, claimableCampaign,
               llAppliedCoupon, llBtnLayout, llClaimableCampaign, llPayment, llVehicleInfo, paymentLayout, tvTime, vehicleInfoLayout);
      }

      // For example, if btnRideEndLayout is missing, the earlier includes have already been bound,
      // id is R.id.btnRideEndLayout, and the message names that id.
      String missingName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }
}
