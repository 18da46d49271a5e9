/*
 * Binds the campaign_main_banner_row_shimmer layout, whose root LinearLayout is itself the only
 * view exposed. No child lookups happen, so there is no missing-id path.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridatix.login.R;

public final class CampaignMainBannerRowShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind uses the root for both references.
   */
  @NonNull
  public final LinearLayout campaignBannerShimmer;

  private CampaignMainBannerRowShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout campaignBannerShimmer) {
    this.rootView = rootView;
    this.campaignBannerShimmer = campaignBannerShimmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignMainBannerRowShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignMainBannerRowShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.campaign_main_banner_row_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignMainBannerRowShimmerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at runtime, so this check gives a null root a
    // named exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so a root that is not a LinearLayout throws ClassCastException
    // here.
    LinearLayout campaignBannerShimmer = (LinearLayout) rootView;

    return new CampaignMainBannerRowShimmerBinding((LinearLayout) rootView, campaignBannerShimmer);
  }
}
