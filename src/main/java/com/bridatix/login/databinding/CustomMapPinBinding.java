/*
 * Binds custom_map_pin: a FrameLayout root with two AppCompatImageView children, bgImage and
 * centerImage. The inflate overloads inflate the layout and call bind. bind looks up the children
 * in order and stops at the first one missing, then reports that one in a NullPointerException.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;

public final class CustomMapPinBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final AppCompatImageView bgImage;

    public final AppCompatImageView centerImage;

    private CustomMapPinBinding(FrameLayout rootView, AppCompatImageView bgImage,
            AppCompatImageView centerImage) {
        this.rootView = rootView;
        this.bgImage = bgImage;
        this.centerImage = centerImage;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static CustomMapPinBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CustomMapPinBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_map_pin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomMapPinBinding bind(View rootView) {
        // id always holds the id being looked up, so the shared failure path at the end names
        // whichever view was not found.
        int id = R.id.bgImage;
        AppCompatImageView bgImage = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
        // Success returns from inside the nested checks; any missing view falls through to the
        // throw below.
        if (bgImage != null) {
            id = R.id.centerImage;
            AppCompatImageView centerImage = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
            if (centerImage != null)
                return new CustomMapPinBinding((FrameLayout)rootView, bgImage, centerImage);
        }
        // Example: if bgImage is found but centerImage is not, id has already become
        // R.id.centerImage, so the message names centerImage.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
