/*
 * Binds the loader layout, whose FrameLayout root holds a LottieAnimationView. inflate builds
 * R.layout.loader_layout and calls bind. bind casts the root first and then looks for
 * lottieLoader, the only child it requires. rootView and loaderContainer end up as the same
 * FrameLayout.
 */
package com.bridatix.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bridatix.resource.R;

public final class LoaderLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout loaderContainer;

  @NonNull
  public final LottieAnimationView lottieLoader;

  private LoaderLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout loaderContainer, @NonNull LottieAnimationView lottieLoader) {
    this.rootView = rootView;
    this.loaderContainer = loaderContainer;
    this.lottieLoader = lottieLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only when attachToParent is true. In that case parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.loader_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoaderLayoutBinding bind(@NonNull View rootView) {
    // The root view doubles as the loader container.
    FrameLayout loaderContainer = (FrameLayout) rootView;

    // The cast above runs before any lookup. A root that is not a FrameLayout throws
    // ClassCastException even if lottieLoader exists.
    int id;
    missingId: {
      id = R.id.lottieLoader;
      LottieAnimationView lottieLoader = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoader == null) {
        break missingId;
      }

      // The root is passed twice, so getRoot() and loaderContainer return one object.
      return new LoaderLayoutBinding(loaderContainer, loaderContainer, lottieLoader);
    }
    // With only one lookup, the id named here can only be R.id.lottieLoader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
