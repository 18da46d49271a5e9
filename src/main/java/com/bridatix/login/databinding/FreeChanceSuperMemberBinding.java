/*
 * Gives typed access to the views of the free_chance_super_member layout. Either inflate overload
 * inflates that layout and hands its root to bind. bind looks up each required child by id, binds
 * the three included sub-layouts through their own binding classes, and returns a single holder. A
 * missing id stops the lookups and raises an exception naming it. The holder keeps no state beyond
 * the references set once in the private constructor, so views are reached only through an
 * instance that bind produced.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;
import com.bridatix.resource.databinding.ButtonDockedRectangleSecondaryBinding;

/**
 * The constructor is private and only bind calls it, after every lookup has returned a non-null
 * view, so every public field of an instance refers to a live view or nested binding.
 */
public final class FreeChanceSuperMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is a nested binding for the included button layout, not a View; reach its views
   * through its own fields or its getRoot.
   */
  @NonNull
  public final ButtonDockedRectangleSecondaryBinding btnFree;

  @NonNull
  public final LinearLayout btnFreeContainer;

  /**
   * Both progress-bar fields use the same binding class but are bound separately, each to its own
   * included view, so changing one never touches the other.
   */
  @NonNull
  public final ProgressBarLayoutBinding customProgressBarCourier;

  @NonNull
  public final ProgressBarLayoutBinding customProgressBarMm;

  @NonNull
  public final AppCompatImageView ivGiftCourier;

  @NonNull
  public final AppCompatImageView ivGiftMm;

  @NonNull
  public final LinearLayout llOrContainer;

  @NonNull
  public final AppCompatTextView tvFreeChanceDesc;

  @NonNull
  public final PoTextView tvFreeChanceTitle;

  @NonNull
  public final PoTextView tvGiftTextCourier;

  @NonNull
  public final PoTextView tvGiftTextMm;

  @NonNull
  public final PoTextView tvOrText;

  @NonNull
  public final AppCompatTextView tvRemainingRideToWinFreeCourier;

  @NonNull
  public final AppCompatTextView tvRemainingRideToWinFreeMm;

  @NonNull
  public final View viewOrDividerLeft;

  @NonNull
  public final View viewOrDividerRight;

  private FreeChanceSuperMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonDockedRectangleSecondaryBinding btnFree,
      @NonNull LinearLayout btnFreeContainer,
      @NonNull ProgressBarLayoutBinding customProgressBarCourier,
      @NonNull ProgressBarLayoutBinding customProgressBarMm,
      @NonNull AppCompatImageView ivGiftCourier, @NonNull AppCompatImageView ivGiftMm,
      @NonNull LinearLayout llOrContainer, @NonNull AppCompatTextView tvFreeChanceDesc,
      @NonNull PoTextView tvFreeChanceTitle, @NonNull PoTextView tvGiftTextCourier,
      @NonNull PoTextView tvGiftTextMm, @NonNull PoTextView tvOrText,
      @NonNull AppCompatTextView tvRemainingRideToWinFreeCourier,
      @NonNull AppCompatTextView tvRemainingRideToWinFreeMm, @NonNull View viewOrDividerLeft,
      @NonNull View viewOrDividerRight) {
    this.rootView = rootView;
    this.btnFree = btnFree;
    this.btnFreeContainer = btnFreeContainer;
    this.customProgressBarCourier = customProgressBarCourier;
    this.customProgressBarMm = customProgressBarMm;
    this.ivGiftCourier = ivGiftCourier;
    this.ivGiftMm = ivGiftMm;
    this.llOrContainer = llOrContainer;
    this.tvFreeChanceDesc = tvFreeChanceDesc;
    this.tvFreeChanceTitle = tvFreeChanceTitle;
    this.tvGiftTextCourier = tvGiftTextCourier;
    this.tvGiftTextMm = tvGiftTextMm;
    this.tvOrText = tvOrText;
    this.tvRemainingRideToWinFreeCourier = tvRemainingRideToWinFreeCourier;
    this.tvRemainingRideToWinFreeMm = tvRemainingRideToWinFreeMm;
    this.viewOrDividerLeft = viewOrDividerLeft;
    this.viewOrDividerRight = viewOrDividerRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeChanceSuperMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the root's layout_
    // attributes from the XML are dropped and a later addView gives it default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeChanceSuperMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself, which bind
    // needs. Passing the parent still lets the inflater build layout params of that parent's type,
    // and the addView below does the attaching.
    View root = inflater.inflate(R.layout.free_chance_super_member, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeChanceSuperMemberBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a lookup fails it still holds that view's id
    // for the error path after the block.
    int id;
    // Each break leaves the labeled block, skipping the constructor call and falling through to
    // the throw. Lookups run in the order below and stop at the first miss, so if ivGiftMm and
    // tvOrText were both absent, only ivGiftMm is reported.
    missingId: {
      id = R.id.btnFree;
      View btnFree = ViewBindings.findChildViewById(rootView, id);
      if (btnFree == null) {
        break missingId;
      }
      // The nested bind runs only once its root was found, and anything it throws for its own
      // children passes straight out of this method.
      ButtonDockedRectangleSecondaryBinding binding_btnFree = ButtonDockedRectangleSecondaryBinding.bind(btnFree);

      id = R.id.btnFreeContainer;
      // findChildViewById is generic, so the result is cast to LinearLayout at this assignment; a
      // view that has this id but another class throws ClassCastException instead of the
      // missing-id error.
      LinearLayout btnFreeContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeContainer == null) {
        break missingId;
      }

      id = R.id.customProgressBarCourier;
      View customProgressBarCourier = ViewBindings.findChildViewById(rootView, id);
      if (customProgressBarCourier == null) {
        break missingId;
      }
      ProgressBarLayoutBinding binding_customProgressBarCourier = ProgressBarLayoutBinding.bind(customProgressBarCourier);

      id = R.id.customProgressBarMm;
      View customProgressBarMm = ViewBindings.findChildViewById(rootView, id);
      if (customProgressBarMm == null) {
        break missingId;
      }
      ProgressBarLayoutBinding binding_customProgressBarMm = ProgressBarLayoutBinding.bind(customProgressBarMm);

      id = R.id.ivGiftCourier;
      AppCompatImageView ivGiftCourier = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCourier == null) {
        break missingId;
      }

      id = R.id.ivGiftMm;
      AppCompatImageView ivGiftMm = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftMm == null) {
        break missingId;
      }

      id = R.id.llOrContainer;
      LinearLayout llOrContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOrContainer == null) {
        break missingId;
      }

      id = R.id.tvFreeChanceDesc;
      AppCompatTextView tvFreeChanceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeChanceDesc == null) {
        break missingId;
      }

      id = R.id.tvFreeChanceTitle;
      PoTextView tvFreeChanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeChanceTitle == null) {
        break missingId;
      }

      id = R.id.tvGiftTextCourier;
      PoTextView tvGiftTextCourier = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTextCourier == null) {
        break missingId;
      }

      id = R.id.tvGiftTextMm;
      PoTextView tvGiftTextMm = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTextMm == null) {
        break missingId;
      }

      id = R.id.tvOrText;
      PoTextView tvOrText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrText == null) {
        break missingId;
      }

      id = R.id.tvRemainingRideToWinFreeCourier;
      AppCompatTextView tvRemainingRideToWinFreeCourier = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingRideToWinFreeCourier == null) {
        break missingId;
      }

      id = R.id.tvRemainingRideToWinFreeMm;
      AppCompatTextView tvRemainingRideToWinFreeMm = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingRideToWinFreeMm == null) {
        break missingId;
      }

      id = R.id.viewOrDividerLeft;
      View viewOrDividerLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewOrDividerLeft == null) {
        break missingId;
      }

      id = R.id.viewOrDividerRight;
      View viewOrDividerRight = ViewBindings.findChildViewById(rootView, id);
      if (viewOrDividerRight == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed, so a root of another
      // type fails here with ClassCastException.
      return new FreeChanceSuperMemberBinding((ConstraintLayout) rootView, binding_btnFree,
          btnFreeContainer, binding_customProgressBarCourier, binding_customProgressBarMm,
          ivGiftCourier, ivGiftMm, llOrContainer, tvFreeChanceDesc, tvFreeChanceTitle,
          tvGiftTextCourier, tvGiftTextMm, tvOrText, tvRemainingRideToWinFreeCourier,
          tvRemainingRideToWinFreeMm, viewOrDividerLeft, viewOrDividerRight);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which makes the
    // message readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
