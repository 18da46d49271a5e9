/*
 * Wraps empty_fragment, exposing only its ConstraintLayout root with no child views. inflate
 * inflates the layout, optionally adds it to parent, and calls bind, which null-checks and casts
 * the root.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bridatix.login.R;

public final class EmptyFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private EmptyFragmentBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static EmptyFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added to parent only when attachToParent is true, and parent must then be
     * non-null.
     */
    public static EmptyFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.empty_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EmptyFragmentBinding bind(View rootView) {
        // With no children to look up, this null check is bind's only validation before the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new EmptyFragmentBinding((ConstraintLayout)rootView);
    }
}
