/*
 * Binds the views of the activity_credit_card_list layout to typed final fields, including an
 * included app bar wrapped in AppBarWithBackAndInfoBinding. inflate builds the layout and passes
 * its root to bind. bind looks up each id in a fixed order and only builds the binding when all of
 * them are found. The first absent id aborts bind with an exception that carries that id's
 * resource name. rootLayout and getRoot both refer to the same outer ConstraintLayout.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.common.databinding.AppBarWithBackAndInfoBinding;
import com.bridatix.commonui.R;

public final class ActivityCreditCardListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView appCompatImageView2;

    /**
     * Typed as AppCompatTextView, not Button, so only TextView members are available on it.
     */
    @NonNull
    public final AppCompatTextView btnAddCard;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final TextView cardHolder;

    @NonNull
    public final LinearLayout ibbCardCell;

    @NonNull
    public final View ibbDivider;

    /**
     * Wraps the included layout's root; its inner views are reached through this binding.
     */
    @NonNull
    public final AppBarWithBackAndInfoBinding include2;

    @NonNull
    public final RecyclerView listItem;

    @NonNull
    public final CardView masterPassLinkCell;

    @NonNull
    public final AppCompatTextView masterpassPhoneNumber;

    @NonNull
    public final TextView noDataText;

    @NonNull
    public final ImageView placeHolder;

    @NonNull
    public final ImageView placeHolder2;

    /**
     * Same instance as rootView, obtained by casting the root in bind.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView walletBalance;

    @NonNull
    public final LinearLayout walletCell;

    @NonNull
    public final View walletDivider;

    /**
     * Eighteen positional parameters, several sharing a type (two ImageViews, two Views, several
     * TextViews). A swapped pair of placeHolder and placeHolder2, or of ibbDivider and
     * walletDivider, would compile without complaint and bind the wrong views.
     */
    private ActivityCreditCardListBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatTextView btnAddCard,
            @NonNull Button btnSave, @NonNull TextView cardHolder, @NonNull LinearLayout ibbCardCell,
            @NonNull View ibbDivider, @NonNull AppBarWithBackAndInfoBinding include2,
            @NonNull RecyclerView listItem, @NonNull CardView masterPassLinkCell,
            @NonNull AppCompatTextView masterpassPhoneNumber, @NonNull TextView noDataText,
            @NonNull ImageView placeHolder, @NonNull ImageView placeHolder2, @NonNull ConstraintLayout rootLayout,
            @NonNull TextView walletBalance, @NonNull LinearLayout walletCell, @NonNull View walletDivider) {
        this.rootView = rootView;
        this.appCompatImageView2 = appCompatImageView2;
        this.btnAddCard = btnAddCard;
        this.btnSave = btnSave;
        this.cardHolder = cardHolder;
        this.ibbCardCell = ibbCardCell;
        this.ibbDivider = ibbDivider;
        this.include2 = include2;
        this.listItem = listItem;
        this.masterPassLinkCell = masterPassLinkCell;
        this.masterpassPhoneNumber = masterpassPhoneNumber;
        this.noDataText = noDataText;
        this.placeHolder = placeHolder;
        this.placeHolder2 = placeHolder2;
        this.rootLayout = rootLayout;
        this.walletBalance = walletBalance;
        this.walletCell = walletCell;
        this.walletDivider = walletDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreditCardListBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate: the root's layout_* attributes get no parent to build params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreditCardListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is passed as false so inflate returns this layout's root; with true it
        // would return the parent, and bind would search the wrong tree.
        View root = inflater.inflate(R.layout.activity_credit_card_list, parent, false);
        if (attachToParent) {
            // Manual attach; parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout containing every id below. A view found with the wrong
     * widget type throws ClassCastException at its assignment.
     */
    @NonNull
    public static ActivityCreditCardListBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // Ids are checked in this order, so when several views are missing, only the earliest one
        // here is reported.
        missingId: {
            id = R.id.appCompatImageView2;
            AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView2 == null) {
                break missingId;
            }

            id = R.id.btnAddCard;
            AppCompatTextView btnAddCard = ViewBindings.findChildViewById(rootView, id);
            if (btnAddCard == null) {
                break missingId;
            }

            id = R.id.btnSave;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.cardHolder;
            TextView cardHolder = ViewBindings.findChildViewById(rootView, id);
            if (cardHolder == null) {
                break missingId;
            }

            id = R.id.ibbCardCell;
            LinearLayout ibbCardCell = ViewBindings.findChildViewById(rootView, id);
            if (ibbCardCell == null) {
                break missingId;
            }

            id = R.id.ibbDivider;
            View ibbDivider = ViewBindings.findChildViewById(rootView, id);
            if (ibbDivider == null) {
                break missingId;
            }

            id = R.id.include2;
            // Checked as a plain View first, so a missing include goes through the same missing-id
            // path.
            View include2 = ViewBindings.findChildViewById(rootView, id);
            if (include2 == null) {
                break missingId;
            }
            // Built before the remaining lookups; a later failure discards it.
            AppBarWithBackAndInfoBinding binding_include2 = AppBarWithBackAndInfoBinding.bind(include2);

            id = R.id.listItem;
            RecyclerView listItem = ViewBindings.findChildViewById(rootView, id);
            if (listItem == null) {
                break missingId;
            }

            id = R.id.masterPassLinkCell;
            CardView masterPassLinkCell = ViewBindings.findChildViewById(rootView, id);
            if (masterPassLinkCell == null) {
                break missingId;
            }

            // Differs from masterPassLinkCell only by letter case; each has its own id constant
            // and its own check.
            id = R.id.masterpassPhoneNumber;
            AppCompatTextView masterpassPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (masterpassPhoneNumber == null) {
                break missingId;
            }

            id = R.id.noDataText;
            TextView noDataText = ViewBindings.findChildViewById(rootView, id);
            if (noDataText == null) {
                break missingId;
            }

            id = R.id.placeHolder;
            ImageView placeHolder = ViewBindings.findChildViewById(rootView, id);
            if (placeHolder == null) {
                break missingId;
            }

            id = R.id.placeHolder2;
            ImageView placeHolder2 = ViewBindings.findChildViewById(rootView, id);
            if (placeHolder2 == null) {
                break missingId;
            }

            // Taken by cast, because the child search never looks at rootView itself; rootView is
            // not a ConstraintLayout here, this throws ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.walletBalance;
            TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
            if (walletBalance == null) {
                break missingId;
            }

            id = R.id.walletCell;
            LinearLayout walletCell = ViewBindings.findChildViewById(rootView, id);
            if (walletCell == null) {
                break missingId;
            }

            id = R.id.walletDivider;
            View walletDivider = ViewBindings.findChildViewById(rootView, id);
            if (walletDivider == null) {
                break missingId;
            }

            // Argument order must match the constructor exactly; binding_include2 goes where the
            // include2 field is expected.
            return new ActivityCreditCardListBinding((ConstraintLayout) rootView, appCompatImageView2, btnAddCard,
                    btnSave, cardHolder, ibbCardCell, ibbDivider, binding_include2, listItem, masterPassLinkCell,
                    masterpassPhoneNumber, noDataText, placeHolder, placeHolder2, rootLayout, walletBalance,
                    walletCell, walletDivider);
        }
        // Example: if every view up to walletBalance is found but walletCell is absent, id holds
        // R.id.walletCell when the break fires, and that name is what the exception reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
