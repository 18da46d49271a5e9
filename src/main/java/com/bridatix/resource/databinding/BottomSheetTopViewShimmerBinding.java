/*
 * Binds the bottom_sheet_top_view_shimmer layout: a ConstraintLayout root holding one plain View
 * with id barShimmer. inflate builds the tree and passes its root to bind. bind requires that
 * child and throws a NullPointerException naming its id when it is absent.
 */
package com.bridatix.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.resource.R;

public final class BottomSheetTopViewShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so findChildViewById accepts whatever widget class carries this id.
   */
  @NonNull
  public final View barShimmer;

  private BottomSheetTopViewShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View barShimmer) {
    this.rootView = rootView;
    this.barShimmer = barShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTopViewShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTopViewShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout's own root; addView attaches it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_top_view_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTopViewShimmerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.barShimmer;
      View barShimmer = ViewBindings.findChildViewById(rootView, id);
      if (barShimmer == null) {
        break missingId;
      }

      return new BottomSheetTopViewShimmerBinding((ConstraintLayout) rootView, barShimmer);
    }
    // Reached only by the break above, so id is always R.id.barShimmer here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
