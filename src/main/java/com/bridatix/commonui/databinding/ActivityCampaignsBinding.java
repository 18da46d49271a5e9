/*
 * Ties the views of the campaigns screen layout to typed fields so callers can reach them without
 * their own lookups. Either inflate method builds the layout and passes its root to bind. bind
 * looks up each required child by id in a fixed order and hands them all to the private
 * constructor, after wrapping the one included app bar with AppBarWithBackBinding.bind. If any
 * child is absent, bind stops at that point and throws, naming the id it was on, so a binding
 * object exists only when every looked-up view was found.
 */
package com.bridatix.commonui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.login.databinding.AppBarWithBackBinding;
import com.bridatix.commonui.R;

public final class ActivityCampaignsBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts whatever view it is given to
   * LinearLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFollowAndEarn;

  @NonNull
  public final LinearLayout btnInviteFriend;

  @NonNull
  public final TextView btnShowCampaings;

  @NonNull
  public final CardView campaingCard;

  @NonNull
  public final TextView enterCode;

  @NonNull
  public final TextView enterInvitationText;

  @NonNull
  public final CardView followAndEarnCard;

  /**
   * Holds the binding of the included app bar rather than the raw view, so its inner views are
   * reached through this field.
   */
  @NonNull
  public final AppBarWithBackBinding include6;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final CardView voucherCard;

  private ActivityCampaignsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFollowAndEarn, @NonNull LinearLayout btnInviteFriend,
      @NonNull TextView btnShowCampaings, @NonNull CardView campaingCard,
      @NonNull TextView enterCode, @NonNull TextView enterInvitationText,
      @NonNull CardView followAndEarnCard, @NonNull AppBarWithBackBinding include6,
      @NonNull TextView textView, @NonNull TextView textView7, @NonNull CardView voucherCard) {
    this.rootView = rootView;
    this.btnFollowAndEarn = btnFollowAndEarn;
    this.btnInviteFriend = btnInviteFriend;
    this.btnShowCampaings = btnShowCampaings;
    this.campaingCard = campaingCard;
    this.enterCode = enterCode;
    this.enterInvitationText = enterInvitationText;
    this.followAndEarnCard = followAndEarnCard;
    this.include6 = include6;
    this.textView = textView;
    this.textView7 = textView7;
    this.voucherCard = voucherCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so the root gets no layout params from a container and
   * is left detached.
   */
  @NonNull
  public static ActivityCampaignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampaignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root, and
    // attaching is left to the next step; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_campaigns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampaignsBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each failed lookup breaks out of it with id still set to the view being
    // sought, and the code after the block uses that id for the error message. For example, if
    // enterCode is absent, every lookup before it succeeds, id equals R.id.enterCode, and the
    // message names that resource.
    missingId: {
      id = R.id.btnFollowAndEarn;
      // findChildViewById searches the views beneath rootView, so the root's own id never matches
      // here.
      TextView btnFollowAndEarn = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowAndEarn == null) {
        break missingId;
      }

      id = R.id.btnInviteFriend;
      LinearLayout btnInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteFriend == null) {
        break missingId;
      }

      id = R.id.btnShowCampaings;
      TextView btnShowCampaings = ViewBindings.findChildViewById(rootView, id);
      if (btnShowCampaings == null) {
        break missingId;
      }

      id = R.id.campaingCard;
      CardView campaingCard = ViewBindings.findChildViewById(rootView, id);
      if (campaingCard == null) {
        break missingId;
      }

      id = R.id.enterCode;
      TextView enterCode = ViewBindings.findChildViewById(rootView, id);
      if (enterCode == null) {
        break missingId;
      }

      id = R.id.enterInvitationText;
      TextView enterInvitationText = ViewBindings.findChildViewById(rootView, id);
      if (enterInvitationText == null) {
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
      // The include is bound only after its view is found, so a missing app bar is reported by id
      // instead of reaching AppBarWithBackBinding.bind with null.
      AppBarWithBackBinding binding_include6 = AppBarWithBackBinding.bind(include6);

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.voucherCard;
      CardView voucherCard = ViewBindings.findChildViewById(rootView, id);
      if (voucherCard == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded.
      return new ActivityCampaignsBinding((LinearLayout) rootView, btnFollowAndEarn,
          btnInviteFriend, btnShowCampaings, campaingCard, enterCode, enterInvitationText,
          followAndEarnCard, binding_include6, textView, textView7, voucherCard);
    }
    // Turns the last attempted id into its full resource name, so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
