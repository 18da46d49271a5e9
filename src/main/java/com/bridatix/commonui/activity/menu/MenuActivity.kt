/*
 * Runs the user menu screen. It shows the wallet balance, any debt, the profile verification
 * state, the notification badge and the invite banner, and each menu row opens its screen while
 * logging analytics events. onCreate reads the notification count and the enabled vehicles from
 * the launching intent, builds the static UI, registers LiveData observers, wires click listeners
 * and then asks the view model for the wallet balance, the profile and the debt. Results reach the
 * views only through the observers. A pause flag shared by onPause and onResume makes those
 * requests run again when the screen returns from a pause.
 */
package com.bridatix.commonui.activity.menu

import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.bridatix.base.BaseActivity
import com.bridatix.common.data.CommonLocalData
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.animateExpandCollapse
import com.bridatix.common.helpers.getColorByResource
import com.bridatix.common.helpers.gone
import com.bridatix.common.helpers.navigateToReflection
import com.bridatix.common.helpers.visible
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.R
import com.bridatix.commonui.activity.contactus.ReportIssueActivity
import com.bridatix.commonui.activity.debt.PayDebtActivity
import com.bridatix.commonui.activity.help.Help
import com.bridatix.commonui.activity.howto.HowToActivity
import com.bridatix.commonui.activity.invitefriendtotag.InviteFriendToTagActivity
import com.bridatix.commonui.activity.martipass.MartiPassActivity
import com.bridatix.commonui.activity.moneytransfer.sendmoney.SendBalanceActivity
import com.bridatix.commonui.activity.notifications.Notifications
import com.bridatix.commonui.activity.promocode.PromoCodeActivity
import com.bridatix.commonui.activity.promotions.PromotionsActivity
import com.bridatix.commonui.activity.ridehistory.RideHistoryActivity
import com.bridatix.commonui.activity.wallet.WalletActivity
import com.bridatix.commonui.activity.wallet.loadbalance.LoadBalanceActivity
import com.bridatix.commonui.databinding.ActivityUserMenuBinding
import com.bridatix.commonui.utils.logEvent
import com.bridatix.model.enums.MenuProfileStatusTypes
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.enums.VehicleTypes
import com.bridatix.model.ext.withSpan
import com.bridatix.model.response.martipass.MartiPassSubsResponse
import com.bridatix.model.scootermodels.ktxmodel.DebtModel
import com.bridatix.model.scootermodels.ktxmodel.EnabledVehiclesModel
import com.bridatix.model.scootermodels.ktxmodel.ProfileModel
import com.bridatix.model.scootermodels.ktxmodel.WalletBalanceModel
import com.bridatix.moped.ui.driverlicence.dashboard.DriverLicenceDashboardActivity
import com.pelteno.insider.Insider
import java.util.Locale

/**
 * Screen class whose layout binding and view model are handed to BaseActivity as class references.
 * viewBinding, viewModel and localData are not declared here, so the code below uses them from
 * BaseActivity.
 */
class MenuActivity : BaseActivity<ActivityUserMenuBinding, MenuViewModel>(
        ActivityUserMenuBinding::class,
        MenuViewModel::class,
 ) {

    /**
     * Order matters here. The badge count is posted before initObservers runs, and LiveData keeps
     * the latest value, so the badge observer still receives it once it is active. A missing extra
     * gives 0, which hides the badge. A missing enabledVehicles extra gives null, which hides
     * every moped and motor row.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initUI()
        val notificationCount = intent.getIntExtra("notificationCount", 0)
        viewModel.notificationsBadge.postValue(notificationCount)
        val enabledVehicles = intent.getParcelableExtra<EnabledVehiclesModel>("enabledVehicles")
        setVehicleVisibility(enabledVehicles)

        logEvent(EventTypes.MENU_OPEN)

        initObservers()
        initListeners()

        getWalletBalance()
        getDebtInfo()
    }

    /**
     * Marks the screen as paused so that the next onResume knows it must refresh the data.
     */
    override fun onPause() {
        super.onPause()
        viewModel.isPaused.set(true)
    }

    override fun onResume() {
        super.onResume()
        // compareAndSet only succeeds after a pause, so the first onResume right after onCreate
        // does not repeat the requests onCreate already made. Each pause allows exactly one
        // refresh, and a finishing or destroyed activity is skipped.
        if (!isFinishing && !isDestroyed && viewModel.isPaused.compareAndSet(true, false)) {
            getWalletBalance()
            getDebtInfo()
        }
    }

    /**
     * Kept as a field so the same instance is registered in initObservers; it only forwards to
     * onWalletBalanceChanged.
     */
    private val walletBalanceObserver =
        Observer<WalletBalanceModel> { model ->
            onWalletBalanceChanged(model)
        }

    /**
     * observerNotNull is given a lambda that uses the value without null checks, so only non-null
     * profiles are expected to reach it.
     */
    private val profileResponseObserver =
        KtxUtils.observerNotNull<ProfileModel> {
            it.let { profile ->
                CommonLocalData.getInstance().userInfo = profile
                // The nickname must be stored before profileStatusControl runs, because updateName
                // reads it back from CommonLocalData rather than from the profile.
                CommonLocalData.getInstance().nickName = profile.name
                profileStatusControl(profile.tcknValid, profile.idState)
            }
        }

    private val debtInfoObserver =
        KtxUtils.observerNotNull<DebtModel> {
            it.let { value ->
                val amount = value.amount
                // Any non-zero amount shows the debt row, negative ones included; exactly 0f hides
                // it. For example, 12.5f is formatted through R.string.menu_debt.
                if (amount != 0f) {
                    viewBinding.llDebt.visible()
                    viewBinding.tvDebt.text = getString(R.string.menu_debt, amount)
                } else {
                    viewBinding.llDebt.gone()
                }
            }
        }

    private val customerSubscriptionObserver =
            Observer<MartiPassSubsResponse> { it ->
                 onCustomerSubscriptionChanged(it)
            }

    /**
     * Only the first entry of rights is checked. A non-null quantity there logs the subscriptionId
     * with status true; a null or missing entry logs the default id 0 with status false.
     */
    private fun onCustomerSubscriptionChanged(it: MartiPassSubsResponse) {
                val memberPassRights = it.data?.response?.rights?.firstOrNull()

                val memberPasIsUnlimited = memberPassRights?.quantity != null

                if (memberPasIsUnlimited) {
                    logForMartiPass(it.data?.response?.subscriptionId, true)
                } else {
                    logForMartiPass()
                }
    }

    private fun getDebtInfo() {
        viewModel.getDebtInfo()
    }

    /**
     * Besides the balance, this also requests the user profile, so every call site refreshes both.
     * onCreate and onResume each pair it with getDebtInfo.
     */
    private fun getWalletBalance() {
        viewModel.getWalletBalance()
        userProfileRequest()
    }

    /**
     * The three section toggles receive the binding so their handlers can reach the content and
     * arrow views; every other handler needs only the clicked view.
     */
    private fun initListeners() {
        with(viewBinding) {
            include.btnClose.setOnClickListener { onCloseClick(it) }
            include.ivNotification.setOnClickListener { onNotificationsClick(it) }
            wallet.setOnClickListener { onMartiWalletButtonClick(it) }
            tvWalletBalance.setOnClickListener { onBalanceLabelClick(it) }
            inviteFriend.setOnClickListener { onInviteFriendButtonClick(it) }
            howToRideTitle.setOnClickListener { onHowToRideToggleClick(this, it) }
            rideRulesTitle.setOnClickListener { onRideRulesToggleClick(this, it) }
            contactUsTitle.setOnClickListener { onContactUsToggleClick(this, it) }
            scooterContactUs.setOnClickListener { onReportIssueTagClickOne(it) }
            mopedContactUs.setOnClickListener { onReportIssueTagClickTwo(it) }
            motorContactUs.setOnClickListener { onReportIssueTagClickThree(it) }
            promotions.setOnClickListener { onPromotionsClick(it) }
            sendMartiBalanceToFriend.setOnClickListener { onSendBalanceClick(it) }
            rideHistory.setOnClickListener { onRideHistoryClick(it) }
            help.setOnClickListener { onHelpClick(it) }
            mopedHowToRide.setOnClickListener { onMopedHowToRideClick(it) }
            scooterHowToRide.setOnClickListener { onScooterHowToRideClick(it) }
            motorHowToRide.setOnClickListener { onMotorHowToRideClick(it) }
            tvLoadWallet.setOnClickListener { onReloadBalanceClick(it) }
            llWalletDetail.setOnClickListener { onWalletDetailsClick(it) }
            settings.setOnClickListener { onSettingsClick(it) }
            martiPass.setOnClickListener { onMartiPassClick(it) }
            scooterRideRules.setOnClickListener {
                onScooterRideRulesClick(it)
            }
            mopedRideRules.setOnClickListener {
                onMotorRideRulesClick(it)
            }
            llDebt.setOnClickListener { onDebtClick(it) }
            llProfileStatus.setOnClickListener { onProfileStatusTextClick(it) }
            ivProfileStatus.setOnClickListener { onProfileStatusIconClick(it) }
        }
    }

    private fun onCloseClick(view: View) {
        logEvent(EventTypes.MENU_BUTTON_CLOSE)
        finish()
    }

    /**
     * The badge is reset locally after the notifications screen is started. Posting 0 hides the
     * badge through the observer set in initObservers.
     */
    private fun onNotificationsClick(view: View) {
        logEvent(EventTypes.MENU_BUTTON_NOTIFICATIONS)
        KtxUtils.insiderLog(EventTypes.MENU_BUTTON_NOTIFICATIONS)
        startActivity(Intent(this, Notifications::class.java))
        viewModel.notificationsBadge.postValue(0)
    }

    /**
     * Logs two separate events around the navigation, one before and one after it.
     */
    private fun onMartiWalletButtonClick(view: View) {
        logEvent(EventTypes.MENU_BUTTON_WALLET)
        KtxUtils.insiderLog(EventTypes.MENU_BUTTON_MARTIWALLET)
        navigateToMartiWallet()
        logEvent(EventTypes.MENU_BUTTON_PAYMENT)
    }

    private fun onBalanceLabelClick(view: View) {
        navigateToMartiWallet()
        logEvent(EventTypes.MENU_LABEL_BALANCE)
        KtxUtils.insiderLog(EventTypes.MENU_LABEL_BALANCE)
    }

    /**
     * Only an explicit true campaign flag opens the promo code screen; a null config or a null
     * flag falls back to the invite screen.
     */
    private fun onInviteFriendButtonClick(view: View) {
        val isInviteFriendCampaignActive = localData.passengerConfig?.isInviteFriendCampaignActive
        if (isInviteFriendCampaignActive == true) {
            logEvent(EventTypes.TAG_MENU_MIDDLE_INVITE_WIN_PROMO_BUTTON)
            startActivity(Intent(this, PromoCodeActivity::class.java))
        } else {
            startActivity(Intent(this, InviteFriendToTagActivity::class.java))
        }
    }

    /**
     * The how-to and contact-us toggles pass their arrow view along; the ride-rules toggle passes
     * none.
     */
    private fun onHowToRideToggleClick(binding: ActivityUserMenuBinding, view: View) {
        logEvent(EventTypes.MENU_BUTTON_HOWTORIDE)
        binding.howToRideContent.animateExpandCollapse(binding.arrowView)
    }

    private fun onRideRulesToggleClick(binding: ActivityUserMenuBinding, view: View) {
        logEvent(EventTypes.MENU_BUTTON_RIDERULES)
        binding.rideRulesContent.animateExpandCollapse()
    }

    private fun onContactUsToggleClick(binding: ActivityUserMenuBinding, view: View) {
        logEvent(EventTypes.MENU_BUTTON_REPORT)
        binding.contactUsContent.animateExpandCollapse(binding.contactUsArrowView)
    }

    // Each contact-us row carries its vehicle type in its tag
    private fun onReportIssueTagClickOne(view: View) {
        // The tag must be set and hold an integer string; otherwise toString().toInt() throws
        // NumberFormatException. All three handlers share this path through reportIssueType.
        reportIssueType(view.tag.toString().toInt())
    }

    private fun onReportIssueTagClickTwo(view: View) {
        reportIssueType(view.tag.toString().toInt())
    }

    private fun onReportIssueTagClickThree(view: View) {
        reportIssueType(view.tag.toString().toInt())
    }

    private fun onPromotionsClick(view: View) {
        startActivity(Intent(this, PromotionsActivity::class.java))
    }

    private fun onSendBalanceClick(view: View) {
        logEvent(EventTypes.MENU_ABG)
        KtxUtils.insiderLog(EventTypes.MENU_ABG)
        startActivity(Intent(this, SendBalanceActivity::class.java))
    }

    private fun onRideHistoryClick(view: View) {
        startActivity(Intent(this, RideHistoryActivity::class.java))
        logEvent(EventTypes.MENU_BUTTON_RIDES)
    }

    private fun onHelpClick(view: View) {
        startActivity(Intent(this, Help::class.java))
        logEvent(EventTypes.MENU_BUTTON_HELP)
    }

    /**
     * Each how-to handler differs only in the vehicleType it puts into the bundle for
     * HowToActivity and in the event it logs afterwards.
     */
    private fun onMotorHowToRideClick(view: View) {
        val bundle = bundleOf("vehicleType" to VehicleTypes.MOTOR)
        startActivity(Intent(this, HowToActivity::class.java).apply { putExtras(bundle) })
        logEvent(EventTypes.MENU_BUTTON_MOPEDHOWTORIDE)
    }

    private fun onScooterHowToRideClick(view: View) {
        val bundle = bundleOf("vehicleType" to VehicleTypes.SCOOTER)
        startActivity(Intent(this, HowToActivity::class.java).apply { putExtras(bundle) })
        logEvent(EventTypes.MENU_BUTTON_SCOOTERHOWTORIDE)
    }

    private fun onMopedHowToRideClick(view: View) {
        val bundle = bundleOf("vehicleType" to VehicleTypes.KATIR)
        startActivity(Intent(this, HowToActivity::class.java).apply { putExtras(bundle) })
        logEvent(EventTypes.MENU_BUTTON_MOTORHOWTORIDE)
    }

    private fun onReloadBalanceClick(view: View) {
        startActivity(Intent(this, LoadBalanceActivity::class.java))
        logEvent(EventTypes.MENU_BUTTON_RELOAD)
        KtxUtils.insiderLog(EventTypes.MENU_BUTTON_RELOAD)
    }

    private fun onWalletDetailsClick(view: View) {
        navigateToMartiWallet()
        logEvent(EventTypes.MENU_WALLET_DETAILS)
        KtxUtils.insiderLog(EventTypes.MENU_WALLET_DETAILS)
    }

    private fun onSettingsClick(view: View) {
        logEvent(EventTypes.MENU_BUTTON_SETTINGS)
        startActivity(Intent(this, SettingsActivity::class.java))
    }

    /**
     * Logs the pass event with default values (id 0, status false) before the two menu events and
     * the navigation.
     */
    private fun onMartiPassClick(view: View) {
        logForMartiPass()
        logEvent(EventTypes.MARTI_SUPER_MEMBER_MENU)
        KtxUtils.insiderLog(EventTypes.MARTI_SUPER_MEMBER_MENU)
        startActivity(Intent(this, MartiPassActivity::class.java))
    }

    /**
     * Both ride-rules rows only log an event here; nothing else happens on click.
     */
    private fun onScooterRideRulesClick(view: View) {
        logEvent(EventTypes.MENU_BUTTON_SCOOTERRIDERULES)
    }

    private fun onMotorRideRulesClick(view: View) {
        logEvent(EventTypes.MENU_BUTTON_MOTORRIDERULES)
    }

    private fun onDebtClick(view: View) {
        logEvent(EventTypes.MENU_DEBT)
        KtxUtils.insiderLog(EventTypes.MENU_DEBT)
        startActivity(Intent(this, PayDebtActivity::class.java))
    }

    private fun onProfileStatusTextClick(view: View) {
        profileStatusTextAction()
    }

    private fun onProfileStatusIconClick(view: View) {
        profileStatusIconEvent()
    }

    /**
     * All observers are bound to this activity's lifecycle, so they stop receiving values when it
     * is destroyed.
     */
    private fun initObservers() {
        viewModel.profileResponse.observe(this, profileResponseObserver)
        viewModel.walletBalanceResponse.observe(this, walletBalanceObserver)
        viewModel.debtInfoResponse.observe(this, debtInfoObserver)
        viewModel.customerSubscriptionResponse.observe(this, customerSubscriptionObserver)
        viewModel.notificationsBadge.observe(this, Observer<Int> {
                    with(KtxUtils) {
                        viewBinding.include.tvNotificationBadge.visibleIf(it > 0)
                    }
                    // Counts below 10 are shown as they are and anything from 10 up shows "9+".
                    // For example, 4 gives "4" and 27 gives "9+". Zero or negative counts hide the
                    // badge.
                    viewBinding.include.tvNotificationBadge.text = if (it < 10) it.toString() else "9+"
                }
        )
    }

    /**
     * Called first in onCreate, before any data arrives, so it only uses locally cached config and
     * fixed strings.
     */
    private fun initUI() {
        with(viewBinding) {
            setTagInviteFriend()
            // Only an explicit false hides the packages section; a null config or a null flag both
            // show it.
            val enabledSubscription =
                localData.config?.subscriptionEnabled == true ||
                        localData.config?.subscriptionEnabled == null

            if (enabledSubscription) {
                superMemberPackagesLayout.visible()
                divider1.visible()
            } else {
                superMemberPackagesLayout.gone()
                divider1.gone()
            }
            viewBinding.martiPass.text = PoKeys.martiSuperMemberMenu.value

            viewBinding.versionText.text = String.format("Velora v%s", "6.4.0")

            include.ivNotification.visible()
        }
    }

    /**
     * The same id and status pairs go to Utils.logEvent as a map and to the tagEvent event as
     * string parameters. A null passId becomes the string "null".
     */
    private fun logForMartiPass(
            passId: Int? = 0,
            isActive: Boolean = false
    ) {
        val map = HashMap<String, String>()
        map["passId"] = passId.toString().lowercase(Locale.getDefault())
        map["passStatus"] = isActive.toString().lowercase(Locale.getDefault())
        Utils.logEvent(this, map, EventTypes.MENU_MARTIPASS)

        val event = Insider.Instance.tagEvent(EventTypes.MENU_MARTIPASS.toString())
        event.addParameterWithString("passId", passId.toString().lowercase(Locale.getDefault()))
        event.addParameterWithString("passStatus", isActive.toString().lowercase(Locale.getDefault()))
    }

    /**
     * The bonus balance adds up totals only where isReal is exactly false; null isReal entries are
     * skipped and a null total counts as 0. For example, totals 5, null and 3 give 8f. If no
     * balance response has arrived yet, no extra is sent.
     */
    private fun navigateToMartiWallet() {
        val balance =
                viewModel.walletBalanceResponse.value
                        ?.balances
                        ?.filter { it.isReal == false }
                        ?.fold(0f) { sum, model -> sum + (model.total ?: 0f) }

        val bundle =
                balance?.let {
                    bundleOf(
                            "bonusBalance" to it
                    )
                }
        startActivity(Intent(this, WalletActivity::class.java).apply { bundle?.let { putExtras(it) } })
    }

    /**
     * tcknValid takes precedence over idState. profileStatus is set before
     * updateUiForProfileStatus because that method reads the status back from the view model.
     */
    private fun profileStatusControl(tcknValid: Boolean, idState: Int) {
        updateName(tcknValid)
        when {
            tcknValid -> {
                viewModel.profileStatus = MenuProfileStatusTypes.VERIFIED
                updateUiForProfileStatus(R.drawable.ic_profile_verified)
            }
            // Only an idState of exactly 3 gives WAITING; every other value, when tcknValid is
            // false, falls to UNVERIFIED.
            idState == 3 -> {
                viewModel.profileStatus = MenuProfileStatusTypes.WAITING
                updateUiForProfileStatus(R.drawable.ic_profile_waiting)
            }
            else -> {
                viewModel.profileStatus = MenuProfileStatusTypes.UNVERIFIED
                updateUiForProfileStatus(R.drawable.ic_profile_unverified)
            }
        }
    }

    /**
     * Logs a badge event only for the UNVERIFIED and WAITING states. VERIFIED, or a status not yet
     * set by a profile response, does nothing.
     */
    private fun profileStatusIconEvent() {
        when (viewModel.profileStatus) {
            MenuProfileStatusTypes.UNVERIFIED -> {
                Utils.logEvent(this, EventTypes.MENU_UNVERIFIED_BADGE)
                KtxUtils.insiderLog(EventTypes.MENU_UNVERIFIED_BADGE)
            }
            MenuProfileStatusTypes.WAITING -> {
                Utils.logEvent(this, EventTypes.MENU_INREVIEW_BADGE)
                KtxUtils.insiderLog(EventTypes.MENU_INREVIEW_BADGE)
            }
            else -> {}
        }
    }

    /**
     * UNVERIFIED opens the sign-in user info screen by its fully qualified class name through
     * navigateToReflection, and WAITING opens the driver licence dashboard. Other states ignore
     * the tap.
     */
    private fun profileStatusTextAction() {
        when (viewModel.profileStatus) {
            MenuProfileStatusTypes.UNVERIFIED -> {
                Utils.logEvent(this, EventTypes.MENU_UNVERIFIED_TEXTBOX)
                KtxUtils.insiderLog(EventTypes.MENU_UNVERIFIED_TEXTBOX)
                navigateToReflection(
                        "com.bridatix.marti.ui.activities.signinuserinfo.SignInUserInfoActivity",
                )
            }
            MenuProfileStatusTypes.WAITING -> {
                Utils.logEvent(this, EventTypes.MENU_INREVIEW_TEXTBOX)
                KtxUtils.insiderLog(EventTypes.MENU_INREVIEW_TEXTBOX)
                startActivity(Intent(this, DriverLicenceDashboardActivity::class.java))
            }
            else -> {}
        }
    }

    /**
     * The parsed tag value is passed on unchanged as the vehicleType extra for
     * ReportIssueActivity.
     */
    private fun reportIssueType(type: Int) {
        val bundle = bundleOf("vehicleType" to type)
        startActivity(
            Intent(
                this,
                ReportIssueActivity::class.java,
            ).apply { putExtras(bundle) }
        )
    }

    /**
     * Chooses between two banner setups with the same campaign flag that onInviteFriendButtonClick
     * checks, so the banner and the invite button lead to the same kind of screen.
     */
    private fun setTagInviteFriend() {
        with(viewBinding) {
            val isInviteFriendCampaignActive =
                localData.passengerConfig?.isInviteFriendCampaignActive
            if (isInviteFriendCampaignActive == true) {
                val promoText = PoKeys.tagInviteFriendCampaignBanner.value
                val promoCode = localData.promoRefCode
                // The spans split at promoText.length. For example, with a 10-character promoText
                // and code "AB12", indices 0 to 10 keep normal size, and indices 10 to 14 are
                // enlarged 1.5 times, green and underlined.
                val spannableString = SpannableString("${promoText}${promoCode}")
                spannableString.setSpan(
                    RelativeSizeSpan(1.5f),
                    promoText.length,
                    spannableString.length,
                    0
                )
                spannableString.setSpan(
                    RelativeSizeSpan(1.0f),
                    0,
                    promoText.length,
                    0
                )
                spannableString.setSpan(
                    ForegroundColorSpan(getColorByResource(R.color.color_green)),
                    promoText.length,
                    spannableString.length,
                    0
                )
                spannableString.setSpan(
                    UnderlineSpan(),
                    promoText.length,
                    spannableString.length,
                    0
                )
                banner.coloredTextView.text = spannableString
                banner.bannerCard.setOnClickListener {
                    onInvitePromoBannerClick(it)
                }
                banner.bannerCard.setCardBackgroundColor(
                    getColorByResource(
                        R.color.color_light_gray
                    )
                )
                banner.bannerIcon.setImageResource(R.drawable.ic_invite_friends_config)
                banner.arrowBg.setBackgroundColor(getColorByResource(R.color.greyishBrown))
            } else {
                // Without a campaign, the banner text is colored through withSpan and tapping it
                // opens the invite screen. The banner impression is logged here, on setup rather
                // than on tap.
                banner.coloredTextView.text =
                    PoKeys.TagInviteFriendBannerText.value.withSpan(
                        ContextCompat.getColor(applicationContext, R.color.color_green),
                    )
                banner.bannerCard.setOnClickListener {
                    onInviteFriendBannerClick(it)
                }
                banner.bannerIcon.setImageResource(R.drawable.ic_tag_invite)
                banner.arrowBg.setBackgroundColor(ContextCompat.getColor(this@MenuActivity, R.color.greyishBrown))
                inviteFriend.text = PoKeys.TagMenuInviteFriendButtonText.value
                // The cached isTaxiClicked flag picks which of two banner events is logged.
                if (localData.isTaxiClicked) {
                    logEvent(EventTypes.TAXI_INVITE_BANNER)
                } else {
                    logEvent(EventTypes.TAG_INVITE_BANNER)
                }
            }
            // Runs in both branches, so the invite button always shows the same text whatever the
            // campaign flag is.
            inviteFriend.text = PoKeys.TagMenuInviteFriendButtonText.value
        }
    }

    private fun onInvitePromoBannerClick(view: View) {
        logEvent(EventTypes.TAG_MENU_INVITE_PROMO_MAIN_BUTTON)
        startActivity(Intent(this, PromoCodeActivity::class.java))
    }

    private fun onInviteFriendBannerClick(view: View) {
        startActivity(Intent(this, InviteFriendToTagActivity::class.java))
    }

    /**
     * A null name still fills the greeting format, with an empty string in place of the name.
     */
    private fun setUserName(userName: String?) {
        viewBinding.fullName.text = getString(R.string.hello_user, userName ?: "")
    }

    /**
     * Each vehicle type controls both a row and its divider. KATIR drives the moped rows and MOTOR
     * the motor rows, and the scooter rows are left as the layout has them. A null model or a null
     * list hides all eight views.
     */
    private fun setVehicleVisibility(model: EnabledVehiclesModel?) {
        with(viewBinding) {
            with(KtxUtils) {
                mopedContactUs.visibleIf(model?.vehicleTypes?.contains(VehicleTypes.KATIR) == true)
                mopedContactUsDivider.visibleIf(
                    model?.vehicleTypes?.contains(VehicleTypes.KATIR) == true
                )
                motorContactUs.visibleIf(model?.vehicleTypes?.contains(VehicleTypes.MOTOR) == true)
                motorContactUsDivider.visibleIf(
                    model?.vehicleTypes?.contains(VehicleTypes.MOTOR) == true
                )
                mopedHowToRide.visibleIf(model?.vehicleTypes?.contains(VehicleTypes.KATIR) == true)
                mopedHowToDivider.visibleIf(
                    model?.vehicleTypes?.contains(VehicleTypes.KATIR) == true
                )
                motorHowToRide.visibleIf(model?.vehicleTypes?.contains(VehicleTypes.MOTOR) == true)
                motorHowToDivider.visibleIf(
                    model?.vehicleTypes?.contains(VehicleTypes.MOTOR) == true
                )
            }
        }
    }

    /**
     * The stored nickname is shown only when the ID check passed; otherwise the greeting gets an
     * empty name.
     */
    private fun updateName(tcknValid: Boolean) {
        val name = CommonLocalData.getInstance().nickName
        setUserName(
                if (name != null) {
                    if (tcknValid) name else null
                } else {
                    null
                }
        )
    }

    /**
     * The icon is always shown. The text row shows only if the status enum allows it, and text,
     * color and background are each applied only when the enum gives a value, so a null field
     * keeps whatever the view last had.
     */
    private fun updateUiForProfileStatus(icon: Int) {
        val profileStatus = viewModel.profileStatus
        with(viewBinding) {
            ivProfileStatus.visible()
            ivProfileStatus.setImageResource(icon)
            with(KtxUtils) {
                llProfileStatus.visibleIf(profileStatus.isProfileStatusTextVisible)
            }
            // The enum stores resource ids in a numeric field that toInt() converts before it is
            // used with getString and getColor.
            profileStatus.profileStatusText?.let { tvMenuProfileStatus.text = getString(it.toInt()) }
            profileStatus.profileStatusTextColor?.let {
                tvMenuProfileStatus.setTextColor(ContextCompat.getColor(this@MenuActivity, it.toInt()))
                ivMenuProfileArrow.setColorFilter(
                    ContextCompat.getColor(this@MenuActivity, it.toInt()),
                    PorterDuff.Mode.MULTIPLY,
                )
            }
            profileStatus.profileStatusBG?.let {
                // The tint is applied to the existing background drawable of the row instead of
                // replacing it.
                llProfileStatus.background.setTint(resources.getColor(it.toInt()))
            }
        }
    }

    private fun userProfileRequest() {
        viewModel.getUserProfile()
    }

    /**
     * Shows the raw walletBalance through the currency string format; bonus totals are computed
     * separately in navigateToMartiWallet.
     */
    private fun onWalletBalanceChanged(model: WalletBalanceModel) {
        viewBinding.tvWalletBalance.text =
            getString(R.string.currency_icon, model.walletBalance)
    }
}
