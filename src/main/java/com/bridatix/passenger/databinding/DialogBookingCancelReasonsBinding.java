/*
 * Wraps the views of the booking cancel-reasons dialog layout in typed fields, so callers don't
 * repeat id lookups. Both inflate overloads build the view tree from that layout and pass its
 * top-level view to bind. bind resolves five required children by id and hands them, with the
 * root, to the private constructor. An instance is built only once every lookup has succeeded, so
 * its child fields are never null, and getRoot returns the same top-level view that bind received.
 */
package com.bridatix.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.components.poeditorcomponents.PoTextView;
import com.bridatix.passenger.R;

public final class DialogBookingCancelReasonsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView appCompatImageView3;

    @NonNull
    public final AppCompatImageView btnClosePopup;

    @NonNull
    public final LinearLayout popupContainer;

    @NonNull
    public final RecyclerView rvReasons;

    @NonNull
    public final PoTextView tvCancelReasonTitle;

    private DialogBookingCancelReasonsBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView appCompatImageView3,
            @NonNull AppCompatImageView btnClosePopup, @NonNull LinearLayout popupContainer,
            @NonNull RecyclerView rvReasons, @NonNull PoTextView tvCancelReasonTitle) {
        this.rootView = rootView;
        this.appCompatImageView3 = appCompatImageView3;
        this.btnClosePopup = btnClosePopup;
        this.popupContainer = popupContainer;
        this.rvReasons = rvReasons;
        this.tvCancelReasonTitle = tvCancelReasonTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes get no params from a container and
     * the root stays detached.
     */
    @NonNull
    public static DialogBookingCancelReasonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so a non-null parent only supplies layout params
     * during inflation. Attaching is done by hand afterwards, which means callers passing
     * attachToParent as true must also pass a parent.
     */
    @NonNull
    public static DialogBookingCancelReasonsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_booking_cancel_reasons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order and stop at the first miss. If btnClosePopup is absent,
     * rvReasons and tvCancelReasonTitle are never searched for, and the exception names
     * btnClosePopup.
     */
    @NonNull
    public static DialogBookingCancelReasonsBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so after a break it still holds the id of the view
        // that was not found.
        missingId: {
            id = R.id.appCompatImageView3;
            AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView3 == null) {
                break missingId;
            }

            id = R.id.btnClosePopup;
            AppCompatImageView btnClosePopup = ViewBindings.findChildViewById(rootView, id);
            if (btnClosePopup == null) {
                break missingId;
            }

            id = R.id.popupContainer;
            LinearLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
            if (popupContainer == null) {
                break missingId;
            }

            id = R.id.rvReasons;
            RecyclerView rvReasons = ViewBindings.findChildViewById(rootView, id);
            if (rvReasons == null) {
                break missingId;
            }

            id = R.id.tvCancelReasonTitle;
            PoTextView tvCancelReasonTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelReasonTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root passed in is not a
            // ConstraintLayout, even if all five children were found.
            return new DialogBookingCancelReasonsBinding((ConstraintLayout) rootView,
                    appCompatImageView3, btnClosePopup, popupContainer, rvReasons,
                    tvCancelReasonTitle);
        }
        // getResourceName turns the numeric id into a name of the form package:id/entry, which
        // makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
