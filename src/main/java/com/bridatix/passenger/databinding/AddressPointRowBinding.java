/*
 * Wraps the address_point_row layout. The two inflate overloads build the view tree and pass its
 * root to bind. bind looks up seven child views by ID and, only if all are found, hands them to
 * the private constructor as final fields. The binding therefore cannot change and stays tied to
 * the single tree it was built from, and getRoot returns that tree's LinearLayout root.
 */
package com.bridatix.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.components.poeditorcomponents.PoEditText;
import com.bridatix.passenger.R;

public final class AddressPointRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnRemove;

    @NonNull
    public final ImageView btnSwipe;

    @NonNull
    public final CardView cvContainer;

    @NonNull
    public final View divider;

    @NonNull
    public final PoEditText edtAddress;

    @NonNull
    public final ConstraintLayout edtAddressContainer;

    @NonNull
    public final TextView icAddress;

    private AddressPointRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnRemove,
            @NonNull ImageView btnSwipe, @NonNull CardView cvContainer, @NonNull View divider,
            @NonNull PoEditText edtAddress, @NonNull ConstraintLayout edtAddressContainer,
            @NonNull TextView icAddress) {
        this.rootView = rootView;
        this.btnRemove = btnRemove;
        this.btnSwipe = btnSwipe;
        this.cvContainer = cvContainer;
        this.divider = divider;
        this.edtAddress = edtAddress;
        this.edtAddressContainer = edtAddressContainer;
        this.icAddress = icAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressPointRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressPointRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but with attachToRoot false lets the parent supply layout
        // params, while the call still returns the row's own root instead of the parent, so bind
        // always receives the row.
        View root = inflater.inflate(R.layout.address_point_row, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressPointRowBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID whose
        // lookup failed. Lookups run in field order, so only the first missing view is reported.
        int id;
        missingId: {
            id = R.id.btn_remove;
            ImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
            if (btnRemove == null) {
                break missingId;
            }

            id = R.id.btn_swipe;
            ImageView btnSwipe = ViewBindings.findChildViewById(rootView, id);
            if (btnSwipe == null) {
                break missingId;
            }

            id = R.id.cv_container;
            CardView cvContainer = ViewBindings.findChildViewById(rootView, id);
            if (cvContainer == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.edt_address;
            PoEditText edtAddress = ViewBindings.findChildViewById(rootView, id);
            if (edtAddress == null) {
                break missingId;
            }

            id = R.id.edt_address_container;
            ConstraintLayout edtAddressContainer = ViewBindings.findChildViewById(rootView, id);
            if (edtAddressContainer == null) {
                break missingId;
            }

            id = R.id.ic_address;
            TextView icAddress = ViewBindings.findChildViewById(rootView, id);
            if (icAddress == null) {
                break missingId;
            }

            // The root is cast without a check, so a root that is not a LinearLayout fails with
            // ClassCastException rather than with the missing-view error.
            return new AddressPointRowBinding((LinearLayout) rootView, btnRemove, btnSwipe,
                    cvContainer, divider, edtAddress, edtAddressContainer, icAddress);
        }
        // Converts the numeric ID to its resource name, so a missing btn_swipe, for example, is
        // reported by that name rather than by a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
