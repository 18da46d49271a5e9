/*
 * Binds the views of the activity_contact_us layout to typed final fields, so callers reach each
 * view without their own id lookups. Either inflate overload builds the layout and passes its root
 * to bind. bind finds every required child by id and only then calls the private constructor, so a
 * finished binding never holds a null field. If a view is absent, construction stops with an
 * exception that names that view's resource.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.R;

/**
 * Holds the root and twelve public view fields; one of them, rootLayout, is the root itself rather
 * than a child.
 */
public final class ActivityContactUsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView back;

    @NonNull
    public final AppCompatTextView damageScooter;

    @NonNull
    public final View divider19;

    @NonNull
    public final View divider20;

    @NonNull
    public final View divider21;

    @NonNull
    public final View divider22;

    @NonNull
    public final AppCompatTextView lockIssue;

    @NonNull
    public final AppCompatTextView otherIssue;

    @NonNull
    public final AppCompatTextView paymentIssue;

    /**
     * Same object as rootView: bind takes it by casting the root, not by a child lookup.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView textView34;

    @NonNull
    public final AppCompatTextView wrongParking;

    /**
     * Private, so bind is the only way in, and it calls this only after every lookup has returned
     * non-null.
     */
    private ActivityContactUsBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back,
            @NonNull AppCompatTextView damageScooter, @NonNull View divider19, @NonNull View divider20,
            @NonNull View divider21, @NonNull View divider22, @NonNull AppCompatTextView lockIssue,
            @NonNull AppCompatTextView otherIssue, @NonNull AppCompatTextView paymentIssue,
            @NonNull ConstraintLayout rootLayout, @NonNull TextView textView34,
            @NonNull AppCompatTextView wrongParking) {
        this.rootView = rootView;
        this.back = back;
        this.damageScooter = damageScooter;
        this.divider19 = divider19;
        this.divider20 = divider20;
        this.divider21 = divider21;
        this.divider22 = divider22;
        this.lockIssue = lockIssue;
        this.otherIssue = otherIssue;
        this.paymentIssue = paymentIssue;
        this.rootLayout = rootLayout;
        this.textView34 = textView34;
        this.wrongParking = wrongParking;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater cannot build layout params for the root, so its layout_*
        // attributes are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, because with true LayoutInflater returns the parent
        // and bind would then search the parent's tree. Passing parent still lets the root get
        // matching layout params. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Precondition: rootView must be a ConstraintLayout holding every id below. If a view exists
     * but has another widget type, the assignment from the generic lookup throws
     * ClassCastException instead.
     */
    @NonNull
    public static ActivityContactUsBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.back;
            // findChildViewById infers its return type from the variable and searches the subtrees
            // of rootView's children for the id.
            AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.damageScooter;
            AppCompatTextView damageScooter = ViewBindings.findChildViewById(rootView, id);
            if (damageScooter == null) {
                break missingId;
            }

            id = R.id.divider19;
            View divider19 = ViewBindings.findChildViewById(rootView, id);
            if (divider19 == null) {
                break missingId;
            }

            id = R.id.divider20;
            View divider20 = ViewBindings.findChildViewById(rootView, id);
            if (divider20 == null) {
                break missingId;
            }

            id = R.id.divider21;
            View divider21 = ViewBindings.findChildViewById(rootView, id);
            if (divider21 == null) {
                break missingId;
            }

            id = R.id.divider22;
            View divider22 = ViewBindings.findChildViewById(rootView, id);
            if (divider22 == null) {
                break missingId;
            }

            id = R.id.lockIssue;
            AppCompatTextView lockIssue = ViewBindings.findChildViewById(rootView, id);
            if (lockIssue == null) {
                break missingId;
            }

            id = R.id.otherIssue;
            AppCompatTextView otherIssue = ViewBindings.findChildViewById(rootView, id);
            if (otherIssue == null) {
                break missingId;
            }

            id = R.id.paymentIssue;
            AppCompatTextView paymentIssue = ViewBindings.findChildViewById(rootView, id);
            if (paymentIssue == null) {
                break missingId;
            }

            // Cast rather than looked up, because the lookup only searches rootView's children and
            // would never match the root itself.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.textView34;
            TextView textView34 = ViewBindings.findChildViewById(rootView, id);
            if (textView34 == null) {
                break missingId;
            }

            id = R.id.wrongParking;
            AppCompatTextView wrongParking = ViewBindings.findChildViewById(rootView, id);
            if (wrongParking == null) {
                break missingId;
            }

            return new ActivityContactUsBinding((ConstraintLayout) rootView, back, damageScooter, divider19,
                    divider20, divider21, divider22, lockIssue, otherIssue, paymentIssue, rootLayout, textView34,
                    wrongParking);
        }
        // Example: if divider19 and divider20 both exist but divider21 does not, the break leaves
        // id at R.id.divider21. Its "package:type/entry" name is then appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
