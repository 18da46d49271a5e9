/*
 * Maps the add/edit-address layout onto typed fields. The inflate overloads inflate
 * R.layout.fragment_add_edit_address unattached, add it to the parent only on request, and pass
 * the root to bind. bind looks up nine members under the root in a fixed order and wraps the
 * btnApprove include in ButtonMainMediumBinding. If a view is absent, it throws a
 * NullPointerException that names the first missing id.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.bridatix.local.pokey.PoEditText;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

/**
 * Holds the root plus nine public finals, each assigned once by the constructor.
 */
public final class FragmentAddEditAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ButtonMainMediumBinding btnApprove;

    /**
     * Typed as PoTextView despite the btn prefix; the layout must declare it so for bind's cast to
     * succeed.
     */
    @NonNull
    public final PoTextView btnDeleteAddress;

    @NonNull
    public final ConstraintLayout clAddressText;

    /**
     * Declared as PoTextView while etAddressTitle is a PoEditText, so the two address fields
     * expose different view types to callers.
     */
    @NonNull
    public final PoTextView etAddress;

    @NonNull
    public final PoEditText etAddressTitle;

    @NonNull
    public final TextInputLayout ilAddressText;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final LinearLayout llBtnApprove;

    @NonNull
    public final PoTextView tvTitle;

    /**
     * Called only from bind with every lookup non-null; the argument order must match bind's call,
     * since several parameters share a type.
     */
    private FragmentAddEditAddressBinding(@NonNull ConstraintLayout constraintLayout,
            @NonNull ButtonMainMediumBinding btnApprove, @NonNull PoTextView btnDeleteAddress, @NonNull ConstraintLayout clAddressText, @NonNull PoTextView etAddress, @NonNull PoEditText etAddressTitle, @NonNull TextInputLayout ilAddressText, @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llBtnApprove, @NonNull PoTextView tvTitle) {
        this.rootView = constraintLayout;
        this.btnApprove = btnApprove;
        this.btnDeleteAddress = btnDeleteAddress;
        this.clAddressText = clAddressText;
        this.etAddress = etAddress;
        this.etAddressTitle = etAddressTitle;
        this.ilAddressText = ilAddressText;
        this.ivBack = ivBack;
        this.llBtnApprove = llBtnApprove;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddEditAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attach so that inflate returns the layout's own root, not the parent,
        // for bind to search.
        View root = inflater.inflate(R.layout.fragment_add_edit_address, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddEditAddressBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first so a missing view can be named in the exception.
        int id;
        id = R.id.btnApprove;
        View btnApprove = ViewBindings.findChildViewById(rootView, id);
        if (btnApprove != null) {
            // The view found under btnApprove is the root of an included layout and is wrapped in
            // its own binding rather than kept as a View.
            ButtonMainMediumBinding mBtnApprove = ButtonMainMediumBinding.bind(btnApprove);
            id = R.id.btnDeleteAddress;
            PoTextView btnDeleteAddress = ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteAddress != null) {
                id = R.id.clAddressText;
                ConstraintLayout clAddressText = ViewBindings.findChildViewById(rootView, id);
                if (clAddressText != null) {
                    id = R.id.etAddress;
                    // The generic lookup's result is cast to PoTextView on assignment; a view of
                    // another class here fails with ClassCastException.
                    PoTextView etAddress = ViewBindings.findChildViewById(rootView, id);
                    if (etAddress != null) {
                        id = R.id.etAddressTitle;
                        PoEditText etAddressTitle = ViewBindings.findChildViewById(rootView, id);
                        if (etAddressTitle != null) {
                            id = R.id.ilAddressText;
                            TextInputLayout ilAddressText = ViewBindings.findChildViewById(rootView, id);
                            if (ilAddressText != null) {
                                id = R.id.ivBack;
                                AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
                                if (ivBack != null) {
                                    id = R.id.llBtnApprove;
                                    LinearLayout llBtnApprove = ViewBindings.findChildViewById(rootView, id);
                                    if (llBtnApprove != null) {
                                        id = R.id.tvTitle;
                                        PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                        if (tvTitle != null) {
                                            // Casts the root to ConstraintLayout, so bind accepts
                                            // only a layout whose top element is one.
                                            return new FragmentAddEditAddressBinding((ConstraintLayout) rootView, mBtnApprove, btnDeleteAddress, clAddressText, etAddress, etAddressTitle, ilAddressText, ivBack, llBtnApprove, tvTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the failed lookup's id, which getResourceName renders as package:type/entry for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
