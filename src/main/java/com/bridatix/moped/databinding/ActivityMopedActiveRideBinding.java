/*
 * Ties the active ride layout, rooted in a NestedScrollView, to twelve final view fields so an
 * activity needs no lookups of its own. inflate always passes through bind, and bind can also wrap
 * a root inflated elsewhere. bind searches the root for each id in alphabetical order of the id
 * names, from battery to unlockCell, and constructs the binding only once every view has been
 * found. The first failure ends the search and throws NullPointerException carrying that id's
 * resource name, so later views are not looked up.
 */
package com.bridatix.moped.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.moped.R;

public final class ActivityMopedActiveRideBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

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
  public final AppCompatTextView howToRide;

  @NonNull
  public final FrameLayout map;

  @NonNull
  public final AppCompatTextView needHelp;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final LinearLayout unlockCell;

  private ActivityMopedActiveRideBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView battery, @NonNull Button btnEndRide,
      @NonNull AppCompatImageView btnNavigate, @NonNull LinearLayout chargeLayout,
      @NonNull AppCompatTextView code, @NonNull LinearLayout codeLayout,
      @NonNull AppCompatTextView howToRide, @NonNull FrameLayout map,
      @NonNull AppCompatTextView needHelp, @NonNull AppCompatTextView time,
      @NonNull LinearLayout timeLayout, @NonNull LinearLayout unlockCell) {
    this.rootView = rootView;
    this.battery = battery;
    this.btnEndRide = btnEndRide;
    this.btnNavigate = btnNavigate;
    this.chargeLayout = chargeLayout;
    this.code = code;
    this.codeLayout = codeLayout;
    this.howToRide = howToRide;
    this.map = map;
    this.needHelp = needHelp;
    this.time = time;
    this.timeLayout = timeLayout;
    this.unlockCell = unlockCell;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMopedActiveRideBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: there is no parent, so the root is inflated without parent layout
    // params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMopedActiveRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so the inflater does not add the view itself; the
    // explicit addView below does, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_moped_active_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMopedActiveRideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.battery;
      // findChildViewById is generic, so the assignment casts the found view to the declared type;
      // a view with this id but another class throws ClassCastException rather than failing the
      // null check.
      AppCompatTextView battery = ViewBindings.findChildViewById(rootView, id);
      if (battery == null) {
        // Example: if both battery and map were missing, this break fires first, so the error
        // names battery and map is never searched.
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

      id = R.id.howToRide;
      AppCompatTextView howToRide = ViewBindings.findChildViewById(rootView, id);
      if (howToRide == null) {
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
      LinearLayout unlockCell = ViewBindings.findChildViewById(rootView, id);
      if (unlockCell == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the root itself to be a
      // NestedScrollView.
      return new ActivityMopedActiveRideBinding((NestedScrollView) rootView, battery, btnEndRide,
          btnNavigate, chargeLayout, code, codeLayout, howToRide, map, needHelp, time, timeLayout,
          unlockCell);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, which makes
    // the message readable; it is only called on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
