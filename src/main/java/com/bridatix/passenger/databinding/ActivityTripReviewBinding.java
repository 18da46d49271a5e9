/*
 * Binds R.layout.activity_trip_review: thirteen views looked up inside the root, plus rootLayout,
 * which is the root itself. inflate builds the layout and hands its root to bind. bind checks the
 * thirteen child IDs in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. A binding therefore exists only when every view is present.
 */
package com.bridatix.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.bridatix.common.helpers.LockableButton;
import com.bridatix.common.utils.CustomRatingBar;
import com.bridatix.commonui.components.poeditorcomponents.PoTextView;
import com.bridatix.passenger.R;

public final class ActivityTripReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClosePopup;

  @NonNull
  public final LockableButton btnOk;

  @NonNull
  public final EditText comment;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final FlexboxLayout flexBox;

  @NonNull
  public final AppCompatImageView headerIcon;

  @NonNull
  public final ScrollView mainScroll;

  @NonNull
  public final TextView ratingInfoText;

  @NonNull
  public final TextView ratingInfoTextPo;

  @NonNull
  public final CustomRatingBar rideReviewRating;

  /**
   * The same object that getRoot returns, exposed under a second name rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final PoTextView textView35;

  @NonNull
  public final TextView tvMaybeLater;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private ActivityTripReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClosePopup, @NonNull LockableButton btnOk,
      @NonNull EditText comment, @NonNull ConstraintLayout constraintLayout9,
      @NonNull FlexboxLayout flexBox, @NonNull AppCompatImageView headerIcon,
      @NonNull ScrollView mainScroll, @NonNull TextView ratingInfoText,
      @NonNull TextView ratingInfoTextPo, @NonNull CustomRatingBar rideReviewRating,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView subTitle,
      @NonNull PoTextView textView35, @NonNull TextView tvMaybeLater) {
    this.rootView = rootView;
    this.btnClosePopup = btnClosePopup;
    this.btnOk = btnOk;
    this.comment = comment;
    this.constraintLayout9 = constraintLayout9;
    this.flexBox = flexBox;
    this.headerIcon = headerIcon;
    this.mainScroll = mainScroll;
    this.ratingInfoText = ratingInfoText;
    this.ratingInfoTextPo = ratingInfoTextPo;
    this.rideReviewRating = rideReviewRating;
    this.rootLayout = rootLayout;
    this.subTitle = subTitle;
    this.textView35 = textView35;
    this.tvMaybeLater = tvMaybeLater;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so bind receives the layout's own root, not the parent; attachment is done by
    // addView below.
    View root = inflater.inflate(R.layout.activity_trip_review, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripReviewBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.btnClosePopup;
      AppCompatImageView btnClosePopup = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePopup == null) {
        break missingId;
      }

      id = R.id.btnOk;
      // The result is cast to LockableButton on assignment. A view with this ID of another class
      // throws ClassCastException instead of taking the missing-ID path.
      LockableButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.comment;
      // Declared as EditText, so any EditText subclass carrying this ID is accepted.
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.flexBox;
      FlexboxLayout flexBox = ViewBindings.findChildViewById(rootView, id);
      if (flexBox == null) {
        break missingId;
      }

      id = R.id.headerIcon;
      AppCompatImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.mainScroll;
      ScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      id = R.id.ratingInfoText;
      TextView ratingInfoText = ViewBindings.findChildViewById(rootView, id);
      if (ratingInfoText == null) {
        break missingId;
      }

      id = R.id.ratingInfoTextPo;
      TextView ratingInfoTextPo = ViewBindings.findChildViewById(rootView, id);
      if (ratingInfoTextPo == null) {
        break missingId;
      }

      id = R.id.rideReviewRating;
      CustomRatingBar rideReviewRating = ViewBindings.findChildViewById(rootView, id);
      if (rideReviewRating == null) {
        break missingId;
      }

      // Taken from rootView directly, because the lookup searches only the root's descendants and
      // could not return the root itself. This cast and the one in the return fail with
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.textView35;
      PoTextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.tvMaybeLater;
      TextView tvMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (tvMaybeLater == null) {
        break missingId;
      }

      // rootLayout and the private root field end up holding the same object.
      return new ActivityTripReviewBinding((ConstraintLayout) rootView, btnClosePopup, btnOk,
          comment, constraintLayout9, flexBox, headerIcon, mainScroll, ratingInfoText,
          ratingInfoTextPo, rideReviewRating, rootLayout, subTitle, textView35, tvMaybeLater);
    }
    // For example, if the first four views exist but constraintLayout9 does not, the name ends in
    // :id/constraintLayout9. Later missing views are not reported until that one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
