/*
 * Binds the views of the not-reviewed trip alert layout to final typed fields: three
 * AppCompatImageViews, two AppCompatTextViews, a PoTextView, a CustomRatingBar and a
 * ConstraintLayout named popupContainer. The inflate overloads produce the view tree and delegate
 * to bind. bind alone finds the children, checking each one for null, and only then calls the
 * private constructor. The constructor just copies its nine arguments into fields, so every view
 * that reaches it has already been checked. popupContainer is typed as a ConstraintLayout here, so
 * the layout must declare that id on a ConstraintLayout.
 */
package com.bridatix.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.common.utils.CustomRatingBar;
import com.bridatix.commonui.components.poeditorcomponents.PoTextView;
import com.bridatix.passenger.R;

public final class DialogNotReviewedTripAlertBinding implements ViewBinding {
    /**
     * Outer view of the layout, distinct from popupContainer, which is a child found by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivNotReviewedClose;

    @NonNull
    public final AppCompatImageView ivNotReviewedLogo;

    @NonNull
    public final PoTextView poNotReviewedTripAlertDesc;

    @NonNull
    public final ConstraintLayout popupContainer;

    @NonNull
    public final CustomRatingBar rideReviewRating;

    @NonNull
    public final AppCompatImageView rvAddress;

    @NonNull
    public final AppCompatTextView tvNotReviewedAddress1;

    @NonNull
    public final AppCompatTextView tvNotReviewedAddress2;

    /**
     * Private, so instances come only from bind, after every child has passed its null check.
     */
    private DialogNotReviewedTripAlertBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivNotReviewedClose,
            @NonNull AppCompatImageView ivNotReviewedLogo,
            @NonNull PoTextView poNotReviewedTripAlertDesc,
            @NonNull ConstraintLayout popupContainer, @NonNull CustomRatingBar rideReviewRating,
            @NonNull AppCompatImageView rvAddress, @NonNull AppCompatTextView tvNotReviewedAddress1,
            @NonNull AppCompatTextView tvNotReviewedAddress2) {
        this.rootView = rootView;
        this.ivNotReviewedClose = ivNotReviewedClose;
        this.ivNotReviewedLogo = ivNotReviewedLogo;
        this.poNotReviewedTripAlertDesc = poNotReviewedTripAlertDesc;
        this.popupContainer = popupContainer;
        this.rideReviewRating = rideReviewRating;
        this.rvAddress = rvAddress;
        this.tvNotReviewedAddress1 = tvNotReviewedAddress1;
        this.tvNotReviewedAddress2 = tvNotReviewedAddress2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument inflate with a null parent and false.
     */
    @NonNull
    public static DialogNotReviewedTripAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with true, the root is added through
     * parent.addView after inflation.
     */
    @NonNull
    public static DialogNotReviewedTripAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the view returned here is the
        // layout's own top view, which is what bind expects.
        View root = inflater.inflate(R.layout.dialog_not_reviewed_trip_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves eight children under rootView and fails fast. With rideReviewRating missing, the
     * first four lookups succeed, id is set to R.id.rideReviewRating, and the last three are never
     * tried.
     */
    @NonNull
    public static DialogNotReviewedTripAlertBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivNotReviewedClose;
            AppCompatImageView ivNotReviewedClose = ViewBindings.findChildViewById(rootView, id);
            if (ivNotReviewedClose == null) {
                break missingId;
            }

            id = R.id.ivNotReviewedLogo;
            AppCompatImageView ivNotReviewedLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivNotReviewedLogo == null) {
                break missingId;
            }

            id = R.id.poNotReviewedTripAlertDesc;
            PoTextView poNotReviewedTripAlertDesc = ViewBindings.findChildViewById(rootView, id);
            if (poNotReviewedTripAlertDesc == null) {
                break missingId;
            }

            id = R.id.popupContainer;
            // The target type comes from the assignment. If this id sits on a view that is not a
            // ConstraintLayout, a ClassCastException is thrown here instead of the missing-view
            // error.
            ConstraintLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
            if (popupContainer == null) {
                break missingId;
            }

            id = R.id.rideReviewRating;
            CustomRatingBar rideReviewRating = ViewBindings.findChildViewById(rootView, id);
            if (rideReviewRating == null) {
                break missingId;
            }

            id = R.id.rvAddress;
            AppCompatImageView rvAddress = ViewBindings.findChildViewById(rootView, id);
            if (rvAddress == null) {
                break missingId;
            }

            id = R.id.tvNotReviewedAddress1;
            AppCompatTextView tvNotReviewedAddress1 = ViewBindings.findChildViewById(rootView, id);
            if (tvNotReviewedAddress1 == null) {
                break missingId;
            }

            id = R.id.tvNotReviewedAddress2;
            AppCompatTextView tvNotReviewedAddress2 = ViewBindings.findChildViewById(rootView, id);
            if (tvNotReviewedAddress2 == null) {
                break missingId;
            }

            // rootView itself is cast, not looked up, so it needs no null check but must be a
            // ConstraintLayout.
            return new DialogNotReviewedTripAlertBinding((ConstraintLayout) rootView,
                    ivNotReviewedClose, ivNotReviewedLogo, poNotReviewedTripAlertDesc,
                    popupContainer, rideReviewRating, rvAddress, tvNotReviewedAddress1,
                    tvNotReviewedAddress2);
        }
        // Reached only by a break; the message names the id left from the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
