/*
 * Binds one inflated layout, a ConstraintLayout root plus six required descendants, to typed final
 * fields so that callers do not have to look each view up again. Either inflate overload builds
 * the view tree and hands its root to bind. bind looks up each child ID in a fixed order and calls
 * the constructor only when every child is found. The first absent ID stops the lookup and raises
 * an exception naming that resource, and instances share no state.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;

public final class LayoutTripShareContactsBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btnShare;

    @NonNull
    public final Barrier shareBarrier;

    @NonNull
    public final AppCompatTextView tvShareDescription;

    @NonNull
    public final AppCompatTextView tvShareLabel;

    @NonNull
    public final AppCompatTextView tvSharedLabel;

    @NonNull
    public final LinearLayout tvSharedSuccess;

    /**
     * Private, so bind is the only path to an instance and every argument has already passed its
     * null check.
     */
    private LayoutTripShareContactsBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout btnShare,
            @NonNull Barrier shareBarrier,
            @NonNull AppCompatTextView tvShareDescription,
            @NonNull AppCompatTextView tvShareLabel,
            @NonNull AppCompatTextView tvSharedLabel,
            @NonNull LinearLayout tvSharedSuccess) {
        this.rootView = rootView;
        this.btnShare = btnShare;
        this.shareBarrier = shareBarrier;
        this.tvShareDescription = tvShareDescription;
        this.tvShareLabel = tvShareLabel;
        this.tvSharedLabel = tvSharedLabel;
        this.tvSharedSuccess = tvSharedSuccess;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTripShareContactsBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTripShareContactsBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false so the inflater returns the layout's own root rather than the
        // parent; a given parent still supplies layout params.
        View root = inflater.inflate(R.layout.layout_trip_share_contacts_banner, parent, false);
        // The parent must be non-null whenever attachToParent is true, because it is dereferenced
        // here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTripShareContactsBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each step stores the ID before the lookup, so after a break id holds the first
            // missing one; if btnShare is found but shareBarrier is not, the message names
            // shareBarrier.
            id = R.id.btnShare;
            LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.shareBarrier;
            Barrier shareBarrier = ViewBindings.findChildViewById(rootView, id);
            if (shareBarrier == null) {
                break missingId;
            }

            id = R.id.tvShareDescription;
            AppCompatTextView tvShareDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvShareDescription == null) {
                break missingId;
            }

            id = R.id.tvShareLabel;
            AppCompatTextView tvShareLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvShareLabel == null) {
                break missingId;
            }

            id = R.id.tvSharedLabel;
            AppCompatTextView tvSharedLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSharedLabel == null) {
                break missingId;
            }

            id = R.id.tvSharedSuccess;
            LinearLayout tvSharedSuccess = ViewBindings.findChildViewById(rootView, id);
            if (tvSharedSuccess == null) {
                break missingId;
            }

            // The root itself is cast, never looked up by ID; a root that is not a
            // ConstraintLayout fails here with a ClassCastException.
            return new LayoutTripShareContactsBannerBinding((ConstraintLayout) rootView, btnShare,
                    shareBarrier, tvShareDescription, tvShareLabel, tvSharedLabel,
                    tvSharedSuccess);
        }
        // Turns the numeric ID into its full resource name, so the thrown message says which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
