/*
 * Binds a call layout: a ConstraintLayout root holding a call image, a message container and a
 * PoTextView for the message. inflate creates the tree and hands it to bind, which checks every
 * child before building the binding through the private constructor.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class IncludeLayoutCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView callImageView;

  @NonNull
  public final LinearLayout messageContainer;

  /**
   * Typed as PoTextView, so the view carrying this id in the layout must be that class or a
   * subclass for the lookup to succeed without ClassCastException.
   */
  @NonNull
  public final PoTextView messageTextView;

  private IncludeLayoutCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView callImageView, @NonNull LinearLayout messageContainer,
      @NonNull PoTextView messageTextView) {
    this.rootView = rootView;
    this.callImageView = callImageView;
    this.messageContainer = messageContainer;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLayoutCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLayoutCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_layout_call, parent, false);
    // With attachToParent true the root is added as the last child of parent, which must then be
    // non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLayoutCallBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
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
      // Last in the sequence, so this id is reported only when the image and container were both
      // found.
      PoTextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      return new IncludeLayoutCallBinding((ConstraintLayout) rootView, callImageView,
          messageContainer, messageTextView);
    }
    // The exception is a NullPointerException even though nothing null is dereferenced, so callers
    // handling lookup failures must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
