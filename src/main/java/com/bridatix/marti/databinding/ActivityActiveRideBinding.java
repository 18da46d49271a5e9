/*
 * Gives typed access to every view of the active-ride layout, whose root is a FrameLayout. Either
 * inflate overload builds the tree from activity_active_ride and hands the root to bind. bind
 * looks up each required child by id, throws naming the first one it cannot find, and otherwise
 * passes all of them to the private constructor. The included scooter info section is bound
 * through its own binding class, so its inner views are reached through scooterInfoInclude.
 */
package com.bridatix.marti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.marti.R;

public final class ActivityActiveRideBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; rootLayout holds the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView battery;

  @NonNull
  public final Button btnEndRide;

  @NonNull
  public final AppCompatImageView btnNavigate;

  @NonNull
  public final LinearLayout chargeLayout;

  @NonNull
  public final AppCompatTextView code;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final AppCompatTextView codeTitle;

  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final AppCompatTextView couponText;

  @NonNull
  public final AppCompatTextView displayMessage;

  @NonNull
  public final FrameLayout displayMessageContainer;

  @NonNull
  public final AppCompatImageView howToRide;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ConstraintLayout lockCodeCell;

  @NonNull
  public final TextView lockCodeText;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final AppCompatTextView needHelp;

  /**
   * Same object as rootView, because bind casts the root itself instead of searching for a child
   * with this id.
   */
  @NonNull
  public final FrameLayout rootLayout;

  /**
   * A nested binding rather than a view: bind finds the include's root and wraps it with
   * ScooterInfoWindowBinding.bind.
   */
  @NonNull
  public final ScooterInfoWindowBinding scooterInfoInclude;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final AppCompatTextView unlockCell;

  /**
   * Private, so instances come only from bind, which supplies each argument after its null check
   * has passed.
   */
  private ActivityActiveRideBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView battery, @NonNull Button btnEndRide,
      @NonNull AppCompatImageView btnNavigate, @NonNull LinearLayout chargeLayout,
      @NonNull AppCompatTextView code, @NonNull LinearLayout codeLayout,
      @NonNull AppCompatTextView codeTitle, @NonNull LinearLayout constraintLayout,
      @NonNull AppCompatTextView couponText, @NonNull AppCompatTextView displayMessage,
      @NonNull FrameLayout displayMessageContainer, @NonNull AppCompatImageView howToRide,
      @NonNull ImageView imageView14, @NonNull ConstraintLayout lockCodeCell,
      @NonNull TextView lockCodeText, @NonNull FrameLayout map, @NonNull AppCompatTextView needHelp,
      @NonNull FrameLayout rootLayout, @NonNull ScooterInfoWindowBinding scooterInfoInclude,
      @NonNull AppCompatTextView time, @NonNull LinearLayout timeLayout,
      @NonNull AppCompatTextView unlockCell) {
    this.rootView = rootView;
    this.battery = battery;
    this.btnEndRide = btnEndRide;
    this.btnNavigate = btnNavigate;
    this.chargeLayout = chargeLayout;
    this.code = code;
    this.codeLayout = codeLayout;
    this.codeTitle = codeTitle;
    this.constraintLayout = constraintLayout;
    this.couponText = couponText;
    this.displayMessage = displayMessage;
    this.displayMessageContainer = displayMessageContainer;
    this.howToRide = howToRide;
    this.imageView14 = imageView14;
    this.lockCodeCell = lockCodeCell;
    this.lockCodeText = lockCodeText;
    this.map = map;
    this.needHelp = needHelp;
    this.rootLayout = rootLayout;
    this.scooterInfoInclude = scooterInfoInclude;
    this.time = time;
    this.timeLayout = timeLayout;
    this.unlockCell = unlockCell;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActiveRideBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller must add getRoot() to a parent or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActiveRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand below, so the returned
    // root is the layout's own root and not parent. A non-null parent still supplies the layout
    // parameters for that root.
    View root = inflater.inflate(R.layout.activity_active_ride, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attaching, so a lookup failure leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityActiveRideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it still holds the id whose
      // lookup failed.
      id = R.id.battery;
      // The lookup is generic and the result is cast on assignment, so a view of another class
      // under this id throws ClassCastException here instead of the missing-view error.
      AppCompatTextView battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.btnEndRide;
      Button btnEndRide = ViewBindings.findChildViewById(rootView, id);
      if (btnEndRide == null) {
        break missingId;
      }

      id = R.id.btnNavigate;
      AppCompatImageView btnNavigate = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigate == null) {
        break missingId;
      }

      id = R.id.chargeLayout;
      LinearLayout chargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (chargeLayout == null) {
        break missingId;
      }

      id = R.id.code;
      AppCompatTextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.codeLayout;
      LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.codeTitle;
      AppCompatTextView codeTitle = ViewBindings.findChildViewById(rootView, id);
      if (codeTitle == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      LinearLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.couponText;
      AppCompatTextView couponText = ViewBindings.findChildViewById(rootView, id);
      if (couponText == null) {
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

      id = R.id.howToRide;
      AppCompatImageView howToRide = ViewBindings.findChildViewById(rootView, id);
      if (howToRide == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.lockCodeCell;
      ConstraintLayout lockCodeCell = ViewBindings.findChildViewById(rootView, id);
      if (lockCodeCell == null) {
        break missingId;
      }

      id = R.id.lockCodeText;
      TextView lockCodeText = ViewBindings.findChildViewById(rootView, id);
      if (lockCodeText == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.needHelp;
      AppCompatTextView needHelp = ViewBindings.findChildViewById(rootView, id);
      if (needHelp == null) {
        break missingId;
      }

      // The root needs no lookup. A root that is not a FrameLayout fails with ClassCastException
      // at this cast, before the remaining checks run.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.scooterInfoInclude;
      // Fetched as a plain View because only its presence is checked here; the typed binding is
      // built from it on the next line.
      View scooterInfoInclude = ViewBindings.findChildViewById(rootView, id);
      if (scooterInfoInclude == null) {
        break missingId;
      }
      ScooterInfoWindowBinding binding__scooterInfoInclude = ScooterInfoWindowBinding.bind(scooterInfoInclude);

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.unlockCell;
      AppCompatTextView unlockCell = ViewBindings.findChildViewById(rootView, id);
      if (unlockCell == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; rootView is passed twice, once as the root
      // and once as rootLayout.
      return new ActivityActiveRideBinding((FrameLayout) rootView, battery, btnEndRide, btnNavigate,
          chargeLayout, code, codeLayout, codeTitle, constraintLayout, couponText, displayMessage,
          displayMessageContainer, howToRide, imageView14, lockCodeCell, lockCodeText, map,
          needHelp, rootLayout, binding__scooterInfoInclude, time, timeLayout, unlockCell);
    }
    // Turns the numeric id into its full resource name for the message; Resources throws
    // NotFoundException if the id is unknown to it.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout that lacks a required view fails when bind runs instead of yielding a
    // binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
