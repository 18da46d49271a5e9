/*
 * Binds the views of the activity_match_driver layout to typed, final fields, so callers reach
 * them without their own findViewById calls. Either inflate method builds the view tree from that
 * layout and passes its root to bind. bind looks up each required child by ID in a fixed order,
 * wraps the included app bar in an AppBarBinding, and builds the instance through the private
 * constructor. If any child is missing, the lookups stop and a NullPointerException names the
 * first absent ID, so an instance exists only when every field holds a view.
 */
package com.bridatix.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.common.helpers.LockableButton;
import com.bridatix.common.utils.CustomRatingBar;
import com.bridatix.commonui.components.poeditorcomponents.PoButton;
import com.bridatix.passenger.R;

public final class ActivityMatchDriverBinding implements ViewBinding {
  /**
   * This is the top view of the layout and is what getRoot returns. bind casts the passed view to
   * LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding object of the included app bar layout, not a view; the app bar's own views
   * are reached through it.
   */
  @NonNull
  public final AppBarBinding appBar;

  @NonNull
  public final PoButton btnLetsGo;

  @NonNull
  public final AppCompatImageView cameraIcon;

  @NonNull
  public final LockableButton cancelTrip;

  @NonNull
  public final TextView countOfMartiRide;

  @NonNull
  public final TextView countOfTagTrip;

  @NonNull
  public final LinearLayout driverInfoCell;

  @NonNull
  public final LinearLayout driverNamePointContainer;

  @NonNull
  public final AppCompatTextView estimatedFee;

  @NonNull
  public final LockableButton nextDriver;

  @NonNull
  public final CustomRatingBar rating;

  @NonNull
  public final AppCompatTextView shareOfAttrition;

  @NonNull
  public final AppCompatTextView sharedTravelCost;

  /**
   * The constructor is private, so bind is the only way to create an instance. Every argument has
   * already passed a null check there, and each field is set once and never reassigned.
   */
  private ActivityMatchDriverBinding(@NonNull LinearLayout rootView, @NonNull AppBarBinding appBar,
      @NonNull PoButton btnLetsGo, @NonNull AppCompatImageView cameraIcon,
      @NonNull LockableButton cancelTrip, @NonNull TextView countOfMartiRide,
      @NonNull TextView countOfTagTrip, @NonNull LinearLayout driverInfoCell,
      @NonNull LinearLayout driverNamePointContainer, @NonNull AppCompatTextView estimatedFee,
      @NonNull LockableButton nextDriver, @NonNull CustomRatingBar rating,
      @NonNull AppCompatTextView shareOfAttrition, @NonNull AppCompatTextView sharedTravelCost) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnLetsGo = btnLetsGo;
    this.cameraIcon = cameraIcon;
    this.cancelTrip = cancelTrip;
    this.countOfMartiRide = countOfMartiRide;
    this.countOfTagTrip = countOfTagTrip;
    this.driverInfoCell = driverInfoCell;
    this.driverNamePointContainer = driverNamePointContainer;
    this.estimatedFee = estimatedFee;
    this.nextDriver = nextDriver;
    this.rating = rating;
    this.shareOfAttrition = shareOfAttrition;
    this.sharedTravelCost = sharedTravelCost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchDriverBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not
    // attached; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call and is done below instead, so a given parent only
    // supplies layout parameters for the root. Because of this, parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_match_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, and its lookups search only within root, so attaching does
    // not change which views are found.
    return bind(root);
  }

  @NonNull
  public static ActivityMatchDriverBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it still holds the ID that was not
    // found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error code after it. Reaching
    // the return at its end means all thirteen lookups succeeded. The lookups run in alphabetical
    // order of ID name, which decides which missing ID gets reported.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // Runs only after the null check, so AppBarBinding.bind is always handed the included view
      // itself.
      AppBarBinding binding_appBar = AppBarBinding.bind(appBar);

      id = R.id.btnLetsGo;
      PoButton btnLetsGo = ViewBindings.findChildViewById(rootView, id);
      if (btnLetsGo == null) {
        break missingId;
      }

      id = R.id.cameraIcon;
      AppCompatImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.cancelTrip;
      LockableButton cancelTrip = ViewBindings.findChildViewById(rootView, id);
      if (cancelTrip == null) {
        break missingId;
      }

      id = R.id.countOfMartiRide;
      TextView countOfMartiRide = ViewBindings.findChildViewById(rootView, id);
      if (countOfMartiRide == null) {
        break missingId;
      }

      id = R.id.countOfTagTrip;
      TextView countOfTagTrip = ViewBindings.findChildViewById(rootView, id);
      if (countOfTagTrip == null) {
        break missingId;
      }

      id = R.id.driverInfoCell;
      LinearLayout driverInfoCell = ViewBindings.findChildViewById(rootView, id);
      if (driverInfoCell == null) {
        break missingId;
      }

      id = R.id.driverNamePointContainer;
      LinearLayout driverNamePointContainer = ViewBindings.findChildViewById(rootView, id);
      if (driverNamePointContainer == null) {
        break missingId;
      }

      id = R.id.estimatedFee;
      AppCompatTextView estimatedFee = ViewBindings.findChildViewById(rootView, id);
      if (estimatedFee == null) {
        break missingId;
      }

      id = R.id.nextDriver;
      LockableButton nextDriver = ViewBindings.findChildViewById(rootView, id);
      if (nextDriver == null) {
        break missingId;
      }

      id = R.id.rating;
      CustomRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.shareOfAttrition;
      AppCompatTextView shareOfAttrition = ViewBindings.findChildViewById(rootView, id);
      if (shareOfAttrition == null) {
        break missingId;
      }

      id = R.id.sharedTravelCost;
      AppCompatTextView sharedTravelCost = ViewBindings.findChildViewById(rootView, id);
      if (sharedTravelCost == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds. A root that is not a LinearLayout fails
      // here with a ClassCastException instead of the missing-ID error.
      return new ActivityMatchDriverBinding((LinearLayout) rootView, binding_appBar, btnLetsGo,
          cameraIcon, cancelTrip, countOfMartiRide, countOfTagTrip, driverInfoCell,
          driverNamePointContainer, estimatedFee, nextDriver, rating, shareOfAttrition,
          sharedTravelCost);
    }
    // The local variable reuses the label's name, which Java allows because labels have their own
    // namespace. Example: if cameraIcon is absent, id still equals R.id.cameraIcon,
    // getResourceName returns a name ending in id/cameraIcon, and the message becomes "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
