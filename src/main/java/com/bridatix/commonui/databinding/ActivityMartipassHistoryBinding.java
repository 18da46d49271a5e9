/*
 * Binds the history screen's layout: inflate builds it from its layout resource and hands the root
 * to bind, which finds the three required views in order and wraps the included app bar in its own
 * binding. It constructs the binding only if none is missing; otherwise it throws a
 * NullPointerException naming the first absent ID.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.databinding.AppBarWithBackBinding;
import com.bridatix.commonui.R;

public final class ActivityMartipassHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyListFrame;

  /**
   * Nested binding for the included app bar found under R.id.include2, not the included view
   * itself.
   */
  @NonNull
  public final AppBarWithBackBinding include2;

  @NonNull
  public final RecyclerView martiPassHistoryRecyclerview;

  private ActivityMartipassHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyListFrame, @NonNull AppBarWithBackBinding include2,
      @NonNull RecyclerView martiPassHistoryRecyclerview) {
    this.rootView = rootView;
    this.emptyListFrame = emptyListFrame;
    this.include2 = include2;
    this.martiPassHistoryRecyclerview = martiPassHistoryRecyclerview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMartipassHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMartipassHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are resolved; attaching happens by hand below and
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_martipass_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMartipassHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Same early-exit scheme: id keeps the last attempted ID, so if only the RecyclerView is
    // absent, id still holds its ID at the break and the message names it.
    missingId: {
      id = R.id.emptyListFrame;
      LinearLayout emptyListFrame = ViewBindings.findChildViewById(rootView, id);
      if (emptyListFrame == null) {
        break missingId;
      }

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      AppBarWithBackBinding binding_include2 = AppBarWithBackBinding.bind(include2);

      id = R.id.martiPassHistoryRecyclerview;
      RecyclerView martiPassHistoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (martiPassHistoryRecyclerview == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout passes every lookup and
      // then fails with a ClassCastException.
      return new ActivityMartipassHistoryBinding((ConstraintLayout) rootView, emptyListFrame,
          binding_include2, martiPassHistoryRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
