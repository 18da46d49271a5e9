/*
 * Shows one subscription package's details and lets the user claim it, buy it with a card or the
 * wallet, or, if it is already active, view its expiry and remaining rides. onCreate posts the
 * package passed in the intent to the view model, draws the screen once, starts the wallet and
 * debt requests, and registers observers and click listeners. Observers redraw views as view model
 * results arrive. The fields cardId, debt and paymentType carry state between these callbacks and
 * the pay and claim buttons, so the button handlers send whatever the most recent observer left
 * there.
 */
package com.bridatix.commonui.activity.martipass.detail

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import com.bridatix.base.utils.extensions.gone
import com.bridatix.barcodescanner.ext.showAlert
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.BaseActivity
import com.bridatix.common.data.StaticUrls
import com.bridatix.common.ext.getFormattedDateHour
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.utils.EventTypes
import com.bridatix.commonui.R
import com.bridatix.commonui.activity.addcard.AddCardActivity
import com.bridatix.commonui.activity.payment.CreditCardListActivity
import com.bridatix.commonui.activity.webview.WebViewer
import com.bridatix.commonui.adapters.MartiPassSubsDetailsExpandedAdapter
import com.bridatix.commonui.adapters.MartiPassSubscriptionDetailsAdapter
import com.bridatix.commonui.databinding.ActivityMartiPassSubscriptionDetailBinding
import com.bridatix.commonui.fragments.martialertdialog.MartiAlertDialog
import com.bridatix.commonui.utils.colorSpannableStringWithUnderLineOne
import com.bridatix.commonui.utils.logEvent
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.enums.PaymentTypes
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.request.martipass.MartiPassSubscribeRequest
import com.bridatix.model.scootermodels.ktxmodel.CardListModel
import com.bridatix.model.scootermodels.ktxmodel.MartiSubsListModel
import com.bridatix.model.scootermodels.ktxmodel.WalletBalanceModel
import java.util.Locale

/**
 * Screen controller built on BaseActivity, which supplies viewBinding and viewModel. Nearly every
 * method here only toggles views or reads LiveData values, and the button handlers build subscribe
 * requests from them.
 */
class MartiPassSubscriptionDetailActivity :
    BaseActivity<ActivityMartiPassSubscriptionDetailBinding,
            MartiPassSubscriptionDetailViewModel>(
        ActivityMartiPassSubscriptionDetailBinding::class,
        MartiPassSubscriptionDetailViewModel::class
    ) {

    /**
     * Card id sent in every subscribe request. It stays 0 until a card arrives from
     * defaultCreditCardLiveData or changeCardLiveData, and it becomes -2 whenever the wallet view
     * is drawn.
     */
    private var cardId: Int = 0
    /**
     * Outstanding debt from getDebtLiveData. The pay button subscribes only when this is exactly
     * 0f; any other value shows the pay-debt prompt instead.
     */
    private var debt: Float = 0f
    /**
     * Payment source the observers treat as selected. The result of the payment change screen and
     * a non-null default card both overwrite it, and the wallet observer draws the wallet only
     * while it is WALLET.
     */
    var paymentType = PaymentTypes.CREDIT_CARD

    /**
     * After the add-card screen returns RESULT_OK, asks the view model for the default card again.
     * The new card then reaches the screen through defaultCreditCardLiveData.
     */
    private val addCardResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) viewModel.getDefaultCard()
    }
    /**
     * Result of the payment change screen. The wallet flag and a parcelled card are checked one
     * after the other. If an intent carries both, the card branch runs last and leaves paymentType
     * as CREDIT_CARD.
     */
    private var changeResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.let {
                    // Choosing the wallet does not redraw anything here. It refetches the balance,
                    // and walletBalanceResponseLiveData draws the wallet because paymentType is
                    // now WALLET.
                    if (it.getBooleanExtra("isWalletPaymentType", false)) {
                        paymentType = PaymentTypes.WALLET
                        viewModel.getWalletBalance()
                    }

                    it.getParcelableExtra<CardListModel>("data")?.let { cardModel ->
                        paymentType = PaymentTypes.CREDIT_CARD
                        // postValue hands the card to the changeCardLiveData observer, which reads
                        // paymentType to decide between the card and wallet views.
                        viewModel.changeCardLiveData.postValue(cardModel)
                    }
                }
            }
        }

    /**
     * Compares against the default locale's language code, so any code containing "tr" selects the
     * Turkish agreement URL.
     */
    private fun controlLanguage(): Boolean {
        val lang = Locale.getDefault().language
        return lang.contains("tr")
    }

    /**
     * Only starts the requests. Results come back through walletBalanceResponseLiveData and
     * getDebtLiveData once initObservers has registered.
     */
    private fun getData() {
        viewModel.apply {
            getWalletBalance()
            getDebtInfo()
        }
    }

    /**
     * A null list leaves the current adapter in place rather than clearing the list.
     */
    private fun initAdapter(list: List<String>?) {
        val pm = viewBinding
        list?.let {
            val martiPassAdapter = MartiPassSubscriptionDetailsAdapter(it, this)
            pm.rvSubscriptionDescList.adapter = martiPassAdapter
        }
    }

    private fun initDescAdapter(list: List<String>?) {
        val pm = viewBinding
        list?.let {
            val martiPassAdapter = MartiPassSubsDetailsExpandedAdapter(it, this)
            pm.rvSubscriptionDescExpandedList.adapter = martiPassAdapter
        }
    }

    /**
     * Wires every clickable view. Most listeners only log an analytics event; the back, usage
     * details, earn, payment change, add card, terms and pay views also change state or navigate.
     */
    private fun initListeners() {
        viewBinding.apply {
            appBar.btnBack.setOnClickListener {
                // The event logged depends on whether the customer subscription response says
                // active; a missing response counts as inactive.
                if (viewModel.customerSubscriptionLiveData.value?.data?.response?.isActive == true) {
                    logEvent(EventTypes.SUPER_MEMBER_ACTIVE_PACKAGE_BACK)
                    KtxUtils.insiderLog(EventTypes.SUPER_MEMBER_ACTIVE_PACKAGE_BACK)
                } else {
                    logEvent(EventTypes.SUPER_MEMBER_PACKAGE_DETAIL_PAGE_BACK)
                    KtxUtils.insiderLog(EventTypes.SUPER_MEMBER_PACKAGE_DETAIL_PAGE_BACK)
                }
                // The result is set before finish so the calling screen receives RESULT_OK with
                // VALUE=SUCCESS.
                setResult(RESULT_OK, Intent().putExtra("VALUE", "SUCCESS"))
                finish()
            }

            appBar.tvPackageName.setOnClickListener {
                logEvent(EventTypes.SUPER_MEMBER_DETAIL_PAGE_TITLE)
            }

            tvUsageDetailsTitle.setOnClickListener {
                logEvent(EventTypes.SUPER_MEMBERSHIP_USE_DETAILS_DOWN)
                KtxUtils.insiderLog(EventTypes.SUPER_MEMBERSHIP_USE_DETAILS_DOWN)
                // Toggles the expanded rights list between VISIBLE and GONE on each tap.
                rvSubscriptionDescExpandedList.visibility =
                    if (rvSubscriptionDescExpandedList.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                // Posted so the scroll runs after the visibility change has been laid out;
                // otherwise the list's bottom would still be its old position.
                scrollViewNested.post {
                    scrollViewNested.smoothScrollTo(0, rvSubscriptionDescExpandedList.bottom)
                }
            }

            activeSubUsageDetailsLayout.setOnClickListener {
                logEvent(EventTypes.SUPER_MEMBERSHIP_USE_DETAILS)
            }

            tvTitle.setOnClickListener {
                logEvent(EventTypes.SUPER_MEMBER_ACTIVE_PACKAGE_INFO)
            }

            expireDateLayout.setOnClickListener {
                logEvent(EventTypes.SUPER_MEMBER_EXPIRATION_DATE)
            }

            remainingRideCount.setOnClickListener {
                logEvent(EventTypes.SUPER_MEMBER_REMAINING_MARTI_RIDES)
            }

            rvSubscriptionDescExpandedList.setOnClickListener {
                logEvent(EventTypes.SUPER_MEMBERSHIP_USE_DETAILS_LIST)
            }

            btnEarnSubscription.setOnClickListener {
                logEvent(EventTypes.SUPER_MEMBER_EARN_PACKAGE_BUTTON)
                KtxUtils.insiderLog(EventTypes.SUPER_MEMBER_EARN_PACKAGE_BUTTON)

                viewModel.apply {
                    // Does nothing unless claimDetails.canClaim is true, so the claim flag in the
                    // request is always true. A missing subscription id falls back to 0.
                    if (subscriptionLiveData.value?.claimDetails?.canClaim == true)
                        subscribeMartiPass(
                            MartiPassSubscribeRequest(
                                subscriptionLiveData.value?.subscriptionId ?: 0,
                                cardId,
                                subscriptionLiveData.value?.claimDetails?.canClaim ?: false
                            )
                        )
                }
            }

            progressBarGiftSub.setOnClickListener {
                logEvent(EventTypes.SUPER_MEMBER_DETAIL_PAGE_PROGRESS)
            }

            tvSubscriptionTitle.setOnClickListener {
                logEvent(EventTypes.SUPER_MEMBER_DETAIL_PAGE_CONTENTS)
                KtxUtils.insiderLog(EventTypes.SUPER_MEMBER_DETAIL_PAGE_CONTENTS)
            }

            rvSubscriptionDescList.setOnClickListener {
                logEvent(EventTypes.SUPER_MEMBER_DETAIL_PAGE_LIST)
                KtxUtils.insiderLog(EventTypes.SUPER_MEMBER_DETAIL_PAGE_LIST)
            }

            paymentChange.setOnClickListener {
                logEvent(EventTypes.SUPER_MEMBER_PAYMENT_CHANGE)
                KtxUtils.insiderLog(EventTypes.SUPER_MEMBER_PAYMENT_CHANGE)
                // Opens the card list in change mode with the wallet row shown and deleting
                // disabled. The choice comes back through changeResult.
                val intent = Intent(
                    this@MartiPassSubscriptionDetailActivity, CreditCardListActivity::class.java
                )
                intent.putExtra("isChange", true)
                intent.putExtra("walletIsVisible", true)
                intent.putExtra("isIbbCellVisible", false)
                intent.putExtra("isDisableDelete", true)
                changeResult.launch(intent)
                logEvent(EventTypes.SUPER_MEMBER_PAYMENT_CHANGE)
                KtxUtils.insiderLog(EventTypes.SUPER_MEMBER_PAYMENT_CHANGE)
            }

            paymentInfoTitle.setOnClickListener {
                logEvent(EventTypes.SUPER_MEMBER_PAYMENT_INFO)

            }

            cardHolder.setOnClickListener {
                logEvent(EventTypes.SUPER_MEMBER_PAYMENT_INFO_NAME)
            }

            addCreditCard.setOnClickListener {
                val intent = Intent(this@MartiPassSubscriptionDetailActivity, AddCardActivity::class.java)
                // needCallBack asks AddCardActivity to return a result, which addCardResult turns
                // into a default-card refresh.
                intent.putExtra("needCallBack", true)
                addCardResult.launch(intent)
            }

            martipassTerms.setOnClickListener {
                logEvent(EventTypes.SUPER_MEMBER_TERMS_APPROVE)
                // Picks the agreement URL by the device language and opens it in WebViewer with
                // the agreement title.
                val url = if (controlLanguage()) StaticUrls.MARTIPASS_AGREEMENT_TR
                else StaticUrls.MARTIPASS_AGREEMENT_EN
                navigateWebView(
                    url,
                    getString(R.string.marti_pass_aggrement)
                )
            }

            checkBoxTerms.setOnCheckedChangeListener { _, _ ->
                logEvent(EventTypes.SUPER_MEMBER_CHECKBOX_SELECTED)
            }
            buttonActionSubscribe.setOnClickListener {
                logEvent(EventTypes.SUPER_MEMBER_AMOUNT_PAY_BUTTON)

                KtxUtils.insiderLog(EventTypes.SUPER_MEMBER_AMOUNT_PAY_BUTTON)

                // The terms checkbox must be ticked first; otherwise only a toast appears and no
                // request is made.
                if (checkBoxTerms.isChecked) {
                    if (debt == 0f) {
                        // With no debt, buys the package with claim set to false. If no
                        // subscription model is held yet, nothing is sent.
                        viewModel.subscriptionLiveData.value?.let {
                            val request =
                                MartiPassSubscribeRequest(it.subscriptionId, cardId, false)
                            viewModel.subscribeMartiPass(request)
                        }
                    } else {
                        val message = getString(R.string.marti_pass_pay_debt)
                        val positiveText = getString(R.string.back)
                        val negativeText = getString(R.string.btn_pay_debt)
                        // The positive button carries the back label and only it acts here, by
                        // going back through the dispatcher. The pay-debt button has no handler in
                        // this callback.
                        KtxUtils.showConfirmAlert(this@MartiPassSubscriptionDetailActivity,
                            positiveButtonText = positiveText,
                            negativeButtonText = negativeText, message = message
                        ) { positive ->
                            if (positive) onBackPressedDispatcher.onBackPressed()
                        }
                    }
                } else
                    Toast.makeText(
                        this@MartiPassSubscriptionDetailActivity,
                        R.string.accept_terms,
                        Toast.LENGTH_SHORT
                    ).show()
            }
        }
    }

    /**
     * Registers observers with this activity as lifecycle owner. Each LiveData delivers its latest
     * value on registration, so results that arrived before this call are still drawn.
     */
    private fun initObservers() {
        viewModel.apply {
            // Runs when the posted intent model arrives or is replaced. It fills both lists and
            // redraws in the inactive layout. For packages already active for the customer, it
            // then fetches the customer subscription, whose observer switches to the active
            // layout.
            subscriptionLiveData.observe(this@MartiPassSubscriptionDetailActivity) {
                it?.let { data ->
                    initAdapter(data.description)
                    initDescAdapter(data.rights)

                }

                initUi(false)

                if (it.customerDetails?.isActiveForCustomer == true)
                    viewModel.getCustomerSubscriptionInfo()
            }

            customerSubscriptionLiveData.observe(this@MartiPassSubscriptionDetailActivity) {
                // An inactive or missing response triggers no redraw, so the layout from the
                // subscription observer stays.
                val isActive = it.data?.response?.isActive == true
                if (isActive) {
                    initUi(true)
                }
            }

            // Three outcomes: a balance while WALLET is selected draws the wallet, a null balance
            // shows the no-payment state, and a balance while CREDIT_CARD is selected changes
            // nothing.
            walletBalanceResponseLiveData.observe(this@MartiPassSubscriptionDetailActivity) {
                if (it != null && paymentType == PaymentTypes.WALLET) {
                    cardId = -2
                    initWalletData(it)
                } else if (it == null)
                    noPaymentMethodFound()

            }

            // Card branch: records the card id and switches the payment area to card details. Any
            // other paymentType falls back to the cached wallet balance, or to the no-payment
            // state when none is held.
            changeCardLiveData.observe(this@MartiPassSubscriptionDetailActivity) { cardModel ->
                viewBinding.apply {
                    when (paymentType) {
                        PaymentTypes.CREDIT_CARD -> {
                            cardModel?.let { card ->
                                cardId = card.id
                                walletBalance.gone()
                                tvWalletBalanceTitle.gone()
                                cardHolder.visible()
                                addCreditCard.gone()
                                tvNoPaymentMethod.gone()
                                creditCartLastDigits.visible()
                                cardHolder.text = card.nameOnCard
                                creditCartLastDigits.text = card.cardNumber
                                ivMartiWallet.setImageResource(R.drawable.ic_credit_card_black)
                                payContainer.visible()
                                showPaymentCard()
                            }
                        }

                        else -> {
                            viewModel.walletBalanceResponseLiveData.value?.let {
                                cardId = -2
                                initWalletData(it)
                            } ?: noPaymentMethodFound()
                        }
                    }
                }
            }

            // A null debt response keeps the previous value, which starts at 0f.
            getDebtLiveData.observe(this@MartiPassSubscriptionDetailActivity) {
                it?.let {
                    debt = it.amount
                }
            }

            // A null default card is ignored, leaving whatever payment view is already shown. A
            // real card forces CREDIT_CARD, even over an earlier wallet choice.
            defaultCreditCardLiveData.observe(this@MartiPassSubscriptionDetailActivity) {
                if (it == null) {
                    return@observe
                }

                paymentType = PaymentTypes.CREDIT_CARD

                viewBinding.apply {
                    cardId = it.id
                    walletBalance.gone()
                    tvWalletBalanceTitle.gone()
                    cardHolder.visible()
                    addCreditCard.gone()
                    tvNoPaymentMethod.gone()
                    creditCartLastDigits.visible()
                    cardHolder.text = it.nameOnCard
                    creditCartLastDigits.text = it.cardNumber
                    ivMartiWallet.setImageResource(R.drawable.ic_credit_card_black)
                    payContainer.visible()
                    showPaymentCard()
                }
            }

            // Only three error types change the screen; every other value is ignored.
            errMsg.observe(this@MartiPassSubscriptionDetailActivity) {
                when (it) {
                    ErrorType.CUSTOMER_HAS_SUBSCRIPTION_ERROR -> {
                        val alert = MartiAlertDialog.newInstance(
                            PoKeys.martiSuperMemberActivePackageDesc.value,
                            null,
                            PoKeys.martiSuperMemberActivePackagePopup.value,
                            PoKeys.martiSuperMemberOk.value
                        )
                        // Dismissing this dialog closes the screen, because the customer already
                        // holds a subscription.
                        alert.addListener {
                            finish()
                        }

                        alert.show(supportFragmentManager, "")
                    }

                    ErrorType.WALLET_INSUFFICIENT_BALANCE -> {
                        val alert = MartiAlertDialog.newInstance(
                            getString(R.string.wallet_insufficient_balance),
                            null,
                            getString(R.string.add_payment_method),
                            PoKeys.martiSuperMemberOk.value
                        )
                        // The empty listener keeps the screen open so another payment method can
                        // be chosen.
                        alert.addListener { }

                        alert.show(supportFragmentManager, "")
                    }

                    // Same no-payment state as a null wallet balance.
                    ErrorType.NO_CC_FOUND -> noPaymentMethodFound()

                    else -> {}
                }
            }

            // Success shows a congratulation dialog. Its button refreshes the customer
            // subscription and redraws in the active layout. Any other result shows the
            // active-package dialog and closes the screen.
            buySubscribeLiveData.observe(this@MartiPassSubscriptionDetailActivity) {
                if (it.isSuccess) {
                    logEvent(EventTypes.SUPER_MEMBER_BOUGHT_POPUP_OPEN)
                    KtxUtils.insiderLog(EventTypes.SUPER_MEMBER_BOUGHT_POPUP_OPEN)
                    val alert = MartiAlertDialog.newInstance(
                        PoKeys.martiSuperMemberCongratsPayDesc.value,
                        null,
                        PoKeys.martiSuperMemberCongratsPayTitle.value,
                        PoKeys.martiSuperMemberCongratsDetailButton.value,
                        R.drawable.ic_active_subscription_img
                    )

                    alert.addListener {
                        viewModel.getCustomerSubscriptionInfo()
                        // Passing true forces the active layout at once, before the refreshed
                        // customer subscription arrives.
                        initUi(true)
                    }

                    alert.show(supportFragmentManager, "")
                } else {
                    logEvent(EventTypes.SUPER_MEMBER_ACTIVE_PACKAGE_OPEN)
                    KtxUtils.insiderLog(EventTypes.SUPER_MEMBER_ACTIVE_PACKAGE_OPEN)
                    logEvent(EventTypes.SUPER_MEMBER_ACTIVE_PACKAGE_POPUP_INFO)
                    val alert = MartiAlertDialog.newInstance(
                        PoKeys.martiSuperMemberActivePackagePopup.value,
                        null,
                        PoKeys.martiSuperMemberActivePackageDesc.value,
                        PoKeys.martiSuperMemberOk.value
                    )
                    alert.addListener {
                        finish()
                    }
                    alert.show(supportFragmentManager, "")
                }
            }

            // Any emission shows the ID verification error alert, and closing it finishes the
            // screen.
            mutableIdNotVerify.observe(this@MartiPassSubscriptionDetailActivity) {
                showAlert(
                    this@MartiPassSubscriptionDetailActivity,
                    null,
                    PoKeys.martiSuperMemberIdVerificationError.value
                ) {
                    finish()
                }
            }
        }
    }

    /**
     * Redraws the whole screen from the current LiveData values. The active layout is used when
     * isActive is true, the package is active for the customer, or the customer subscription
     * response says active. Otherwise the claim and purchase layout is used.
     */
    internal fun initUi(isActive: Boolean) {
        viewModel.apply {
            viewBinding.apply {
                appBar.tvPackageName.text = subscriptionLiveData.value?.name
                appBar.tvPackageName.typeface = Typeface.DEFAULT_BOLD
                appBar.tvPackageName.visible()
                // The terms text gets its underlined span with an empty click callback; opening
                // the agreement is handled by the martipassTerms click listener.
                martipassTerms.colorSpannableStringWithUnderLineOne(
                    PoKeys.martiSuperMemberTerms.value,
                    PoKeys.martiSuperMemberTermsUnderline.value
                ) { }

                martipassTerms.invalidate()

                addCreditCard.gone()
                tvNoPaymentMethod.gone()
                tvTitle.text = PoKeys.martiSuperMemberActivePackage.value
                tvExpireDateTitle.text = PoKeys.martiSuperMemberExpireDate.value
                tvUsageDetailsTitle.text = PoKeys.martiSuperMembershipUseDetails.value
                remainingRideCountTitle.text = PoKeys.martiSuperMemberRemainingRides.value
                tvSubscriptionTitle.text = PoKeys.martiSuperMemberPackageContentsTitle.value
                paymentChange.text = PoKeys.martiSuperMemberPaymentChange.value
                addCreditCard.text = getString(R.string.add_card)
                paymentInfoTitle.text = PoKeys.martiSuperMemberPaymentInfo.value
                // Each redraw collapses the expanded rights list again, whatever state the usage
                // details toggle left it in.
                rvSubscriptionDescExpandedList.visibility = View.GONE
                paymentChange.paint?.isUnderlineText = true
                addCreditCard.paint?.isUnderlineText = true
                if ((subscriptionLiveData.value?.customerDetails?.isActiveForCustomer == true
                            || customerSubscriptionLiveData.value?.data?.response?.isActive == true)
                    || isActive
                ) {

                    tvTitle.visible()
                    activeSubLayout.visible()
                    activeSubDetailInfoLayout.visible()
                    inactiveSubDetailInfoLayout.gone()
                    btnEarnSubscription.gone()
                    paymentContainer.gone()
                    payContainer.gone()
                    buttonActionSubscribe.gone()

                    subDetailLayout.visible()
                    // A fresh purchase response's end date takes priority over the expiry stored
                    // on the package. An empty or missing end date falls back to the stored
                    // expiry.
                    tvExpireDate.text = if (buySubscribeLiveData.value?.data?.endDate.isNullOrEmpty())
                        getFormattedDateHour(subscriptionLiveData.value?.customerDetails?.customerExpireDate)
                    else
                        getFormattedDateHour(buySubscribeLiveData.value?.data?.endDate)

                    // Ride count also prefers the purchase response. For example, a purchase
                    // rideCount of 8 shows 8 even if the package still stores 10. When both counts
                    // are null, the unlimited rides text is shown instead.
                    if (buySubscribeLiveData.value?.data?.rideCount != null
                        || subscriptionLiveData.value?.customerDetails?.remainingSubscriptionRightCountForRide != null
                    ) {
                        remainingRideCount.text = getString(
                            R.string.remaining_ride_dynamic,
                            if (buySubscribeLiveData.value?.data?.rideCount != null)
                                buySubscribeLiveData.value?.data?.rideCount.toString()
                            else subscriptionLiveData.value?.customerDetails?.remainingSubscriptionRightCountForRide.toString()
                        )
                    } else remainingRideCount.text = PoKeys.martiSuperMemberUnlimitedRides.value

                } else {
                    val dataSubscription = subscriptionLiveData.value

                    // Gift title is the first condition, or an empty string when the list is
                    // missing or empty.
                    tvGiftTitle.text = if (dataSubscription?.conditions?.getOrNull(0) != null)
                        dataSubscription.conditions!![0]
                    else ""

                    // The detail block is hidden only for a loaded package that is not claimable.
                    // A null package still shows it.
                    subDetailLayout.visibility =
                        if (dataSubscription != null && !dataSubscription.claimable) View.GONE else View.VISIBLE
                    tvTitle.visibility =
                        if (dataSubscription?.customerDetails?.isActiveForCustomer == true) View.VISIBLE else View.GONE
                    activeSubDetailInfoLayout.visibility =
                        if (dataSubscription?.customerDetails?.isActiveForCustomer == true) View.VISIBLE else View.GONE
                    inactiveSubDetailInfoLayout.visibility =
                        if (dataSubscription?.claimable == true) View.VISIBLE else View.GONE

                    tvExpireDate.text =
                        getFormattedDateHour(dataSubscription?.customerDetails?.customerExpireDate)

                    remainingRideCount.text =
                        dataSubscription?.customerDetails?.remainingSubscriptionRightCountForRide.toString()

                    // Progress comes from claim details, then the used ride count, then 0. The
                    // maximum comes from claim details, then the total ride count, then 10. For
                    // example, validRideCount 3 with requiredRideCount 5 gives 3 of 5. With no
                    // claim details, 2 used rides and no total give 2 of 10.
                    progressBarGiftSub.progress =
                        if (dataSubscription?.claimDetails?.validRideCount != null)
                            dataSubscription.claimDetails?.validRideCount ?: 0
                        else dataSubscription?.customerDetails?.usedSubscriptionRightCountForRide
                            ?: 0

                    progressBarGiftSub.max =
                        if (dataSubscription?.claimDetails?.requiredRideCount != null)
                            dataSubscription.claimDetails?.requiredRideCount ?: 10
                        else dataSubscription?.customerDetails?.totalSubscriptionRightCountForRide
                            ?: 10

                    tvProgressRemaining.text = getString(R.string.total_ride_dynamic,
                        dataSubscription?.claimDetails?.validRideCount,
                        dataSubscription?.claimDetails?.requiredRideCount)

                    // canClaim drives the earn button's background, text color and enabled state
                    // together. Its visibility depends separately on claimable.
                    btnEarnSubscription.background = if (dataSubscription?.claimDetails?.canClaim == true)
                        getDrawable(R.drawable.button_green_earn_subscription_active)
                    else getDrawable(R.drawable.button_gray_earn_subscription_inactive)

                    btnEarnSubscription.setTextColor(
                        if (dataSubscription?.claimDetails?.canClaim == true)
                            resources.getColor(R.color.color_green)
                        else resources.getColor(R.color.black)
                    )

                    btnEarnSubscription.isEnabled = dataSubscription?.claimDetails?.canClaim == true
                    btnEarnSubscription.text = PoKeys.martiSuperMemberEarnPackage.value
                    btnEarnSubscription.visibility =
                        if (dataSubscription?.claimable == true) View.VISIBLE else View.GONE

                    // Pay button text is the localized pay prompt filled with the package price.
                    buttonActionSubscribe.text = PoKeys.martiSuperMemberPayPromt.withArgs(
                        subscriptionLiveData.value?.price.toString()
                    )

                    // The pay button is shown only for a purchasable package that is not already
                    // active for the customer.
                    buttonActionSubscribe.visibility =
                        if (dataSubscription?.purchasable == true && dataSubscription.customerDetails?.isActiveForCustomer != true) View.VISIBLE
                        else View.GONE

                    // Enabled when the package is purchasable, or when the customer subscription
                    // response explicitly says inactive. A null response does not count as
                    // inactive.
                    buttonActionSubscribe.isEnabled =
                        customerSubscriptionLiveData.value?.data?.response?.isActive == false ||
                                dataSubscription?.purchasable == true

                    // Background follows the same two conditions as the enabled state. The text
                    // turns white only for a purchasable package.
                    buttonActionSubscribe.background = if (dataSubscription?.purchasable == true)
                        getDrawable(R.drawable.button_green_purchase_subscription_active)
                    else if (customerSubscriptionLiveData.value?.data?.response?.isActive == false)
                        getDrawable(R.drawable.button_green_purchase_subscription_active)
                    else
                        getDrawable(R.drawable.button_gray_earn_subscription_inactive)

                    buttonActionSubscribe.setTextColor(
                        if (dataSubscription?.purchasable == true)
                            resources.getColor(R.color.white)
                        else
                            resources.getColor(R.color.black)
                    )

                    // The payment area is hidden only when purchasable is explicitly false; a null
                    // value keeps it visible.
                    paymentContainer.visibility =
                        if (dataSubscription?.purchasable == false) View.GONE else View.VISIBLE

                    payContainer.visibility =
                        if (dataSubscription?.customerDetails?.isActiveForCustomer == true) View.GONE else View.VISIBLE


                }
            }
        }
    }

    /**
     * Switches the payment area to the wallet view: wallet icon and balance shown, card name and
     * digits hidden. The balance is formatted with the price_with_tl string. Callers set cardId to
     * -2 before calling.
     */
    internal fun initWalletData(walletBalanceResponse: WalletBalanceModel) {
        viewBinding.apply {
            ivMartiWallet.setImageResource(R.drawable.ic_wallet_icon)
            walletBalance.visible()
            tvWalletBalanceTitle.visible()
            cardHolder.gone()
            creditCartLastDigits.gone()
            containerPayMethodNotFound.visible()
            llPrice.visible()
            tvNoPaymentMethod.gone()
            addCreditCard.gone()
            walletBalance.text = getString(
                R.string.price_with_tl,
                walletBalanceResponse.walletBalance.toString()
            )
        }
    }

    /**
     * Opens WebViewer with the URL and title under the keys from the companion object.
     */
    private fun navigateWebView(webViewUrl: String, appTitle: String) {
        val extras = bundleOf(WEB_VIEW_DATA to webViewUrl, APP_TITLE to appTitle)
        val intent = Intent(this, WebViewer::class.java)
        intent.putExtras(extras)
        startActivity(intent)
    }

    /**
     * Shows the add-card prompt and hides every card and wallet detail, including the change link.
     * This is the opposite state to showPaymentCard.
     */
    internal fun noPaymentMethodFound() {
        viewBinding.apply {
            tvNoPaymentMethod.text = PoKeys.martiSuperMemberPaymentAdd.value
            ivMartiWallet.gone()
            llPrice.gone()
            paymentChange.gone()
            addCreditCard.visible()
            tvNoPaymentMethod.visible()
            cardHolder.gone()
            creditCartLastDigits.gone()
            walletBalance.gone()
            tvWalletBalanceTitle.gone()
            containerPayMethodNotFound.visible()
        }
    }

    /**
     * Restores the icon, price row, change link and card fields, and hides the add prompt and
     * wallet fields. The card observers call it after filling in the card text.
     */
    internal fun showPaymentCard() {
        viewBinding.apply {
            tvNoPaymentMethod.text = PoKeys.martiSuperMemberPaymentAdd.value
            ivMartiWallet.visible()
            llPrice.visible()
            paymentChange.visible()
            addCreditCard.gone()
            tvNoPaymentMethod.gone()
            cardHolder.visible()
            creditCartLastDigits.visible()
            walletBalance.gone()
            tvWalletBalanceTitle.gone()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The intent must carry a MartiSubsListModel under this key. Without it, the non-null cast
        // throws and the screen fails to start.
        val model = intent.extras?.get(MARTI_PASS_SUBSCRIPTION_DETAIL) as MartiSubsListModel
        // postValue delivers later on the main thread. The initUi call below therefore sees
        // whatever value was already held, and the subscription observer redraws once the posted
        // model arrives.
        viewModel.subscriptionLiveData.postValue(model)

        if (model.customerDetails?.isActiveForCustomer == true) {
            logEvent(EventTypes.SUPER_MEMBER_ACTIVE_PACKAGE_OPEN, true)
        } else {
            logEvent(EventTypes.SUPER_MEMBER_PACKAGE_DETAIL_PAGE_OPEN, true)
        }
        // Draws the inactive layout and texts before any data arrives. The requests are started
        // before the observers register, because each LiveData replays its latest value to a new
        // observer.
        initUi(false)
        getData()
        initObservers()
        initListeners()
    }

    companion object {
        /**
         * Intent extra key under which callers pass the MartiSubsListModel this screen shows.
         */
        const val MARTI_PASS_SUBSCRIPTION_DETAIL = "MARTI_PASS_SUBSCRIPTION_DETAIL"
        /**
         * Extra keys read by WebViewer for the page URL and the toolbar title.
         */
        internal const val WEB_VIEW_DATA = "data"
        internal const val APP_TITLE = "appTitle"
    }
}
