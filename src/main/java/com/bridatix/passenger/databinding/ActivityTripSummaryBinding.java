/*
 * Binds the views of the trip summary screen layout to typed fields, so callers reach each view
 * without looking it up by id again. Callers get an instance from inflate, which inflates the
 * layout and passes its root to bind, or they call bind directly on a view that is already
 * inflated. bind finds every field's view under the root by id and wraps the four included
 * sub-layouts in their own binding objects. If any view is absent, bind throws instead of
 * returning a partly filled object. All references are final, so one instance stays tied to the
 * view tree it was built from.
 */
package com.bridatix.passenger.databinding;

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

import com.bridatix.common.helpers.LockableButton;
import com.bridatix.commonui.components.poeditorcomponents.PoTextView;
import com.bridatix.passenger.R;

public final class ActivityTripSummaryBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts whatever root it is given to
   * LinearLayout, so a root of any other type fails with ClassCastException after all the lookups
   * have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LockableButton btnOk;

  /**
   * This is a nested binding over an included layout, not a view itself. Its inner views are
   * reached through its own fields, and its root view is reached through its getRoot.
   */
  @NonNull
  public final CampaignCodeRateRideBinding campaignCode;

  @NonNull
  public final AppCompatTextView discountedPrice;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final ConstraintLayout durationContainer;

  @NonNull
  public final PoTextView endOfTrip;

  @NonNull
  public final AppCompatTextView endPoint;

  @NonNull
  public final LinearLayout endPointContainer;

  @NonNull
  public final PoTextView eotCampaignDesc;

  @NonNull
  public final AppCompatTextView estimatedFee;

  @NonNull
  public final ConstraintLayout estimatedFeeContainer;

  /**
   * The three extra-stop bindings share one layout type but wrap three separate included views
   * with distinct ids. The count is fixed at three; showing more stops would need another id in
   * the layout and another field here.
   */
  @NonNull
  public final ExtraStopViewTripSummaryBinding extraStopView1;

  @NonNull
  public final ExtraStopViewTripSummaryBinding extraStopView2;

  @NonNull
  public final ExtraStopViewTripSummaryBinding extraStopView3;

  @NonNull
  public final LinearLayout extraStopsContainer;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ConstraintLayout paymentInfoContainer;

  @NonNull
  public final PoTextView paymentType;

  @NonNull
  public final AppCompatTextView startPoint;

  @NonNull
  public final LinearLayout startPointContainer;

  @NonNull
  public final PoTextView title;

  /**
   * Private, so bind is the only way to create an instance. bind calls it only after every lookup
   * has found its view, which keeps the NonNull promise on all fields.
   */
  private ActivityTripSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LockableButton btnOk, @NonNull CampaignCodeRateRideBinding campaignCode,
      @NonNull AppCompatTextView discountedPrice, @NonNull AppCompatTextView duration,
      @NonNull ConstraintLayout durationContainer, @NonNull PoTextView endOfTrip,
      @NonNull AppCompatTextView endPoint, @NonNull LinearLayout endPointContainer,
      @NonNull PoTextView eotCampaignDesc, @NonNull AppCompatTextView estimatedFee,
      @NonNull ConstraintLayout estimatedFeeContainer,
      @NonNull ExtraStopViewTripSummaryBinding extraStopView1,
      @NonNull ExtraStopViewTripSummaryBinding extraStopView2,
      @NonNull ExtraStopViewTripSummaryBinding extraStopView3,
      @NonNull LinearLayout extraStopsContainer, @NonNull AppCompatImageView image,
      @NonNull ConstraintLayout paymentInfoContainer, @NonNull PoTextView paymentType,
      @NonNull AppCompatTextView startPoint, @NonNull LinearLayout startPointContainer,
      @NonNull PoTextView title) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.campaignCode = campaignCode;
    this.discountedPrice = discountedPrice;
    this.duration = duration;
    this.durationContainer = durationContainer;
    this.endOfTrip = endOfTrip;
    this.endPoint = endPoint;
    this.endPointContainer = endPointContainer;
    this.eotCampaignDesc = eotCampaignDesc;
    this.estimatedFee = estimatedFee;
    this.estimatedFeeContainer = estimatedFeeContainer;
    this.extraStopView1 = extraStopView1;
    this.extraStopView2 = extraStopView2;
    this.extraStopView3 = extraStopView3;
    this.extraStopsContainer = extraStopsContainer;
    this.image = image;
    this.paymentInfoContainer = paymentInfoContainer;
    this.paymentType = paymentType;
    this.startPoint = startPoint;
    this.startPointContainer = startPointContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is not attached anywhere. The caller must add it to a
    // window or container itself, for example by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false. With true, LayoutInflater returns
    // the parent rather than the layout's own root, and bind would then search and cast the wrong
    // view. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_trip_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound the same way whether or not it was attached, so both inflate paths yield
    // identical field contents.
    return bind(root);
  }

  @NonNull
  public static ActivityTripSummaryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in the shared variable before searching. Any failure breaks out of
    // this labelled block with id still holding the failing view's id. Only the first missing
    // view, in field order, is reported, even when several are absent.
    missingId: {
      id = R.id.btnOk;
      // findChildViewById searches the descendants of rootView for the id and returns null when no
      // view matches. A view of a different class with that id would fail at the cast into the
      // typed local instead.
      LockableButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.campaignCode;
      View campaignCode = ViewBindings.findChildViewById(rootView, id);
      if (campaignCode == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks against the included layout. A view
      // missing inside that layout throws from there, not through this method's labelled block.
      CampaignCodeRateRideBinding binding_campaignCode =
          CampaignCodeRateRideBinding.bind(campaignCode);

      id = R.id.discountedPrice;
      AppCompatTextView discountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountedPrice == null) {
        break missingId;
      }

      id = R.id.duration;
      AppCompatTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.duration_container;
      ConstraintLayout durationContainer = ViewBindings.findChildViewById(rootView, id);
      if (durationContainer == null) {
        break missingId;
      }

      id = R.id.endOfTrip;
      PoTextView endOfTrip = ViewBindings.findChildViewById(rootView, id);
      if (endOfTrip == null) {
        break missingId;
      }

      id = R.id.endPoint;
      AppCompatTextView endPoint = ViewBindings.findChildViewById(rootView, id);
      if (endPoint == null) {
        break missingId;
      }

      id = R.id.end_point_container;
      LinearLayout endPointContainer = ViewBindings.findChildViewById(rootView, id);
      if (endPointContainer == null) {
        break missingId;
      }

      id = R.id.eotCampaignDesc;
      PoTextView eotCampaignDesc = ViewBindings.findChildViewById(rootView, id);
      if (eotCampaignDesc == null) {
        break missingId;
      }

      id = R.id.estimatedFee;
      AppCompatTextView estimatedFee = ViewBindings.findChildViewById(rootView, id);
      if (estimatedFee == null) {
        break missingId;
      }

      id = R.id.estimated_fee_container;
      ConstraintLayout estimatedFeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (estimatedFeeContainer == null) {
        break missingId;
      }

      id = R.id.extraStopView1;
      View extraStopView1 = ViewBindings.findChildViewById(rootView, id);
      if (extraStopView1 == null) {
        break missingId;
      }
      // Each extra-stop view is checked for null before it is wrapped, because the nested bind
      // expects a real view to search under.
      ExtraStopViewTripSummaryBinding binding_extraStopView1 =
          ExtraStopViewTripSummaryBinding.bind(extraStopView1);

      id = R.id.extraStopView2;
      View extraStopView2 = ViewBindings.findChildViewById(rootView, id);
      if (extraStopView2 == null) {
        break missingId;
      }
      ExtraStopViewTripSummaryBinding binding_extraStopView2 =
          ExtraStopViewTripSummaryBinding.bind(extraStopView2);

      id = R.id.extraStopView3;
      View extraStopView3 = ViewBindings.findChildViewById(rootView, id);
      if (extraStopView3 == null) {
        break missingId;
      }
      ExtraStopViewTripSummaryBinding binding_extraStopView3 =
          ExtraStopViewTripSummaryBinding.bind(extraStopView3);

      id = R.id.extraStopsContainer;
      LinearLayout extraStopsContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraStopsContainer == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.paymentInfoContainer;
      ConstraintLayout paymentInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoContainer == null) {
        break missingId;
      }

      id = R.id.paymentType;
      PoTextView paymentType = ViewBindings.findChildViewById(rootView, id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.startPoint;
      AppCompatTextView startPoint = ViewBindings.findChildViewById(rootView, id);
      if (startPoint == null) {
        break missingId;
      }

      id = R.id.start_point_container;
      LinearLayout startPointContainer = ViewBindings.findChildViewById(rootView, id);
      if (startPointContainer == null) {
        break missingId;
      }

      id = R.id.title;
      PoTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The nested bindings are passed in place of
      // their raw views, matching the field types.
      return new ActivityTripSummaryBinding((LinearLayout) rootView, btnOk, binding_campaignCode,
          discountedPrice, duration, durationContainer, endOfTrip, endPoint, endPointContainer,
          eotCampaignDesc, estimatedFee, estimatedFeeContainer, binding_extraStopView1,
          binding_extraStopView2, binding_extraStopView3, extraStopsContainer, image,
          paymentInfoContainer, paymentType, startPoint, startPointContainer, title);
    }
    // The numeric id is turned into its readable resource name for the message. For example, if
    // btnOk were absent, id would still hold R.id.btnOk and the name would end in id/btnOk.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with a null field. The exception type
    // is NullPointerException even though the cause is a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
