/*
 * Typed holder for the activity_notifications layout: a ConstraintLayout root with an included app
 * bar and a ListView. inflate creates the tree and passes the root to bind. bind resolves include4
 * and then notifyList, and returns an instance only when both resolve; otherwise it throws
 * NullPointerException naming the first missing id.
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

import com.bridatix.login.databinding.AppBarWithBackBinding;
import com.bridatix.commonui.R;

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the view under include4, so callers reach the app bar's parts
   * through it.
   */
  @NonNull
  public final AppBarWithBackBinding include4;

  @NonNull
  public final ListView notifyList;

  private ActivityNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarWithBackBinding include4, @NonNull ListView notifyList) {
    this.rootView = rootView;
    this.include4 = include4;
    this.notifyList = notifyList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout params; attachToParent true with a null parent fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup so that after a break it names the absent view; an absent
    // include4 is reported before notifyList is ever checked.
    missingId: {
      id = R.id.include4;
      // Found as a plain View and then wrapped by AppBarWithBackBinding.bind.
      View include4 = ViewBindings.findChildViewById(rootView, id);
      if (include4 == null) {
        break missingId;
      }
      AppBarWithBackBinding binding_include4 = AppBarWithBackBinding.bind(include4);

      id = R.id.notifyList;
      ListView notifyList = ViewBindings.findChildViewById(rootView, id);
      if (notifyList == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or ClassCastException is thrown.
      return new ActivityNotificationsBinding((ConstraintLayout) rootView, binding_include4,
          notifyList);
    }
    // getResourceName yields the package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
