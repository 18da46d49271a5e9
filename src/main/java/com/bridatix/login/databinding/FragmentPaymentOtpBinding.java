/*
 * Binds the fragment_payment_otp layout: a MasterPassEditText, a MaterialDivider, image and text
 * views, two LinearLayouts, a ConstraintLayout top bar and a button taken from an included layout.
 * The inflate overloads build the tree and pass it to bind; bind looks up each child in field
 * order, wraps the included button in ButtonMainMediumBinding, and hands everything to the private
 * constructor. Any missing id ends binding with a NullPointerException that names it, so no caller
 * sees a partly filled instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cardtek.masterpass.attributes.MasterPassEditText;

import com.google.android.material.divider.MaterialDivider;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class FragmentPaymentOtpBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Binding of the included button layout, not the button view itself; llBtnApprove is a
     * separate LinearLayout looked up on its own.
     */
    @NonNull
    public final ButtonMainMediumBinding btnApprove;

    @NonNull
    public final MaterialDivider divider;

    /**
     * Typed as the MasterPass library's edit text, so the layout must declare that class or a
     * subclass under this id, or bind fails with a ClassCastException.
     */
    @NonNull
    public final MasterPassEditText etVerificationCode;

    @NonNull
    public final AppCompatImageView icClose;

    @NonNull
    public final AppCompatImageView ivClearText;

    @NonNull
    public final LinearLayout llBtnApprove;

    @NonNull
    public final LinearLayout masterpassSystem;

    @NonNull
    public final ConstraintLayout topBar;

    @NonNull
    public final AppCompatTextView tvRemainingTime;

    @NonNull
    public final PoTextView tvScreenTitle;

    @NonNull
    public final PoTextView tvSendCode;

    @NonNull
    public final PoTextView tvTitle;

    /**
     * Private; reachable only from bind once every lookup and the nested button binding have
     * succeeded.
     */
    private FragmentPaymentOtpBinding(@NonNull ConstraintLayout rootView,
            @NonNull ButtonMainMediumBinding btnApprove, @NonNull MaterialDivider divider,
            @NonNull MasterPassEditText etVerificationCode, @NonNull AppCompatImageView icClose,
            @NonNull AppCompatImageView ivClearText, @NonNull LinearLayout llBtnApprove,
            @NonNull LinearLayout masterpassSystem, @NonNull ConstraintLayout topBar,
            @NonNull AppCompatTextView tvRemainingTime, @NonNull PoTextView tvScreenTitle,
            @NonNull PoTextView tvSendCode, @NonNull PoTextView tvTitle) {
        this.rootView = rootView;
        this.btnApprove = btnApprove;
        this.divider = divider;
        this.etVerificationCode = etVerificationCode;
        this.icClose = icClose;
        this.ivClearText = ivClearText;
        this.llBtnApprove = llBtnApprove;
        this.masterpassSystem = masterpassSystem;
        this.topBar = topBar;
        this.tvRemainingTime = tvRemainingTime;
        this.tvScreenTitle = tvScreenTitle;
        this.tvSendCode = tvSendCode;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Short form for inflating with no parent; the returned root is unattached and has no layout
     * parameters from a container.
     */
    @NonNull
    public static FragmentPaymentOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentOtpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout parameters to the inflater here; whether the root is added
        // to parent is decided by the explicit check below.
        View root = inflater.inflate(R.layout.fragment_payment_otp, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentOtpBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        missingId: {
            id = R.id.btnApprove;
            // The include is found as a plain View and then given to ButtonMainMediumBinding.bind,
            // before the remaining lookups run.
            View btnApprove = ViewBindings.findChildViewById(rootView, id);
            if (btnApprove == null) {
                break missingId;
            }
            ButtonMainMediumBinding binding_btnApprove = ButtonMainMediumBinding.bind(btnApprove);

            // Material Components divider; the declared type must match what the layout places at
            // this id for the cast to hold.
            id = R.id.divider;
            MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.etVerificationCode;
            MasterPassEditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (etVerificationCode == null) {
                break missingId;
            }

            id = R.id.icClose;
            AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
            if (icClose == null) {
                break missingId;
            }

            id = R.id.ivClearText;
            AppCompatImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
            if (ivClearText == null) {
                break missingId;
            }

            id = R.id.llBtnApprove;
            LinearLayout llBtnApprove = ViewBindings.findChildViewById(rootView, id);
            if (llBtnApprove == null) {
                break missingId;
            }

            id = R.id.masterpassSystem;
            LinearLayout masterpassSystem = ViewBindings.findChildViewById(rootView, id);
            if (masterpassSystem == null) {
                break missingId;
            }

            id = R.id.topBar;
            ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.tvRemainingTime;
            AppCompatTextView tvRemainingTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainingTime == null) {
                break missingId;
            }

            id = R.id.tvScreenTitle;
            PoTextView tvScreenTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvScreenTitle == null) {
                break missingId;
            }

            id = R.id.tvSendCode;
            PoTextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
            if (tvSendCode == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all twelve children resolve; rootView must itself be a
            // ConstraintLayout for this cast to succeed.
            return new FragmentPaymentOtpBinding((ConstraintLayout) rootView, binding_btnApprove,
                    divider, etVerificationCode, icClose, ivClearText, llBtnApprove,
                    masterpassSystem, topBar, tvRemainingTime, tvScreenTitle, tvSendCode, tvTitle);
        }
        // If ivClearText is absent, id was last set to R.id.ivClearText before the break, so
        // getResourceName yields a name ending in id/ivClearText and the message reports that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
