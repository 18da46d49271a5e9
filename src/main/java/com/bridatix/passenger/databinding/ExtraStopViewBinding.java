/*
 * Gives typed access to the extra_stop_view layout: a LinearLayout root holding a bottom
 * LinearLayout, two image views and five text views. inflate builds the view tree and hands it to
 * bind, and bind can also wrap a tree inflated elsewhere. Either way, bind resolves eight child
 * IDs in a fixed order. It either returns a binding whose fields are all non-null or throws. The
 * fields are final, so a binding keeps the views found at bind time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.passenger.R;

public final class ExtraStopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final AppCompatImageView bottomRouteLine;

  @NonNull
  public final AppCompatTextView discountedPriceItem;

  /**
   * Refers to the root LinearLayout itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout extraStopCell;

  @NonNull
  public final AppCompatImageView ivStopNumber;

  @NonNull
  public final AppCompatTextView tvEstimatedDistance;

  @NonNull
  public final AppCompatTextView tvEstimatedPriceItem;

  @NonNull
  public final AppCompatTextView tvEstimatedTime;

  @NonNull
  public final AppCompatTextView tvStopTitle;

  private ExtraStopViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull AppCompatImageView bottomRouteLine,
      @NonNull AppCompatTextView discountedPriceItem, @NonNull LinearLayout extraStopCell,
      @NonNull AppCompatImageView ivStopNumber, @NonNull AppCompatTextView tvEstimatedDistance,
      @NonNull AppCompatTextView tvEstimatedPriceItem, @NonNull AppCompatTextView tvEstimatedTime,
      @NonNull AppCompatTextView tvStopTitle) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.bottomRouteLine = bottomRouteLine;
    this.discountedPriceItem = discountedPriceItem;
    this.extraStopCell = extraStopCell;
    this.ivStopNumber = ivStopNumber;
    this.tvEstimatedDistance = tvEstimatedDistance;
    this.tvEstimatedPriceItem = tvEstimatedPriceItem;
    this.tvEstimatedTime = tvEstimatedTime;
    this.tvStopTitle = tvStopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtraStopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to derive layout parameters from, so the root's
    // own layout_width and layout_height are not turned into layout parameters here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtraStopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. Attachment happens only through the explicit addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.extra_stop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtraStopViewBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its ID for the error message.
    int id;
    missingId: {
      // Checks run in field order, so the first absent ID is the one reported: if both
      // ivStopNumber and tvStopTitle were missing, the exception would name ivStopNumber.
      id = R.id.bottomContainer;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.bottomRouteLine;
      AppCompatImageView bottomRouteLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomRouteLine == null) {
        break missingId;
      }

      id = R.id.discountedPriceItem;
      AppCompatTextView discountedPriceItem = ViewBindings.findChildViewById(rootView, id);
      if (discountedPriceItem == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root. A root that is not a LinearLayout
      // fails here with ClassCastException rather than the missing-view exception.
      LinearLayout extraStopCell = (LinearLayout) rootView;

      id = R.id.ivStopNumber;
      AppCompatImageView ivStopNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivStopNumber == null) {
        break missingId;
      }

      id = R.id.tvEstimatedDistance;
      AppCompatTextView tvEstimatedDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedDistance == null) {
        break missingId;
      }

      id = R.id.tvEstimatedPriceItem;
      AppCompatTextView tvEstimatedPriceItem = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedPriceItem == null) {
        break missingId;
      }

      id = R.id.tvEstimatedTime;
      AppCompatTextView tvEstimatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedTime == null) {
        break missingId;
      }

      id = R.id.tvStopTitle;
      AppCompatTextView tvStopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStopTitle == null) {
        break missingId;
      }

      return new ExtraStopViewBinding((LinearLayout) rootView, bottomContainer, bottomRouteLine,
          discountedPriceItem, extraStopCell, ivStopNumber, tvEstimatedDistance,
          tvEstimatedPriceItem, tvEstimatedTime, tvStopTitle);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
