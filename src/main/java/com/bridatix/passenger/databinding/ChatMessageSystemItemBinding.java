/*
 * Gives typed access to the five child views of the chat_message_system_item layout through final
 * fields, so callers skip repeated findViewById calls. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up each child by ID in a fixed order and builds the
 * binding only when every one is found; otherwise it throws with the resource name of the first
 * absent ID. getRoot returns the ConstraintLayout that the layout inflates to.
 */
package com.bridatix.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.passenger.R;

public final class ChatMessageSystemItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout chatLayout;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView sysMessage;

  @NonNull
  public final TextView tvSysTime;

  private ChatMessageSystemItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout chatLayout, @NonNull View line, @NonNull View line2,
      @NonNull TextView sysMessage, @NonNull TextView tvSysTime) {
    this.rootView = rootView;
    this.chatLayout = chatLayout;
    this.line = line;
    this.line2 = line2;
    this.sysMessage = sysMessage;
    this.tvSysTime = tvSysTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageSystemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the parent lets the root take layout params from it, but attachToRoot is
   * always false. Attaching is a separate addView call, so passing attachToParent as true needs a
   * non-null parent.
   */
  @NonNull
  public static ChatMessageSystemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_message_system_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageSystemItemBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the view that was missing.
    // Lookups run in field order, so when several views are absent only the first is reported.
    int id;
    missingId: {
      id = R.id.chatLayout;
      LinearLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.sysMessage;
      TextView sysMessage = ViewBindings.findChildViewById(rootView, id);
      if (sysMessage == null) {
        break missingId;
      }

      id = R.id.tvSysTime;
      TextView tvSysTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSysTime == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new ChatMessageSystemItemBinding((ConstraintLayout) rootView, chatLayout, line, line2,
          sysMessage, tvSysTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
