/*
 * Drives the main menu screen: it fills fixed labels and icons from PoKeys, chooses which
 * transfer, reservation and support entries appear from view-model config, then asks the view
 * model for profile, passenger info, notification count and update status. Each result comes back
 * through a flow collected in initObservers, which updates banners, badges, score and photo as it
 * arrives. Click listeners mostly log an analytics event and then navigate. The profile observer
 * triggers getDebts, so the debt banner can only appear after a profile loads. A blocking loader
 * set on the ride-share path is cleared again in onResume.
 */
package com.bridatix.menu.home.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.type.ProfileVerificationStatus
import com.bridatix.base.utils.Defaults
import com.bridatix.base.utils.PhotoUtils
import com.bridatix.base.utils.extensions.formatScore
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.toTF
import com.bridatix.base.utils.extensions.toTurkishLiraNumberOnly
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentMenuBinding
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews
import com.bridatix.resource.R.drawable
import com.bridatix.util.openDriver
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Hilt injects this fragment, and the generic base supplies its FragmentMenuBinding view binding
 * and its MenuVM view model.
 */
@AndroidEntryPoint
class MenuFR : Hilt_MenuFR<FragmentMenuBinding, MenuVM>() {

    /**
     * Inside with(viewModel), the unqualified request calls resolve against the view model. The
     * fragment's own view helpers run first, so the fixed text and visibility are set before any
     * requested data arrives.
     */
    override fun initView() = with(viewModel) {
        // Loads the stored photo file if one exists; otherwise it asks the view model to fetch the
        // photo URL.
        checkAndLoadLocalProfilePhoto()
        setStaticViews()
        setTransferAndReservationUI()
        /**
         * Viewmodel Requests
         */
        getUserProfile()
        getPassengerInfo()
        getNotificationCount()
        checkForUpdate()
        // Marks the name, the passenger score and the profile image as sensitive, so session
        // replay masks them.
        maskSetUserName()
    }

    private fun maskSetUserName() = viewBindingScope {
        this@MenuFR.registerSessionReplaySensitiveViews(
            arrayOf<View>(tvUserName, tvPassengerScore, userProfile.imageProfile),
            SessionReplayMaskScope.SENSITIVE_VIEWS
        )
    }

    override fun initListeners() = viewBindingScope {
        ivBack.setOnClickListener {
            navigateBack()
        }

        ivNotification.root.setOnClickListener {
            safeNavigate(MenuFRDirections.actionMenuHomeFRToMenuNotificationFR())
        }

        llGoToMyAccount.setOnClickListener {
            safeNavigate(MenuFRDirections.actionMenuHomeFRToProfileFR())
        }
        btnSupport.root.setOnClickListener {
            viewModel.trackEvent(EventTypesNew.MENU_HELP_CENTER_CLICKED)
            safeNavigate(MenuFRDirections.actionMenuHomeFRToSupportCenterFR())
        }
        btnReservation.root.setOnClickListener {
            safeNavigate(MenuFRDirections.actionGlobalReservationActivity())
        }
        btnTransfer.root.setOnClickListener {
            viewModel.trackEvent(EventTypesNew.TRANSFER_MENU_BUTTON_CLICKED)
            safeNavigate(MenuFRDirections.actionGlobalTransferList())
        }
        // This row in the planned-trips section repeats btnTransfer's event and destination.
        // setTransferAndReservationUI shows either this section or the standalone buttons, so both
        // entry points need the same behaviour.
        plannedTripsSection.llTransfer.setOnClickListener {
            viewModel.trackEvent(EventTypesNew.TRANSFER_MENU_BUTTON_CLICKED)
            safeNavigate(MenuFRDirections.actionGlobalTransferList())
        }
        // Mirrors btnReservation for the planned-trips section.
        plannedTripsSection.llReservation.setOnClickListener {
            safeNavigate(MenuFRDirections.actionGlobalReservationActivity())
        }
        btnPayment.root.setOnClickListener {
            safeNavigate(MenuFRDirections.actionMenuHomeFRToPaymentFR("MENU"))
        }
        btnActivities.root.setOnClickListener {
            safeNavigate(MenuFRDirections.actionMenuHomeFRToMenuActivityFR())
        }
        itemSuperUser.root.setOnClickListener {
            safeNavigate(MenuFRDirections.actionMenuHomeFRToSuperMemberFR())
            viewModel.trackEvent(EventTypesNew.MENU_SUPER_MEMBER_PACKAGES_CLICKED)
        }
        bannerPromo.root.setOnClickListener {
            safeNavigate(MenuFRDirections.actionMenuHomeFRToInviteFriendsFR())
        }
        itemOffer.root.setOnClickListener {
            // IS_RED_MARK_SHOWN is computed from the current newCampaignCount, which is the same
            // test that shows the new badge. A count of 3 sends true and a count of 0 sends false.
            viewModel.trackEvent(
                EventTypesNew.MENU_CAMPAIGNS_CLICKED, mapOf(
                    PropertyName.IS_RED_MARK_SHOWN.toString() to (viewModel.newCampaignCount.value > 0)
                )
            )
            safeNavigate(MenuFRDirections.actionMenuHomeFRToCampaignFR())
        }
        itemSafetyPreferences.root.setOnClickListener {
            viewModel.trackEvent(
                EventTypesNew.TRUSTED_CONTACTS_CLICKED,
                mapOf(PropertyName.TRIGGER_POINT.toString() to "Menu")
            )
            safeNavigate(MenuFRDirections.actionMenuHomeFRToTrustedContactsFR())
        }

        itemRideShare.root.setOnClickListener {
            viewModel.trackEvent(EventTypesNew.MENU_SHARE_VEHICLE_BUTTON_CLICKED)

            // An internal driver opens the driver app at once and skips the operator check. The
            // blocking loader turned on here stays up until onResume clears it when the user comes
            // back.
            if (viewModel.internalDriver) {
                viewModel.setBlockerLoading(true)
                viewModel.trackEvent(
                    EventTypesNew.DRIVER_OPENED, mapOf(PropertyName.SOURCE.toString() to "Menu")
                )
                requireActivity().openDriver()
                return@setOnClickListener
            }
            // For everyone else, the outcome arrives through the operatorStatus observer. That
            // observer either opens the driver app or offers the download link.
            viewModel.checkOperatorStatus()
        }

        itemBookingPreferences.root.setOnClickListener {
            safeNavigate(MenuFRDirections.actionMenuHomeFRToMenuBookingPreferencesFR())
        }

        itemFavoriteDrivers.root.setOnClickListener {
            safeNavigate(MenuFRDirections.actionMenuHomeFRToFavoriteDriversFR())
        }

        itemSupport.root.setOnClickListener {
            viewModel.trackEvent(EventTypesNew.MENU_HELP_CENTER_CLICKED)
            safeNavigate(MenuFRDirections.actionMenuHomeFRToSupportCenterFR())
        }

        itemSettings.root.setOnClickListener {
            safeNavigate(MenuFRDirections.actionMenuHomeFRToMenuSettingsFR())
        }

        bannerDebtAlert.root.setOnClickListener {
            safeNavigate(MenuFRDirections.actionMenuHomeFRToPayDebtFR())
        }

        bannerWarning.root.setOnClickListener {
            // The current version comes from the package manager. The latest version falls back to
            // an empty string when the view model holds none.
            viewModel.trackEvent(
                EventTypesNew.UPDATE_BANNER_CLICKED,
                mapOf(
                    PropertyName.CURRENT_VERSION.toString() to getCurrentVersionCode(),
                    PropertyName.LATEST_VERSION.toString() to (viewModel.latestVersionCode?.toString()
                        ?: "")
                )
            )
            goToMartiGooglePlayMarket()
        }
    }

    override fun initObservers() = viewModelScope {
        collectFlow(viewModel.totalDebt) {
            // The banner is shown only for a non-null total above Defaults.emptyFloat(). A null or
            // zero debt leaves it untouched.
            if (it != null && it > Defaults.emptyFloat()) {
                binding.bannerDebtAlert.tvTitle.text =
                    PoKeys.withArgs("menuDebtBannerText", it.toTurkishLiraNumberOnly())
                binding.bannerDebtAlert.root.visible().also {
                    // The accessibility label is set after the title so that it reads the
                    // formatted amount.
                    binding.bannerDebtAlert.root.accessibility {
                        asButton(binding.bannerDebtAlert.tvTitle.text.toString())
                    }
                }
            }
        }

        collectFlow(viewModel.userProfile) { userProfile ->
            userProfile?.let {
                // Only REJECTED and WAITING pick a badge. VERIFIED and UNVERIFIED yield null, and
                // then no drawable is set at this step.
                val badgeRes = when (ProfileVerificationStatus.from(it.idState)) {
                    ProfileVerificationStatus.REJECTED -> drawable.ic_verify_status_reject
                    ProfileVerificationStatus.WAITING -> drawable.ic_verify_status_pending
                    ProfileVerificationStatus.VERIFIED -> null
                    ProfileVerificationStatus.UNVERIFIED -> null
                }
                badgeRes?.let { binding.userProfile.imageVerifyStatusBadge.setSafeDrawable(it) }
                // This runs after the status badge, so a true tcknValid replaces any reject or
                // pending badge set just above.
                if (it.tcknValid) {
                    binding.userProfile.imageVerifyStatusBadge.setSafeDrawable(drawable.ic_verify_status_verified)
                }
                binding.tvUserName.text = it.name.toString()
                // Debts are requested again on every non-null profile emission, which ties the
                // debt banner to a loaded profile.
                viewModel.getDebts()
            }
        }

        collectFlow(viewModel.passengerInfo) { passengerInfo ->
            val passengerScore = passengerInfo?.passengerScore
            // A null score hides the layout and clears the text. The accessibility description
            // below is rebuilt from that text so the two stay in step.
            binding.layoutPassengerScore.visibleIf(passengerScore != null)
            binding.tvPassengerScore.text = passengerScore?.formatScore() ?: ""
            binding.layoutPassengerScore.accessibility {
                describe(binding.tvPassengerScore.text.toString())
            }
        }

        collectFlow(viewModel.operatorStatus) {
            // When getContentIfNotHandled returns null, nothing happens. Otherwise true opens the
            // driver app and false falls back to the download link.
            it?.getContentIfNotHandled()?.let { isDriverActive ->
                if (isDriverActive) {
                    viewModel.trackEvent(
                        EventTypesNew.DRIVER_OPENED,
                        mapOf(PropertyName.SOURCE.toString() to "Menu")
                    )
                    requireActivity().openDriver()
                } else {
                    downloadDriverApp()
                }
            }
        }

        collectFlow(viewModel.notificationCount) {
            // A count of 0 or less does not change the dot.
            if (it > 0) binding.ivNotification.ivAlertDot.visible()
        }

        collectFlow(viewModel.showUpdateBanner) { isShown ->
            if (isShown == null) return@collectFlow
            viewBindingScope { bannerWarning.root.visibleIf(isShown) }
            // The menu-viewed event is tied to this flow, so it is logged once for each non-null
            // emission.
            trackMenuViewed(isUpdateBannerShown = isShown)
        }

        collectFlow(viewModel.newCampaignCount) { count ->
            viewBindingScope {
                // The badge shows only for positive counts. A count of 2, for example, fills the
                // campaignMenuNewBadgeText template with "2".
                itemOffer.tvNewBadge.visibleIf(count > 0)
                if (count > 0) {
                    itemOffer.tvNewBadge.text =
                        PoKeys.withArgs("campaignMenuNewBadgeText", count.toString())
                }
            }
        }

        collectFlow(viewModel.getProfilePhoto){ event ->
            event?.getContentIfNotHandled()?.photo?.let { photoUrl ->
                val isNoPhoto = photoUrl.contains("NoPhoto.jpg", ignoreCase = true)
                
                // The bitmap callback can fire after the fragment has detached. The check below
                // returns early in that case instead of calling requireContext.
                viewModel.glideProvider.loadBitmap(photoUrl) { bitmap ->
                    // Check if fragment is still attached before using context
                    if (!isAdded || view == null) return@loadBitmap
                    
                    // The bitmap is saved first and then displayed from the stored file with
                    // caching off, so the new file is read rather than an older cached image.
                    PhotoUtils.saveProfilePhoto(requireContext(), bitmap, isNoPhoto)
                    
                    // Load from local file
                    PhotoUtils.getProfilePhotoUri(requireContext())?.let { localUri ->
                        viewModel.glideProvider.setCircleCrop().setNoCache().load(localUri.toString(), binding.userProfile.imageProfile)
                    }
                }
            }
        }
    }

    /**
     * Each item's label is taken from its tvTitle text at call time, so it carries whatever
     * setStaticViews has written there by then.
     */
    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            ivBack.accessibility { describe("Geri") }
            ivNotification.root.accessibility {
                asButton(PoKeys.get(PoKeyProperties.accessibilityNotificationText))
            }
            llGoToMyAccount.accessibility { asButton(PoKeys.get(PoKeyProperties.menuMyAccountTitle)) }
            layoutPassengerScore.accessibility { describe(tvPassengerScore.text.toString()) }
            btnSupport.root.accessibility { asButton(btnSupport.tvTitle.text.toString()) }
            btnPayment.root.accessibility { asButton(btnPayment.tvTitle.text.toString()) }
            btnActivities.root.accessibility { asButton(btnActivities.tvTitle.text.toString()) }
            itemSuperUser.root.accessibility { asButton(itemSuperUser.tvTitle.text.toString()) }
            itemOffer.root.accessibility { asButton(itemOffer.tvTitle.text.toString()) }
            itemSafetyPreferences.root.accessibility { asButton(itemSafetyPreferences.tvTitle.text.toString()) }
            itemRideShare.root.accessibility { asButton(itemRideShare.tvTitle.text.toString()) }
            itemBookingPreferences.root.accessibility { asButton(itemBookingPreferences.tvTitle.text.toString()) }
            itemFavoriteDrivers.root.accessibility { asButton(itemFavoriteDrivers.tvTitle.text.toString()) }
            itemSettings.root.accessibility { asButton(itemSettings.tvTitle.text.toString()) }
        }
    }

    /**
     * Fills labels and icons from PoKeys. The reservation and transfer buttons share the same
     * icon. Safety and booking-preference rows show only when the view model's flags allow them.
     */
    private fun setStaticViews() = viewBindingScope {
        btnSupport.tvTitle.text = PoKeys.get(PoKeyProperties.menuSupportButtonText)
        btnSupport.ivBtnIcon.setSafeDrawable(drawable.ic_support)
        btnReservation.tvTitle.text =
            PoKeys.get(PoKeyProperties.menuReservationAppBarTitle)
        btnReservation.ivBtnIcon.setSafeDrawable(drawable.ic_activities)
        btnTransfer.tvTitle.text =
            PoKeys.get(PoKeyProperties.transferMenuTitle)
        btnTransfer.ivBtnIcon.setSafeDrawable(drawable.ic_activities)

        plannedTripsSection.tvPlannedTripsTitle.text =
            PoKeys.get(PoKeyProperties.transferMenuPlannedTrip)
        plannedTripsSection.tvTransferTitle.text =
            PoKeys.get(PoKeyProperties.transferMenuTitle)
        plannedTripsSection.tvReservationTitle.text =
            PoKeys.get(PoKeyProperties.menuReservationAppBarTitle)

        btnPayment.tvTitle.text = PoKeys.get(PoKeyProperties.menuPaymentButtonText)
        btnPayment.ivBtnIcon.setSafeDrawable(drawable.ic_wallet)
        btnActivities.tvTitle.text = PoKeys.get(PoKeyProperties.menuActivitiesButtonText)
        btnActivities.ivBtnIcon.setSafeDrawable(drawable.ic_history)
        itemSuperUser.tvTitle.text = PoKeys.get(PoKeyProperties.menuItemSuperMemberText)
        itemSuperUser.ivStart.setSafeDrawable(drawable.ic_passes)
        itemOffer.tvTitle.text = PoKeys.get(PoKeyProperties.menuItemCampaignText)
        itemOffer.tvDescription.text =
            PoKeys.get(PoKeyProperties.menuItemCampaignDescriptionText)
        itemOffer.tvDescription.visible()
        itemOffer.ivStart.setSafeDrawable(drawable.ic_coupon)

        itemSafetyPreferences.tvTitle.text = PoKeys.get(
            PoKeyProperties.trustedContactsMenuButton
        )
        itemSafetyPreferences.ivStart.setSafeDrawable(drawable.ic_safety_menu)
        // Hidden when trusted contacts are disabled; its click listener stays registered either
        // way.
        itemSafetyPreferences.root.visibleIf(viewModel.isTrustedContactsEnabled())
        itemRideShare.tvTitle.text = PoKeys.get(PoKeyProperties.menuItemShareMyRideText)
        itemRideShare.ivStart.setSafeDrawable(drawable.ic_ride_and_share)

        itemBookingPreferences.tvTitle.text =
            PoKeys.get(PoKeyProperties.menuBookingPreferencesTitle)
        itemBookingPreferences.ivStart.setSafeDrawable(drawable.ic_user_preferences)
        itemBookingPreferences.root.visibleIf(viewModel.hasBookingPreferences())

        itemFavoriteDrivers.tvTitle.text = PoKeys.get(PoKeyProperties.menuFavDriversPage)
        itemFavoriteDrivers.ivStart.setSafeDrawable(drawable.ic_hearth)

        itemSettings.tvTitle.text = PoKeys.get(PoKeyProperties.menuItemSettingsText)
        itemSettings.ivStart.setSafeDrawable(drawable.ic_settings)
        itemSupport.tvTitle.text = PoKeys.get(PoKeyProperties.menuSupportButtonText)
        itemSupport.ivStart.setSafeDrawable(drawable.ic_support)
        bannerPromo.tvTitle.text = PoKeys.get(PoKeyProperties.menuPromoBannerText)
        bannerWarning.tvTitle.text = PoKeys.get(PoKeyProperties.updateBannerTitle)
        bannerWarning.tvDescription.text =
            PoKeys.get(PoKeyProperties.updateBannerDescription)
    }

    /**
     * Both config values may be null, and == true treats null as disabled. With transfer only, the
     * standalone transfer button shows and support moves to the list item. Reservation only works
     * the same way. With both, the planned-trips section replaces both buttons and the support
     * button shows if the support centre is active. With neither, only that support button can
     * show.
     */
    private fun setTransferAndReservationUI() = viewBindingScope {
        val menuTransferConfig = viewModel.passengerTransfersMenuConfig
        val isTransferEnabled = menuTransferConfig == true
        val isReservationEnabled = viewModel.passengerReservationMenuConfig == true
        val isSupportCenterActive = viewModel.isSupportCenterActiveForPassenger()

        when {
            isTransferEnabled && !isReservationEnabled -> {
                btnSupport.root.gone()
                btnReservation.root.gone()
                btnTransfer.root.visible()
                itemSupport.root.visibleIf(isSupportCenterActive)
                plannedTripsSection.root.gone()
            }

            isReservationEnabled && !isTransferEnabled -> {
                btnSupport.root.gone()
                btnReservation.root.visible()
                btnTransfer.root.gone()
                itemSupport.root.visibleIf(isSupportCenterActive)
                plannedTripsSection.root.gone()
            }

            isTransferEnabled && isReservationEnabled -> {
                btnSupport.root.visibleIf(isSupportCenterActive)
                btnReservation.root.gone()
                btnTransfer.root.gone()
                itemSupport.root.gone()
                plannedTripsSection.root.visible()
            }

            else -> {
                btnSupport.root.visibleIf(isSupportCenterActive)
                btnReservation.root.gone()
                btnTransfer.root.gone()
                itemSupport.root.gone()
                plannedTripsSection.root.gone()
            }
        }
    }

    /**
     * Returns true for every error message without acting on it.
     */
    override fun handleErrorState(errorMessage: String): Boolean = true


    /**
     * Does nothing when the fragment is detached or the link is null or blank. The link opens
     * through a chooser with an empty title, and if no activity can handle it, the failure is only
     * logged.
     */
    private fun downloadDriverApp() {
        context?.let { context ->
            val driverAppLink = viewModel.driverAppLink
            if (!driverAppLink.isNullOrBlank()) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(driverAppLink))
                try {
                    context.startActivity(Intent.createChooser(intent, ""))
                } catch (e: ActivityNotFoundException) {
                    Timber.e(e, "No app found to handle the driver app download link: $driverAppLink")
                }
            }
        }
    }

    /**
     * The stored file is loaded with caching off. Only when no file exists does a remote fetch
     * start, and its result is handled by the getProfilePhoto observer.
     */
    private fun checkAndLoadLocalProfilePhoto() {
        val localUri = PhotoUtils.getProfilePhotoUri(requireContext())
        if (localUri != null) {
            viewModel.glideProvider.setCircleCrop().setNoCache().load(localUri.toString(), binding.userProfile.imageProfile)
        } else {
            viewModel.getProfilePhoto()
        }
    }

    private fun trackMenuViewed(
        isUpdateBannerShown: Boolean
    ) {
        // The campaign banner type is a fixed string, and the help-centre flag is converted with
        // toTF. The red-mark value is read from newCampaignCount at the moment of the call, so it
        // reflects whatever count has arrived by then.
        viewModel.trackEvent(EventTypesNew.MENU_VIEWED, mapOf(
            PropertyName.CAMPAIGN_BANNER_TYPE.toString() to "Refer A Friend",
            PropertyName.IS_HELP_CENTER_ENABLE.toString() to if (viewModel.isSupportCenterActiveForPassenger()) true.toTF() else false.toTF(),
            PropertyName.IS_RED_MARK_SHOWN.toString() to (viewModel.newCampaignCount.value > 0),
            PropertyName.IS_UPDATE_BANNER_SHOWN.toString() to isUpdateBannerShown))
    }

    /**
     * Returns the current app version code, or empty string if unavailable.
     */
    private fun getCurrentVersionCode(): String {
        // A detached fragment has no package manager to query, so the result is an empty string.
        val context = context ?: return ""
        // Any exception from the lookup is turned into an empty string instead of being
        // propagated.
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            // API 28 and later expose longVersionCode. Older versions use the int versionCode
            // widened to Long, so both branches produce the same type.
            val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.longVersionCode
            } else {
                @Suppress("DEPRECATION")
                packageInfo.versionCode.toLong()
            }
            versionCode.toString()
        } catch (e: Exception) {
            ""
        }
    }

    private fun goToMartiGooglePlayMarket() {
        // Uses this app's own package name, and falls back to the fixed package string when the
        // fragment is detached.
        val appPackageName = context?.packageName ?: "com.bridatix.marti"
        try {
            // The store's market scheme is tried first. If no app handles it, the same listing
            // opens as a web URL, and that second start is not wrapped in a catch.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears the blocking loader that the ride-share click sets before opening the driver app,
        // so the menu is usable on return.
        viewModel.setBlockerLoading(false)
    }
}
