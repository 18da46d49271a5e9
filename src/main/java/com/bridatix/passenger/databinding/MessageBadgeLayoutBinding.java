/*
 * Collects the views of the message_badge_layout layout into typed, non-null fields. inflate
 * builds the layout and hands its root to bind, and bind can also be called directly on an
 * existing root. bind searches the root's descendants for each required id in turn and builds the
 * instance only if every one is found. Otherwise it throws an exception that names the id.
 */
package com.bridatix.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.components.poeditorcomponents.PoTextView;
import com.bridatix.passenger.R;

public final class MessageBadgeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMessageIcon;

  @NonNull
  public final ConstraintLayout messageLayout;

  @NonNull
  public final PoTextView tvMsgTitle;

  @NonNull
  public final TextView unreadCount;

  private MessageBadgeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMessageIcon, @NonNull ConstraintLayout messageLayout,
      @NonNull PoTextView tvMsgTitle, @NonNull TextView unreadCount) {
    this.rootView = rootView;
    this.ivMessageIcon = ivMessageIcon;
    this.messageLayout = messageLayout;
    this.tvMsgTitle = tvMsgTitle;
    this.unreadCount = unreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; it is added to parent only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.message_badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageBadgeLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Lookups run in the order ivMessageIcon, tv_msg_title, unreadCount, and the first null ends
    // the search. If tv_msg_title is absent, unreadCount is never searched for and the error names
    // tv_msg_title.
    missingId: {
      id = R.id.ivMessageIcon;
      AppCompatImageView ivMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageIcon == null) {
        break missingId;
      }

      // messageLayout is the root view itself and is not looked up, so it can never be the missing
      // view, and it is the same object that getRoot returns.
      ConstraintLayout messageLayout = (ConstraintLayout) rootView;

      id = R.id.tv_msg_title;
      PoTextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      id = R.id.unreadCount;
      TextView unreadCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      return new MessageBadgeLayoutBinding((ConstraintLayout) rootView, ivMessageIcon,
          messageLayout, tvMsgTitle, unreadCount);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
