/*
 * Looks up the views of the reservation confirmation layout once and keeps them as final fields,
 * so callers can reach each widget without searching again. Both inflate overloads build the view
 * tree from R.layout.fragment_reservation_info_confirm and pass it to bind. bind finds twenty-one
 * children by id in a fixed order and hands them, with the root, to the private constructor. A
 * binding therefore exists only when every listed view was found; otherwise bind throws and names
 * the first id that was absent. The object holds nothing beyond these references and does not
 * change after construction.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.moped.R;

/**
 * Every field is final and set once in the constructor, so a binding always reflects the single
 * view tree it was built from; binding a different tree needs a new instance.
 */
public final class FragmentReservationInfoConfirmBinding implements ViewBinding {
    /**
     * Exposed through getRoot, and typed as FrameLayout because bind casts the root to that class,
     * so the layout's outer element must be a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView batteryPercent;

    @NonNull
    public final AppCompatTextView btnReserve;

    /**
     * Typed as a plain View, so any view class declared for this id passes the lookup.
     */
    @NonNull
    public final View divider5;

    @NonNull
    public final AppCompatTextView infoTxtDiscountInfo;

    @NonNull
    public final ConstraintLayout priceFrame;

    @NonNull
    public final TextView priceTextPlus;

    @NonNull
    public final TextView priceTextPlus2;

    @NonNull
    public final ConstraintLayout reserveCell;

    @NonNull
    public final AppCompatTextView reserveInfoText;

    @NonNull
    public final TextView reservePopupDistanceText;

    @NonNull
    public final AppCompatImageView reserveVehicleImage;

    @NonNull
    public final TextView scooterSerial;

    @NonNull
    public final TextView startingPrice;

    @NonNull
    public final TextView startingPriceWithoutDiscount;

    @NonNull
    public final ImageView strikeViewStartingPrice;

    @NonNull
    public final ImageView strikeViewUnitPrice;

    @NonNull
    public final AppCompatTextView textView27;

    @NonNull
    public final AppCompatTextView textView28;

    @NonNull
    public final AppCompatTextView textView30;

    @NonNull
    public final TextView unitPrice;

    @NonNull
    public final TextView unitPriceWithoutDiscount;

    private FragmentReservationInfoConfirmBinding(@NonNull FrameLayout rootView,
            @NonNull TextView batteryPercent, @NonNull AppCompatTextView btnReserve,
            @NonNull View divider5, @NonNull AppCompatTextView infoTxtDiscountInfo,
            @NonNull ConstraintLayout priceFrame, @NonNull TextView priceTextPlus,
            @NonNull TextView priceTextPlus2, @NonNull ConstraintLayout reserveCell,
            @NonNull AppCompatTextView reserveInfoText, @NonNull TextView reservePopupDistanceText,
            @NonNull AppCompatImageView reserveVehicleImage, @NonNull TextView scooterSerial,
            @NonNull TextView startingPrice, @NonNull TextView startingPriceWithoutDiscount,
            @NonNull ImageView strikeViewStartingPrice, @NonNull ImageView strikeViewUnitPrice,
            @NonNull AppCompatTextView textView27, @NonNull AppCompatTextView textView28,
            @NonNull AppCompatTextView textView30, @NonNull TextView unitPrice,
            @NonNull TextView unitPriceWithoutDiscount) {
        this.rootView = rootView;
        this.batteryPercent = batteryPercent;
        this.btnReserve = btnReserve;
        this.divider5 = divider5;
        this.infoTxtDiscountInfo = infoTxtDiscountInfo;
        this.priceFrame = priceFrame;
        this.priceTextPlus = priceTextPlus;
        this.priceTextPlus2 = priceTextPlus2;
        this.reserveCell = reserveCell;
        this.reserveInfoText = reserveInfoText;
        this.reservePopupDistanceText = reservePopupDistanceText;
        this.reserveVehicleImage = reserveVehicleImage;
        this.scooterSerial = scooterSerial;
        this.startingPrice = startingPrice;
        this.startingPriceWithoutDiscount = startingPriceWithoutDiscount;
        this.strikeViewStartingPrice = strikeViewStartingPrice;
        this.strikeViewUnitPrice = strikeViewUnitPrice;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.textView30 = textView30;
        this.unitPrice = unitPrice;
        this.unitPriceWithoutDiscount = unitPriceWithoutDiscount;
    }

    /**
     * Returns the same object bind received as rootView, already typed as FrameLayout so callers
     * need no cast.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is inflated with no parent to build layout
     * params from and is left detached.
     */
    @NonNull
    public static FragmentReservationInfoConfirmBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentReservationInfoConfirmBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets the inflater use parent to build the root's
        // layout params, but returns the layout root itself rather than parent; attaching is done
        // separately below, so bind always receives the inflated root.
        View root = inflater.inflate(R.layout.fragment_reservation_info_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose tree holds the expected ids, but the root itself must be a
     * FrameLayout or the cast before the constructor throws ClassCastException.
     */
    @NonNull
    public static FragmentReservationInfoConfirmBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break it identifies the
        // view that was missing.
        int id;
        // The labeled block lets each failed lookup jump straight to the shared error code after
        // its closing brace; only the return inside the block avoids that path.
        missingId: {
            id = R.id.batteryPercent;
            // findChildViewById searches under rootView and yields null when no descendant has
            // this id; a found view of a different class makes this typed assignment throw
            // ClassCastException.
            TextView batteryPercent = ViewBindings.findChildViewById(rootView, id);
            if (batteryPercent == null) {
                break missingId;
            }

            // Lookups run in this fixed order and stop at the first miss: if batteryPercent is
            // found but btnReserve is not, id holds R.id.btnReserve when the block is left, and no
            // later view is searched.
            id = R.id.btnReserve;
            AppCompatTextView btnReserve = ViewBindings.findChildViewById(rootView, id);
            if (btnReserve == null) {
                break missingId;
            }

            id = R.id.divider5;
            View divider5 = ViewBindings.findChildViewById(rootView, id);
            if (divider5 == null) {
                break missingId;
            }

            id = R.id.infoTxtDiscountInfo;
            AppCompatTextView infoTxtDiscountInfo = ViewBindings.findChildViewById(rootView, id);
            if (infoTxtDiscountInfo == null) {
                break missingId;
            }

            id = R.id.priceFrame;
            ConstraintLayout priceFrame = ViewBindings.findChildViewById(rootView, id);
            if (priceFrame == null) {
                break missingId;
            }

            id = R.id.priceTextPlus;
            TextView priceTextPlus = ViewBindings.findChildViewById(rootView, id);
            if (priceTextPlus == null) {
                break missingId;
            }

            id = R.id.priceTextPlus2;
            TextView priceTextPlus2 = ViewBindings.findChildViewById(rootView, id);
            if (priceTextPlus2 == null) {
                break missingId;
            }

            id = R.id.reserveCell;
            ConstraintLayout reserveCell = ViewBindings.findChildViewById(rootView, id);
            if (reserveCell == null) {
                break missingId;
            }

            id = R.id.reserveInfoText;
            AppCompatTextView reserveInfoText = ViewBindings.findChildViewById(rootView, id);
            if (reserveInfoText == null) {
                break missingId;
            }

            id = R.id.reservePopupDistanceText;
            TextView reservePopupDistanceText = ViewBindings.findChildViewById(rootView, id);
            if (reservePopupDistanceText == null) {
                break missingId;
            }

            id = R.id.reserveVehicleImage;
            AppCompatImageView reserveVehicleImage = ViewBindings.findChildViewById(rootView, id);
            if (reserveVehicleImage == null) {
                break missingId;
            }

            id = R.id.scooterSerial;
            TextView scooterSerial = ViewBindings.findChildViewById(rootView, id);
            if (scooterSerial == null) {
                break missingId;
            }

            id = R.id.startingPrice;
            TextView startingPrice = ViewBindings.findChildViewById(rootView, id);
            if (startingPrice == null) {
                break missingId;
            }

            id = R.id.startingPriceWithoutDiscount;
            TextView startingPriceWithoutDiscount = ViewBindings.findChildViewById(rootView, id);
            if (startingPriceWithoutDiscount == null) {
                break missingId;
            }

            id = R.id.strikeViewStartingPrice;
            ImageView strikeViewStartingPrice = ViewBindings.findChildViewById(rootView, id);
            if (strikeViewStartingPrice == null) {
                break missingId;
            }

            id = R.id.strikeViewUnitPrice;
            ImageView strikeViewUnitPrice = ViewBindings.findChildViewById(rootView, id);
            if (strikeViewUnitPrice == null) {
                break missingId;
            }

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

            id = R.id.unitPrice;
            TextView unitPrice = ViewBindings.findChildViewById(rootView, id);
            if (unitPrice == null) {
                break missingId;
            }

            id = R.id.unitPriceWithoutDiscount;
            TextView unitPriceWithoutDiscount = ViewBindings.findChildViewById(rootView, id);
            if (unitPriceWithoutDiscount == null) {
                break missingId;
            }

            // Reached only when all twenty-one lookups returned non-null; the FrameLayout cast
            // matches the type getRoot declares.
            return new FragmentReservationInfoConfirmBinding((FrameLayout) rootView, batteryPercent,
                    btnReserve, divider5, infoTxtDiscountInfo, priceFrame, priceTextPlus,
                    priceTextPlus2, reserveCell, reserveInfoText, reservePopupDistanceText,
                    reserveVehicleImage, scooterSerial, startingPrice,
                    startingPriceWithoutDiscount, strikeViewStartingPrice, strikeViewUnitPrice,
                    textView27, textView28, textView30, unitPrice, unitPriceWithoutDiscount);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message shows the layout id rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never holds a binding with an absent
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
