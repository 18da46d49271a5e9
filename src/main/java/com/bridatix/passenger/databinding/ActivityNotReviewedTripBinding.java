/*
 * Binds the views of the activity_not_reviewed_trip layout to twenty public final fields, one of
 * which is the binding of an included campaign-code layout. Both inflate overloads build the tree
 * from that layout and pass its root to bind. bind checks each ID in turn, binds the included
 * layout as soon as it is found, and only then constructs the object. An instance therefore always
 * has every field filled. A layout lacking any of these IDs makes bind throw a
 * NullPointerException that names the first missing one, and no instance is returned.
 */
package com.bridatix.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.bridatix.common.helpers.LockableButton;
import com.bridatix.common.utils.CustomRatingBar;
import com.bridatix.commonui.components.poeditorcomponents.PoTextView;
import com.bridatix.passenger.R;

public final class ActivityNotReviewedTripBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LockableButton btnOk;

  /**
   * Typed as plain View, so the lookup accepts any kind of view under this ID; the later steps
   * need only non-null.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final FlexboxLayout flexBox;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivNotReviewedLogo;

  /**
   * Despite the ll prefix, this field holds a CampaignCodeRateRideBinding, not a LinearLayout. Its
   * views are reached through that binding, and its root is the view found under
   * R.id.llCampaignCode.
   */
  @NonNull
  public final CampaignCodeRateRideBinding llCampaignCode;

  @NonNull
  public final LinearLayout llTripDate;

  @NonNull
  public final LinearLayout llTripDuration;

  @NonNull
  public final ScrollView mainScroll;

  @NonNull
  public final PoTextView poDate;

  @NonNull
  public final PoTextView poDuration;

  @NonNull
  public final PoTextView poNotReviewedTripDesc;

  @NonNull
  public final CustomRatingBar rideReviewRating;

  @NonNull
  public final RecyclerView rvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMaybeLater;

  @NonNull
  public final TextView tvRatingDesc;

  @NonNull
  public final TextView tvRatingTitle;

  /**
   * Private, so instances come only from bind, which passes each view after checking it is
   * non-null. The argument order must match the order of the field list for each assignment to
   * land on the right field.
   */
  private ActivityNotReviewedTripBinding(@NonNull ConstraintLayout rootView,
      @NonNull LockableButton btnOk, @NonNull View divider, @NonNull EditText etComment,
      @NonNull FlexboxLayout flexBox, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivNotReviewedLogo,
      @NonNull CampaignCodeRateRideBinding llCampaignCode, @NonNull LinearLayout llTripDate,
      @NonNull LinearLayout llTripDuration, @NonNull ScrollView mainScroll,
      @NonNull PoTextView poDate, @NonNull PoTextView poDuration,
      @NonNull PoTextView poNotReviewedTripDesc, @NonNull CustomRatingBar rideReviewRating,
      @NonNull RecyclerView rvAddress, @NonNull TextView tvDate, @NonNull TextView tvDuration,
      @NonNull TextView tvMaybeLater, @NonNull TextView tvRatingDesc,
      @NonNull TextView tvRatingTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.divider = divider;
    this.etComment = etComment;
    this.flexBox = flexBox;
    this.ivClose = ivClose;
    this.ivNotReviewedLogo = ivNotReviewedLogo;
    this.llCampaignCode = llCampaignCode;
    this.llTripDate = llTripDate;
    this.llTripDuration = llTripDuration;
    this.mainScroll = mainScroll;
    this.poDate = poDate;
    this.poDuration = poDuration;
    this.poNotReviewedTripDesc = poNotReviewedTripDesc;
    this.rideReviewRating = rideReviewRating;
    this.rvAddress = rvAddress;
    this.tvDate = tvDate;
    this.tvDuration = tvDuration;
    this.tvMaybeLater = tvMaybeLater;
    this.tvRatingDesc = tvRatingDesc;
    this.tvRatingTitle = tvRatingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotReviewedTripBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the inflated root has no container layout parameters
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotReviewedTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the inflater never attaches by itself. When a parent
    // is given, it only supplies layout parameters here, and attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_not_reviewed_trip, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null, since addView
      // is called on it directly.
      parent.addView(root);
    }
    // Finding views happens after attaching; the lookups search inside root, so the outcome is the
    // same whether or not it has a parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNotReviewedTripBinding bind(@NonNull View rootView) {
    // Before each lookup, id is assigned the ID about to be searched. After a break it still names
    // the view that was missing, and the code below the block reads it.
    int id;
    // Leaving this block by break always leads to the throw below; only the return at its end
    // exits normally. All twenty lookups must succeed, and they run in alphabetical order of ID
    // name.
    missingId: {
      id = R.id.btnOk;
      LockableButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.flexBox;
      FlexboxLayout flexBox = ViewBindings.findChildViewById(rootView, id);
      if (flexBox == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNotReviewedLogo;
      AppCompatImageView ivNotReviewedLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivNotReviewedLogo == null) {
        break missingId;
      }

      id = R.id.llCampaignCode;
      // Found as a plain View because this ID marks the root of an included layout. Its views are
      // bound through its own binding class instead of being read here.
      View llCampaignCode = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignCode == null) {
        break missingId;
      }
      // The included binding is created only after the null check and before the remaining
      // lookups. If a later ID is missing, this binding object is simply discarded along with the
      // rest.
      CampaignCodeRateRideBinding binding_llCampaignCode = CampaignCodeRateRideBinding.bind(llCampaignCode);

      id = R.id.llTripDate;
      LinearLayout llTripDate = ViewBindings.findChildViewById(rootView, id);
      if (llTripDate == null) {
        break missingId;
      }

      id = R.id.llTripDuration;
      LinearLayout llTripDuration = ViewBindings.findChildViewById(rootView, id);
      if (llTripDuration == null) {
        break missingId;
      }

      id = R.id.mainScroll;
      // Like every other lookup, a missing ScrollView ends bind at once, so a partly filled
      // binding never escapes.
      ScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.poDate;
      PoTextView poDate = ViewBindings.findChildViewById(rootView, id);
      if (poDate == null) {
        break missingId;
      }

      id = R.id.poDuration;
      PoTextView poDuration = ViewBindings.findChildViewById(rootView, id);
      if (poDuration == null) {
        break missingId;
      }

      id = R.id.poNotReviewedTripDesc;
      PoTextView poNotReviewedTripDesc = ViewBindings.findChildViewById(rootView, id);
      if (poNotReviewedTripDesc == null) {
        break missingId;
      }

      id = R.id.rideReviewRating;
      CustomRatingBar rideReviewRating = ViewBindings.findChildViewById(rootView, id);
      if (rideReviewRating == null) {
        break missingId;
      }

      id = R.id.rvAddress;
      RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
      if (rvAddress == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvMaybeLater;
      TextView tvMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (tvMaybeLater == null) {
        break missingId;
      }

      id = R.id.tvRatingDesc;
      TextView tvRatingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingDesc == null) {
        break missingId;
      }

      id = R.id.tvRatingTitle;
      TextView tvRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after all lookups succeed. A root of another type
      // therefore throws a ClassCastException here, not the missing-ID error.
      return new ActivityNotReviewedTripBinding((ConstraintLayout) rootView, btnOk, divider,
          etComment, flexBox, ivClose, ivNotReviewedLogo, binding_llCampaignCode, llTripDate,
          llTripDuration, mainScroll, poDate, poDuration, poNotReviewedTripDesc, rideReviewRating,
          rvAddress, tvDate, tvDuration, tvMaybeLater, tvRatingDesc, tvRatingTitle);
    }
    // Turns the numeric ID into its resource name for the message. Example: with only rvAddress
    // absent, the first fourteen lookups succeed, id equals R.id.rvAddress at the break, and the
    // message ends with a name ending in id/rvAddress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
