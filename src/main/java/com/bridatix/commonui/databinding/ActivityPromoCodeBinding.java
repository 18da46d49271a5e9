/*
 * Exposes the views of the promo-code layout as typed final fields, so screen code can fill in the
 * code, the campaign texts and the share controls directly. inflate turns the layout into a view
 * tree and hands its root to bind. bind looks up each required child in a fixed order and binds
 * the included app bar through its own binding. It builds the object through the private
 * constructor only when every lookup succeeded, and throws otherwise. The root is expected to be a
 * ConstraintLayout, since bind casts it to one.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.databinding.AppBarWithBackBinding;
import com.bridatix.commonui.R;
import com.bridatix.commonui.components.poeditorcomponents.PoButton;
import com.bridatix.commonui.components.poeditorcomponents.PoTextView;

public final class ActivityPromoCodeBinding implements ViewBinding {
  /**
   * The root of the inflated promo-code layout, given back by getRoot; it is the view callers
   * attach or display.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The included app bar wrapped in its own binding, so callers reach its inner views from here
   * and not through a bare view.
   */
  @NonNull
  public final AppBarWithBackBinding appBar;

  @NonNull
  public final PoButton btnShare;

  @NonNull
  public final ImageView ivCopyCode;

  @NonNull
  public final LinearLayout llShareCode;

  @NonNull
  public final NestedScrollView swipeLayoutPromoCode;

  @NonNull
  public final PoTextView tvCampaign1;

  @NonNull
  public final PoTextView tvCampaign2;

  @NonNull
  public final PoTextView tvCampaign3;

  @NonNull
  public final PoTextView tvInvite;

  @NonNull
  public final TextView tvPromoCode;

  @NonNull
  public final PoTextView tvPromoDesc;

  @NonNull
  public final PoTextView tvPromoDescFirst;

  /**
   * Only bind constructs this, and only after each lookup returned a view, so no field is ever
   * left null.
   */
  private ActivityPromoCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarWithBackBinding appBar, @NonNull PoButton btnShare,
      @NonNull ImageView ivCopyCode, @NonNull LinearLayout llShareCode,
      @NonNull NestedScrollView swipeLayoutPromoCode, @NonNull PoTextView tvCampaign1,
      @NonNull PoTextView tvCampaign2, @NonNull PoTextView tvCampaign3, @NonNull PoTextView tvInvite,
      @NonNull TextView tvPromoCode, @NonNull PoTextView tvPromoDesc,
      @NonNull PoTextView tvPromoDescFirst) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnShare = btnShare;
    this.ivCopyCode = ivCopyCode;
    this.llShareCode = llShareCode;
    this.swipeLayoutPromoCode = swipeLayoutPromoCode;
    this.tvCampaign1 = tvCampaign1;
    this.tvCampaign2 = tvCampaign2;
    this.tvCampaign3 = tvCampaign3;
    this.tvInvite = tvInvite;
    this.tvPromoCode = tvPromoCode;
    this.tvPromoDesc = tvPromoDesc;
    this.tvPromoDescFirst = tvPromoDescFirst;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root itself instead of
    // the parent, which bind needs; the parent, when given, still provides the root's layout
    // params, and the optional attach happens on the next lines.
    View root = inflater.inflate(R.layout.activity_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromoCodeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.app_bar;
      // The app bar is fetched as a plain view first; only when it exists is it passed to the app
      // bar binding's bind, which resolves the bar's own children relative to it.
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      AppBarWithBackBinding binding_appBar = AppBarWithBackBinding.bind(appBar);

      id = R.id.btn_share;
      // Lookups cover the views beneath rootView, and the returned view is typed by the variable
      // it is assigned to.
      PoButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_copy_code;
      ImageView ivCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyCode == null) {
        break missingId;
      }

      id = R.id.ll_share_code;
      LinearLayout llShareCode = ViewBindings.findChildViewById(rootView, id);
      if (llShareCode == null) {
        break missingId;
      }

      id = R.id.swipe_layout_promo_code;
      NestedScrollView swipeLayoutPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayoutPromoCode == null) {
        break missingId;
      }

      id = R.id.tv_campaign_1;
      // Each campaign text has its own id and its own check, so if tv_campaign_2 is absent id
      // holds its id at the break and tv_campaign_3 is never searched.
      PoTextView tvCampaign1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaign1 == null) {
        break missingId;
      }

      id = R.id.tv_campaign_2;
      PoTextView tvCampaign2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaign2 == null) {
        break missingId;
      }

      id = R.id.tv_campaign_3;
      PoTextView tvCampaign3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaign3 == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      PoTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_promo_code;
      TextView tvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoCode == null) {
        break missingId;
      }

      id = R.id.tv_promo_desc;
      PoTextView tvPromoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoDesc == null) {
        break missingId;
      }

      id = R.id.tv_promo_desc_first;
      PoTextView tvPromoDescFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvPromoDescFirst == null) {
        break missingId;
      }

      // The root is cast here only after all lookups succeeded; a root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-view message.
      return new ActivityPromoCodeBinding((ConstraintLayout) rootView, binding_appBar, btnShare,
          ivCopyCode, llShareCode, swipeLayoutPromoCode, tvCampaign1, tvCampaign2, tvCampaign3,
          tvInvite, tvPromoCode, tvPromoDesc, tvPromoDescFirst);
    }
    // Only a break reaches this point, and id then holds the failed lookup, so the message names
    // the resource of the first missing view, ending in id/ plus its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
