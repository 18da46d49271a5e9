/*
 * Binds the views of the fragment_payment_method_selection_dialog layout: a close button, two text
 * views and two included rows. Both rows come from the same row layout, so each gets its own
 * ItemCardListRowBinding instance bound to a different view. Inflation goes through bind, which
 * resolves all children in field order and throws a NullPointerException naming the first id it
 * cannot find, so a returned binding has every field set.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class FragmentPaymentMethodSelectionDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton btnClose;

    /**
     * Separate binding for one included row; it shares a class with includeItemCardListRow but
     * none of its views.
     */
    @NonNull
    public final ItemCardListRowBinding cashRow;

    @NonNull
    public final ItemCardListRowBinding includeItemCardListRow;

    @NonNull
    public final PoTextView tvSelectionPaymentMethod;

    @NonNull
    public final PoTextView tvTitle;

    private FragmentPaymentMethodSelectionDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton btnClose, @NonNull ItemCardListRowBinding cashRow,
            @NonNull ItemCardListRowBinding includeItemCardListRow,
            @NonNull PoTextView tvSelectionPaymentMethod, @NonNull PoTextView tvTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.cashRow = cashRow;
        this.includeItemCardListRow = includeItemCardListRow;
        this.tvSelectionPaymentMethod = tvSelectionPaymentMethod;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentMethodSelectionDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentMethodSelectionDialogBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout parameters only; attaching is left to the check below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_payment_method_selection_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentMethodSelectionDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        missingId: {
            id = R.id.btnClose;
            AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.cashRow;
            // Found as a plain View and wrapped next, because the field holds the row's binding
            // rather than the view.
            View cashRow = ViewBindings.findChildViewById(rootView, id);
            if (cashRow == null) {
                break missingId;
            }
            ItemCardListRowBinding binding_cashRow = ItemCardListRowBinding.bind(cashRow);

            // Each row is resolved by its own include id, so swapping the ids in the layout would
            // swap which row the cashRow field points at.
            id = R.id.includeItemCardListRow;
            View includeItemCardListRow = ViewBindings.findChildViewById(rootView, id);
            if (includeItemCardListRow == null) {
                break missingId;
            }
            ItemCardListRowBinding binding_includeItemCardListRow = ItemCardListRowBinding.bind(includeItemCardListRow);

            id = R.id.tvSelectionPaymentMethod;
            PoTextView tvSelectionPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectionPaymentMethod == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the dialog layout's top element to be a ConstraintLayout;
            // otherwise a ClassCastException follows even when all five children exist.
            return new FragmentPaymentMethodSelectionDialogBinding((ConstraintLayout) rootView,
                    btnClose, binding_cashRow, binding_includeItemCardListRow,
                    tvSelectionPaymentMethod, tvTitle);
        }
        // id is the one whose lookup broke out of the block above, so the message names the first
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
