/*
 * Gives typed access to the fragment_trip_confirm layout: a vehicle list, a shimmer layout, a top
 * title and a set of vehicle-detail image, badge, clock, duration, person-count and four
 * description views, plus nested bindings for two included top sections. inflate builds the view
 * tree and hands it to bind, which looks up all twenty-three required IDs in order and throws a
 * NullPointerException naming the first one missing. The constructed object then only stores the
 * references for callers to read.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;
import com.bridatix.resource.databinding.BottomSheetTopViewBinding;

public final class FragmentTripConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomSheetTopBannerBinding bottomSheetTopBanner;

  @NonNull
  public final BottomSheetTopViewBinding bottomSheetTopView;

  @NonNull
  public final ConstraintLayout clVehicleDetailOverlay;

  /**
   * Typed as a bare View, so bind accepts any element type under this ID.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final AppCompatImageView ivVehicleDetailDot;

  /**
   * Declared as plain ImageView, so any ImageView subclass in the layout, AppCompatImageView
   * included, satisfies it; the AppCompatImageView fields beside it accept only that class or its
   * subclasses.
   */
  @NonNull
  public final ImageView ivVehicleDetailIcon;

  @NonNull
  public final AppCompatImageView ivVehicleDetailPerson;

  @NonNull
  public final LinearLayout llVehicleDetailBadge;

  @NonNull
  public final LinearLayout llVehicleDetailPerson;

  /**
   * Declared as a LinearLayout: bind assigns whatever is found under this ID to that type, so the
   * layout element must be one.
   */
  @NonNull
  public final LinearLayout nestedScrollView;

  @NonNull
  public final PoTextView overlayNativeBackBtn;

  @NonNull
  public final RecyclerView rvVehicleList;

  /**
   * Only stored here; this class never starts or stops the shimmer effect.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final PoTextView tvTopTitleText;

  @NonNull
  public final PoTextView tvVehicleDetailBadge;

  @NonNull
  public final AppCompatTextView tvVehicleDetailClock;

  @NonNull
  public final PoTextView tvVehicleDetailDesc1;

  @NonNull
  public final PoTextView tvVehicleDetailDesc2;

  @NonNull
  public final PoTextView tvVehicleDetailDesc3;

  @NonNull
  public final PoTextView tvVehicleDetailDesc4;

  @NonNull
  public final AppCompatTextView tvVehicleDetailDuration;

  @NonNull
  public final AppCompatTextView tvVehicleDetailPersonCount;

  @NonNull
  public final PoTextView tvVehicleDetailTitle;

  /**
   * Private; only bind calls it, after each of the twenty-three child lookups has returned
   * non-null.
   */
  private FragmentTripConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomSheetTopBannerBinding bottomSheetTopBanner,
      @NonNull BottomSheetTopViewBinding bottomSheetTopView,
      @NonNull ConstraintLayout clVehicleDetailOverlay, @NonNull View dividerTop,
      @NonNull AppCompatImageView ivVehicleDetailDot, @NonNull ImageView ivVehicleDetailIcon,
      @NonNull AppCompatImageView ivVehicleDetailPerson,
      @NonNull LinearLayout llVehicleDetailBadge, @NonNull LinearLayout llVehicleDetailPerson,
      @NonNull LinearLayout nestedScrollView, @NonNull PoTextView overlayNativeBackBtn,
      @NonNull RecyclerView rvVehicleList, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull PoTextView tvTopTitleText, @NonNull PoTextView tvVehicleDetailBadge,
      @NonNull AppCompatTextView tvVehicleDetailClock, @NonNull PoTextView tvVehicleDetailDesc1,
      @NonNull PoTextView tvVehicleDetailDesc2, @NonNull PoTextView tvVehicleDetailDesc3,
      @NonNull PoTextView tvVehicleDetailDesc4, @NonNull AppCompatTextView tvVehicleDetailDuration,
      @NonNull AppCompatTextView tvVehicleDetailPersonCount,
      @NonNull PoTextView tvVehicleDetailTitle) {
    this.rootView = rootView;
    this.bottomSheetTopBanner = bottomSheetTopBanner;
    this.bottomSheetTopView = bottomSheetTopView;
    this.clVehicleDetailOverlay = clVehicleDetailOverlay;
    this.dividerTop = dividerTop;
    this.ivVehicleDetailDot = ivVehicleDetailDot;
    this.ivVehicleDetailIcon = ivVehicleDetailIcon;
    this.ivVehicleDetailPerson = ivVehicleDetailPerson;
    this.llVehicleDetailBadge = llVehicleDetailBadge;
    this.llVehicleDetailPerson = llVehicleDetailPerson;
    this.nestedScrollView = nestedScrollView;
    this.overlayNativeBackBtn = overlayNativeBackBtn;
    this.rvVehicleList = rvVehicleList;
    this.shimmerLayout = shimmerLayout;
    this.tvTopTitleText = tvTopTitleText;
    this.tvVehicleDetailBadge = tvVehicleDetailBadge;
    this.tvVehicleDetailClock = tvVehicleDetailClock;
    this.tvVehicleDetailDesc1 = tvVehicleDetailDesc1;
    this.tvVehicleDetailDesc2 = tvVehicleDetailDesc2;
    this.tvVehicleDetailDesc3 = tvVehicleDetailDesc3;
    this.tvVehicleDetailDesc4 = tvVehicleDetailDesc4;
    this.tvVehicleDetailDuration = tvVehicleDetailDuration;
    this.tvVehicleDetailPersonCount = tvVehicleDetailPersonCount;
    this.tvVehicleDetailTitle = tvVehicleDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case so this call returns the inflated root rather than the
    // parent; attaching happens below. A non-null parent still supplies layout params even when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_trip_confirm, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent here throws a NullPointerException,
      // and the view stays attached even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any failed check breaks straight to the throw after it, skipping the
    // remaining lookups and the constructor call.
    missingId: {
      // id is assigned before each lookup, so after a break it still names the missing view; for
      // example if only dividerTop is absent, the first three lookups succeed, id equals
      // R.id.dividerTop, and the nineteen later ones are skipped.
      id = R.id.bottomSheetTopBanner;
      View bottomSheetTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTopBanner == null) {
        break missingId;
      }
      // The two included sections are found as plain views and wrapped by their own binding
      // classes' bind; each wrap runs before the next ID is looked up.
      BottomSheetTopBannerBinding binding_bottomSheetTopBanner = BottomSheetTopBannerBinding.bind(bottomSheetTopBanner);

      id = R.id.bottomSheetTopView;
      View bottomSheetTopView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTopView == null) {
        break missingId;
      }
      BottomSheetTopViewBinding binding_bottomSheetTopView = BottomSheetTopViewBinding.bind(bottomSheetTopView);

      id = R.id.clVehicleDetailOverlay;
      ConstraintLayout clVehicleDetailOverlay = ViewBindings.findChildViewById(rootView, id);
      if (clVehicleDetailOverlay == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.ivVehicleDetailDot;
      AppCompatImageView ivVehicleDetailDot = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleDetailDot == null) {
        break missingId;
      }

      id = R.id.ivVehicleDetailIcon;
      ImageView ivVehicleDetailIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleDetailIcon == null) {
        break missingId;
      }

      id = R.id.ivVehicleDetailPerson;
      AppCompatImageView ivVehicleDetailPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleDetailPerson == null) {
        break missingId;
      }

      id = R.id.llVehicleDetailBadge;
      LinearLayout llVehicleDetailBadge = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleDetailBadge == null) {
        break missingId;
      }

      id = R.id.llVehicleDetailPerson;
      LinearLayout llVehicleDetailPerson = ViewBindings.findChildViewById(rootView, id);
      if (llVehicleDetailPerson == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      LinearLayout nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.overlayNativeBackBtn;
      PoTextView overlayNativeBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (overlayNativeBackBtn == null) {
        break missingId;
      }

      id = R.id.rvVehicleList;
      RecyclerView rvVehicleList = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicleList == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      // Its type comes from the declared local, so an element under this ID that is not a
      // ShimmerFrameLayout fails the cast here.
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tvTopTitleText;
      PoTextView tvTopTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitleText == null) {
        break missingId;
      }

      id = R.id.tvVehicleDetailBadge;
      PoTextView tvVehicleDetailBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleDetailBadge == null) {
        break missingId;
      }

      id = R.id.tvVehicleDetailClock;
      AppCompatTextView tvVehicleDetailClock = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleDetailClock == null) {
        break missingId;
      }

      id = R.id.tvVehicleDetailDesc1;
      PoTextView tvVehicleDetailDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleDetailDesc1 == null) {
        break missingId;
      }

      id = R.id.tvVehicleDetailDesc2;
      PoTextView tvVehicleDetailDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleDetailDesc2 == null) {
        break missingId;
      }

      id = R.id.tvVehicleDetailDesc3;
      PoTextView tvVehicleDetailDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleDetailDesc3 == null) {
        break missingId;
      }

      id = R.id.tvVehicleDetailDesc4;
      PoTextView tvVehicleDetailDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleDetailDesc4 == null) {
        break missingId;
      }

      id = R.id.tvVehicleDetailDuration;
      AppCompatTextView tvVehicleDetailDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleDetailDuration == null) {
        break missingId;
      }

      id = R.id.tvVehicleDetailPersonCount;
      AppCompatTextView tvVehicleDetailPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleDetailPersonCount == null) {
        break missingId;
      }

      id = R.id.tvVehicleDetailTitle;
      PoTextView tvVehicleDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleDetailTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; neighbours such as the four
      // PoTextView description views share a type, so a swap would still compile but put the wrong
      // view in a field.
      return new FragmentTripConfirmBinding((ConstraintLayout) rootView, binding_bottomSheetTopBanner,
          binding_bottomSheetTopView, clVehicleDetailOverlay, dividerTop, ivVehicleDetailDot,
          ivVehicleDetailIcon, ivVehicleDetailPerson, llVehicleDetailBadge, llVehicleDetailPerson,
          nestedScrollView, overlayNativeBackBtn, rvVehicleList, shimmerLayout, tvTopTitleText,
          tvVehicleDetailBadge, tvVehicleDetailClock, tvVehicleDetailDesc1, tvVehicleDetailDesc2,
          tvVehicleDetailDesc3, tvVehicleDetailDesc4, tvVehicleDetailDuration,
          tvVehicleDetailPersonCount, tvVehicleDetailTitle);
    }
    // Builds the message from the resource name of the saved id, in the package:type/entry form,
    // so the log names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers of bind or inflate need no throws clause,
    // and an incomplete layout fails at binding time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
