/*
 * Binds the portrait carousel layout, a RelativeLayout root holding a body frame, an item title,
 * left and right arrow images, a current image, a message and a title. The inflate overloads
 * inflate den_carousel_portrait and hand the root to bind. bind looks up the seven child views in
 * a fixed order and either builds the binding with all of them or throws, naming the first one
 * absent. Fields are final and set once, so a binding always points at the views found when bind
 * ran.
 */
package com.bridatix.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.monitoring.R;

public final class DenCarouselPortraitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * FrameLayout found by den_carousel_body_portrait; it is checked first in bind, so its absence
   * is reported before any other.
   */
  @NonNull
  public final FrameLayout denCarouselBodyPortrait;

  @NonNull
  public final TextView denCarouselItemTitle;

  /**
   * Arrow image views are only exposed here; this class attaches no click handling to them.
   */
  @NonNull
  public final ImageView denCarouselLeftArrow;

  @NonNull
  public final TextView denCarouselMessage;

  @NonNull
  public final ImageView denCarouselPortraitCurrentImage;

  @NonNull
  public final ImageView denCarouselRightArrow;

  @NonNull
  public final TextView denCarouselTitle;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private DenCarouselPortraitBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout denCarouselBodyPortrait, @NonNull TextView denCarouselItemTitle,
      @NonNull ImageView denCarouselLeftArrow, @NonNull TextView denCarouselMessage,
      @NonNull ImageView denCarouselPortraitCurrentImage, @NonNull ImageView denCarouselRightArrow,
      @NonNull TextView denCarouselTitle) {
    this.rootView = rootView;
    this.denCarouselBodyPortrait = denCarouselBodyPortrait;
    this.denCarouselItemTitle = denCarouselItemTitle;
    this.denCarouselLeftArrow = denCarouselLeftArrow;
    this.denCarouselMessage = denCarouselMessage;
    this.denCarouselPortraitCurrentImage = denCarouselPortraitCurrentImage;
    this.denCarouselRightArrow = denCarouselRightArrow;
    this.denCarouselTitle = denCarouselTitle;
  }

  /**
   * Returns the same RelativeLayout that was passed to bind, typed more narrowly than View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DenCarouselPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not built and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DenCarouselPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; attaching is done by hand
    // below, so bind always receives that root.
    View root = inflater.inflate(R.layout.den_carousel_portrait, parent, false);
    // parent must be non-null here, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DenCarouselPortraitBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.den_carousel_body_portrait;
      FrameLayout denCarouselBodyPortrait = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselBodyPortrait == null) {
        break missingId;
      }

      id = R.id.den_carousel_item_title;
      TextView denCarouselItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselItemTitle == null) {
        break missingId;
      }

      id = R.id.den_carousel_left_arrow;
      ImageView denCarouselLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselLeftArrow == null) {
        break missingId;
      }

      id = R.id.den_carousel_message;
      TextView denCarouselMessage = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselMessage == null) {
        break missingId;
      }

      // Lookup order decides which id the error names: if both the current image and the right
      // arrow are missing, only den_carousel_portrait_current_image is reported.
      id = R.id.den_carousel_portrait_current_image;
      ImageView denCarouselPortraitCurrentImage = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselPortraitCurrentImage == null) {
        break missingId;
      }

      id = R.id.den_carousel_right_arrow;
      ImageView denCarouselRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselRightArrow == null) {
        break missingId;
      }

      id = R.id.den_carousel_title;
      TextView denCarouselTitle = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException when the inflated root is not a RelativeLayout.
      return new DenCarouselPortraitBinding((RelativeLayout) rootView, denCarouselBodyPortrait,
          denCarouselItemTitle, denCarouselLeftArrow, denCarouselMessage,
          denCarouselPortraitCurrentImage, denCarouselRightArrow, denCarouselTitle);
    }
    // getResourceName turns the remembered int id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
