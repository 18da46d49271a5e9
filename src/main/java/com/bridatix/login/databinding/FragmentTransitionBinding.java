/*
 * Wraps the fragment_transition layout so callers reach its Lottie animation view and two text
 * views as typed fields instead of repeated lookups. Either inflate overload builds the view tree
 * and passes it to bind, which finds each required child by ID and throws a NullPointerException
 * naming the first one absent. The object then only holds those references.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

public final class FragmentTransitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lvGif;

  @NonNull
  public final PoTextView tvTransitionDescription;

  @NonNull
  public final PoTextView tvTransitionTitle;

  private FragmentTransitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lvGif, @NonNull PoTextView tvTransitionDescription,
      @NonNull PoTextView tvTransitionTitle) {
    this.rootView = rootView;
    this.lvGif = lvGif;
    this.tvTransitionDescription = tvTransitionDescription;
    this.tvTransitionTitle = tvTransitionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching is done by hand below; a non-null parent still
    // supplies layout params. With attachToParent true and a null parent, parent.addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_transition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransitionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the first missing view, and the
      // lookups after it never run.
      id = R.id.lvGif;
      LottieAnimationView lvGif = ViewBindings.findChildViewById(rootView, id);
      if (lvGif == null) {
        break missingId;
      }

      id = R.id.tvTransitionDescription;
      PoTextView tvTransitionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitionDescription == null) {
        break missingId;
      }

      id = R.id.tvTransitionTitle;
      PoTextView tvTransitionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransitionTitle == null) {
        break missingId;
      }

      return new FragmentTransitionBinding((ConstraintLayout) rootView, lvGif,
          tvTransitionDescription, tvTransitionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
