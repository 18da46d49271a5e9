/*
 * Binds the views of the landing_with_taxi_activity layout to typed, final fields so callers reach
 * them without their own findViewById calls. The inflate overloads build the view tree from that
 * layout and hand its root to bind. bind looks up twenty-two views by id in a fixed order and
 * constructs the binding only once every one is found. The first lookup that returns null ends the
 * search, and bind throws a NullPointerException naming that id's resource, so no binding object
 * ever holds a null field. getRoot returns the ConstraintLayout that the lookups ran against.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bridatix.common.dotsindicator.WormDotsIndicator;
import com.bridatix.marti.R;

public final class LandingWithTaxiActivityBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout, kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view below is final and gets a non-null value, because bind returns before
   * construction as soon as any lookup yields null.
   */
  @NonNull
  public final ViewPager2 banner;

  @NonNull
  public final WormDotsIndicator indicator;

  @NonNull
  public final ImageView indicatorBg;

  @NonNull
  public final ConstraintLayout landingBottomContainer;

  @NonNull
  public final TextView martiAction;

  @NonNull
  public final LinearLayout martiContainer;

  @NonNull
  public final TextView martiDescription;

  @NonNull
  public final ImageView martiIcon;

  @NonNull
  public final AppCompatImageView martiImage;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView tagAction;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final TextView tagDescription;

  @NonNull
  public final AppCompatImageView tagIcon;

  @NonNull
  public final ImageView tagImage;

  @NonNull
  public final TextView taxiAction;

  @NonNull
  public final ImageView taxiBackground;

  @NonNull
  public final ConstraintLayout taxiContainer;

  @NonNull
  public final TextView taxiDescription;

  @NonNull
  public final ImageView taxiIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toolbar;

  /**
   * Stores the views as bind found them and checks nothing itself, so its arguments must already
   * be non-null and in this parameter order.
   */
  private LandingWithTaxiActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 banner, @NonNull WormDotsIndicator indicator,
      @NonNull ImageView indicatorBg, @NonNull ConstraintLayout landingBottomContainer,
      @NonNull TextView martiAction, @NonNull LinearLayout martiContainer,
      @NonNull TextView martiDescription, @NonNull ImageView martiIcon,
      @NonNull AppCompatImageView martiImage, @NonNull TextView subTitle,
      @NonNull TextView tagAction, @NonNull LinearLayout tagContainer,
      @NonNull TextView tagDescription, @NonNull AppCompatImageView tagIcon,
      @NonNull ImageView tagImage, @NonNull TextView taxiAction, @NonNull ImageView taxiBackground,
      @NonNull ConstraintLayout taxiContainer, @NonNull TextView taxiDescription,
      @NonNull ImageView taxiIcon, @NonNull TextView title, @NonNull ImageView toolbar) {
    this.rootView = rootView;
    this.banner = banner;
    this.indicator = indicator;
    this.indicatorBg = indicatorBg;
    this.landingBottomContainer = landingBottomContainer;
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
    this.taxiAction = taxiAction;
    this.taxiBackground = taxiBackground;
    this.taxiContainer = taxiContainer;
    this.taxiDescription = taxiDescription;
    this.taxiIcon = taxiIcon;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call, the one the field lookups were run against.
    return rootView;
  }

  @NonNull
  public static LandingWithTaxiActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from and nothing is
    // attached, so the caller adds getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingWithTaxiActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root from it. Passing false
    // makes inflate return the layout's own root rather than parent, and that root is the view
    // bind expects.
    View root = inflater.inflate(R.layout.landing_with_taxi_activity, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before the lookups, so a missing view throws after the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, but the root itself must be a
   * ConstraintLayout for the final cast to succeed.
   */
  @NonNull
  public static LandingWithTaxiActivityBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block replaces twenty-two separate throws: success returns from inside it, and
    // every break falls through to the single error path below.
    missingId: {
      id = R.id.banner;
      // findChildViewById returns null for an absent id, which is the only case each step checks;
      // a view of another class under this id fails with ClassCastException at this assignment
      // instead.
      ViewPager2 banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.indicator;
      WormDotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Example: if banner and indicator are found but indicator_bg is not, id still holds
      // R.id.indicator_bg when the break runs, so the message names that resource.
      id = R.id.indicator_bg;
      ImageView indicatorBg = ViewBindings.findChildViewById(rootView, id);
      if (indicatorBg == null) {
        break missingId;
      }

      id = R.id.landingBottomContainer;
      ConstraintLayout landingBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (landingBottomContainer == null) {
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
      AppCompatImageView martiImage = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatImageView tagIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagIcon == null) {
        break missingId;
      }

      id = R.id.tag_image;
      ImageView tagImage = ViewBindings.findChildViewById(rootView, id);
      if (tagImage == null) {
        break missingId;
      }

      id = R.id.taxi_action;
      TextView taxiAction = ViewBindings.findChildViewById(rootView, id);
      if (taxiAction == null) {
        break missingId;
      }

      id = R.id.taxi_background;
      ImageView taxiBackground = ViewBindings.findChildViewById(rootView, id);
      if (taxiBackground == null) {
        break missingId;
      }

      id = R.id.taxiContainer;
      ConstraintLayout taxiContainer = ViewBindings.findChildViewById(rootView, id);
      if (taxiContainer == null) {
        break missingId;
      }

      id = R.id.taxi_description;
      TextView taxiDescription = ViewBindings.findChildViewById(rootView, id);
      if (taxiDescription == null) {
        break missingId;
      }

      id = R.id.taxi_icon;
      ImageView taxiIcon = ViewBindings.findChildViewById(rootView, id);
      if (taxiIcon == null) {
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

      // Reached only when all twenty-two lookups succeed. The rootView cast comes last, so a root
      // of another type throws ClassCastException rather than the missing-view message.
      return new LandingWithTaxiActivityBinding((ConstraintLayout) rootView, banner, indicator,
          indicatorBg, landingBottomContainer, martiAction, martiContainer, martiDescription,
          martiIcon, martiImage, subTitle, tagAction, tagContainer, tagDescription, tagIcon,
          tagImage, taxiAction, taxiBackground, taxiContainer, taxiDescription, taxiIcon, title,
          toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of inflate or bind get either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
