/*
 * Binds the campaign_code_rate_ride layout. Unlike the other fields, container is not looked up:
 * bind casts the root itself, so container and getRoot() return the same ConstraintLayout object.
 * Only ivTripEndPromo and tvTagTripEndPromocode are searched by ID, and if either is absent the
 * binding is not constructed.
 */
package com.bridatix.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.passenger.R;

public final class CampaignCodeRateRideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView ivTripEndPromo;

    @NonNull
    public final TextView tvTagTripEndPromocode;

    private CampaignCodeRateRideBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull ImageView ivTripEndPromo,
            @NonNull TextView tvTagTripEndPromocode) {
        this.rootView = rootView;
        this.container = container;
        this.ivTripEndPromo = ivTripEndPromo;
        this.tvTagTripEndPromocode = tvTagTripEndPromocode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CampaignCodeRateRideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CampaignCodeRateRideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, so the returned view is this layout's root,
        // and attaching happens by hand below.
        View root = inflater.inflate(R.layout.campaign_code_rate_ride, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CampaignCodeRateRideBinding bind(@NonNull View rootView) {
        // Assigned only by the two lookups below. The container step never writes it, so a failure
        // always reports one of those two IDs.
        int id;
        missingId: {
            // The root doubles as the container view, so this step needs no lookup and cannot
            // trigger the missing-ID path. It does throw ClassCastException if the root is not a
            // ConstraintLayout.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.ivTripEndPromo;
            ImageView ivTripEndPromo = ViewBindings.findChildViewById(rootView, id);
            if (ivTripEndPromo == null) {
                break missingId;
            }

            id = R.id.tvTagTripEndPromocode;
            TextView tvTagTripEndPromocode = ViewBindings.findChildViewById(rootView, id);
            if (tvTagTripEndPromocode == null) {
                break missingId;
            }

            // rootView and container are passed as the same object, so the binding holds that view
            // in two fields.
            return new CampaignCodeRateRideBinding((ConstraintLayout) rootView, container,
                    ivTripEndPromo, tvTagTripEndPromocode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
