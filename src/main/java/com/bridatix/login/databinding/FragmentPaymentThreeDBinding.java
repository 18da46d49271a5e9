/*
 * Binds the fragment_payment_three_d layout, a top bar with a close icon and a title, and a
 * MasterPassWebView. bind resolves those four children in order and passes them to the private
 * constructor; the inflate overloads only create the tree and delegate to it. A missing child
 * stops binding with a NullPointerException naming its id.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cardtek.masterpass.attributes.MasterPassWebView;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class FragmentPaymentThreeDBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView icClose;

    /**
     * Declared as the MasterPass library's web view class, so the layout must place that class
     * under this id.
     */
    @NonNull
    public final MasterPassWebView masterPassWebView;

    @NonNull
    public final ConstraintLayout topBar;

    @NonNull
    public final PoTextView tvTitle;

    private FragmentPaymentThreeDBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView icClose, @NonNull MasterPassWebView masterPassWebView,
            @NonNull ConstraintLayout topBar, @NonNull PoTextView tvTitle) {
        this.rootView = rootView;
        this.icClose = icClose;
        this.masterPassWebView = masterPassWebView;
        this.topBar = topBar;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentThreeDBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentThreeDBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for layout parameters but never attached by the inflater; any
        // attaching is the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_payment_three_d, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPaymentThreeDBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        // Every failed lookup breaks out of this block to the throw, leaving id set to the view
        // that was not found.
        missingId: {
            id = R.id.icClose;
            AppCompatImageView icClose = ViewBindings.findChildViewById(rootView, id);
            if (icClose == null) {
                break missingId;
            }

            id = R.id.masterPassWebView;
            MasterPassWebView masterPassWebView = ViewBindings.findChildViewById(rootView, id);
            if (masterPassWebView == null) {
                break missingId;
            }

            id = R.id.topBar;
            ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Every field, topBar included, is found by searching from rootView, so nesting inside
            // the layout does not change how a view is reached.
            return new FragmentPaymentThreeDBinding((ConstraintLayout) rootView, icClose,
                    masterPassWebView, topBar, tvTitle);
        }
        // Converts the numeric id into its resource name so the exception text is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
