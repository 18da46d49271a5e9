/*
 * Holds typed references to the views of the activity_passenger_select_location layout so callers
 * can reach them without repeated lookups. The path is inflate, which builds the view tree from
 * that layout, then bind, which finds each required child by ID beneath the root and hands all of
 * them to the private constructor. The one-argument inflate delegates to the three-argument form
 * with no parent. Every field is final and set once, so a binding describes exactly the tree it
 * was bound to and must be rebuilt if that tree is inflated again.
 */
package com.bridatix.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.components.poeditorcomponents.PoButton;
import com.bridatix.commonui.components.poeditorcomponents.PoTextView;
import com.bridatix.passenger.R;

public final class ActivityPassengerSelectLocationBinding implements ViewBinding {
    /**
     * Top of the inflated tree, exposed only through getRoot; bind casts it to ConstraintLayout,
     * so the layout's root element must be of that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This and the public fields below are the children found by bind, typed as the layout
     * declares them; each is non-null once construction succeeds, because bind throws instead of
     * building the object when any lookup fails.
     */
    @NonNull
    public final AppCompatImageView btnBack;

    @NonNull
    public final AppCompatImageView centerOfMapPin;

    @NonNull
    public final AppCompatTextView cityCountry;

    @NonNull
    public final AppCompatTextView cityCountryWork;

    @NonNull
    public final CardView cvRouteChangeInfo;

    @NonNull
    public final ConstraintLayout homeContainer;

    @NonNull
    public final ImageView ivAddAddressPoint;

    @NonNull
    public final FrameLayout map;

    @NonNull
    public final RecyclerView rvAddress;

    @NonNull
    public final RecyclerView rvSavedResult;

    @NonNull
    public final RecyclerView rvSearchResult;

    @NonNull
    public final PoTextView savedPlace;

    @NonNull
    public final LinearLayout savedPlaceContainer;

    @NonNull
    public final PoTextView savedPlaceTitleHome;

    @NonNull
    public final PoTextView savedPlaceTitleWork;

    @NonNull
    public final CardView searchContainer;

    @NonNull
    public final LinearLayout searchResultContainer;

    @NonNull
    public final LinearLayout selectDestionationContainer;

    @NonNull
    public final PoTextView selectFromMap;

    @NonNull
    public final PoButton setAddressSelection;

    @NonNull
    public final LinearLayout staticBtnContainer;

    @NonNull
    public final FrameLayout titleContainer;

    @NonNull
    public final PoTextView toolbar;

    @NonNull
    public final PoTextView tvRouteChange;

    @NonNull
    public final PoTextView useCurrentLocation;

    @NonNull
    public final ConstraintLayout workContainer;

    /**
     * Private, so bind is the only way to obtain an instance and every argument has already passed
     * its null check.
     */
    private ActivityPassengerSelectLocationBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView centerOfMapPin,
            @NonNull AppCompatTextView cityCountry, @NonNull AppCompatTextView cityCountryWork,
            @NonNull CardView cvRouteChangeInfo, @NonNull ConstraintLayout homeContainer,
            @NonNull ImageView ivAddAddressPoint, @NonNull FrameLayout map, @NonNull RecyclerView rvAddress,
            @NonNull RecyclerView rvSavedResult, @NonNull RecyclerView rvSearchResult,
            @NonNull PoTextView savedPlace, @NonNull LinearLayout savedPlaceContainer,
            @NonNull PoTextView savedPlaceTitleHome, @NonNull PoTextView savedPlaceTitleWork,
            @NonNull CardView searchContainer, @NonNull LinearLayout searchResultContainer,
            @NonNull LinearLayout selectDestionationContainer, @NonNull PoTextView selectFromMap,
            @NonNull PoButton setAddressSelection, @NonNull LinearLayout staticBtnContainer,
            @NonNull FrameLayout titleContainer, @NonNull PoTextView toolbar,
            @NonNull PoTextView tvRouteChange,
            @NonNull PoTextView useCurrentLocation, @NonNull ConstraintLayout workContainer) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.centerOfMapPin = centerOfMapPin;
        this.cityCountry = cityCountry;
        this.cityCountryWork = cityCountryWork;
        this.cvRouteChangeInfo = cvRouteChangeInfo;
        this.homeContainer = homeContainer;
        this.ivAddAddressPoint = ivAddAddressPoint;
        this.map = map;
        this.rvAddress = rvAddress;
        this.rvSavedResult = rvSavedResult;
        this.rvSearchResult = rvSearchResult;
        this.savedPlace = savedPlace;
        this.savedPlaceContainer = savedPlaceContainer;
        this.savedPlaceTitleHome = savedPlaceTitleHome;
        this.savedPlaceTitleWork = savedPlaceTitleWork;
        this.searchContainer = searchContainer;
        this.searchResultContainer = searchResultContainer;
        this.selectDestionationContainer = selectDestionationContainer;
        this.selectFromMap = selectFromMap;
        this.setAddressSelection = setAddressSelection;
        this.staticBtnContainer = staticBtnContainer;
        this.titleContainer = titleContainer;
        this.toolbar = toolbar;
        this.tvRouteChange = tvRouteChange;
        this.useCurrentLocation = useCurrentLocation;
        this.workContainer = workContainer;
    }

    /**
     * Returns the field itself, the same view bind received, so changes made through it show on
     * screen.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Produces a detached tree; the caller must attach getRoot() to a window or parent itself.
     */
    @NonNull
    public static ActivityPassengerSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent lets the inflater build the root's layout parameters from it even when the
     * root is not attached; when attachToParent is true, parent must be non-null because addView
     * is called on it.
     */
    @NonNull
    public static ActivityPassengerSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches by hand afterwards, because inflating with
        // true would return the parent rather than the layout's own root, and bind needs that root
        // to cast and search.
        View root = inflater.inflate(R.layout.activity_passenger_select_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so the lookups see the same finished subtree in both
        // cases.
        return bind(root);
    }

    @NonNull
    public static ActivityPassengerSelectLocationBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one ends in an exception naming its ID.
        int id;
        // The labeled block lets each failed lookup jump past the constructor call to one shared
        // error path; id always holds the last ID tried, so after a break it names the view that
        // was not found.
        missingId: {
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, so these views may sit at any depth below the root.
            id = R.id.btnBack;
            // The view's type comes from the assignment, so a view that exists under this ID but
            // has a different class fails with a ClassCastException here, not with the missing-ID
            // error.
            AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.centerOfMapPin;
            AppCompatImageView centerOfMapPin = ViewBindings.findChildViewById(rootView, id);
            if (centerOfMapPin == null) {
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

            // Layout IDs mix snake_case and camelCase; each field uses the camelCase form while
            // the lookup uses the ID exactly as declared.
            id = R.id.cv_route_change_info;
            CardView cvRouteChangeInfo = ViewBindings.findChildViewById(rootView, id);
            if (cvRouteChangeInfo == null) {
                break missingId;
            }

            id = R.id.home_container;
            ConstraintLayout homeContainer = ViewBindings.findChildViewById(rootView, id);
            if (homeContainer == null) {
                break missingId;
            }

            id = R.id.iv_add_address_point;
            ImageView ivAddAddressPoint = ViewBindings.findChildViewById(rootView, id);
            if (ivAddAddressPoint == null) {
                break missingId;
            }

            id = R.id.map;
            FrameLayout map = ViewBindings.findChildViewById(rootView, id);
            if (map == null) {
                break missingId;
            }

            id = R.id.rv_address;
            RecyclerView rvAddress = ViewBindings.findChildViewById(rootView, id);
            if (rvAddress == null) {
                break missingId;
            }

            id = R.id.rvSavedResult;
            RecyclerView rvSavedResult = ViewBindings.findChildViewById(rootView, id);
            if (rvSavedResult == null) {
                break missingId;
            }

            id = R.id.rvSearchResult;
            RecyclerView rvSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (rvSearchResult == null) {
                break missingId;
            }

            // Several IDs share the PoTextView type, so the order in which they are passed to the
            // constructor matters more than type checking can show.
            id = R.id.saved_place;
            PoTextView savedPlace = ViewBindings.findChildViewById(rootView, id);
            if (savedPlace == null) {
                break missingId;
            }

            id = R.id.saved_place_container;
            LinearLayout savedPlaceContainer = ViewBindings.findChildViewById(rootView, id);
            if (savedPlaceContainer == null) {
                break missingId;
            }

            id = R.id.saved_place_title_home;
            PoTextView savedPlaceTitleHome = ViewBindings.findChildViewById(rootView, id);
            if (savedPlaceTitleHome == null) {
                break missingId;
            }

            id = R.id.saved_place_title_work;
            PoTextView savedPlaceTitleWork = ViewBindings.findChildViewById(rootView, id);
            if (savedPlaceTitleWork == null) {
                break missingId;
            }

            id = R.id.searchContainer;
            CardView searchContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchContainer == null) {
                break missingId;
            }

            id = R.id.searchResultContainer;
            LinearLayout searchResultContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchResultContainer == null) {
                break missingId;
            }

            // The lookup uses the ID exactly as spelled in the layout, and the field repeats that
            // spelling.
            id = R.id.selectDestionationContainer;
            LinearLayout selectDestionationContainer = ViewBindings.findChildViewById(rootView, id);
            if (selectDestionationContainer == null) {
                break missingId;
            }

            id = R.id.selectFromMap;
            PoTextView selectFromMap = ViewBindings.findChildViewById(rootView, id);
            if (selectFromMap == null) {
                break missingId;
            }

            // setAddressSelection is the only PoButton among the lookups; the layout must declare
            // it with a class assignable to PoButton.
            id = R.id.setAddressSelection;
            PoButton setAddressSelection = ViewBindings.findChildViewById(rootView, id);
            if (setAddressSelection == null) {
                break missingId;
            }

            id = R.id.static_btn_container;
            LinearLayout staticBtnContainer = ViewBindings.findChildViewById(rootView, id);
            if (staticBtnContainer == null) {
                break missingId;
            }

            id = R.id.title_container;
            FrameLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            PoTextView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_route_change;
            PoTextView tvRouteChange = ViewBindings.findChildViewById(rootView, id);
            if (tvRouteChange == null) {
                break missingId;
            }

            id = R.id.useCurrentLocation;
            PoTextView useCurrentLocation = ViewBindings.findChildViewById(rootView, id);
            if (useCurrentLocation == null) {
                break missingId;
            }

            id = R.id.work_container;
            ConstraintLayout workContainer = ViewBindings.findChildViewById(rootView, id);
            if (workContainer == null) {
                break missingId;
            }

            // Reached only when all 26 lookups succeeded. The arguments must follow the
            // constructor's parameter order; because several share a type (three RecyclerViews,
            // eight PoTextViews), a swap would still compile but would put views in the wrong
            // fields.
            return new ActivityPassengerSelectLocationBinding((ConstraintLayout) rootView, btnBack,
                    centerOfMapPin, cityCountry, cityCountryWork, cvRouteChangeInfo, homeContainer,
                    ivAddAddressPoint, map, rvAddress, rvSavedResult, rvSearchResult, savedPlace,
                    savedPlaceContainer, savedPlaceTitleHome, savedPlaceTitleWork, searchContainer,
                    searchResultContainer, selectDestionationContainer, selectFromMap,
                    setAddressSelection, staticBtnContainer, titleContainer, toolbar, tvRouteChange,
                    useCurrentLocation, workContainer);
        }
        // getResourceName turns the int ID back into its full name in package:type/entry form, for
        // example com.bridatix.passenger:id/map, so the message shows which view was missing
        // rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing an unchecked exception means callers need no try/catch, and a layout missing
        // any required view fails on the first bind rather than later when the view is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
