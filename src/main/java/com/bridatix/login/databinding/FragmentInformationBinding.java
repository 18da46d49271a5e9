/*
 * Wraps the information screen's layout so callers reach its title, subtitle, pager and dots
 * indicator through typed fields instead of repeated lookups. Both inflate overloads end in bind,
 * which resolves every child once, in a fixed order, and stops at the first one that is absent.
 * getRoot then hands back the top view so a fragment can return it or a parent can hold it.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class FragmentInformationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CustomDotsIndicatorBinding dotsIndicator;
    @NonNull
    public final PoTextView tvSubtitle;
    @NonNull
    public final PoTextView tvTitle;
    @NonNull
    public final ViewPager2 viewPager;

    private FragmentInformationBinding(@NonNull ConstraintLayout rootView, @NonNull CustomDotsIndicatorBinding dotsIndicator, @NonNull PoTextView tvSubtitle, @NonNull PoTextView tvTitle, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.dotsIndicator = dotsIndicator;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentInformationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentInformationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot set to false even when attaching, so here the parent only
        // supplies layout params; the addView below does the attaching. viewGroup must be non-null
        // whenever attachToParent is true.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_information, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    public static FragmentInformationBinding bind(@NonNull View rootView) {
        // id starts as the first id looked up. Each failing branch overwrites it with the id whose
        // lookup returned null, so the exception names the first missing view. For example, a
        // layout without tvTitle sets id to titleId and throws with a resource name ending in
        // id/tvTitle.
        int id = R.id.dotsIndicator;
        View viewFindChildViewById = ViewBindings.findChildViewById(rootView, id);
        if (viewFindChildViewById != null) {
            CustomDotsIndicatorBinding customDotsIndicatorBindingBind = CustomDotsIndicatorBinding.bind(viewFindChildViewById);
            int subtitleId = R.id.tvSubtitle;
            PoTextView poTextView = (PoTextView) ViewBindings.findChildViewById(rootView, subtitleId);
            if (poTextView != null) {
                int titleId = R.id.tvTitle;
                PoTextView poTextView2 = (PoTextView) ViewBindings.findChildViewById(rootView, titleId);
                if (poTextView2 != null) {
                    int viewPagerId = R.id.viewPager;
                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, viewPagerId);
                    if (viewPager2 != null) {
                        return new FragmentInformationBinding((ConstraintLayout) rootView, customDotsIndicatorBindingBind, poTextView, poTextView2, viewPager2);
                    }
                    id = viewPagerId;
                } else {
                    id = titleId;
                }
            } else {
                id = subtitleId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
