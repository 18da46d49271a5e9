/*
 * Holds typed references to every required view of the active-trip layout, so callers reach them
 * without repeated lookups. Both inflate overloads read the layout and pass its root to bind. bind
 * finds each child by id in a fixed order, wraps the six included sub-layouts in their own binding
 * objects, and hands everything to the private constructor. If any required id is absent, bind
 * throws naming the first one it misses, so a returned instance never has a null field. The root
 * view must be a ConstraintLayout, because bind casts it to that type.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.common.helpers.LockableButton;
import com.bridatix.commonui.components.draggable.DraggableCardView;
import com.bridatix.commonui.components.poeditorcomponents.PoTextView;
import com.bridatix.passenger.R;

public final class ActivityActiveTripBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; it is private and reached only through getRoot, which returns
   * it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the included app bar view, not the view itself; that sub-layout's
   * children are reached through this object.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final DraggableCardView bottomDragContainer;

  @NonNull
  public final LockableButton btnChangeAddressPoint;

  @NonNull
  public final CardView btnSafetyToolKit;

  @NonNull
  public final CardView btnTrafficObstruction;

  @NonNull
  public final AppCompatImageView callIcon;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final AppCompatTextView destinationPoint;

  @NonNull
  public final AppCompatTextView discountedPrice;

  @NonNull
  public final AppCompatTextView driverCar;

  @NonNull
  public final CardView driverInfoCard;

  @NonNull
  public final LinearLayout driverInfoLayout;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final AppCompatTextView driverScore;

  @NonNull
  public final LinearLayout estimatedArrivalCell;

  @NonNull
  public final AppCompatTextView estimatedArrivalTime;

  @NonNull
  public final AppCompatTextView estimatedDistance;

  @NonNull
  public final AppCompatTextView estimatedPrice;

  /**
   * The three extra stop fields share one binding type, but each wraps a distinct view found by
   * its own id, so changing one does not touch the others.
   */
  @NonNull
  public final ExtraStopViewBinding extraStopView1;

  @NonNull
  public final ExtraStopViewBinding extraStopView2;

  @NonNull
  public final ExtraStopViewBinding extraStopView3;

  @NonNull
  public final LinearLayout extraStopsContainer;

  @NonNull
  public final PoTextView ibanBar;

  @NonNull
  public final ImageView icStarDriverScore;

  @NonNull
  public final ConstraintLayout iconsLayout;

  @NonNull
  public final AppCompatImageView ivDestPoint;

  @NonNull
  public final AppCompatImageView ivFocusMyLocation;

  @NonNull
  public final ConstraintLayout llestimated;

  @NonNull
  public final FrameLayout map;

  /**
   * Like appBar, this and obstructionLayout hold bindings made from included views, so their type
   * differs from the raw View that bind found.
   */
  @NonNull
  public final MessageBadgeLayoutBinding messageLayout;

  @NonNull
  public final TrafficNoticeLayoutBinding obstructionLayout;

  @NonNull
  public final PoTextView poFirstCampaignDesc;

  @NonNull
  public final TextView tvEnd;

  /**
   * Private, so bind is the one way to get an instance within this class; it stores the arguments
   * as given and performs no checks, relying on bind having rejected any missing view.
   */
  private ActivityActiveTripBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull LinearLayout bottomContainer, @NonNull DraggableCardView bottomDragContainer,
      @NonNull LockableButton btnChangeAddressPoint, @NonNull CardView btnSafetyToolKit,
      @NonNull CardView btnTrafficObstruction, @NonNull AppCompatImageView callIcon,
      @NonNull CardView cardView2, @NonNull AppCompatTextView destinationPoint,
      @NonNull AppCompatTextView discountedPrice, @NonNull AppCompatTextView driverCar,
      @NonNull CardView driverInfoCard, @NonNull LinearLayout driverInfoLayout,
      @NonNull TextView driverName, @NonNull AppCompatTextView driverScore,
      @NonNull LinearLayout estimatedArrivalCell,
      @NonNull AppCompatTextView estimatedArrivalTime,
      @NonNull AppCompatTextView estimatedDistance, @NonNull AppCompatTextView estimatedPrice,
      @NonNull ExtraStopViewBinding extraStopView1, @NonNull ExtraStopViewBinding extraStopView2,
      @NonNull ExtraStopViewBinding extraStopView3, @NonNull LinearLayout extraStopsContainer,
      @NonNull PoTextView ibanBar, @NonNull ImageView icStarDriverScore,
      @NonNull ConstraintLayout iconsLayout, @NonNull AppCompatImageView ivDestPoint,
      @NonNull AppCompatImageView ivFocusMyLocation, @NonNull ConstraintLayout llestimated,
      @NonNull FrameLayout map, @NonNull MessageBadgeLayoutBinding messageLayout,
      @NonNull TrafficNoticeLayoutBinding obstructionLayout,
      @NonNull PoTextView poFirstCampaignDesc, @NonNull TextView tvEnd) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomContainer = bottomContainer;
    this.bottomDragContainer = bottomDragContainer;
    this.btnChangeAddressPoint = btnChangeAddressPoint;
    this.btnSafetyToolKit = btnSafetyToolKit;
    this.btnTrafficObstruction = btnTrafficObstruction;
    this.callIcon = callIcon;
    this.cardView2 = cardView2;
    this.destinationPoint = destinationPoint;
    this.discountedPrice = discountedPrice;
    this.driverCar = driverCar;
    this.driverInfoCard = driverInfoCard;
    this.driverInfoLayout = driverInfoLayout;
    this.driverName = driverName;
    this.driverScore = driverScore;
    this.estimatedArrivalCell = estimatedArrivalCell;
    this.estimatedArrivalTime = estimatedArrivalTime;
    this.estimatedDistance = estimatedDistance;
    this.estimatedPrice = estimatedPrice;
    this.extraStopView1 = extraStopView1;
    this.extraStopView2 = extraStopView2;
    this.extraStopView3 = extraStopView3;
    this.extraStopsContainer = extraStopsContainer;
    this.ibanBar = ibanBar;
    this.icStarDriverScore = icStarDriverScore;
    this.iconsLayout = iconsLayout;
    this.ivDestPoint = ivDestPoint;
    this.ivFocusMyLocation = ivFocusMyLocation;
    this.llestimated = llestimated;
    this.map = map;
    this.messageLayout = messageLayout;
    this.obstructionLayout = obstructionLayout;
    this.poFirstCampaignDesc = poFirstCampaignDesc;
    this.tvEnd = tvEnd;
  }

  /**
   * Satisfies ViewBinding with the narrower ConstraintLayout return type, handing back the same
   * root that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached until
   * the caller adds it, for example through getRoot.
   */
  @NonNull
  public static ActivityActiveTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and then adds the root itself when attachToParent is true; passing
   * parent to inflate still lets it build layout params for the root. A true attachToParent needs
   * a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityActiveTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_active_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree, so a layout missing any required id fails here rather
    // than later.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and stops at the first absent one. Each lookup
   * result is assigned to a typed local, so a view of a different class under a known id raises
   * ClassCastException instead of being skipped. The final cast of rootView does the same for a
   * non-ConstraintLayout root.
   */
  @NonNull
  public static ActivityActiveTripBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is overwritten before each lookup, so when a break leaves the block it still holds the id
    // that failed. For example, if bottomContainer is absent, bind never reaches
    // bottomDragContainer and id stays R.id.bottomContainer.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Wrapped at once in AppBarBinding, so the constructor receives that binding rather than the
      // raw View.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottomDragContainer;
      DraggableCardView bottomDragContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomDragContainer == null) {
        break missingId;
      }

      id = R.id.btnChangeAddressPoint;
      LockableButton btnChangeAddressPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeAddressPoint == null) {
        break missingId;
      }

      id = R.id.btnSafetyToolKit;
      CardView btnSafetyToolKit = ViewBindings.findChildViewById(rootView, id);
      if (btnSafetyToolKit == null) {
        break missingId;
      }

      id = R.id.btnTrafficObstruction;
      CardView btnTrafficObstruction = ViewBindings.findChildViewById(rootView, id);
      if (btnTrafficObstruction == null) {
        break missingId;
      }

      id = R.id.callIcon;
      AppCompatImageView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.destinationPoint;
      AppCompatTextView destinationPoint = ViewBindings.findChildViewById(rootView, id);
      if (destinationPoint == null) {
        break missingId;
      }

      id = R.id.discountedPrice;
      AppCompatTextView discountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountedPrice == null) {
        break missingId;
      }

      id = R.id.driverCar;
      AppCompatTextView driverCar = ViewBindings.findChildViewById(rootView, id);
      if (driverCar == null) {
        break missingId;
      }

      id = R.id.driverInfoCard;
      CardView driverInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (driverInfoCard == null) {
        break missingId;
      }

      id = R.id.driverInfoLayout;
      LinearLayout driverInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverInfoLayout == null) {
        break missingId;
      }

      id = R.id.driverName;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.driverScore;
      AppCompatTextView driverScore = ViewBindings.findChildViewById(rootView, id);
      if (driverScore == null) {
        break missingId;
      }

      id = R.id.estimatedArrivalCell;
      LinearLayout estimatedArrivalCell = ViewBindings.findChildViewById(rootView, id);
      if (estimatedArrivalCell == null) {
        break missingId;
      }

      id = R.id.estimatedArrivalTime;
      AppCompatTextView estimatedArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (estimatedArrivalTime == null) {
        break missingId;
      }

      id = R.id.estimatedDistance;
      AppCompatTextView estimatedDistance = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDistance == null) {
        break missingId;
      }

      id = R.id.estimatedPrice;
      AppCompatTextView estimatedPrice = ViewBindings.findChildViewById(rootView, id);
      if (estimatedPrice == null) {
        break missingId;
      }

      id = R.id.extraStopView1;
      View extraStopView1 = ViewBindings.findChildViewById(rootView, id);
      if (extraStopView1 == null) {
        break missingId;
      }
      // Each extra stop view is bound separately after its own null check; a missing
      // extraStopView2 stops bind even if extraStopView1 was already wrapped.
      ExtraStopViewBinding binding_extraStopView1 = ExtraStopViewBinding.bind(extraStopView1);

      id = R.id.extraStopView2;
      View extraStopView2 = ViewBindings.findChildViewById(rootView, id);
      if (extraStopView2 == null) {
        break missingId;
      }
      ExtraStopViewBinding binding_extraStopView2 = ExtraStopViewBinding.bind(extraStopView2);

      id = R.id.extraStopView3;
      View extraStopView3 = ViewBindings.findChildViewById(rootView, id);
      if (extraStopView3 == null) {
        break missingId;
      }
      ExtraStopViewBinding binding_extraStopView3 = ExtraStopViewBinding.bind(extraStopView3);

      id = R.id.extraStopsContainer;
      LinearLayout extraStopsContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraStopsContainer == null) {
        break missingId;
      }

      id = R.id.ibanBar;
      PoTextView ibanBar = ViewBindings.findChildViewById(rootView, id);
      if (ibanBar == null) {
        break missingId;
      }

      // The field is icStarDriverScore but the lookup uses the id ic_star_driver_score; only the
      // id decides which view is found.
      id = R.id.ic_star_driver_score;
      ImageView icStarDriverScore = ViewBindings.findChildViewById(rootView, id);
      if (icStarDriverScore == null) {
        break missingId;
      }

      id = R.id.iconsLayout;
      ConstraintLayout iconsLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconsLayout == null) {
        break missingId;
      }

      id = R.id.ivDestPoint;
      AppCompatImageView ivDestPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivDestPoint == null) {
        break missingId;
      }

      id = R.id.ivFocusMyLocation;
      AppCompatImageView ivFocusMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivFocusMyLocation == null) {
        break missingId;
      }

      id = R.id.llestimated;
      ConstraintLayout llestimated = ViewBindings.findChildViewById(rootView, id);
      if (llestimated == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      View messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }
      // Converted to MessageBadgeLayoutBinding before the next lookup, matching the field's type.
      MessageBadgeLayoutBinding binding_messageLayout = MessageBadgeLayoutBinding.bind(messageLayout);

      id = R.id.obstructionLayout;
      View obstructionLayout = ViewBindings.findChildViewById(rootView, id);
      if (obstructionLayout == null) {
        break missingId;
      }
      // Same pattern as messageLayout: the field keeps the TrafficNoticeLayoutBinding, not the
      // View found by id.
      TrafficNoticeLayoutBinding binding_obstructionLayout = TrafficNoticeLayoutBinding.bind(obstructionLayout);

      id = R.id.poFirstCampaignDesc;
      PoTextView poFirstCampaignDesc = ViewBindings.findChildViewById(rootView, id);
      if (poFirstCampaignDesc == null) {
        break missingId;
      }

      // Looked up by tv_end while the field is tvEnd; renaming the field does not change the id
      // used.
      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter list, since many parameters share a type and a swapped pair would compile but
      // store the wrong view.
      return new ActivityActiveTripBinding((ConstraintLayout) rootView, binding_appBar,
          bottomContainer, bottomDragContainer, btnChangeAddressPoint, btnSafetyToolKit,
          btnTrafficObstruction, callIcon, cardView2, destinationPoint, discountedPrice, driverCar,
          driverInfoCard, driverInfoLayout, driverName, driverScore, estimatedArrivalCell,
          estimatedArrivalTime, estimatedDistance, estimatedPrice, binding_extraStopView1,
          binding_extraStopView2, binding_extraStopView3, extraStopsContainer, ibanBar,
          icStarDriverScore, iconsLayout, ivDestPoint, ivFocusMyLocation, llestimated, map,
          binding_messageLayout, binding_obstructionLayout, poFirstCampaignDesc, tvEnd);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, so a
    // missing bottomContainer yields a message ending in "id/bottomContainer".
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so no instance with a null field ever exists for later code to trip on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
