/*
 * Binds the fragment_ride_review layout, which mixes platform widgets with a FlexboxLayout and a
 * CustomRatingBar. inflate creates the tree, and bind fills thirteen fields: twelve from id
 * lookups and rootLayout from the root itself. Lookups run top to bottom in field order, and the
 * first absent id stops the search and becomes an exception naming it. The binding only holds
 * references to the views.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.bridatix.common.utils.CustomRatingBar;
import com.bridatix.commonui.R;

public final class FragmentRideReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClosePopup;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText comment;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final FlexboxLayout flexBox;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final ScrollView mainScroll;

  @NonNull
  public final TextView ratingInfoText;

  /**
   * The view with id rideReviewRating must be a CustomRatingBar or a subclass. Anything else fails
   * the assignment in bind with ClassCastException.
   */
  @NonNull
  public final CustomRatingBar rideReviewRating;

  /**
   * Same object as getRoot returns. bind sets it from the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView tvMaybeLater;

  private FragmentRideReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClosePopup, @NonNull Button btnSave, @NonNull EditText comment,
      @NonNull ConstraintLayout constraintLayout9, @NonNull FlexboxLayout flexBox,
      @NonNull ImageView headerIcon, @NonNull ScrollView mainScroll,
      @NonNull TextView ratingInfoText, @NonNull CustomRatingBar rideReviewRating,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView subTitle, @NonNull TextView textView35,
      @NonNull TextView tvMaybeLater) {
    this.rootView = rootView;
    this.btnClosePopup = btnClosePopup;
    this.btnSave = btnSave;
    this.comment = comment;
    this.constraintLayout9 = constraintLayout9;
    this.flexBox = flexBox;
    this.headerIcon = headerIcon;
    this.mainScroll = mainScroll;
    this.ratingInfoText = ratingInfoText;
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
  public static FragmentRideReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRideReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced false so inflate returns the layout root, and parent gives layout
    // params only. Passing attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_ride_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRideReviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each step writes id first, then searches. For example, if flexBox is absent, the lookups for
    // btnClosePopup through constraintLayout9 have already passed, and id holds R.id.flexBox. The
    // exception therefore names flexBox, and later views are never looked up.
    missingId: {
      id = R.id.btnClosePopup;
      ImageView btnClosePopup = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePopup == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.comment;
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
      // findChildViewById returns a generic type, so the real cast happens at this assignment. A
      // view with this id that is not a FlexboxLayout throws ClassCastException instead of
      // reaching the null check.
      FlexboxLayout flexBox = ViewBindings.findChildViewById(rootView, id);
      if (flexBox == null) {
        break missingId;
      }

      id = R.id.headerIcon;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rideReviewRating;
      CustomRatingBar rideReviewRating = ViewBindings.findChildViewById(rootView, id);
      if (rideReviewRating == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is used as rootLayout directly. id stays at
      // R.id.rideReviewRating until the next step overwrites it.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.tvMaybeLater;
      TextView tvMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (tvMaybeLater == null) {
        break missingId;
      }

      // Reachable only after all twelve lookups found their views.
      return new FragmentRideReviewBinding((ConstraintLayout) rootView, btnClosePopup, btnSave,
          comment, constraintLayout9, flexBox, headerIcon, mainScroll, ratingInfoText,
          rideReviewRating, rootLayout, subTitle, textView35, tvMaybeLater);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
