/*
 * Binds the bottom_switch_taxi layout to a ConstraintLayout root and three AppCompatImageView
 * fields. Its IDs, field names, field types and lookup order match BottomSwitchTagBinding, and
 * only the inflated layout resource differs. inflate delegates to bind, which constructs the
 * binding only after all three views are found.
 */
package com.bridatix.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.passenger.R;

public final class BottomSwitchTaxiBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView swScooter;

    @NonNull
    public final AppCompatImageView swTag;

    @NonNull
    public final AppCompatImageView swTaxi;

    private BottomSwitchTaxiBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView swScooter, @NonNull AppCompatImageView swTag,
            @NonNull AppCompatImageView swTaxi) {
        this.rootView = rootView;
        this.swScooter = swScooter;
        this.swTag = swTag;
        this.swTaxi = swTaxi;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSwitchTaxiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSwitchTaxiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against the parent for layout params but not attached, so the call returns the
        // ConstraintLayout root that bind expects rather than the parent.
        View root = inflater.inflate(R.layout.bottom_switch_taxi, parent, false);
        // parent must be non-null on this path, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSwitchTaxiBinding bind(@NonNull View rootView) {
        // The lookups fill id in the order swScooter, swTag, swTaxi, so a break leaves the first
        // missing one in id.
        int id;
        missingId: {
            id = R.id.swScooter;
            AppCompatImageView swScooter = ViewBindings.findChildViewById(rootView, id);
            if (swScooter == null) {
                break missingId;
            }

            id = R.id.swTag;
            AppCompatImageView swTag = ViewBindings.findChildViewById(rootView, id);
            if (swTag == null) {
                break missingId;
            }

            id = R.id.swTaxi;
            AppCompatImageView swTaxi = ViewBindings.findChildViewById(rootView, id);
            if (swTaxi == null) {
                break missingId;
            }

            return new BottomSwitchTaxiBinding((ConstraintLayout) rootView, swScooter, swTag,
                    swTaxi);
        }
        // Reported as a NullPointerException naming the resource; for example, swTaxi's entry name
        // if only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
