/*
 * Exposes the views of the promotions layout as typed final fields. These cover the coupon and
 * invite sections, their card views and dividers, the campaign list and an included toolbar.
 * Inflation always goes through bind, which looks up every required child below the root in a
 * fixed order. When every lookup succeeds, bind calls the private constructor; when one fails, it
 * throws naming the first missing id. Unlike the other screens, the root here is a
 * NestedScrollView, and bind casts the passed root to that type. Callers set up content such as
 * the list adapter themselves, since the binding only holds references.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.databinding.AppBarWithBackBinding;
import com.bridatix.commonui.R;
import com.bridatix.commonui.components.poeditorcomponents.PoTextView;

public final class ActivityPromotionsBinding implements ViewBinding {
  /**
   * Root of the layout and the view getRoot returns; because it is a scrolling container, the
   * whole screen scrolls as one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final AppCompatButton btnInviteFriend;

  @NonNull
  public final LinearLayout couponCodeEnterLayout;

  @NonNull
  public final LinearLayout couponsTitleLayout;

  @NonNull
  public final CardView cvInviteFriends;

  @NonNull
  public final CardView cvPromoCode;

  /**
   * Divider views are bound as plain View, since nothing more specific is needed to show, hide or
   * restyle them.
   */
  @NonNull
  public final View dividerCoupon;

  @NonNull
  public final View dividerInvite;

  @NonNull
  public final AppCompatImageView icArrowPromo;

  @NonNull
  public final LinearLayout invateCodeEnterLayout;

  @NonNull
  public final ImageView ivPromo;

  @NonNull
  public final LinearLayout passengerPromo;

  /**
   * Only the reference is stored; no adapter or layout manager is set anywhere in this class, so
   * the list shows nothing until a caller attaches them.
   */
  @NonNull
  public final RecyclerView rvCampaigns;

  @NonNull
  public final AppCompatTextView textViewCouponCodeEnter;

  @NonNull
  public final TextView textViewCouponInfo;

  @NonNull
  public final TextView textViewCouponTitle;

  @NonNull
  public final AppCompatTextView textViewInviteCodeEnter;

  @NonNull
  public final TextView textViewInviteFriendInfo;

  @NonNull
  public final TextView textViewInviteFriendTitle;

  /**
   * The included toolbar held as its own binding, so its inner views are reached through this
   * field rather than by further lookups.
   */
  @NonNull
  public final AppBarWithBackBinding toolbar;

  @NonNull
  public final PoTextView tvDescPromoInvite;

  @NonNull
  public final PoTextView tvTitlePromoInvite;

  /**
   * Private so that bind is the sole entry point; it is called only once every lookup has
   * succeeded, so every field holds a non-null view and none can later change.
   */
  private ActivityPromotionsBinding(@NonNull NestedScrollView rootView, @NonNull Button btnInvite,
      @NonNull AppCompatButton btnInviteFriend, @NonNull LinearLayout couponCodeEnterLayout,
      @NonNull LinearLayout couponsTitleLayout, @NonNull CardView cvInviteFriends,
      @NonNull CardView cvPromoCode, @NonNull View dividerCoupon, @NonNull View dividerInvite,
      @NonNull AppCompatImageView icArrowPromo, @NonNull LinearLayout invateCodeEnterLayout,
      @NonNull ImageView ivPromo, @NonNull LinearLayout passengerPromo,
      @NonNull RecyclerView rvCampaigns, @NonNull AppCompatTextView textViewCouponCodeEnter,
      @NonNull TextView textViewCouponInfo, @NonNull TextView textViewCouponTitle,
      @NonNull AppCompatTextView textViewInviteCodeEnter, @NonNull TextView textViewInviteFriendInfo,
      @NonNull TextView textViewInviteFriendTitle, @NonNull AppBarWithBackBinding toolbar,
      @NonNull PoTextView tvDescPromoInvite, @NonNull PoTextView tvTitlePromoInvite) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.btnInviteFriend = btnInviteFriend;
    this.couponCodeEnterLayout = couponCodeEnterLayout;
    this.couponsTitleLayout = couponsTitleLayout;
    this.cvInviteFriends = cvInviteFriends;
    this.cvPromoCode = cvPromoCode;
    this.dividerCoupon = dividerCoupon;
    this.dividerInvite = dividerInvite;
    this.icArrowPromo = icArrowPromo;
    this.invateCodeEnterLayout = invateCodeEnterLayout;
    this.ivPromo = ivPromo;
    this.passengerPromo = passengerPromo;
    this.rvCampaigns = rvCampaigns;
    this.textViewCouponCodeEnter = textViewCouponCodeEnter;
    this.textViewCouponInfo = textViewCouponInfo;
    this.textViewCouponTitle = textViewCouponTitle;
    this.textViewInviteCodeEnter = textViewInviteCodeEnter;
    this.textViewInviteFriendInfo = textViewInviteFriendInfo;
    this.textViewInviteFriendTitle = textViewInviteFriendTitle;
    this.toolbar = toolbar;
    this.tvDescPromoInvite = tvDescPromoInvite;
    this.tvTitlePromoInvite = tvTitlePromoInvite;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the returned root has no layout
    // params from a parent, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root rather than the parent; a
    // parent, if given, still lends its layout params.
    View root = inflater.inflate(R.layout.activity_promotions, parent, false);
    if (attachToParent) {
      // Attaching happens here only after inflation, so bind always receives the layout root,
      // whether or not it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.btn_invite;
      // findChildViewById searches below rootView and not the root itself; each result is typed by
      // the variable that receives it.
      Button btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btnInviteFriend;
      // A view with this id but of another type would fail the assignment with ClassCastException,
      // not with the missing-view message.
      AppCompatButton btnInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteFriend == null) {
        break missingId;
      }

      id = R.id.couponCodeEnterLayout;
      LinearLayout couponCodeEnterLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeEnterLayout == null) {
        break missingId;
      }

      id = R.id.couponsTitleLayout;
      LinearLayout couponsTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponsTitleLayout == null) {
        break missingId;
      }

      id = R.id.cv_invite_friends;
      CardView cvInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (cvInviteFriends == null) {
        break missingId;
      }

      id = R.id.cv_promo_code;
      CardView cvPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (cvPromoCode == null) {
        break missingId;
      }

      id = R.id.dividerCoupon;
      View dividerCoupon = ViewBindings.findChildViewById(rootView, id);
      if (dividerCoupon == null) {
        break missingId;
      }

      id = R.id.dividerInvite;
      View dividerInvite = ViewBindings.findChildViewById(rootView, id);
      if (dividerInvite == null) {
        break missingId;
      }

      id = R.id.ic_arrow_promo;
      AppCompatImageView icArrowPromo = ViewBindings.findChildViewById(rootView, id);
      if (icArrowPromo == null) {
        break missingId;
      }

      id = R.id.invateCodeEnterLayout;
      LinearLayout invateCodeEnterLayout = ViewBindings.findChildViewById(rootView, id);
      if (invateCodeEnterLayout == null) {
        break missingId;
      }

      id = R.id.iv_promo;
      ImageView ivPromo = ViewBindings.findChildViewById(rootView, id);
      if (ivPromo == null) {
        break missingId;
      }

      id = R.id.passengerPromo;
      LinearLayout passengerPromo = ViewBindings.findChildViewById(rootView, id);
      if (passengerPromo == null) {
        break missingId;
      }

      id = R.id.rv_campaigns;
      // A missing list aborts the whole bind just like a missing label; no view in this layout is
      // treated as optional.
      RecyclerView rvCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (rvCampaigns == null) {
        break missingId;
      }

      id = R.id.textViewCouponCodeEnter;
      AppCompatTextView textViewCouponCodeEnter = ViewBindings.findChildViewById(rootView, id);
      if (textViewCouponCodeEnter == null) {
        break missingId;
      }

      id = R.id.textViewCouponInfo;
      TextView textViewCouponInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewCouponInfo == null) {
        break missingId;
      }

      id = R.id.textViewCouponTitle;
      TextView textViewCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCouponTitle == null) {
        break missingId;
      }

      id = R.id.textViewInviteCodeEnter;
      AppCompatTextView textViewInviteCodeEnter = ViewBindings.findChildViewById(rootView, id);
      if (textViewInviteCodeEnter == null) {
        break missingId;
      }

      id = R.id.textViewInviteFriendInfo;
      TextView textViewInviteFriendInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewInviteFriendInfo == null) {
        break missingId;
      }

      id = R.id.textViewInviteFriendTitle;
      TextView textViewInviteFriendTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewInviteFriendTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is first fetched as a bare view; its binding is built only after the null
      // check, so a missing include is reported under the toolbar id.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding's own bind resolves the bar's inner views relative to the included
      // view, not relative to this layout's root.
      AppBarWithBackBinding binding_toolbar = AppBarWithBackBinding.bind(toolbar);

      id = R.id.tv_desc_promo_invite;
      PoTextView tvDescPromoInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvDescPromoInvite == null) {
        break missingId;
      }

      id = R.id.tv_title_promo_invite;
      // The final lookup; reaching the return below means all lookups in this block found their
      // views.
      PoTextView tvTitlePromoInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePromoInvite == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only here, so a wrongly typed root is caught after
      // all lookups, as a ClassCastException.
      return new ActivityPromotionsBinding((NestedScrollView) rootView, btnInvite, btnInviteFriend,
          couponCodeEnterLayout, couponsTitleLayout, cvInviteFriends, cvPromoCode, dividerCoupon,
          dividerInvite, icArrowPromo, invateCodeEnterLayout, ivPromo, passengerPromo, rvCampaigns,
          textViewCouponCodeEnter, textViewCouponInfo, textViewCouponTitle, textViewInviteCodeEnter,
          textViewInviteFriendInfo, textViewInviteFriendTitle, binding_toolbar, tvDescPromoInvite,
          tvTitlePromoInvite);
    }
    // Only a break reaches this point, and id then holds the id of the first failed lookup. If
    // cv_promo_code were missing, for example, the message would name the resource ending in
    // id/cv_promo_code, and none of the lookups after it would run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
