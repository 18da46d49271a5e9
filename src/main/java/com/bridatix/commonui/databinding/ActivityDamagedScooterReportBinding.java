/*
 * Builds and holds the views of the damaged-scooter report screen. inflate creates
 * R.layout.activity_damaged_scooter_report and passes the new tree to bind, which looks up each
 * required child by id and stores it in a public final field. Callers then read the fourteen check
 * boxes, three text inputs, save button, images and containers as fields, with no further
 * findViewById calls. The included app bar is kept as its own AppBarWithBackBinding rather than as
 * a raw view. If any id is absent, binding stops with a NullPointerException naming that id, so no
 * instance is created with a field left empty.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.databinding.AppBarWithBackBinding;
import com.bridatix.commonui.R;

public final class ActivityDamagedScooterReportBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot; bind fills it by casting the view it
   * receives to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox cbBell;

  @NonNull
  public final CheckBox cbBrake;

  @NonNull
  public final CheckBox cbCharge;

  @NonNull
  public final CheckBox cbGas;

  @NonNull
  public final CheckBox cbHandleBar;

  @NonNull
  public final CheckBox cbHorn;

  @NonNull
  public final CheckBox cbLight;

  @NonNull
  public final CheckBox cbLock;

  @NonNull
  public final CheckBox cbMirror;

  @NonNull
  public final CheckBox cbQr;

  @NonNull
  public final CheckBox cbSeat;

  @NonNull
  public final CheckBox cbStand;

  @NonNull
  public final CheckBox cbTopCase;

  @NonNull
  public final CheckBox cbWheel;

  @NonNull
  public final ConstraintLayout checkBoxLayout;

  @NonNull
  public final EditText comment;

  /**
   * Holds a binding over the included app bar rather than the view itself, so the app bar's inner
   * views are reached through this object.
   */
  @NonNull
  public final AppBarWithBackBinding include2;

  @NonNull
  public final LinearLayout leftCheckBoxes;

  @NonNull
  public final ConstraintLayout listItem;

  @NonNull
  public final EditText location;

  @NonNull
  public final ImageView parkImage;

  @NonNull
  public final FrameLayout photoCell;

  @NonNull
  public final TextView photoDesc;

  @NonNull
  public final LinearLayout rihgtCheckBoxed;

  @NonNull
  public final EditText seriNo;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final AppCompatImageView vehicleImage;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * the constructor only stores references.
   */
  private ActivityDamagedScooterReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSave, @NonNull CheckBox cbBell, @NonNull CheckBox cbBrake,
      @NonNull CheckBox cbCharge, @NonNull CheckBox cbGas, @NonNull CheckBox cbHandleBar,
      @NonNull CheckBox cbHorn, @NonNull CheckBox cbLight, @NonNull CheckBox cbLock,
      @NonNull CheckBox cbMirror, @NonNull CheckBox cbQr, @NonNull CheckBox cbSeat,
      @NonNull CheckBox cbStand, @NonNull CheckBox cbTopCase, @NonNull CheckBox cbWheel,
      @NonNull ConstraintLayout checkBoxLayout, @NonNull EditText comment,
      @NonNull AppBarWithBackBinding include2, @NonNull LinearLayout leftCheckBoxes,
      @NonNull ConstraintLayout listItem, @NonNull EditText location, @NonNull ImageView parkImage,
      @NonNull FrameLayout photoCell, @NonNull TextView photoDesc,
      @NonNull LinearLayout rihgtCheckBoxed, @NonNull EditText seriNo,
      @NonNull TextView textView13, @NonNull AppCompatImageView vehicleImage) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbBell = cbBell;
    this.cbBrake = cbBrake;
    this.cbCharge = cbCharge;
    this.cbGas = cbGas;
    this.cbHandleBar = cbHandleBar;
    this.cbHorn = cbHorn;
    this.cbLight = cbLight;
    this.cbLock = cbLock;
    this.cbMirror = cbMirror;
    this.cbQr = cbQr;
    this.cbSeat = cbSeat;
    this.cbStand = cbStand;
    this.cbTopCase = cbTopCase;
    this.cbWheel = cbWheel;
    this.checkBoxLayout = checkBoxLayout;
    this.comment = comment;
    this.include2 = include2;
    this.leftCheckBoxes = leftCheckBoxes;
    this.listItem = listItem;
    this.location = location;
    this.parkImage = parkImage;
    this.photoCell = photoCell;
    this.photoDesc = photoDesc;
    this.rihgtCheckBoxed = rihgtCheckBoxed;
    this.seriNo = seriNo;
    this.textView13 = textView13;
    this.vehicleImage = vehicleImage;
  }

  /**
   * Returns the same ConstraintLayout that bind received; this is the view callers attach to a
   * window or a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityDamagedScooterReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDamagedScooterReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build root's layout params from it; attaching
    // is left to the branch below, so bind sees the same tree in both cases.
    View root = inflater.inflate(R.layout.activity_damaged_scooter_report, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout; rootView must be a ConstraintLayout or the
   * cast in the final return fails with ClassCastException.
   */
  @NonNull
  public static ActivityDamagedScooterReportBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path after it; only a
    // full pass reaches the return.
    missingId: {
      // Lookups run in field order and stop at the first null, so if both cbBell and comment were
      // absent the error would name cbBell only.
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cbBell;
      CheckBox cbBell = ViewBindings.findChildViewById(rootView, id);
      if (cbBell == null) {
        break missingId;
      }

      id = R.id.cbBrake;
      CheckBox cbBrake = ViewBindings.findChildViewById(rootView, id);
      if (cbBrake == null) {
        break missingId;
      }

      id = R.id.cbCharge;
      CheckBox cbCharge = ViewBindings.findChildViewById(rootView, id);
      if (cbCharge == null) {
        break missingId;
      }

      id = R.id.cbGas;
      CheckBox cbGas = ViewBindings.findChildViewById(rootView, id);
      if (cbGas == null) {
        break missingId;
      }

      id = R.id.cbHandleBar;
      CheckBox cbHandleBar = ViewBindings.findChildViewById(rootView, id);
      if (cbHandleBar == null) {
        break missingId;
      }

      id = R.id.cbHorn;
      CheckBox cbHorn = ViewBindings.findChildViewById(rootView, id);
      if (cbHorn == null) {
        break missingId;
      }

      id = R.id.cbLight;
      CheckBox cbLight = ViewBindings.findChildViewById(rootView, id);
      if (cbLight == null) {
        break missingId;
      }

      id = R.id.cbLock;
      CheckBox cbLock = ViewBindings.findChildViewById(rootView, id);
      if (cbLock == null) {
        break missingId;
      }

      id = R.id.cbMirror;
      CheckBox cbMirror = ViewBindings.findChildViewById(rootView, id);
      if (cbMirror == null) {
        break missingId;
      }

      id = R.id.cbQr;
      CheckBox cbQr = ViewBindings.findChildViewById(rootView, id);
      if (cbQr == null) {
        break missingId;
      }

      id = R.id.cbSeat;
      CheckBox cbSeat = ViewBindings.findChildViewById(rootView, id);
      if (cbSeat == null) {
        break missingId;
      }

      id = R.id.cbStand;
      CheckBox cbStand = ViewBindings.findChildViewById(rootView, id);
      if (cbStand == null) {
        break missingId;
      }

      id = R.id.cbTopCase;
      CheckBox cbTopCase = ViewBindings.findChildViewById(rootView, id);
      if (cbTopCase == null) {
        break missingId;
      }

      id = R.id.cbWheel;
      CheckBox cbWheel = ViewBindings.findChildViewById(rootView, id);
      if (cbWheel == null) {
        break missingId;
      }

      id = R.id.checkBoxLayout;
      ConstraintLayout checkBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLayout == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.include2;
      // The included app bar is found as a plain View and only its presence is checked here; its
      // inner views are resolved by AppBarWithBackBinding.bind on the next line.
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      AppBarWithBackBinding binding_include2 = AppBarWithBackBinding.bind(include2);

      id = R.id.leftCheckBoxes;
      LinearLayout leftCheckBoxes = ViewBindings.findChildViewById(rootView, id);
      if (leftCheckBoxes == null) {
        break missingId;
      }

      id = R.id.listItem;
      ConstraintLayout listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.location;
      EditText location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.parkImage;
      ImageView parkImage = ViewBindings.findChildViewById(rootView, id);
      if (parkImage == null) {
        break missingId;
      }

      id = R.id.photoCell;
      FrameLayout photoCell = ViewBindings.findChildViewById(rootView, id);
      if (photoCell == null) {
        break missingId;
      }

      id = R.id.photoDesc;
      TextView photoDesc = ViewBindings.findChildViewById(rootView, id);
      if (photoDesc == null) {
        break missingId;
      }

      id = R.id.rihgtCheckBoxed;
      LinearLayout rihgtCheckBoxed = ViewBindings.findChildViewById(rootView, id);
      if (rihgtCheckBoxed == null) {
        break missingId;
      }

      id = R.id.seriNo;
      EditText seriNo = ViewBindings.findChildViewById(rootView, id);
      if (seriNo == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.vehicleImage;
      AppCompatImageView vehicleImage = ViewBindings.findChildViewById(rootView, id);
      if (vehicleImage == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded; the root cast is where a root of another type
      // would fail.
      return new ActivityDamagedScooterReportBinding((ConstraintLayout) rootView, btnSave, cbBell,
          cbBrake, cbCharge, cbGas, cbHandleBar, cbHorn, cbLight, cbLock, cbMirror, cbQr, cbSeat,
          cbStand, cbTopCase, cbWheel, checkBoxLayout, comment, binding_include2, leftCheckBoxes,
          listItem, location, parkImage, photoCell, photoDesc, rihgtCheckBoxed, seriNo, textView13,
          vehicleImage);
    }
    // id still holds the failing lookup, and getResourceName turns it into a full
    // package:type/entry name, so the message shows the view's name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so a caller that catches it must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
