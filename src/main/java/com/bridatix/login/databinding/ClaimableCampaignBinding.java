/*
 * Binds the claimable_campaign layout: a ConstraintLayout root with two image views and one text
 * view, all required. Inflating goes through bind, which checks ivClaimableArrow, ivClaimableIcon
 * and tvClaimableText in that order. It either builds the binding or throws naming the first view
 * that is absent.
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

import com.bridatix.login.R;

public final class ClaimableCampaignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClaimableArrow;

  @NonNull
  public final AppCompatImageView ivClaimableIcon;

  @NonNull
  public final AppCompatTextView tvClaimableText;

  private ClaimableCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClaimableArrow, @NonNull AppCompatImageView ivClaimableIcon,
      @NonNull AppCompatTextView tvClaimableText) {
    this.rootView = rootView;
    this.ivClaimableArrow = ivClaimableArrow;
    this.ivClaimableIcon = ivClaimableIcon;
    this.tvClaimableText = tvClaimableText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimableCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClaimableCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout root. When attachToParent is true, the
    // root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.claimable_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClaimableCampaignBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    // Example: with ivClaimableArrow present but ivClaimableIcon missing, the block breaks with id
    // set to R.id.ivClaimableIcon, tvClaimableText is not looked up, and the error names
    // ivClaimableIcon.
    missingId: {
      id = R.id.ivClaimableArrow;
      AppCompatImageView ivClaimableArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivClaimableArrow == null) {
        break missingId;
      }

      id = R.id.ivClaimableIcon;
      AppCompatImageView ivClaimableIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivClaimableIcon == null) {
        break missingId;
      }

      id = R.id.tvClaimableText;
      AppCompatTextView tvClaimableText = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimableText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ClaimableCampaignBinding((ConstraintLayout) rootView, ivClaimableArrow,
          ivClaimableIcon, tvClaimableText);
    }
    // id still holds the value assigned just before the lookup that broke out, so the message
    // names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
