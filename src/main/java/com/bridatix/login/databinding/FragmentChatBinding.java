/*
 * Gives typed access to the chat screen's views. The inflate overloads build the tree from
 * R.layout.fragment_chat and pass its root to bind. bind finds twelve child views by id and hands
 * them, with the root cast to ConstraintLayout, to the private constructor. A binding therefore
 * exists only once every required view has been found. If a view is missing, construction stops
 * with a NullPointerException that names the first absent id in lookup order.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class FragmentChatBinding implements ViewBinding {
  /**
   * The root stays private and is exposed through getRoot, which narrows the ViewBinding return
   * type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSendMessage;

  /**
   * A RecyclerView found under the id chatAdapter; rvReadyMessages below is a separate
   * RecyclerView from another id.
   */
  @NonNull
  public final RecyclerView chatAdapter;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final EditText etSendMessage;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout llRecyclerView;

  @NonNull
  public final RecyclerView rvReadyMessages;

  @NonNull
  public final ConstraintLayout sendMessageContainer;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView tvFullName;

  /**
   * Typed PoTextView, so the layout must declare that class under this id, or the generic lookup
   * in bind throws ClassCastException when the result is assigned.
   */
  @NonNull
  public final PoTextView tvWarning;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private FragmentChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnSendMessage,
      @NonNull RecyclerView chatAdapter, @NonNull MaterialDivider divider,
      @NonNull EditText etSendMessage, @NonNull ImageView ivEnd, @NonNull ImageView ivStart,
      @NonNull LinearLayout llRecyclerView, @NonNull RecyclerView rvReadyMessages,
      @NonNull ConstraintLayout sendMessageContainer, @NonNull ConstraintLayout topContainer,
      @NonNull TextView tvFullName, @NonNull PoTextView tvWarning) {
    this.rootView = rootView;
    this.btnSendMessage = btnSendMessage;
    this.chatAdapter = chatAdapter;
    this.divider = divider;
    this.etSendMessage = etSendMessage;
    this.ivEnd = ivEnd;
    this.ivStart = ivStart;
    this.llRecyclerView = llRecyclerView;
    this.rvReadyMessages = rvReadyMessages;
    this.sendMessageContainer = sendMessageContainer;
    this.topContainer = topContainer;
    this.tvFullName = tvFullName;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is returned
   * detached.
   */
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand lets a non-null parent still supply layout params
    // during inflation, while this method decides whether to attach.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in a fixed order and stops at the first one that is absent; the root must also
   * be a ConstraintLayout because of the cast in the return.
   */
  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Example: if btnSendMessage is found but chatAdapter is not, id holds R.id.chatAdapter at the
    // break, so the message names chatAdapter and no later id is searched.
    missingId: {
      id = R.id.btnSendMessage;
      ImageView btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = R.id.chatAdapter;
      RecyclerView chatAdapter = ViewBindings.findChildViewById(rootView, id);
      if (chatAdapter == null) {
        break missingId;
      }

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etSendMessage;
      EditText etSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (etSendMessage == null) {
        break missingId;
      }

      id = R.id.ivEnd;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.ivStart;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.llRecyclerView;
      LinearLayout llRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (llRecyclerView == null) {
        break missingId;
      }

      id = R.id.rvReadyMessages;
      RecyclerView rvReadyMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvReadyMessages == null) {
        break missingId;
      }

      id = R.id.sendMessageContainer;
      ConstraintLayout sendMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageContainer == null) {
        break missingId;
      }

      id = R.id.topContainer;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tvFullName;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      PoTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root of any other type, even when every child was
      // found.
      return new FragmentChatBinding((ConstraintLayout) rootView, btnSendMessage, chatAdapter,
          divider, etSendMessage, ivEnd, ivStart, llRecyclerView, rvReadyMessages,
          sendMessageContainer, topContainer, tvFullName, tvWarning);
    }
    // Reached only by a break, so id is the one that failed; getResourceName turns it into the
    // package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
