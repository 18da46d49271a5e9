/*
 * Holds references to the views of one ride-history row: a card, date and time texts, price,
 * distance and duration labels, a CustomRatingBar and a detail container under a LinearLayout
 * root. inflate builds the row and passes it to bind, which checks eight ids in order and throws
 * NullPointerException naming the first missing one. Rows created elsewhere can be wrapped by
 * calling bind directly.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.common.utils.CustomRatingBar;
import com.bridatix.commonui.R;
import com.bridatix.commonui.components.poeditorcomponents.PoTextView;

public final class RideHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final PoTextView distanceText;

  @NonNull
  public final PoTextView durationText;

  @NonNull
  public final TextView priceText;

  /**
   * Project-defined rating widget; bind casts the found view to CustomRatingBar, so another view
   * class under this id fails with ClassCastException.
   */
  @NonNull
  public final CustomRatingBar rating;

  @NonNull
  public final TextView rideDate;

  @NonNull
  public final LinearLayout rideDetail;

  @NonNull
  public final TextView rideTime;

  private RideHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView3,
      @NonNull PoTextView distanceText, @NonNull PoTextView durationText,
      @NonNull TextView priceText, @NonNull CustomRatingBar rating, @NonNull TextView rideDate,
      @NonNull LinearLayout rideDetail, @NonNull TextView rideTime) {
    this.rootView = rootView;
    this.cardView3 = cardView3;
    this.distanceText = distanceText;
    this.durationText = durationText;
    this.priceText = priceText;
    this.rating = rating;
    this.rideDate = rideDate;
    this.rideDetail = rideDetail;
    this.rideTime = rideTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RideHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RideHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields layout params fitted to that parent;
    // the row joins the parent only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.ride_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RideHistoryItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id.
    int id;
    // The labeled block lets every failed lookup share one exit: a null result breaks out with id
    // still set to that lookup. If rating is missing, cardView3 through priceText have already
    // been found and the exception names rating.
    missingId: {
      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.distanceText;
      PoTextView distanceText = ViewBindings.findChildViewById(rootView, id);
      if (distanceText == null) {
        break missingId;
      }

      id = R.id.durationText;
      PoTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.rating;
      CustomRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rideDate;
      TextView rideDate = ViewBindings.findChildViewById(rootView, id);
      if (rideDate == null) {
        break missingId;
      }

      id = R.id.rideDetail;
      // rideDetail is a separate child LinearLayout found by id, distinct from the root
      // LinearLayout.
      LinearLayout rideDetail = ViewBindings.findChildViewById(rootView, id);
      if (rideDetail == null) {
        break missingId;
      }

      id = R.id.rideTime;
      TextView rideTime = ViewBindings.findChildViewById(rootView, id);
      if (rideTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups succeed, so a wrong root
      // type surfaces as ClassCastException here.
      return new RideHistoryItemBinding((LinearLayout) rootView, cardView3, distanceText,
          durationText, priceText, rating, rideDate, rideDetail, rideTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
