/*
 * Gives typed access to the views of the fragment_transfer_summary layout: twenty-three children
 * found by id, plus the root exposed a second time as rootLayout. Both inflate overloads inflate
 * the layout and hand the root to bind, which callers with an existing root can also call
 * directly. bind checks each id in a fixed order, and two of the ids are includes that it wraps in
 * their own bindings, ButtonMainMediumBinding and IncludePaymentInfoBinding. It calls the private
 * constructor only when all lookups succeed; the first missing id makes it throw an exception
 * naming that id. Every field is final and set once, so the object is a fixed map from names to
 * views in the root's hierarchy.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class FragmentTransferSummaryBinding implements ViewBinding {
    /**
     * Private and returned by getRoot. It refers to the same object as the public rootLayout
     * field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the binding of the included button layout, created from the view under
     * R.id.btnAction, not a view itself.
     */
    @NonNull
    public final ButtonMainMediumBinding btnAction;

    @NonNull
    public final ConstraintLayout clTopBar;

    @NonNull
    public final ConstraintLayout constraintLayoutInfo;

    @NonNull
    public final ConstraintLayout constraintLayoutReservationInfo;

    @NonNull
    public final AppCompatImageView icClose;

    /**
     * The second include, held as an IncludePaymentInfoBinding. The payment views inside it are
     * reached through this binding, while llItemPaymentInfo and paymentInfoConstraintLayout are
     * looked up directly on the root.
     */
    @NonNull
    public final IncludePaymentInfoBinding itemPaymentInfo;

    @NonNull
    public final ConstraintLayout itemTripInfoDetail;

    @NonNull
    public final AppCompatImageView ivDot;

    @NonNull
    public final AppCompatImageView ivEndItemTripInfoDetail;

    /**
     * This field is typed ConstraintLayout, and the lookup for R.id.llBtn below assigns to that
     * type. A view of another class under this id makes bind throw ClassCastException.
     */
    @NonNull
    public final ConstraintLayout llBtn;

    @NonNull
    public final LinearLayout llItemPaymentInfo;

    @NonNull
    public final LinearLayout llStatusBanner;

    @NonNull
    public final ConstraintLayout parentConstraintLayout;

    @NonNull
    public final ConstraintLayout paymentInfoConstraintLayout;

    /**
     * Not looked up by id: bind fills it with the root view itself, cast to ConstraintLayout. So
     * rootLayout and getRoot() always return the same object.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView rvRoute;

    @NonNull
    public final AppCompatTextView tvBannerSubtitle;

    @NonNull
    public final AppCompatTextView tvBannerTitle;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvHour;

    @NonNull
    public final AppCompatTextView tvPassengerBox;

    @NonNull
    public final PoTextView tvPaymentInfo;

    @NonNull
    public final PoTextView tvRoute;

    @NonNull
    public final PoTextView tvTripInfo;

    /**
     * Private, so bind is the only caller. bind passes rootLayout both as rootView and as
     * rootLayout, which makes the two fields identical.
     */
    private FragmentTransferSummaryBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ButtonMainMediumBinding btnAction,
            @NonNull ConstraintLayout clTopBar,
            @NonNull ConstraintLayout constraintLayoutInfo,
            @NonNull ConstraintLayout constraintLayoutReservationInfo,
            @NonNull AppCompatImageView icClose,
            @NonNull IncludePaymentInfoBinding itemPaymentInfo,
            @NonNull ConstraintLayout itemTripInfoDetail,
            @NonNull AppCompatImageView ivDot,
            @NonNull AppCompatImageView ivEndItemTripInfoDetail,
            @NonNull ConstraintLayout llBtn,
            @NonNull LinearLayout llItemPaymentInfo,
            @NonNull LinearLayout llStatusBanner,
            @NonNull ConstraintLayout parentConstraintLayout,
            @NonNull ConstraintLayout paymentInfoConstraintLayout,
            @NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView rvRoute,
            @NonNull AppCompatTextView tvBannerSubtitle,
            @NonNull AppCompatTextView tvBannerTitle,
            @NonNull AppCompatTextView tvDate,
            @NonNull AppCompatTextView tvHour,
            @NonNull AppCompatTextView tvPassengerBox,
            @NonNull PoTextView tvPaymentInfo,
            @NonNull PoTextView tvRoute,
            @NonNull PoTextView tvTripInfo
    ) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.clTopBar = clTopBar;
        this.constraintLayoutInfo = constraintLayoutInfo;
        this.constraintLayoutReservationInfo = constraintLayoutReservationInfo;
        this.icClose = icClose;
        this.itemPaymentInfo = itemPaymentInfo;
        this.itemTripInfoDetail = itemTripInfoDetail;
        this.ivDot = ivDot;
        this.ivEndItemTripInfoDetail = ivEndItemTripInfoDetail;
        this.llBtn = llBtn;
        this.llItemPaymentInfo = llItemPaymentInfo;
        this.llStatusBanner = llStatusBanner;
        this.parentConstraintLayout = parentConstraintLayout;
        this.paymentInfoConstraintLayout = paymentInfoConstraintLayout;
        this.rootLayout = rootLayout;
        this.rvRoute = rvRoute;
        this.tvBannerSubtitle = tvBannerSubtitle;
        this.tvBannerTitle = tvBannerTitle;
        this.tvDate = tvDate;
        this.tvHour = tvHour;
        this.tvPassengerBox = tvPassengerBox;
        this.tvPaymentInfo = tvPaymentInfo;
        this.tvRoute = tvRoute;
        this.tvTripInfo = tvTripInfo;
    }

    /**
     * Returns the root that was handed to bind, the same instance as rootLayout.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment, so the returned root has no parent-derived
     * layout params.
     */
    @NonNull
    public static FragmentTransferSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTransferSummaryBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false keeps the inflater's return value as the layout root, not the parent. The
        // parent, when present, only supplies the root's layout params.
        View root = inflater.inflate(R.layout.fragment_transfer_summary, parent, false);

        // Adding the view happens here, after inflation, so bind always receives the layout root
        // whether or not the view was attached.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentTransferSummaryBinding bind(@NonNull View rootView) {
        // id tracks the lookup currently being checked. Because every branch assigns it before
        // testing, its value after the nesting unwinds is the first id that came back null.
        int id;
        id = R.id.btnAction;
        // findChildViewById returns a generic type, so each typed assignment in this chain adds a
        // cast. The class of each variable must match the view class the layout uses for that id.
        View btnAction = ViewBindings.findChildViewById(rootView, id);
        if (btnAction != null) {
            // The action button include is bound as soon as it is found, before clTopBar and the
            // later ids are checked.
            ButtonMainMediumBinding btnActionBinding = ButtonMainMediumBinding.bind(btnAction);

            id = R.id.clTopBar;
            ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
            if (clTopBar != null) {
                id = R.id.constraintLayoutInfo;
                ConstraintLayout constraintLayoutInfo = ViewBindings.findChildViewById(rootView, id);
                if (constraintLayoutInfo != null) {
                    id = R.id.constraintLayoutReservationInfo;
                    ConstraintLayout constraintLayoutReservationInfo = ViewBindings.findChildViewById(rootView, id);
                    if (constraintLayoutReservationInfo != null) {
                        id = R.id.icClose;
                        AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
                        if (icClose != null) {
                            id = R.id.itemPaymentInfo;
                            // Fetched as a plain View because it is an include; the binding on the
                            // next line gives typed access to its contents.
                            View itemPaymentInfo = ViewBindings.findChildViewById(rootView, id);
                            if (itemPaymentInfo != null) {
                                // Binding the payment include here means its own view lookups run
                                // before itemTripInfoDetail and the other later ids are checked.
                                IncludePaymentInfoBinding itemPaymentInfoBinding = IncludePaymentInfoBinding.bind(itemPaymentInfo);

                                id = R.id.itemTripInfoDetail;
                                ConstraintLayout itemTripInfoDetail = ViewBindings.findChildViewById(rootView, id);
                                if (itemTripInfoDetail != null) {
                                    id = R.id.ivDot;
                                    AppCompatImageView ivDot = ViewBindings.findChildViewById(rootView, id);
                                    if (ivDot != null) {
                                        id = R.id.ivEndItemTripInfoDetail;
                                        AppCompatImageView ivEndItemTripInfoDetail = ViewBindings.findChildViewById(rootView, id);
                                        if (ivEndItemTripInfoDetail != null) {
                                            id = R.id.llBtn;
                                            ConstraintLayout llBtn = ViewBindings.findChildViewById(rootView, id);
                                            if (llBtn != null) {
                                                id = R.id.llItemPaymentInfo;
                                                LinearLayout llItemPaymentInfo = ViewBindings.findChildViewById(rootView, id);
                                                if (llItemPaymentInfo != null) {
                                                    id = R.id.llStatusBanner;
                                                    LinearLayout llStatusBanner = ViewBindings.findChildViewById(rootView, id);
                                                    if (llStatusBanner != null) {
                                                        id = R.id.parentConstraintLayout;
                                                        ConstraintLayout parentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
                                                        if (parentConstraintLayout != null) {
                                                            id = R.id.paymentInfoConstraintLayout;
                                                            ConstraintLayout paymentInfoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
                                                            if (paymentInfoConstraintLayout != null) {
                                                                // The cast runs between the
                                                                // paymentInfoConstraintLayout and rvRoute lookups.
                                                                // If the root is not a ConstraintLayout,
                                                                // ClassCastException is thrown here, before rvRoute
                                                                // or any later id is checked, so a missing later
                                                                // view would not be reported.
                                                                ConstraintLayout rootLayout = (ConstraintLayout) rootView;

                                                                // The lookups continue on rootView, not rootLayout;
                                                                // both refer to the same object.
                                                                id = R.id.rvRoute;
                                                                RecyclerView rvRoute = ViewBindings.findChildViewById(rootView, id);
                                                                if (rvRoute != null) {
                                                                    id = R.id.tvBannerSubtitle;
                                                                    AppCompatTextView tvBannerSubtitle = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvBannerSubtitle != null) {
                                                                        id = R.id.tvBannerTitle;
                                                                        AppCompatTextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvBannerTitle != null) {
                                                                            id = R.id.tvDate;
                                                                            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvDate != null) {
                                                                                id = R.id.tvHour;
                                                                                AppCompatTextView tvHour = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvHour != null) {
                                                                                    id = R.id.tvPassengerBox;
                                                                                    AppCompatTextView tvPassengerBox = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (tvPassengerBox != null) {
                                                                                        id = R.id.tvPaymentInfo;
                                                                                        PoTextView tvPaymentInfo = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (tvPaymentInfo != null) {
                                                                                            id = R.id.tvRoute;
                                                                                            PoTextView tvRoute = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (tvRoute != null) {
                                                                                                id = R.id.tvTripInfo;
                                                                                                PoTextView tvTripInfo = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (tvTripInfo != null) {
                                                                                                    // Reached only when all twenty-three lookups are
                                                                                                    // non-null. rootLayout appears twice in the argument
                                                                                                    // list, once as the private root and once as the
                                                                                                    // public rootLayout field.
                                                                                                    return new FragmentTransferSummaryBinding(
                                                                                                            rootLayout,
                                                                                                            btnActionBinding,
                                                                                                            clTopBar,
                                                                                                            constraintLayoutInfo,
                                                                                                            constraintLayoutReservationInfo,
                                                                                                            icClose,
                                                                                                            itemPaymentInfoBinding,
                                                                                                            itemTripInfoDetail,
                                                                                                            ivDot,
                                                                                                            ivEndItemTripInfoDetail,
                                                                                                            llBtn,
                                                                                                            llItemPaymentInfo,
                                                                                                            llStatusBanner,
                                                                                                            parentConstraintLayout,
                                                                                                            paymentInfoConstraintLayout,
                                                                                                            rootLayout,
                                                                                                            rvRoute,
                                                                                                            tvBannerSubtitle,
                                                                                                            tvBannerTitle,
                                                                                                            tvDate,
                                                                                                            tvHour,
                                                                                                            tvPassengerBox,
                                                                                                            tvPaymentInfo,
                                                                                                            tvRoute,
                                                                                                            tvTripInfo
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

        // Only reached when a lookup failed, since a successful run returns from inside the
        // nesting; bind never returns null. For example, if tvHour is absent, every check through
        // tvDate passes and id is left as R.id.tvHour. getResourceName then gives the name in
        // package:id/tvHour form, which ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
