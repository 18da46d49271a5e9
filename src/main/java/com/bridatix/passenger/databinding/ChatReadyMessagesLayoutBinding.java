/*
 * Binds the chat_ready_messages_layout layout. Its root is a single TextView with no children to
 * look up, so the binding holds only that root.
 */
package com.bridatix.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridatix.passenger.R;

public final class ChatReadyMessagesLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ChatReadyMessagesLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatReadyMessagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatReadyMessagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_ready_messages_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatReadyMessagesLayoutBinding bind(@NonNull View rootView) {
    // A null passed despite the annotation fails fast here, with the parameter name as the
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens; the cast fails with ClassCastException if the given view is not a
    // TextView.
    return new ChatReadyMessagesLayoutBinding((TextView) rootView);
  }
}
