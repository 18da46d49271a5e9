/*
 * Binds the progress_bar_layout layout, whose root FrameLayout is itself exposed as
 * customProgressBar, and finds the single progressFill view beneath it. Only one child has to be
 * looked up, so bind uses one check with an inline throw instead of a labeled block.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;

public final class ProgressBarLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout customProgressBar;

  @NonNull
  public final View progressFill;

  private ProgressBarLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout customProgressBar, @NonNull View progressFill) {
    this.rootView = rootView;
    this.customProgressBar = customProgressBar;
    this.progressFill = progressFill;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressBarLayoutBinding bind(@NonNull View rootView) {
    // customProgressBar is the root itself, cast rather than looked up, so it and rootView hold
    // the same FrameLayout; a root of any other type throws ClassCastException here.
    FrameLayout customProgressBar = (FrameLayout) rootView;

    int id = R.id.progressFill;
    // progressFill is typed as a plain View, so any view class carrying this ID satisfies the
    // lookup; only its absence throws.
    View progressFill = ViewBindings.findChildViewById(rootView, id);
    if (progressFill == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ProgressBarLayoutBinding((FrameLayout) rootView, customProgressBar, progressFill);
  }
}
