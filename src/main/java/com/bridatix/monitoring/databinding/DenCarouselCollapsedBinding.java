/*
 * Wraps the inflated collapsed carousel layout, whose root must be a RelativeLayout, and holds
 * direct references to its image, message and title views. Both inflate overloads end in bind, and
 * callers can also pass an already inflated root to bind directly. bind checks that every required
 * child exists before the constructor runs, so each public field is non-null once an instance
 * exists.
 */
package com.bridatix.monitoring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.monitoring.R;

public final class DenCarouselCollapsedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView denCarouselImage;

  @NonNull
  public final TextView denCarouselMessage;

  @NonNull
  public final TextView denCarouselTitle;

  /**
   * Private, so instances come only from bind, after all three child views have been found.
   */
  private DenCarouselCollapsedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView denCarouselImage, @NonNull TextView denCarouselMessage,
      @NonNull TextView denCarouselTitle) {
    this.rootView = rootView;
    this.denCarouselImage = denCarouselImage;
    this.denCarouselMessage = denCarouselMessage;
    this.denCarouselTitle = denCarouselTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DenCarouselCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DenCarouselCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root rather than the parent; a
    // non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.den_carousel_collapsed, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DenCarouselCollapsedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.den_carousel_image;
      ImageView denCarouselImage = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselImage == null) {
        break missingId;
      }

      id = R.id.den_carousel_message;
      TextView denCarouselMessage = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselMessage == null) {
        break missingId;
      }

      id = R.id.den_carousel_title;
      TextView denCarouselTitle = ViewBindings.findChildViewById(rootView, id);
      if (denCarouselTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new DenCarouselCollapsedBinding((RelativeLayout) rootView, denCarouselImage,
          denCarouselMessage, denCarouselTitle);
    }
    // id still holds the last id tried, so a root lacking only the message view reports the full
    // resource name of den_carousel_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
