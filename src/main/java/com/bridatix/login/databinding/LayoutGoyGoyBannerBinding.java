/*
 * Binds a layout whose root LinearLayout also serves as the banner container and holds one
 * RecyclerView. inflate creates the tree and bind looks up the RecyclerView. layoutBanner and
 * getRoot() return the same object, so changes made through either one affect the same view.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.R;

public final class LayoutGoyGoyBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBanner;

  @NonNull
  public final RecyclerView rvSearchGoyGoyBanner;

  private LayoutGoyGoyBannerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBanner, @NonNull RecyclerView rvSearchGoyGoyBanner) {
    this.rootView = rootView;
    this.layoutBanner = layoutBanner;
    this.rvSearchGoyGoyBanner = rvSearchGoyGoyBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoyGoyBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoyGoyBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Adding the view happens below, so passing
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.layout_goy_goy_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoyGoyBannerBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup. A root of another type therefore fails with
    // ClassCastException rather than the missing-view error, and the same reference is stored both
    // as rootView and as layoutBanner.
    LinearLayout layoutBanner = (LinearLayout) rootView;

    int id;
    // There is only one required child. A null lookup breaks out with id still set to
    // rvSearchGoyGoyBanner, and the message below is built from it.
    missingId: {
      id = R.id.rvSearchGoyGoyBanner;
      RecyclerView rvSearchGoyGoyBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchGoyGoyBanner == null) {
        break missingId;
      }

      return new LayoutGoyGoyBannerBinding((LinearLayout) rootView, layoutBanner,
          rvSearchGoyGoyBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
