/*
 * Holds typed references to the horn prompt layout's close button, okay button, horn image and
 * text. inflate builds the tree from R.layout.fragment_ride_start_horn and passes it to bind,
 * which resolves each child by id before constructing the binding. The root ConstraintLayout is
 * stored twice, as the private root and as the public rootLayout field. If any looked-up child is
 * absent, bind throws and names the first missing id in lookup order.
 */
package com.bridatix.moped.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.moped.R;

public final class FragmentRideStartHornBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageButton buttonClose;

    @NonNull
    public final Button buttonOkay;

    @NonNull
    public final AppCompatImageView imageViewHorn;

    /**
     * Refers to the same object as rootView, so changes made through rootLayout affect the view
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView textViewHornText;

    /**
     * Called only from bind, after each looked-up child has been checked for null.
     */
    private FragmentRideStartHornBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageButton buttonClose, @NonNull Button buttonOkay,
            @NonNull AppCompatImageView imageViewHorn, @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatTextView textViewHornText) {
        this.rootView = rootView;
        this.buttonClose = buttonClose;
        this.buttonOkay = buttonOkay;
        this.imageViewHorn = imageViewHorn;
        this.rootLayout = rootLayout;
        this.textViewHornText = textViewHornText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRideStartHornBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRideStartHornBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root rather than parent, so bind
        // always receives it; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_ride_start_horn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRideStartHornBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block to the error code below, with id still set
        // to the id that was not found.
        missingId: {
            id = R.id.buttonClose;
            AppCompatImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
            if (buttonClose == null) {
                break missingId;
            }

            id = R.id.buttonOkay;
            Button buttonOkay = ViewBindings.findChildViewById(rootView, id);
            if (buttonOkay == null) {
                break missingId;
            }

            id = R.id.imageViewHorn;
            AppCompatImageView imageViewHorn = ViewBindings.findChildViewById(rootView, id);
            if (imageViewHorn == null) {
                break missingId;
            }

            // The root view doubles as the rootLayout binding.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            // No lookup is done for rootLayout, so a miss at this step reports textViewHornText
            // and cannot be caused by the root.
            id = R.id.textViewHornText;
            AppCompatTextView textViewHornText = ViewBindings.findChildViewById(rootView, id);
            if (textViewHornText == null) {
                break missingId;
            }

            // Reached only when all four looked-up children exist; the root must be a
            // ConstraintLayout, or the earlier rootLayout cast has already thrown
            // ClassCastException.
            return new FragmentRideStartHornBinding((ConstraintLayout) rootView, buttonClose,
                    buttonOkay, imageViewHorn, rootLayout, textViewHornText);
        }
        // The message ends with the id's full resource name, and no binding is returned when any
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
