/*
 * Runs the wallet top-up screen. The user picks a preset amount or, when offered, a custom amount,
 * sees the default card, toggles auto top-up and wallet refund, and submits. View model flows feed
 * the adapter and views. Clicks, text input and switch changes go back through view model setters
 * and request calls. The custom amount bounds are read from wallet data in setUi and used by the
 * input filter, the clamp and the validity check. The top-up button's style is recomputed after
 * every change to the amount, the selection or the card.
 */
package com.bridatix.menu.payment.presentation.topupbalance

import android.view.View
import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.model.Amount
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.model.CustomAmount
import com.bridatix.base.basepackage.domain.entitiy.model.WalletAmountsModel
import com.bridatix.base.basepackage.domain.entitiy.request.TopUpRequest
import com.bridatix.base.basepackage.domain.entitiy.request.TopupWithNoInstructionRequest
import com.bridatix.base.basepackage.domain.entitiy.request.UpdateWalletRefundPermissionRequest
import com.bridatix.base.utils.extensions.addTurkishLiraSymbol
import com.bridatix.base.utils.extensions.getParentResultExt
import com.bridatix.base.utils.extensions.getPopBackBundle
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.navigateTo
import com.bridatix.base.utils.extensions.setCreditCardImage
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.toTurkishLiraPriceFormatter
import com.bridatix.base.utils.extensions.visible
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.asPrimaryButton
import com.bridatix.local.pokey.ext.asPrimaryDisabledButton
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentTopUpBalanceBinding
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.resource.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Hilt-generated base supplies binding, viewModel and the viewModelScope and viewBindingScope
 * helpers used throughout.
 */
@AndroidEntryPoint
class TopUpBalanceFR :
    Hilt_TopUpBalanceFR<FragmentTopUpBalanceBinding, TopUpBalanceVM>() {
    /**
     * Created in setAdapter. The walletAmount observer uses it, so it must exist before the first
     * wallet emission or the lateinit access throws.
     */
    private lateinit var topUpBalanceAdapter: TopUpBalanceAdapter
    /**
     * Bounds come from setupCustomAmountLimits. A value of 0 means no bound is enforced: the clamp
     * and the max cap skip it, and a max of 0 makes every custom amount invalid.
     */
    private var customAmountMin = 0
    private var customAmountMax = 0
    /**
     * Keeps the previous keyboard visibility so the clamp runs only when the keyboard goes from
     * shown to hidden, not on every insets pass.
     */
    private var isKeyboardVisible = false

    /**
     * Pop-back result handlers are registered before the adapter is built.
     */
    override fun initView() {
        getArgs()
        setAdapter()
    }

    override fun initListeners() {
        navigateToBack()
        navigateToCardScreen()
        paymentTopUp()
        initSwitchListener()
        setupCustomAmountInput()
    }

    override fun initObservers() {
        viewModelScope {
            // A null wallet model is ignored. The custom option is built first because both the
            // list and hasCustomAmountOption depend on it.
            collectFlow(viewModel.walletAmount) {
                it?.let {
                    val otherAmount = buildOtherAmount(it)
                    val amountList = buildAmountList(it, otherAmount)
                    topUpBalanceAdapter.hasCustomAmountOption = otherAmount != null
                    topUpBalanceAdapter.itemWidth = getTopUpItemWidth(amountList.size)
                    topUpBalanceAdapter.submitList(amountList) {
                        // The view model's stored selection is passed to the adapter in the
                        // callback given to submitList, so the highlight follows the new list.
                        topUpBalanceAdapter.setSelectedAmount(viewModel.selectedAmountIndex.value)
                    }
                    // setUi runs after the custom text is restored and sets the min and max.
                    // updateTopUpButtonState comes last so it validates against the new limits.
                    applySavedCustomAmount()
                    updateCustomAmountVisibility()
                    setUi(it)
                    updateTopUpButtonState()
                }
            }

            // A null card shows the add-card row. Without a martiCardId the button stays disabled.
            collectFlow(viewModel.getDefaultPaymentDetailRider) {
                setCardUi(it)
                updateTopUpButtonState()
            }

            collectFlow(viewModel.selectedAmountIndex) {
                updateCustomAmountVisibility()
                updateTopUpButtonState()
            }

            collectFlow(viewModel.postWalletTopUp) {
                it?.let {
                    // Success is acted on only when currentBalance is present. The toast shows the
                    // effective custom amount as a whole number (250.0 becomes "250"), or else the
                    // preset's amount.
                    it.currentBalance?.toFloat()?.let {
                        val digit = viewModel.getEffectiveTopUpAmount()?.toInt()?.toString()
                            ?: viewModel.selectedAmountIndex.value?.amount.toString()
                        showCustomToast(
                            String.format(
                                PoKeys.get(PoKeyProperties.paymentAddBalanceSuccessNotificationText),
                                digit
                            )
                        )
                        navigateBack()
                    }
                }
            }
            collectFlow(viewModel.postWalletTopUpError) {
                // Only the two known error codes get a toast. Every other code opens the
                // payment-failed dialog.
                it?.getContentIfNotHandled()?.let { errorCode ->
                    val errorMessage = resolveTopUpErrorMessage(errorCode)
                    if (errorMessage != null) {
                        showCustomToast(errorMessage)
                    } else {
                        showTopUpError()
                    }
                }
            }
            // These two flows are collected without any UI reaction.
            collectFlow(viewModel.updateTopupPreferences) {}
            collectFlow(viewModel.updateWalletRefundPermission) {}
            // Each event is consumed once, so a replayed event does not flip the refund switch
            // again.
            collectFlow(viewModel.getWalletRefundPermission) { event ->
                event?.getContentIfNotHandled()?.let {
                    binding.switchWalletRefund.customSwitch.isChecked = it.walletRefundEnabled
                }
            }
            collectFlow(viewModel.navigateOtp) { event ->
                event?.getContentIfNotHandled()?.let {
                    navigateTo(TopUpBalanceFRDirections.actionGlobalPaymentOtpFR())
                }
            }
            collectFlow(viewModel.navigateThreeD) { event ->
                event?.getContentIfNotHandled()?.let {
                    navigateTo(TopUpBalanceFRDirections.actionGlobalPaymentThreeDFR())
                }
            }

            // Shows the mapped message, or otherwise the localized text looked up by the raw code.
            // The auto top-up switch then goes back to the state last synced with the server.
            collectFlow(viewModel.updateTopupPreferencesError) { event ->
                event?.getContentIfNotHandled()?.let { errorCode ->
                    val errorMessage = resolveTopUpErrorMessage(errorCode)
                    showCustomToast(
                        message = errorMessage ?: PoKeys.get(errorCode),
                        drawableRes = R.drawable.ic_banner_negative
                    )
                    resetAutoTopUpSwitch()
                }
            }
        }
    }

    override fun configureAccessibility() {
        super.configureAccessibility()

        viewBindingScope {
            // Back button navigation
            btnBack.setAccessibilityNavigationButton(NavigationButtonType.BACK)

            // Title as heading
            tvTitle.accessibility {
                // Labels are read from the views' current text, so they reflect whatever text is
                // set at the time this runs.
                heading(PoKeys.headingText(tvTitle.text.toString()))
            }

            // Switches described by their labels
            val autoTopUpLabel = tvAutoTopUpTitle.text.toString()
            // Each switch announces its title, and the title views are marked decorative so the
            // label is not read twice.
            switchAutoTopUp.customSwitch.accessibility {
                describeSwitch(autoTopUpLabel)
            }

            val walletRefundLabel = tvWalletRefundTitle.text.toString()
            switchWalletRefund.customSwitch.accessibility {
                describeSwitch(walletRefundLabel)
            }

            // Decorative labels (visual heading only, switch provides label)
            tvAutoTopUpTitle.accessibility {
                decorative()
            }
            tvWalletRefundTitle.accessibility {
                decorative()
            }

            // Top up button
            paymentTopUpButton.btnApply.accessibility {
                asButton(PoKeys.get(PoKeyProperties.topUpBalanceTitle))
            }
        }
    }

    /**
     * A true cardChanged result refetches the default card so the card row and the button state
     * update.
     */
    private fun getArgs() {
        getPopBackBundle("cardChanged", Boolean::class.java) {
            if (it) {
                viewModelScope {
                    it.fetchDefaultPaymentDetailRider()
                }
            }
        }
        // A top-up with no instruction is sent only when an amount with a non-null index is
        // selected and a default card is loaded. A missing martiCardId is sent as -1.
        getPopBackBundle("masterpassToken", String::class.java) { token ->
            viewModelScope { vm ->
                (vm.selectedAmountIndex.value?.index)?.let { index ->
                    vm.getDefaultPaymentDetailRider.value?.let { _ ->
                        viewModel.topUpWithNoInstruction(
                            TopupWithNoInstructionRequest(
                                index,
                                vm.getDefaultPaymentDetailRider.value?.martiCardId ?: -1,
                                token,
                                vm.orderNo.value
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Amounts scroll horizontally. A click goes straight to the selection logic.
     */
    private fun setAdapter() {
        topUpBalanceAdapter = TopUpBalanceAdapter(onItemClick = {
            actionAdapterClick(it)
        })
        binding.rvTopUpAmount.apply {
            adapter = topUpBalanceAdapter
            layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        }
    }

    /**
     * Splits the screen width, less 16dp on each side, evenly between the items. For example, 1080
     * px width with 48 px padding per side leaves 984 px, and 4 items get 246 px each. Integer
     * division drops the remainder, and zero items returns 0 instead of dividing by zero.
     */
    private fun getTopUpItemWidth(itemCount: Int): Int {
        if (itemCount == 0) return 0
        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.other_16dp) * 2
        val availableWidth = resources.displayMetrics.widthPixels - horizontalPadding
        return availableWidth / itemCount
    }

    private fun actionAdapterClick(item: Amount) {
        setSelectedAmountIndex(item)
    }

    /**
     * Picking a preset discards any custom amount and clears the field and its error. The text
     * change also sets the amount to null again through the text watcher's empty branch.
     */
    private fun setSelectedAmountIndex(item: Amount) {
        viewModel.setSelectedAmountIndex(item)
        if (!viewModel.isCustomAmountSelected()) {
            viewModel.setCustomTopUpAmount(null)
            binding.etCustomTopUpAmount.editText.setText("")
            clearCustomAmountError()
        }
    }

    /**
     * Copies each preset and marks it selected when its index matches the stored selection. The
     * custom option, if any, is appended last. With presets at indexes 0 to 2, a custom option at
     * index 3 and selection 3, only the last item is marked.
     */
    private fun buildAmountList(
        walletAmountsModel: WalletAmountsModel,
        otherAmount: Amount?
    ): List<Amount> {
        val selectedItem = viewModel.selectedAmountIndex.value
        val standardAmounts = walletAmountsModel.amounts.orEmpty().map { amount ->
            amount.copy(isSelected = selectedItem != null && selectedItem.index == amount.index)
        }
        val customAmount = otherAmount?.copy(isSelected = selectedItem?.index == otherAmount.index)
        return standardAmounts + listOfNotNull(customAmount)
    }

    /**
     * The custom option is offered only when customAmount exists and enabled is exactly true. A
     * null or false value yields no option. The item carries only the index.
     */
    private fun buildOtherAmount(walletAmountsModel: WalletAmountsModel): Amount? {
        val customAmount = walletAmountsModel.customAmount ?: return null
        if (customAmount.enabled != true) return null

        return Amount(index = customAmount.index)
    }

    /**
     * Puts a saved custom amount back into the field as an integer (150.0 becomes "150"), for
     * example after the list reloads. This runs the text watcher again with the same value.
     */
    private fun applySavedCustomAmount() {
        if (!viewModel.isCustomAmountSelected()) return

        viewModel.customTopUpAmount.value?.toInt()?.let {
            viewBindingScope {
                etCustomTopUpAmount.editText.setText(it.toString())
            }
        }
    }

    private fun updateCustomAmountVisibility() {
        viewBindingScope {
            if (viewModel.isCustomAmountSelected()) {
                etCustomTopUpAmount.visible()
                tvCustomSubtitle.visible()
            } else {
                etCustomTopUpAmount.gone()
                tvCustomSubtitle.gone()
            }
        }
    }

    /**
     * Every edit goes through afterTextChanged. The watcher's own setText calls enter it again,
     * which currentText guards against.
     */
    private fun setupCustomAmountInput() {
        // Text change listener
        binding.etCustomTopUpAmount.editText.addTextChangedListener(object : TextWatcher {
            private var currentText = ""

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val newStr = s?.toString().orEmpty()
                // Skips re-entry when the text did not change since the last handled value.
                if (newStr == currentText) return

                // An emptied field clears the amount and any error and disables the button.
                if (newStr.isEmpty()) {
                    currentText = newStr
                    viewModel.setCustomTopUpAmount(null)
                    updateTopUpButtonState()
                    clearCustomAmountError()
                    return
                }

                // Reject input starting with 0
                if (newStr.startsWith("0")) {
                    binding.etCustomTopUpAmount.editText.setText("")
                    viewModel.setCustomTopUpAmount(null)
                    updateTopUpButtonState()
                    return
                }

                // Digits that overflow Int, such as "99999999999", give null, so the stored amount
                // becomes null and the amount is treated as invalid.
                val digit = newStr.toIntOrNull()

                // If amount exceeds max, reset to max immediately
                if (digit != null && customAmountMax > 0 && digit > customAmountMax) {
                    binding.etCustomTopUpAmount.editText.setText(customAmountMax.toString())
                    binding.etCustomTopUpAmount.editText.setSelection(
                        binding.etCustomTopUpAmount.editText.text?.length ?: 0
                    )
                    currentText = customAmountMax.toString()
                    viewModel.setCustomTopUpAmount(customAmountMax)
                } else {
                    currentText = newStr
                    viewModel.setCustomTopUpAmount(digit)
                }

                updateTopUpButtonState()
                // The error is cleared only once the amount is valid, so a shown error stays while
                // the input is still out of range.
                if (isTopUpAmountValid()) {
                    clearCustomAmountError()
                }
            }
        })

        // Focus lost listener - clamp amount to min if below
        binding.etCustomTopUpAmount.editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // Raises a too-low amount to the minimum when the field loses focus.
                clampCustomAmountToMinIfNeeded()
            }
        }

        // Keyboard dismiss listener - clamp amount when keyboard hides
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            // Runs the same clamp when the keyboard hides, because the field may keep focus after
            // the keyboard is dismissed.
            if (isKeyboardVisible && !imeVisible) {
                clampCustomAmountToMinIfNeeded()
            }
            isKeyboardVisible = imeVisible
            // Passes the insets on to the default handling and returns its result, so normal inset
            // handling still applies.
            ViewCompat.onApplyWindowInsets(v, insets)
        }
    }

    /**
     * Only raises the amount, never lowers it. With min 50, "20" becomes "50" and the cursor moves
     * to the end. Empty or unparsable text is left alone.
     */
    private fun clampCustomAmountToMinIfNeeded() {
        safeViewBindingScope {
            // Amount too low - set to minimum
            val currentAmount =
                etCustomTopUpAmount.editText.text.toString().toIntOrNull()
            if (currentAmount != null && customAmountMin > 0 && currentAmount < customAmountMin) {
                etCustomTopUpAmount.editText.setText(customAmountMin.toString())
                etCustomTopUpAmount.editText.setSelection(customAmountMin.toString().length)
                viewModel.setCustomTopUpAmount(customAmountMin)
                updateTopUpButtonState()
            }
        }
    }

    /**
     * The button gets the primary style only when the amount is valid and a card with a
     * martiCardId is loaded. Otherwise it gets the disabled style.
     */
    private fun updateTopUpButtonState() {
        viewBindingScope {
            val isAmountValid = isTopUpAmountValid()
            val hasCard = viewModel.getDefaultPaymentDetailRider.value?.martiCardId != null
            val isEnabled = isAmountValid && hasCard

            if (isEnabled) {
                paymentTopUpButton.btnApply.asPrimaryButton()
            } else {
                paymentTopUpButton.btnApply.asPrimaryDisabledButton()
            }
        }
    }

    /**
     * Without a selection the amount is invalid, and any preset is valid. A custom amount must
     * exist, max must be positive and the value must lie in the inclusive range. With min 50 and
     * max 1000, 49 fails and 50 and 1000 pass.
     */
    private fun isTopUpAmountValid(): Boolean {
        if (viewModel.selectedAmountIndex.value == null) return false
        if (!viewModel.isCustomAmountSelected()) return true

        viewModel.customTopUpAmount.value?.toInt()?.let {
            return customAmountMax > 0 && it in customAmountMin..customAmountMax
        } ?: return false
    }

    /**
     * Returns null when there is no selection, the selection has no index or there is no card id.
     * The amount is sent only for a custom selection.
     */
    fun buildTopUpRequest(): TopUpRequest? {
        val selectedAmount = viewModel.selectedAmountIndex.value ?: return null

        return TopUpRequest(
            index = selectedAmount.index ?: return null,
            cardId = viewModel.getDefaultPaymentDetailRider.value?.martiCardId ?: return null,
            amount = if (viewModel.isCustomAmountSelected()) {
                viewModel.getEffectiveTopUpAmount()
            } else {
                null
            }
        )
    }

    private fun navigateToBack() {
        binding.btnBack.setOnClickListener {
            navigateBack()
        }
    }

    private fun paymentTopUp() {
        binding.paymentTopUpButton.btnApply.setOnClickListener {
            // Checks the same conditions as updateTopUpButtonState before doing anything.
            if (!isTopUpAmountValid()) return@setOnClickListener
            if (viewModel.getDefaultPaymentDetailRider.value?.martiCardId == null) return@setOnClickListener

            viewModelScope {
                val request = buildTopUpRequest() ?: return@viewModelScope
                // A card that is in instruction posts the top-up directly. Any other card starts
                // the instructionless payment flow.
                if (viewModel.getDefaultPaymentDetailRider.value?.isInInstruction == true) {
                    it.postWalletTopUp(request)
                } else {
                    it.startInstructionlessPayment()
                }
            }
        }
    }

    /**
     * A null card turns the row into an add-card entry with a plus icon and hides the number. A
     * real card shows its name, number and provider image. Both branches keep the row and its
     * arrow visible.
     */
    private fun setCardUi(item: CardListModel? = null) {
        if (item == null) {
            binding.paymentCardItem.apply {
                divider.gone()
                tvCardNumber.gone()
                ivCardRecurringIcon.gone()
                root.visible()
                dividerTop.visible()
                ivArrowRight.visible()
                tvCardName.text =
                    PoKeys.get(PoKeyProperties.paymentOptionsAddCreditCardTitle)
                ivCardIcon.setSafeDrawable(R.drawable.ic_plus)
            }
        } else {
            binding.paymentCardItem.apply {
                divider.gone()
                ivCardRecurringIcon.gone()
                root.visible()
                dividerTop.visible()
                ivArrowRight.visible()
                tvCardName.text = item.nameOnCard
                tvCardNumber.text = item.cardNumber
                tvCardNumber.visible()
                ivCardIcon.setSafeDrawable(
                    setCreditCardImage(item.cardProvider)
                )
            }
        }
        // Runs after each card render, so the number and name views are registered as sensitive
        // for session replay.
        maskPaymentScreen()
    }

    private fun maskPaymentScreen() {
        viewBindingScope {
            registerSessionReplaySensitiveViews(arrayOf<View>(paymentCardItem.tvCardNumber, paymentCardItem.tvCardName), scope = SessionReplayMaskScope.SENSITIVE_VIEWS)
        }
    }

    private fun navigateToCardScreen() {
        // Opens payment method selection with the source "TopUpBalance". The cardChanged result is
        // handled in getArgs.
        binding.paymentCardItem.root.setOnClickListener {
            val paymentLoginItemResult = PaymentMethodArgsModel(
                source = "TopUpBalance"
            )
            val direction =
                TopUpBalanceFRDirections.actionGlobalPaymentMethodFR(
                    argsModel = paymentLoginItemResult
                )
            navigateTo(direction)
        }
    }

    private fun setUi(walletAmountsModel: WalletAmountsModel) {
        viewBindingScope {
            // The listener is removed while the switch is set from server data, so this
            // programmatic change sends no preference update. It is attached again right after.
            switchAutoTopUp.customSwitch.setOnCheckedChangeListener(null)
            switchAutoTopUp.customSwitch.isChecked =
                walletAmountsModel.autoTopup?.enabled ?: false
            initAutoTopUpSwitchListener()

            tvWalletAmount.text =
                walletAmountsModel.walletBalance?.toFloat()?.toTurkishLiraPriceFormatter()
                    ?.addTurkishLiraSymbol()
            paymentTopUpButton.btnApply.text =
                PoKeys.get(PoKeyProperties.topUpBalanceTitle)

            tvAutoTopUpDescription.text =
                PoKeys.withArgs(
                    PoKeyProperties.autoTopUpInfoText.toString(),
                    walletAmountsModel.otherAmounts?.thresholdValue.toString()
                )

            // Updates customAmountMin and customAmountMax, which the watcher, the clamp and the
            // validity check read.
            setupCustomAmountLimits(walletAmountsModel.customAmount)
        }
    }

    /**
     * Missing bounds become 0, which disables them as described at the fields. The subtitle gets
     * max first, then min.
     */
    private fun setupCustomAmountLimits(customAmount: CustomAmount?) {
        customAmountMin = customAmount?.minAmount ?: 0
        customAmountMax = customAmount?.maxAmount ?: 0
        viewBindingScope {
            tvCustomSubtitle.text =
                PoKeys.withArgs(
                    PoKeyProperties.enterOtherTopUpAmountSubtitle.toString(),
                    customAmountMax.toString(),
                    customAmountMin.toString()
                )
        }
    }

    /**
     * Each refund toggle sends the new permission and then requests the current one, so the switch
     * can be set from the response.
     */
    private fun initSwitchListener() {
        initAutoTopUpSwitchListener()
        binding.switchWalletRefund.customSwitch
            .setOnCheckedChangeListener { _, isChecked ->
                viewModelScope {
                    it.updateWalletRefundPermission(UpdateWalletRefundPermissionRequest(isChecked))
                    it.getWalletRefundPermission()
                }
            }
    }

    /**
     * Used both at start and after each programmatic reset, since resets remove this listener.
     */
    private fun initAutoTopUpSwitchListener() {
        binding.switchAutoTopUp.customSwitch
            .setOnCheckedChangeListener { _, isChecked ->
                if (shouldSkipAutoTopupRequest(isChecked)) {
                    // Turning the switch on with an invalid custom amount puts the switch back and
                    // shows the required-amount error.
                    if (isChecked && viewModel.isCustomAmountSelected() && !isTopUpAmountValid()) {
                        resetAutoTopUpSwitch()
                        showCustomAmountRequiredError()
                    }
                    return@setOnCheckedChangeListener
                }

                clearCustomAmountError()

                viewModelScope {

                    // Sends the new state together with the effective custom amount, or null for a
                    // preset.
                    it.updateTopupPreferences(
                        isChecked,
                        if (viewModel.isCustomAmountSelected()) {
                            viewModel.getEffectiveTopUpAmount()
                        } else {
                            null
                        }
                    )
                }
            }
    }

    /**
     * The request is skipped only when a custom amount is selected and invalid. It is then skipped
     * when turning on, or when turning off while the synced state is already off. For example,
     * with an empty custom field and the synced state on, turning off still sends the request.
     */
    private fun shouldSkipAutoTopupRequest(isChecked: Boolean): Boolean {
        if (!viewModel.isCustomAmountSelected() || isTopUpAmountValid()) return false
        return isChecked || !viewModel.isSyncedAutoTopupEnabled
    }

    private fun showCustomAmountRequiredError() {
        viewBindingScope {
            etCustomTopUpAmount.setError(PoKeys.get(PoKeyProperties.walletTopupAmountRequired))
        }
    }

    private fun clearCustomAmountError() {
        viewBindingScope {
            etCustomTopUpAmount.setError(null)
        }
    }

    /**
     * Restores the synced value without sending a request, using the same detach and reattach
     * steps as setUi.
     */
    private fun resetAutoTopUpSwitch() {
        viewBindingScope {
            switchAutoTopUp.customSwitch.setOnCheckedChangeListener(null)
            switchAutoTopUp.customSwitch.isChecked = viewModel.isSyncedAutoTopupEnabled
            initAutoTopUpSwitchListener()
        }
    }

    /**
     * Maps the two known error codes to localized messages. Any other code returns null, so each
     * caller uses its own fallback.
     */
    private fun resolveTopUpErrorMessage(errorCode: String): String? {
        return when (errorCode) {
            "INVALID_TOPUP_AMOUNT" ->
                PoKeys.get(PoKeyProperties.topUpInvalidAmountMessage)

            "FIRST_TOPUP_REQUIRED" ->
                PoKeys.get(PoKeyProperties.topUpFirstTopupRequiredMessage)

            else -> null
        }
    }

    /**
     * Opens the payment-failed dialog with a button for choosing another payment method. The last
     * argument, "paymentMethod", is the key that navigateDialogToAddCard listens on.
     */
    private fun showTopUpError() {
        val args = DynamicDialogsArgsModel(
            null,
            null,
            null,
            PoKeys.get(PoKeyProperties.paymentFailedTitle),
            null,
            PoKeys.get(PoKeyProperties.paymentMethodFailedMessage),
            null,
            PoKeys.get(PoKeyProperties.bottomSheetSelectAnotherPaymentMethodButtonTitle),
            null,
            null,
            null,
            null,
            true,
            null,
            true,
            true,
            null,
            "paymentMethod"
        )
        findNavController().navigate(
            TopUpBalanceFRDirections.actionGlobalDynamicDialogFR(args)
        )
        // The result listener is registered right after the dialog is opened.
        navigateDialogToAddCard()
    }

    private fun navigateDialogToAddCard() {
        // Opens payment method selection only when a result arrives and its "result_key" is true.
        // A null result or false does nothing.
        getParentResultExt("paymentMethod") { result ->
            if (result != null && result.getBoolean("result_key")) {
                val paymentLoginItemResult =
                    PaymentMethodArgsModel(source = "TopUpBalance")
                val direction =
                    TopUpBalanceFRDirections.actionGlobalPaymentMethodFR(paymentLoginItemResult)
                navigateTo(direction)
            }
        }
    }
}
