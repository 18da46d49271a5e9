/*
 * Binds the activity_invite_friend layout into one object exposing its invite button, image,
 * description text and an included app bar. inflate builds the view tree and hands it to bind.
 * bind resolves the four required children in order and stops at the first absent one with a
 * NullPointerException naming its id. The included app bar is found as a plain View and wrapped by
 * AppBarWithBackBinding.bind, so its own children are reached through incAppBar.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.databinding.AppBarWithBackBinding;
import com.bridatix.commonui.R;

public final class ActivityInviteFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnInviteFriend;

  @NonNull
  public final ImageView giftBox;

  /**
   * A nested binding rather than a raw View; bind creates it only after the include itself has
   * been found.
   */
  @NonNull
  public final AppBarWithBackBinding incAppBar;

  @NonNull
  public final TextView inviteFriendDesc;

  private ActivityInviteFriendBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnInviteFriend, @NonNull ImageView giftBox,
      @NonNull AppBarWithBackBinding incAppBar, @NonNull TextView inviteFriendDesc) {
    this.rootView = rootView;
    this.btnInviteFriend = btnInviteFriend;
    this.giftBox = giftBox;
    this.incAppBar = incAppBar;
    this.inviteFriendDesc = inviteFriendDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's root is returned; the manual addView then needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invite_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnInviteFriend;
      LinearLayout btnInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteFriend == null) {
        break missingId;
      }

      id = R.id.giftBox;
      ImageView giftBox = ViewBindings.findChildViewById(rootView, id);
      if (giftBox == null) {
        break missingId;
      }

      id = R.id.incAppBar;
      // The include is looked up as a generic View because only its id is known here; its children
      // are bound by the nested call below.
      View incAppBar = ViewBindings.findChildViewById(rootView, id);
      if (incAppBar == null) {
        break missingId;
      }
      AppBarWithBackBinding binding_incAppBar = AppBarWithBackBinding.bind(incAppBar);

      id = R.id.inviteFriendDesc;
      TextView inviteFriendDesc = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendDesc == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires a LinearLayout root.
      return new ActivityInviteFriendBinding((LinearLayout) rootView, btnInviteFriend, giftBox,
          binding_incAppBar, inviteFriendDesc);
    }
    // If, say, giftBox is absent, id still holds R.id.giftBox from its last assignment, and that
    // entry's name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
