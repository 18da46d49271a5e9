/*
 * Ties the main map screen layout, rooted in a FrameLayout, to twelve final fields: buttons, text
 * views, containers, a segmented control and an included popup. inflate always ends in bind, which
 * can also wrap a root inflated elsewhere. bind looks up each child by id in alphabetical order of
 * the id names and builds the binding only after every one is found; at the first missing id it
 * throws NullPointerException with that id's resource name. The included popup is exposed as its
 * own CardNotFoundPopupBinding rather than as a View.
 */
package com.bridatix.moped.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.duranun.library.SegmentedView;
import com.bridatix.common.helpers.LockableLinearLayout;
import com.bridatix.model.databinding.CardNotFoundPopupBinding;
import com.bridatix.moped.R;

public final class ActivityMopedMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final AppCompatImageView btnMenu;

  @NonNull
  public final ImageView btnMyLocation;

  @NonNull
  public final ImageView btnRequestMoped;

  /**
   * btnScan is typed as LockableLinearLayout, so the view with this id in the layout must be of
   * that class or a subclass, or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final LockableLinearLayout btnScan;

  /**
   * A nested binding rather than a View, built in bind from the included layout's root; the
   * popup's children are reached through it.
   */
  @NonNull
  public final CardNotFoundPopupBinding cardNotFoundPopup;

  @NonNull
  public final FrameLayout infoCardContainer;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final ConstraintLayout martiNotFound;

  @NonNull
  public final TextView notificationCount;

  @NonNull
  public final SegmentedView segmentButton;

  @NonNull
  public final TextView topInfoBar;

  private ActivityMopedMainBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout bottomBar, @NonNull AppCompatImageView btnMenu,
      @NonNull ImageView btnMyLocation, @NonNull ImageView btnRequestMoped,
      @NonNull LockableLinearLayout btnScan, @NonNull CardNotFoundPopupBinding cardNotFoundPopup,
      @NonNull FrameLayout infoCardContainer, @NonNull FrameLayout map,
      @NonNull ConstraintLayout martiNotFound, @NonNull TextView notificationCount,
      @NonNull SegmentedView segmentButton, @NonNull TextView topInfoBar) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnMenu = btnMenu;
    this.btnMyLocation = btnMyLocation;
    this.btnRequestMoped = btnRequestMoped;
    this.btnScan = btnScan;
    this.cardNotFoundPopup = cardNotFoundPopup;
    this.infoCardContainer = infoCardContainer;
    this.map = map;
    this.martiNotFound = martiNotFound;
    this.notificationCount = notificationCount;
    this.segmentButton = segmentButton;
    this.topInfoBar = topInfoBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMopedMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMopedMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it never attaches the view; the addView below does, and
    // it requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_moped_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMopedMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Example: if btnScan and topInfoBar were both absent, the block breaks at btnScan and
      // topInfoBar is never searched, so only btnScan appears in the message.
      id = R.id.bottomBar;
      ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      AppCompatImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btnMyLocation;
      ImageView btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.btnRequestMoped;
      ImageView btnRequestMoped = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestMoped == null) {
        break missingId;
      }

      id = R.id.btnScan;
      LockableLinearLayout btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.cardNotFoundPopup;
      // Found as a plain View so it can be null-checked before the popup binding is built from it.
      View cardNotFoundPopup = ViewBindings.findChildViewById(rootView, id);
      if (cardNotFoundPopup == null) {
        break missingId;
      }
      // The popup's root, found above, is the only view handed to its binding.
      CardNotFoundPopupBinding binding_cardNotFoundPopup = CardNotFoundPopupBinding.bind(cardNotFoundPopup);

      id = R.id.infoCardContainer;
      FrameLayout infoCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoCardContainer == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.martiNotFound;
      ConstraintLayout martiNotFound = ViewBindings.findChildViewById(rootView, id);
      if (martiNotFound == null) {
        break missingId;
      }

      id = R.id.notificationCount;
      TextView notificationCount = ViewBindings.findChildViewById(rootView, id);
      if (notificationCount == null) {
        break missingId;
      }

      id = R.id.segmentButton;
      SegmentedView segmentButton = ViewBindings.findChildViewById(rootView, id);
      if (segmentButton == null) {
        break missingId;
      }

      id = R.id.topInfoBar;
      TextView topInfoBar = ViewBindings.findChildViewById(rootView, id);
      if (topInfoBar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast requires the root itself to be a
      // FrameLayout, and otherwise throws ClassCastException.
      return new ActivityMopedMainBinding((FrameLayout) rootView, bottomBar, btnMenu, btnMyLocation,
          btnRequestMoped, btnScan, binding_cardNotFoundPopup, infoCardContainer, map, martiNotFound,
          notificationCount, segmentButton, topInfoBar);
    }
    // The numeric id becomes a name of the form package:id/entry for the message; this runs only
    // on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
