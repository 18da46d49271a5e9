package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bridatix.login.R;

/**
 * A view binding class for the fragment_personal_info_shimmer.xml layout file.
 * This class provides a direct reference to the views in the layout.
 */
public final class FragmentPersonalInfoShimmerBinding implements ViewBinding {
  /**
   * This root is what getRoot() returns. When reached through an outer layout's include, it is the
   * included view found there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  private FragmentPersonalInfoShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llSearch, @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the binding for a freshly inflated view.
   *
   * @param inflater The LayoutInflater.
   * @return The new instance of the binding.
   */
  @NonNull
  public static FragmentPersonalInfoShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the binding for a freshly inflated view and attaches it to the root.
   *
   * @param inflater The LayoutInflater.
   * @param root The parent ViewGroup.
   * @param attachToRoot True if the binding should be attached to the root, otherwise false.
   * @return The new instance of the binding.
   */
  @NonNull
  public static FragmentPersonalInfoShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes false so the returned view is the layout root. Attaching, if asked, is done
    // separately below.
    View view = inflater.inflate(R.layout.fragment_personal_info_shimmer, root, false);
    if (attachToRoot) {
      // Throws a NullPointerException if attachToRoot is true and root is null.
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the layout for a given View.
   *
   * @param rootView The view for which to create a binding.
   * @return The new instance of the binding.
   */
  @NonNull
  public static FragmentPersonalInfoShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Id is set before each lookup, so the failure message names the first missing view in the
    // order llSearch, shimmerLayout.
    missingId: {
      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      // FragmentPersonalInfoBinding reaches this through its shimmerContainer include, so that
      // include must satisfy the same rule.
      return new FragmentPersonalInfoShimmerBinding((ConstraintLayout) rootView, llSearch,
          shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, e.g. "<package>:id/shimmerLayout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
