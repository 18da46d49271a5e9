/*
 * Binds the address_search_result_item_view layout, a LinearLayout holding two AppCompatTextView
 * children. inflate builds the tree and delegates to bind, which resolves cityCountry and then
 * streetName by ID and constructs the binding only when both exist.
 */
package com.bridatix.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.passenger.R;

public final class AddressSearchResultItemViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView cityCountry;

    @NonNull
    public final AppCompatTextView streetName;

    private AddressSearchResultItemViewBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView cityCountry, @NonNull AppCompatTextView streetName) {
        this.rootView = rootView;
        this.cityCountry = cityCountry;
        this.streetName = streetName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AddressSearchResultItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AddressSearchResultItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.address_search_result_item_view, parent, false);
        // Only this branch touches parent, so parent must be non-null when attachToParent is true;
        // otherwise it only informs the layout params.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AddressSearchResultItemViewBinding bind(@NonNull View rootView) {
        // Holds whichever of the two IDs was tried last, so if cityCountry is absent the error
        // names it and streetName is never looked up.
        int id;
        missingId: {
            id = R.id.cityCountry;
            AppCompatTextView cityCountry = ViewBindings.findChildViewById(rootView, id);
            if (cityCountry == null) {
                break missingId;
            }

            id = R.id.streetName;
            AppCompatTextView streetName = ViewBindings.findChildViewById(rootView, id);
            if (streetName == null) {
                break missingId;
            }

            return new AddressSearchResultItemViewBinding((LinearLayout) rootView, cityCountry,
                    streetName);
        }
        // Reached only by a break out of the block; builds the message from the failed ID's
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
