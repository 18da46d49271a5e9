/*
 * Gives typed references to the booking preferences screen's root and ten named views, one of
 * which, btnApprove, is an included section wrapped in a binding from the resource module. inflate
 * builds the view tree from fragment_menu_booking_preferences and passes the root to bind, which
 * looks up each id in a fixed order and feeds the results to the private constructor. The first
 * missing id stops the lookups and is reported by its resource name in a NullPointerException.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;
import com.bridatix.resource.databinding.ButtonDockedRectanglePrimaryBinding;

/**
 * Every field is final and set once, so an instance stays bound to a single inflated tree.
 */
public final class FragmentMenuBookingPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout askEveryTripContainer;

  /**
   * The only nested binding here; its views are reached through btnApprove, while
   * btnApproveContainer is a separate LinearLayout found under its own id.
   */
  @NonNull
  public final ButtonDockedRectanglePrimaryBinding btnApprove;

  @NonNull
  public final LinearLayout btnApproveContainer;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView rvPreferences;

  @NonNull
  public final MaterialSwitch switchAskEveryTrip;

  @NonNull
  public final PoTextView tvAskEveryTrip;

  @NonNull
  public final PoTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private FragmentMenuBookingPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout askEveryTripContainer,
      @NonNull ButtonDockedRectanglePrimaryBinding btnApprove,
      @NonNull LinearLayout btnApproveContainer, @NonNull NestedScrollView contentScroll,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView rvPreferences,
      @NonNull MaterialSwitch switchAskEveryTrip, @NonNull PoTextView tvAskEveryTrip,
      @NonNull PoTextView tvDescription, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.askEveryTripContainer = askEveryTripContainer;
    this.btnApprove = btnApprove;
    this.btnApproveContainer = btnApproveContainer;
    this.contentScroll = contentScroll;
    this.ivBack = ivBack;
    this.rvPreferences = rvPreferences;
    this.switchAskEveryTrip = switchAskEveryTrip;
    this.tvAskEveryTrip = tvAskEveryTrip;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBookingPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBookingPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs; parent
    // still supplies layout parameters, and attaching happens in the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_menu_booking_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBookingPreferencesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Lookups run in this order and the first null breaks out with its id; a full pass returns
    // from inside the block.
    missingId: {
      id = R.id.askEveryTripContainer;
      LinearLayout askEveryTripContainer = ViewBindings.findChildViewById(rootView, id);
      if (askEveryTripContainer == null) {
        break missingId;
      }

      id = R.id.btnApprove;
      View btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }
      // The included button is bound as soon as it is found, before the remaining lookups run.
      ButtonDockedRectanglePrimaryBinding btnApproveBinding = ButtonDockedRectanglePrimaryBinding.bind(btnApprove);

      id = R.id.btnApproveContainer;
      LinearLayout btnApproveContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnApproveContainer == null) {
        break missingId;
      }

      id = R.id.contentScroll;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rvPreferences;
      RecyclerView rvPreferences = ViewBindings.findChildViewById(rootView, id);
      if (rvPreferences == null) {
        break missingId;
      }

      id = R.id.switchAskEveryTrip;
      MaterialSwitch switchAskEveryTrip = ViewBindings.findChildViewById(rootView, id);
      if (switchAskEveryTrip == null) {
        break missingId;
      }

      id = R.id.tvAskEveryTrip;
      PoTextView tvAskEveryTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvAskEveryTrip == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      PoTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout here, or this cast throws ClassCastException even
      // though every view was found.
      return new FragmentMenuBookingPreferencesBinding((ConstraintLayout) rootView,
          askEveryTripContainer, btnApproveBinding, btnApproveContainer, contentScroll, ivBack,
          rvPreferences, switchAskEveryTrip, tvAskEveryTrip, tvDescription, tvTitle);
    }
    // Reached only by a break; for a missing rvPreferences, the message ends with that name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
