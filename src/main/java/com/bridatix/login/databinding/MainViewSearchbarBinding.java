/*
 * Gives typed access to the views of the main_view_searchbar layout. The inflate overloads create
 * the tree and pass it to bind, which finds each required child by id and builds the instance only
 * when all are present. A missing id stops bind and is reported by resource name in a
 * NullPointerException. The field mainViewSearchBar is not looked up but is the root itself, so it
 * and getRoot refer to the same ConstraintLayout.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class MainViewSearchbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnTagReservation;

  @NonNull
  public final FrameLayout customerHasRideView;

  @NonNull
  public final AppCompatImageView ivSearchView;

  @NonNull
  public final AppCompatImageView ivTag;

  /**
   * Same object as rootView: bind assigns it from the root by cast instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout mainViewSearchBar;

  @NonNull
  public final PoTextView tvTagReservation;

  private MainViewSearchbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnTagReservation, @NonNull FrameLayout customerHasRideView,
      @NonNull AppCompatImageView ivSearchView,
      @NonNull AppCompatImageView ivTag, @NonNull ConstraintLayout mainViewSearchBar,
      @NonNull PoTextView tvTagReservation) {
    this.rootView = rootView;
    this.btnTagReservation = btnTagReservation;
    this.customerHasRideView = customerHasRideView;
    this.ivSearchView = ivSearchView;
    this.ivTag = ivTag;
    this.mainViewSearchBar = mainViewSearchBar;
    this.tvTagReservation = tvTagReservation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainViewSearchbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainViewSearchbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root, which bind needs. Attaching, if
    // asked for, is done by addView below, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.main_view_searchbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainViewSearchbarBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks here with id still holding that lookup's id. For example, if ivTag
    // is absent, btnTagReservation, customerHasRideView and ivSearchView are found first, and the
    // message names ivTag.
    missingId: {
      id = R.id.btnTagReservation;
      LinearLayout btnTagReservation = ViewBindings.findChildViewById(rootView, id);
      if (btnTagReservation == null) {
        break missingId;
      }

      id = R.id.customerHasRideView;
      FrameLayout customerHasRideView = ViewBindings.findChildViewById(rootView, id);
      if (customerHasRideView == null) {
        break missingId;
      }

      id = R.id.ivSearchView;
      AppCompatImageView ivSearchView = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchView == null) {
        break missingId;
      }

      id = R.id.ivTag;
      AppCompatImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      // No lookup and no id update happen here. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast, before tvTagReservation is checked.
      ConstraintLayout mainViewSearchBar = (ConstraintLayout) rootView;

      id = R.id.tvTagReservation;
      PoTextView tvTagReservation = ViewBindings.findChildViewById(rootView, id);
      if (tvTagReservation == null) {
        break missingId;
      }

      return new MainViewSearchbarBinding((ConstraintLayout) rootView, btnTagReservation,
          customerHasRideView, ivSearchView, ivTag, mainViewSearchBar, tvTagReservation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
