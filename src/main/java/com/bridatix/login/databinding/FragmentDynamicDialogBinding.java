/*
 * Gives typed access to the views of the dynamic dialog layout: two included small buttons, three
 * nested ConstraintLayouts, icon, animation and close views, and two texts. inflate builds the
 * tree and passes its root to bind. bind runs ten lookups in alphabetical id order and constructs
 * the object only when all of them return non-null. Otherwise a single throw names the view whose
 * id was being looked up. Each field is a final reference fixed at construction.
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

import com.airbnb.lottie.LottieAnimationView;
import com.bridatix.login.R;

public final class FragmentDynamicDialogBinding implements ViewBinding {

    /**
     * Unlike the bottom-sheet bindings, both buttons here bind the small button layout.
     */
    @NonNull
    public final ButtonMainSmallBinding btnApprove;

    @NonNull
    public final ButtonMainSmallBinding btnCancel;

    @NonNull
    public final ConstraintLayout clDynamicDialogApproveBtn;

    @NonNull
    public final ConstraintLayout clDynamicDialogCancelBtn;

    @NonNull
    public final ConstraintLayout clIconLottie;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    /**
     * The value getRoot returns; bind also passes this same object as rootView.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Only bind calls this, with every argument already checked non-null and the root given twice.
     */
    private FragmentDynamicDialogBinding(@NonNull ConstraintLayout rootView_, @NonNull ButtonMainSmallBinding btnApprove_, @NonNull ButtonMainSmallBinding btnCancel_, @NonNull ConstraintLayout clDynamicDialogApproveBtn_, @NonNull ConstraintLayout clDynamicDialogCancelBtn_, @NonNull ConstraintLayout clIconLottie_, @NonNull AppCompatImageView ivClose_, @NonNull AppCompatImageView ivIcon_, @NonNull LottieAnimationView lottieAnimationView_, @NonNull ConstraintLayout rootView_2, @NonNull AppCompatTextView tvDescription_, @NonNull AppCompatTextView tvTitle_) {
        this.rootView_ = rootView_;
        this.btnApprove = btnApprove_;
        this.btnCancel = btnCancel_;
        this.clDynamicDialogApproveBtn = clDynamicDialogApproveBtn_;
        this.clDynamicDialogCancelBtn = clDynamicDialogCancelBtn_;
        this.clIconLottie = clIconLottie_;
        this.ivClose = ivClose_;
        this.ivIcon = ivIcon_;
        this.lottieAnimationView = lottieAnimationView_;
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
    public static FragmentDynamicDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentDynamicDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Handing over the parent without attaching lets the inflater give the root layout params
        // for that parent while returning the layout's own root.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_dynamic_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    public static FragmentDynamicDialogBinding bind(@NonNull View view) {
        // id is updated before every lookup, so a null result leaves that view's id for the
        // message. For example, with both buttons found but clDynamicDialogApproveBtn missing, the
        // message names clDynamicDialogApproveBtn.
        int id = R.id.btnApprove;
        View viewFindChildViewById = ViewBindings.findChildViewById(view, id);
        if (viewFindChildViewById != null) {
            // The found view is an included layout's root, so its binding is built by that
            // layout's own bind instead of a cast.
            ButtonMainSmallBinding buttonMainSmallBindingBind = ButtonMainSmallBinding.bind(viewFindChildViewById);
            id = R.id.btnCancel;
            View viewFindChildViewById2 = ViewBindings.findChildViewById(view, id);
            if (viewFindChildViewById2 != null) {
                ButtonMainSmallBinding buttonMainSmallBindingBind2 = ButtonMainSmallBinding.bind(viewFindChildViewById2);
                id = R.id.clDynamicDialogApproveBtn;
                // The cast comes before the null check. A missing view passes as null, but a view
                // with this id and the wrong type throws ClassCastException.
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (constraintLayout != null) {
                    id = R.id.clDynamicDialogCancelBtn;
                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (constraintLayout2 != null) {
                        id = R.id.clIconLottie;
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (constraintLayout3 != null) {
                            id = R.id.ivClose;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                            if (appCompatImageView != null) {
                                id = R.id.ivIcon;
                                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                if (appCompatImageView2 != null) {
                                    id = R.id.lottieAnimationView;
                                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                                    if (lottieAnimationView != null) {
                                        // The root is cast instead of looked up, because the child
                                        // search starts below it. This step runs only after eight
                                        // lookups succeed, so a root of another type fails here
                                        // only in that case.
                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) view;
                                        id = R.id.tvDescription;
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                        if (appCompatTextView != null) {
                                            id = R.id.tvTitle;
                                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                            if (appCompatTextView2 != null) {
                                                return new FragmentDynamicDialogBinding(constraintLayout4, buttonMainSmallBindingBind, buttonMainSmallBindingBind2, constraintLayout, constraintLayout2, constraintLayout3, appCompatImageView, appCompatImageView2, lottieAnimationView, constraintLayout4, appCompatTextView, appCompatTextView2);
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
        // Reached from any null branch; getResourceName gives the package:type/entry name of the
        // id last assigned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
