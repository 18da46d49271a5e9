/*
 * Gives typed, non-null references to the menu layout's root and to thirty named views and
 * included sections, so callers can reach them without repeated lookups. An inflate method turns
 * the fragment_menu layout into a view tree and hands its root to bind. bind finds each required
 * child by id, wraps each included section in its own binding object, and passes everything to the
 * private constructor. Lookups run in a fixed order and stop at the first missing view, which is
 * reported by its resource name in a NullPointerException. Once built, an instance only holds
 * these references.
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

/**
 * Instances are immutable holders: every field is final and set once by the constructor, so a
 * binding stays tied to the one view tree it was built from, and binding another tree needs a new
 * instance from bind or inflate.
 */
public final class FragmentMenuBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three banners are nested binding objects rather than views, so their own root views are
   * reached through those bindings.
   */
  @NonNull
  public final BannerMenuAlertBinding bannerDebtAlert;

  @NonNull
  public final BannerMenuPromoBinding bannerPromo;

  @NonNull
  public final BannerMenuWarningBinding bannerWarning;

  /**
   * All five round buttons share IncludeMenuRoundButtonBinding, so each field is a separate
   * instance of the same include, told apart only by the id it was found under in bind.
   */
  @NonNull
  public final IncludeMenuRoundButtonBinding btnActivities;

  @NonNull
  public final IncludeMenuRoundButtonBinding btnPayment;

  @NonNull
  public final IncludeMenuRoundButtonBinding btnReservation;

  @NonNull
  public final IncludeMenuRoundButtonBinding btnSupport;

  @NonNull
  public final IncludeMenuRoundButtonBinding btnTransfer;

  /**
   * The eight list rows likewise share IncludeItemMenuBinding, each wrapping a different copy of
   * the same included row.
   */
  @NonNull
  public final IncludeItemMenuBinding itemBookingPreferences;

  @NonNull
  public final IncludeItemMenuBinding itemFavoriteDrivers;

  @NonNull
  public final IncludeItemMenuBinding itemOffer;

  @NonNull
  public final IncludeItemMenuBinding itemRideShare;

  @NonNull
  public final IncludeItemMenuBinding itemSafetyPreferences;

  @NonNull
  public final IncludeItemMenuBinding itemSettings;

  @NonNull
  public final IncludeItemMenuBinding itemSuperUser;

  @NonNull
  public final IncludeItemMenuBinding itemSupport;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivGoToMyAccount;

  /**
   * Despite its name, this field holds an IncludeMenuNotificationBinding for an included section,
   * not an image view.
   */
  @NonNull
  public final IncludeMenuNotificationBinding ivNotification;

  @NonNull
  public final AppCompatImageView ivPassengerScore;

  @NonNull
  public final LinearLayout layoutPassengerScore;

  @NonNull
  public final LinearLayout llGoToMyAccount;

  @NonNull
  public final LinearLayout llMenuButtonContainer;

  @NonNull
  public final LinearLayout llMenuListItem;

  @NonNull
  public final LinearLayout llUserInfoContainer;

  @NonNull
  public final IncludeMenuPlannedTripsBinding plannedTripsSection;

  @NonNull
  public final PoTextView tvMyAccount;

  @NonNull
  public final AppCompatTextView tvPassengerScore;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final IncludeUserProfileBinding userProfile;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself checks nothing and just stores each reference.
   */
  private FragmentMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerMenuAlertBinding bannerDebtAlert, @NonNull BannerMenuPromoBinding bannerPromo,
      @NonNull BannerMenuWarningBinding bannerWarning,
      @NonNull IncludeMenuRoundButtonBinding btnActivities,
      @NonNull IncludeMenuRoundButtonBinding btnPayment,
      @NonNull IncludeMenuRoundButtonBinding btnReservation,
      @NonNull IncludeMenuRoundButtonBinding btnSupport,
      @NonNull IncludeMenuRoundButtonBinding btnTransfer,
      @NonNull IncludeItemMenuBinding itemBookingPreferences,
      @NonNull IncludeItemMenuBinding itemFavoriteDrivers, @NonNull IncludeItemMenuBinding itemOffer,
      @NonNull IncludeItemMenuBinding itemRideShare,
      @NonNull IncludeItemMenuBinding itemSafetyPreferences,
      @NonNull IncludeItemMenuBinding itemSettings, @NonNull IncludeItemMenuBinding itemSuperUser,
      @NonNull IncludeItemMenuBinding itemSupport, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivGoToMyAccount,
      @NonNull IncludeMenuNotificationBinding ivNotification,
      @NonNull AppCompatImageView ivPassengerScore, @NonNull LinearLayout layoutPassengerScore,
      @NonNull LinearLayout llGoToMyAccount, @NonNull LinearLayout llMenuButtonContainer,
      @NonNull LinearLayout llMenuListItem, @NonNull LinearLayout llUserInfoContainer,
      @NonNull IncludeMenuPlannedTripsBinding plannedTripsSection,
      @NonNull PoTextView tvMyAccount, @NonNull AppCompatTextView tvPassengerScore,
      @NonNull AppCompatTextView tvUserName, @NonNull IncludeUserProfileBinding userProfile) {
    this.rootView = rootView;
    this.bannerDebtAlert = bannerDebtAlert;
    this.bannerPromo = bannerPromo;
    this.bannerWarning = bannerWarning;
    this.btnActivities = btnActivities;
    this.btnPayment = btnPayment;
    this.btnReservation = btnReservation;
    this.btnSupport = btnSupport;
    this.btnTransfer = btnTransfer;
    this.itemBookingPreferences = itemBookingPreferences;
    this.itemFavoriteDrivers = itemFavoriteDrivers;
    this.itemOffer = itemOffer;
    this.itemRideShare = itemRideShare;
    this.itemSafetyPreferences = itemSafetyPreferences;
    this.itemSettings = itemSettings;
    this.itemSuperUser = itemSuperUser;
    this.itemSupport = itemSupport;
    this.ivBack = ivBack;
    this.ivGoToMyAccount = ivGoToMyAccount;
    this.ivNotification = ivNotification;
    this.ivPassengerScore = ivPassengerScore;
    this.layoutPassengerScore = layoutPassengerScore;
    this.llGoToMyAccount = llGoToMyAccount;
    this.llMenuButtonContainer = llMenuButtonContainer;
    this.llMenuListItem = llMenuListItem;
    this.llUserInfoContainer = llUserInfoContainer;
    this.plannedTripsSection = plannedTripsSection;
    this.tvMyAccount = tvMyAccount;
    this.tvPassengerScore = tvPassengerScore;
    this.tvUserName = tvUserName;
    this.userProfile = userProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind, typed as ConstraintLayout rather than View.
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and the inflated root gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, so the inflater still
    // uses parent to build the root's layout parameters but returns the layout root itself; with
    // true it would return parent instead, and bind would work on the wrong view.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound only after it has been added, so if a lookup fails in bind the view is
    // already attached to parent when the exception leaves.
    return bind(root);
  }

  /**
   * Works on any view tree inflated from fragment_menu, whether made by inflate or by another
   * inflater; rootView must be a ConstraintLayout, or the cast in the final return throws
   * ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // The labeled block lets each failed lookup leave with a single break while id still holds the
    // failing id; a full pass returns from inside the block and never reaches the code after it.
    missingId: {
      // Lookups run top to bottom in this order, so only the first missing id is reported: if both
      // bannerPromo and ivBack were absent, the message would name bannerPromo.
      id = R.id.bannerDebtAlert;
      View bannerDebtAlert = ViewBindings.findChildViewById(rootView, id);
      if (bannerDebtAlert == null) {
        break missingId;
      }
      // Each included section is wrapped right after it is found, so its own bind runs before the
      // next lookup, and any exception it throws ends this method at that point.
      BannerMenuAlertBinding bannerDebtAlertBinding = BannerMenuAlertBinding.bind(bannerDebtAlert);

      id = R.id.bannerPromo;
      View bannerPromo = ViewBindings.findChildViewById(rootView, id);
      if (bannerPromo == null) {
        break missingId;
      }
      BannerMenuPromoBinding bannerPromoBinding = BannerMenuPromoBinding.bind(bannerPromo);

      id = R.id.bannerWarning;
      View bannerWarning = ViewBindings.findChildViewById(rootView, id);
      if (bannerWarning == null) {
        break missingId;
      }
      BannerMenuWarningBinding bannerWarningBinding = BannerMenuWarningBinding.bind(bannerWarning);

      id = R.id.btnActivities;
      View btnActivities = ViewBindings.findChildViewById(rootView, id);
      if (btnActivities == null) {
        break missingId;
      }
      IncludeMenuRoundButtonBinding btnActivitiesBinding = IncludeMenuRoundButtonBinding.bind(btnActivities);

      id = R.id.btnPayment;
      View btnPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPayment == null) {
        break missingId;
      }
      IncludeMenuRoundButtonBinding btnPaymentBinding = IncludeMenuRoundButtonBinding.bind(btnPayment);

      id = R.id.btnReservation;
      View btnReservation = ViewBindings.findChildViewById(rootView, id);
      if (btnReservation == null) {
        break missingId;
      }
      IncludeMenuRoundButtonBinding btnReservationBinding = IncludeMenuRoundButtonBinding.bind(btnReservation);

      id = R.id.btnSupport;
      View btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }
      IncludeMenuRoundButtonBinding btnSupportBinding = IncludeMenuRoundButtonBinding.bind(btnSupport);

      id = R.id.btnTransfer;
      View btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }
      IncludeMenuRoundButtonBinding btnTransferBinding = IncludeMenuRoundButtonBinding.bind(btnTransfer);

      id = R.id.itemBookingPreferences;
      View itemBookingPreferences = ViewBindings.findChildViewById(rootView, id);
      if (itemBookingPreferences == null) {
        break missingId;
      }
      IncludeItemMenuBinding itemBookingPreferencesBinding = IncludeItemMenuBinding.bind(itemBookingPreferences);

      id = R.id.itemFavoriteDrivers;
      View itemFavoriteDrivers = ViewBindings.findChildViewById(rootView, id);
      if (itemFavoriteDrivers == null) {
        break missingId;
      }
      IncludeItemMenuBinding itemFavoriteDriversBinding = IncludeItemMenuBinding.bind(itemFavoriteDrivers);

      id = R.id.itemOffer;
      View itemOffer = ViewBindings.findChildViewById(rootView, id);
      if (itemOffer == null) {
        break missingId;
      }
      IncludeItemMenuBinding itemOfferBinding = IncludeItemMenuBinding.bind(itemOffer);

      id = R.id.itemRideShare;
      View itemRideShare = ViewBindings.findChildViewById(rootView, id);
      if (itemRideShare == null) {
        break missingId;
      }
      IncludeItemMenuBinding itemRideShareBinding = IncludeItemMenuBinding.bind(itemRideShare);

      id = R.id.itemSafetyPreferences;
      View itemSafetyPreferences = ViewBindings.findChildViewById(rootView, id);
      if (itemSafetyPreferences == null) {
        break missingId;
      }
      IncludeItemMenuBinding itemSafetyPreferencesBinding = IncludeItemMenuBinding.bind(itemSafetyPreferences);

      id = R.id.itemSettings;
      View itemSettings = ViewBindings.findChildViewById(rootView, id);
      if (itemSettings == null) {
        break missingId;
      }
      IncludeItemMenuBinding itemSettingsBinding = IncludeItemMenuBinding.bind(itemSettings);

      id = R.id.itemSuperUser;
      View itemSuperUser = ViewBindings.findChildViewById(rootView, id);
      if (itemSuperUser == null) {
        break missingId;
      }
      IncludeItemMenuBinding itemSuperUserBinding = IncludeItemMenuBinding.bind(itemSuperUser);

      id = R.id.itemSupport;
      View itemSupport = ViewBindings.findChildViewById(rootView, id);
      if (itemSupport == null) {
        break missingId;
      }
      IncludeItemMenuBinding itemSupportBinding = IncludeItemMenuBinding.bind(itemSupport);

      id = R.id.ivBack;
      // Plain views are used directly; findChildViewById returns them typed as the declared
      // variable, so a view of another class under this id fails here with ClassCastException.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGoToMyAccount;
      AppCompatImageView ivGoToMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivGoToMyAccount == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      // Looked up as a plain View and then wrapped, matching the binding-typed field.
      View ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }
      IncludeMenuNotificationBinding ivNotificationBinding = IncludeMenuNotificationBinding.bind(ivNotification);

      id = R.id.ivPassengerScore;
      AppCompatImageView ivPassengerScore = ViewBindings.findChildViewById(rootView, id);
      if (ivPassengerScore == null) {
        break missingId;
      }

      id = R.id.layoutPassengerScore;
      LinearLayout layoutPassengerScore = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassengerScore == null) {
        break missingId;
      }

      id = R.id.llGoToMyAccount;
      LinearLayout llGoToMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (llGoToMyAccount == null) {
        break missingId;
      }

      id = R.id.llMenuButtonContainer;
      LinearLayout llMenuButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMenuButtonContainer == null) {
        break missingId;
      }

      id = R.id.llMenuListItem;
      LinearLayout llMenuListItem = ViewBindings.findChildViewById(rootView, id);
      if (llMenuListItem == null) {
        break missingId;
      }

      id = R.id.llUserInfoContainer;
      LinearLayout llUserInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfoContainer == null) {
        break missingId;
      }

      id = R.id.plannedTripsSection;
      View plannedTripsSection = ViewBindings.findChildViewById(rootView, id);
      if (plannedTripsSection == null) {
        break missingId;
      }
      IncludeMenuPlannedTripsBinding plannedTripsSectionBinding = IncludeMenuPlannedTripsBinding.bind(plannedTripsSection);

      id = R.id.tvMyAccount;
      PoTextView tvMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAccount == null) {
        break missingId;
      }

      id = R.id.tvPassengerScore;
      AppCompatTextView tvPassengerScore = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerScore == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.userProfile;
      View userProfile = ViewBindings.findChildViewById(rootView, id);
      if (userProfile == null) {
        break missingId;
      }
      IncludeUserProfileBinding userProfileBinding = IncludeUserProfileBinding.bind(userProfile);

      // Reaching this point means all thirty lookups succeeded, so every constructor argument is
      // non-null, as the field annotations promise.
      return new FragmentMenuBinding((ConstraintLayout) rootView, bannerDebtAlertBinding,
          bannerPromoBinding, bannerWarningBinding, btnActivitiesBinding, btnPaymentBinding,
          btnReservationBinding, btnSupportBinding, btnTransferBinding, itemBookingPreferencesBinding,
          itemFavoriteDriversBinding, itemOfferBinding, itemRideShareBinding,
          itemSafetyPreferencesBinding, itemSettingsBinding, itemSuperUserBinding,
          itemSupportBinding, ivBack, ivGoToMyAccount, ivNotificationBinding, ivPassengerScore,
          layoutPassengerScore, llGoToMyAccount, llMenuButtonContainer, llMenuListItem,
          llUserInfoContainer, plannedTripsSectionBinding, tvMyAccount, tvPassengerScore, tvUserName,
          userProfileBinding);
    }
    // Reached only through a break, with id holding the first missing view's id; getResourceName
    // turns it into a name in package:type/entry form, so a missing ivBack gives a message ending
    // in id/ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get this exception from bind or from either inflate method, since both inflate
    // methods end by calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
