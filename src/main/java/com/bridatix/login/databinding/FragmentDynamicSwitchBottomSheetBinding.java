/*
 * Gives typed access to the views of the switch bottom sheet: an included approve button, an
 * included custom switch, a terms checkbox with its text, title texts, a close icon and grouping
 * layouts. inflate creates the tree and passes its root to bind. bind runs eleven lookups in
 * alphabetical id order, nesting a null check for each. It constructs the object only from the
 * innermost branch; any null falls through to one throw naming the id being looked up.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;

public final class FragmentDynamicSwitchBottomSheetBinding implements ViewBinding {

    @NonNull
    public final ButtonMainMediumBinding btnApprove;

    /**
     * bind casts its lookup to AppCompatCheckBox, so a view with this id of another type throws
     * ClassCastException.
     */
    @NonNull
    public final AppCompatCheckBox checkBoxTerms;

    @NonNull
    public final ConstraintLayout clSwitchLayout;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final LinearLayout llSwitch;

    @NonNull
    public final LinearLayout llTerms;

    /**
     * Binding of an included layout rather than a view, built from the include root that bind
     * finds.
     */
    @NonNull
    public final CustomSwitchBinding prefSwitch;

    /**
     * The value getRoot returns; bind passes this same object as rootView too.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvSwitchDescription;

    @NonNull
    public final AppCompatTextView tvSwitchTitle;

    @NonNull
    public final AppCompatTextView tvTerms;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Only bind calls this, after every lookup returned non-null; the root is given both first and
     * as rootView_2.
     */
    private FragmentDynamicSwitchBottomSheetBinding(@NonNull ConstraintLayout rootView_, @NonNull ButtonMainMediumBinding btnApprove_, @NonNull AppCompatCheckBox checkBoxTerms_, @NonNull ConstraintLayout clSwitchLayout_, @NonNull AppCompatImageView ivClose_, @NonNull LinearLayout llSwitch_, @NonNull LinearLayout llTerms_, @NonNull CustomSwitchBinding prefSwitch_, @NonNull ConstraintLayout rootView_2, @NonNull AppCompatTextView tvSwitchDescription_, @NonNull AppCompatTextView tvSwitchTitle_, @NonNull AppCompatTextView tvTerms_, @NonNull AppCompatTextView tvTitle_) {
        this.rootView_ = rootView_;
        this.btnApprove = btnApprove_;
        this.checkBoxTerms = checkBoxTerms_;
        this.clSwitchLayout = clSwitchLayout_;
        this.ivClose = ivClose_;
        this.llSwitch = llSwitch_;
        this.llTerms = llTerms_;
        this.prefSwitch = prefSwitch_;
        this.rootView = rootView_2;
        this.tvSwitchDescription = tvSwitchDescription_;
        this.tvSwitchTitle = tvSwitchTitle_;
        this.tvTerms = tvTerms_;
        this.tvTitle = tvTitle_;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView_;
    }

    @NonNull
    public static FragmentDynamicSwitchBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentDynamicSwitchBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is given with attachToRoot false so the root gets layout params for that
        // parent, yet the layout's own root comes back for bind.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_dynamic_switch_bottom_sheet, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    public static FragmentDynamicSwitchBottomSheetBinding bind(@NonNull View view) {
        // Each lookup first stores its id in id, so the throw reports the view that failed. For
        // example, if btnApprove and checkBoxTerms are found but clSwitchLayout is missing, the
        // message names clSwitchLayout.
        int id = R.id.btnApprove;
        View viewFindChildViewById = ViewBindings.findChildViewById(view, id);
        if (viewFindChildViewById != null) {
            ButtonMainMediumBinding buttonMainMediumBindingBind = ButtonMainMediumBinding.bind(viewFindChildViewById);
            id = R.id.checkBoxTerms;
            AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
            if (appCompatCheckBox != null) {
                id = R.id.clSwitchLayout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (constraintLayout != null) {
                    id = R.id.ivClose;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (appCompatImageView != null) {
                        id = R.id.llSwitch;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (linearLayout != null) {
                            id = R.id.llTerms;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (linearLayout2 != null) {
                                id = R.id.prefSwitch;
                                // The found view is the root of the included switch layout, passed
                                // to that layout's own bind.
                                View viewFindChildViewById2 = ViewBindings.findChildViewById(view, id);
                                if (viewFindChildViewById2 != null) {
                                    CustomSwitchBinding customSwitchBindingBind = CustomSwitchBinding.bind(viewFindChildViewById2);
                                    // The root is cast rather than searched for, because the child
                                    // lookup does not match the root itself. It runs only after
                                    // seven lookups succeed.
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                                    id = R.id.tvSwitchDescription;
                                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                    if (appCompatTextView != null) {
                                        id = R.id.tvSwitchTitle;
                                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                        if (appCompatTextView2 != null) {
                                            id = R.id.tvTerms;
                                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                            if (appCompatTextView3 != null) {
                                                id = R.id.tvTitle;
                                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                                if (appCompatTextView4 != null) {
                                                    // Reached only when all eleven lookups succeeded, so
                                                    // no partly bound instance is returned.
                                                    return new FragmentDynamicSwitchBottomSheetBinding(constraintLayout2, buttonMainMediumBindingBind, appCompatCheckBox, constraintLayout, appCompatImageView, linearLayout, linearLayout2, customSwitchBindingBind, constraintLayout2, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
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
        // getResourceName turns the id held on failure into its package:type/entry form for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
