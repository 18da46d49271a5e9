/*
 * Binds the activity_reservation_end_preview layout to typed fields: inflate builds the tree and
 * passes its root to bind. bind finds eleven required children by id and wraps the appBar include
 * in its own AppBarWithBackBinding. Only after that does it cast the root to FrameLayout. A
 * binding is returned only when every lookup succeeds; otherwise bind throws NullPointerException
 * naming the first missing id in lookup order. Callers show getRoot and reach the children through
 * the public final fields.
 */
package com.bridatix.commonui.databinding;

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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.databinding.AppBarWithBackBinding;
import com.bridatix.commonui.R;

public final class ActivityReservationEndPreviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * A nested binding over the included app bar, not a View; the bar's own children are fields of
     * AppBarWithBackBinding.
     */
    @NonNull
    public final AppBarWithBackBinding appBar;

    @NonNull
    public final TextView btnChangeCard;

    @NonNull
    public final TextView cardHolder;

    @NonNull
    public final ImageView cardIcon;

    @NonNull
    public final TextView cardNo;

    @NonNull
    public final ConstraintLayout cellCard;

    @NonNull
    public final LinearLayout constraintLayout3;

    @NonNull
    public final AppCompatTextView durationText;

    @NonNull
    public final Button endReservation;

    @NonNull
    public final TextView paymentMethodDescription;

    @NonNull
    public final AppCompatTextView priceText;

    /**
     * Private; bind is the only caller, and argument order must match this parameter list, since
     * several parameters share the TextView type and a swap would still compile.
     */
    private ActivityReservationEndPreviewBinding(@NonNull FrameLayout rootView,
                                                 @NonNull AppBarWithBackBinding appBar,
                                                 @NonNull TextView btnChangeCard,
                                                 @NonNull TextView cardHolder,
                                                 @NonNull ImageView cardIcon,
                                                 @NonNull TextView cardNo,
                                                 @NonNull ConstraintLayout cellCard,
                                                 @NonNull LinearLayout constraintLayout3,
                                                 @NonNull AppCompatTextView durationText,
                                                 @NonNull Button endReservation,
                                                 @NonNull TextView paymentMethodDescription,
                                                 @NonNull AppCompatTextView priceText) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.btnChangeCard = btnChangeCard;
        this.cardHolder = cardHolder;
        this.cardIcon = cardIcon;
        this.cardNo = cardNo;
        this.cellCard = cellCard;
        this.constraintLayout3 = constraintLayout3;
        this.durationText = durationText;
        this.endReservation = endReservation;
        this.paymentMethodDescription = paymentMethodDescription;
        this.priceText = priceText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root is neither attached nor given parent layout params.
     */
    @NonNull
    public static ActivityReservationEndPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReservationEndPreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, so a given parent only supplies layout params; the explicit
        // addView below does the attaching when requested.
        View root = inflater.inflate(R.layout.activity_reservation_end_preview, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReservationEndPreviewBinding bind(@NonNull View rootView) {
        // Looks up every required child view; on the first missing one, breaks out with its id.
        int id;
        // Each lookup also casts to the local's type: a view with the right id but the wrong
        // class, such as a plain TextView where AppCompatTextView is expected, throws
        // ClassCastException instead of breaking out.
        missingId: {
            id = R.id.appBar;
            View appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }
            // Built right after the include is found, so the nested bind runs before the rest of
            // this layout's lookups.
            AppBarWithBackBinding binding_appBar = AppBarWithBackBinding.bind(appBar);

            id = R.id.btnChangeCard;
            TextView btnChangeCard = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeCard == null) {
                break missingId;
            }

            id = R.id.cardHolder;
            TextView cardHolder = ViewBindings.findChildViewById(rootView, id);
            if (cardHolder == null) {
                break missingId;
            }

            // The layout id is card_icon while the field is cardIcon; if it is absent, the error
            // message names card_icon.
            id = R.id.card_icon;
            ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
            if (cardIcon == null) {
                break missingId;
            }

            id = R.id.cardNo;
            TextView cardNo = ViewBindings.findChildViewById(rootView, id);
            if (cardNo == null) {
                break missingId;
            }

            id = R.id.cellCard;
            ConstraintLayout cellCard = ViewBindings.findChildViewById(rootView, id);
            if (cellCard == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            LinearLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.durationText;
            // durationText and priceText are declared AppCompatTextView, so the views with these
            // ids must be AppCompatTextView instances or subclasses.
            AppCompatTextView durationText = ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }

            id = R.id.endReservation;
            Button endReservation = ViewBindings.findChildViewById(rootView, id);
            if (endReservation == null) {
                break missingId;
            }

            id = R.id.paymentMethodDescription;
            TextView paymentMethodDescription = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethodDescription == null) {
                break missingId;
            }

            id = R.id.priceText;
            AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            // The root cast comes after every lookup, so a missing child is reported before a root
            // that is not a FrameLayout can cause a ClassCastException.
            return new ActivityReservationEndPreviewBinding((FrameLayout) rootView, binding_appBar,
                    btnChangeCard, cardHolder, cardIcon, cardNo, cellCard, constraintLayout3,
                    durationText, endReservation, paymentMethodDescription, priceText);
        }
        // id names the last lookup attempted, which is the one that failed; getResourceName turns
        // it into a readable package:id/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
