/*
 * Gives typed access to the views of the agreement bottom-sheet layout. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each required child in a fixed
 * order, wraps the included approve button in its own binding, and builds the object only when
 * every lookup succeeds. The first missing view ends the chain with an exception that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;

public final class FragmentDynamicAgreementBottomSheetBinding implements ViewBinding {

    /**
     * bind passes one root object both here and to rootView, so getRoot and rootView always return
     * the same view.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final ButtonMainMediumBinding btnApprove;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvTitle;

    private FragmentDynamicAgreementBottomSheetBinding(@NonNull ConstraintLayout rootView_, @NonNull ButtonMainMediumBinding btnApprove_, @NonNull AppCompatImageView ivClose_, @NonNull ConstraintLayout rootView_2, @NonNull AppCompatTextView tvDescription_, @NonNull AppCompatTextView tvTitle_) {
        this.rootView_ = rootView_;
        this.btnApprove = btnApprove_;
        this.ivClose = ivClose_;
        this.rootView = rootView_2;
        this.tvDescription = tvDescription_;
        this.tvTitle = tvTitle_;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView_;
    }

    @NonNull
    public static FragmentDynamicAgreementBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentDynamicAgreementBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Giving the parent with attachToRoot false lets the inflater build layout params for that
        // parent. It still returns the layout's own root, which is what bind expects.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_dynamic_agreement_bottom_sheet, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    public static FragmentDynamicAgreementBottomSheetBinding bind(@NonNull View view) {
        // id is set before each lookup, so on a null result the throw still holds that view's id.
        // For example, if ivClose is absent, id stays at ivClose's id.
        int id = R.id.btnApprove;
        View viewFindChildViewById = ViewBindings.findChildViewById(view, id);
        if (viewFindChildViewById != null) {
            ButtonMainMediumBinding buttonMainMediumBindingBind = ButtonMainMediumBinding.bind(viewFindChildViewById);
            id = R.id.ivClose;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (appCompatImageView != null) {
                // The root is cast rather than looked up, because the child search does not cover
                // the root itself. A root of another type throws ClassCastException here.
                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                id = R.id.tvDescription;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (appCompatTextView != null) {
                    id = R.id.tvTitle;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                    if (appCompatTextView2 != null) {
                        return new FragmentDynamicAgreementBottomSheetBinding(constraintLayout, buttonMainMediumBindingBind, appCompatImageView, constraintLayout, appCompatTextView, appCompatTextView2);
                    }
                }
            }
        }
        // getResourceName turns the failing id into its package:type/entry form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
