/*
 * Binds a ConstraintLayout-rooted layout with an image, a ListView and a text view to typed final
 * fields, and also exposes the root as rootLayout. The inflate overloads create the tree and call
 * bind. bind looks up the three children in order and throws on the first one absent.
 */
package com.bridatix.marti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.marti.R;

public final class FragmentSelectIssueTypesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView listDown;

  @NonNull
  public final ListView listItem;

  /**
   * Same object as getRoot returns: bind assigns the cast root here, not a looked-up child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textView6;

  private FragmentSelectIssueTypesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView listDown, @NonNull ListView listItem,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.listDown = listDown;
    this.listItem = listItem;
    this.rootLayout = rootLayout;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectIssueTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectIssueTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the new root rather than the parent; attachToParent
    // true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_select_issue_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectIssueTypesBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.listDown;
      AppCompatImageView listDown = ViewBindings.findChildViewById(rootView, id);
      if (listDown == null) {
        break missingId;
      }

      id = R.id.listItem;
      ListView listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      // Reached only after listDown and listItem were found; a root of another class throws
      // ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      return new FragmentSelectIssueTypesBinding((ConstraintLayout) rootView, listDown, listItem,
          rootLayout, textView6);
    }
    // If listItem is missing, the break leaves id at listItem's ID, so the message ends in
    // id/listItem and textView6 is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
