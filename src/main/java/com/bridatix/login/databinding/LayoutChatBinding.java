/*
 * Wraps a ConstraintLayout-rooted layout whose image, LinearLayout container and two text views of
 * different classes are found once by id. Both inflate overloads end in bind, which can also be
 * called directly, as LayoutChatIbanDispatchAndTripBinding does for the view it finds under
 * chatContainer. bind throws on the first absent or mistyped child, so a returned binding always
 * holds all four views.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class LayoutChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView callImageView;

  @NonNull
  public final LinearLayout messageContainer;

  /**
   * messageTextView is a PoTextView while notificationCountTextView is an AppCompatTextView. The
   * assignments in bind enforce these classes, so changing either view's class in the layout means
   * changing its type here as well.
   */
  @NonNull
  public final PoTextView messageTextView;

  @NonNull
  public final AppCompatTextView notificationCountTextView;

  private LayoutChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView callImageView, @NonNull LinearLayout messageContainer,
      @NonNull PoTextView messageTextView,
      @NonNull AppCompatTextView notificationCountTextView) {
    this.rootView = rootView;
    this.callImageView = callImageView;
    this.messageContainer = messageContainer;
    this.messageTextView = messageTextView;
    this.notificationCountTextView = notificationCountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params; the caller adds getRoot() where
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    missingId: {
      // If callImageView is missing, no later id is checked and the message names callImageView.
      id = R.id.callImageView;
      AppCompatImageView callImageView = ViewBindings.findChildViewById(rootView, id);
      if (callImageView == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      PoTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.notificationCountTextView;
      AppCompatTextView notificationCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationCountTextView == null) {
        break missingId;
      }

      // Every reference passed here lives inside rootView, and the binding holds no copies, so
      // text or visibility set through a field shows up in the displayed tree.
      return new LayoutChatBinding((ConstraintLayout) rootView, callImageView, messageContainer,
          messageTextView, notificationCountTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
