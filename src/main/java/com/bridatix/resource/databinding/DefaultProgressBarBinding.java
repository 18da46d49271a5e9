/*
 * Wraps the default_progress_bar layout so callers reach its progress bar and its root
 * ConstraintLayout through typed fields. Both inflate overloads inflate the layout and hand the
 * root to bind, which finds the one child, casts the root and builds the instance. Callers can
 * also use bind directly on a view inflated elsewhere.
 */
package com.bridatix.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.resource.R;

public final class DefaultProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressRootView;

  private DefaultProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout progressRootView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressRootView = progressRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater size the root from parent's
    // layout params without attaching it. Attaching happens below only when asked, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.default_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultProgressBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The container is the root itself, so it comes from a cast rather than a lookup.
      // findChildViewById searches only below the root and would never return it.
      ConstraintLayout progressRootView = (ConstraintLayout) rootView;

      return new DefaultProgressBarBinding((ConstraintLayout) rootView, progressBar, progressRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
