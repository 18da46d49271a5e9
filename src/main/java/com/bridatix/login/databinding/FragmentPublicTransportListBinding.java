/*
 * Wraps the fragment_public_transport_list layout: an included top bar, a divider, a list of
 * routes and a title. inflate builds the tree and passes its root to bind. bind looks up each
 * child by id in a fixed order and stops at the first one missing with a NullPointerException
 * naming it. getRoot returns the root ConstraintLayout.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;
import com.bridatix.resource.databinding.BottomSheetTopViewBinding;

public final class FragmentPublicTransportListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included top view, shared in type with the detail layout. Its children are
   * reached through it.
   */
  @NonNull
  public final BottomSheetTopViewBinding bottomSheetTopView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final RecyclerView recyclerViewRoutes;

  @NonNull
  public final PoTextView tvTitle;

  private FragmentPublicTransportListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetTopViewBinding bottomSheetTopView,
      @NonNull MaterialDivider divider, @NonNull RecyclerView recyclerViewRoutes,
      @NonNull PoTextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheetTopView = bottomSheetTopView;
    this.divider = divider;
    this.recyclerViewRoutes = recyclerViewRoutes;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicTransportListBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicTransportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the root comes back; when attachToParent is true parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_public_transport_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicTransportListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id tracks the current lookup, so after a break it names the first missing view, for
      // example recyclerViewRoutes if only that is absent.
      id = R.id.bottomSheetTopView;
      View bottomSheetTopView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTopView == null) {
        break missingId;
      }
      // Bound as soon as it is found, so errors inside the included layout come before divider is
      // checked.
      BottomSheetTopViewBinding binding_bottomSheetTopView = BottomSheetTopViewBinding.bind(bottomSheetTopView);

      id = R.id.divider;
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.recyclerViewRoutes;
      RecyclerView recyclerViewRoutes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRoutes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // Assignment casts to PoTextView, so a view of another class under this id throws
      // ClassCastException.
      PoTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of another class fails here.
      return new FragmentPublicTransportListBinding((ConstraintLayout) rootView,
          binding_bottomSheetTopView, divider, recyclerViewRoutes, tvTitle);
    }
    // Only reached through a break. The resource name of the failing id, in package:id/name form,
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
