/*
 * Wraps the dialog_tag_invite_friend_fail layout in typed fields for its FrameLayout root, done
 * button and message text. inflate builds the tree and hands it to bind. bind finds both children
 * below the root and constructs the binding only after both lookups succeed.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.R;

public final class DialogTagInviteFriendFailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final TextView message;

  private DialogTagInviteFriendFailBinding(@NonNull FrameLayout rootView, @NonNull Button btnDone,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.message = message;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTagInviteFriendFailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps only its own layout attributes and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTagInviteFriendFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tag_invite_friend_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTagInviteFriendFailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btnDone is checked before message. Whichever lookup first returns null decides the ID in the
    // exception message.
    missingId: {
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Requires the inflated root to be a FrameLayout, or the cast throws.
      return new DialogTagInviteFriendFailBinding((FrameLayout) rootView, btnDone, message);
    }
    // id here is always the ID of the failed lookup, set just before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
