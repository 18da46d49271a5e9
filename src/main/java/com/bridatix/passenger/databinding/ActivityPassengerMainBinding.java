/*
 * Binds the views of the activity_passenger_main layout, including two included bottom-bar
 * layouts, to public final fields. Both inflate overloads build the tree from that layout and pass
 * its root to bind. bind checks thirteen IDs in order and wraps each included root in its own
 * binding class as soon as it is found. It constructs the instance only when all of them are
 * present. Otherwise it throws a NullPointerException that carries the resource name of the first
 * ID it could not find.
 */
package com.bridatix.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bridatix.commonui.components.poeditorcomponents.PoButton;
import com.bridatix.passenger.R;

public final class ActivityPassengerMainBinding implements ViewBinding {
  /**
   * This is the top view, returned by getRoot. It is a different view from topContainer, which is
   * found among its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a BottomSwitchTagBinding rather than a view; the included layout's own views are reached
   * through it.
   */
  @NonNull
  public final BottomSwitchTagBinding bottomNavInclude;

  /**
   * Holds a second, separate binding for another included layout. bind requires both includes to
   * be present in the tree.
   */
  @NonNull
  public final BottomSwitchTaxiBinding bottomNavTaxiInclude;

  @NonNull
  public final CardView bottomNavigationContainer;

  @NonNull
  public final PoButton btnLetsGo;

  @NonNull
  public final FloatingActionButton btnMyLocation;

  @NonNull
  public final CardView cvBack;

  @NonNull
  public final CardView cvMenu;

  @NonNull
  public final CardView cvSelectDestinationPoint;

  @NonNull
  public final AppCompatTextView displayMessage;

  @NonNull
  public final FrameLayout displayMessageContainer;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final TextView notificationCount;

  @NonNull
  public final ConstraintLayout topContainer;

  /**
   * Private, so bind is the only way to create an instance. Every argument arrives already checked
   * for null, and each field is assigned once and stays fixed.
   */
  private ActivityPassengerMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSwitchTagBinding bottomNavInclude,
      @NonNull BottomSwitchTaxiBinding bottomNavTaxiInclude,
      @NonNull CardView bottomNavigationContainer, @NonNull PoButton btnLetsGo,
      @NonNull FloatingActionButton btnMyLocation, @NonNull CardView cvBack,
      @NonNull CardView cvMenu, @NonNull CardView cvSelectDestinationPoint,
      @NonNull AppCompatTextView displayMessage,
      @NonNull FrameLayout displayMessageContainer, @NonNull FrameLayout map,
      @NonNull TextView notificationCount, @NonNull ConstraintLayout topContainer) {
    this.rootView = rootView;
    this.bottomNavInclude = bottomNavInclude;
    this.bottomNavTaxiInclude = bottomNavTaxiInclude;
    this.bottomNavigationContainer = bottomNavigationContainer;
    this.btnLetsGo = btnLetsGo;
    this.btnMyLocation = btnMyLocation;
    this.cvBack = cvBack;
    this.cvMenu = cvMenu;
    this.cvSelectDestinationPoint = cvSelectDestinationPoint;
    this.displayMessage = displayMessage;
    this.displayMessageContainer = displayMessageContainer;
    this.map = map;
    this.notificationCount = notificationCount;
    this.topContainer = topContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassengerMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and is left unattached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassengerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false in this call. A non-null parent only lets the inflater build
    // layout parameters for the root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_passenger_main, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, in which case parent must not be null, because
      // addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassengerMainBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, assigned just before each lookup, so after an early break it
    // identifies the missing view.
    int id;
    // A failed lookup breaks out of this block to the throw below, skipping the rest. Falling
    // through to the return means all thirteen IDs were found, checked in ordinal order of their
    // names.
    missingId: {
      id = R.id.bottomNavInclude;
      View bottomNavInclude = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavInclude == null) {
        break missingId;
      }
      // Made only once the included root is known to be non-null, and before the next lookup, so a
      // missing tag include is reported before anything about the taxi include.
      BottomSwitchTagBinding binding_bottomNavInclude = BottomSwitchTagBinding.bind(bottomNavInclude);

      id = R.id.bottomNavTaxiInclude;
      View bottomNavTaxiInclude = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavTaxiInclude == null) {
        break missingId;
      }
      // If bottomNavInclude was found but this ID is missing, the tag binding just built is
      // dropped and the error names bottomNavTaxiInclude.
      BottomSwitchTaxiBinding binding_bottomNavTaxiInclude = BottomSwitchTaxiBinding.bind(bottomNavTaxiInclude);

      id = R.id.bottomNavigationContainer;
      CardView bottomNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationContainer == null) {
        break missingId;
      }

      id = R.id.btnLetsGo;
      PoButton btnLetsGo = ViewBindings.findChildViewById(rootView, id);
      if (btnLetsGo == null) {
        break missingId;
      }

      id = R.id.btnMyLocation;
      FloatingActionButton btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.cvBack;
      CardView cvBack = ViewBindings.findChildViewById(rootView, id);
      if (cvBack == null) {
        break missingId;
      }

      id = R.id.cvMenu;
      CardView cvMenu = ViewBindings.findChildViewById(rootView, id);
      if (cvMenu == null) {
        break missingId;
      }

      id = R.id.cvSelectDestinationPoint;
      CardView cvSelectDestinationPoint = ViewBindings.findChildViewById(rootView, id);
      if (cvSelectDestinationPoint == null) {
        break missingId;
      }

      id = R.id.displayMessage;
      AppCompatTextView displayMessage = ViewBindings.findChildViewById(rootView, id);
      if (displayMessage == null) {
        break missingId;
      }

      id = R.id.displayMessageContainer;
      FrameLayout displayMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (displayMessageContainer == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.notificationCount;
      TextView notificationCount = ViewBindings.findChildViewById(rootView, id);
      if (notificationCount == null) {
        break missingId;
      }

      id = R.id.topContainer;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout comes after all lookups, so a root of another
      // type fails here with a ClassCastException rather than a missing-ID message.
      return new ActivityPassengerMainBinding((ConstraintLayout) rootView, binding_bottomNavInclude,
          binding_bottomNavTaxiInclude, bottomNavigationContainer, btnLetsGo, btnMyLocation, cvBack,
          cvMenu, cvSelectDestinationPoint, displayMessage, displayMessageContainer, map,
          notificationCount, topContainer);
    }
    // Example: if only map is absent, the lookups before it succeed, id equals R.id.map at the
    // break, getResourceName returns a name ending in id/map, and the exception message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
