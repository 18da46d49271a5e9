/*
 * Gathers typed references to every required widget of the waiting-driver screen layout into one
 * object, so callers reach each view through a field instead of repeated ID lookups. Callers
 * either inflate the layout through one of the two inflate methods, both of which end in bind, or
 * pass an already inflated root straight to bind. bind looks up each required child by ID and
 * wraps included sub-layouts in their own binding classes. It then passes everything to the
 * private constructor, or throws naming the first ID it could not find. All fields are final, so
 * an instance reflects the view tree as it stood when bind ran.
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

/**
 * Instances come only from bind, because the constructor is private; every field is assigned once
 * there and never changes afterwards.
 */
public final class ActivityWaitingDriverBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the root it receives to FrameLayout, so a root of
   * another type fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding rather than a View: AppBarBinding.bind already ran on the view found
   * under R.id.appBar, so its widgets are reached as appBar followed by that binding's own fields.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final DraggableCardView bottomDragContainer;

  /**
   * Like help below, this is typed as LockableButton, so bind fails with ClassCastException if the
   * layout puts a view of another class under this ID.
   */
  @NonNull
  public final LockableButton btnCancel;

  @NonNull
  public final AppCompatImageView callIcon;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView countOfTagTrip;

  @NonNull
  public final CardView cvBottomContainer;

  @NonNull
  public final LinearLayout descriptionCell;

  @NonNull
  public final AppCompatTextView destinationPoint;

  @NonNull
  public final AppCompatTextView discountedPrice;

  @NonNull
  public final AppCompatTextView driverCar;

  @NonNull
  public final AppCompatTextView driverEndPoint;

  @NonNull
  public final LinearLayout driverEndPointCell;

  @NonNull
  public final AppCompatImageView driverEndPointLine;

  @NonNull
  public final CardView driverInfoCard;

  @NonNull
  public final LinearLayout driverInfoLayout;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final AppCompatTextView driverScore;

  @NonNull
  public final AppCompatTextView driverStartPoint;

  @NonNull
  public final LinearLayout driverStartPointCell;

  @NonNull
  public final AppCompatImageView driverStartPointLine;

  @NonNull
  public final LinearLayout estimatedArrivalCell;

  @NonNull
  public final AppCompatTextView estimatedArrivalTime;

  @NonNull
  public final LinearLayout estimatedDriverComingCell;

  @NonNull
  public final AppCompatTextView estimatedDriverComingDuration;

  @NonNull
  public final AppCompatTextView estimatedMilleage;

  @NonNull
  public final AppCompatTextView estimatedPrice;

  /**
   * The three extra-stop slots are bound from three separate IDs, each wrapped in its own
   * ExtraStopViewBinding; all three must exist in the layout even if fewer are used at runtime.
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
  public final LockableButton help;

  @NonNull
  public final ImageView icStarDriverScore;

  @NonNull
  public final ConstraintLayout iconsLayout;

  @NonNull
  public final AppCompatImageView ivDestPoint;

  @NonNull
  public final AppCompatImageView ivDriverDest;

  @NonNull
  public final AppCompatImageView ivDriverStart;

  @NonNull
  public final AppCompatImageView ivFocusMyLocation;

  @NonNull
  public final AppCompatImageView ivShareMyLocation;

  /**
   * Only the container view under R.id.map is held here; nothing in this class puts content into
   * it.
   */
  @NonNull
  public final FrameLayout map;

  /**
   * Another nested binding, built by MessageBadgeLayoutBinding.bind from the view under
   * R.id.messageLayout.
   */
  @NonNull
  public final MessageBadgeLayoutBinding messageLayout;

  @NonNull
  public final AppCompatTextView originDiscountedPrice;

  @NonNull
  public final AppCompatTextView originEstimatedPrice;

  @NonNull
  public final AppCompatTextView originPoint;

  @NonNull
  public final PoTextView poFirstCampaignDesc;

  @NonNull
  public final LinearLayout rideCountsCell;

  /**
   * This field and the next hold two independent nested bindings of different types; bind requires
   * both views to be present.
   */
  @NonNull
  public final IncLookingForDriverAgainBinding searchDriverAgainLayer;

  @NonNull
  public final LookingForTaxiAgainBinding searchTaxiDriverAgainLayer;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final PoTextView tvPoDescription;

  /**
   * Stores each argument in the field of the same name and performs no checks itself, relying on
   * bind to pass only views it has found. Argument order must match bind's call exactly, because
   * many parameters share a type (for example, over a dozen AppCompatTextView) and a swap would
   * compile yet wire the wrong widget to a field.
   */
  private ActivityWaitingDriverBinding(@NonNull FrameLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull ConstraintLayout bottomContainer, @NonNull DraggableCardView bottomDragContainer,
      @NonNull LockableButton btnCancel, @NonNull AppCompatImageView callIcon,
      @NonNull CardView cardView2, @NonNull TextView countOfTagTrip,
      @NonNull CardView cvBottomContainer, @NonNull LinearLayout descriptionCell,
      @NonNull AppCompatTextView destinationPoint, @NonNull AppCompatTextView discountedPrice,
      @NonNull AppCompatTextView driverCar, @NonNull AppCompatTextView driverEndPoint,
      @NonNull LinearLayout driverEndPointCell, @NonNull AppCompatImageView driverEndPointLine,
      @NonNull CardView driverInfoCard, @NonNull LinearLayout driverInfoLayout,
      @NonNull TextView driverName, @NonNull AppCompatTextView driverScore,
      @NonNull AppCompatTextView driverStartPoint, @NonNull LinearLayout driverStartPointCell,
      @NonNull AppCompatImageView driverStartPointLine,
      @NonNull LinearLayout estimatedArrivalCell,
      @NonNull AppCompatTextView estimatedArrivalTime,
      @NonNull LinearLayout estimatedDriverComingCell,
      @NonNull AppCompatTextView estimatedDriverComingDuration,
      @NonNull AppCompatTextView estimatedMilleage, @NonNull AppCompatTextView estimatedPrice,
      @NonNull ExtraStopViewBinding extraStopView1, @NonNull ExtraStopViewBinding extraStopView2,
      @NonNull ExtraStopViewBinding extraStopView3, @NonNull LinearLayout extraStopsContainer,
      @NonNull LockableButton help, @NonNull ImageView icStarDriverScore,
      @NonNull ConstraintLayout iconsLayout, @NonNull AppCompatImageView ivDestPoint,
      @NonNull AppCompatImageView ivDriverDest, @NonNull AppCompatImageView ivDriverStart,
      @NonNull AppCompatImageView ivFocusMyLocation,
      @NonNull AppCompatImageView ivShareMyLocation, @NonNull FrameLayout map,
      @NonNull MessageBadgeLayoutBinding messageLayout,
      @NonNull AppCompatTextView originDiscountedPrice,
      @NonNull AppCompatTextView originEstimatedPrice, @NonNull AppCompatTextView originPoint,
      @NonNull PoTextView poFirstCampaignDesc, @NonNull LinearLayout rideCountsCell,
      @NonNull IncLookingForDriverAgainBinding searchDriverAgainLayer,
      @NonNull LookingForTaxiAgainBinding searchTaxiDriverAgainLayer, @NonNull TextView tvEnd,
      @NonNull PoTextView tvPoDescription) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomContainer = bottomContainer;
    this.bottomDragContainer = bottomDragContainer;
    this.btnCancel = btnCancel;
    this.callIcon = callIcon;
    this.cardView2 = cardView2;
    this.countOfTagTrip = countOfTagTrip;
    this.cvBottomContainer = cvBottomContainer;
    this.descriptionCell = descriptionCell;
    this.destinationPoint = destinationPoint;
    this.discountedPrice = discountedPrice;
    this.driverCar = driverCar;
    this.driverEndPoint = driverEndPoint;
    this.driverEndPointCell = driverEndPointCell;
    this.driverEndPointLine = driverEndPointLine;
    this.driverInfoCard = driverInfoCard;
    this.driverInfoLayout = driverInfoLayout;
    this.driverName = driverName;
    this.driverScore = driverScore;
    this.driverStartPoint = driverStartPoint;
    this.driverStartPointCell = driverStartPointCell;
    this.driverStartPointLine = driverStartPointLine;
    this.estimatedArrivalCell = estimatedArrivalCell;
    this.estimatedArrivalTime = estimatedArrivalTime;
    this.estimatedDriverComingCell = estimatedDriverComingCell;
    this.estimatedDriverComingDuration = estimatedDriverComingDuration;
    this.estimatedMilleage = estimatedMilleage;
    this.estimatedPrice = estimatedPrice;
    this.extraStopView1 = extraStopView1;
    this.extraStopView2 = extraStopView2;
    this.extraStopView3 = extraStopView3;
    this.extraStopsContainer = extraStopsContainer;
    this.help = help;
    this.icStarDriverScore = icStarDriverScore;
    this.iconsLayout = iconsLayout;
    this.ivDestPoint = ivDestPoint;
    this.ivDriverDest = ivDriverDest;
    this.ivDriverStart = ivDriverStart;
    this.ivFocusMyLocation = ivFocusMyLocation;
    this.ivShareMyLocation = ivShareMyLocation;
    this.map = map;
    this.messageLayout = messageLayout;
    this.originDiscountedPrice = originDiscountedPrice;
    this.originEstimatedPrice = originEstimatedPrice;
    this.originPoint = originPoint;
    this.poFirstCampaignDesc = poFirstCampaignDesc;
    this.rideCountsCell = rideCountsCell;
    this.searchDriverAgainLayer = searchDriverAgainLayer;
    this.searchTaxiDriverAgainLayer = searchTaxiDriverAgainLayer;
    this.tvEnd = tvEnd;
    this.tvPoDescription = tvPoDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitingDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitingDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater.inflate returns the parent, not the
    // inflated view, when it attaches; bind needs the layout's own root, so attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_waiting_driver, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it directly;
    // a null parent is only usable together with false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a view is missing the exception is thrown
    // with the inflated root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWaitingDriverBinding bind(@NonNull View rootView) {
    // Views are looked up in turn; the first missing one ends the lookup with its ID.
    int id;
    // Each null check breaks out of this labelled block to the lines after it, skipping the
    // return; the only way to reach the throw at the end is through one of these breaks, and id
    // then still holds the ID that was just tried.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches the child views of rootView and their subtrees, so views nested
      // inside cards or inner layouts are found, but rootView itself is not matched.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The nested bind performs its own required-view checks on the included layout, so a view
      // missing there throws from this call before any later ID here is tried.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.bottomContainer;
      // findChildViewById returns a generic type inferred from the variable, so if the view under
      // this ID belongs to another class, the failure is a ClassCastException at this assignment,
      // not the missing-ID exception.
      ConstraintLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottomDragContainer;
      DraggableCardView bottomDragContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomDragContainer == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      LockableButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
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

      id = R.id.countOfTagTrip;
      TextView countOfTagTrip = ViewBindings.findChildViewById(rootView, id);
      if (countOfTagTrip == null) {
        break missingId;
      }

      // Resource IDs in the layout are not all camelCase (cv_bottom_container,
      // ic_star_driver_score, tv_end); renaming one in the layout means changing the matching R.id
      // reference here.
      id = R.id.cv_bottom_container;
      CardView cvBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvBottomContainer == null) {
        break missingId;
      }

      id = R.id.descriptionCell;
      LinearLayout descriptionCell = ViewBindings.findChildViewById(rootView, id);
      if (descriptionCell == null) {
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

      id = R.id.driverEndPoint;
      AppCompatTextView driverEndPoint = ViewBindings.findChildViewById(rootView, id);
      if (driverEndPoint == null) {
        break missingId;
      }

      id = R.id.driverEndPointCell;
      LinearLayout driverEndPointCell = ViewBindings.findChildViewById(rootView, id);
      if (driverEndPointCell == null) {
        break missingId;
      }

      id = R.id.driverEndPointLine;
      AppCompatImageView driverEndPointLine = ViewBindings.findChildViewById(rootView, id);
      if (driverEndPointLine == null) {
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

      id = R.id.driverStartPoint;
      AppCompatTextView driverStartPoint = ViewBindings.findChildViewById(rootView, id);
      if (driverStartPoint == null) {
        break missingId;
      }

      id = R.id.driverStartPointCell;
      LinearLayout driverStartPointCell = ViewBindings.findChildViewById(rootView, id);
      if (driverStartPointCell == null) {
        break missingId;
      }

      id = R.id.driverStartPointLine;
      AppCompatImageView driverStartPointLine = ViewBindings.findChildViewById(rootView, id);
      if (driverStartPointLine == null) {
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

      id = R.id.estimatedDriverComingCell;
      LinearLayout estimatedDriverComingCell = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDriverComingCell == null) {
        break missingId;
      }

      id = R.id.estimatedDriverComingDuration;
      AppCompatTextView estimatedDriverComingDuration = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDriverComingDuration == null) {
        break missingId;
      }

      id = R.id.estimatedMilleage;
      AppCompatTextView estimatedMilleage = ViewBindings.findChildViewById(rootView, id);
      if (estimatedMilleage == null) {
        break missingId;
      }

      id = R.id.estimatedPrice;
      AppCompatTextView estimatedPrice = ViewBindings.findChildViewById(rootView, id);
      if (estimatedPrice == null) {
        break missingId;
      }

      id = R.id.extraStopView1;
      // Looked up as a plain View because only the wrapping binding is passed to the constructor;
      // the raw view is not stored separately.
      View extraStopView1 = ViewBindings.findChildViewById(rootView, id);
      if (extraStopView1 == null) {
        break missingId;
      }
      ExtraStopViewBinding binding_extraStopView1 = ExtraStopViewBinding.bind(extraStopView1);

      // The slots are checked in order: if the second is missing, the first has already been bound
      // and that work is simply discarded when the exception is thrown.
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

      id = R.id.help;
      LockableButton help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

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

      id = R.id.ivDriverDest;
      AppCompatImageView ivDriverDest = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverDest == null) {
        break missingId;
      }

      id = R.id.ivDriverStart;
      AppCompatImageView ivDriverStart = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverStart == null) {
        break missingId;
      }

      id = R.id.ivFocusMyLocation;
      AppCompatImageView ivFocusMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivFocusMyLocation == null) {
        break missingId;
      }

      id = R.id.ivShareMyLocation;
      AppCompatImageView ivShareMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivShareMyLocation == null) {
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
      // The badge layout's own required views are checked inside this call, so a failure there
      // throws before the remaining IDs below are reached.
      MessageBadgeLayoutBinding binding_messageLayout = MessageBadgeLayoutBinding.bind(messageLayout);

      id = R.id.originDiscountedPrice;
      AppCompatTextView originDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (originDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.originEstimatedPrice;
      AppCompatTextView originEstimatedPrice = ViewBindings.findChildViewById(rootView, id);
      if (originEstimatedPrice == null) {
        break missingId;
      }

      id = R.id.originPoint;
      AppCompatTextView originPoint = ViewBindings.findChildViewById(rootView, id);
      if (originPoint == null) {
        break missingId;
      }

      id = R.id.poFirstCampaignDesc;
      PoTextView poFirstCampaignDesc = ViewBindings.findChildViewById(rootView, id);
      if (poFirstCampaignDesc == null) {
        break missingId;
      }

      id = R.id.rideCountsCell;
      LinearLayout rideCountsCell = ViewBindings.findChildViewById(rootView, id);
      if (rideCountsCell == null) {
        break missingId;
      }

      id = R.id.searchDriverAgainLayer;
      View searchDriverAgainLayer = ViewBindings.findChildViewById(rootView, id);
      if (searchDriverAgainLayer == null) {
        break missingId;
      }
      // Both search-again layers are bound unconditionally; a layout that omits either one fails
      // here or at the next lookup.
      IncLookingForDriverAgainBinding binding_searchDriverAgainLayer = IncLookingForDriverAgainBinding.bind(searchDriverAgainLayer);

      id = R.id.searchTaxiDriverAgainLayer;
      View searchTaxiDriverAgainLayer = ViewBindings.findChildViewById(rootView, id);
      if (searchTaxiDriverAgainLayer == null) {
        break missingId;
      }
      LookingForTaxiAgainBinding binding_searchTaxiDriverAgainLayer = LookingForTaxiAgainBinding.bind(searchTaxiDriverAgainLayer);

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvPoDescription;
      PoTextView tvPoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPoDescription == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the FrameLayout cast happens here, and the
      // argument order mirrors the constructor's parameters one to one.
      return new ActivityWaitingDriverBinding((FrameLayout) rootView, binding_appBar,
          bottomContainer, bottomDragContainer, btnCancel, callIcon, cardView2, countOfTagTrip,
          cvBottomContainer, descriptionCell, destinationPoint, discountedPrice, driverCar,
          driverEndPoint, driverEndPointCell, driverEndPointLine, driverInfoCard, driverInfoLayout,
          driverName, driverScore, driverStartPoint, driverStartPointCell, driverStartPointLine,
          estimatedArrivalCell, estimatedArrivalTime, estimatedDriverComingCell,
          estimatedDriverComingDuration, estimatedMilleage, estimatedPrice, binding_extraStopView1,
          binding_extraStopView2, binding_extraStopView3, extraStopsContainer, help,
          icStarDriverScore, iconsLayout, ivDestPoint, ivDriverDest, ivDriverStart,
          ivFocusMyLocation, ivShareMyLocation, map, binding_messageLayout, originDiscountedPrice,
          originEstimatedPrice, originPoint, poFirstCampaignDesc, rideCountsCell,
          binding_searchDriverAgainLayer, binding_searchTaxiDriverAgainLayer, tvEnd,
          tvPoDescription);
    }
    // Converts the numeric ID into its full resource name of the form package:id/entry; for
    // example, if tv_end were the first missing view, the message would end with :id/tv_end, so
    // the failing view can be named without decoding numbers.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; it propagates out of bind and, through
    // it, out of either inflate method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
