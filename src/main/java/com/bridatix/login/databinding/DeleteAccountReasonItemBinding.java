/*
 * Binds delete_account_reason_item: a ConstraintLayout root holding a CheckBox cbReason, a plain
 * View divider and an AppCompatTextView tvTitle. bind resolves the children in that order. Each id
 * is stored before its lookup, so when a view is missing the single shared error path reports the
 * first absent one. The inflate overloads inflate the layout and delegate to bind.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;

public final class DeleteAccountReasonItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final CheckBox cbReason;

    /**
     * Typed as plain View, so any view type with the divider id is accepted without a cast.
     */
    public final View divider;

    public final AppCompatTextView tvTitle;

    private DeleteAccountReasonItemBinding(ConstraintLayout rootView, CheckBox cbReason,
            View divider, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.cbReason = cbReason;
        this.divider = divider;
        this.tvTitle = tvTitle;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DeleteAccountReasonItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DeleteAccountReasonItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.delete_account_reason_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DeleteAccountReasonItemBinding bind(View rootView) {
        // id is reassigned before each lookup; after a failure it holds the id that was not found.
        int id = R.id.cbReason;
        CheckBox cbReason = (CheckBox)ViewBindings.findChildViewById(rootView, id);
        if (cbReason != null) {
            id = R.id.divider;
            // Not cast, matching the View type of the divider field.
            View viewById = ViewBindings.findChildViewById(rootView, id);
            if (viewById != null) {
                id = R.id.tvTitle;
                AppCompatTextView tvTitle = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                if (tvTitle != null)
                    return new DeleteAccountReasonItemBinding((ConstraintLayout)rootView, cbReason, viewById, tvTitle);
            }
        }
        // Example: if cbReason and divider are found but tvTitle is not, id equals R.id.tvTitle
        // and the message names tvTitle.
        String str = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
