/*
 * Binds the transfer status layout: a ConstraintLayout root holding a nested ConstraintLayout, a
 * Lottie animation view, an image and a status title. The inflate methods build the view tree and
 * pass it to bind, which resolves the four children by id in a fixed order and either returns a
 * binding with all of them or throws a NullPointerException naming the first missing id.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bridatix.login.R;

public final class IncludeTransferActiveStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Distinct from rootView: bind finds it by id among the root's descendants, so it is a container
   * nested inside the root rather than the root itself.
   */
  @NonNull
  public final ConstraintLayout activeTransferDomainLayout;

  @NonNull
  public final LottieAnimationView ivActive;

  @NonNull
  public final AppCompatImageView ivStart;

  @NonNull
  public final AppCompatTextView tvStatusTitle;

  private IncludeTransferActiveStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activeTransferDomainLayout, @NonNull LottieAnimationView ivActive,
      @NonNull AppCompatImageView ivStart, @NonNull AppCompatTextView tvStatusTitle) {
    this.rootView = rootView;
    this.activeTransferDomainLayout = activeTransferDomainLayout;
    this.ivActive = ivActive;
    this.ivStart = ivStart;
    this.tvStatusTitle = tvStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTransferActiveStateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and its layout params are not taken from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTransferActiveStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is the inflated root; attachToParent
    // then decides whether it is added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.include_transfer_active_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTransferActiveStateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activeTransferDomainLayout;
      ConstraintLayout activeTransferDomainLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeTransferDomainLayout == null) {
        break missingId;
      }

      id = R.id.ivActive;
      // findChildViewById is generic, so a view with this id that is not a LottieAnimationView
      // fails with ClassCastException at this assignment rather than being reported missing.
      LottieAnimationView ivActive = ViewBindings.findChildViewById(rootView, id);
      if (ivActive == null) {
        break missingId;
      }

      id = R.id.ivStart;
      AppCompatImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.tvStatusTitle;
      AppCompatTextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      return new IncludeTransferActiveStateBinding((ConstraintLayout) rootView,
          activeTransferDomainLayout, ivActive, ivStart, tvStatusTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
