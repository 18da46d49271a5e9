/*
 * Holds typed references to the views of the cancel-booking confirmation dialog layout: two
 * PoButtons, two PoTextViews, two AppCompatImageViews and a LinearLayout. Callers get an instance
 * either from an inflate overload, which inflates the layout, or by passing an already inflated
 * root to bind; both routes end in bind. bind resolves seven required children by id and throws on
 * the first one missing, so a returned binding holds all of them. The type only finds and stores
 * views and sets no text or listeners.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.components.poeditorcomponents.PoButton;
import com.bridatix.commonui.components.poeditorcomponents.PoTextView;
import com.bridatix.passenger.R;

public final class DialogCancelBookingAlertBinding implements ViewBinding {
    /**
     * Root of the layout, kept apart from the public child fields and returned only by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView appCompatImageView3;

    @NonNull
    public final PoButton btnApprove;

    @NonNull
    public final AppCompatImageView btnClosePopup;

    @NonNull
    public final PoButton btncancel;

    @NonNull
    public final PoTextView cancelBookingConfirmTitle;

    @NonNull
    public final LinearLayout popupContainer;

    @NonNull
    public final PoTextView tvDescription;

    private DialogCancelBookingAlertBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView appCompatImageView3, @NonNull PoButton btnApprove,
            @NonNull AppCompatImageView btnClosePopup, @NonNull PoButton btncancel,
            @NonNull PoTextView cancelBookingConfirmTitle, @NonNull LinearLayout popupContainer,
            @NonNull PoTextView tvDescription) {
        this.rootView = rootView;
        this.appCompatImageView3 = appCompatImageView3;
        this.btnApprove = btnApprove;
        this.btnClosePopup = btnClosePopup;
        this.btncancel = btncancel;
        this.cancelBookingConfirmTitle = cancelBookingConfirmTitle;
        this.popupContainer = popupContainer;
        this.tvDescription = tvDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent and no attaching, so the caller decides where the
     * returned root goes.
     */
    @NonNull
    public static DialogCancelBookingAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach; parent, if present, only shapes the root's layout
     * params. Attaching is then done by hand, which needs a non-null parent whenever
     * attachToParent is true.
     */
    @NonNull
    public static DialogCancelBookingAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_cancel_booking_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any root inflated from this layout. Each child must sit under rootView with the
     * expected class: a view of another class under the same id fails the generic assignment with
     * ClassCastException and never reaches the missing-view path.
     */
    @NonNull
    public static DialogCancelBookingAlertBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labelled block is the only way to reach the throw below; a full
        // pass returns from inside it.
        missingId: {
            id = R.id.appCompatImageView3;
            AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView3 == null) {
                break missingId;
            }

            // Example: if btnApprove is missing, id now holds R.id.btnApprove, the block is left
            // at once, and the remaining five lookups are skipped.
            id = R.id.btnApprove;
            PoButton btnApprove = ViewBindings.findChildViewById(rootView, id);
            if (btnApprove == null) {
                break missingId;
            }

            id = R.id.btnClosePopup;
            AppCompatImageView btnClosePopup = ViewBindings.findChildViewById(rootView, id);
            if (btnClosePopup == null) {
                break missingId;
            }

            id = R.id.btncancel;
            PoButton btncancel = ViewBindings.findChildViewById(rootView, id);
            if (btncancel == null) {
                break missingId;
            }

            id = R.id.cancelBookingConfirmTitle;
            PoTextView cancelBookingConfirmTitle = ViewBindings.findChildViewById(rootView, id);
            if (cancelBookingConfirmTitle == null) {
                break missingId;
            }

            id = R.id.popupContainer;
            LinearLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
            if (popupContainer == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            PoTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            // The root is cast only after every child check passes, so a missing child is reported
            // before a wrong root type would be.
            return new DialogCancelBookingAlertBinding((ConstraintLayout) rootView, appCompatImageView3,
                    btnApprove, btnClosePopup, btncancel, cancelBookingConfirmTitle, popupContainer,
                    tvDescription);
        }
        // The id left from the failed lookup becomes a package:id/entry name, and the
        // NullPointerException message carries it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
