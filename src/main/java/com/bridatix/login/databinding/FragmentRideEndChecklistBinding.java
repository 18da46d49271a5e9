/*
 * Binds the ride-end checklist layout: a ConstraintLayout root with a close button, a next button,
 * two check boxes, a Lottie animation view, a title, and an included button that gets its own
 * nested binding. inflate builds the view tree and hands it to bind. bind resolves each child in a
 * fixed order, stops at the first missing id with a NullPointerException naming it, and only then
 * builds the immutable binding. Callers reach the nested button's inner views through btnApply
 * instead of looking them up again.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;
import com.bridatix.resource.databinding.ButtonRectangleSecondarySmallBinding;

public final class FragmentRideEndChecklistBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView_;

   /**
    * A nested binding rather than a plain view: it wraps the included button's root and exposes
    * the views inside it.
    */
   @NonNull
   public final ButtonRectangleSecondarySmallBinding btnApply;

   @NonNull
   public final ImageButton btnClose;

   @NonNull
   public final LinearLayout btnNext;

   @NonNull
   public final CheckBox cbCeza;

   @NonNull
   public final CheckBox cbPark;

   @NonNull
   public final LottieAnimationView imgParking;

   /**
    * The same object as getRoot(); bind passes the cast root for both this field and rootView_.
    */
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final PoTextView tvTitle;

   private FragmentRideEndChecklistBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonRectangleSecondarySmallBinding btnApply, @NonNull ImageButton btnClose, @NonNull LinearLayout btnNext,
   @NonNull CheckBox cbCeza, @NonNull CheckBox cbPark, @NonNull LottieAnimationView imgParking, @NonNull ConstraintLayout rootView2, @NonNull PoTextView tvTitle) {
      this.rootView_ = rootView;
      this.btnApply = btnApply;
      this.btnClose = btnClose;
      this.btnNext = btnNext;
      this.cbCeza = cbCeza;
      this.cbPark = cbPark;
      this.imgParking = imgParking;
      this.rootView = rootView2;
      this.tvTitle = tvTitle;
   }

   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView_;
   }

   @NonNull
   public static FragmentRideEndChecklistBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static FragmentRideEndChecklistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false, so the inflated root comes back rather than parent; any attaching
      // is done by addView below, which needs a non-null parent when attachToParent is true.
      View root = inflater.inflate(R.layout.fragment_ride_end_checklist, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static FragmentRideEndChecklistBinding bind(@NonNull View rootView) {
      // Each required child is looked up in turn; the first missing one is reported by resource name.
      int id;
      missingId: {
         id = R.id.btnApply;
         // The include is found by its id in this layout, and its view is then handed to the
         // nested binding's bind.
         View btnApplyView = ViewBindings.findChildViewById(rootView, id);
         if (btnApplyView == null) {
            break missingId;
         }
         // The nested bind runs before the next lookup, so any exception it throws for its own
         // missing views propagates from here and ends this bind early.
         ButtonRectangleSecondarySmallBinding btnApply = ButtonRectangleSecondarySmallBinding.bind(btnApplyView);

         id = R.id.btnClose;
         ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
         if (btnClose == null) {
            break missingId;
         }

         id = R.id.btnNext;
         LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
         if (btnNext == null) {
            break missingId;
         }

         id = R.id.cbCeza;
         CheckBox cbCeza = ViewBindings.findChildViewById(rootView, id);
         if (cbCeza == null) {
            break missingId;
         }

         id = R.id.cbPark;
         CheckBox cbPark = ViewBindings.findChildViewById(rootView, id);
         if (cbPark == null) {
            break missingId;
         }

         id = R.id.imgParking;
         LottieAnimationView imgParking = ViewBindings.findChildViewById(rootView, id);
         if (imgParking == null) {
            break missingId;
         }

         // The root is cast before tvTitle is checked, so a root that is not a ConstraintLayout
         // fails with ClassCastException even when tvTitle would also be missing.
         ConstraintLayout rootView_ = (ConstraintLayout) rootView;

         id = R.id.tvTitle;
         PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvTitle == null) {
            break missingId;
         }

         // rootView_ fills both the private root and the public rootView parameter, in the
         // constructor's parameter order.
         return new FragmentRideEndChecklistBinding(rootView_, btnApply, btnClose, btnNext, cbCeza, cbPark, imgParking, rootView_, tvTitle);
      }

      // id holds the last id assigned before the break. For example, a missing cbPark yields a
      // message naming the cbPark id resource.
      String missingName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingName));
   }
}
