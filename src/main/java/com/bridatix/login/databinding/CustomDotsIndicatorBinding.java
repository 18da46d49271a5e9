/*
 * Wraps custom_dots_indicator, whose root LinearLayout is also the only exposed view,
 * dotsContainer. The inflate overloads inflate the layout and pass the root to bind, which does no
 * child lookup, only a null check and a cast.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.bridatix.login.R;

public final class CustomDotsIndicatorBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Holds the same object as rootView, not a child of it.
     */
    public final LinearLayout dotsContainer;

    private CustomDotsIndicatorBinding(LinearLayout rootView, LinearLayout dotsContainer) {
        this.rootView = rootView;
        this.dotsContainer = dotsContainer;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static CustomDotsIndicatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomDotsIndicatorBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_dots_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomDotsIndicatorBinding bind(View rootView) {
        // With no child lookup to fail first, this explicit check is the only guard against a null
        // root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        LinearLayout linearLayout = (LinearLayout)rootView;
        // Both fields get the same cast view, so dotsContainer and getRoot() are identical.
        return new CustomDotsIndicatorBinding((LinearLayout)rootView, linearLayout);
    }
}
