/*
 * Wraps the fragment_period_select layout, whose root also serves as the dialogOutContainer field,
 * plus one ListView found by id. inflate produces the tree and bind does the lookup; a missing
 * list ends in an exception naming its id.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.commonui.R;

public final class FragmentPeriodSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogOutContainer;

  @NonNull
  public final ListView listViewItem;

  private FragmentPeriodSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogOutContainer, @NonNull ListView listViewItem) {
    this.rootView = rootView;
    this.dialogOutContainer = dialogOutContainer;
    this.listViewItem = listViewItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPeriodSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPeriodSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_period_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPeriodSelectBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The container is the root cast directly, so dialogOutContainer and getRoot always refer to
      // one view. A root that is not a ConstraintLayout throws ClassCastException here, before any
      // lookup.
      ConstraintLayout dialogOutContainer = (ConstraintLayout) rootView;

      id = R.id.listViewItem;
      ListView listViewItem = ViewBindings.findChildViewById(rootView, id);
      if (listViewItem == null) {
        break missingId;
      }

      return new FragmentPeriodSelectBinding((ConstraintLayout) rootView, dialogOutContainer,
          listViewItem);
    }
    // Only listViewItem is looked up, so this message can name no other id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
