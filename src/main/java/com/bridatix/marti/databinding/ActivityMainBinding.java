/*
 * Binds the views of the activity_main layout to typed fields so callers reach them without
 * repeated id lookups. inflate builds the view tree and hands its root to bind. bind looks up each
 * required child by id and fails at once, naming the missing resource, if any child is absent. The
 * root ConstraintLayout is exposed twice, through getRoot and as the main field, and both refer to
 * the same object.
 */
package com.bridatix.marti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bridatix.marti.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind sets it to the same object it stores in main.
   */
  private final ConstraintLayout rootView;

  public final FrameLayout globalLoaderContainer;

  public final LottieAnimationView lottieLoader;

  public final LottieAnimationView lvGif;

  public final ConstraintLayout main;

  public final FragmentContainerView navHostFragment;

  private ActivityMainBinding(ConstraintLayout rootView,
      FrameLayout globalLoaderContainer, LottieAnimationView lottieLoader,
      LottieAnimationView lvGif, ConstraintLayout main,
      FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.globalLoaderContainer = globalLoaderContainer;
    this.lottieLoader = lottieLoader;
    this.lvGif = lvGif;
    this.main = main;
    this.navHostFragment = navHostFragment;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout params are not resolved
   * against any container.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the view by hand keeps root as the
    // layout's own root. With attach set to true, inflate would return the parent instead, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A null from any lookup breaks out of the labeled block to the error path, so a returned
   * binding never holds a null field. If the layout root is not a ConstraintLayout, the casts
   * throw ClassCastException.
   */
  public static ActivityMainBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.globalLoaderContainer;
      FrameLayout globalLoaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (globalLoaderContainer == null) {
        break missingId;
      }

      id = R.id.lottieLoader;
      LottieAnimationView lottieLoader = ViewBindings.findChildViewById(rootView, id);
      if (lottieLoader == null) {
        break missingId;
      }

      id = R.id.lvGif;
      LottieAnimationView lvGif = ViewBindings.findChildViewById(rootView, id);
      if (lvGif == null) {
        break missingId;
      }

      // main is not looked up by id: it is the root itself. No id is recorded for it and no null
      // check is needed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.navHostFragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, globalLoaderContainer,
          lottieLoader, lvGif, main, navHostFragment);
    }
    // getResourceName turns the integer id into its "package:type/entry" name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
