/*
 * Binds the pay-debt-detail layout's views to typed final fields, so calling code reaches each
 * view without repeating id lookups. The two inflate methods expand the layout, optionally attach
 * it to a parent, and then pass the new root to bind. bind looks up every child by id in a fixed
 * order and builds the binding only when all of them are found. The first view it cannot find
 * stops the lookups, and bind throws with that view's resource name. After construction the
 * binding holds only these view references, and getRoot hands back the inflated root.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

/**
 * Every field is final and is assigned once in the private constructor, so the set of views a
 * binding refers to cannot change after bind returns. A new binding is needed for each newly
 * inflated view tree.
 */
public final class FragmentPayDebtDetailBinding implements ViewBinding {
    public final ConstraintLayout clTopBar;
    public final ConstraintLayout constraintLayoutInfo;
    public final ConstraintLayout debtInfoConstraintLayout;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivDot;
    public final AppCompatImageView ivPhoto;
    public final AppCompatImageView ivReceipt;
    public final AppCompatImageView ivSupport;
    public final LinearLayout llDebtPayment;
    public final LinearLayout llParking;
    public final LinearLayout llPaymentInfo;
    public final LinearLayout llPhoto;
    public final LinearLayout llReceipt;
    public final LinearLayout llSupport;
    public final LinearLayout llTotalDebt;
    public final LinearLayout llTowing;
    public final MaterialDivider materialDividerDebtPayment;
    public final MaterialDivider materialDividerParking;
    public final MaterialDivider materialDividerPhoto;
    public final MaterialDivider materialDividerReceipt;
    public final MaterialDivider materialDividerTowing;
    public final NestedScrollView nestedScrollView;
    public final ConstraintLayout parentConstraintLayout;
    public final ConstraintLayout paymentInfoConstraintLayout;
    /**
     * Kept private and exposed through getRoot. It is the same object as the public rootLayout,
     * because bind passes rootView cast to ConstraintLayout for both.
     */
    private final ConstraintLayout rootView;
    /**
     * Unlike every other public field, this one is not found by id. bind casts the root view
     * itself into it, so it never causes the missing-view error.
     */
    public final ConstraintLayout rootLayout;
    /**
     * The binding stores only the view reference. Nothing here sets an adapter or a layout manager
     * on it.
     */
    public final RecyclerView rvRoute;
    public final AppCompatTextView tvDate;
    /**
     * The declared type must match the class used in the layout for this id. bind assigns the
     * generic lookup result to a PoTextView variable, and a different class there fails with
     * ClassCastException instead of the missing-view message.
     */
    public final PoTextView tvDebtAddress;
    public final PoTextView tvDebtPayment;
    public final AppCompatTextView tvDebtPaymentAmount;
    public final PoTextView tvDebtTitle;
    public final AppCompatTextView tvHour;
    public final PoTextView tvParking;
    public final AppCompatTextView tvParkingFee;
    public final PoTextView tvPaymentInfo;
    public final PoTextView tvPhoto;
    public final PoTextView tvReceiptDownload;
    public final PoTextView tvRoute;
    public final PoTextView tvSupport;
    public final AppCompatTextView tvTitle;
    public final PoTextView tvTotalDebt;
    public final AppCompatTextView tvTotalDebtFee;
    public final PoTextView tvTowing;
    public final AppCompatTextView tvTowingFee;

    /**
     * Private, so bind is the only way to obtain an instance. Many parameters share a type, such
     * as the eleven ConstraintLayout and AppCompatImageView values. Swapping two of them in bind's
     * call would still compile and would silently point fields at the wrong views, so the argument
     * order in bind must track this parameter list exactly.
     */
    private FragmentPayDebtDetailBinding(ConstraintLayout rootView, ConstraintLayout clTopBar,
                                         ConstraintLayout constraintLayoutInfo, ConstraintLayout debtInfoConstraintLayout,
                                         AppCompatImageView ivBack, AppCompatImageView ivDot, AppCompatImageView ivPhoto,
                                         AppCompatImageView ivReceipt, AppCompatImageView ivSupport,
                                         LinearLayout llDebtPayment, LinearLayout llParking, LinearLayout llPaymentInfo,
                                         LinearLayout llPhoto, LinearLayout llReceipt, LinearLayout llSupport,
                                         LinearLayout llTotalDebt, LinearLayout llTowing,
                                         MaterialDivider materialDividerDebtPayment, MaterialDivider materialDividerParking,
                                         MaterialDivider materialDividerPhoto, MaterialDivider materialDividerReceipt,
                                         MaterialDivider materialDividerTowing, NestedScrollView nestedScrollView,
                                         ConstraintLayout parentConstraintLayout, ConstraintLayout paymentInfoConstraintLayout,
                                         ConstraintLayout rootLayout, RecyclerView rvRoute, AppCompatTextView tvDate,
                                         PoTextView tvDebtAddress, PoTextView tvDebtPayment, AppCompatTextView tvDebtPaymentAmount,
                                         PoTextView tvDebtTitle, AppCompatTextView tvHour, PoTextView tvParking,
                                         AppCompatTextView tvParkingFee, PoTextView tvPaymentInfo, PoTextView tvPhoto,
                                         PoTextView tvReceiptDownload, PoTextView tvRoute, PoTextView tvSupport,
                                         AppCompatTextView tvTitle, PoTextView tvTotalDebt,
                                         AppCompatTextView tvTotalDebtFee, PoTextView tvTowing, AppCompatTextView tvTowingFee) {
        // Both rootView and rootLayout receive the same root instance. One is stored here and the
        // other from its own parameter further down.
        this.rootView = rootView;
        this.clTopBar = clTopBar;
        this.constraintLayoutInfo = constraintLayoutInfo;
        this.debtInfoConstraintLayout = debtInfoConstraintLayout;
        this.ivBack = ivBack;
        this.ivDot = ivDot;
        this.ivPhoto = ivPhoto;
        this.ivReceipt = ivReceipt;
        this.ivSupport = ivSupport;
        this.llDebtPayment = llDebtPayment;
        this.llParking = llParking;
        this.llPaymentInfo = llPaymentInfo;
        this.llPhoto = llPhoto;
        this.llReceipt = llReceipt;
        this.llSupport = llSupport;
        this.llTotalDebt = llTotalDebt;
        this.llTowing = llTowing;
        this.materialDividerDebtPayment = materialDividerDebtPayment;
        this.materialDividerParking = materialDividerParking;
        this.materialDividerPhoto = materialDividerPhoto;
        this.materialDividerReceipt = materialDividerReceipt;
        this.materialDividerTowing = materialDividerTowing;
        this.nestedScrollView = nestedScrollView;
        this.parentConstraintLayout = parentConstraintLayout;
        this.paymentInfoConstraintLayout = paymentInfoConstraintLayout;
        this.rootLayout = rootLayout;
        this.rvRoute = rvRoute;
        this.tvDate = tvDate;
        this.tvDebtAddress = tvDebtAddress;
        this.tvDebtPayment = tvDebtPayment;
        this.tvDebtPaymentAmount = tvDebtPaymentAmount;
        this.tvDebtTitle = tvDebtTitle;
        this.tvHour = tvHour;
        this.tvParking = tvParking;
        this.tvParkingFee = tvParkingFee;
        this.tvPaymentInfo = tvPaymentInfo;
        this.tvPhoto = tvPhoto;
        this.tvReceiptDownload = tvReceiptDownload;
        this.tvRoute = tvRoute;
        this.tvSupport = tvSupport;
        this.tvTitle = tvTitle;
        this.tvTotalDebt = tvTotalDebt;
        this.tvTotalDebtFee = tvTotalDebtFee;
        this.tvTowing = tvTowing;
        this.tvTowingFee = tvTowingFee;
    }

    /**
     * Returns the outermost view of the inflated layout. It is declared as ConstraintLayout,
     * narrowing the View return type of the ViewBinding interface.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With no parent, the inflater has no container
     * from which to build layout parameters for the root element.
     */
    public static FragmentPayDebtDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only for layout parameters: the attach flag given to
     * the inflater is always false. If attachToParent is true, parent must be non-null, or addView
     * throws NullPointerException.
     */
    public static FragmentPayDebtDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's own root. With attachToRoot set to
        // true, LayoutInflater returns the parent instead, and bind would then cast and search the
        // wrong view.
        View root = inflater.inflate(R.layout.fragment_pay_debt_detail, parent, false);
        // Attaching by hand after inflation means the root is added exactly once and bind still
        // receives the layout root, whichever value the flag had.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so an inflated layout that lacks any required view fails
        // right away rather than when a field is first used.
        return bind(root);
    }

    /**
     * Can also wrap a view inflated elsewhere. The view must be a ConstraintLayout containing
     * every id below, or bind throws instead of returning.
     */
    public static FragmentPayDebtDetailBinding bind(View rootView) {
        // Any missing view breaks out of the block with its id kept for the error message.
        int id;
        // The lookup order decides which id is reported when several views are absent: only the
        // first missing one in this sequence is named. For example, if both ivBack and tvTowingFee
        // are absent, the loop breaks at ivBack and the message names ivBack.
        missingId: {
            id = R.id.clTopBar;
            // The lookup searches the views below rootView and yields null when the id is not
            // present there. That null is the signal for the break that follows.
            ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
            if (clTopBar == null) {
                break missingId;
            }

            id = R.id.constraintLayoutInfo;
            ConstraintLayout constraintLayoutInfo = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutInfo == null) {
                break missingId;
            }

            // Each step writes id before looking up the view, so when the block is exited early id
            // still holds the id that failed.
            id = R.id.debtInfoConstraintLayout;
            ConstraintLayout debtInfoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (debtInfoConstraintLayout == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivDot;
            AppCompatImageView ivDot = ViewBindings.findChildViewById(rootView, id);
            if (ivDot == null) {
                break missingId;
            }

            id = R.id.ivPhoto;
            AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.ivReceipt;
            AppCompatImageView ivReceipt = ViewBindings.findChildViewById(rootView, id);
            if (ivReceipt == null) {
                break missingId;
            }

            id = R.id.ivSupport;
            AppCompatImageView ivSupport = ViewBindings.findChildViewById(rootView, id);
            if (ivSupport == null) {
                break missingId;
            }

            id = R.id.llDebtPayment;
            LinearLayout llDebtPayment = ViewBindings.findChildViewById(rootView, id);
            if (llDebtPayment == null) {
                break missingId;
            }

            id = R.id.llParking;
            LinearLayout llParking = ViewBindings.findChildViewById(rootView, id);
            if (llParking == null) {
                break missingId;
            }

            id = R.id.llPaymentInfo;
            LinearLayout llPaymentInfo = ViewBindings.findChildViewById(rootView, id);
            if (llPaymentInfo == null) {
                break missingId;
            }

            id = R.id.llPhoto;
            LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
            if (llPhoto == null) {
                break missingId;
            }

            id = R.id.llReceipt;
            LinearLayout llReceipt = ViewBindings.findChildViewById(rootView, id);
            if (llReceipt == null) {
                break missingId;
            }

            id = R.id.llSupport;
            LinearLayout llSupport = ViewBindings.findChildViewById(rootView, id);
            if (llSupport == null) {
                break missingId;
            }

            id = R.id.llTotalDebt;
            LinearLayout llTotalDebt = ViewBindings.findChildViewById(rootView, id);
            if (llTotalDebt == null) {
                break missingId;
            }

            id = R.id.llTowing;
            LinearLayout llTowing = ViewBindings.findChildViewById(rootView, id);
            if (llTowing == null) {
                break missingId;
            }

            // Dividers are checked like any other view: removing one from the layout makes bind
            // fail even if no code touches the field.
            id = R.id.materialDividerDebtPayment;
            MaterialDivider materialDividerDebtPayment = ViewBindings.findChildViewById(rootView, id);
            if (materialDividerDebtPayment == null) {
                break missingId;
            }

            id = R.id.materialDividerParking;
            MaterialDivider materialDividerParking = ViewBindings.findChildViewById(rootView, id);
            if (materialDividerParking == null) {
                break missingId;
            }

            id = R.id.materialDividerPhoto;
            MaterialDivider materialDividerPhoto = ViewBindings.findChildViewById(rootView, id);
            if (materialDividerPhoto == null) {
                break missingId;
            }

            id = R.id.materialDividerReceipt;
            MaterialDivider materialDividerReceipt = ViewBindings.findChildViewById(rootView, id);
            if (materialDividerReceipt == null) {
                break missingId;
            }

            id = R.id.materialDividerTowing;
            MaterialDivider materialDividerTowing = ViewBindings.findChildViewById(rootView, id);
            if (materialDividerTowing == null) {
                break missingId;
            }

            // Views nested inside the scroll view are still looked up from rootView, so their
            // depth in the layout does not matter, only that they are present somewhere below the
            // root.
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.parentConstraintLayout;
            ConstraintLayout parentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (parentConstraintLayout == null) {
                break missingId;
            }

            id = R.id.paymentInfoConstraintLayout;
            ConstraintLayout paymentInfoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (paymentInfoConstraintLayout == null) {
                break missingId;
            }

            // No id or null check applies here. A root of another class throws ClassCastException
            // at this cast, and that happens before the missing-view message could be built. id
            // still holds the previous lookup's id at this point, but it is overwritten before it
            // can be reported.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.rvRoute;
            // The first lookup after the root cast. The remaining steps repeat the same pattern of
            // assigning the id, looking up the view and breaking on null.
            RecyclerView rvRoute = ViewBindings.findChildViewById(rootView, id);
            if (rvRoute == null) {
                break missingId;
            }

            id = R.id.tvDate;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDebtAddress;
            PoTextView tvDebtAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvDebtAddress == null) {
                break missingId;
            }

            id = R.id.tvDebtPayment;
            PoTextView tvDebtPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvDebtPayment == null) {
                break missingId;
            }

            id = R.id.tvDebtPaymentAmount;
            AppCompatTextView tvDebtPaymentAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvDebtPaymentAmount == null) {
                break missingId;
            }

            id = R.id.tvDebtTitle;
            PoTextView tvDebtTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDebtTitle == null) {
                break missingId;
            }

            // Text views are split between AppCompatTextView and PoTextView. Each variable's
            // declared type has to agree with its matching field and constructor parameter.
            id = R.id.tvHour;
            AppCompatTextView tvHour = ViewBindings.findChildViewById(rootView, id);
            if (tvHour == null) {
                break missingId;
            }

            id = R.id.tvParking;
            PoTextView tvParking = ViewBindings.findChildViewById(rootView, id);
            if (tvParking == null) {
                break missingId;
            }

            id = R.id.tvParkingFee;
            AppCompatTextView tvParkingFee = ViewBindings.findChildViewById(rootView, id);
            if (tvParkingFee == null) {
                break missingId;
            }

            id = R.id.tvPaymentInfo;
            PoTextView tvPaymentInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentInfo == null) {
                break missingId;
            }

            id = R.id.tvPhoto;
            PoTextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoto == null) {
                break missingId;
            }

            id = R.id.tvReceiptDownload;
            PoTextView tvReceiptDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiptDownload == null) {
                break missingId;
            }

            id = R.id.tvRoute;
            PoTextView tvRoute = ViewBindings.findChildViewById(rootView, id);
            if (tvRoute == null) {
                break missingId;
            }

            id = R.id.tvSupport;
            PoTextView tvSupport = ViewBindings.findChildViewById(rootView, id);
            if (tvSupport == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTotalDebt;
            PoTextView tvTotalDebt = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalDebt == null) {
                break missingId;
            }

            id = R.id.tvTotalDebtFee;
            AppCompatTextView tvTotalDebtFee = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalDebtFee == null) {
                break missingId;
            }

            id = R.id.tvTowing;
            PoTextView tvTowing = ViewBindings.findChildViewById(rootView, id);
            if (tvTowing == null) {
                break missingId;
            }

            // This is the last lookup. Reaching the return below proves that every required view
            // was found, so no field of the new binding is null.
            id = R.id.tvTowingFee;
            AppCompatTextView tvTowingFee = ViewBindings.findChildViewById(rootView, id);
            if (tvTowingFee == null) {
                break missingId;
            }

            // The root is cast again here, matching the earlier rootLayout cast. The argument list
            // follows the constructor's parameter order one for one.
            return new FragmentPayDebtDetailBinding((ConstraintLayout) rootView, clTopBar,
                    constraintLayoutInfo, debtInfoConstraintLayout, ivBack, ivDot, ivPhoto, ivReceipt,
                    ivSupport, llDebtPayment, llParking, llPaymentInfo, llPhoto, llReceipt, llSupport,
                    llTotalDebt, llTowing, materialDividerDebtPayment, materialDividerParking,
                    materialDividerPhoto, materialDividerReceipt, materialDividerTowing, nestedScrollView,
                    parentConstraintLayout, paymentInfoConstraintLayout, rootLayout, rvRoute, tvDate,
                    tvDebtAddress, tvDebtPayment, tvDebtPaymentAmount, tvDebtTitle, tvHour, tvParking,
                    tvParkingFee, tvPaymentInfo, tvPhoto, tvReceiptDownload, tvRoute, tvSupport, tvTitle,
                    tvTotalDebt, tvTotalDebtFee, tvTowing, tvTowingFee);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name, so the message shows a readable id instead of an integer. If
        // the id cannot be resolved, Resources.NotFoundException is thrown instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing, rather than returning null, means callers never receive a partly filled
        // binding. The message reads "Missing required view with ID: " followed by the resolved
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
