/*
 * Shows the user's passenger and rider debts and lets them pay one debt type at a time, by saved
 * card or, for rider debts only, by wallet. The view model holds the debt lists, the selected debt
 * type, the two default cards, the wallet choice and the wallet balance. The fragment collects
 * these flows and redraws the two debt sections, the shared card/wallet row and the pay button,
 * which is shown either enabled or disabled. Selecting a type goes through setSelectedDebtTypeUi
 * into the view model, whose selectedDebtType flow then rebinds the pay button. Values handed back
 * on back navigation arrive as pop-back bundles. Payment results, errors and OTP or 3D redirects
 * arrive as events read with getContentIfNotHandled.
 */
package com.bridatix.menu.payment.presentation.paydebt

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.model.PayDebtDetailArgsModel
import com.bridatix.base.basepackage.domain.entitiy.model.WalletBalanceModel
import com.bridatix.base.basepackage.domain.entitiy.request.PayDebtRequest
import com.bridatix.base.basepackage.domain.entitiy.request.PayDebtWithNoInstructionRequest
import com.bridatix.base.basepackage.domain.entitiy.type.DebtType
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentTypes
import com.bridatix.base.utils.extensions.addTurkishLiraSymbol
import com.bridatix.base.utils.extensions.getPopBackBundle
import com.bridatix.base.utils.extensions.getPopBackBundleOnce
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.navigateTo
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setCreditCardImage
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.toTurkishLiraPriceFormatter
import com.bridatix.base.utils.extensions.visible
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentPayDebtBinding
import com.bridatix.menu.payment.presentation.topupbalance.TopUpBalanceFRDirections
import com.bridatix.menu.payment.util.DebtTypeEnum
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.resource.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

/**
 * Hilt-injected fragment bound to FragmentPayDebtBinding and driven by PayDebtVM through the base
 * class hooks initView, initListeners, initObservers and configureAccessibility.
 */
@AndroidEntryPoint
class PayDebtFR :
    Hilt_PayDebtFR<FragmentPayDebtBinding,
            PayDebtVM>() {
    /**
     * Rider list adapter. It is lateinit, so setAdapter must run before any debt list reaches the
     * collector in initObservers, or the access throws.
     */
    private lateinit var payRiderDebtAdapter: PayDebtAdapter
    /**
     * Passenger list adapter; its item clicks do nothing.
     */
    private lateinit var payPassengerDebtAdapter: PayDebtAdapter
    /**
     * getArgs runs last, so a pop-back result can re-apply the selection on top of the labels,
     * initial button state and listeners set up before it.
     */
    override fun initView() {
        setAdapter()
        setUi()
        maskPaymentScreen()
        setupImageSelectionLogic()
        getArgs()
    }

    override fun initListeners() {
        navigateToCard()
        navigateToBack()
    }

    /**
     * Labels are read from the views' current text when this runs, so the announced button names
     * are whatever setUi or later code has put there.
     */
    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            btnBack.setAccessibilityNavigationButton(NavigationButtonType.BACK)
            tvTitle.accessibility {
                heading(PoKeys.headingText(tvTitle.text.toString()))
            }
            paymentDebtEnableButton.root.accessibility {
                asButton(paymentDebtEnableButton.btnApply.text.toString())
            }
            paymentDebtDisableButton.root.accessibility {
                asButton(paymentDebtDisableButton.btnCancel.text.toString())
            }
        }
    }

    /**
     * Emits nothing until both debt lists are non-null. After that, every change to either list
     * refills both adapters and decides which sections and selection to show.
     */
    override fun initObservers() = viewModelScope { vm ->
        combine(
            vm.passengerDebts,
            vm.riderDebts
        ) { passengerList, riderList ->
            if (passengerList == null || riderList == null) null else passengerList to riderList
        }
            .filterNotNull()
            .collectFlow { (passengerDebts, riderDebts) ->
                val isPassengerEmpty = passengerDebts.isEmpty()
                val isRiderEmpty = riderDebts.isEmpty()

                payPassengerDebtAdapter.submitList(passengerDebts)
                payRiderDebtAdapter.submitList(riderDebts)
                // When both kinds are present, the current selection is kept and may still be
                // null, which leaves the disabled button shown. When only one kind is present,
                // that kind is selected and the other section is hidden. Example: one passenger
                // item and an empty rider list select PASSENGER and hide clMartiDebt.
                when {
                    !isPassengerEmpty && !isRiderEmpty -> {
                        binding.clTagDebt.visible()
                        binding.clMartiDebt.visible()
                        setCardUi(vm.passengerGetDefaultCard.value)
                    }

                    !isPassengerEmpty -> {
                        // Only Passenger Debt is visible
                        binding.clTagDebt.visible()
                        binding.clMartiDebt.gone()
                        setSelectedDebtTypeUi(DebtType.PASSENGER)
                        setCardUi(vm.passengerGetDefaultCard.value)
                    }

                    !isRiderEmpty -> {
                        binding.clTagDebt.gone()
                        binding.clMartiDebt.visible()
                        setSelectedDebtTypeUi(DebtType.RIDER)
                        setCardUi(viewModel.riderGetDefaultCard.value)

                    }

                    else -> {
                        hasNoDebtUi()
                    }
                }

                // Re-applies whichever type the view model holds after the branch above, so the
                // icons and button visibility follow it. The both-empty case repeats hasNoDebtUi.
                if (isPassengerEmpty && isRiderEmpty) {
                    hasNoDebtUi()
                }else{
                    setSelectedDebtTypeUi(viewModel.selectedDebtType.value)
                }
            }

        // Each emission replaces the pay button's click listener, so a tap always acts for the
        // latest selected type. Card ids and the wallet flag are read at tap time, not at bind
        // time.
        viewModel.selectedDebtType.collectFlow {
            when (it) {
                DebtType.PASSENGER -> {
                    setCardUi(viewModel.passengerGetDefaultCard.value)
                    binding.paymentDebtEnableButton.root.setOnClickListener {
                            // A card id of -1 is treated as no saved card and shows a toast
                            // instead of sending a request. A null card makes the tap do nothing.
                            if (viewModel.passengerGetDefaultCard.value?.id == -1) {
                                showCustomToast(PoKeys.get(PoKeyProperties.NO_CC_FOUND))
                            } else {
                                viewModel.passengerGetDefaultCard.value?.id?.let { card ->
                                    vm.postPassengerPayDebt(PayDebtRequest(card))
                                }
                            }
                        }
                }
                DebtType.RIDER -> {
                    // The wallet choice takes precedence over the rider card. A missing balance
                    // falls back to an empty WalletBalanceModel.
                    if (viewModel.selectWallet.value == true) {
                        setWalletUi(
                            viewModel.getWalletBalance.value ?: WalletBalanceModel()
                        )
                    } else {
                        setCardUi(viewModel.riderGetDefaultCard.value)
                    }
                    binding.paymentDebtEnableButton.root.setOnClickListener {
                        // A wallet payment is sent as PayDebtRequest(-2). A card payment without a
                        // rider card sends -1.
                        if (viewModel.selectWallet.value == true) {
                            vm.postRiderPayDebt(PayDebtRequest(-2))
                        }else{
                            vm.postRiderPayDebt(PayDebtRequest(viewModel.riderGetDefaultCard.value?.id ?: -1))
                        }
                    }
                }
                // With no type selected, only the disabled button is shown.
                null -> {
                    binding.paymentDebtEnableButton.root.gone()
                    binding.paymentDebtDisableButton.root.visible()
                }
            }

        }
        // A default card update redraws the row only while its own debt type is selected and the
        // wallet is not chosen. This way a late passenger card load cannot overwrite the rider
        // card or wallet view.
        viewModel.passengerGetDefaultCard.collectFlow {
            if (viewModel.selectedDebtType.value == DebtType.PASSENGER && viewModel.selectWallet.value != true) {
                setCardUi(it)
            }
        }
        viewModel.riderGetDefaultCard.collectFlow {
            if (viewModel.selectedDebtType.value == DebtType.RIDER && viewModel.selectWallet.value != true) {
                setCardUi(it)
            }
        }

        // A toast is shown once for each payment event of either type, by the first debt list
        // update after it (the lists the payment's own fetches bring). It reports full success
        // when both debt lists are then empty, and partial success otherwise.
        combine(
            vm.passengerDebts,
            vm.riderDebts
        ) { passengerList, riderList ->
            if (passengerList == null || riderList == null) null else passengerList to riderList
        }
            .filterNotNull()
            .collectFlow { (passengerDebts, riderDebts) ->
                val passengerEvent = vm.passengerPayDebt.value?.getContentIfNotHandled()
                val riderEvent = vm.riderPayDebt.value?.getContentIfNotHandled()
                val isPassengerEmpty = passengerDebts.isEmpty()
                val isRiderEmpty = riderDebts.isEmpty()

                // A list update with no pending payment event shows nothing. Example: after a
                // rider payment, if passenger debts remain, the partial-success toast is shown.
                if (passengerEvent != null || riderEvent != null) {
                    if (isPassengerEmpty && isRiderEmpty) {
                        showCustomToast(PoKeys.get(PoKeyProperties.payDebtFullPaymentSuccessToast))
                    } else {
                        showCustomToast(PoKeys.get(PoKeyProperties.payDebtPartialPaymentSuccessToast))
                    }
                }

            }

        // The NOT_SUFFICIENT_FUNDS code opens the error dialog. Any other message is used as a
        // PoKeys key for the toast text.
        vm.payDebtError.collectFlow { event ->
            event?.getContentIfNotHandled()?.let { message ->
                when (message) {
                    "NOT_SUFFICIENT_FUNDS" -> {
                        showErrorDialog()
                    }

                    else -> {
                        showCustomToast(PoKeys.get(message))
                    }
                }
            }
        }
        // The OTP and 3D steps are opened through global actions taken from
        // TopUpBalanceFRDirections.
        vm.navigateOtp.collectFlow { event ->
            event?.getContentIfNotHandled()?.let {
                navigateTo(
                    TopUpBalanceFRDirections.actionGlobalPaymentOtpFR()
                )
            }
        }
        vm.navigateThreeD.collectFlow { event ->
            event?.getContentIfNotHandled()?.let {
                navigateTo(
                    TopUpBalanceFRDirections.actionGlobalPaymentThreeDFR()
                )
            }
        }

    }

    private fun getArgs() {
        // For passenger debts, cardChanged only refetches the passenger default card and the flag
        // is ignored. For rider debts, true refetches the rider card and clears the wallet choice,
        // while false selects the wallet and shows the cached balance if there is one. The
        // selection UI is re-applied afterwards in every case.
        getPopBackBundle("cardChanged", Boolean::class.java) { boolean ->
            if (viewModel.selectedDebtType.value == DebtType.PASSENGER) {
                viewModel.fetchDefaultPaymentDetailPassenger()
            } else if (viewModel.selectedDebtType.value == DebtType.RIDER) {
                if (boolean) {
                    viewModel.fetchDefaultPaymentDetailRider()
                    viewModel.setSelectWallet(false)
                } else {
                    viewModel.setSelectWallet(true)
                    viewModel.getWalletBalance.value?.let { item ->
                        setWalletUi(item)
                    }
                }
            }

            setSelectedDebtTypeUi(viewModel.selectedDebtType.value)
        }
        // A masterpassToken result calls payDebtWithNoInstruction only when the rider default card
        // has a martiCardId. The request carries that id, the token and the view model's current
        // orderNo.
        getPopBackBundleOnce("masterpassToken",String::class.java){ token ->
            viewModelScope {

                if(it.riderGetDefaultCard.value?.martiCardId != null) {
                    it.payDebtWithNoInstruction(
                        PayDebtWithNoInstructionRequest(
                            cardId = it.riderGetDefaultCard.value?.martiCardId
                                ?: -1,
                            token = token,
                            orderNo = it.orderNo.value
                        )
                    )
                }
            }
        }
    }

    /**
     * Only rider items whose type maps to DebtTypeEnum.TRAFFIC and that carry a detailId open the
     * detail screen. Such items must also have a vehicleType, since the !! throws otherwise. A
     * null type is mapped via an empty string.
     */
    private fun setAdapter() {
        payRiderDebtAdapter = PayDebtAdapter({
            if (DebtTypeEnum.fromValue(it.type.orEmpty()) == DebtTypeEnum.TRAFFIC) {
                it.detailId?.let { orderNo ->
                    val args = PayDebtDetailArgsModel(
                        detailId = orderNo,
                        vehicleType = it.vehicleType!!
                    )
                    val directions = PayDebtFRDirections
                        .actionPayDebtFRToPayDebtDetailFR(args)
                    safeNavigate(
                        direction = directions
                    )
                }
            }
        }, requireContext())

        binding.rvRiderDebt.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = payRiderDebtAdapter
        }

        payPassengerDebtAdapter = PayDebtAdapter({
        }, requireContext())

        binding.rvPassengerDebt.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = payPassengerDebtAdapter
        }

    }

    /**
     * Switches the shared row to card mode first. It then shows the card's name, number and
     * provider icon, or an add-card prompt with a plus icon when the card is null or its id is -1.
     */
    private fun setCardUi(cardListModel: CardListModel? = null) {
        showCardUI()
        binding.paymentCardItem.apply {
            if (cardListModel != null && cardListModel.id != -1) {
                root.visible()
                tvCardName.text = cardListModel.nameOnCard
                tvCardNumber.text = cardListModel.cardNumber
                tvCardNumber.visible()
                ivCardIcon.setSafeDrawable(
                    setCreditCardImage(cardListModel.cardProvider)
                )
                divider.gone()
                ivCardRecurringIcon.gone()
                root.visible()
                dividerTop.visible()
                ivArrowRight.visible()
            } else {
                tvCardName.text = PoKeys.get(PoKeyProperties.paymentOptionsAddCreditCardTitle)
                tvCardNumber.gone()
                ivCardIcon.setSafeDrawable(R.drawable.ic_plus)
                divider.gone()
                ivCardRecurringIcon.gone()
                dividerTop.visible()
                ivArrowRight.visible()
            }
        }
    }

    /**
     * The card number and name views are registered for masking in session replay.
     */
    private fun maskPaymentScreen() {
        viewBindingScope {
            registerSessionReplaySensitiveViews(
                arrayOf(
                    paymentCardItem.tvCardNumber,
                    paymentCardItem.tvCardName
                ),
                SessionReplayMaskScope.SENSITIVE_VIEWS
            )
        }

    }

    /**
     * showCardUI and showWalletUI mirror each other on the same paymentCardItem: each shows its
     * own container and hides the other's views, so only one mode is visible at a time.
     */
    private fun showCardUI() {
        with(binding.paymentCardItem) {
            root.visible()
            clCardContainer.visible()
            clWallet.gone()
            ivWallet.gone()
            tvWallet.gone()
            ivArrowRightWallet.gone()
            dividerTop.visible()
        }
    }

    /**
     * A null balance leaves the amount text null. Otherwise the balance is formatted as a lira
     * price and the symbol is appended.
     */
    private fun setWalletUi(walletBalanceModel: WalletBalanceModel) {
        showWalletUI()
        binding.paymentCardItem.apply {
             tvWalletAmount.text = walletBalanceModel.walletBalance?.toTurkishLiraPriceFormatter()?.addTurkishLiraSymbol()
        }
    }

    private fun showWalletUI() {
        with(binding.paymentCardItem) {
            root.visible()
            clCardContainer.gone()
            clWallet.visible()
            ivWallet.visible()
            tvWallet.visible()
            ivArrowRightWallet.visible()
            dividerTop.visible()
        }
    }

    /**
     * Both buttons get the same label. With no type selected yet, the disabled button replaces the
     * enabled one.
     */
    private fun setUi() {
        binding.apply {
            paymentDebtEnableButton.btnApply.text = PoKeys.get(PoKeyProperties.payDebtButton)
            paymentDebtDisableButton.btnCancel.text = PoKeys.get(PoKeyProperties.payDebtButton)

        }
        if (viewModel.selectedDebtType.value ==null){
            binding.paymentDebtEnableButton.root.gone()
            binding.paymentDebtDisableButton.root.visible()
        }
    }

    private fun navigateToCard() {
        binding.apply {
            paymentCardItem.root.setOnClickListener {
                // The amount is the sum of all rider debts whatever type is selected, summed as
                // Double and narrowed to Float. For example, amounts 10.5 and 4.25 give 14.75f,
                // and a list that has not loaded gives 0f.
                val totalAmount = viewModel.riderDebts.value?.sumOf { it.amount.toDouble() }?.toFloat() ?: 0f
                val vehicleType = if(viewModel.selectedDebtType.value == DebtType.PASSENGER) "TAG" else "MARTI"
                // The wallet option is offered only for rider debts, and WALLET is preselected
                // only when the wallet is the current rider choice.
                val cardProcess = if(viewModel.selectedDebtType.value == DebtType.RIDER) true else false
                val paymentType = if (viewModel.selectedDebtType.value == DebtType.RIDER && viewModel.selectWallet.value == true) PaymentTypes.WALLET else PaymentTypes.CREDIT_CARD
                val args = PaymentMethodArgsModel(
                    source = "payDebt",
                    isWalletVisible = cardProcess,
                    debtAmountForWalletVisible = totalAmount,
                    selectedPaymentType = paymentType
                )
                val directions =
                    PayDebtFRDirections.actionGlobalPaymentMethodFR(
                        argsModel = args
                    )
                navigateTo(directions)
            }
        }
    }

    private fun navigateToBack() {
        binding.apply {
            btnBack.setOnClickListener { navigateBack() }
        }
    }

    /**
     * Tapping either icon selects that type. The button toggling that follows repeats what
     * setSelectedDebtTypeUi already does.
     */
    private fun setupImageSelectionLogic() {
        binding.apply {
            ivTagDebt.setOnClickListener {
                setSelectedDebtTypeUi(DebtType.PASSENGER)
                paymentDebtDisableButton.root.gone()
                paymentDebtEnableButton.root.visible()
            }

            ivMartiDebt.setOnClickListener {
                setSelectedDebtTypeUi(DebtType.RIDER)
                paymentDebtDisableButton.root.gone()
                paymentDebtEnableButton.root.visible()
            }
        }
    }
    /**
     * The selected icon gets the positive banner with a green tint. The other icon is reset to the
     * unchecked circle with its tint cleared, so no stale tint remains. Null resets both icons.
     */
    private fun updateDebtTypeUI(debtType: DebtType? = null) {
        when (debtType) {
            DebtType.PASSENGER -> {
                binding.ivTagDebt.setImageResource(R.drawable.ic_banner_positive)
                binding.ivTagDebt.imageTintList = ContextCompat.getColorStateList(requireContext(), R.color.icon_green)
                binding.ivMartiDebt.setImageResource(R.drawable.ic_circle_unchecked)
                binding.ivMartiDebt.imageTintList = null

            }
            DebtType.RIDER -> {
                binding.ivMartiDebt.setImageResource(R.drawable.ic_banner_positive)
                binding.ivMartiDebt.imageTintList = ContextCompat.getColorStateList(requireContext(), R.color.icon_green)
                binding.ivTagDebt.setImageResource(R.drawable.ic_circle_unchecked)
                binding.ivTagDebt.imageTintList = null
            }
            null -> {
                binding.ivTagDebt.setImageResource(R.drawable.ic_circle_unchecked)
                binding.ivTagDebt.imageTintList = null
                binding.ivMartiDebt.setImageResource(R.drawable.ic_circle_unchecked)
                binding.ivMartiDebt.imageTintList = null
            }
        }
    }
    /**
     * Writes the type to the view model before touching any views, so the selectedDebtType
     * collector in initObservers can rebind the pay button for it. A non-null type shows the
     * enabled button; null shows the disabled one.
     */
    private fun setSelectedDebtTypeUi(type : DebtType?) {
        viewModel.setSelectedDebtType(type)
        updateDebtTypeUI(type)
        if (type!=null){
            binding.paymentDebtEnableButton.root.visible()
            binding.paymentDebtDisableButton.root.gone()
        }
        else {
            binding.paymentDebtEnableButton.root.gone()
            binding.paymentDebtDisableButton.root.visible()
        }
    }

    /**
     * Empty state: hides both debt sections, the description, both buttons and the payment row,
     * and shows llEmpty.
     */
    private fun hasNoDebtUi() {
        binding.clTagDebt.gone()
        binding.clMartiDebt.gone()
        binding.tvDescription.gone()
        binding.paymentDebtEnableButton.root.gone()
        binding.paymentDebtDisableButton.root.gone()
        binding.llPaymentCard.gone()
        binding.llEmpty.visible()
    }
    /**
     * Builds the insufficient-funds dialog from PoKeys texts with the OK button title and the tag
     * showErrorDialog, then opens it through the global dynamic dialog action.
     */
    private fun showErrorDialog(){
        val args = DynamicDialogsArgsModel(
            null,
            false,
            null,
            PoKeys.get(PoKeyProperties.IBB_NOT_SUFFICIENT_FUNDS),
            null,
            PoKeys.get(PoKeyProperties.NOT_SUFFICIENT_FUNDS),
            null,
            PoKeys.get(PoKeyProperties.alertOKButtonTitle),
            null,
            null,
            null,
            null,
            true,
            false,
            true,
            true,
            null,
            "showErrorDialog",
        )
        val directions =
            PayDebtFRDirections.actionGlobalDynamicDialogFR(args)
        safeNavigate(direction = directions)
    }
}
