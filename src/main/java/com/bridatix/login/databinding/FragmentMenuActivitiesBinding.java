/*
 * Holds typed references to the views of the fragment_menu_activities layout so callers avoid
 * repeated id lookups. Both inflate overloads inflate the layout and pass its root to bind, which
 * finds each required child by id in a fixed order and stops at the first one that is absent. The
 * included carbon-footprint view is wrapped in its own nested binding. Callers then reach the
 * views through the public fields and the root through getRoot.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;
import com.bridatix.resource.databinding.ActivitiesCarbonFootprintBinding;

/**
 * Every field is final and set once in the private constructor, so a binding always reflects the
 * view tree it was built from and cannot be pointed elsewhere.
 */
public final class FragmentMenuActivitiesBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the passed view to ConstraintLayout, so a root of another
     * type fails with ClassCastException after all children are found.
     */
    private final ConstraintLayout rootView;

    public final PoTextView btnCourier;
    public final PoTextView btnMarti;
    public final PoTextView btnTagTaxi;
    public final PoTextView btnTransfer;
    /**
     * A binding rather than a view, so the included layout's own children are reached through it,
     * not through this class.
     */
    public final ActivitiesCarbonFootprintBinding carbonFootprintInfo;
    public final LinearLayout carbonFootprintLayout;
    public final HorizontalScrollView filterScroll;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivCalender;
    public final RecyclerView rvActivities;
    public final PoTextView tvEmptyList;
    public final PoTextView tvTitle;

    private FragmentMenuActivitiesBinding(ConstraintLayout rootView, PoTextView btnCourier,
                                          PoTextView btnMarti, PoTextView btnTagTaxi,
                                          PoTextView btnTransfer, ActivitiesCarbonFootprintBinding carbonFootprintInfo,
                                          LinearLayout carbonFootprintLayout, HorizontalScrollView filterScroll,
                                          AppCompatImageView ivBack, AppCompatImageView ivCalender,
                                          RecyclerView rvActivities, PoTextView tvEmptyList,
                                          PoTextView tvTitle) {
        this.rootView = rootView;
        this.btnCourier = btnCourier;
        this.btnMarti = btnMarti;
        this.btnTagTaxi = btnTagTaxi;
        this.btnTransfer = btnTransfer;
        this.carbonFootprintInfo = carbonFootprintInfo;
        this.carbonFootprintLayout = carbonFootprintLayout;
        this.filterScroll = filterScroll;
        this.ivBack = ivBack;
        this.ivCalender = ivCalender;
        this.rvActivities = rvActivities;
        this.tvEmptyList = tvEmptyList;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attachment, so the root's layout_ attributes have no parent to build
     * layout params from until the caller adds it somewhere.
     */
    public static FragmentMenuActivitiesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMenuActivitiesBinding inflate(LayoutInflater inflater,
                                                        ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false and adds the view itself, so the returned binding
        // wraps the layout root rather than the parent; passing attachToParent true with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_menu_activities, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMenuActivitiesBinding bind(View rootView) {
        int id;
        // Labeled block: any failed lookup breaks out to the error path below, while full success
        // returns from inside, so the code after the block runs only when a view is missing.
        missingId:
        {
            // Each lookup first stores its id in id, so after a break id still names the view that
            // was not found.
            id = R.id.btnCourier;
            PoTextView btnCourier = ViewBindings.findChildViewById(rootView, id);
            if (btnCourier == null) {
                break missingId;
            }

            id = R.id.btnMarti;
            PoTextView btnMarti = ViewBindings.findChildViewById(rootView, id);
            if (btnMarti == null) {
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

            id = R.id.carbonFootprintInfo;
            // Found as a plain View and then bound; the nested bind can fail on its own missing
            // children before the remaining lookups here run.
            View carbonFootprintInfo = ViewBindings.findChildViewById(rootView, id);
            if (carbonFootprintInfo == null) {
                break missingId;
            }
            ActivitiesCarbonFootprintBinding binding_carbonFootprintInfo = ActivitiesCarbonFootprintBinding.bind(carbonFootprintInfo);

            id = R.id.carbonFootprintLayout;
            LinearLayout carbonFootprintLayout = ViewBindings.findChildViewById(rootView, id);
            if (carbonFootprintLayout == null) {
                break missingId;
            }

            id = R.id.filterScroll;
            HorizontalScrollView filterScroll = ViewBindings.findChildViewById(rootView, id);
            if (filterScroll == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivCalender;
            AppCompatImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
            if (ivCalender == null) {
                break missingId;
            }

            id = R.id.rvActivities;
            RecyclerView rvActivities = ViewBindings.findChildViewById(rootView, id);
            if (rvActivities == null) {
                break missingId;
            }

            id = R.id.tvEmptyList;
            PoTextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyList == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all eleven child lookups returned non-null, so no field of the new
            // binding is null.
            return new FragmentMenuActivitiesBinding((ConstraintLayout) rootView, btnCourier,
                    btnMarti, btnTagTaxi, btnTransfer, binding_carbonFootprintInfo,
                    carbonFootprintLayout, filterScroll, ivBack, ivCalender,
                    rvActivities, tvEmptyList, tvTitle);
        }
        // Turns the numeric id into its resource name of the form package:id/entry, making the
        // message readable; if tvTitle were absent, id would hold R.id.tvTitle here.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a partially filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
