/*
 * Inflates item_chat_incoming and binds five required children (a profile ImageView, a
 * LinearLayout container, two TextViews and a LottieAnimationView) to final fields. Both inflate
 * overloads hand the new root to bind, which finds the children in order and throws on the first
 * missing one. Compared with the outgoing chat binding, it has no ivRead view but adds the profile
 * image and the Lottie view.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bridatix.login.R;

public final class ItemChatIncomingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChatProfile;

  @NonNull
  public final LinearLayout messageContainer;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView messageTime;

  /**
   * Holds a LottieAnimationView, not a text view; bind needs the tvTyping view to be one, or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView tvTyping;

  private ItemChatIncomingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChatProfile, @NonNull LinearLayout messageContainer,
      @NonNull TextView messageText, @NonNull TextView messageTime,
      @NonNull LottieAnimationView tvTyping) {
    this.rootView = rootView;
    this.ivChatProfile = ivChatProfile;
    this.messageContainer = messageContainer;
    this.messageText = messageText;
    this.messageTime = messageTime;
    this.tvTyping = tvTyping;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so only the addView below attaches the root; attachToParent true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.item_chat_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatIncomingBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds that child's id for the error message.
    int id;
    missingId: {
      // The resource id is iv_chat_profile while the field is ivChatProfile, so a missing-view
      // message names iv_chat_profile, not the field.
      id = R.id.iv_chat_profile;
      ImageView ivChatProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivChatProfile == null) {
        break missingId;
      }

      id = R.id.messageContainer;
      LinearLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.messageTime;
      TextView messageTime = ViewBindings.findChildViewById(rootView, id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.tvTyping;
      // Last lookup; reaching the constructor means all five children were found.
      LottieAnimationView tvTyping = ViewBindings.findChildViewById(rootView, id);
      if (tvTyping == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemChatIncomingBinding((ConstraintLayout) rootView, ivChatProfile, messageContainer,
          messageText, messageTime, tvTyping);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
