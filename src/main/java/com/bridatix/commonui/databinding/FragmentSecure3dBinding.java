/*
 * Binds the fragment_secure_3d layout: a header ConstraintLayout with an ImageView and a TextView,
 * plus a WebView. inflate builds the tree, and bind resolves the four child views by id in order,
 * throwing on the first absent one.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.R;

public final class FragmentSecure3dBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView3dSecure;

  private FragmentSecure3dBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ConstraintLayout header, @NonNull TextView title,
      @NonNull WebView webView3dSecure) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.header = header;
    this.title = title;
    this.webView3dSecure = webView3dSecure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecure3dBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecure3dBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When called through the one-argument overload, parent is null, so the root gets no parent
    // layout params.
    View root = inflater.inflate(R.layout.fragment_secure_3d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecure3dBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // header is looked up like any other child, so it must be a descendant of the root, not the
      // root itself.
      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webView3dSecure;
      // The assignment casts the found view to WebView. A view of another type under this id
      // throws ClassCastException before the null check runs.
      WebView webView3dSecure = ViewBindings.findChildViewById(rootView, id);
      if (webView3dSecure == null) {
        break missingId;
      }

      return new FragmentSecure3dBinding((ConstraintLayout) rootView, backButton, header, title,
          webView3dSecure);
    }
    // getResourceName converts the numeric id into its package:type/name form for the message. For
    // a missing title, that is "<package>:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
