/*
 * Gives typed access to the views of the main_view_searchbar_shimmer layout. inflate creates the
 * tree, and bind resolves each required id in order, building the instance only when every child
 * is found. Otherwise bind reports the first missing id by resource name in a
 * NullPointerException. mainViewSearchBarShimmer is the root itself rather than a looked-up child.
 */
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

import com.bridatix.login.R;

public final class MainViewSearchbarShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnTagReservationShimmer;

  /**
   * Typed as plain View, so the layout element under this id may be any view class and the lookup
   * cannot fail with ClassCastException; the same applies to tvWherePlaceholderShimmer.
   */
  @NonNull
  public final View ivSearchViewShimmer;

  @NonNull
  public final ConstraintLayout mainViewSearchBarShimmer;

  /**
   * A ConstraintLayout found by id under the root, whereas mainViewSearchBarShimmer is taken from
   * the root itself without a lookup.
   */
  @NonNull
  public final ConstraintLayout searchBarContainer;

  @NonNull
  public final View tvWherePlaceholderShimmer;

  private MainViewSearchbarShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnTagReservationShimmer, @NonNull View ivSearchViewShimmer,
      @NonNull ConstraintLayout mainViewSearchBarShimmer,
      @NonNull ConstraintLayout searchBarContainer, @NonNull View tvWherePlaceholderShimmer) {
    this.rootView = rootView;
    this.btnTagReservationShimmer = btnTagReservationShimmer;
    this.ivSearchViewShimmer = ivSearchViewShimmer;
    this.mainViewSearchBarShimmer = mainViewSearchBarShimmer;
    this.searchBarContainer = searchBarContainer;
    this.tvWherePlaceholderShimmer = tvWherePlaceholderShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainViewSearchbarShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainViewSearchbarShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the new root is returned for bind. A requested attach happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_view_searchbar_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainViewSearchbarShimmerBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnTagReservationShimmer;
      LinearLayout btnTagReservationShimmer = ViewBindings.findChildViewById(rootView, id);
      if (btnTagReservationShimmer == null) {
        break missingId;
      }

      id = R.id.ivSearchViewShimmer;
      View ivSearchViewShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchViewShimmer == null) {
        break missingId;
      }

      // Taken from the root by cast without a lookup, so a root of another type throws
      // ClassCastException here, before searchBarContainer and tvWherePlaceholderShimmer are
      // checked.
      ConstraintLayout mainViewSearchBarShimmer = (ConstraintLayout) rootView;

      id = R.id.searchBarContainer;
      ConstraintLayout searchBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchBarContainer == null) {
        break missingId;
      }

      id = R.id.tvWherePlaceholderShimmer;
      View tvWherePlaceholderShimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvWherePlaceholderShimmer == null) {
        break missingId;
      }

      return new MainViewSearchbarShimmerBinding((ConstraintLayout) rootView,
          btnTagReservationShimmer, ivSearchViewShimmer, mainViewSearchBarShimmer,
          searchBarContainer, tvWherePlaceholderShimmer);
    }
    // id holds the last lookup attempted, which is the one that failed; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
