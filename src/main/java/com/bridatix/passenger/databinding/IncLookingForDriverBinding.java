/*
 * Binds the inc_looking_for_driver layout, which holds two parallel groups of views, one named for
 * tag and one for taxi. Each group has a ViewPager2, an InkPageIndicator, a Lottie animation and a
 * LinearLayout container, and the layout also has a cancel button and an included app bar. inflate
 * builds the tree and calls bind, which resolves ten child IDs in a fixed order. bind wraps the
 * app bar container in its own AppBarBinding and throws NullPointerException naming the first ID
 * it cannot find. Both groups are bound together; this class does not choose which one is shown.
 */
package com.bridatix.passenger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.bridatix.common.utils.InkPageIndicator;
import com.bridatix.passenger.R;

public final class IncLookingForDriverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain Button, while IncLookingForDriverAgainBinding types its btnCancel as
   * PoButton.
   */
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ViewPager2 descriptionsTag;

  @NonNull
  public final ViewPager2 descriptionsTaxi;

  /**
   * Nested binding for the included app bar; its child views are reached through it.
   */
  @NonNull
  public final AppBarBinding includedAppBar;

  @NonNull
  public final InkPageIndicator indicatorTag;

  @NonNull
  public final InkPageIndicator indicatorTaxi;

  @NonNull
  public final LottieAnimationView lottieAnimationTag;

  @NonNull
  public final LottieAnimationView lottieAnimationTaxi;

  @NonNull
  public final LinearLayout tagSearchAnimation;

  @NonNull
  public final LinearLayout taxiSearchAnimation;

  private IncLookingForDriverBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull ViewPager2 descriptionsTag, @NonNull ViewPager2 descriptionsTaxi,
      @NonNull AppBarBinding includedAppBar, @NonNull InkPageIndicator indicatorTag,
      @NonNull InkPageIndicator indicatorTaxi, @NonNull LottieAnimationView lottieAnimationTag,
      @NonNull LottieAnimationView lottieAnimationTaxi, @NonNull LinearLayout tagSearchAnimation,
      @NonNull LinearLayout taxiSearchAnimation) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.descriptionsTag = descriptionsTag;
    this.descriptionsTaxi = descriptionsTaxi;
    this.includedAppBar = includedAppBar;
    this.indicatorTag = indicatorTag;
    this.indicatorTaxi = indicatorTaxi;
    this.lottieAnimationTag = lottieAnimationTag;
    this.lottieAnimationTaxi = lottieAnimationTaxi;
    this.tagSearchAnimation = tagSearchAnimation;
    this.taxiSearchAnimation = taxiSearchAnimation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncLookingForDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncLookingForDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout parameters during inflation. Attachment is done by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.inc_looking_for_driver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncLookingForDriverBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its ID for the error message.
    int id;
    missingId: {
      // Lookups follow field order: with both indicatorTaxi and taxiSearchAnimation missing, the
      // message names indicatorTaxi because the block is left at the first failure.
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.descriptionsTag;
      ViewPager2 descriptionsTag = ViewBindings.findChildViewById(rootView, id);
      if (descriptionsTag == null) {
        break missingId;
      }

      id = R.id.descriptionsTaxi;
      ViewPager2 descriptionsTaxi = ViewBindings.findChildViewById(rootView, id);
      if (descriptionsTaxi == null) {
        break missingId;
      }

      id = R.id.includedAppBar;
      // Fetched as a plain View because its contents are checked by AppBarBinding.bind, whose
      // exceptions pass straight out of this method.
      View includedAppBar = ViewBindings.findChildViewById(rootView, id);
      if (includedAppBar == null) {
        break missingId;
      }
      AppBarBinding binding_includedAppBar = AppBarBinding.bind(includedAppBar);

      id = R.id.indicatorTag;
      InkPageIndicator indicatorTag = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTag == null) {
        break missingId;
      }

      id = R.id.indicatorTaxi;
      InkPageIndicator indicatorTaxi = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTaxi == null) {
        break missingId;
      }

      id = R.id.lottieAnimationTag;
      LottieAnimationView lottieAnimationTag = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationTag == null) {
        break missingId;
      }

      id = R.id.lottieAnimationTaxi;
      LottieAnimationView lottieAnimationTaxi = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationTaxi == null) {
        break missingId;
      }

      id = R.id.tagSearchAnimation;
      LinearLayout tagSearchAnimation = ViewBindings.findChildViewById(rootView, id);
      if (tagSearchAnimation == null) {
        break missingId;
      }

      id = R.id.taxiSearchAnimation;
      LinearLayout taxiSearchAnimation = ViewBindings.findChildViewById(rootView, id);
      if (taxiSearchAnimation == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. Several share a type, so swapping
      // the tag and taxi values would still compile yet cross the two groups.
      return new IncLookingForDriverBinding((LinearLayout) rootView, btnCancel, descriptionsTag,
          descriptionsTaxi, binding_includedAppBar, indicatorTag, indicatorTaxi,
          lottieAnimationTag, lottieAnimationTaxi, tagSearchAnimation, taxiSearchAnimation);
    }
    // id still holds the last ID assigned before the break, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
