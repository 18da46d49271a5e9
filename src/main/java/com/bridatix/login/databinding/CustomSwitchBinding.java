/*
 * Wraps custom_switch, whose root is a MaterialSwitch that is also exposed as customSwitch.
 * inflate inflates the layout and passes the root to bind, which only null-checks and casts it.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.bridatix.login.R;

public final class CustomSwitchBinding implements ViewBinding {
    private final MaterialSwitch rootView;

    /**
     * Holds the same object as rootView.
     */
    public final MaterialSwitch customSwitch;

    private CustomSwitchBinding(MaterialSwitch rootView, MaterialSwitch customSwitch) {
        this.rootView = rootView;
        this.customSwitch = customSwitch;
    }

    public MaterialSwitch getRoot() {
        return this.rootView;
    }

    public static CustomSwitchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomSwitchBinding bind(View rootView) {
        // No child lookup follows, so this is the only validation; a null root fails here with the
        // message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a MaterialSwitch throws ClassCastException here.
        MaterialSwitch materialSwitch = (MaterialSwitch)rootView;
        return new CustomSwitchBinding((MaterialSwitch)rootView, materialSwitch);
    }
}
