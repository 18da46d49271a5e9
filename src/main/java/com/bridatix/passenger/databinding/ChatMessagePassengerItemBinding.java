/*
 * Binds the chat_message_passenger_item layout: a ConstraintLayout root with an ImageView
 * checkGray, a Guideline, and two TextViews for the message and its time. inflate builds the tree
 * and hands it to bind, which looks up the four views in field order and constructs the binding
 * only if every lookup succeeds. The guideline and tvMessage IDs match the driver item binding,
 * while checkGray and tvMessageTime exist only here.
 */
package com.bridatix.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.passenger.R;

public final class ChatMessagePassengerItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView checkGray;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvMessageTime;

    private ChatMessagePassengerItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView checkGray, @NonNull Guideline guideline, @NonNull TextView tvMessage,
            @NonNull TextView tvMessageTime) {
        this.rootView = rootView;
        this.checkGray = checkGray;
        this.guideline = guideline;
        this.tvMessage = tvMessage;
        this.tvMessageTime = tvMessageTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMessagePassengerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMessagePassengerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes layout params only. Because attachToRoot is false, the returned
        // view is this item's root and not the parent.
        View root = inflater.inflate(R.layout.chat_message_passenger_item, parent, false);
        // Requires a non-null parent when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMessagePassengerItemBinding bind(@NonNull View rootView) {
        // Updated before each of the four lookups, so after a break it names the first view not
        // found. For example, if checkGray exists but guideline does not, id stays R.id.guideline
        // and the last two lookups are skipped.
        int id;
        missingId: {
            id = R.id.checkGray;
            ImageView checkGray = ViewBindings.findChildViewById(rootView, id);
            if (checkGray == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tvMessageTime;
            TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageTime == null) {
                break missingId;
            }

            // Every field is non-null at this point; the root is cast unchecked, so a root that is
            // not a ConstraintLayout fails with ClassCastException.
            return new ChatMessagePassengerItemBinding((ConstraintLayout) rootView, checkGray,
                    guideline, tvMessage, tvMessageTime);
        }
        // Reached only through a break. The resource name of the failed ID is placed in the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
