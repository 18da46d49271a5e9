/*
 * Binds the trip_history_item layout to typed fields so callers can reach its fourteen child views
 * directly. Both inflate overloads end in bind, and bind can also wrap a view that was inflated
 * elsewhere. bind finds each child by id, throws on the first one it cannot find, and only then
 * calls the private constructor. The finished object keeps the root card and every child in final
 * fields that never change.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.components.poeditorcomponents.PoTextView;
import com.bridatix.passenger.R;

public final class TripHistoryItemBinding implements ViewBinding {
  /**
   * The root card of the layout, exposed only through getRoot, which narrows the ViewBinding
   * return type to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView destination;

  @NonNull
  public final AppCompatTextView distance;

  @NonNull
  public final LinearLayout distanceContainer;

  @NonNull
  public final View distanceDivider;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final AppCompatImageView map;

  @NonNull
  public final AppCompatTextView origin;

  @NonNull
  public final PoTextView poReview;

  @NonNull
  public final AppCompatTextView star;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView totalPrice;

  @NonNull
  public final AppCompatImageView vehicleType;

  @NonNull
  public final LinearLayout vehicleTypeBg;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private TripHistoryItemBinding(@NonNull CardView rootView, @NonNull AppCompatTextView date,
      @NonNull AppCompatTextView destination, @NonNull AppCompatTextView distance,
      @NonNull LinearLayout distanceContainer, @NonNull View distanceDivider,
      @NonNull AppCompatTextView duration, @NonNull AppCompatImageView map,
      @NonNull AppCompatTextView origin, @NonNull PoTextView poReview, @NonNull AppCompatTextView star,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView totalPrice,
      @NonNull AppCompatImageView vehicleType, @NonNull LinearLayout vehicleTypeBg) {
    this.rootView = rootView;
    this.date = date;
    this.destination = destination;
    this.distance = distance;
    this.distanceContainer = distanceContainer;
    this.distanceDivider = distanceDivider;
    this.duration = duration;
    this.map = map;
    this.origin = origin;
    this.poReview = poReview;
    this.star = star;
    this.time = time;
    this.totalPrice = totalPrice;
    this.vehicleType = vehicleType;
    this.vehicleTypeBg = vehicleTypeBg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TripHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container; use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params that suit
    // that parent without attaching the view. When attachToParent is true, addView attaches it
    // explicitly, so the root is added exactly once and parent must then be non-null.
    View root = inflater.inflate(R.layout.trip_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripHistoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block takes the place of a flag. Each step stores its id before the lookup, so a
    // break leaves the id of the first view that was not found. For example, if date and
    // destination are found but distance is not, id still holds R.id.distance and the message
    // names it. Because lookups run in this fixed order, only the first missing view is reported.
    missingId: {
      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.destination;
      AppCompatTextView destination = ViewBindings.findChildViewById(rootView, id);
      if (destination == null) {
        break missingId;
      }

      id = R.id.distance;
      AppCompatTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distance_container;
      LinearLayout distanceContainer = ViewBindings.findChildViewById(rootView, id);
      if (distanceContainer == null) {
        break missingId;
      }

      id = R.id.distance_divider;
      View distanceDivider = ViewBindings.findChildViewById(rootView, id);
      if (distanceDivider == null) {
        break missingId;
      }

      id = R.id.duration;
      AppCompatTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.map;
      AppCompatImageView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.origin;
      AppCompatTextView origin = ViewBindings.findChildViewById(rootView, id);
      if (origin == null) {
        break missingId;
      }

      id = R.id.poReview;
      PoTextView poReview = ViewBindings.findChildViewById(rootView, id);
      if (poReview == null) {
        break missingId;
      }

      id = R.id.star;
      AppCompatTextView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      AppCompatTextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.vehicleType;
      AppCompatImageView vehicleType = ViewBindings.findChildViewById(rootView, id);
      if (vehicleType == null) {
        break missingId;
      }

      id = R.id.vehicleTypeBg;
      LinearLayout vehicleTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeBg == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast requires the view passed to
      // bind to be a CardView; otherwise it throws ClassCastException.
      return new TripHistoryItemBinding((CardView) rootView, date, destination, distance,
          distanceContainer, distanceDivider, duration, map, origin, poReview, star, time,
          totalPrice, vehicleType, vehicleTypeBg);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
