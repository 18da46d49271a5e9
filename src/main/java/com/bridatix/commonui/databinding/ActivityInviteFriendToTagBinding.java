/*
 * Gathers the views of the activity_invite_friend_to_tag layout, including custom text, button and
 * phone-number components, into one holder. Callers either use an inflate overload or pass an
 * existing tree to bind, and both paths end in bind. bind checks the eight required children one
 * after another and builds the holder only when all of them exist. A missing child stops the
 * lookup at once and is reported by its resource name, so later ids are not checked in that call.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.R;
import com.bridatix.commonui.components.phonenumbercomponent.PhoneNumberComponent;
import com.bridatix.commonui.components.poeditorcomponents.PoButton;
import com.bridatix.commonui.components.poeditorcomponents.PoTextView;

public final class ActivityInviteFriendToTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final PoButton btnInviteFriend;

  @NonNull
  public final PoTextView desc1;

  @NonNull
  public final PoTextView desc2;

  /**
   * headerText and the other fields are looked up from rootView, not from header;
   * findChildViewById searches each child's subtree, so nesting inside header does not change the
   * lookup.
   */
  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final PoTextView headerText;

  @NonNull
  public final PhoneNumberComponent phoneNumber;

  @NonNull
  public final PoTextView title;

  private ActivityInviteFriendToTagBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backIcon, @NonNull PoButton btnInviteFriend, @NonNull PoTextView desc1,
      @NonNull PoTextView desc2, @NonNull ConstraintLayout header, @NonNull PoTextView headerText,
      @NonNull PhoneNumberComponent phoneNumber, @NonNull PoTextView title) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.btnInviteFriend = btnInviteFriend;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.header = header;
    this.headerText = headerText;
    this.phoneNumber = phoneNumber;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendToTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is created detached and without layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendToTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached; addView below runs only when asked and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_invite_friend_to_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendToTagBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so a break always carries the failing id out of the block.
    int id;
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.btnInviteFriend;
      PoButton btnInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteFriend == null) {
        break missingId;
      }

      id = R.id.desc1;
      PoTextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc2;
      PoTextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerText;
      PoTextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The result is cast to the variable's type; if the view with this id is not a
      // PhoneNumberComponent, a ClassCastException is thrown instead of the missing-view error.
      id = R.id.phoneNumber;
      PhoneNumberComponent phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.title;
      PoTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root is cast to LinearLayout to match getRoot's return
      // type.
      return new ActivityInviteFriendToTagBinding((LinearLayout) rootView, backIcon,
          btnInviteFriend, desc1, desc2, header, headerText, phoneNumber, title);
    }
    // For example, if only title is missing, every earlier check passes and the message names the
    // title resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
