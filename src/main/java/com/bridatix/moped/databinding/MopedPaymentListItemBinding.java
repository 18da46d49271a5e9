/*
 * Binds a payment list row: a LinearLayout root and nine children, five text views and four image
 * views, all resolved by id. inflate creates the row from R.layout.moped_payment_list_item, adds
 * it to parent only on request, and passes it to bind. bind looks the children up in a fixed order
 * and builds the binding only if every one is found. Otherwise it throws a NullPointerException
 * that names the first id it could not find.
 */
package com.bridatix.moped.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.moped.R;

public final class MopedPaymentListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * btnAddBalance is typed as TextView and btnDelete as ImageView, so the layout elements for
     * these ids must be of those classes or their subclasses.
     */
    @NonNull
    public final TextView btnAddBalance;

    @NonNull
    public final ImageView btnDelete;

    @NonNull
    public final TextView cardHolder;

    @NonNull
    public final TextView cardNo;

    /**
     * imageCardHolder and imageCardNo are typed as TextView, so the layout must declare text views
     * for these ids.
     */
    @NonNull
    public final TextView imageCardHolder;

    @NonNull
    public final TextView imageCardNo;

    @NonNull
    public final ImageView imageView22;

    @NonNull
    public final ImageView imageView3d;

    @NonNull
    public final ImageView selected;

    /**
     * Invoked only by bind, with nine children that have all been checked as non-null.
     */
    private MopedPaymentListItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnAddBalance, @NonNull ImageView btnDelete,
            @NonNull TextView cardHolder, @NonNull TextView cardNo,
            @NonNull TextView imageCardHolder, @NonNull TextView imageCardNo,
            @NonNull ImageView imageView22, @NonNull ImageView imageView3d,
            @NonNull ImageView selected) {
        this.rootView = rootView;
        this.btnAddBalance = btnAddBalance;
        this.btnDelete = btnDelete;
        this.cardHolder = cardHolder;
        this.cardNo = cardNo;
        this.imageCardHolder = imageCardHolder;
        this.imageCardNo = imageCardNo;
        this.imageView22 = imageView22;
        this.imageView3d = imageView3d;
        this.selected = selected;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MopedPaymentListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to add the row itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MopedPaymentListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflated row rather than parent is returned and handed to
        // bind; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.moped_payment_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MopedPaymentListItemBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so a break leaves it naming the view that was
        // missing.
        int id;
        // Each null result breaks past the closing brace to the shared error code; only the return
        // inside the block skips it.
        missingId: {
            id = R.id.btnAddBalance;
            TextView btnAddBalance = ViewBindings.findChildViewById(rootView, id);
            if (btnAddBalance == null) {
                break missingId;
            }

            id = R.id.btnDelete;
            ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.cardHolder;
            TextView cardHolder = ViewBindings.findChildViewById(rootView, id);
            if (cardHolder == null) {
                break missingId;
            }

            // For example, if btnAddBalance, btnDelete and cardHolder are found but cardNo is
            // absent, the break here leaves id equal to R.id.cardNo, the remaining five lookups
            // are skipped, and the message names cardNo.
            id = R.id.cardNo;
            TextView cardNo = ViewBindings.findChildViewById(rootView, id);
            if (cardNo == null) {
                break missingId;
            }

            id = R.id.imageCardHolder;
            TextView imageCardHolder = ViewBindings.findChildViewById(rootView, id);
            if (imageCardHolder == null) {
                break missingId;
            }

            id = R.id.imageCardNo;
            TextView imageCardNo = ViewBindings.findChildViewById(rootView, id);
            if (imageCardNo == null) {
                break missingId;
            }

            id = R.id.imageView22;
            ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
            if (imageView22 == null) {
                break missingId;
            }

            id = R.id.imageView3d;
            ImageView imageView3d = ViewBindings.findChildViewById(rootView, id);
            if (imageView3d == null) {
                break missingId;
            }

            id = R.id.selected;
            ImageView selected = ViewBindings.findChildViewById(rootView, id);
            if (selected == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed; the root must be a LinearLayout or this
            // cast throws ClassCastException.
            return new MopedPaymentListItemBinding((LinearLayout) rootView, btnAddBalance,
                    btnDelete, cardHolder, cardNo, imageCardHolder, imageCardNo, imageView22,
                    imageView3d, selected);
        }
        // Converts the numeric id to its package:type/entry resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so a caller never holds a binding with an absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
