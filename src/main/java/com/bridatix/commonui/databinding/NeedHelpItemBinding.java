/*
 * Binds the need_help_item layout, whose LinearLayout root holds one required text view, rowTitle.
 * bind casts the root, looks up rowTitle, and builds the binding; both inflate overloads finish
 * there.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.R;

public final class NeedHelpItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView rowTitle;

  private NeedHelpItemBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout rootView,
      @NonNull TextView rowTitle) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.rowTitle = rowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static NeedHelpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeedHelpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.need_help_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeedHelpItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself fills the rootView field, so it is cast rather than looked up and can
      // never trigger the missing-id path.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.rowTitle;
      // rowTitle is the only checked lookup; if absent, id still holds R.id.rowTitle for the
      // message.
      TextView rowTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTitle == null) {
        break missingId;
      }

      // Both the private rootLayout and the public rootView field receive the same root object,
      // once through this cast and once through rootView1.
      return new NeedHelpItemBinding((LinearLayout) rootView, rootView1, rowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
