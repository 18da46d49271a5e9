/*
 * Gives typed, direct access to the views of the activity_landing layout. Both inflate overloads
 * build the view tree and pass its root to bind, and a caller that already has an inflated root
 * can call bind directly. bind looks up each required child once and hands them to the private
 * constructor. All view fields are final and set only there, so a binding never changes after it
 * is made. A layout that lacks a required id fails inside bind with a NullPointerException naming
 * the first such id, not later at first use.
 */
package com.bridatix.marti.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bridatix.common.dotsindicator.WormDotsIndicator;
import com.bridatix.marti.R;

/**
 * Instances come only from bind, because the constructor is private; implementing ViewBinding lets
 * generic code reach the tree through getRoot.
 */
public final class ActivityLandingBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the given view to ConstraintLayout, so a root of any other type
   * throws ClassCastException once all lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 banner;

  @NonNull
  public final WormDotsIndicator indicator;

  @NonNull
  public final ImageView indicatorBg;

  @NonNull
  public final TextView martiAction;

  @NonNull
  public final LinearLayout martiContainer;

  @NonNull
  public final TextView martiDescription;

  @NonNull
  public final ImageView martiIcon;

  @NonNull
  public final ImageView martiImage;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tagAction;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final TextView tagDescription;

  @NonNull
  public final ImageView tagIcon;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toolbar;

  /**
   * Only stores what bind has already checked to be non-null; it does no lookups or checks of its
   * own.
   */
  private ActivityLandingBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 banner,
      @NonNull WormDotsIndicator indicator, @NonNull ImageView indicatorBg,
      @NonNull TextView martiAction, @NonNull LinearLayout martiContainer,
      @NonNull TextView martiDescription, @NonNull ImageView martiIcon,
      @NonNull ImageView martiImage, @NonNull TextView subTitle, @NonNull TextView tagAction,
      @NonNull LinearLayout tagContainer, @NonNull TextView tagDescription,
      @NonNull ImageView tagIcon, @NonNull ImageView tagImage, @NonNull TextView title,
      @NonNull ImageView toolbar) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
    this.indicatorBg = indicatorBg;
    this.martiAction = martiAction;
    this.martiContainer = martiContainer;
    this.martiDescription = martiDescription;
    this.martiIcon = martiIcon;
    this.martiImage = martiImage;
    this.subTitle = subTitle;
    this.tagAction = tagAction;
    this.tagContainer = tagContainer;
    this.tagDescription = tagDescription;
    this.tagIcon = tagIcon;
    this.tagImage = tagImage;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater would return the parent
    // instead of the layout's root, and bind would then search the wrong view. The parent still
    // supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_landing, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only one missing id is ever
    // reported; with both banner and toolbar absent, the block exits while id still holds
    // R.id.banner.
    missingId: {
      id = R.id.banner;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none carries this id.
      ViewPager2 banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator;
      WormDotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicator_bg;
      ImageView indicatorBg = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBg == null) {
        break missingId;
      }

      id = R.id.marti_action;
      TextView martiAction = ViewBindings.findChildViewById(rootView, id);
      if (martiAction == null) {
        break missingId;
      }

      id = R.id.marti_container;
      LinearLayout martiContainer = ViewBindings.findChildViewById(rootView, id);
      if (martiContainer == null) {
        break missingId;
      }

      id = R.id.marti_description;
      TextView martiDescription = ViewBindings.findChildViewById(rootView, id);
      if (martiDescription == null) {
        break missingId;
      }

      id = R.id.marti_icon;
      ImageView martiIcon = ViewBindings.findChildViewById(rootView, id);
      if (martiIcon == null) {
        break missingId;
      }

      id = R.id.marti_image;
      ImageView martiImage = ViewBindings.findChildViewById(rootView, id);
      if (martiImage == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tag_action;
      TextView tagAction = ViewBindings.findChildViewById(rootView, id);
      if (tagAction == null) {
        break missingId;
      }

      id = R.id.tag_container;
      LinearLayout tagContainer = ViewBindings.findChildViewById(rootView, id);
      if (tagContainer == null) {
        break missingId;
      }

      id = R.id.tag_description;
      TextView tagDescription = ViewBindings.findChildViewById(rootView, id);
      if (tagDescription == null) {
        break missingId;
      }

      id = R.id.tag_icon;
      ImageView tagIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagIcon == null) {
        break missingId;
      }

      id = R.id.tag_image;
      ImageView tagImage = ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ImageView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found their view, so no constructor argument is
      // null.
      return new ActivityLandingBinding((ConstraintLayout) rootView, banner, indicator, indicatorBg,
          martiAction, martiContainer, martiDescription, martiIcon, martiImage, subTitle,
          tagAction, tagContainer, tagDescription, tagIcon, tagImage, title, toolbar);
    }
    // Reached only through a break. getResourceName turns the id into its full package:type/entry
    // name, so a missing toolbar gives a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull result of bind and of both inflate
    // overloads, which return what bind gives.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
