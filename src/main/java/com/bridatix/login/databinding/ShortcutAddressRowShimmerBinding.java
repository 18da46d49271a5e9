/*
 * Wraps the shortcut_address_row_shimmer layout, whose only bound view is its LinearLayout root,
 * so bind does no child lookups and has no missing-id error.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridatix.login.R;

public final class ShortcutAddressRowShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shortcutShimmer;

  private ShortcutAddressRowShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout shortcutShimmer) {
    this.rootView = rootView;
    this.shortcutShimmer = shortcutShimmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShortcutAddressRowShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortcutAddressRowShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shortcut_address_row_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortcutAddressRowShimmerBinding bind(@NonNull View rootView) {
    // Without this explicit check, a null root would pass the casts below, which accept null, and
    // the binding would hold nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // shortcutShimmer and rootView are the same object; a root of any other type throws
    // ClassCastException here.
    LinearLayout shortcutShimmer = (LinearLayout) rootView;

    return new ShortcutAddressRowShimmerBinding((LinearLayout) rootView, shortcutShimmer);
  }
}
