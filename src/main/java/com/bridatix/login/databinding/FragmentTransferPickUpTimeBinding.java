/*
 * Gives typed access to the views of the fragment_transfer_pick_up_time layout, so callers need no
 * findViewById calls of their own. Both inflate overloads end in bind, and a caller that already
 * has an inflated root can call bind directly. bind looks up all fourteen required children by id
 * in a fixed order and wraps the btnApply include in that layout's own binding. It calls the
 * private constructor only when every lookup succeeds; the first absent id ends the process with
 * an exception that names it. After that every field is final, so the instance holds fixed
 * references into the root's view hierarchy.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;
import com.bridatix.resource.databinding.ButtonRectanglePrimaryBinding;

public final class FragmentTransferPickUpTimeBinding implements ViewBinding {
    /**
     * Private, and reachable only through getRoot; bind fills it by casting the view it was given
     * to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is a binding, not a view: bind creates it with ButtonRectanglePrimaryBinding.bind on
     * the view found under R.id.btnApply. The button's inner views are reached through this
     * object, not through fields of this class.
     */
    @NonNull
    public final ButtonRectanglePrimaryBinding btnApply;

    @NonNull
    public final AppCompatEditText etPassengerInfo;

    @NonNull
    public final AppCompatImageView icBack;

    @NonNull
    public final AppCompatImageView ivClearPassengerInfo;

    @NonNull
    public final AppCompatImageView ivInfo;

    @NonNull
    public final LinearLayout llBtn;

    @NonNull
    public final LinearLayout llPassengerInfoError;

    @NonNull
    public final FrameLayout passengerInfoBox;

    @NonNull
    public final NestedScrollView scrollContent;

    @NonNull
    public final ConstraintLayout topBar;

    @NonNull
    public final AppCompatTextView tvDatePill;

    @NonNull
    public final PoTextView tvReservationInfo;

    @NonNull
    public final AppCompatTextView tvTimePill;

    @NonNull
    public final PoTextView tvTitle;

    private FragmentTransferPickUpTimeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ButtonRectanglePrimaryBinding btnApply,
            @NonNull AppCompatEditText etPassengerInfo,
            @NonNull AppCompatImageView icBack,
            @NonNull AppCompatImageView ivClearPassengerInfo,
            @NonNull AppCompatImageView ivInfo,
            @NonNull LinearLayout llBtn,
            @NonNull LinearLayout llPassengerInfoError,
            @NonNull FrameLayout passengerInfoBox,
            @NonNull NestedScrollView scrollContent,
            @NonNull ConstraintLayout topBar,
            @NonNull AppCompatTextView tvDatePill,
            @NonNull PoTextView tvReservationInfo,
            @NonNull AppCompatTextView tvTimePill,
            @NonNull PoTextView tvTitle
    ) {
        this.rootView = rootView;
        this.btnApply = btnApply;
        this.etPassengerInfo = etPassengerInfo;
        this.icBack = icBack;
        this.ivClearPassengerInfo = ivClearPassengerInfo;
        this.ivInfo = ivInfo;
        this.llBtn = llBtn;
        this.llPassengerInfoError = llPassengerInfoError;
        this.passengerInfoBox = passengerInfoBox;
        this.scrollContent = scrollContent;
        this.topBar = topBar;
        this.tvDatePill = tvDatePill;
        this.tvReservationInfo = tvReservationInfo;
        this.tvTimePill = tvTimePill;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the object stored at construction, which is the same view passed to bind or produced
     * by inflate. This is the view a caller adds to a container or uses as the screen's content.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root has no layout params from a parent
     * until something adds it to one.
     */
    @NonNull
    public static FragmentTransferPickUpTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTransferPickUpTimeBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false here, so the inflater returns the layout root rather than
        // the parent, and bind needs that root. A non-null parent is used only to give the root
        // matching layout params; any attachment happens separately below.
        View root = inflater.inflate(R.layout.fragment_transfer_pick_up_time, parent, false);

        // With attachToParent true, parent must be non-null because addView is called on it
        // directly. With false, the parent may be null, as in the one-argument overload.
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static FragmentTransferPickUpTimeBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress. If a check fails and control drops out
        // of the nesting, id still names the view that was missing.
        int id;
        id = R.id.btnApply;
        // findChildViewById is generic, so each assignment below adds an implicit cast to the
        // variable's type. If the layout's view under an id has a different class, the cast throws
        // ClassCastException, so these types must change together with the layout.
        View btnApply = ViewBindings.findChildViewById(rootView, id);
        if (btnApply != null) {
            // The included layout's view is handed to its binding before the next lookup, so the
            // include's own checks run before etPassengerInfo is looked up.
            ButtonRectanglePrimaryBinding btnApplyBinding = ButtonRectanglePrimaryBinding.bind(btnApply);

            id = R.id.etPassengerInfo;
            AppCompatEditText etPassengerInfo = ViewBindings.findChildViewById(rootView, id);
            if (etPassengerInfo != null) {
                id = R.id.icBack;
                AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
                if (icBack != null) {
                    id = R.id.ivClearPassengerInfo;
                    AppCompatImageView ivClearPassengerInfo = ViewBindings.findChildViewById(rootView, id);
                    if (ivClearPassengerInfo != null) {
                        id = R.id.ivInfo;
                        AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
                        if (ivInfo != null) {
                            id = R.id.llBtn;
                            LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
                            if (llBtn != null) {
                                id = R.id.llPassengerInfoError;
                                LinearLayout llPassengerInfoError = ViewBindings.findChildViewById(rootView, id);
                                if (llPassengerInfoError != null) {
                                    id = R.id.passengerInfoBox;
                                    FrameLayout passengerInfoBox = ViewBindings.findChildViewById(rootView, id);
                                    if (passengerInfoBox != null) {
                                        id = R.id.scrollContent;
                                        NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
                                        if (scrollContent != null) {
                                            id = R.id.topBar;
                                            ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
                                            if (topBar != null) {
                                                id = R.id.tvDatePill;
                                                AppCompatTextView tvDatePill = ViewBindings.findChildViewById(rootView, id);
                                                if (tvDatePill != null) {
                                                    id = R.id.tvReservationInfo;
                                                    PoTextView tvReservationInfo = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvReservationInfo != null) {
                                                        id = R.id.tvTimePill;
                                                        AppCompatTextView tvTimePill = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvTimePill != null) {
                                                            id = R.id.tvTitle;
                                                            PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvTitle != null) {
                                                                // Reached only when all fourteen lookups returned
                                                                // non-null. The cast assumes the layout root is a
                                                                // ConstraintLayout and throws ClassCastException if
                                                                // it is not.
                                                                return new FragmentTransferPickUpTimeBinding(
                                                                        (ConstraintLayout) rootView,
                                                                        btnApplyBinding,
                                                                        etPassengerInfo,
                                                                        icBack,
                                                                        ivClearPassengerInfo,
                                                                        ivInfo,
                                                                        llBtn,
                                                                        llPassengerInfoError,
                                                                        passengerInfoBox,
                                                                        scrollContent,
                                                                        topBar,
                                                                        tvDatePill,
                                                                        tvReservationInfo,
                                                                        tvTimePill,
                                                                        tvTitle
                                                                );
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // bind never returns null; any missing view ends here. For example, if icBack is absent,
        // the checks for btnApply and etPassengerInfo pass and id is left as R.id.icBack.
        // getResourceName then gives its full name in package:id/icBack form, which is appended to
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
