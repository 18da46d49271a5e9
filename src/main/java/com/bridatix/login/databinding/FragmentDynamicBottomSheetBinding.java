/*
 * Gives typed access to the views of the general dynamic bottom-sheet layout. It holds four
 * included buttons, an icon and animation slot, a warning row, a new-amount box, texts and a
 * constraint barrier. inflate creates the view tree and hands its root to bind. bind fetches
 * eighteen children in alphabetical id order, nesting one null check per lookup, and calls the
 * constructor only from the innermost branch. Any null lookup drops out of every branch to a
 * single throw that reports the id held at that moment.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bridatix.login.R;

public final class FragmentDynamicBottomSheetBinding implements ViewBinding {

    /**
     * Four fields hold bindings of the same included button layout under different ids. bind wraps
     * each found include root separately, so they are four distinct objects.
     */
    @NonNull
    public final ButtonMainMediumBinding btnAlternative;

    @NonNull
    public final ButtonMainMediumBinding btnApprove;

    @NonNull
    public final ButtonMainMediumBinding btnCancel;

    @NonNull
    public final ButtonMainMediumBinding btnExtra;

    @NonNull
    public final ConstraintLayout clIconLottie;

    /**
     * A ConstraintLayout Barrier; bind only looks it up and stores it like the other views.
     */
    @NonNull
    public final Barrier contentBottomBarrier;

    /**
     * Typed as plain View because bind stores the lookup result without a cast, so no type
     * mismatch can fail for it.
     */
    @NonNull
    public final View dividerWarning;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivWarning;

    @NonNull
    public final LinearLayout layoutButtons;

    @NonNull
    public final LinearLayout layoutWarning;

    @NonNull
    public final LottieAnimationView lottieAnimationView;

    /**
     * The value getRoot returns; the same object as rootView, since bind passes one cast root for
     * both.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvDescription;

    @NonNull
    public final AppCompatTextView tvNewAmountValue;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvWarning;

    @NonNull
    public final FrameLayout viewNewAmount;

    /**
     * Parameter order mirrors field order, with the root passed first and again as rootView_2.
     * Only bind calls it, after every argument has been checked non-null.
     */
    private FragmentDynamicBottomSheetBinding(@NonNull ConstraintLayout rootView_, @NonNull ButtonMainMediumBinding btnAlternative_, @NonNull ButtonMainMediumBinding btnApprove_, @NonNull ButtonMainMediumBinding btnCancel_, @NonNull ButtonMainMediumBinding btnExtra_, @NonNull ConstraintLayout clIconLottie_, @NonNull Barrier contentBottomBarrier_, @NonNull View dividerWarning_, @NonNull AppCompatImageView ivClose_, @NonNull AppCompatImageView ivIcon_, @NonNull AppCompatImageView ivWarning_, @NonNull LinearLayout layoutButtons_, @NonNull LinearLayout layoutWarning_, @NonNull LottieAnimationView lottieAnimationView_, @NonNull ConstraintLayout rootView_2, @NonNull AppCompatTextView tvDescription_, @NonNull AppCompatTextView tvNewAmountValue_, @NonNull AppCompatTextView tvTitle_, @NonNull AppCompatTextView tvWarning_, @NonNull FrameLayout viewNewAmount_) {
        this.rootView_ = rootView_;
        this.btnAlternative = btnAlternative_;
        this.btnApprove = btnApprove_;
        this.btnCancel = btnCancel_;
        this.btnExtra = btnExtra_;
        this.clIconLottie = clIconLottie_;
        this.contentBottomBarrier = contentBottomBarrier_;
        this.dividerWarning = dividerWarning_;
        this.ivClose = ivClose_;
        this.ivIcon = ivIcon_;
        this.ivWarning = ivWarning_;
        this.layoutButtons = layoutButtons_;
        this.layoutWarning = layoutWarning_;
        this.lottieAnimationView = lottieAnimationView_;
        this.rootView = rootView_2;
        this.tvDescription = tvDescription_;
        this.tvNewAmountValue = tvNewAmountValue_;
        this.tvTitle = tvTitle_;
        this.tvWarning = tvWarning_;
        this.viewNewAmount = viewNewAmount_;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView_;
    }

    @NonNull
    public static FragmentDynamicBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null, since addView is then called on it.
     * The inflater itself never attaches the view.
     */
    @NonNull
    public static FragmentDynamicBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent without attaching gives the root layout params suited to that parent,
        // while bind still receives the layout's own root.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_dynamic_bottom_sheet, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    public static FragmentDynamicBottomSheetBinding bind(@NonNull View view) {
        // Each lookup first stores its id in id, so a failure at any depth leaves the failing id
        // in place for the message. For example, with the four buttons found but clIconLottie
        // absent, id holds clIconLottie's id when the throw runs.
        int id = R.id.btnAlternative;
        View viewFindChildViewById = ViewBindings.findChildViewById(view, id);
        if (viewFindChildViewById != null) {
            // The found view is the root of an included layout, so its binding comes from that
            // layout's own bind rather than from a cast.
            ButtonMainMediumBinding buttonMainMediumBindingBind = ButtonMainMediumBinding.bind(viewFindChildViewById);
            id = R.id.btnApprove;
            View viewFindChildViewById2 = ViewBindings.findChildViewById(view, id);
            if (viewFindChildViewById2 != null) {
                ButtonMainMediumBinding buttonMainMediumBindingBind2 = ButtonMainMediumBinding.bind(viewFindChildViewById2);
                id = R.id.btnCancel;
                View viewFindChildViewById3 = ViewBindings.findChildViewById(view, id);
                if (viewFindChildViewById3 != null) {
                    ButtonMainMediumBinding buttonMainMediumBindingBind3 = ButtonMainMediumBinding.bind(viewFindChildViewById3);
                    id = R.id.btnExtra;
                    View viewFindChildViewById4 = ViewBindings.findChildViewById(view, id);
                    if (viewFindChildViewById4 != null) {
                        ButtonMainMediumBinding buttonMainMediumBindingBind4 = ButtonMainMediumBinding.bind(viewFindChildViewById4);
                        id = R.id.clIconLottie;
                        // The cast runs before the null check. A null passes the cast, but a view
                        // with this id and another type throws ClassCastException instead of the
                        // missing-view error.
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (constraintLayout != null) {
                            id = R.id.contentBottomBarrier;
                            Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, id);
                            if (barrier != null) {
                                id = R.id.dividerWarning;
                                // Kept uncast because the matching field is a plain View.
                                View viewFindChildViewById5 = ViewBindings.findChildViewById(view, id);
                                if (viewFindChildViewById5 != null) {
                                    id = R.id.ivClose;
                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                    if (appCompatImageView != null) {
                                        id = R.id.ivIcon;
                                        AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                        if (appCompatImageView2 != null) {
                                            id = R.id.ivWarning;
                                            AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                                            if (appCompatImageView3 != null) {
                                                id = R.id.layoutButtons;
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                if (linearLayout != null) {
                                                    id = R.id.layoutWarning;
                                                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                    if (linearLayout2 != null) {
                                                        id = R.id.lottieAnimationView;
                                                        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                                                        if (lottieAnimationView != null) {
                                                            // The root is cast, not searched for, because
                                                            // ViewBindings.findChildViewById looks among the
                                                            // root's children. The cast comes after thirteen
                                                            // lookups, so a root of another type fails here only
                                                            // once all of those succeeded.
                                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                                                            id = R.id.tvDescription;
                                                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                            if (appCompatTextView != null) {
                                                                id = R.id.tvNewAmountValue;
                                                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                if (appCompatTextView2 != null) {
                                                                    id = R.id.tvTitle;
                                                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                    if (appCompatTextView3 != null) {
                                                                        id = R.id.tvWarning;
                                                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                                        if (appCompatTextView4 != null) {
                                                                            id = R.id.viewNewAmount;
                                                                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                                            // This is the last lookup. Only when it succeeds is
                                                                            // the object built, so no partly bound instance is
                                                                            // ever returned.
                                                                            if (frameLayout != null) {
                                                                                // The same root is passed twice: once as getRoot's
                                                                                // value and once as the rootView field.
                                                                                return new FragmentDynamicBottomSheetBinding(constraintLayout2, buttonMainMediumBindingBind, buttonMainMediumBindingBind2, buttonMainMediumBindingBind3, buttonMainMediumBindingBind4, constraintLayout, barrier, viewFindChildViewById5, appCompatImageView, appCompatImageView2, appCompatImageView3, linearLayout, linearLayout2, lottieAnimationView, constraintLayout2, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, frameLayout);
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
        // Reached from any of the eighteen null branches. getResourceName turns the id it holds
        // into its package:type/entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
