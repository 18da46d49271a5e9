/*
 * Gives typed access to the views of the chatting_bottom_sheet_fragment layout through
 * twenty-three public final fields under a ConstraintLayout root. An inflate overload creates the
 * tree and passes its root to bind. bind resolves twenty-two children by ID in a fixed order and
 * takes the root itself as mainContainer, then passes everything to the private constructor. A
 * single missing child stops binding with a NullPointerException that names that ID, so every
 * constructed instance has all fields set and none of them is null.
 */
package com.bridatix.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.bridatix.commonui.components.poeditorcomponents.PoTextView;
import com.bridatix.passenger.R;
import com.bridatix.passenger.ui.chatting.JumpingDotsTypingIndicator;

public final class ChattingBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chatBottom;

  @NonNull
  public final TextInputLayout chatContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final AppCompatTextView driverScore;

  @NonNull
  public final EditText etChat;

  /**
   * flexboxBottom and flexboxBottomScroll are separate lookups, so the layout must keep both IDs
   * for bind to succeed.
   */
  @NonNull
  public final RecyclerView flexboxBottom;

  @NonNull
  public final ScrollView flexboxBottomScroll;

  @NonNull
  public final RecyclerView flexboxTop;

  /**
   * A Guideline only positions other views, yet bind still requires it; removing it from the
   * layout makes every bind call throw.
   */
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView icStarDriverScore;

  @NonNull
  public final AppCompatImageView ivCallIcon;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Same object as rootView and getRoot(); bind takes it from the root directly rather than
   * searching the root's children.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final AppCompatImageView sendBtn;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final PoTextView tvMessageDescription;

  @NonNull
  public final PoTextView tvReadyMessages;

  @NonNull
  public final ConstraintLayout tvReadyMessagesLayout;

  /**
   * The field type is a custom view class; the layout must declare that class for this ID, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final JumpingDotsTypingIndicator typing;

  /**
   * Private, so instances come only from bind, which has already checked that each child argument
   * is non-null.
   */
  private ChattingBottomSheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatBottom, @NonNull TextInputLayout chatContainer,
      @NonNull ConstraintLayout container, @NonNull TextView driverName,
      @NonNull AppCompatTextView driverScore, @NonNull EditText etChat,
      @NonNull RecyclerView flexboxBottom, @NonNull ScrollView flexboxBottomScroll,
      @NonNull RecyclerView flexboxTop, @NonNull Guideline guideLine,
      @NonNull ImageView icStarDriverScore, @NonNull AppCompatImageView ivCallIcon,
      @NonNull AppCompatImageView ivClose, @NonNull ConstraintLayout mainContainer,
      @NonNull RecyclerView rvMessages, @NonNull AppCompatImageView sendBtn,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ConstraintLayout topContainer,
      @NonNull TextView tvEnd, @NonNull PoTextView tvMessageDescription,
      @NonNull PoTextView tvReadyMessages, @NonNull ConstraintLayout tvReadyMessagesLayout,
      @NonNull JumpingDotsTypingIndicator typing) {
    this.rootView = rootView;
    this.chatBottom = chatBottom;
    this.chatContainer = chatContainer;
    this.container = container;
    this.driverName = driverName;
    this.driverScore = driverScore;
    this.etChat = etChat;
    this.flexboxBottom = flexboxBottom;
    this.flexboxBottomScroll = flexboxBottomScroll;
    this.flexboxTop = flexboxTop;
    this.guideLine = guideLine;
    this.icStarDriverScore = icStarDriverScore;
    this.ivCallIcon = ivCallIcon;
    this.ivClose = ivClose;
    this.mainContainer = mainContainer;
    this.rvMessages = rvMessages;
    this.sendBtn = sendBtn;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topContainer = topContainer;
    this.tvEnd = tvEnd;
    this.tvMessageDescription = tvMessageDescription;
    this.tvReadyMessages = tvReadyMessages;
    this.tvReadyMessagesLayout = tvReadyMessagesLayout;
    this.typing = typing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater cannot resolve the root's layout_ attributes against a
   * container, so they are not applied as layout params.
   */
  @NonNull
  public static ChattingBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is always inflated with attachToRoot false; attaching is done afterwards by addView
   * only when requested, so a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ChattingBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chatting_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChattingBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when a break leaves the block it still holds the ID
    // that failed, and the error message can name it.
    int id;
    missingId: {
      id = R.id.chatBottom;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself,
      // which is why mainContainer is taken from the root below instead.
      ConstraintLayout chatBottom = ViewBindings.findChildViewById(rootView, id);
      if (chatBottom == null) {
        break missingId;
      }

      id = R.id.chatContainer;
      TextInputLayout chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.driverName;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.driverScore;
      AppCompatTextView driverScore = ViewBindings.findChildViewById(rootView, id);
      if (driverScore == null) {
        break missingId;
      }

      id = R.id.etChat;
      EditText etChat = ViewBindings.findChildViewById(rootView, id);
      if (etChat == null) {
        break missingId;
      }

      id = R.id.flexboxBottom;
      RecyclerView flexboxBottom = ViewBindings.findChildViewById(rootView, id);
      if (flexboxBottom == null) {
        break missingId;
      }

      id = R.id.flexboxBottomScroll;
      ScrollView flexboxBottomScroll = ViewBindings.findChildViewById(rootView, id);
      if (flexboxBottomScroll == null) {
        break missingId;
      }

      id = R.id.flexboxTop;
      RecyclerView flexboxTop = ViewBindings.findChildViewById(rootView, id);
      if (flexboxTop == null) {
        break missingId;
      }

      id = R.id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      // The resource ID keeps its underscore spelling while the field is camel-case, so an error
      // for this view shows ic_star_driver_score.
      id = R.id.ic_star_driver_score;
      ImageView icStarDriverScore = ViewBindings.findChildViewById(rootView, id);
      if (icStarDriverScore == null) {
        break missingId;
      }

      id = R.id.ivCallIcon;
      AppCompatImageView ivCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCallIcon == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // No null check is needed because rootView is already non-null; a root that is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-view error.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.rvMessages;
      RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      AppCompatImageView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topContainer;
      ConstraintLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvMessageDescription;
      PoTextView tvMessageDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDescription == null) {
        break missingId;
      }

      id = R.id.tvReadyMessages;
      PoTextView tvReadyMessages = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyMessages == null) {
        break missingId;
      }

      id = R.id.tvReadyMessagesLayout;
      ConstraintLayout tvReadyMessagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyMessagesLayout == null) {
        break missingId;
      }

      id = R.id.typing;
      // The generic lookup is checked against JumpingDotsTypingIndicator on assignment, so a
      // different view class under this ID throws ClassCastException.
      JumpingDotsTypingIndicator typing = ViewBindings.findChildViewById(rootView, id);
      if (typing == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned a view; the same root object is passed
      // both as rootView and as mainContainer.
      return new ChattingBottomSheetFragmentBinding((ConstraintLayout) rootView, chatBottom,
          chatContainer, container, driverName, driverScore, etChat, flexboxBottom,
          flexboxBottomScroll, flexboxTop, guideLine, icStarDriverScore, ivCallIcon, ivClose,
          mainContainer, rvMessages, sendBtn, swipeRefreshLayout, topContainer, tvEnd,
          tvMessageDescription, tvReadyMessages, tvReadyMessagesLayout, typing);
    }
    // getResourceName returns the full package:type/entry form. For example, a missing tvEnd gives
    // a message ending in id/tv_end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
