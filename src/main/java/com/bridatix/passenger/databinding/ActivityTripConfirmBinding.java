/*
 * Holds typed references to the views of R.layout.activity_trip_confirm, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up each required child by ID in a fixed order and wraps the included searchDriverLayer
 * view in its own IncLookingForDriverBinding. It then hands everything to the private constructor,
 * and the first missing ID aborts the whole bind with a NullPointerException naming that ID.
 */
package com.bridatix.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.common.helpers.LockableButton;
import com.bridatix.commonui.components.poeditorcomponents.PoButton;
import com.bridatix.commonui.components.poeditorcomponents.PoEditText;
import com.bridatix.commonui.components.poeditorcomponents.PoTextView;
import com.bridatix.passenger.R;
import com.bridatix.passenger.components.PriceSelector;

public final class ActivityTripConfirmBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the passed view to FrameLayout, so the
   * layout's top element must be a FrameLayout or a subclass of it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PoButton addPromotionCodeSuffix;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final CardView btnBack;

  @NonNull
  public final LockableButton btnLetsGo;

  @NonNull
  public final LinearLayout campaignCodeContainer;

  @NonNull
  public final PoEditText campaignCodeEt;

  @NonNull
  public final ConstraintLayout campaignCodeEtContainer;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final ImageView imSuccess;

  @NonNull
  public final LinearLayout invalidCampaignCodeContainer;

  @NonNull
  public final PoTextView invalidCampaignCodeText;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final PriceSelector priceSelector;

  @NonNull
  public final TextView promocodeValidated;

  @NonNull
  public final PoTextView removeCampaignCode;

  /**
   * This is not a view but the binding of the layout included under R.id.searchDriverLayer; that
   * layout's own views are reached through it.
   */
  @NonNull
  public final IncLookingForDriverBinding searchDriverLayer;

  @NonNull
  public final CardView swipeContainer;

  @NonNull
  public final TextView tex;

  @NonNull
  public final TextView tvTaxiPriceRange;

  @NonNull
  public final PoTextView tvYourOffer;

  @NonNull
  public final ConstraintLayout validatedCampaignCodeContainer;

  @NonNull
  public final RecyclerView vehicleCardList;

  /**
   * Private, so instances come only from bind, and only after every argument has been found. Each
   * public field is final and assigned exactly once here.
   */
  private ActivityTripConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull PoButton addPromotionCodeSuffix, @NonNull LinearLayout bottomContainer,
      @NonNull CardView btnBack, @NonNull LockableButton btnLetsGo,
      @NonNull LinearLayout campaignCodeContainer, @NonNull PoEditText campaignCodeEt,
      @NonNull ConstraintLayout campaignCodeEtContainer, @NonNull LinearLayout divider,
      @NonNull ImageView imSuccess, @NonNull LinearLayout invalidCampaignCodeContainer,
      @NonNull PoTextView invalidCampaignCodeText, @NonNull FrameLayout map,
      @NonNull PriceSelector priceSelector, @NonNull TextView promocodeValidated,
      @NonNull PoTextView removeCampaignCode, @NonNull IncLookingForDriverBinding searchDriverLayer,
      @NonNull CardView swipeContainer, @NonNull TextView tex, @NonNull TextView tvTaxiPriceRange,
      @NonNull PoTextView tvYourOffer, @NonNull ConstraintLayout validatedCampaignCodeContainer,
      @NonNull RecyclerView vehicleCardList) {
    this.rootView = rootView;
    this.addPromotionCodeSuffix = addPromotionCodeSuffix;
    this.bottomContainer = bottomContainer;
    this.btnBack = btnBack;
    this.btnLetsGo = btnLetsGo;
    this.campaignCodeContainer = campaignCodeContainer;
    this.campaignCodeEt = campaignCodeEt;
    this.campaignCodeEtContainer = campaignCodeEtContainer;
    this.divider = divider;
    this.imSuccess = imSuccess;
    this.invalidCampaignCodeContainer = invalidCampaignCodeContainer;
    this.invalidCampaignCodeText = invalidCampaignCodeText;
    this.map = map;
    this.priceSelector = priceSelector;
    this.promocodeValidated = promocodeValidated;
    this.removeCampaignCode = removeCampaignCode;
    this.searchDriverLayer = searchDriverLayer;
    this.swipeContainer = swipeContainer;
    this.tex = tex;
    this.tvTaxiPriceRange = tvTaxiPriceRange;
    this.tvYourOffer = tvYourOffer;
    this.validatedCampaignCodeContainer = validatedCampaignCodeContainer;
    this.vehicleCardList = vehicleCardList;
  }

  /**
   * Returns the same object that was passed to bind, typed as FrameLayout rather than plain View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_* attributes are not turned into LayoutParams of any
   * container.
   */
  @NonNull
  public static ActivityTripConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the parent only supplies LayoutParams. Attaching is done separately
    // below, so bind receives the layout's own root; the inflater would return the parent instead
    // if it attached the view itself.
    View root = inflater.inflate(R.layout.activity_trip_confirm, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripConfirmBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that when a break leaves the labeled block it still holds the ID
    // of the view that was not found.
    int id;
    // Each break jumps past the return to the error path below. The block returns only when all 22
    // lookups succeed.
    missingId: {
      id = R.id.addPromotionCodeSuffix;
      // The generic lookup result is cast to the declared type on assignment. A view with this ID
      // but of a different class therefore throws ClassCastException here rather than taking the
      // missing-ID path.
      PoButton addPromotionCodeSuffix = ViewBindings.findChildViewById(rootView, id);
      if (addPromotionCodeSuffix == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btnBack;
      CardView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnLetsGo;
      LockableButton btnLetsGo = ViewBindings.findChildViewById(rootView, id);
      if (btnLetsGo == null) {
        break missingId;
      }

      id = R.id.campaignCodeContainer;
      LinearLayout campaignCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (campaignCodeContainer == null) {
        break missingId;
      }

      id = R.id.campaignCodeEt;
      PoEditText campaignCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (campaignCodeEt == null) {
        break missingId;
      }

      id = R.id.campaignCodeEtContainer;
      ConstraintLayout campaignCodeEtContainer = ViewBindings.findChildViewById(rootView, id);
      if (campaignCodeEtContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imSuccess;
      ImageView imSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imSuccess == null) {
        break missingId;
      }

      id = R.id.invalidCampaignCodeContainer;
      LinearLayout invalidCampaignCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (invalidCampaignCodeContainer == null) {
        break missingId;
      }

      id = R.id.invalidCampaignCodeText;
      PoTextView invalidCampaignCodeText = ViewBindings.findChildViewById(rootView, id);
      if (invalidCampaignCodeText == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.priceSelector;
      PriceSelector priceSelector = ViewBindings.findChildViewById(rootView, id);
      if (priceSelector == null) {
        break missingId;
      }

      id = R.id.promocodeValidated;
      TextView promocodeValidated = ViewBindings.findChildViewById(rootView, id);
      if (promocodeValidated == null) {
        break missingId;
      }

      id = R.id.removeCampaignCode;
      PoTextView removeCampaignCode = ViewBindings.findChildViewById(rootView, id);
      if (removeCampaignCode == null) {
        break missingId;
      }

      id = R.id.searchDriverLayer;
      // Fetched as a plain View because the ID marks an included layout; this step checks only
      // that the include is present.
      View searchDriverLayer = ViewBindings.findChildViewById(rootView, id);
      if (searchDriverLayer == null) {
        break missingId;
      }
      // Binding the include checks that layout's own required children. Any exception it throws
      // propagates out of this bind before the remaining IDs are checked.
      IncLookingForDriverBinding binding_searchDriverLayer = IncLookingForDriverBinding.bind(searchDriverLayer);

      // The resource ID is swipe_container while the field is swipeContainer, so renaming either
      // side does not rename the other.
      id = R.id.swipe_container;
      CardView swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tex;
      TextView tex = ViewBindings.findChildViewById(rootView, id);
      if (tex == null) {
        break missingId;
      }

      id = R.id.tvTaxiPriceRange;
      TextView tvTaxiPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxiPriceRange == null) {
        break missingId;
      }

      id = R.id.tvYourOffer;
      PoTextView tvYourOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvYourOffer == null) {
        break missingId;
      }

      id = R.id.validatedCampaignCodeContainer;
      ConstraintLayout validatedCampaignCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (validatedCampaignCodeContainer == null) {
        break missingId;
      }

      id = R.id.vehicleCardList;
      RecyclerView vehicleCardList = ViewBindings.findChildViewById(rootView, id);
      if (vehicleCardList == null) {
        break missingId;
      }

      // The root is cast, not looked up. A layout whose top element is not a FrameLayout therefore
      // fails here with ClassCastException, but only after all 22 child lookups have passed.
      return new ActivityTripConfirmBinding((FrameLayout) rootView, addPromotionCodeSuffix,
          bottomContainer, btnBack, btnLetsGo, campaignCodeContainer, campaignCodeEt,
          campaignCodeEtContainer, divider, imSuccess, invalidCampaignCodeContainer,
          invalidCampaignCodeText, map, priceSelector, promocodeValidated, removeCampaignCode,
          binding_searchDriverLayer, swipeContainer, tex, tvTaxiPriceRange, tvYourOffer,
          validatedCampaignCodeContainer, vehicleCardList);
    }
    // Turns the numeric ID left by the last assignment into its resource name. For example, if
    // every view up to tvTaxiPriceRange exists but tvYourOffer does not, the name ends in
    // :id/tvYourOffer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported. A later missing view surfaces only
    // once the earlier one is present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
