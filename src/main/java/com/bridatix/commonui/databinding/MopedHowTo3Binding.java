/*
 * Binds the moped_how_to_3 layout. inflate creates the view tree from the resource and hands the
 * root to bind. bind requires both the LottieAnimationView and the TextView to be present before
 * building an instance, so every instance has both fields set.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bridatix.commonui.R;

public final class MopedHowTo3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView appCompatImageView;

  @NonNull
  public final TextView textView3;

  private MopedHowTo3Binding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView appCompatImageView, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MopedHowTo3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root stands alone until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MopedHowTo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the inflated root itself. That keeps bind working
    // on this layout rather than on parent.
    View root = inflater.inflate(R.layout.moped_how_to_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MopedHowTo3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.appCompatImageView;
      // The view found under this id must be a LottieAnimationView; a different type fails with
      // ClassCastException at this assignment.
      LottieAnimationView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new MopedHowTo3Binding((ConstraintLayout) rootView, appCompatImageView, textView3);
    }
    // Example: if the animation view is found but textView3 is not, id holds R.id.textView3, and
    // its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
