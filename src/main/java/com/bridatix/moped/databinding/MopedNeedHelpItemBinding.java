/*
 * Wraps one help-list row layout, exposing its single rowTitle text view as a field after inflate
 * or bind. bind resolves that one child and throws if it is missing, and the root must be a
 * LinearLayout.
 */
package com.bridatix.moped.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.moped.R;

public final class MopedNeedHelpItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView rowTitle;

    /**
     * Called only from bind, once rowTitle is known to be non-null.
     */
    private MopedNeedHelpItemBinding(@NonNull LinearLayout rootView, @NonNull TextView rowTitle) {
        this.rootView = rootView;
        this.rowTitle = rowTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MopedNeedHelpItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MopedNeedHelpItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; addView is called on it only when
        // attachToParent is true, and it must then be non-null.
        View root = inflater.inflate(R.layout.moped_need_help_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MopedNeedHelpItemBinding bind(@NonNull View rootView) {
        // With only one required view, no labeled block is needed and the error is raised inline.
        int id = R.id.rowTitle;
        TextView rowTitle = ViewBindings.findChildViewById(rootView, id);
        if (rowTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new MopedNeedHelpItemBinding((LinearLayout) rootView, rowTitle);
    }
}
