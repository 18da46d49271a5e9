/*
 * Binds the views of the activity_coupon_list layout to typed final fields, including an included
 * app bar that is wrapped in its own binding. inflate builds the layout and hands its root to
 * bind. bind checks the ids one by one and constructs the binding only after all of them are
 * found. The first missing id ends the search and is reported by resource name in the thrown
 * exception.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.databinding.AppBarWithBackBinding;
import com.bridatix.commonui.R;

public final class ActivityCouponListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnAddCoupon;

    @NonNull
    public final RecyclerView couponRecyclerview;

    @NonNull
    public final TextView description;

    @NonNull
    public final LinearLayout emptyListFrame;

    @NonNull
    public final AppCompatImageView imageView32;

    /**
     * A binding object, not a raw View: the included layout's views are reached through it.
     */
    @NonNull
    public final AppBarWithBackBinding include2;

    @NonNull
    public final TextView title;

    /**
     * Private; only bind calls it, with every argument already checked for null.
     */
    private ActivityCouponListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddCoupon,
            @NonNull RecyclerView couponRecyclerview, @NonNull TextView description,
            @NonNull LinearLayout emptyListFrame, @NonNull AppCompatImageView imageView32,
            @NonNull AppBarWithBackBinding include2, @NonNull TextView title) {
        this.rootView = rootView;
        this.btnAddCoupon = btnAddCoupon;
        this.couponRecyclerview = couponRecyclerview;
        this.description = description;
        this.emptyListFrame = emptyListFrame;
        this.imageView32 = imageView32;
        this.include2 = include2;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is the new layout's root, not the parent.
        // Attaching is done by hand afterwards, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_coupon_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout. A view present under the right id but of another type
     * fails with ClassCastException, not with the missing-view message.
     */
    @NonNull
    public static ActivityCouponListBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btnAddCoupon;
            Button btnAddCoupon = ViewBindings.findChildViewById(rootView, id);
            if (btnAddCoupon == null) {
                break missingId;
            }

            id = R.id.couponRecyclerview;
            RecyclerView couponRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (couponRecyclerview == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.emptyListFrame;
            LinearLayout emptyListFrame = ViewBindings.findChildViewById(rootView, id);
            if (emptyListFrame == null) {
                break missingId;
            }

            id = R.id.imageView32;
            AppCompatImageView imageView32 = ViewBindings.findChildViewById(rootView, id);
            if (imageView32 == null) {
                break missingId;
            }

            id = R.id.include2;
            // Fetched as a plain View first, so that its absence takes the same missing-id path as
            // every other view.
            View include2 = ViewBindings.findChildViewById(rootView, id);
            if (include2 == null) {
                break missingId;
            }
            // Runs before title is checked. If title turns out to be missing, this nested binding
            // is built and then dropped.
            AppBarWithBackBinding binding_include2 = AppBarWithBackBinding.bind(include2);

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast of rootView can still fail here, after all lookups have passed, if the
            // layout's root is not a ConstraintLayout.
            return new ActivityCouponListBinding((ConstraintLayout) rootView, btnAddCoupon, couponRecyclerview, description, emptyListFrame, imageView32, binding_include2, title);
        }
        // Example: if only title is missing, id still holds R.id.title, and its resource name ends
        // up in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
