/*
 * Shows a payment-method picker: the view model's processed card list fills a RecyclerView, a
 * wallet row appears only when its balance clears a threshold from the navigation arguments, and
 * campaign labels are filled from those same arguments. Tapping a card or the wallet runs
 * onClickCard, which branches on args.argsModel.source to pop back with the card, update a taxi
 * booking, or ask the view model to set a default card or payment method. The view model's success
 * flows then call navigateToSource, which returns to the caller in a way chosen by the same source
 * string. MasterpassResult events switch between the add-card row and the link-card panel, and
 * card text views are registered for session-replay masking whenever they may have been redrawn.
 */
package com.bridatix.payment.paymentmethod.presentation

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.request.UpdateBookingPaymentMethodRequest
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentTypes
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.extensions.toTurkishLiraPriceFormatter
import com.bridatix.base.utils.extensions.addTurkishLiraSymbol
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.getParentResultExt
import com.bridatix.base.utils.extensions.getPopBackBundleOnce
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.navigateTo
import com.bridatix.base.utils.extensions.popBackWithBundle
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentPaymentMethodBinding
import com.bridatix.masterpass.domain.result.MasterpassResult
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews
import com.bridatix.payment.addcard.domain.entity.AddCardArgsModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentMethodFR :
    Hilt_PaymentMethodFR<FragmentPaymentMethodBinding, PaymentMethodVM>() {
    /**
     * Almost every branch below reads args.argsModel.source, so the string literals compared there
     * must match exactly what callers put in the argument model.
     */
    private val args: PaymentMethodFRArgs by navArgs()

    /**
     * lateinit and first assigned in setAdapter, which only runs when processedCardList emits, so
     * nothing may touch it before the first list arrives.
     */
    private lateinit var paymentListAdapter: PaymentListAdapter

    override fun initView() {
        maskPaymentScreen()
        viewModelScope {
            // The source model is handed to the view model before the status check starts in the
            // same scope.
            viewModel.setSource(args.argsModel)
            checkMasterpass()
        }
        // The page-viewed event is sent each time initView runs, not once per navigation.
        paymentMethodViewedEvent()
        listenFragmentResults()
    }

    /**
     * Running inside with(binding) is what lets the binding extension updateCampaignUi be called
     * without a receiver.
     */
    override fun initListeners() = with(binding) {
        viewModelScope {
            fetchDefaultPaymentDetail()
            fetchWalletBalance()
        }
        backPress()
        navigateToAddCard()
        linkCardToClient()
        updateUiSource()
        clickWallet()
        updateCampaignUi()
    }

    private fun FragmentPaymentMethodBinding.updateCampaignUi() {
        if (args.argsModel.campaignVisible) {
            poNoAvailableCampaignCampaignTitle.gone()
            // Only a campaignPaymentMethod equal to the CASH type string picks the cash title; any
            // other value falls through to the card title.
            if (args.argsModel.campaignPaymentMethod.equals(PaymentMethodTypes.CASH.type)) {
                val cashTitle = args.argsModel.cashCampaignTitle
                // An empty title hides the label, but the text is still set, so it is ready if the
                // view is shown later.
                poCampaignCampaignTitle.visibleIf(cashTitle.isNotEmpty())
                poCampaignCampaignTitle.text = PoKeys.withArgs(
                    PoKeyProperties.campaignGreenLineTitle.toString(),
                    cashTitle
                )
            } else {
                val cardTitle = args.argsModel.cardCampaignTitle
                poCampaignCampaignTitle.visibleIf(cardTitle.isNotEmpty())
                poCampaignCampaignTitle.text = PoKeys.withArgs(
                    PoKeyProperties.campaignGreenLineTitle.toString(),
                    cardTitle
                )
            }
            // The claimable label is only ever made visible here; when the title is null it is
            // left in whatever state the layout gives it.
            args.argsModel.claimableCampaignTitle?.let { claimableTitle ->
                poClaimableCampaignTitle.visible()
                poClaimableCampaignTitle.text = PoKeys.withArgs(
                    PoKeyProperties.shareholderCampaignLabel.toString(),
                    claimableTitle
                )
            }
        } else {
            // The no-campaign branch hides only the green-line title and does not touch the
            // claimable label.
            poNoAvailableCampaignCampaignTitle.visible()
            poCampaignCampaignTitle.gone()
        }
    }

    override fun initObservers() {
        viewModelScope {
            viewModel.processedCardList.collectFlow { cards ->
                with(binding) {
                    // A fresh adapter is built and attached on every emission, so adapter state
                    // such as scroll position is not carried from one list to the next.
                    setAdapter()
                    paymentListAdapter.submitList(cards) {
                        // The callback runs after the new list is committed, so the freshly bound
                        // rows are covered by masking.
                        maskPaymentScreen()
                    }

                    // Find the default card and set it to the viewModel
                    cards.find { it.isDefault == true }?.let { defaultCard ->
                        viewModel.selectedCard.value = defaultCard
                    }
                }
            }

            viewModel.setDefaultPaymentMethod.collectFlow { event ->
                val isSuccess = event?.getContentIfNotHandled()?.status ?: return@collectFlow
                // When isDualRequest is true, navigation is left to the combined flow below, so
                // one half of a two-part update cannot leave the screen early.
                if (isSuccess && !viewModel.isDualRequest.value) navigateToSource()
            }
            viewModel.combinedSetDefaultSuccess.collectFlow { (isCardDefaultStatusSuccess, isPaymentMethodDefaultStatusSuccess) ->
                if (isCardDefaultStatusSuccess && isPaymentMethodDefaultStatusSuccess && viewModel.isDualRequest.value) {
                    navigateToSource()
                }
            }


            walletBalance.collectFlow { walletBalance ->

                walletBalance?.let {
                    binding.tvWalletAmount.text =
                        it.walletBalance?.toTurkishLiraPriceFormatter()?.addTurkishLiraSymbol()

                    // Shown only when the arguments allow the wallet and the threshold is strictly
                    // below the balance: threshold 50 and balance 49.99 hides it, 50 and 50 also
                    // hides it, 50 and 50.01 shows it. A null balance counts as 0.0.
                    val shouldShowWallet = args.argsModel.isWalletVisible && args.argsModel.debtAmountForWalletVisible < (walletBalance.walletBalance
                        ?: 0.0).toFloat()

                    if (shouldShowWallet) {
                        binding.clWallet.visible()
                    } else {
                        binding.clWallet.gone()
                    }

                    // The masking call is repeated after the wallet row changes visibility.
                    maskPaymentScreen()
                }
            }


                paymentMethodError.collectFlow { errorEvent ->
                    val isIdNotVerifiedType =
                        errorEvent?.getContentIfNotHandled() == "ID_NOT_VERIFIED"
                    if (isIdNotVerifiedType) showUnverifiedUserBottomSheet()
                }

                masterpassResult.collectFlow { masterpassEvent ->
                    when (val result = masterpassEvent?.getContentIfNotHandled()) {
                        is MasterpassResult.Success.CardList -> {
                            // A successful card list hides the link panel and brings back the
                            // add-card row and its description.
                            binding.clAddCard.visible()
                            binding.tvPaymentMethodDescription.visible()
                            binding.llMasterpassInfo.gone()
                        }

                        is MasterpassResult.Success.UserStatus.NotLinked -> actionNotLinked()
                        is MasterpassResult.Success.UserStatus.NotRegistered -> actionNotRegistered()
                        is MasterpassResult.Success.Verification.OtpRequired -> navigateOtpRequired()
                        is MasterpassResult.Success.Verification.ThreeDSecureRequired -> navigateThreeDRequired()
                        else -> {}
                    }
                }

                checkMasterpassResult.collectFlow { masterpassEvent ->
                    when (val result = masterpassEvent?.getContentIfNotHandled()) {
                        is MasterpassResult.Success.UserStatus.Linked -> fetchCards(true)
                        is MasterpassResult.Success.UserStatus.NotLinked -> actionNotLinked()
                        is MasterpassResult.Success.UserStatus.NotRegistered -> actionNotRegistered()
                        else -> {}
                    }
                }

        }
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            ivClose.setAccessibilityNavigationButton(NavigationButtonType.BACK)
            // Heading text is read from the views when this runs, so the announced text is
            // whatever the labels hold at that moment.
            tvTitle.accessibility { heading(PoKeys.headingText(binding.tvTitle.text.toString())) }
            tvPaymentMethodDescription.accessibility {
                heading(
                    PoKeys.headingText(
                        binding.tvPaymentMethodDescription.text.toString()
                    )
                )
            }
            tvPaymentMethodCampaignTitle.accessibility {
                heading(
                    PoKeys.headingText(
                        binding.tvPaymentMethodCampaignTitle.text.toString()
                    )
                )
            }
            // Icons are marked decorative so screen readers skip them and read the nearby text
            // instead.
            ivPlusCard.accessibility { decorative() }
            ivAddCardArrow.accessibility { decorative() }
            ivWallet.accessibility { decorative() }
        }
    }

    private fun actionNotLinked() {
        // The description shows viewModel.fullNumber, which is why maskPaymentScreen is called at
        // the end of this method.
        binding.masterpassInfoSavedCard.tvMasterpassByMastercardDescription.text = PoKeys.withArgs(
            PoKeyProperties.paymentOptionsCardLinkDescription.toString(),
            viewModel.fullNumber
        )
        binding.clAddCard.gone()
        binding.tvPaymentMethodDescription.gone()
        binding.llMasterpassInfo.visible()
        maskPaymentScreen()
    }

    /**
     * The reverse of actionNotLinked, except it makes no masking call, because it only toggles
     * visibility.
     */
    private fun actionNotRegistered() {
        binding.llMasterpassInfo.gone()
        binding.clAddCard.visible()
        binding.tvPaymentMethodDescription.visible()
    }

    private fun maskPaymentScreen() {
        viewBindingScope {
            // Only the link-panel description is registered here; list rows are masked one by one
            // through maskPaymentListItem.
            registerSessionReplaySensitiveViews(arrayOf<View>(masterpassInfoSavedCard.tvMasterpassByMastercardDescription), scope = SessionReplayMaskScope.SENSITIVE_VIEWS)
        }
    }

    /**
     * Internal so the adapter can reach it through maskSensitiveView; a row missing either id is
     * skipped for that id and the other id is still registered.
     */
    internal fun maskPaymentListItem(view: View) {
        listOf(R.id.tvCardNumber, R.id.tvCardName).forEach { id ->
            view.findViewById<View?>(id)?.let { target ->
                registerSessionReplaySensitiveViews(arrayOf<View>(target), scope = SessionReplayMaskScope.SENSITIVE_VIEWS)
            }
        }
    }

    private fun setAdapter() = with(binding) {
        paymentListAdapter = PaymentListAdapter(
            isCameForReservation = args.argsModel.source == "reservationPaymentSource",
            reservationCardId = args.argsModel.resCardId,
            isAccessibilityEnabled = accessibilityEnabled(),
            selectedPaymentType = args.argsModel.selectedPaymentType,
            onItemClick = {
                onClickCard(it)
                viewModel.selectedCard.value = it
                viewModel.selectedPaymentType.value = PaymentTypes.CREDIT_CARD
                childToParentInterface?.getChildResult(CHILD_TO_PARENT_FETCH_PAYMENT_METHOD, Bundle())
            },
            maskSensitiveView = ::maskPaymentListItem
        )
        cardListRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        cardListRecyclerView.adapter = paymentListAdapter
        // Item changes are declared not to resize the RecyclerView itself, so layout passes can
        // skip it when only the contents change.
        cardListRecyclerView.setHasFixedSize(true)
    }


    private fun clickWallet() {
        binding.clWallet.setOnClickListener {
            // Wallet is stored as the selected type before onClickCard runs, and navigateToSource
            // later reads that type for the rider-like sources.
            viewModel.selectedPaymentType.value = PaymentTypes.WALLET
            // The wallet is passed as a CardListModel built from default values, so its id,
            // martiCardId and type decide which branch below runs.
            onClickCard(
                CardListModel()
            )
        }
    }


    /**
     * Inside with(data), id, martiCardId and type refer to the tapped card's fields.
     */
    private fun onClickCard(data: CardListModel) = with(data) {
        when (args.argsModel.source) {
            "isCameFromBookingOrTrip" -> {
                // Only taxi trips send a booking update; every trip source still sets the default
                // at the end of this branch.
                if (args.argsModel.tripVehicleTypes == TripVehicleTypes.TAXI) {
                    val paymentMethodType =
                        if (data.type == PaymentMethodTypes.CASH) PaymentMethodTypes.CASH.type else PaymentMethodTypes.CREDIT_CARD.type
                    val updateBookingPaymentMethodRequest =
                        if (data.type.type == PaymentMethodTypes.CASH.type)
                            // A cash update carries only the method type, while a card update also
                            // sends the card id, provider, last four digits and name.
                            UpdateBookingPaymentMethodRequest(paymentMethodType)
                        else
                            UpdateBookingPaymentMethodRequest(
                                paymentMethodType,
                                data.id,
                                data.cardProvider,
                                data.last4Digits,
                                data.nameOnCard
                            )
                    viewModel.updateBookingPaymentMethod(updateBookingPaymentMethodRequest)
                }


                setDefaultCardAndPaymentMethod(id, martiCardId, type)
            }

            "TopUpBalance" -> setDefaultCardAndPaymentMethod(
                id,
                martiCardId,
                type
            )

            "reservationPaymentSource" -> {
                // A reservation returns the tapped card straight to the caller with no
                // default-setting request, and return@with ends the lambda there.
                popBackWithBundle("reservationPaymentSource", data)
                return@with
            }

            "rider",
            "payDebt",
            "SuperMember",
            "sendMoneyToFriend" -> {
                // An id of -1 skips the request and returns at once; any other id sets the default
                // and waits for the success flows.
                if (id != -1) setDefaultCardAndPaymentMethod(id, martiCardId, type)
                else navigateToSource()
            }

            else -> {
                // Unlisted sources also set the default, and the else branch of navigateToSource
                // then re-fetches instead of leaving the screen.
                setDefaultCardAndPaymentMethod(id, martiCardId, type)
            }
        }
    }

    private fun updateUiSource() {
        when (args.argsModel.source) {
            "payDebt",
            "SuperMember",
            "sendMoneyToFriend",
            "rider" -> updateWalletDefaultIcon()

            "TopUpBalance" -> {
                binding.tvPaymentMethodDescription.gone()
            }
        }
    }

    private fun updateWalletDefaultIcon() {
        // The icon is only ever made visible here and never hidden.
        if (args.argsModel.selectedPaymentType == PaymentTypes.WALLET) {
            binding.ivWalletDefaultIcon.visible()
        }
    }

    private fun navigateToSource() {
        when (args.argsModel.source) {
            "isCameFromBookingOrTrip" -> {
                // A taxi booking returns only after the booking update reports status true. Each
                // call starts a new collector on that flow. Other vehicle types return at once.
                if (args.argsModel.tripVehicleTypes != TripVehicleTypes.TAXI) {
                    // The destination check stops a second pop when this screen has already been
                    // left.
                    if (findNavController().currentDestination?.id == R.id.paymentMethodFR) navigateBack()
                    return
                }
                viewModelScope {
                    updateBookingPaymentMethod.collectFlow {
                        if (it?.status == true) {
                            if (findNavController().currentDestination?.id == R.id.paymentMethodFR) {
                                navigateBack()
                            }
                        }
                    }
                }
            }

            "TopUpBalance" -> {
                // Top-up always reports a change with true and does not check the current
                // destination.
                popBackWithBundle("cardChanged", true)
            }

            "SuperMember",
            "sendMoneyToFriend",
            "payDebt",
            "rider" -> {
                if (findNavController().currentDestination?.id == R.id.paymentMethodFR) {
                    // The result is true only for a credit-card choice; a wallet choice returns
                    // false.
                    if (viewModel.selectedPaymentType.value == PaymentTypes.CREDIT_CARD)
                        popBackWithBundle("cardChanged", true)
                    else
                        popBackWithBundle("cardChanged", false)
                }
            }

            else -> {
                // Unlisted sources stay on this screen and reload the default payment detail.
                viewModel.fetchDefaultPaymentDetail()
            }
        }
    }

    private fun backPress() {
        binding.ivClose.setOnClickListener {
            navigateBack()
        }
    }

    private fun setDefaultCardAndPaymentMethod(
        passengerCardId: Int,
        martiCardId: Int,
        cardTypes: PaymentMethodTypes
    ) {
        // Cash sets only the payment method; any other type sends both card ids to the view model.
        if (cardTypes == PaymentMethodTypes.CASH)
            viewModel.setOnlyDefaultPaymentMethod(PaymentMethodTypes.CASH.type)
        else
            viewModel.setDefaultCardAndPaymentMethod(passengerCardId, martiCardId)
    }

    private fun listenFragmentResults() {
        getParentResultExt(VERIFY_KEY) { bundle ->
            val isVerified = bundle?.getBoolean("result") ?: false
            if (isVerified) {
                // The bottom sheet is popped first, and verification opens only if that pop leaves
                // this screen on top.
                findNavController().popBackStack()
                if(findNavController().currentDestination?.id == R.id.paymentMethodFR)
                    navigateToVerificationFR()
            }
        }

        getPopBackBundleOnce(PaymentMethodFR.MASTERPASS_TOKEN_KEY, String::class.java) { token ->
            if (token.isNotEmpty()) viewModel.checkMasterpass()
        }
    }

    private fun showUnverifiedUserBottomSheet() {
        // The sheet cannot be dismissed by outside touch, and its key matches the VERIFY_KEY
        // listener in listenFragmentResults.
        val args = DynamicDialogsArgsModel(
            icon = com.bridatix.resource.R.drawable.ic_id_verification_verified,
            titleText = PoKeys.get(PoKeyProperties.userVerificationBottomSheetTitle),
            titleTextColor = com.bridatix.resource.R.color.text_primary,
            descriptionText = PoKeys.get(PoKeyProperties.userVerificationBottomSheetDescription),
            descriptionColor = com.bridatix.resource.R.color.text_primary,
            approveButtonText = PoKeys.get(PoKeyProperties.userVerificationBottomSheetButton),
            isApproveClickVisibility = true,
            isCancelable = false,
            key = VERIFY_KEY
        )
        safeNavigate(
            PaymentMethodFRDirections.actionGlobalDynamicBottomSheetFR(
                args
            )
        )
    }


    private fun navigateToVerificationFR() {
        val direction =
            PaymentMethodFRDirections.actionPaymentMethodFRToVerificationFR()
        findNavController().navigate(direction)
    }

    private fun navigateToAddCard() {
        binding.tvAddCard.setOnClickListener {
            val direction = PaymentMethodFRDirections.actionPaymentMethodFRToAddCardFR(
                argsModel = AddCardArgsModel(
                    isCameFrom = "TAG"
                )
            )
            navigateTo(direction)
        }
    }

    private fun linkCardToClient() {
        binding.llMasterpassInfo.setOnClickListener {
            // The outcome arrives on masterpassResult and may lead to the OTP or 3D Secure
            // screens.
            viewModel.linkCardToClient()
        }
    }

    private fun navigateOtpRequired() {
        val direction = PaymentMethodFRDirections.actionGlobalPaymentOtpFR()
        navigateTo(direction)
    }

    private fun navigateThreeDRequired() {
        val direction = PaymentMethodFRDirections.actionGlobalPaymentThreeDFR()
        findNavController().navigate(direction)
    }

    private fun paymentMethodViewedEvent() {
        // Extra properties are attached only for the SuperMember source; other sources send the
        // bare event.
        val isSuperMemberIntent = args.argsModel.source == "SuperMember"

        if (!isSuperMemberIntent) {
            viewModel.trackEvent(EventTypesNew.PAYMENT_METHOD_PAGE_VIEWED)
            return
        }

        viewModel.trackEvent(
            EventTypesNew.PAYMENT_METHOD_PAGE_VIEWED,
            mutableMapOf<String, Any>(
                PropertyName.PAYMENT_METHOD.toString() to if (args.argsModel.selectedPaymentType == PaymentTypes.WALLET) {
                    "wallet"
                } else {
                    "credit_card"
                },
                PropertyName.IS_AUTO_RENEW_ENABLED.toString() to args.argsModel.isAutoRenewEnabled,
                PropertyName.HAS_CAMPAIGN.toString() to args.argsModel.hasCampaign
            ).apply {
                // The campaign name is added only when hasCampaign is true and the name is not
                // blank; for example, hasCampaign false with a name set still omits the name.
                args.argsModel.superMemberCampaignName
                    ?.takeIf { args.argsModel.hasCampaign && it.isNotBlank() }
                    ?.let { this[PropertyName.CAMPAIGN_NAME.toString()] = it }
            }
        )
    }

    companion object {
        /**
         * Shared keys for results: the token key is read in listenFragmentResults, and VERIFY_KEY
         * links the bottom sheet to its listener.
         */
        const val MASTERPASS_TOKEN_KEY = "masterpassToken"
        const val VERIFY_KEY = "verifyNow"
        /**
         * Sent to the parent with an empty bundle each time a card row is tapped.
         */
        const val CHILD_TO_PARENT_FETCH_PAYMENT_METHOD = "fetch_payment_method"
    }

    override fun handleErrorState(errorMessage: String): Boolean {
        // The error string is used as a PoKeys lookup key rather than shown as raw text, and true
        // is returned.
        showCustomToast(PoKeys.get(errorMessage))
        return true
    }
}
