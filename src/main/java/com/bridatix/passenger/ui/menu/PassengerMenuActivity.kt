/*
 * Builds the passenger side-menu screen. onCreate fills in fixed texts and the invite banner from
 * local config, wires each menu row to an analytics event and/or a new activity, then subscribes
 * to the view model's badge, profile and fine LiveData. The profile request starts in setupUi and
 * the fine request starts in every onResume. Their results arrive through the two observer fields,
 * which store the profile in CommonLocalData and pick a verification status, or show or hide the
 * debt row. localData is read throughout to choose between taxi and non-taxi texts, banner
 * variants and campaign behavior.
 */
package com.bridatix.passenger.ui.menu

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.UnderlineSpan
import android.util.Log
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.bridatix.base.BaseActivity
import com.bridatix.common.data.CommonLocalData
import com.bridatix.common.data.StaticUrls
import com.bridatix.common.ext.downloadAppFromMarket
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.KtxUtils.visibleIf
import com.bridatix.common.helpers.getColorByResource
import com.bridatix.common.helpers.gone
import com.bridatix.common.helpers.visible
import com.bridatix.common.utils.EventTypes
import com.bridatix.commonui.activity.debt.PayDebtActivity
import com.bridatix.commonui.activity.documentviewer.DocumentViewerActivity
import com.bridatix.commonui.activity.invitefriend.InviteFriendActivity
import com.bridatix.commonui.activity.invitefriendtotag.InviteFriendToTagActivity
import com.bridatix.commonui.activity.menu.SettingsActivity
import com.bridatix.commonui.activity.notifications.Notifications
import com.bridatix.commonui.activity.promocode.PromoCodeActivity
import com.bridatix.commonui.activity.promotions.PromotionsActivity
import com.bridatix.commonui.utils.logEvent
import com.bridatix.model.enums.BusinessType
import com.bridatix.model.enums.MenuProfileStatusTypes
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.ext.withSpan
import com.bridatix.model.passengermodels.GetFineModel
import com.bridatix.model.scootermodels.ktxmodel.ProfileModel
import com.bridatix.passenger.R
import com.bridatix.passenger.databinding.ActivityPassengerMenuBinding
import com.bridatix.passenger.ext.callCustomerCare
import com.bridatix.passenger.ui.savedplace.SavedPlaceActivity
import com.bridatix.passenger.ui.triphistory.TripHistoryActivity
import java.util.Locale

class PassengerMenuActivity : BaseActivity<ActivityPassengerMenuBinding, PassengerMenuViewModel>(ActivityPassengerMenuBinding::class, PassengerMenuViewModel::class) {

    /**
     * Runs when profileResponse emits. It stores the profile and its name in the shared local data
     * before calling profileStatusControl, because that method reads the greeting name back from
     * localData.nickName rather than from the profile.
     */
    private val profileResponseObserver =
        KtxUtils.observerNotNull<ProfileModel> { profile ->
            CommonLocalData.getInstance().apply {
                userInfo = profile
                nickName = profile.name
            }

            profileStatusControl(profile.tcknValid, profile.idState)
        }

    private fun initListeners() {
        with(viewBinding) {
            include.ivNotification.setOnClickListener { notificationsClick() }
            include.btnClose.setOnClickListener { finish() }
            inviteFriend.setOnClickListener { inviteFriendClick() }
            promos.setOnClickListener { promotionsClick() }
            settings.setOnClickListener { settingsClick() }
            tripHistory.setOnClickListener { tripHistoryClick() }
            contactUs.setOnClickListener { contactUsClick() }
            shareCar.setOnClickListener { shareCarClick() }
            howToTrip.setOnClickListener { howToTripClick() }
            llFine.setOnClickListener { payDebtClick() }
            savedPlace.setOnClickListener { savedPlacesClick() }

        }
    }

    private fun initObserver() {
        with(viewModel) {
            notificationsBadge.observe(
                this@PassengerMenuActivity,
                Observer { notificationCount ->
                    with(viewBinding.include.tvNotificationBadge) {
                        // The badge hides for zero or negative counts and shows a capped label
                        // otherwise. For example, 3 shows "3", while 10 or 42 shows "9+".
                        visibleIf(notificationCount > 0)
                        text =
                            (if (notificationCount < 10) notificationCount.toString() else "9+")
                    }
                })
            // Seeds the badge from the count passed by the launching activity. A missing extra
            // defaults to 0, which keeps the badge hidden.
            notificationsBadge.postValue(intent.getIntExtra("notificationCount", 0))
            // getUserProfile was already called in setupUi before this registration. LiveData
            // still delivers its latest value once the activity reaches STARTED, so the response
            // is not lost.
            profileResponse.observe(this@PassengerMenuActivity, profileResponseObserver)
            fineResponse.observe(this@PassengerMenuActivity, fineResponseObserver)

        }

    }

    private fun setupUi() {
        with(viewBinding) {
            // Only ids 1 and 2 configure the banner. A null config or any other id leaves the
            // banner and the invite button text as the layout defines them.
            when (localData.passengerConfig?.invitedAppDomainId) {
                1 -> setMartiInviteFriend()
                2 -> setTagInviteFriend()
            }
            // Either the taxi flag or a TAXI business type selects the taxi-specific key. The same
            // condition is repeated for the wallet description below.
            shareCar.text =
                if (localData.isTaxiClicked
                    || localData.businessType == BusinessType.TAXI
                ) PoKeys.tDoYouWantToShareYourCar.value else PoKeys.DoYouWantToShareYourCar.value
            walletDescriptionText.text =
                if (localData.isTaxiClicked
                    || localData.businessType == BusinessType.TAXI
                ) PoKeys.tPassengerMenuWalletDescriptionText.value else PoKeys.PassengerMenuWalletDescriptionText.value
            versionText.text = String.format("Martı v%s", "6.4.0")
            howToTrip.visibleIf(localData.passengerConfig?.enableFaq == true)




        }
        viewModel.getUserProfile()
        viewBinding.include.ivNotification.visible()

    }

    /**
     * Sets up the banner for domain id 1: green highlighted text, an icon and an arrow background,
     * with a tap that opens InviteFriendActivity. The analytics event logged depends on
     * isTaxiClicked.
     */
    private fun setMartiInviteFriend(){
        with(viewBinding) {

            banner.coloredTextView.text =
                getString(R.string.marti_invite_friend_banner_text).withSpan(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.color_green
                    )
                )
            banner.bannerCard.setOnClickListener { martiInviteBannerClick() }
            banner.bannerIcon.setImageResource(R.drawable.ic_marti_invite)
            banner.arrowBg.setBackgroundColor(ContextCompat.getColor(this@PassengerMenuActivity, R.color.color_green))
            inviteFriend.text =
                getString(com.bridatix.commonui.R.string.marti_menu_invite_friend_button_text)
            if (localData.isTaxiClicked) {
                logEvent(EventTypes.TAXI_INVITE_BANNER)
            } else {
                logEvent(EventTypes.TAG_INVITE_BANNER)
            }
        }

    }

    /**
     * Sets up the banner for domain id 2 in one of two variants. When the invite campaign is
     * active, the banner shows the promo referral code and opens PromoCodeActivity. Otherwise it
     * shows a static text that opens InviteFriendToTagActivity and logs a banner event.
     */
    private fun setTagInviteFriend() {
        with(viewBinding) {
            if (localData.passengerConfig?.isInviteFriendCampaignActive == true) {
                with(banner) {

                    val subText = localData.promoRefCode
                    val bannerText = PoKeys.tagInviteFriendCampaignBanner.value
                    // The referral code is appended after the banner text, so the code occupies
                    // the range from bannerText.length to the end. For example, a 20-character
                    // text plus a 6-character code styles characters 20 to 26.
                    val fullText =
                        bannerText + subText

                    val spannable = SpannableString(fullText)
                    val startSubText = bannerText.length
                    val endSubText = spannable.length

                    // Only the code part is enlarged to 1.5 times, colored green and underlined.
                    // The span over the leading text keeps that text at normal size.
                    spannable.setSpan(
                        RelativeSizeSpan(1.5f),
                        startSubText,
                        endSubText,
                        0
                    )
                    spannable.setSpan(
                        RelativeSizeSpan(1f),
                        0,
                        startSubText,
                        0
                    )

                    spannable.setSpan(
                        ForegroundColorSpan(getColorByResource(R.color.color_green)),
                        startSubText,
                        endSubText,
                        0
                    )

                    spannable.setSpan(
                        UnderlineSpan(),
                        startSubText,
                        endSubText,
                        0
                    )

                    coloredTextView.text = spannable
                    bannerCard.setOnClickListener { promoCodeMainClick() }
                    bannerCard.setCardBackgroundColor(getColorByResource(R.color.color_light_gray))
                    bannerIcon.setImageResource(R.drawable.ic_invite_friends_config)
                    arrowBg.setBackgroundColor(getColorByResource(R.color.greyishBrown))




                }
            } else {
                banner.coloredTextView.text =
                    PoKeys.TagInviteFriendBannerText.value
                        .withSpan(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.color_green
                            )
                        )
                banner.bannerCard.setOnClickListener { cardInfoClick() }
                banner.bannerIcon.setImageResource(R.drawable.ic_tag_invite)
                banner.arrowBg.setBackgroundColor(
                    ContextCompat.getColor(
                        this@PassengerMenuActivity,
                        R.color.greyishBrown
                    )
                )
                inviteFriend.text = PoKeys.TagMenuInviteFriendButtonText.value

                if (localData.isTaxiClicked) {
                    logEvent(EventTypes.TAXI_INVITE_BANNER)
                } else {
                    logEvent(EventTypes.TAG_INVITE_BANNER)
                }
            }
            inviteFriend.text = PoKeys.TagMenuInviteFriendButtonText.value

        }

    }



    /**
     * Wraps observeFineResponse as the Observer for fineResponse. It is registered in initObserver
     * and receives a fresh value after each getFine call.
     */
    private val fineResponseObserver =
        KtxUtils.observerNotNull<GetFineModel> { observeFineResponse(it) }

    private fun observeFineResponse(model: GetFineModel) {
        val fineAmount = model.fineAmount
        // Only the exact string "0" hides the debt row. Any other amount logs the warning-seen
        // event and fills the unpaid-fine text with the amount.
        if (fineAmount != "0") {
            logEvent(EventTypes.TAG_MENU_DEBT_WARNING_SEEN)
            viewBinding.llFine.visible()
            viewBinding.tvFine.text =
                PoKeys.TAG_Unpaid_Fine.withArgs(fineAmount)
        } else {
            viewBinding.llFine.gone()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupUi runs before initObserver, so the profile request is already issued when the
        // observers attach. Listeners are wired in between.
        setupUi()
        initListeners()
        initObserver()


    }

    /**
     * The greeting is written first from localData.nickName, falling back to an empty name.
     * Verification is then checked in priority order: a true tcknValid wins regardless of idState,
     * idState 3 comes next, and anything else counts as unverified. For example, tcknValid null
     * with idState 3 gives WAITING, and with idState null gives UNVERIFIED.
     */
    private fun profileStatusControl(tcknValid: Boolean?, idState: Int?) {
        viewBinding.fullName.text = getString(
            R.string.hello_user,
            localData.nickName ?: ""
        )
        when {
            tcknValid == true -> {
                viewModel.profileStatus = MenuProfileStatusTypes.VERIFIED
                updateUiForProfileStatus(R.drawable.ic_profile_verified)
            }

            idState == 3 -> {
                viewModel.profileStatus = MenuProfileStatusTypes.WAITING
                updateUiForProfileStatus(com.bridatix.commonui.R.drawable.ic_profile_waiting)
            }

            else -> {
                viewModel.profileStatus = MenuProfileStatusTypes.UNVERIFIED
                updateUiForProfileStatus(com.bridatix.commonui.R.drawable.ic_profile_unverified)
            }
        }
    }

    /**
     * Reads viewModel.profileStatus, so callers must assign it first, as every branch of
     * profileStatusControl does. Each optional property of the status is applied only when it is
     * non-null. A null value leaves the earlier text, color or tint in place.
     */
    private fun updateUiForProfileStatus(iconResId: Int) {
        val status = viewModel.profileStatus
        with(viewBinding) {
            ivProfileStatus2.visible()
            ivProfileStatus2.setImageResource(iconResId)
            llProfileStatus.visibleIf(status.isProfileStatusTextVisible)

            status.profileStatusText?.let {
                tvMenuProfileStatus.text = getString(it)
            }

            status.profileStatusTextColor?.let { color ->
                tvMenuProfileStatus.setTextColor(
                    ContextCompat.getColor(
                        this@PassengerMenuActivity,
                        color
                    )
                )
                // MULTIPLY tints the arrow icon with the same color as the status text.
                ivMenuProfileArrow.setColorFilter(
                    ContextCompat.getColor(
                        this@PassengerMenuActivity,
                        color
                    ), PorterDuff.Mode.MULTIPLY
                )
            }

            status.profileStatusBG?.let { bg ->
                llProfileStatus.background.setTint(getResources().getColor(bg))
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // The fine is refetched on every resume rather than once in onCreate. Returning from
        // PayDebtActivity therefore re-evaluates whether the debt row is shown.
        viewModel.getFine()
    }

    private fun payDebtClick() {
        logEvent(EventTypes.TAG_MENU_DEBT_WARNING_BUTTON, true)
        val intent = Intent(this, PayDebtActivity::class.java)
        // Marks the debt screen as opened from this menu. The same extra key is passed to
        // PromotionsActivity.
        intent.putExtras(bundleOf("isCameFromTag" to true))
        startActivity(intent)
    }

    private fun shareCarClick() {
        logEvent(EventTypes.TAG_MENU_SHARE_MY_CAR, true)
        // Opens the store page for a separate driver application package instead of an in-app
        // screen.
        downloadAppFromMarket("com.bridatix.driverapp")
    }

    private fun cardInfoClick() {
        startActivity(Intent(this, InviteFriendToTagActivity::class.java))
    }

    private fun promoCodeMainClick() {
        logEvent(EventTypes.TAG_MENU_INVITE_PROMO_MAIN_BUTTON)
        startActivity(Intent(this, PromoCodeActivity::class.java))
    }

    private fun howToTripClick() {
        // Only a device language of "en" picks the English page. Every other locale gets the _TR
        // URL.
        val param = if (Locale.getDefault().language == "en") StaticUrls.HOW_TO_TRIP_CONTENT_URL_EN else StaticUrls.HOW_TO_TRIP_CONTENT_URL_TR
        val intent = Intent(this, DocumentViewerActivity::class.java)
        intent.putExtras(
            bundleOf(
                "data" to param,
                "appTitle" to PoKeys.HowToCarSharing.value,
                "isMenu" to true,
            )
        )
        startActivity(intent)
    }

    private fun promotionsClick() {
        // The campaign event is logged only when the invite campaign is active. Navigation happens
        // either way.
        if (localData.passengerConfig?.isInviteFriendCampaignActive == true) {
            logEvent(EventTypes.TAG_MENU_PROMO_ALL_CAMPAIGNS_BUTTON)
        }
        val intent = Intent(this, PromotionsActivity::class.java)
        intent.putExtras(bundleOf("isCameFromTag" to true))
        startActivity(intent)
    }

    private fun savedPlacesClick() {
        logEvent(EventTypes.MENU_MY_SAVED_PLACES, true)
        logEvent(EventTypes.MENU_MY_SAVED_PLACES_OPEN, true)
        startActivity(Intent(this, SavedPlaceActivity::class.java))
    }

    /**
     * Registered as a property initializer so the registration happens during construction, before
     * the activity starts, which registerForActivityResult requires. When permission is granted,
     * callCustomerCare is invoked with no number argument, and a SecurityException is logged
     * instead of crashing.
     */
    private val phonePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                try {
                    callCustomerCare()
                } catch (e: SecurityException) {
                    Log.e("CallPhone", e.message.toString(), e)
                }
            }
        }

    private fun contactUsClick() {
        val permission = Manifest.permission.CALL_PHONE
        val granted = ContextCompat.checkSelfPermission(
            this,
            permission
        ) == PackageManager.PERMISSION_GRANTED
        // With permission already granted, the tap is logged and the number is read from the
        // PoKeys entry. Otherwise the call waits on the permission launcher's result.
        if (granted) {
            logEvent(EventTypes.TAG_CONTACT_US, true)
            callCustomerCare(PoKeys.tag_passenger_nontrip_cc_phone_number.value)
        } else {
            phonePermissionLauncher.launch(permission)
        }
    }

    private fun tripHistoryClick() {
        startActivity(Intent(this, TripHistoryActivity::class.java))
    }

    private fun settingsClick() {
        startActivity(Intent(this, SettingsActivity::class.java))
    }

    private fun notificationsClick() {
        startActivity(Intent(this, Notifications::class.java))
        // Resetting to 0 makes the badge observer hide the badge while the notifications screen
        // opens.
        viewModel.notificationsBadge.postValue(0)
    }

    private fun martiInviteBannerClick() {
        startActivity(Intent(this, InviteFriendActivity::class.java))
    }

    private fun inviteFriendClick() {
        // A null config falls into the else branch, so only an explicit true opens the promo code
        // screen and logs its event.
        when (localData.passengerConfig?.isInviteFriendCampaignActive) {
            true -> {
                logEvent(EventTypes.TAG_MENU_MIDDLE_INVITE_WIN_PROMO_BUTTON)
                startActivity(Intent(this, PromoCodeActivity::class.java))
            }

            else -> {
                startActivity(Intent(this, InviteFriendToTagActivity::class.java))
            }
        }
    }
}
