/*
 * Wraps the bottom_sheet_top_view layout, whose only bound view is its ConstraintLayout root;
 * inflate builds the tree and bind wraps the root with no child lookups.
 */
package com.bridatix.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bridatix.resource.R;

public final class BottomSheetTopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private BottomSheetTopViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflating, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static BottomSheetTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTopViewBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException before the cast; any root that is not a
    // ConstraintLayout then fails the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BottomSheetTopViewBinding((ConstraintLayout) rootView);
  }
}
