/*
 * Gives typed access to the sixteen named children of the ride details layout and to its
 * ConstraintLayout root, so callers need no repeated id lookups. Both inflate overloads build the
 * view tree from the layout resource and hand its root to bind. bind looks up every child by id,
 * casts the root and calls the private constructor only once all lookups have succeeded. If a
 * child is absent, binding stops with a NullPointerException that names that id, so a returned
 * instance never holds a null field. All fields are final and are set once in the constructor.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class FragmentRideDetailsBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView_;

   /**
    * Public alias of the layout root: bind passes the same cast root for this field and for
    * rootView_, so rootView == getRoot() always holds.
    */
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final ConstraintLayout clCampaign;

   @NonNull
   public final ConstraintLayout clCancel;

   @NonNull
   public final ConstraintLayout clPriceContainer;

   @NonNull
   public final View divider;

   @NonNull
   public final AppCompatImageView ivArrow;

   @NonNull
   public final AppCompatImageView ivCampaignIcon;

   @NonNull
   public final AppCompatImageView ivCancel;

   @NonNull
   public final AppCompatImageView ivCardIcon;

   @NonNull
   public final AppCompatImageView ivClose;

   @NonNull
   public final ConstraintLayout llCardInfo;

   @NonNull
   public final PoTextView tvCampaignText;

   @NonNull
   public final PoTextView tvCancelText;

   @NonNull
   public final AppCompatTextView tvCardName;

   @NonNull
   public final AppCompatTextView tvDiscountedPrice;

   @NonNull
   public final AppCompatTextView tvPrice;

   @NonNull
   public final PoTextView tvTitle;

   /**
    * Private, so the only way to get an instance is through bind, after every lookup has passed
    * its null check.
    */
   private FragmentRideDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootView2, @NonNull ConstraintLayout clCampaign, @NonNull ConstraintLayout clCancel,
   @NonNull ConstraintLayout clPriceContainer, @NonNull View divider, @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivCampaignIcon, @NonNull AppCompatImageView ivCancel,
   @NonNull AppCompatImageView ivCardIcon, @NonNull AppCompatImageView ivClose, @NonNull ConstraintLayout llCardInfo, @NonNull PoTextView tvCampaignText, @NonNull PoTextView tvCancelText,
   @NonNull AppCompatTextView tvCardName, @NonNull AppCompatTextView tvDiscountedPrice, @NonNull AppCompatTextView tvPrice, @NonNull PoTextView tvTitle) {
      this.rootView_ = rootView;
      this.rootView = rootView2;
      this.clCampaign = clCampaign;
      this.clCancel = clCancel;
      this.clPriceContainer = clPriceContainer;
      this.divider = divider;
      this.ivArrow = ivArrow;
      this.ivCampaignIcon = ivCampaignIcon;
      this.ivCancel = ivCancel;
      this.ivCardIcon = ivCardIcon;
      this.ivClose = ivClose;
      this.llCardInfo = llCardInfo;
      this.tvCampaignText = tvCampaignText;
      this.tvCancelText = tvCancelText;
      this.tvCardName = tvCardName;
      this.tvDiscountedPrice = tvDiscountedPrice;
      this.tvPrice = tvPrice;
      this.tvTitle = tvTitle;
   }

   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView_;
   }

   @NonNull
   public static FragmentRideDetailsBinding inflate(@NonNull LayoutInflater inflater) {
      // Passes a null parent and no attach, so the root element's XML layout attributes are not
      // turned into LayoutParams; the caller must set these or attach the view later.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static FragmentRideDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false, so the inflater returns the inflated view itself rather than
      // the parent, and bind gets the layout root. Passing parent still lets the inflater build
      // LayoutParams that fit it.
      View root = inflater.inflate(R.layout.fragment_ride_details, parent, false);
      // Attaching needs a non-null parent; with attachToParent true and parent null, addView
      // throws a NullPointerException.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static FragmentRideDetailsBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; the first missing one is reported by resource name.
      int id;
      // A break skips the return at the end of the block and falls through to the throw below. id
      // is declared outside the block, so it still holds the id whose lookup failed.
      missingId: {
         id = R.id.clCampaign;
         // The search covers descendants of rootView, so each id must be unique in the layout for
         // the right view to be returned.
         ConstraintLayout clCampaign = ViewBindings.findChildViewById(rootView, id);
         if (clCampaign == null) {
            break missingId;
         }

         id = R.id.clCancel;
         ConstraintLayout clCancel = ViewBindings.findChildViewById(rootView, id);
         if (clCancel == null) {
            break missingId;
         }

         id = R.id.clPriceContainer;
         ConstraintLayout clPriceContainer = ViewBindings.findChildViewById(rootView, id);
         if (clPriceContainer == null) {
            break missingId;
         }

         id = R.id.divider;
         View divider = ViewBindings.findChildViewById(rootView, id);
         if (divider == null) {
            break missingId;
         }

         id = R.id.ivArrow;
         AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
         if (ivArrow == null) {
            break missingId;
         }

         id = R.id.ivCampaignIcon;
         AppCompatImageView ivCampaignIcon = ViewBindings.findChildViewById(rootView, id);
         if (ivCampaignIcon == null) {
            break missingId;
         }

         id = R.id.ivCancel;
         AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
         if (ivCancel == null) {
            break missingId;
         }

         id = R.id.ivCardIcon;
         AppCompatImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
         if (ivCardIcon == null) {
            break missingId;
         }

         id = R.id.ivClose;
         AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
         if (ivClose == null) {
            break missingId;
         }

         id = R.id.llCardInfo;
         ConstraintLayout llCardInfo = ViewBindings.findChildViewById(rootView, id);
         if (llCardInfo == null) {
            break missingId;
         }

         // The cast sits in the middle of the chain. If the first ten children are found but the
         // root is not a ConstraintLayout, a ClassCastException is thrown before the text views
         // are checked.
         ConstraintLayout rootView_ = (ConstraintLayout) rootView;

         id = R.id.tvCampaignText;
         PoTextView tvCampaignText = ViewBindings.findChildViewById(rootView, id);
         if (tvCampaignText == null) {
            break missingId;
         }

         id = R.id.tvCancelText;
         PoTextView tvCancelText = ViewBindings.findChildViewById(rootView, id);
         if (tvCancelText == null) {
            break missingId;
         }

         id = R.id.tvCardName;
         AppCompatTextView tvCardName = ViewBindings.findChildViewById(rootView, id);
         if (tvCardName == null) {
            break missingId;
         }

         id = R.id.tvDiscountedPrice;
         AppCompatTextView tvDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
         if (tvDiscountedPrice == null) {
            break missingId;
         }

         id = R.id.tvPrice;
         AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
         if (tvPrice == null) {
            break missingId;
         }

         id = R.id.tvTitle;
         PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvTitle == null) {
            break missingId;
         }

         // rootView_ is passed twice, once for getRoot and once for the public rootView field.
         return new FragmentRideDetailsBinding(rootView_, rootView_, clCampaign, clCancel, clPriceContainer, divider, ivArrow, ivCampaignIcon,
               ivCancel, ivCardIcon, ivClose, llCardInfo, tvCampaignText, tvCancelText, tvCardName, tvDiscountedPrice, tvPrice, tvTitle);
      }

      // Worked example: if clPriceContainer is missing, the break leaves id =
      // R.id.clPriceContainer, and the message ends with the resource name in
      // package:id/clPriceContainer form.
      String missingName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }
}
