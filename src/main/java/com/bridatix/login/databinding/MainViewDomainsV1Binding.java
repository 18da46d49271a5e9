/*
 * Wraps one inflated ConstraintLayout layout in an object whose final fields hold thirty-three
 * required children, three of them as bindings of included layouts. Callers either use an inflate
 * overload, which builds the tree and passes its root to bind, or call bind directly on a tree
 * they already have. bind finds each child by ID in a fixed order, delegates the included ones to
 * their own bind methods, and only then calls the private constructor. The first absent ID aborts
 * the whole bind with an exception naming that resource, so this class never returns a partly
 * filled binding.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class MainViewDomainsV1Binding implements ViewBinding {
    /**
     * Private and typed as ConstraintLayout; it is the view passed to bind, not one found by ID.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncludeMartiTripActiveStateBinding activeRideMartiLayoutV1;

    @NonNull
    public final IncludeTransferActiveStateBinding activeTransferLayout;

    @NonNull
    public final IncludeCourierBookingActiveStateBinding activeTripCourierLayoutV1;

    @NonNull
    public final LinearLayout clCourierV1;

    @NonNull
    public final LinearLayout clScooterV1;

    @NonNull
    public final LinearLayout clTransfer;

    /**
     * A Guideline only positions siblings in a ConstraintLayout and draws nothing, yet it is
     * required here like any visible child, so removing it from the layout makes bind throw.
     */
    @NonNull
    public final Guideline glCenterV1;

    @NonNull
    public final AppCompatImageView ivCourierV1;

    /**
     * LottieAnimationView comes from the Lottie library; bind treats it like any other view and
     * neither starts nor configures an animation.
     */
    @NonNull
    public final LottieAnimationView ivDotMartiCourierOffV1;

    @NonNull
    public final LottieAnimationView ivDotTagV1;

    @NonNull
    public final AppCompatImageView ivScooterV1;

    @NonNull
    public final AppCompatImageView ivTagCourierOffV1;

    @NonNull
    public final AppCompatImageView ivTagStandardV1;

    @NonNull
    public final AppCompatImageView ivTagV1;

    @NonNull
    public final AppCompatImageView ivTransfer;

    @NonNull
    public final LinearLayout leftColumnV1;

    @NonNull
    public final FrameLayout llCourierSlotV1;

    @NonNull
    public final LinearLayout llMartiCourierDomainLayoutV1;

    @NonNull
    public final LinearLayout llMartiDomainLayoutCourierOffV1;

    @NonNull
    public final LinearLayout llTagV1;

    @NonNull
    public final FrameLayout llTransferSlot;

    /**
     * Declared as plain TextView while most text fields are PoTextView; findChildViewById returns
     * whatever class the layout inflated, so this type must match the layout or bind fails with a
     * ClassCastException at the assignment.
     */
    @NonNull
    public final TextView tvCourierDiscountBadgeV1;

    @NonNull
    public final PoTextView tvCourierDomainDescriptionV1;

    @NonNull
    public final PoTextView tvCourierV1;

    @NonNull
    public final PoTextView tvMartiCourierV1;

    @NonNull
    public final PoTextView tvMartiDomainDescriptionCourierOffV1;

    @NonNull
    public final PoTextView tvMartiDomainDescriptionV1;

    @NonNull
    public final PoTextView tvMartiTagV1;

    @NonNull
    public final PoTextView tvMartiV1;

    @NonNull
    public final TextView tvTagDiscountBadgeV1;

    @NonNull
    public final PoTextView tvTagTaxiV1;

    @NonNull
    public final PoTextView tvTransfer;

    @NonNull
    public final PoTextView tvTransferDescription;

    /**
     * Private and reached only from bind, after all thirty-three children are found; it stores
     * references and checks nothing itself.
     */
    private MainViewDomainsV1Binding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeMartiTripActiveStateBinding activeRideMartiLayoutV1,
            @NonNull IncludeTransferActiveStateBinding activeTransferLayout,
            @NonNull IncludeCourierBookingActiveStateBinding activeTripCourierLayoutV1,
            @NonNull LinearLayout clCourierV1,
            @NonNull LinearLayout clScooterV1,
            @NonNull LinearLayout clTransfer,
            @NonNull Guideline glCenterV1,
            @NonNull AppCompatImageView ivCourierV1,
            @NonNull LottieAnimationView ivDotMartiCourierOffV1,
            @NonNull LottieAnimationView ivDotTagV1,
            @NonNull AppCompatImageView ivScooterV1,
            @NonNull AppCompatImageView ivTagCourierOffV1,
            @NonNull AppCompatImageView ivTagStandardV1,
            @NonNull AppCompatImageView ivTagV1,
            @NonNull AppCompatImageView ivTransfer,
            @NonNull LinearLayout leftColumnV1,
            @NonNull FrameLayout llCourierSlotV1,
            @NonNull LinearLayout llMartiCourierDomainLayoutV1,
            @NonNull LinearLayout llMartiDomainLayoutCourierOffV1,
            @NonNull LinearLayout llTagV1,
            @NonNull FrameLayout llTransferSlot,
            @NonNull TextView tvCourierDiscountBadgeV1,
            @NonNull PoTextView tvCourierDomainDescriptionV1,
            @NonNull PoTextView tvCourierV1,
            @NonNull PoTextView tvMartiCourierV1,
            @NonNull PoTextView tvMartiDomainDescriptionCourierOffV1,
            @NonNull PoTextView tvMartiDomainDescriptionV1,
            @NonNull PoTextView tvMartiTagV1,
            @NonNull PoTextView tvMartiV1,
            @NonNull TextView tvTagDiscountBadgeV1,
            @NonNull PoTextView tvTagTaxiV1,
            @NonNull PoTextView tvTransfer,
            @NonNull PoTextView tvTransferDescription) {
        this.rootView = rootView;
        this.activeRideMartiLayoutV1 = activeRideMartiLayoutV1;
        this.activeTransferLayout = activeTransferLayout;
        this.activeTripCourierLayoutV1 = activeTripCourierLayoutV1;
        this.clCourierV1 = clCourierV1;
        this.clScooterV1 = clScooterV1;
        this.clTransfer = clTransfer;
        this.glCenterV1 = glCenterV1;
        this.ivCourierV1 = ivCourierV1;
        this.ivDotMartiCourierOffV1 = ivDotMartiCourierOffV1;
        this.ivDotTagV1 = ivDotTagV1;
        this.ivScooterV1 = ivScooterV1;
        this.ivTagCourierOffV1 = ivTagCourierOffV1;
        this.ivTagStandardV1 = ivTagStandardV1;
        this.ivTagV1 = ivTagV1;
        this.ivTransfer = ivTransfer;
        this.leftColumnV1 = leftColumnV1;
        this.llCourierSlotV1 = llCourierSlotV1;
        this.llMartiCourierDomainLayoutV1 = llMartiCourierDomainLayoutV1;
        this.llMartiDomainLayoutCourierOffV1 = llMartiDomainLayoutCourierOffV1;
        this.llTagV1 = llTagV1;
        this.llTransferSlot = llTransferSlot;
        this.tvCourierDiscountBadgeV1 = tvCourierDiscountBadgeV1;
        this.tvCourierDomainDescriptionV1 = tvCourierDomainDescriptionV1;
        this.tvCourierV1 = tvCourierV1;
        this.tvMartiCourierV1 = tvMartiCourierV1;
        this.tvMartiDomainDescriptionCourierOffV1 = tvMartiDomainDescriptionCourierOffV1;
        this.tvMartiDomainDescriptionV1 = tvMartiDomainDescriptionV1;
        this.tvMartiTagV1 = tvMartiTagV1;
        this.tvMartiV1 = tvMartiV1;
        this.tvTagDiscountBadgeV1 = tvTagDiscountBadgeV1;
        this.tvTagTaxiV1 = tvTagTaxiV1;
        this.tvTransfer = tvTransfer;
        this.tvTransferDescription = tvTransferDescription;
    }

    /**
     * Returns the same root bind received, typed as ConstraintLayout through a covariant override
     * of ViewBinding.getRoot.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainViewDomainsV1Binding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent: the root gets no layout params from a
        // container and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainViewDomainsV1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root instead
        // of the parent; a non-null parent still lends its layout params.
        View root = inflater.inflate(R.layout.main_view_domains_v1, parent, false);
        // Attaching is done by hand afterwards, which needs a non-null parent whenever
        // attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after addView, so an attached root is already in the parent when a missing
        // view makes bind throw.
        return bind(root);
    }

    @NonNull
    public static MainViewDomainsV1Binding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup skip the constructor call and go straight to
        // the error path below with a single break.
        missingId: {
            // Setting id before each lookup keeps it equal to the ID being searched, so on a break
            // it names the first missing view; if the three included layouts and clCourierV1 exist
            // but clScooterV1 does not, the message names clScooterV1.
            id = R.id.activeRideMartiLayoutV1;
            // Typed as plain View because the found view is only the root of an included layout,
            // handed to that layout's binding class next.
            View activeRideMartiLayoutV1 = ViewBindings.findChildViewById(rootView, id);
            if (activeRideMartiLayoutV1 == null) {
                break missingId;
            }
            // Runs right after the null check, so a failure inside the included layout's bind
            // surfaces before the remaining IDs of this layout are searched.
            IncludeMartiTripActiveStateBinding binding_activeRideMartiLayoutV1 = IncludeMartiTripActiveStateBinding.bind(activeRideMartiLayoutV1);

            id = R.id.activeTransferLayout;
            View activeTransferLayout = ViewBindings.findChildViewById(rootView, id);
            if (activeTransferLayout == null) {
                break missingId;
            }
            IncludeTransferActiveStateBinding binding_activeTransferLayout = IncludeTransferActiveStateBinding.bind(activeTransferLayout);

            id = R.id.activeTripCourierLayoutV1;
            View activeTripCourierLayoutV1 = ViewBindings.findChildViewById(rootView, id);
            if (activeTripCourierLayoutV1 == null) {
                break missingId;
            }
            IncludeCourierBookingActiveStateBinding binding_activeTripCourierLayoutV1 = IncludeCourierBookingActiveStateBinding.bind(activeTripCourierLayoutV1);

            // From here on each lookup assigns straight to its final type; findChildViewById
            // searches the descendants of rootView, so these views need not be direct children.
            id = R.id.clCourierV1;
            LinearLayout clCourierV1 = ViewBindings.findChildViewById(rootView, id);
            if (clCourierV1 == null) {
                break missingId;
            }

            id = R.id.clScooterV1;
            LinearLayout clScooterV1 = ViewBindings.findChildViewById(rootView, id);
            if (clScooterV1 == null) {
                break missingId;
            }

            id = R.id.clTransfer;
            LinearLayout clTransfer = ViewBindings.findChildViewById(rootView, id);
            if (clTransfer == null) {
                break missingId;
            }

            id = R.id.glCenterV1;
            Guideline glCenterV1 = ViewBindings.findChildViewById(rootView, id);
            if (glCenterV1 == null) {
                break missingId;
            }

            id = R.id.ivCourierV1;
            AppCompatImageView ivCourierV1 = ViewBindings.findChildViewById(rootView, id);
            if (ivCourierV1 == null) {
                break missingId;
            }

            id = R.id.ivDotMartiCourierOffV1;
            LottieAnimationView ivDotMartiCourierOffV1 = ViewBindings.findChildViewById(rootView, id);
            if (ivDotMartiCourierOffV1 == null) {
                break missingId;
            }

            id = R.id.ivDotTagV1;
            LottieAnimationView ivDotTagV1 = ViewBindings.findChildViewById(rootView, id);
            if (ivDotTagV1 == null) {
                break missingId;
            }

            id = R.id.ivScooterV1;
            AppCompatImageView ivScooterV1 = ViewBindings.findChildViewById(rootView, id);
            if (ivScooterV1 == null) {
                break missingId;
            }

            id = R.id.ivTagCourierOffV1;
            AppCompatImageView ivTagCourierOffV1 = ViewBindings.findChildViewById(rootView, id);
            if (ivTagCourierOffV1 == null) {
                break missingId;
            }

            id = R.id.ivTagStandardV1;
            AppCompatImageView ivTagStandardV1 = ViewBindings.findChildViewById(rootView, id);
            if (ivTagStandardV1 == null) {
                break missingId;
            }

            id = R.id.ivTagV1;
            AppCompatImageView ivTagV1 = ViewBindings.findChildViewById(rootView, id);
            if (ivTagV1 == null) {
                break missingId;
            }

            id = R.id.ivTransfer;
            AppCompatImageView ivTransfer = ViewBindings.findChildViewById(rootView, id);
            if (ivTransfer == null) {
                break missingId;
            }

            id = R.id.leftColumnV1;
            LinearLayout leftColumnV1 = ViewBindings.findChildViewById(rootView, id);
            if (leftColumnV1 == null) {
                break missingId;
            }

            // The FrameLayout slots are looked up like the rest; this class does not add or swap
            // their content.
            id = R.id.llCourierSlotV1;
            FrameLayout llCourierSlotV1 = ViewBindings.findChildViewById(rootView, id);
            if (llCourierSlotV1 == null) {
                break missingId;
            }

            id = R.id.llMartiCourierDomainLayoutV1;
            LinearLayout llMartiCourierDomainLayoutV1 = ViewBindings.findChildViewById(rootView, id);
            if (llMartiCourierDomainLayoutV1 == null) {
                break missingId;
            }

            id = R.id.llMartiDomainLayoutCourierOffV1;
            LinearLayout llMartiDomainLayoutCourierOffV1 = ViewBindings.findChildViewById(rootView, id);
            if (llMartiDomainLayoutCourierOffV1 == null) {
                break missingId;
            }

            id = R.id.llTagV1;
            LinearLayout llTagV1 = ViewBindings.findChildViewById(rootView, id);
            if (llTagV1 == null) {
                break missingId;
            }

            id = R.id.llTransferSlot;
            FrameLayout llTransferSlot = ViewBindings.findChildViewById(rootView, id);
            if (llTransferSlot == null) {
                break missingId;
            }

            id = R.id.tvCourierDiscountBadgeV1;
            TextView tvCourierDiscountBadgeV1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCourierDiscountBadgeV1 == null) {
                break missingId;
            }

            id = R.id.tvCourierDomainDescriptionV1;
            PoTextView tvCourierDomainDescriptionV1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCourierDomainDescriptionV1 == null) {
                break missingId;
            }

            id = R.id.tvCourierV1;
            PoTextView tvCourierV1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCourierV1 == null) {
                break missingId;
            }

            id = R.id.tvMartiCourierV1;
            PoTextView tvMartiCourierV1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMartiCourierV1 == null) {
                break missingId;
            }

            id = R.id.tvMartiDomainDescriptionCourierOffV1;
            PoTextView tvMartiDomainDescriptionCourierOffV1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMartiDomainDescriptionCourierOffV1 == null) {
                break missingId;
            }

            id = R.id.tvMartiDomainDescriptionV1;
            PoTextView tvMartiDomainDescriptionV1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMartiDomainDescriptionV1 == null) {
                break missingId;
            }

            id = R.id.tvMartiTagV1;
            PoTextView tvMartiTagV1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMartiTagV1 == null) {
                break missingId;
            }

            id = R.id.tvMartiV1;
            PoTextView tvMartiV1 = ViewBindings.findChildViewById(rootView, id);
            if (tvMartiV1 == null) {
                break missingId;
            }

            id = R.id.tvTagDiscountBadgeV1;
            TextView tvTagDiscountBadgeV1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTagDiscountBadgeV1 == null) {
                break missingId;
            }

            id = R.id.tvTagTaxiV1;
            PoTextView tvTagTaxiV1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTagTaxiV1 == null) {
                break missingId;
            }

            id = R.id.tvTransfer;
            PoTextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
            if (tvTransfer == null) {
                break missingId;
            }

            // Last lookup: only once it succeeds is every local non-null, which the constructor
            // below relies on.
            id = R.id.tvTransferDescription;
            PoTextView tvTransferDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvTransferDescription == null) {
                break missingId;
            }

            // Argument order must follow the constructor's parameter list exactly, and several
            // adjacent arguments share a type, such as the AppCompatImageView and PoTextView runs,
            // so a swap would compile but bind the wrong view; the root is cast here, so a root of
            // another class fails with a ClassCastException.
            return new MainViewDomainsV1Binding((ConstraintLayout) rootView,
                    binding_activeRideMartiLayoutV1, binding_activeTransferLayout,
                    binding_activeTripCourierLayoutV1, clCourierV1, clScooterV1, clTransfer,
                    glCenterV1, ivCourierV1, ivDotMartiCourierOffV1, ivDotTagV1, ivScooterV1,
                    ivTagCourierOffV1, ivTagStandardV1, ivTagV1, ivTransfer, leftColumnV1,
                    llCourierSlotV1, llMartiCourierDomainLayoutV1, llMartiDomainLayoutCourierOffV1,
                    llTagV1, llTransferSlot, tvCourierDiscountBadgeV1, tvCourierDomainDescriptionV1,
                    tvCourierV1, tvMartiCourierV1, tvMartiDomainDescriptionCourierOffV1,
                    tvMartiDomainDescriptionV1, tvMartiTagV1, tvMartiV1, tvTagDiscountBadgeV1,
                    tvTagTaxiV1, tvTransfer, tvTransferDescription);
        }
        // Turns the numeric ID into its full resource name, so the message says which view the
        // layout lacks instead of printing a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view surfaces here, during bind, as a NullPointerException, not later
        // at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
