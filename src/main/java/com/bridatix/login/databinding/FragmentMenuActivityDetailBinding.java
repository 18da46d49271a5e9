/*
 * Binds the views of the fragment_menu_activity_detail layout to typed, final fields so callers
 * can reach each child without their own lookups. The inflate overloads build the view tree from
 * the layout resource and hand its root to bind. bind finds each required child by id in a fixed
 * order, wraps three included subtrees in their own binding classes, and passes everything to the
 * private constructor. An instance exists only after every lookup succeeds. The first id that is
 * not found aborts bind with a NullPointerException naming that resource, and the fields are set
 * once and never reassigned.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.bridatix.base.basepackage.presentation.component.SvgRatingBar;
import com.bridatix.local.pokey.PoTextView;
import com.bridatix.login.R;

/**
 * Holds one reference per bound view, and getRoot returns the layout root, which is also exposed
 * as rootLayout. Instances come only from bind, since the constructor is private, so every view
 * that bind looks up is non-null once an object exists.
 */
public final class FragmentMenuActivityDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and returned by getRoot; rootLayout refers to this
   * same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding that bind creates from the included banner subtree, not the View itself;
   * reach that subtree's children through this binding's own members.
   */
  @NonNull
  public final BannerMenuAlertBinding bannerDebtAlert;

  /**
   * Like bannerDebtAlert, a nested binding for a second included banner, built from the view found
   * under R.id.bannerDebtPaid.
   */
  @NonNull
  public final BannerMenuPromoBinding bannerDebtPaid;

  @NonNull
  public final ConstraintLayout carbonFootprintLayout;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final ConstraintLayout constraintLayoutInfo;

  @NonNull
  public final AppCompatImageView driverPhoto;

  @NonNull
  public final LinearLayout favoriteDriverBadge;

  /**
   * Nested binding for the included payment-info subtree found under R.id.itemPaymentInfo. It is
   * separate from llItemPaymentInfo, which is a plain LinearLayout looked up under its own id.
   */
  @NonNull
  public final IncludePaymentInfoBinding itemPaymentInfo;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCarbonFootprint;

  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final AppCompatImageView ivDotCancelled;

  @NonNull
  public final AppCompatImageView ivFavoriteDriver;

  @NonNull
  public final AppCompatImageView ivReceipt;

  @NonNull
  public final AppCompatImageView ivReviewArrow;

  @NonNull
  public final AppCompatImageView ivSupport;

  @NonNull
  public final LinearLayout llItemPaymentInfo;

  @NonNull
  public final LinearLayout llNameLayout;

  @NonNull
  public final LinearLayout llPaymentInfo;

  @NonNull
  public final LinearLayout llReceipt;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final AppCompatImageView map;

  @NonNull
  public final MaterialDivider materialDivider;

  @NonNull
  public final MaterialDivider materialDividerPayment;

  @NonNull
  public final MaterialDivider materialDividerReceipt;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout parentConstraintLayout;

  @NonNull
  public final ConstraintLayout paymentInfoConstraintLayout;

  /**
   * Typed as the project's SvgRatingBar, so the view found under R.id.review must be that class or
   * a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SvgRatingBar review;

  /**
   * Same object as rootView, obtained by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvRoute;

  @NonNull
  public final PoTextView tvCancelText;

  @NonNull
  public final PoTextView tvCarbonDesc;

  @NonNull
  public final AppCompatTextView tvCarbonKg;

  @NonNull
  public final PoTextView tvCarbonTitle;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDebtInfo;

  @NonNull
  public final AppCompatTextView tvDriverName;

  @NonNull
  public final AppCompatTextView tvFavoriteDriver;

  @NonNull
  public final AppCompatTextView tvHour;

  @NonNull
  public final PoTextView tvNoReview;

  @NonNull
  public final PoTextView tvPaymentInfo;

  @NonNull
  public final PoTextView tvReceiptDownload;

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

  /**
   * Stores each argument in the field of the same name without further checks. Since only bind
   * calls this, the non-null guarantee for the views rests entirely on bind's lookups, and
   * arguments must follow this exact parameter order.
   */
  private FragmentMenuActivityDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerMenuAlertBinding bannerDebtAlert,
      @NonNull BannerMenuPromoBinding bannerDebtPaid,
      @NonNull ConstraintLayout carbonFootprintLayout, @NonNull ConstraintLayout clTopBar,
      @NonNull ConstraintLayout constraintLayoutInfo, @NonNull AppCompatImageView driverPhoto,
      @NonNull LinearLayout favoriteDriverBadge, @NonNull IncludePaymentInfoBinding itemPaymentInfo,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivCarbonFootprint,
      @NonNull AppCompatImageView ivDot, @NonNull AppCompatImageView ivDotCancelled,
      @NonNull AppCompatImageView ivFavoriteDriver, @NonNull AppCompatImageView ivReceipt,
      @NonNull AppCompatImageView ivReviewArrow, @NonNull AppCompatImageView ivSupport,
      @NonNull LinearLayout llItemPaymentInfo, @NonNull LinearLayout llNameLayout,
      @NonNull LinearLayout llPaymentInfo, @NonNull LinearLayout llReceipt,
      @NonNull LinearLayout llSupport, @NonNull AppCompatImageView map,
      @NonNull MaterialDivider materialDivider, @NonNull MaterialDivider materialDividerPayment,
      @NonNull MaterialDivider materialDividerReceipt, @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout parentConstraintLayout,
      @NonNull ConstraintLayout paymentInfoConstraintLayout, @NonNull SvgRatingBar review,
      @NonNull ConstraintLayout rootLayout, @NonNull RecyclerView rvRoute,
      @NonNull PoTextView tvCancelText, @NonNull PoTextView tvCarbonDesc,
      @NonNull AppCompatTextView tvCarbonKg, @NonNull PoTextView tvCarbonTitle,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDebtInfo,
      @NonNull AppCompatTextView tvDriverName, @NonNull AppCompatTextView tvFavoriteDriver,
      @NonNull AppCompatTextView tvHour, @NonNull PoTextView tvNoReview,
      @NonNull PoTextView tvPaymentInfo, @NonNull PoTextView tvReceiptDownload,
      @NonNull PoTextView tvReview, @NonNull PoTextView tvRoute, @NonNull AppCompatTextView tvStar,
      @NonNull PoTextView tvSupport, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bannerDebtAlert = bannerDebtAlert;
    this.bannerDebtPaid = bannerDebtPaid;
    this.carbonFootprintLayout = carbonFootprintLayout;
    this.clTopBar = clTopBar;
    this.constraintLayoutInfo = constraintLayoutInfo;
    this.driverPhoto = driverPhoto;
    this.favoriteDriverBadge = favoriteDriverBadge;
    this.itemPaymentInfo = itemPaymentInfo;
    this.ivBack = ivBack;
    this.ivCarbonFootprint = ivCarbonFootprint;
    this.ivDot = ivDot;
    this.ivDotCancelled = ivDotCancelled;
    this.ivFavoriteDriver = ivFavoriteDriver;
    this.ivReceipt = ivReceipt;
    this.ivReviewArrow = ivReviewArrow;
    this.ivSupport = ivSupport;
    this.llItemPaymentInfo = llItemPaymentInfo;
    this.llNameLayout = llNameLayout;
    this.llPaymentInfo = llPaymentInfo;
    this.llReceipt = llReceipt;
    this.llSupport = llSupport;
    this.map = map;
    this.materialDivider = materialDivider;
    this.materialDividerPayment = materialDividerPayment;
    this.materialDividerReceipt = materialDividerReceipt;
    this.nestedScrollView = nestedScrollView;
    this.parentConstraintLayout = parentConstraintLayout;
    this.paymentInfoConstraintLayout = paymentInfoConstraintLayout;
    this.review = review;
    this.rootLayout = rootLayout;
    this.rvRoute = rvRoute;
    this.tvCancelText = tvCancelText;
    this.tvCarbonDesc = tvCarbonDesc;
    this.tvCarbonKg = tvCarbonKg;
    this.tvCarbonTitle = tvCarbonTitle;
    this.tvDate = tvDate;
    this.tvDebtInfo = tvDebtInfo;
    this.tvDriverName = tvDriverName;
    this.tvFavoriteDriver = tvFavoriteDriver;
    this.tvHour = tvHour;
    this.tvNoReview = tvNoReview;
    this.tvPaymentInfo = tvPaymentInfo;
    this.tvReceiptDownload = tvReceiptDownload;
    this.tvReview = tvReview;
    this.tvRoute = tvRoute;
    this.tvStar = tvStar;
    this.tvSupport = tvSupport;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root. For a tree built by inflate with attachToParent false, this is the
    // view the caller still has to place in a hierarchy.
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent, so the root gets no layout params from a
   * container and is not attached anywhere.
   */
  @NonNull
  public static FragmentMenuActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true. The parent is passed only
    // so LayoutInflater can build layout params that fit it. Attaching is done by hand below so
    // the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_menu_activity_detail, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null
    // and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose tree matches this layout, not only on roots made by
   * inflate. The returned binding references those same view objects, so changes made through it
   * apply to the live views.
   */
  @NonNull
  public static FragmentMenuActivityDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    // The labeled block gives all lookups one shared exit. The successful path returns from inside
    // it, so control reaches the code after the block only through a break, with id holding the
    // resource of the first view not found.
    missingId: {
      // id is reassigned before every lookup so the error message names exactly the view that
      // failed. For example, if bannerDebtAlert is present but bannerDebtPaid is absent, id equals
      // R.id.bannerDebtPaid when the break happens, and later ids are never checked.
      id = R.id.bannerDebtAlert;
      View bannerDebtAlert = ViewBindings.findChildViewById(rootView, id);
      if (bannerDebtAlert == null) {
        break missingId;
      }
      // An included layout is bound only after its container view is found, by handing that view
      // to the nested binding's bind method.
      BannerMenuAlertBinding bindingBannerDebtAlert = BannerMenuAlertBinding.bind(bannerDebtAlert);

      id = R.id.bannerDebtPaid;
      View bannerDebtPaid = ViewBindings.findChildViewById(rootView, id);
      if (bannerDebtPaid == null) {
        break missingId;
      }
      BannerMenuPromoBinding bindingBannerDebtPaid = BannerMenuPromoBinding.bind(bannerDebtPaid);

      id = R.id.carbonFootprintLayout;
      // findChildViewById is generic, so the declared type here drives an implicit cast. A view
      // with this id but a different class fails with ClassCastException rather than the
      // missing-view error.
      ConstraintLayout carbonFootprintLayout = ViewBindings.findChildViewById(rootView, id);
      if (carbonFootprintLayout == null) {
        break missingId;
      }

      id = R.id.clTopBar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.constraintLayoutInfo;
      ConstraintLayout constraintLayoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutInfo == null) {
        break missingId;
      }

      id = R.id.driverPhoto;
      AppCompatImageView driverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (driverPhoto == null) {
        break missingId;
      }

      id = R.id.favoriteDriverBadge;
      LinearLayout favoriteDriverBadge = ViewBindings.findChildViewById(rootView, id);
      if (favoriteDriverBadge == null) {
        break missingId;
      }

      id = R.id.itemPaymentInfo;
      View itemPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentInfo == null) {
        break missingId;
      }
      IncludePaymentInfoBinding bindingItemPaymentInfo = IncludePaymentInfoBinding.bind(itemPaymentInfo);

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCarbonFootprint;
      AppCompatImageView ivCarbonFootprint = ViewBindings.findChildViewById(rootView, id);
      if (ivCarbonFootprint == null) {
        break missingId;
      }

      id = R.id.ivDot;
      AppCompatImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.ivDotCancelled;
      AppCompatImageView ivDotCancelled = ViewBindings.findChildViewById(rootView, id);
      if (ivDotCancelled == null) {
        break missingId;
      }

      id = R.id.ivFavoriteDriver;
      AppCompatImageView ivFavoriteDriver = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteDriver == null) {
        break missingId;
      }

      id = R.id.ivReceipt;
      AppCompatImageView ivReceipt = ViewBindings.findChildViewById(rootView, id);
      if (ivReceipt == null) {
        break missingId;
      }

      id = R.id.ivReviewArrow;
      AppCompatImageView ivReviewArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivReviewArrow == null) {
        break missingId;
      }

      id = R.id.ivSupport;
      AppCompatImageView ivSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivSupport == null) {
        break missingId;
      }

      id = R.id.llItemPaymentInfo;
      LinearLayout llItemPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (llItemPaymentInfo == null) {
        break missingId;
      }

      id = R.id.llNameLayout;
      LinearLayout llNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNameLayout == null) {
        break missingId;
      }

      id = R.id.llPaymentInfo;
      LinearLayout llPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentInfo == null) {
        break missingId;
      }

      id = R.id.llReceipt;
      LinearLayout llReceipt = ViewBindings.findChildViewById(rootView, id);
      if (llReceipt == null) {
        break missingId;
      }

      id = R.id.llSupport;
      LinearLayout llSupport = ViewBindings.findChildViewById(rootView, id);
      if (llSupport == null) {
        break missingId;
      }

      id = R.id.map;
      AppCompatImageView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.materialDivider;
      MaterialDivider materialDivider = ViewBindings.findChildViewById(rootView, id);
      if (materialDivider == null) {
        break missingId;
      }

      id = R.id.materialDividerPayment;
      MaterialDivider materialDividerPayment = ViewBindings.findChildViewById(rootView, id);
      if (materialDividerPayment == null) {
        break missingId;
      }

      id = R.id.materialDividerReceipt;
      MaterialDivider materialDividerReceipt = ViewBindings.findChildViewById(rootView, id);
      if (materialDividerReceipt == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.parentConstraintLayout;
      ConstraintLayout parentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.paymentInfoConstraintLayout;
      ConstraintLayout paymentInfoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.review;
      SvgRatingBar review = ViewBindings.findChildViewById(rootView, id);
      if (review == null) {
        break missingId;
      }

      // The root itself is not looked up by id but cast directly. A root that is not a
      // ConstraintLayout therefore throws ClassCastException at this point instead of reaching the
      // missing-view branch.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rvRoute;
      RecyclerView rvRoute = ViewBindings.findChildViewById(rootView, id);
      if (rvRoute == null) {
        break missingId;
      }

      id = R.id.tvCancelText;
      PoTextView tvCancelText = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelText == null) {
        break missingId;
      }

      id = R.id.tvCarbonDesc;
      PoTextView tvCarbonDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbonDesc == null) {
        break missingId;
      }

      id = R.id.tvCarbonKg;
      AppCompatTextView tvCarbonKg = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbonKg == null) {
        break missingId;
      }

      id = R.id.tvCarbonTitle;
      PoTextView tvCarbonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbonTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDebtInfo;
      AppCompatTextView tvDebtInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtInfo == null) {
        break missingId;
      }

      id = R.id.tvDriverName;
      AppCompatTextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tvFavoriteDriver;
      AppCompatTextView tvFavoriteDriver = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteDriver == null) {
        break missingId;
      }

      id = R.id.tvHour;
      AppCompatTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvNoReview;
      PoTextView tvNoReview = ViewBindings.findChildViewById(rootView, id);
      if (tvNoReview == null) {
        break missingId;
      }

      id = R.id.tvPaymentInfo;
      PoTextView tvPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentInfo == null) {
        break missingId;
      }

      id = R.id.tvReceiptDownload;
      PoTextView tvReceiptDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptDownload == null) {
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

      // Last required lookup; reaching the return below means every id checked in this block was
      // found.
      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the constructor's rootView parameter, so rootView and
      // rootLayout end up as one object. Arguments follow the constructor's parameter order, with
      // the three nested bindings in place of their raw container views.
      return new FragmentMenuActivityDetailBinding((ConstraintLayout) rootView,
          bindingBannerDebtAlert, bindingBannerDebtPaid, carbonFootprintLayout, clTopBar,
          constraintLayoutInfo, driverPhoto, favoriteDriverBadge, bindingItemPaymentInfo, ivBack,
          ivCarbonFootprint, ivDot, ivDotCancelled, ivFavoriteDriver, ivReceipt, ivReviewArrow,
          ivSupport, llItemPaymentInfo, llNameLayout, llPaymentInfo, llReceipt, llSupport, map,
          materialDivider, materialDividerPayment, materialDividerReceipt, nestedScrollView,
          parentConstraintLayout, paymentInfoConstraintLayout, review, rootLayout, rvRoute,
          tvCancelText, tvCarbonDesc, tvCarbonKg, tvCarbonTitle, tvDate, tvDebtInfo, tvDriverName,
          tvFavoriteDriver, tvHour, tvNoReview, tvPaymentInfo, tvReceiptDownload, tvReview, tvRoute,
          tvStar, tvSupport, tvTitle);
    }
    // Converts the numeric id back into its resource name through the root's Resources, so the
    // exception text names the view. For example, the message carries the name for R.id.tvTitle
    // when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
