/*
 * Binds the issue_list_item layout, whose root is a ConstraintLayout, to a single required
 * TextView. inflate builds the tree and bind resolves issueName. A missing issueName raises a
 * NullPointerException naming that id.
 */
package com.bridatix.marti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.marti.R;

public final class IssueListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView issueName;

  private IssueListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView issueName) {
    this.rootView = rootView;
    this.issueName = issueName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the inflated root, which is attached only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.issue_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of this block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.issueName;
      TextView issueName = ViewBindings.findChildViewById(rootView, id);
      if (issueName == null) {
        break missingId;
      }

      // Built only once issueName was found. The cast requires the root itself to be a
      // ConstraintLayout.
      return new IssueListItemBinding((ConstraintLayout) rootView, issueName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the issueName id when it is the one missing, because it is the only id
    // this method checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
