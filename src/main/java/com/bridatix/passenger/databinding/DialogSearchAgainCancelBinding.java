/*
 * Exposes the views of the search-again cancel dialog layout: two AppCompatImageViews, the
 * PoButtons btnYes and btnNo, a PoTextView and a LinearLayout container. inflate builds the layout
 * and forwards its root to bind. bind finds each child by id and builds the binding only when all
 * six exist; otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.bridatix.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.components.poeditorcomponents.PoButton;
import com.bridatix.commonui.components.poeditorcomponents.PoTextView;
import com.bridatix.passenger.R;

public final class DialogSearchAgainCancelBinding implements ViewBinding {
    /**
     * Private root, reached by callers only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView appCompatImageView3;

    @NonNull
    public final AppCompatImageView btnClosePopup;

    @NonNull
    public final PoButton btnNo;

    @NonNull
    public final PoButton btnYes;

    @NonNull
    public final PoTextView poCancelTitle;

    @NonNull
    public final LinearLayout popupContainer;

    private DialogSearchAgainCancelBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView appCompatImageView3,
            @NonNull AppCompatImageView btnClosePopup, @NonNull PoButton btnNo,
            @NonNull PoButton btnYes, @NonNull PoTextView poCancelTitle,
            @NonNull LinearLayout popupContainer) {
        this.rootView = rootView;
        this.appCompatImageView3 = appCompatImageView3;
        this.btnClosePopup = btnClosePopup;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.poCancelTitle = poCancelTitle;
        this.popupContainer = popupContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for the detached case: null parent and no attaching.
     */
    @NonNull
    public static DialogSearchAgainCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches on its own. When attachToParent is true the root is appended to
     * parent afterwards, so parent must then be non-null.
     */
    @NonNull
    public static DialogSearchAgainCancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_search_again_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Order matters only for the error: lookups go appCompatImageView3, btnClosePopup, btnNo,
     * btnYes, poCancelTitle, popupContainer, and the first null ends the search. If both btnNo and
     * btnYes are absent, only btnNo is reported.
     */
    @NonNull
    public static DialogSearchAgainCancelBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the most recent lookup, so the code after the block knows which view was
        // missing.
        missingId: {
            id = R.id.appCompatImageView3;
            AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView3 == null) {
                break missingId;
            }

            id = R.id.btnClosePopup;
            AppCompatImageView btnClosePopup = ViewBindings.findChildViewById(rootView, id);
            if (btnClosePopup == null) {
                break missingId;
            }

            id = R.id.btnNo;
            PoButton btnNo = ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.btnYes;
            PoButton btnYes = ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            id = R.id.poCancelTitle;
            PoTextView poCancelTitle = ViewBindings.findChildViewById(rootView, id);
            if (poCancelTitle == null) {
                break missingId;
            }

            id = R.id.popupContainer;
            LinearLayout popupContainer = ViewBindings.findChildViewById(rootView, id);
            if (popupContainer == null) {
                break missingId;
            }

            // The root cast happens last, so a root of another class throws ClassCastException
            // only after all six children were found.
            return new DialogSearchAgainCancelBinding((ConstraintLayout) rootView, appCompatImageView3,
                    btnClosePopup, btnNo, btnYes, poCancelTitle, popupContainer);
        }
        // Turns the id into its resource name, package:id/entry, for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
