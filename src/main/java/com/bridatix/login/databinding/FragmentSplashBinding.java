/*
 * Wraps the fragment_splash layout, whose FrameLayout root holds a single LottieAnimationView
 * found by id. The inflate overloads create the view tree and call bind, which throws a
 * NullPointerException naming lvGif if that view is absent.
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

import com.airbnb.lottie.LottieAnimationView;
import com.bridatix.login.R;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lvGif;

  private FragmentSplashBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView lvGif) {
    this.rootView = rootView;
    this.lvGif = lvGif;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    // Attaching needs a non-null parent; otherwise parent only supplies layout params for the
    // inflated root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // With one lookup the failing id can only be lvGif, yet the labeled block still routes the
    // failure to the shared message path below it.
    int id;
    missingId: {
      id = R.id.lvGif;
      LottieAnimationView lvGif = ViewBindings.findChildViewById(rootView, id);
      if (lvGif == null) {
        break missingId;
      }

      return new FragmentSplashBinding((FrameLayout) rootView, lvGif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
