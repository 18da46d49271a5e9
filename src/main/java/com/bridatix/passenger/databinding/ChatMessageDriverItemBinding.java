/*
 * Binds the chat_message_driver_item layout: a ConstraintLayout root holding a Guideline plus two
 * TextViews for the message and its time. inflate delegates to bind, which resolves guideline,
 * tvMessage and tvTime in that order and constructs the binding only when all three exist.
 * ChatMessagePassengerItemBinding shares the guideline and tvMessage IDs but names its time view
 * tvMessageTime, so shared handling cannot use one field name for the time.
 */
package com.bridatix.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.passenger.R;

public final class ChatMessageDriverItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTime;

    private ChatMessageDriverItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull Guideline guideline, @NonNull TextView tvMessage, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.tvMessage = tvMessage;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatMessageDriverItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatMessageDriverItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching gives layout params from the parent
        // while returning the item root itself, which bind needs.
        View root = inflater.inflate(R.layout.chat_message_driver_item, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatMessageDriverItemBinding bind(@NonNull View rootView) {
        // Carries the ID of the lookup in progress, so a break reports the first absent view; for
        // example, a missing tvMessage is named and tvTime is never searched.
        int id;
        missingId: {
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

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; the unchecked cast throws
            // ClassCastException for a root that is not a ConstraintLayout.
            return new ChatMessageDriverItemBinding((ConstraintLayout) rootView, guideline,
                    tvMessage, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
