/*
 * Holds typed references to the views of the transfer detail layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which then bind the new root, or passes an existing root straight to bind. Bind looks
 * up each required child by id and wraps the three included sub-layouts in their own binding
 * objects. It then hands all of them to the private constructor. If any lookup returns null, bind
 * throws with the resource name of the first missing id, so an instance only exists once all of
 * its views were found.
 */
package com.bridatix.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.bridatix.base.basepackage.presentation.component.SvgRatingBar;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

/**
 * FragmentTransferDetailBinding is a code-generated binding class for layout resource file {@code fragment_transfer_detail.xml}.
 * <p>
 * This class provides direct and type-safe access to views defined in the XML layout,
 * allowing developers to interact with UI elements without using {@code findViewById()}.
 * </p>
 *
 */
public final class FragmentTransferDetailBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot; bind passes the same cast root
   * for this field and for rootLayout, so both refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a plain view: bind finds the include's root by id and passes it
   * to BannerReservationInfoBinding.bind, and this field holds the result.
   */
  @NonNull
  public final BannerReservationInfoBinding bannerTransferInfo;

  /**
   * Also an included layout, so it is exposed as its ButtonMainMediumBinding instead of the raw
   * view found by id.
   */
  @NonNull
  public final ButtonMainMediumBinding btnCancel;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final MaterialDivider dividerReview;

  @NonNull
  public final AppCompatImageView driverPhoto;

  /**
   * Same pattern as the other includes: the view found under itemPaymentInfo is wrapped by
   * IncludePaymentInfoBinding.bind before it is stored.
   */
  @NonNull
  public final IncludePaymentInfoBinding itemPaymentInfo;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivInfoChevron;

  @NonNull
  public final AppCompatImageView ivReviewArrow;

  @NonNull
  public final LinearLayout llDriverCard;

  @NonNull
  public final LinearLayout llReviewRow;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final LinearLayout llTransferInformation;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SvgRatingBar review;

  /**
   * Never looked up by id; bind sets it to the root view itself, so it is the same
   * ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvRoute;

  @NonNull
  public final ScrollView scrollPassengers;

  @NonNull
  public final AppCompatTextView tvCarModel;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvDriverTitle;

  @NonNull
  public final AppCompatTextView tvInfoTitle;

  @NonNull
  public final PoTextView tvNoReview;

  @NonNull
  public final AppCompatTextView tvPassengers;

  @NonNull
  public final PoTextView tvPaymentInfo;

  @NonNull
  public final AppCompatTextView tvPlate;

  @NonNull
  public final PoTextView tvReview;

  @NonNull
  public final PoTextView tvRoute;

  @NonNull
  public final AppCompatTextView tvStar;

  @NonNull
  public final PoTextView tvSupport;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVehicleLabel;

  /**
   * Private, so instances come only from bind; it stores each reference once in a final field and
   * does no checks of its own, relying on bind to have rejected null lookups first.
   */
  private FragmentTransferDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerReservationInfoBinding bannerTransferInfo,
      @NonNull ButtonMainMediumBinding btnCancel, @NonNull ConstraintLayout clTopBar,
      @NonNull MaterialDivider dividerReview, @NonNull AppCompatImageView driverPhoto,
      @NonNull IncludePaymentInfoBinding itemPaymentInfo, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivInfoChevron, @NonNull AppCompatImageView ivReviewArrow,
      @NonNull LinearLayout llDriverCard, @NonNull LinearLayout llReviewRow,
      @NonNull LinearLayout llSupport, @NonNull LinearLayout llTransferInformation,
      @NonNull NestedScrollView nestedScrollView, @NonNull SvgRatingBar review,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rvRoute,
      @NonNull ScrollView scrollPassengers, @NonNull AppCompatTextView tvCarModel,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDriverName,
      @NonNull AppCompatTextView tvDriverTitle, @NonNull AppCompatTextView tvInfoTitle,
      @NonNull PoTextView tvNoReview, @NonNull AppCompatTextView tvPassengers,
      @NonNull PoTextView tvPaymentInfo, @NonNull AppCompatTextView tvPlate,
      @NonNull PoTextView tvReview, @NonNull PoTextView tvRoute, @NonNull AppCompatTextView tvStar,
      @NonNull PoTextView tvSupport, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvVehicleLabel) {
    this.rootView = rootView;
    this.bannerTransferInfo = bannerTransferInfo;
    this.btnCancel = btnCancel;
    this.clTopBar = clTopBar;
    this.dividerReview = dividerReview;
    this.driverPhoto = driverPhoto;
    this.itemPaymentInfo = itemPaymentInfo;
    this.ivBack = ivBack;
    this.ivInfoChevron = ivInfoChevron;
    this.ivReviewArrow = ivReviewArrow;
    this.llDriverCard = llDriverCard;
    this.llReviewRow = llReviewRow;
    this.llSupport = llSupport;
    this.llTransferInformation = llTransferInformation;
    this.nestedScrollView = nestedScrollView;
    this.review = review;
    this.rootLayout = rootLayout;
    this.rvRoute = rvRoute;
    this.scrollPassengers = scrollPassengers;
    this.tvCarModel = tvCarModel;
    this.tvDate = tvDate;
    this.tvDriverName = tvDriverName;
    this.tvDriverTitle = tvDriverTitle;
    this.tvInfoTitle = tvInfoTitle;
    this.tvNoReview = tvNoReview;
    this.tvPassengers = tvPassengers;
    this.tvPaymentInfo = tvPaymentInfo;
    this.tvPlate = tvPlate;
    this.tvReview = tvReview;
    this.tvRoute = tvRoute;
    this.tvStar = tvStar;
    this.tvSupport = tvSupport;
    this.tvTitle = tvTitle;
    this.tvVehicleLabel = tvVehicleLabel;
  }

  /**
   * Returns the root stored at construction: the view passed to bind, or for the inflate methods
   * the freshly inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root from a parent, and
   * nothing is attached; the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static FragmentTransferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView.
   */
  @NonNull
  public static FragmentTransferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build the root's layout
    // params from parent, while the actual attach, if requested, is the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_transfer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view still throws even though the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a ConstraintLayout; if all earlier lookups
   * succeed, a root of another type fails at the rootLayout cast with ClassCastException.
   */
  @NonNull
  public static FragmentTransferDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup and leaves this block on a null result, so afterwards
    // id holds the first id that was not found; finishing the block without a break means all
    // lookups succeeded and the method has already returned.
    missingId: {
      id = R.id.bannerTransferInfo;
      View bannerTransferInfo = ViewBindings.findChildViewById(rootView, id);
      if (bannerTransferInfo == null) {
        break missingId;
      }
      // Only the resulting nested binding is kept; the raw included view is not stored in any
      // field.
      BannerReservationInfoBinding bannerTransferInfoBinding = BannerReservationInfoBinding.bind(bannerTransferInfo);

      id = R.id.btnCancel;
      View btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }
      ButtonMainMediumBinding btnCancelBinding = ButtonMainMediumBinding.bind(btnCancel);

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.dividerReview;
      MaterialDivider dividerReview = ViewBindings.findChildViewById(rootView, id);
      if (dividerReview == null) {
        break missingId;
      }

      id = R.id.driverPhoto;
      AppCompatImageView driverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (driverPhoto == null) {
        break missingId;
      }

      id = R.id.itemPaymentInfo;
      View itemPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentInfo == null) {
        break missingId;
      }
      IncludePaymentInfoBinding itemPaymentInfoBinding = IncludePaymentInfoBinding.bind(itemPaymentInfo);

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivInfoChevron;
      AppCompatImageView ivInfoChevron = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoChevron == null) {
        break missingId;
      }

      id = R.id.ivReviewArrow;
      AppCompatImageView ivReviewArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewArrow == null) {
        break missingId;
      }

      id = R.id.llDriverCard;
      LinearLayout llDriverCard = ViewBindings.findChildViewById(rootView, id);
      if (llDriverCard == null) {
        break missingId;
      }

      id = R.id.llReviewRow;
      LinearLayout llReviewRow = ViewBindings.findChildViewById(rootView, id);
      if (llReviewRow == null) {
        break missingId;
      }

      id = R.id.llSupport;
      LinearLayout llSupport = ViewBindings.findChildViewById(rootView, id);
      if (llSupport == null) {
        break missingId;
      }

      id = R.id.llTransferInformation;
      LinearLayout llTransferInformation = ViewBindings.findChildViewById(rootView, id);
      if (llTransferInformation == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.review;
      SvgRatingBar review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }

      // The root itself fills the rootLayout slot, so no lookup or null check is needed and id is
      // left unchanged here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rvRoute;
      RecyclerView rvRoute = ViewBindings.findChildViewById(rootView, id);
      if (rvRoute == null) {
        break missingId;
      }

      id = R.id.scrollPassengers;
      ScrollView scrollPassengers = ViewBindings.findChildViewById(rootView, id);
      if (scrollPassengers == null) {
        break missingId;
      }

      id = R.id.tvCarModel;
      AppCompatTextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvDriverTitle;
      AppCompatTextView tvDriverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverTitle == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      AppCompatTextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tvNoReview;
      PoTextView tvNoReview = ViewBindings.findChildViewById(rootView, id);
      if (tvNoReview == null) {
        break missingId;
      }

      id = R.id.tvPassengers;
      AppCompatTextView tvPassengers = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengers == null) {
        break missingId;
      }

      id = R.id.tvPaymentInfo;
      PoTextView tvPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentInfo == null) {
        break missingId;
      }

      id = R.id.tvPlate;
      AppCompatTextView tvPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tvReview;
      PoTextView tvReview = ViewBindings.findChildViewById(rootView, id);
      if (tvReview == null) {
        break missingId;
      }

      id = R.id.tvRoute;
      PoTextView tvRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tvStar;
      AppCompatTextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      PoTextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVehicleLabel;
      AppCompatTextView tvVehicleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleLabel == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; many neighbouring
      // parameters share a type, so a swap would still compile but would bind the wrong views.
      return new FragmentTransferDetailBinding((ConstraintLayout) rootView, bannerTransferInfoBinding,
          btnCancelBinding, clTopBar, dividerReview, driverPhoto, itemPaymentInfoBinding, ivBack,
          ivInfoChevron, ivReviewArrow, llDriverCard, llReviewRow, llSupport, llTransferInformation,
          nestedScrollView, review, rootLayout, rvRoute, scrollPassengers, tvCarModel, tvDate,
          tvDriverName, tvDriverTitle, tvInfoTitle, tvNoReview, tvPassengers, tvPaymentInfo,
          tvPlate, tvReview, tvRoute, tvStar, tvSupport, tvTitle, tvVehicleLabel);
    }
    // Reached only through a break; getResourceName turns the failed int id into a name of the
    // form package:id/entry so the message points at the missing view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
