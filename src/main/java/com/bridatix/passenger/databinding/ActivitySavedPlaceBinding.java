/*
 * Holds typed references to the views of the activity_saved_place layout and builds them through
 * the same path: inflate creates the tree from the layout, and bind finds 15 required children
 * beneath the root and passes them to the private constructor. The root here is a FrameLayout, and
 * bind casts to that type. Fields are final and set once, so each instance describes one inflated
 * tree.
 */
package com.bridatix.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.components.poeditorcomponents.PoTextView;
import com.bridatix.passenger.R;

public final class ActivitySavedPlaceBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; the cast in bind requires the layout's top element
     * to be a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView btnAddNewAdress;

    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final AppCompatTextView cityCountry;

    @NonNull
    public final AppCompatTextView cityCountryWork;

    @NonNull
    public final ConstraintLayout homeContainer;

    @NonNull
    public final ImageView ivHome;

    @NonNull
    public final ImageView ivWork;

    /**
     * Typed as plain View, so any view class under this ID satisfies the lookup and no cast can
     * fail for it.
     */
    @NonNull
    public final View line;

    @NonNull
    public final FrameLayout map;

    @NonNull
    public final RecyclerView rvSavedPlaces;

    /**
     * The home and work titles are AppCompatTextView here, while the select-location binding uses
     * PoTextView for the same IDs, so code that serves both screens cannot assume one type.
     */
    @NonNull
    public final AppCompatTextView savedPlaceTitleHome;

    @NonNull
    public final AppCompatTextView savedPlaceTitleWork;

    @NonNull
    public final CardView searchContainer;

    @NonNull
    public final PoTextView toolbar;

    @NonNull
    public final ConstraintLayout workContainer;

    /**
     * Private, so every instance comes from bind with all 15 children already found.
     */
    private ActivitySavedPlaceBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatTextView btnAddNewAdress, @NonNull AppCompatImageView btnBack,
            @NonNull AppCompatTextView cityCountry, @NonNull AppCompatTextView cityCountryWork,
            @NonNull ConstraintLayout homeContainer, @NonNull ImageView ivHome,
            @NonNull ImageView ivWork, @NonNull View line, @NonNull FrameLayout map,
            @NonNull RecyclerView rvSavedPlaces, @NonNull AppCompatTextView savedPlaceTitleHome,
            @NonNull AppCompatTextView savedPlaceTitleWork, @NonNull CardView searchContainer,
            @NonNull PoTextView toolbar, @NonNull ConstraintLayout workContainer) {
        this.rootView = rootView;
        this.btnAddNewAdress = btnAddNewAdress;
        this.btnBack = btnBack;
        this.cityCountry = cityCountry;
        this.cityCountryWork = cityCountryWork;
        this.homeContainer = homeContainer;
        this.ivHome = ivHome;
        this.ivWork = ivWork;
        this.line = line;
        this.map = map;
        this.rvSavedPlaces = rvSavedPlaces;
        this.savedPlaceTitleHome = savedPlaceTitleHome;
        this.savedPlaceTitleWork = savedPlaceTitleWork;
        this.searchContainer = searchContainer;
        this.toolbar = toolbar;
        this.workContainer = workContainer;
    }

    /**
     * Hands back the field itself, the FrameLayout passed to bind.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the tree detached; the caller attaches getRoot() itself.
     */
    @NonNull
    public static ActivitySavedPlaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, since addView is called on it; with
     * false, parent only shapes the root's layout parameters.
     */
    @NonNull
    public static ActivitySavedPlaceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the inflater returns the layout's own root rather than
        // parent, which bind then casts and searches.
        View root = inflater.inflate(R.layout.activity_saved_place, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySavedPlaceBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one ends in an exception naming its ID.
        int id;
        // Each failed lookup breaks out of this block with id still set to the ID that failed,
        // which the error path below turns into a readable name.
        missingId: {
            // IDs are looked up exactly as declared in the layout, spelling included, while the
            // field uses the camelCase form.
            id = R.id.btn_add_new_adress;
            AppCompatTextView btnAddNewAdress = ViewBindings.findChildViewById(rootView, id);
            if (btnAddNewAdress == null) {
                break missingId;
            }

            id = R.id.btnBack;
            AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.cityCountry;
            AppCompatTextView cityCountry = ViewBindings.findChildViewById(rootView, id);
            if (cityCountry == null) {
                break missingId;
            }

            id = R.id.cityCountryWork;
            AppCompatTextView cityCountryWork = ViewBindings.findChildViewById(rootView, id);
            if (cityCountryWork == null) {
                break missingId;
            }

            id = R.id.home_container;
            ConstraintLayout homeContainer = ViewBindings.findChildViewById(rootView, id);
            if (homeContainer == null) {
                break missingId;
            }

            id = R.id.iv_home;
            ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
            if (ivHome == null) {
                break missingId;
            }

            id = R.id.iv_work;
            ImageView ivWork = ViewBindings.findChildViewById(rootView, id);
            if (ivWork == null) {
                break missingId;
            }

            // Any view under this ID is accepted, since no narrower type is required.
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.map;
            FrameLayout map = ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            id = R.id.rv_saved_places;
            RecyclerView rvSavedPlaces = ViewBindings.findChildViewById(rootView, id);
            if (rvSavedPlaces == null) {
                break missingId;
            }

            // The assignment fixes the type, so a view found under this ID whose class is not an
            // AppCompatTextView fails with a ClassCastException rather than the missing-ID error.
            id = R.id.saved_place_title_home;
            AppCompatTextView savedPlaceTitleHome = ViewBindings.findChildViewById(rootView, id);
            if (savedPlaceTitleHome == null) {
                break missingId;
            }

            id = R.id.saved_place_title_work;
            AppCompatTextView savedPlaceTitleWork = ViewBindings.findChildViewById(rootView, id);
            if (savedPlaceTitleWork == null) {
                break missingId;
            }

            id = R.id.searchContainer;
            CardView searchContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            PoTextView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.work_container;
            ConstraintLayout workContainer = ViewBindings.findChildViewById(rootView, id);
            if (workContainer == null) {
                break missingId;
            }

            // Reached only after all 15 lookups succeed; arguments must keep the constructor's
            // order, because the four AppCompatTextViews, two ImageViews and two ConstraintLayouts
            // would compile in swapped positions.
            return new ActivitySavedPlaceBinding((FrameLayout) rootView, btnAddNewAdress, btnBack,
                    cityCountry, cityCountryWork, homeContainer, ivHome, ivWork, line, map,
                    rvSavedPlaces, savedPlaceTitleHome, savedPlaceTitleWork, searchContainer,
                    toolbar, workContainer);
        }
        // Resolves the failing int ID to a name such as com.bridatix.passenger:id/line for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // The unchecked exception stops binding at the first missing view, so a broken layout
        // fails at bind time, not on first use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
