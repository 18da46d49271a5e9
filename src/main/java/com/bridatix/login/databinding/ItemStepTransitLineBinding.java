/*
 * Binds the item_step_transit_line layout, the largest here, with thirteen child views: a card,
 * two dividers, a horizontal scroll view, a linear layout, an image, several text views and a
 * plain View. Callers inflate or bind it and then write to the fields. llAlternativeLines is held
 * only as a container, and the binding does not track any children placed inside it, so those are
 * the caller's to manage. bind checks all thirteen children in declaration order and throws on the
 * first absent one, so a returned instance has every field non-null.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class ItemStepTransitLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvRoute;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final MaterialDivider divider2;

  @NonNull
  public final HorizontalScrollView horizontalScrollViewAlternatives;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Exposed as a plain LinearLayout; only the container is bound, not any views added to it later.
   */
  @NonNull
  public final LinearLayout llAlternativeLines;

  @NonNull
  public final AppCompatTextView tvDepartureInfo;

  @NonNull
  public final AppCompatTextView tvDirection;

  @NonNull
  public final AppCompatTextView tvLineName;

  /**
   * Unlike the other text fields this is a PoTextView, so the layout must use that class for
   * tvMoreOptions.
   */
  @NonNull
  public final PoTextView tvMoreOptions;

  @NonNull
  public final AppCompatTextView tvStopInfo;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Declared as View, so any view class under this id satisfies the lookup without a cast failure.
   */
  @NonNull
  public final View vLine;

  /**
   * Fourteen parameters including the root, each stored unchanged. Argument order in bind must
   * match this list exactly, because several share a type, such as the two dividers and the
   * AppCompatTextView fields.
   */
  private ItemStepTransitLineBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvRoute, @NonNull MaterialDivider divider,
      @NonNull MaterialDivider divider2,
      @NonNull HorizontalScrollView horizontalScrollViewAlternatives,
      @NonNull AppCompatImageView ivIcon, @NonNull LinearLayout llAlternativeLines,
      @NonNull AppCompatTextView tvDepartureInfo, @NonNull AppCompatTextView tvDirection,
      @NonNull AppCompatTextView tvLineName, @NonNull PoTextView tvMoreOptions,
      @NonNull AppCompatTextView tvStopInfo, @NonNull AppCompatTextView tvTime,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.cvRoute = cvRoute;
    this.divider = divider;
    this.divider2 = divider2;
    this.horizontalScrollViewAlternatives = horizontalScrollViewAlternatives;
    this.ivIcon = ivIcon;
    this.llAlternativeLines = llAlternativeLines;
    this.tvDepartureInfo = tvDepartureInfo;
    this.tvDirection = tvDirection;
    this.tvLineName = tvLineName;
    this.tvMoreOptions = tvMoreOptions;
    this.tvStopInfo = tvStopInfo;
    this.tvTime = tvTime;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepTransitLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Never inflates with attachToRoot true, so this method attaches the view itself and always
   * hands the item root, not the parent, to bind.
   */
  @NonNull
  public static ItemStepTransitLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_step_transit_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepTransitLineBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // There are thirteen sequential lookups, and id is overwritten before each, so a break
      // always reports the most recent attempt; for example, id/divider2 is reported when cvRoute
      // and divider were found.
      id = R.id.cvRoute;
      MaterialCardView cvRoute = ViewBindings.findChildViewById(rootView, id);
      if (cvRoute == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      MaterialDivider divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.horizontalScrollViewAlternatives;
      // The assignment target decides the cast: a view with this id that is not a
      // HorizontalScrollView throws ClassCastException rather than taking the missing-view path.
      HorizontalScrollView horizontalScrollViewAlternatives = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollViewAlternatives == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llAlternativeLines;
      LinearLayout llAlternativeLines = ViewBindings.findChildViewById(rootView, id);
      if (llAlternativeLines == null) {
        break missingId;
      }

      id = R.id.tvDepartureInfo;
      AppCompatTextView tvDepartureInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureInfo == null) {
        break missingId;
      }

      id = R.id.tvDirection;
      AppCompatTextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tvLineName;
      AppCompatTextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
        break missingId;
      }

      id = R.id.tvMoreOptions;
      PoTextView tvMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreOptions == null) {
        break missingId;
      }

      id = R.id.tvStopInfo;
      AppCompatTextView tvStopInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvStopInfo == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // divider and divider2 share a type, so swapping them here would compile and bind each field
      // to the other view.
      return new ItemStepTransitLineBinding((ConstraintLayout) rootView, cvRoute, divider, divider2,
          horizontalScrollViewAlternatives, ivIcon, llAlternativeLines, tvDepartureInfo,
          tvDirection, tvLineName, tvMoreOptions, tvStopInfo, tvTime, vLine);
    }
    // Only reached through a break; a full successful pass returns above and never builds a
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
