/*
 * Binds the activity_reservation_screen layout to typed fields. inflate builds the tree from that
 * layout and passes its root to bind. bind looks up twenty-three required children by id in a
 * fixed order and takes rootLayout by casting the root. It builds the binding only when all
 * children are found; the first missing id ends the lookups with a NullPointerException naming it.
 * The result exposes each child as a public final field set once, and getRoot returns the root
 * FrameLayout.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.common.helpers.LockableLinearLayout;
import com.bridatix.commonui.R;

/**
 * Implements ViewBinding so code expecting that interface can call getRoot; all lookups happen
 * once, in bind, so holding the binding avoids repeated findViewById calls.
 */
public final class ActivityReservationScreenBinding implements ViewBinding {
    /**
     * Same object as rootLayout; both hold the root passed to bind.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView batteryPercent;

    @NonNull
    public final ConstraintLayout bottomBar;

    @NonNull
    public final TextView btnCancelReserve;

    /**
     * Typed as AppCompatImageView, so the view with id btnMyLocation must be one; a plain
     * ImageView there fails bind with ClassCastException.
     */
    @NonNull
    public final AppCompatImageView btnMyLocation;

    /**
     * LockableLinearLayout comes from com.bridatix.common.helpers. The view with this id must be
     * that class or a subclass, or bind fails with ClassCastException.
     */
    @NonNull
    public final LockableLinearLayout btnScan;

    @NonNull
    public final TextView contactUs;

    @NonNull
    public final AppCompatTextView displayMessage;

    @NonNull
    public final FrameLayout displayMessageContainer;

    @NonNull
    public final TextView distanceText;

    /**
     * Typed as plain View, so any view kind satisfies this lookup; only its presence is checked.
     */
    @NonNull
    public final View divider5;

    @NonNull
    public final ConstraintLayout infoCell;

    @NonNull
    public final FrameLayout linearLayout4;

    /**
     * bind only checks that a FrameLayout with id map exists; it adds nothing to it.
     */
    @NonNull
    public final FrameLayout map;

    @NonNull
    public final TextView pricePerMin;

    @NonNull
    public final TextView reservationTimer;

    /**
     * Refers to the same FrameLayout as rootView, not a separate child.
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TextView scooterSerial;

    @NonNull
    public final AppCompatTextView textRingBell2;

    @NonNull
    public final AppCompatTextView textView27;

    @NonNull
    public final AppCompatTextView textView28;

    @NonNull
    public final AppCompatTextView textView30;

    @NonNull
    public final TextView textView42;

    @NonNull
    public final TextView tvReservationStart;

    @NonNull
    public final ImageView vehicleImage;

    /**
     * Private, so bind is the only way to get an instance; it takes the root plus twenty-four
     * children, one per public field.
     */
    private ActivityReservationScreenBinding(@NonNull FrameLayout rootView,
                                             @NonNull TextView batteryPercent,
                                             @NonNull ConstraintLayout bottomBar,
                                             @NonNull TextView btnCancelReserve,
                                             @NonNull AppCompatImageView btnMyLocation,
                                             @NonNull LockableLinearLayout btnScan,
                                             @NonNull TextView contactUs,
                                             @NonNull AppCompatTextView displayMessage,
                                             @NonNull FrameLayout displayMessageContainer,
                                             @NonNull TextView distanceText,
                                             @NonNull View divider5,
                                             @NonNull ConstraintLayout infoCell,
                                             @NonNull FrameLayout linearLayout4,
                                             @NonNull FrameLayout map,
                                             @NonNull TextView pricePerMin,
                                             @NonNull TextView reservationTimer,
                                             @NonNull FrameLayout rootLayout,
                                             @NonNull TextView scooterSerial,
                                             @NonNull AppCompatTextView textRingBell2,
                                             @NonNull AppCompatTextView textView27,
                                             @NonNull AppCompatTextView textView28,
                                             @NonNull AppCompatTextView textView30,
                                             @NonNull TextView textView42,
                                             @NonNull TextView tvReservationStart,
                                             @NonNull ImageView vehicleImage) {
        this.rootView = rootView;
        this.batteryPercent = batteryPercent;
        this.bottomBar = bottomBar;
        this.btnCancelReserve = btnCancelReserve;
        this.btnMyLocation = btnMyLocation;
        // Plain assignments; no view is checked here, because bind has already found and cast each
        // one.
        this.btnScan = btnScan;
        this.contactUs = contactUs;
        this.displayMessage = displayMessage;
        this.displayMessageContainer = displayMessageContainer;
        this.distanceText = distanceText;
        this.divider5 = divider5;
        this.infoCell = infoCell;
        this.linearLayout4 = linearLayout4;
        this.map = map;
        this.pricePerMin = pricePerMin;
        this.reservationTimer = reservationTimer;
        this.rootLayout = rootLayout;
        this.scooterSerial = scooterSerial;
        this.textRingBell2 = textRingBell2;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView30 = textView30;
        this.textView42 = textView42;
        this.tvReservationStart = tvReservationStart;
        this.vehicleImage = vehicleImage;
    }

    /**
     * Returns the FrameLayout that inflate produced or that was passed to bind, typed more
     * narrowly than ViewBinding's View.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the root unattached and without parent layout params; the caller must put it on
     * screen.
     */
    @NonNull
    public static ActivityReservationScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReservationScreenBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here regardless of the flag, so a non-null parent only provides
        // layout params; attaching is the explicit step below.
        View root = inflater.inflate(R.layout.activity_reservation_screen, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReservationScreenBinding bind(@NonNull View rootView) {
        // Looks up every required child view; on the first missing one, breaks out with its id.
        int id;
        // Lookups run in field order, and the first null ends the block, so later views are not
        // examined once one is missing; if rootView is not a ViewGroup, every lookup returns null
        // and batteryPercent is the id reported.
        missingId: {
            id = R.id.batteryPercent;
            TextView batteryPercent = ViewBindings.findChildViewById(rootView, id);
            if (batteryPercent == null) {
                break missingId;
            }

            id = R.id.bottomBar;
            ConstraintLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.btnCancelReserve;
            TextView btnCancelReserve = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelReserve == null) {
                break missingId;
            }

            id = R.id.btnMyLocation;
            AppCompatImageView btnMyLocation = ViewBindings.findChildViewById(rootView, id);
            if (btnMyLocation == null) {
                break missingId;
            }

            id = R.id.btnScan;
            LockableLinearLayout btnScan = ViewBindings.findChildViewById(rootView, id);
            if (btnScan == null) {
                break missingId;
            }

            id = R.id.contactUs;
            TextView contactUs = ViewBindings.findChildViewById(rootView, id);
            if (contactUs == null) {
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

            id = R.id.distanceText;
            TextView distanceText = ViewBindings.findChildViewById(rootView, id);
            if (distanceText == null) {
                break missingId;
            }

            id = R.id.divider5;
            View divider5 = ViewBindings.findChildViewById(rootView, id);
            if (divider5 == null) {
                break missingId;
            }

            id = R.id.infoCell;
            ConstraintLayout infoCell = ViewBindings.findChildViewById(rootView, id);
            if (infoCell == null) {
                break missingId;
            }

            id = R.id.linearLayout4;
            // linearLayout4 is declared FrameLayout, so the view with this id must be a
            // FrameLayout or subclass.
            FrameLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.map;
            FrameLayout map = ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            id = R.id.pricePerMin;
            TextView pricePerMin = ViewBindings.findChildViewById(rootView, id);
            if (pricePerMin == null) {
                break missingId;
            }

            id = R.id.reservationTimer;
            TextView reservationTimer = ViewBindings.findChildViewById(rootView, id);
            if (reservationTimer == null) {
                break missingId;
            }

            // Taken by casting the root, since lookups search only the root's descendants; a root
            // that is not a FrameLayout throws ClassCastException here, after reservationTimer and
            // before scooterSerial is looked up.
            FrameLayout rootLayout = (FrameLayout) rootView;

            id = R.id.scooterSerial;
            TextView scooterSerial = ViewBindings.findChildViewById(rootView, id);
            if (scooterSerial == null) {
                break missingId;
            }

            id = R.id.textRingBell2;
            AppCompatTextView textRingBell2 = ViewBindings.findChildViewById(rootView, id);
            if (textRingBell2 == null) {
                break missingId;
            }

            // textView27, textView28 and textView30 must be AppCompatTextView, while textView42
            // below is a plain TextView, so these lookups accept different view classes.
            id = R.id.textView27;
            AppCompatTextView textView27 = ViewBindings.findChildViewById(rootView, id);
            if (textView27 == null) {
                break missingId;
            }

            id = R.id.textView28;
            AppCompatTextView textView28 = ViewBindings.findChildViewById(rootView, id);
            if (textView28 == null) {
                break missingId;
            }

            id = R.id.textView30;
            AppCompatTextView textView30 = ViewBindings.findChildViewById(rootView, id);
            if (textView30 == null) {
                break missingId;
            }

            id = R.id.textView42;
            TextView textView42 = ViewBindings.findChildViewById(rootView, id);
            if (textView42 == null) {
                break missingId;
            }

            // tvReservationStart and vehicleImage are the last two checks; a missing vehicleImage
            // is only discovered after every other child has been found.
            id = R.id.tvReservationStart;
            TextView tvReservationStart = ViewBindings.findChildViewById(rootView, id);
            if (tvReservationStart == null) {
                break missingId;
            }

            id = R.id.vehicleImage;
            ImageView vehicleImage = ViewBindings.findChildViewById(rootView, id);
            if (vehicleImage == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly; many are TextView or
            // AppCompatTextView, so a swapped pair would compile and bind the wrong views to
            // fields.
            return new ActivityReservationScreenBinding((FrameLayout) rootView, batteryPercent,
                    bottomBar, btnCancelReserve, btnMyLocation, btnScan, contactUs, displayMessage,
                    displayMessageContainer, distanceText, divider5, infoCell, linearLayout4, map,
                    pricePerMin, reservationTimer, rootLayout, scooterSerial, textRingBell2,
                    textView27, textView28, textView30, textView42, tvReservationStart,
                    vehicleImage);
        }
        // Only reached through break, with id left at the failed lookup: if everything up to
        // distanceText is found but divider5 is missing, id is R.id.divider5 and the message names
        // divider5's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
