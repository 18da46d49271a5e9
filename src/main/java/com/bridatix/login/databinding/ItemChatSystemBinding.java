/*
 * Inflates item_chat_system, whose root is a FrameLayout, and binds its single TextView child.
 * With only one required child, bind checks it directly without a labeled block and throws when it
 * is absent.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;

public final class ItemChatSystemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView systemMessageText;

  private ItemChatSystemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView systemMessageText) {
    this.rootView = rootView;
    this.systemMessageText = systemMessageText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_chat_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSystemBinding bind(@NonNull View rootView) {
    int id = R.id.systemMessageText;
    // A null result means no view under the root carries this id.
    TextView systemMessageText = ViewBindings.findChildViewById(rootView, id);
    if (systemMessageText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast needs the root to be a FrameLayout; getRoot returns it with that type.
    return new ItemChatSystemBinding((FrameLayout) rootView, systemMessageText);
  }
}
