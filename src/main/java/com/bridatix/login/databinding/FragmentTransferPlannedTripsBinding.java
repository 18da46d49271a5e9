/*
 * Gives typed access to the views of the fragment_transfer_planned_trips layout. Either inflate
 * overload inflates that layout and passes the root to bind, and a caller with an existing root
 * may call bind directly. bind finds thirteen required children by id in a fixed order and turns
 * the btnApply include into a ButtonMainMediumBinding. It builds the instance only when none of
 * the lookups comes back null; otherwise it throws an exception that names the first id it could
 * not find. All fields are final and are assigned once, in the private constructor.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class FragmentTransferPlannedTripsBinding implements ViewBinding {
    /**
     * The root is written with the fully qualified ConstraintLayout name throughout, as are
     * layoutContent and topBar. getRoot exposes it with that same type.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * Holds the include's binding instead of a plain view, so the button's inner views are reached
     * through btnApply.
     */
    @NonNull
    public final ButtonMainMediumBinding btnApply;

    @NonNull
    public final CheckBox cbDontShowAgain;

    @NonNull
    public final AppCompatImageView icClose;

    @NonNull
    public final ImageView icResCar;

    @NonNull
    public final LinearLayout layoutAvailableRes;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;

    @NonNull
    public final LinearLayout llButton;

    @NonNull
    public final RecyclerView rvRules;

    /**
     * This field is a plain ScrollView, and the lookup below assigns to that type. A layout that
     * uses another scrolling class under this id makes bind throw ClassCastException.
     */
    @NonNull
    public final ScrollView scrollContent;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topBar;

    @NonNull
    public final PoTextView tvDesc;

    @NonNull
    public final PoTextView tvResTitle;

    @NonNull
    public final PoTextView tvTitle;

    /**
     * Private, so instances come only from bind after it has checked that every argument is
     * non-null.
     */
    private FragmentTransferPlannedTripsBinding(
            @NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull ButtonMainMediumBinding btnApply,
            @NonNull CheckBox cbDontShowAgain,
            @NonNull AppCompatImageView icClose,
            @NonNull ImageView icResCar,
            @NonNull LinearLayout layoutAvailableRes,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout layoutContent,
            @NonNull LinearLayout llButton,
            @NonNull RecyclerView rvRules,
            @NonNull ScrollView scrollContent,
            @NonNull androidx.constraintlayout.widget.ConstraintLayout topBar,
            @NonNull PoTextView tvDesc,
            @NonNull PoTextView tvResTitle,
            @NonNull PoTextView tvTitle
    ) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.cbDontShowAgain = cbDontShowAgain;
        this.icClose = icClose;
        this.icResCar = icResCar;
        this.layoutAvailableRes = layoutAvailableRes;
        this.layoutContent = layoutContent;
        this.llButton = llButton;
        this.rvRules = rvRules;
        this.scrollContent = scrollContent;
        this.topBar = topBar;
        this.tvDesc = tvDesc;
        this.tvResTitle = tvResTitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root passed to bind, unchanged.
     */
    @NonNull
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument overload with a null parent and attachToParent false.
     */
    @NonNull
    public static FragmentTransferPlannedTripsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTransferPlannedTripsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The false attach flag keeps the return value as the layout root, which bind needs. A
        // non-null parent is used only to build the root's layout params; attaching, if asked for,
        // is a separate step.
        View root = inflater.inflate(R.layout.fragment_transfer_planned_trips, parent, false);

        // parent is @Nullable, but this branch calls addView on it, so attachToParent true needs a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentTransferPlannedTripsBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so when the nested checks fail it names exactly
        // the view that was null.
        int id;
        id = R.id.btnApply;
        // The lookup searches the hierarchy under rootView by id, and a null result sends control
        // to the exception at the end.
        View btnApply = ViewBindings.findChildViewById(rootView, id);
        if (btnApply != null) {
            // The include is bound right after it is found, before cbDontShowAgain is looked up.
            ButtonMainMediumBinding btnApplyBinding = ButtonMainMediumBinding.bind(btnApply);

            id = R.id.cbDontShowAgain;
            CheckBox cbDontShowAgain = ViewBindings.findChildViewById(rootView, id);
            if (cbDontShowAgain != null) {
                id = R.id.icClose;
                AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
                if (icClose != null) {
                    id = R.id.icResCar;
                    ImageView icResCar = ViewBindings.findChildViewById(rootView, id);
                    if (icResCar != null) {
                        id = R.id.layoutAvailableRes;
                        LinearLayout layoutAvailableRes = ViewBindings.findChildViewById(rootView, id);
                        if (layoutAvailableRes != null) {
                            id = R.id.layoutContent;
                            androidx.constraintlayout.widget.ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
                            if (layoutContent != null) {
                                id = R.id.llButton;
                                LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
                                if (llButton != null) {
                                    id = R.id.rvRules;
                                    RecyclerView rvRules = ViewBindings.findChildViewById(rootView, id);
                                    if (rvRules != null) {
                                        id = R.id.scrollContent;
                                        ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
                                        if (scrollContent != null) {
                                            id = R.id.topBar;
                                            androidx.constraintlayout.widget.ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
                                            if (topBar != null) {
                                                id = R.id.tvDesc;
                                                PoTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
                                                if (tvDesc != null) {
                                                    id = R.id.tvResTitle;
                                                    PoTextView tvResTitle = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvResTitle != null) {
                                                        id = R.id.tvTitle;
                                                        PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvTitle != null) {
                                                            // All thirteen views are present at this point.
                                                            // Casting rootView assumes the layout's root is a
                                                            // ConstraintLayout.
                                                            return new FragmentTransferPlannedTripsBinding(
                                                                    (androidx.constraintlayout.widget.ConstraintLayout) rootView,
                                                                    btnApplyBinding,
                                                                    cbDontShowAgain,
                                                                    icClose,
                                                                    icResCar,
                                                                    layoutAvailableRes,
                                                                    layoutContent,
                                                                    llButton,
                                                                    rvRules,
                                                                    scrollContent,
                                                                    topBar,
                                                                    tvDesc,
                                                                    tvResTitle,
                                                                    tvTitle
                                                            );
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // For example, if rvRules is absent, the first six lookups pass and id is left as
        // R.id.rvRules. The message then ends with that id's resource name, in package:id/rvRules
        // form. No partial binding is ever returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
