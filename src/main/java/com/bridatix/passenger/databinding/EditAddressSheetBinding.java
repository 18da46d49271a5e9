/*
 * Binds the edit-address sheet layout: two ImageViews, a PoButton, two PoTextViews, two PoEditText
 * fields, a RelativeLayout, a LinearLayout named sheet, and the top-level ConstraintLayout.
 * inflate produces the tree and defers to bind, which finds nine children by id and throws on the
 * first one missing. The top-level view is stored twice: in the private rootView_ behind getRoot
 * and in the public field rootView. Both point at the same object passed to bind. Two fields
 * cannot share a name, hence the trailing underscore on the private one.
 */
package com.bridatix.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.components.poeditorcomponents.PoButton;
import com.bridatix.commonui.components.poeditorcomponents.PoEditText;
import com.bridatix.commonui.components.poeditorcomponents.PoTextView;
import com.bridatix.passenger.R;

public final class EditAddressSheetBinding implements ViewBinding {
    /**
     * Backs getRoot and holds the same view as the public rootView field.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final PoTextView btnRemove;

    @NonNull
    public final PoButton btnSave;

    @NonNull
    public final ImageView editBtn;

    @NonNull
    public final PoEditText etTitle;

    @NonNull
    public final RelativeLayout mainTextContainer;

    /**
     * Not a looked-up child: bind fills it with the root itself, so it is the same object getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout sheet;

    @NonNull
    public final PoTextView title;

    @NonNull
    public final PoEditText tvMainText;

    /**
     * Argument order matters: the first ConstraintLayout is stored as rootView_ and the eighth as
     * rootView, and bind passes the same view in both places.
     */
    private EditAddressSheetBinding(@NonNull ConstraintLayout rootView_,
            @NonNull ImageView btnBack, @NonNull PoTextView btnRemove, @NonNull PoButton btnSave,
            @NonNull ImageView editBtn, @NonNull PoEditText etTitle,
            @NonNull RelativeLayout mainTextContainer, @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout sheet, @NonNull PoTextView title, @NonNull PoEditText tvMainText) {
        this.rootView_ = rootView_;
        this.btnBack = btnBack;
        this.btnRemove = btnRemove;
        this.btnSave = btnSave;
        this.editBtn = editBtn;
        this.etTitle = etTitle;
        this.mainTextContainer = mainTextContainer;
        this.rootView = rootView;
        this.sheet = sheet;
        this.title = title;
        this.tvMainText = tvMainText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static EditAddressSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, because the root is added by hand after
     * the inflater, which is told not to attach.
     */
    @NonNull
    public static EditAddressSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.edit_address_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each of the nine lookups sets id first, so a missing view is named exactly. If etTitle is
     * absent, the message names etTitle, and mainTextContainer, sheet, title and tvMainText are
     * never searched.
     */
    @NonNull
    public static EditAddressSheetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnRemove;
            PoTextView btnRemove = ViewBindings.findChildViewById(rootView, id);
            if (btnRemove == null) {
                break missingId;
            }

            id = R.id.btnSave;
            PoButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.editBtn;
            ImageView editBtn = ViewBindings.findChildViewById(rootView, id);
            if (editBtn == null) {
                break missingId;
            }

            id = R.id.etTitle;
            PoEditText etTitle = ViewBindings.findChildViewById(rootView, id);
            if (etTitle == null) {
                break missingId;
            }

            id = R.id.mainTextContainer;
            RelativeLayout mainTextContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainTextContainer == null) {
                break missingId;
            }

            // The root is cast here instead of looked up, which is why rootView needs no null
            // check. A root that is not a ConstraintLayout throws ClassCastException before sheet,
            // title and tvMainText are checked.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;

            id = R.id.sheet;
            LinearLayout sheet = ViewBindings.findChildViewById(rootView, id);
            if (sheet == null) {
                break missingId;
            }

            id = R.id.title;
            PoTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tvMainText;
            PoEditText tvMainText = ViewBindings.findChildViewById(rootView, id);
            if (tvMainText == null) {
                break missingId;
            }

            // The local rootView_ goes into the constructor's rootView parameter and a second cast
            // of the same view into rootView_, so both fields end up referring to one object.
            return new EditAddressSheetBinding((ConstraintLayout) rootView, btnBack, btnRemove,
                    btnSave, editBtn, etTitle, mainTextContainer, rootView_, sheet, title,
                    tvMainText);
        }
        // Runs only after a break and puts the last id tried, as package:id/entry, into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
