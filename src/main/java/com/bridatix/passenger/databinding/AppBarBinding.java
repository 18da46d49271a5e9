/*
 * Binds the app_bar layout, whose FrameLayout root contains one PoTextView for the title. inflate
 * delegates to bind, which resolves that single view by ID and throws if it is absent.
 */
package com.bridatix.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.components.poeditorcomponents.PoTextView;
import com.bridatix.passenger.R;

public final class AppBarBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final PoTextView appTitle;

    private AppBarBinding(@NonNull FrameLayout rootView, @NonNull PoTextView appTitle) {
        this.rootView = rootView;
        this.appTitle = appTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only provides layout params here. The returned view is the FrameLayout root,
        // and attaching happens by hand below when requested.
        View root = inflater.inflate(R.layout.app_bar, parent, false);
        // A true attachToParent requires a non-null parent, because addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppBarBinding bind(@NonNull View rootView) {
        // With only one required view there is no labeled block: a failed lookup throws at once,
        // naming appTitle's resource.
        int id = R.id.appTitle;
        PoTextView appTitle = ViewBindings.findChildViewById(rootView, id);
        if (appTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new AppBarBinding((FrameLayout) rootView, appTitle);
    }
}
