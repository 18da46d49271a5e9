/*
 * Connects the views of the campaign list layout, whose root is a NestedScrollView, to typed
 * fields. Inflating creates the tree and passes its root to bind. bind finds the six required
 * children in a fixed order, wraps the included app bar in its own binding, and only then calls
 * the private constructor. A child that cannot be found stops the lookups and produces a
 * NullPointerException naming that id, so a partly bound object is never built.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.databinding.AppBarWithBackBinding;
import com.bridatix.commonui.R;

public final class ActivityCampaignsListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to NestedScrollView, so it must be the root of
   * this layout rather than one of its children.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnFollowAndEarn;

  @NonNull
  public final ImageView campaignImage;

  /**
   * The RecyclerView is only located here; setting its adapter and layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView campaignLV;

  @NonNull
  public final CardView followAndEarnCard;

  @NonNull
  public final AppBarWithBackBinding include6;

  @NonNull
  public final LinearLayout instagramTitleLayout;

  private ActivityCampaignsListBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btnFollowAndEarn, @NonNull ImageView campaignImage,
      @NonNull RecyclerView campaignLV, @NonNull CardView followAndEarnCard,
      @NonNull AppBarWithBackBinding include6, @NonNull LinearLayout instagramTitleLayout) {
    this.rootView = rootView;
    this.btnFollowAndEarn = btnFollowAndEarn;
    this.campaignImage = campaignImage;
    this.campaignLV = campaignLV;
    this.followAndEarnCard = followAndEarnCard;
    this.include6 = include6;
    this.instagramTitleLayout = instagramTitleLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampaignsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampaignsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps layout params from the container while leaving the attach to
    // the explicit addView below; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_campaigns_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampaignsListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return with id still holding the view being sought; if
    // campaignLV is missing, for instance, the first two lookups pass and the error names the
    // campaignLV resource.
    missingId: {
      id = R.id.btnFollowAndEarn;
      TextView btnFollowAndEarn = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowAndEarn == null) {
        break missingId;
      }

      id = R.id.campaignImage;
      ImageView campaignImage = ViewBindings.findChildViewById(rootView, id);
      if (campaignImage == null) {
        break missingId;
      }

      id = R.id.campaignLV;
      RecyclerView campaignLV = ViewBindings.findChildViewById(rootView, id);
      if (campaignLV == null) {
        break missingId;
      }

      id = R.id.followAndEarnCard;
      CardView followAndEarnCard = ViewBindings.findChildViewById(rootView, id);
      if (followAndEarnCard == null) {
        break missingId;
      }

      id = R.id.include6;
      View include6 = ViewBindings.findChildViewById(rootView, id);
      if (include6 == null) {
        break missingId;
      }
      // Bound only once the view is known to exist, so AppBarWithBackBinding.bind is never handed
      // null by this method.
      AppBarWithBackBinding binding_include6 = AppBarWithBackBinding.bind(include6);

      id = R.id.instagramTitleLayout;
      LinearLayout instagramTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (instagramTitleLayout == null) {
        break missingId;
      }

      return new ActivityCampaignsListBinding((NestedScrollView) rootView, btnFollowAndEarn,
          campaignImage, campaignLV, followAndEarnCard, binding_include6, instagramTitleLayout);
    }
    // getResourceName gives the package-qualified name, so the message points at the layout entry
    // that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
