/*
 * Binds the courier_agreements_row layout to typed fields: a LinearLayout root and one PoTextView
 * found under R.id.tvText. Both inflate overloads inflate the layout and hand the root to bind,
 * which looks up the child once and throws if it is absent.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class CourierAgreementsRowBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final PoTextView tvText;

    private CourierAgreementsRowBinding(LinearLayout rootView, PoTextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static CourierAgreementsRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * LayoutInflater.inflate is always called with false, so parent only supplies layout params.
     * When attachToParent is true the root is added to parent afterward, so parent must be
     * non-null in that case.
     */
    public static CourierAgreementsRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.courier_agreements_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CourierAgreementsRowBinding bind(View rootView) {
        int id = R.id.tvText;
        // A null result means the layout holds no view with this id.
        PoTextView tvText = (PoTextView)ViewBindings.findChildViewById(rootView, id);
        if (tvText == null) {
            // getResourceName turns the numeric id into its resource name, so the exception names
            // the missing view rather than a bare number.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast requires the layout's root to be a LinearLayout; any other root type throws
        // ClassCastException.
        return new CourierAgreementsRowBinding((LinearLayout)rootView, tvText);
    }
}
