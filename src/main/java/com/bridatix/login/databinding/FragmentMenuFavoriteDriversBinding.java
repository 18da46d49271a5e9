/*
 * Generated view binding for fragment_menu_favorite_drivers: it inflates or wraps that layout,
 * looks up its eight required children by ID, and exposes them as typed final fields for the
 * fragment to use. Unlike the campaign bindings there are no included sub-layouts, so every field
 * is a direct view reference. A missing child aborts binding with a NullPointerException naming
 * that ID.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

/**
 * Instances are created only through bind, directly or via inflate, and never change afterwards.
 */
public final class FragmentMenuFavoriteDriversBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * btnCourier, btnTagTaxi and btnTransfer are declared as PoTextView, so the layout must use
     * that class at these IDs or bind throws ClassCastException.
     */
    @NonNull
    public final PoTextView btnCourier;

    @NonNull
    public final PoTextView btnTagTaxi;

    @NonNull
    public final PoTextView btnTransfer;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivEmptyState;

    @NonNull
    public final RecyclerView rvFavoriteDrivers;

    @NonNull
    public final PoTextView tvEmptyState;

    /**
     * Typed as AppCompatTextView while tvEmptyState is a PoTextView; each field's type must match
     * its own view in the layout.
     */
    @NonNull
    public final AppCompatTextView tvTitle;

    private FragmentMenuFavoriteDriversBinding(@NonNull ConstraintLayout rootView,
            @NonNull PoTextView btnCourier, @NonNull PoTextView btnTagTaxi,
            @NonNull PoTextView btnTransfer, @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivEmptyState, @NonNull RecyclerView rvFavoriteDrivers,
            @NonNull PoTextView tvEmptyState, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.btnCourier = btnCourier;
        this.btnTagTaxi = btnTagTaxi;
        this.btnTransfer = btnTransfer;
        this.ivBack = ivBack;
        this.ivEmptyState = ivEmptyState;
        this.rvFavoriteDrivers = rvFavoriteDrivers;
        this.tvEmptyState = tvEmptyState;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMenuFavoriteDriversBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root is returned unattached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMenuFavoriteDriversBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is forced off so inflate returns the layout root itself; the parent, if
        // given, is still used to build the root's LayoutParams.
        View root = inflater.inflate(R.layout.fragment_menu_favorite_drivers, parent, false);
        // With attachToParent true, parent must not be null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMenuFavoriteDriversBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by ID.
        int id;
        missingId: {
            // Checked in alphabetical field order, so with several views missing the first
            // reported is the earliest name in that order.
            id = R.id.btnCourier;
            PoTextView btnCourier = ViewBindings.findChildViewById(rootView, id);
            if (btnCourier == null) {
                break missingId;
            }

            id = R.id.btnTagTaxi;
            PoTextView btnTagTaxi = ViewBindings.findChildViewById(rootView, id);
            if (btnTagTaxi == null) {
                break missingId;
            }

            id = R.id.btnTransfer;
            PoTextView btnTransfer = ViewBindings.findChildViewById(rootView, id);
            if (btnTransfer == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivEmptyState;
            AppCompatImageView ivEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (ivEmptyState == null) {
                break missingId;
            }

            id = R.id.rvFavoriteDrivers;
            RecyclerView rvFavoriteDrivers = ViewBindings.findChildViewById(rootView, id);
            if (rvFavoriteDrivers == null) {
                break missingId;
            }

            id = R.id.tvEmptyState;
            PoTextView tvEmptyState = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyState == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout whose top element is another type
            // fails here with ClassCastException.
            return new FragmentMenuFavoriteDriversBinding((ConstraintLayout) rootView, btnCourier,
                    btnTagTaxi, btnTransfer, ivBack, ivEmptyState, rvFavoriteDrivers, tvEmptyState,
                    tvTitle);
        }
        // id keeps the last ID tried; for example, if rvFavoriteDrivers is absent, the block
        // breaks with id = R.id.rvFavoriteDrivers and the message ends with
        // ...:id/rvFavoriteDrivers.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
