/*
 * Binds the activity_reservation_report layout's views to typed fields. No, the activity_report
 * layout: inflate builds the view tree from it and hands the root to bind, which finds each
 * required child by id and keeps it in a public final field. Callers then reach views through the
 * binding instead of calling findViewById themselves. bind either returns a complete binding or
 * throws, naming the first required view it could not find. include2 holds a nested
 * AppBarWithBackBinding built from the included bar, and getRoot returns the top ConstraintLayout.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.databinding.AppBarWithBackBinding;
import com.bridatix.commonui.R;

public final class ActivityReportBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final EditText comment;

    @NonNull
    public final AppBarWithBackBinding include2;

    @NonNull
    public final ConstraintLayout listItem;

    @NonNull
    public final EditText location;

    @NonNull
    public final ImageView parkImage;

    @NonNull
    public final FrameLayout photoCell;

    /**
     * Same object as the root returned by getRoot, typed as ConstraintLayout; bind fills it by
     * casting the root, not by an id lookup.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EditText seriNo;

    @NonNull
    public final TextView textView16;

    /**
     * Private, so instances come only from bind; each field is assigned once here and never
     * changes.
     */
    private ActivityReportBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
                                  @NonNull EditText comment, @NonNull AppBarWithBackBinding include2,
                                  @NonNull ConstraintLayout listItem, @NonNull EditText location,
                                  @NonNull ImageView parkImage, @NonNull FrameLayout photoCell,
                                  @NonNull ConstraintLayout rootLayout, @NonNull EditText seriNo,
                                  @NonNull TextView textView16) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.comment = comment;
        this.include2 = include2;
        this.listItem = listItem;
        this.location = location;
        this.parkImage = parkImage;
        this.photoCell = photoCell;
        this.rootLayout = rootLayout;
        this.seriNo = seriNo;
        this.textView16 = textView16;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root gets no layout params from a parent and is left
     * unattached; the caller must attach it, for example with setContentView.
     */
    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given: the parent still supplies
        // layout params for the root's layout_ attributes, and attaching happens below only when
        // asked.
        View root = inflater.inflate(R.layout.activity_report, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportBinding bind(@NonNull View rootView) {
        // Looks up every required child view; on the first missing one, breaks out with its id.
        int id;
        missingId: {
            id = R.id.btnSave;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.comment;
            EditText comment = ViewBindings.findChildViewById(rootView, id);
            if (comment == null) {
                break missingId;
            }

            id = R.id.include2;
            View include2 = ViewBindings.findChildViewById(rootView, id);
            if (include2 == null) {
                break missingId;
            }
            AppBarWithBackBinding binding_include2 = AppBarWithBackBinding.bind(include2);

            id = R.id.listItem;
            ConstraintLayout listItem = ViewBindings.findChildViewById(rootView, id);
            if (listItem == null) {
                break missingId;
            }

            id = R.id.location;
            EditText location = ViewBindings.findChildViewById(rootView, id);
            if (location == null) {
                break missingId;
            }

            id = R.id.parkImage;
            ImageView parkImage = ViewBindings.findChildViewById(rootView, id);
            if (parkImage == null) {
                break missingId;
            }

            id = R.id.photoCell;
            FrameLayout photoCell = ViewBindings.findChildViewById(rootView, id);
            if (photoCell == null) {
                break missingId;
            }

            // Cast rather than looked up, because findChildViewById searches only the root's
            // children and their subtrees; a root that is not a ConstraintLayout throws
            // ClassCastException here, before seriNo and textView16 are checked.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.seriNo;
            EditText seriNo = ViewBindings.findChildViewById(rootView, id);
            if (seriNo == null) {
                break missingId;
            }

            id = R.id.textView16;
            TextView textView16 = ViewBindings.findChildViewById(rootView, id);
            if (textView16 == null) {
                break missingId;
            }

            return new ActivityReportBinding((ConstraintLayout) rootView, btnSave, comment,
                    binding_include2, listItem, location, parkImage, photoCell, rootLayout, seriNo,
                    textView16);
        }
        // id still holds the id of the lookup that failed: if btnSave is found but comment is not,
        // id is R.id.comment and the message ends with its full resource name in the form
        // package:id/comment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
