/*
 * Runs a screen for sending balance to a friend: the user picks a country code, types a phone
 * number or picks one from contacts, chooses a preset or custom amount, picks wallet or card as
 * the source and accepts an agreement before sending. The fragment keeps no selection state of its
 * own; the selected country, amount option, payment type, selected card, transfer amounts and
 * wallet balance live in the view model and are redrawn from flows collected in initObservers,
 * while clicks and text watchers push choices back into it. updateButtonState is re-run after
 * every phone, amount, agreement or amount-option change. On send, the agreement is signed and a
 * SendMoneyRequest built from the visible payment row goes to the view model, whose result and
 * error flows then show a toast and navigate back, or open a dialog. The payment-method screen
 * reports its choice through a pop-back bundle read in getArgs.
 */
package com.bridatix.menu.payment.presentation.senmoneytofriend

import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsAndCheckModel
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.model.TransferAmountsModel
import com.bridatix.base.basepackage.domain.entitiy.request.AgreementsSignRequest
import com.bridatix.base.basepackage.domain.entitiy.request.AgreementsSingList
import com.bridatix.base.basepackage.domain.entitiy.request.SendMoneyRequest
import com.bridatix.base.basepackage.domain.entitiy.type.AmountOption
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentTypes
import com.bridatix.base.utils.extensions.addTurkishLiraSymbol
import com.bridatix.base.utils.extensions.doAfterTextChanged
import com.bridatix.base.utils.extensions.getPopBackBundle
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.navigateBackTo
import com.bridatix.base.utils.extensions.navigateTo
import com.bridatix.base.utils.extensions.setClickableBoldLinks
import com.bridatix.base.utils.extensions.setCreditCardImage
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.visible
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoEditTextValidateManager
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ValidationRules
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.asPrimaryButton
import com.bridatix.local.pokey.ext.asPrimaryDisabledButton
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentSendMoneyToFriendBinding
import com.bridatix.login.presentation.CountryListBS
import com.bridatix.login.util.AgreementType
import com.bridatix.login.util.getAgreementUrl
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.permission.util.PermissionHandler
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt-injected fragment whose binding and view model types are fixed through its generated base
 * class; binding, viewModel and the viewBindingScope and viewModelScope helpers used below are
 * inherited.
 */
@AndroidEntryPoint
class SendMoneyToFriendFR :
    Hilt_SendMoneyToFriendFR<FragmentSendMoneyToFriendBinding, SendMoneyToFriendVM>() {

    /**
     * Holds the phone rule added in setupFormValidation; the send click asks it to validate with
     * showError set to true before building any request.
     */
    private val poEditTextValidateManager = PoEditTextValidateManager()

    /**
     * This is built on each use because viewLifecycleOwner exists only once the view is created,
     * and each new view has its own lifecycle scope.
     */
    private val permissionHandler
        get() = PermissionHandler(viewModel.permissionManager, viewLifecycleOwner.lifecycleScope)

    /**
     * Order matters here: the permission manager is bound before any contact request, validation
     * rules exist before any validate call, pop-back results are read, and listeners are attached
     * before the first updateButtonState so later edits re-run it.
     */
    override fun initView() {
        maskSessionReplay()
        // Paired with unbind in onDestroyView, so the binding follows the view's lifetime.
        viewModel.permissionManager.bind(this)
        // Loads the agreements that the agreement link and signSelectedAgreement later read
        // through viewModel.agreements and getAgreement.
        viewModel.getAgreements()
        setupFormValidation()
        setUi()
        getArgs()
        setupFormListeners()
        // Sets the starting button look; with an empty phone field the phone check fails for every
        // code, so the button starts disabled.
        updateButtonState()
        viewModelScope {
            initViewLoad()
        }
    }

    /**
     * Registers the phone field as sensitive for session replay so its content is masked in
     * recordings.
     */
    private fun maskSessionReplay() {
        viewBindingScope {
            registerSessionReplaySensitiveViews(arrayOf<View>(phoneNumber), scope = SessionReplayMaskScope.SENSITIVE_VIEWS)
        }
    }

    /**
     * Attaches the click listeners for country selection, back, the payment row, the contact
     * picker and send.
     */
    override fun initListeners() {
        countryCode()
        navigateToBack()
        navigateToCardScreen()
        clickPhoneNumber()
        sendMoneyToFriend()
    }

    override fun initObservers() {
        viewModelScope {
            // On a non-empty list, and only while no country is chosen, the first entry becomes
            // the selected country; the code label is written only if still empty, so a label set
            // earlier is kept. A code "90" is shown as "+90", one already starting with "+" as is.
            collectFlow(countryCodeList) { countries ->
                if (!countries.isNullOrEmpty() && selectedCountry.value == null) {
                    val firstCountry = countries.first()
                    viewModel.setSelectedCountry(firstCountry)
                    if (binding.tvCountryCode.text.isNullOrEmpty()) {
                        val countryCode = firstCountry.countryCode
                        binding.tvCountryCode.text =
                            if (countryCode?.startsWith("+") == true) countryCode else "+$countryCode"
                    }
                }
            }

            // Each selected country refreshes the code label and flag and swaps the phone field's
            // input rules.
            collectFlow(selectedCountry) { country ->
                if (country != null) {
                    val countryCode = country.countryCode
                    val formattedCode =
                        if (countryCode?.startsWith("+") == true) countryCode else "+$countryCode"

                    binding.tvCountryCode.text = if (countryCode?.startsWith("+") == true)
                        countryCode
                    else "+$countryCode"

                    viewModel.loadCountryFlag(
                        flagUrl = country.flagUrl,
                        imageView = binding.ivCountryFlag
                    )

                    // Only the +90 code gets the 10-character, digits-only rules; any other code
                    // clears the length filter and uses DigitsKeyListener.getInstance(true, true),
                    // which also accepts a sign and a decimal point.
                    if (formattedCode == "+90") {
                        setupPhoneNumberInputFilter()
                    } else {
                        binding.phoneNumber.editText.filters = emptyArray()
                        binding.phoneNumber.editText.keyListener =
                            DigitsKeyListener.getInstance(true, true)
                    }
                }
            }

            // Fills the amount chips and caps the custom amount field at the maximum; a null max
            // passes 0 as the cap.
            collectFlow(getTransferAmounts) { it ->
                it?.let { data ->
                    setAmountUi(data)
                    setupAmountTextWatcher(data.max ?: 0)
                }
            }
            // The balance is read through getContentIfNotHandled, and the payment row is updated
            // only when that yields a value with a non-null walletBalance.
            collectFlow(getWalletBalance){
                it?.getContentIfNotHandled()?.walletBalance?.let {
                    updateWalletOrCardUI(it)
                }
            }

            // A non-null result with status true shows the success toast and returns to paymentFR;
            // status false shows the failure message. Server error codes arrive separately through
            // errorMessageSendMoneyToFriend.
            collectFlow(sendMoneyToFriend) { data ->
                if (data != null) {
                    if (data.status) {

                        // The toast amount is recomputed from the current option, the same way as
                        // in sendMoneyToFriend and updateButtonState. A value of 150 becomes "150
                        // " so the format string gets a trailing space, and a null amount becomes
                        // an empty string.
                        val amount = when (viewModel.selectedAmountOption.value) {
                            AmountOption.MIN -> viewModel.getTransferAmounts.value?.min
                            AmountOption.MID -> viewModel.getTransferAmounts.value?.mid
                            AmountOption.MAX -> viewModel.getTransferAmounts.value?.max
                            AmountOption.CUSTOM -> binding.etAmount.editText.text.toString().toIntOrNull()
                            else -> null
                        }?.let { "$it " } ?: ""
                        showCustomToast(
                            String.format(
                                PoKeys.get(PoKeyProperties.senBalanceSuccessNotificationText),
                                amount
                            )
                        )
                        // Pops back to the paymentFR destination rather than only one step.
                        navigateBackTo(R.id.paymentFR)
                    } else {
                        showCustomToast(
                            PoKeys.get(PoKeyProperties.sendBalanceFailedMessage)
                        )
                    }
                }
            }


            // Receives the default card loaded by fetchDefaultPaymentDetailRider, which getArgs
            // calls after the payment-method screen reports a card change.
            collectFlow(getDefaultPaymentDetailRider) {
                it?.let {
                    // The default card becomes the selected card, which showCardState and the
                    // request's cardId read. The row is redrawn while a card is the chosen type.
                    viewModel.selectedCard.value = it
                    if (viewModel.selectedPaymentType.value == PaymentTypes.CREDIT_CARD) {
                        showCardState(it)
                    }
                }
            }

            // Maps server error codes to dialog texts. INSUFFICIENT_SENDER_BALANCE,
            // SENDER_AND_RECEIVER_ARE_SAME and CC_FAILED use the code itself as the message key
            // under a payment-failed title. CUSTOMER_NOT_FOUND and MISSING_PARAMETERS use fixed
            // keys, and any other code gets the generic warning with a try-again button.
            collectFlow(errorMessageSendMoneyToFriend) {
                it?.getContentIfNotHandled()?.let {
                    when (it) {
                        "INSUFFICIENT_SENDER_BALANCE" -> showWrongAlert(
                            PoKeys.get(it),
                            PoKeys.get(PoKeyProperties.paymentFailedTitle),
                            PoKeys.get(PoKeyProperties.alertOKButtonTitle.toString())
                        )

                        "CUSTOMER_NOT_FOUND" -> showWrongAlert(
                            PoKeys.get(PoKeyProperties.sendBalanceNumberNotRegisteredMessage.toString()),
                            PoKeys.get(PoKeyProperties.phoneNumberNotRegisteredError.toString()),
                            PoKeys.get(PoKeyProperties.alertOKButtonTitle.toString())
                        )

                        "SENDER_AND_RECEIVER_ARE_SAME" -> showWrongAlert(
                            PoKeys.get(it),
                            PoKeys.get(PoKeyProperties.paymentFailedTitle),
                            PoKeys.get(PoKeyProperties.alertOKButtonTitle.toString())
                        )

                        "MISSING_PARAMETERS" -> showWrongAlert(
                            PoKeys.get(PoKeyProperties.ID_NOT_VERIFIED),
                            PoKeys.get(PoKeyProperties.ID_NOT_VERIFIED_TITLE),
                            PoKeys.get(PoKeyProperties.alertOKButtonTitle.toString())
                        )

                        "CC_FAILED" -> showWrongAlert(
                            PoKeys.get(it),
                            PoKeys.get(PoKeyProperties.paymentFailedTitle),
                            PoKeys.get(PoKeyProperties.alertOKButtonTitle.toString())
                        )

                        else -> showWrongAlert(
                            PoKeys.get(PoKeyProperties.genericWarningMessage),
                            PoKeys.get(PoKeyProperties.genericWarningTitle),
                            PoKeys.get(PoKeyProperties.tryAgainButton.toString())
                        )
                    }
                }

            }

            // Re-applies chip styling whenever the option in the view model changes, for example
            // after setAmountUi picks the default chip.
            collectFlow(selectedAmountOption){
                it?.let {
                    updateSelectedAmount(it)
                }
            }
        }
    }

    /**
     * Opens the country sheet with the current code stripped of its "+", so a label "+90" is
     * passed as "90".
     */
    private fun countryCode() {
        binding.countryCodeSelector.setOnClickListener {
            setClearFocusOnEditText()
            val currentCode = binding.tvCountryCode.text.toString()
                .let { if (it.startsWith("+")) it.substring(1) else it }

            val countryListBottomSheet = CountryListBS().apply {
                countryList = this@SendMoneyToFriendFR.viewModel.countryCodeList.value
                currentCountryCode = currentCode
                // Runs on the UI thread: writes the new code, clears the phone number typed for
                // the old code, loads the flag and finally stores the country, which also drives
                // the selectedCountry collector that swaps the input rules.
                onCountrySelectedListener = { country ->
                    activity?.runOnUiThread {
                        try {
                            val countryCode = country.countryCode
                            this@SendMoneyToFriendFR.binding.tvCountryCode.text =
                                if (countryCode?.startsWith("+") == true) countryCode else "+$countryCode"

                            this@SendMoneyToFriendFR.binding.phoneNumber.setText("")

                            this@SendMoneyToFriendFR.viewModel.loadCountryFlag(
                                flagUrl = country.flagUrl,
                                imageView = this@SendMoneyToFriendFR.binding.ivCountryFlag
                            )
                            this@SendMoneyToFriendFR.viewModel.setSelectedCountry(country)
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            // Shown in childFragmentManager, so the sheet belongs to this fragment.
            countryListBottomSheet.show(childFragmentManager, "countryListBottomSheet")
        }
    }

    /**
     * Send flow: a failed phone validation shows the format error and stops; otherwise the "+" is
     * stripped from the code, the amount comes from the selected option and the payment type from
     * whichever row is visible.
     */
    private fun sendMoneyToFriend() {
        binding.paymentSend.btnApply.setOnClickListener {
            setClearFocusOnEditText()
            if (!poEditTextValidateManager.validateField(
                    binding.phoneNumber, showError = true
                )
            ) {
                showEmptyValidationError()
                return@setOnClickListener
            }
            val phone = binding.phoneNumber.text
            var phoneCode = binding.tvCountryCode.text.toString()
            if (phoneCode.startsWith("+")) {
                phoneCode = phoneCode.substring(1)
            }

            // For CUSTOM the text field is parsed as an Int, so empty text or text such as "12.5"
            // gives null.
            val amount = when (viewModel.selectedAmountOption.value) {
                AmountOption.MIN -> viewModel.getTransferAmounts.value?.min
                AmountOption.MID -> viewModel.getTransferAmounts.value?.mid
                AmountOption.MAX -> viewModel.getTransferAmounts.value?.max
                AmountOption.CUSTOM -> binding.etAmount.editText.text.toString().toIntOrNull()
                else -> null
            }
            // The payment type is taken from the visible block rather than selectedPaymentType: a
            // visible wallet block means WALLET, anything else CREDIT_CARD.
            val isWallet = binding.paymentCardItem.clWallet.isVisible
            // cardId is set only while the card block is visible, so a wallet payment carries a
            // null cardId.
            val cardId = if (binding.paymentCardItem.clCardContainer.isVisible)
                viewModel.selectedCard.value?.martiCardId
            else null
            // Requested before the send call; only a checked agreement box adds an agreement to
            // the sign request.
            signSelectedAgreement()
            val sendMoneyRequest = SendMoneyRequest(
                paymentType = if (isWallet) PaymentTypes.WALLET else PaymentTypes.CREDIT_CARD,
                countryCode = phoneCode,
                mobilePhone = phone,
                amount = amount,
                cardId = cardId
            )
            viewModel.sendMoneyToFriend(sendMoneyRequest)
        }
    }

    /**
     * Sets the send button label and the agreement sentence with its link.
     */
    private fun setUi() {
        binding.paymentSend.btnApply.text =
            PoKeys.get(PoKeyProperties.sendBalanceButton.toString())
        setupAgreementText()
    }

    /**
     * Registers the phone rule that validateField checks when send is tapped.
     */
    private fun setupFormValidation() {
        poEditTextValidateManager.addRule(
            binding.phoneNumber,
            ValidationRules.phoneNumberSendMoneyToFriend()
        )
    }

    /**
     * Opens the shared dynamic dialog through global navigation; every alert from this screen uses
     * the fixed key sendMoneyPhoneNumberError, whatever the error.
     */
    private fun showWrongAlert(
        descriptionText: String,
        titleText: String? = null,
        approveButtonText: String
    ) {
        val dynamicDialogsArgsModel = DynamicDialogsArgsModel(
            titleText = titleText,
            descriptionText = descriptionText,
            approveButtonText = approveButtonText,
            isApproveClickVisibility = true,
            isCancelable = true,
            isCancelClickVisibility = true,
            key = "sendMoneyPhoneNumberError"
        )
        val action = SendMoneyToFriendFRDirections.actionGlobalDynamicDialogFR(
            dynamicDialogsArgsModel
        )
        findNavController().navigate(action)

    }

    /**
     * The chosen payment type wins over the balance: CREDIT_CARD shows the selected card, WALLET
     * shows the balance. With no type chosen yet, a balance of 25.0 selects the wallet and shows
     * 25.0, while 0.0 or less falls back to the default card and selects CREDIT_CARD.
     */
    private fun updateWalletOrCardUI(walletBalance: Double) {
        when {
            viewModel.selectedPaymentType.value == PaymentTypes.CREDIT_CARD -> {
                showCardState(viewModel.selectedCard.value)
            }

            viewModel.selectedPaymentType.value == PaymentTypes.WALLET -> {
                showWalletState(walletBalance)
            }

            walletBalance > 0 -> {
                showWalletState(walletBalance)
                viewModel.setSelectedPaymentType(PaymentTypes.WALLET)
            }

            else -> {
                showCardState(viewModel.getDefaultPaymentDetailRider.value)
                viewModel.setSelectedPaymentType(PaymentTypes.CREDIT_CARD)
            }
        }
    }

    /**
     * Opens the payment-method screen with the wallet option shown and the current type
     * preselected, CREDIT_CARD when none is set; its choice comes back through getArgs.
     */
    private fun navigateToCardScreen() {
        binding.paymentCardItem.root.setOnClickListener {
            setClearFocusOnEditText()
            val argsModel = PaymentMethodArgsModel(
                source = "sendMoneyToFriend",
                isWalletVisible = true,
                selectedPaymentType = viewModel.selectedPaymentType.value
                    ?: PaymentTypes.CREDIT_CARD
            )
            navigateTo(SendMoneyToFriendFRDirections.actionGlobalPaymentMethodFR(argsModel))
        }
    }

    /**
     * Reads the cardChanged result: true fetches the default card and selects CREDIT_CARD; false
     * selects WALLET before fetching the balance, so the balance collector's updateWalletOrCardUI
     * takes its WALLET branch.
     */
    private fun getArgs() {
        this.getPopBackBundle(
            key = "cardChanged",
            type = Boolean::class.java,
            block = {
                if (it) {
                    viewModel.fetchDefaultPaymentDetailRider()
                    viewModel.setSelectedPaymentType(PaymentTypes.CREDIT_CARD)
                } else {
                    viewModel.setSelectedPaymentType(PaymentTypes.WALLET)
                    viewModel.fetchWalletBalance()
                }
            }
        )
    }

    private fun navigateToBack() {
        binding.btnBack.setOnClickListener {
            navigateBack()
        }
    }

    /**
     * Adds roles and labels on top of the base setup; the country selector is announced as "+90"
     * while no code is shown, and icons beside labelled text are marked decorative so screen
     * readers skip them.
     */
    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            btnBack.setAccessibilityNavigationButton(NavigationButtonType.BACK)
            tvTitle.accessibility { heading(PoKeys.headingText(binding.tvTitle.text.toString())) }
            paymentSend.root.accessibility { asButton(PoKeys.get(PoKeyProperties.sendBalanceButton)) }
            countryCodeSelector.accessibility {
                asButton(
                    binding.tvCountryCode.text?.toString()?.takeIf { it.isNotEmpty() }
                        ?: "+90"
                )
            }
            tvContact.accessibility {
                asButton(
                    PoKeys.get(
                        PoKeyProperties.addContactFromPhonebook
                    )
                )
            }
            ivContact.accessibility { decorative() }

            ivCountryFlag.accessibility { decorative() }
            ivDropdown.accessibility { decorative() }
            paymentCardItem.ivArrowRight.accessibility { decorative() }
            paymentCardItem.ivCardIcon.accessibility { decorative() }
            updateAgreementAccessibility()
            updateAmountButtonsAccessibility()
        }
    }

    /**
     * Turns the bold part of the agreement sentence into a link. A click opens the
     * balance-transfer terms URL built from the loaded agreements, or from an empty
     * AgreementsAndCheckModel if none have loaded yet.
     */
    private fun setupAgreementText() {
        binding.tvSendMoneyAgreementText.setClickableBoldLinks(
            fullText = PoKeys.get(PoKeyProperties.sendBalanceTermsAgreementText),
            terms = listOf(
                PoKeys.get(PoKeyProperties.sendBalanceTermsAgreementTextPart) to AgreementType.USER_AGREEMENT.value
            ),
            onClick = { _, type ->
                val dynamicWebViewArgs = DynamicWebViewArgsModel(
                    getAgreementUrl(
                        AgreementType.MARTI_BALANCE_TRANSFER_TERMS.value,
                        viewModel.agreements.value ?: AgreementsAndCheckModel(),
                        requireContext()
                    ),
                    PoKeys.get(PoKeyProperties.sendBalanceTermsAgreementTextPart),
                    "",
                    false,
                    com.bridatix.resource.R.drawable.ic_arrow_left,
                    key = ""
                )
                val action =
                    SendMoneyToFriendFRDirections.actionGlobalDynamicWebViewFR(dynamicWebViewArgs)
                navigateTo(action)
            },
        )
    }

    /**
     * Shows the amount block, fills three preset chips plus the "other" chip, and picks a chip
     * from defaultAmount. With min 50, mid 100 and max 200, a default of 200 selects MAX, a
     * default of 75 matches none and selects MID, and a null default leaves the selection as it
     * is.
     */
    private fun setAmountUi(data: TransferAmountsModel) {
        viewBindingScope {
            llSendMoneyToFriendAmount.visible()
            tvSendMoneyDescription.text =
                PoKeys.withArgs(PoKeyProperties.sendBalanceLimitInfo.toString(), data.max)
            amountMin.tvSendToFriendAmount.text =
                data.min.toString().addTurkishLiraSymbol()
            amountMid.tvSendToFriendAmount.text =
                data.mid.toString().addTurkishLiraSymbol()
            amountMax.tvSendToFriendAmount.text =
                data.max.toString().addTurkishLiraSymbol()
            amountDefault.tvSendToFriendAmount.text =
                PoKeys.get(PoKeyProperties.otherLabel.toString())

            data.defaultAmount?.let { defaultAmount ->
                when (defaultAmount) {
                    data.min -> updateSelectedAmount(AmountOption.MIN)
                    data.mid -> updateSelectedAmount(AmountOption.MID)
                    data.max -> updateSelectedAmount(AmountOption.MAX)
                    else -> updateSelectedAmount(AmountOption.MID)
                }
            }
            // Each chip click also clears focus from both text fields.
            amountMin.root.setOnClickListener {
                updateSelectedAmount(AmountOption.MIN)
                setClearFocusOnEditText()
            }
            amountMid.root.setOnClickListener {
                updateSelectedAmount(AmountOption.MID)
                setClearFocusOnEditText()
            }
            amountMax.root.setOnClickListener {
                updateSelectedAmount(AmountOption.MAX)
                setClearFocusOnEditText()
            }
            amountDefault.root.setOnClickListener {
                updateSelectedAmount(AmountOption.CUSTOM)
                setClearFocusOnEditText()
            }
        }
    }


    /**
     * Applied only while +90 is selected: at most 10 characters, digits only; a missing editText
     * skips it.
     */
    private fun setupPhoneNumberInputFilter() {
        with(binding.phoneNumber.editText ?: return) {
            filters = arrayOf(InputFilter.LengthFilter(10))
            keyListener = DigitsKeyListener.getInstance("0123456789")

            // Drops any non-digit characters that slip past the key listener (e.g. pasted text)
            doAfterTextChanged {
                val text = it.toString()
                val filteredText = text.filter { char -> char.isDigit() }

                if (text != filteredText) {
                    setText(filteredText)
                    setSelection(filteredText.length)
                }
            }
        }
    }

    /**
     * Enforces the custom amount rules: empty input is left alone, a leading zero clears the field
     * so "0" or "05" cannot stay, non-integers are ignored, and a value above the cap is replaced
     * by the cap with the cursor at the end. With a cap of 500, typing "750" becomes "500".
     */
    private fun setupAmountTextWatcher(maxValue: Int) {
        binding.etAmount.editText.addTextChangedListener(object : TextWatcher {
            private var currentText = ""

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val input = s?.toString() ?: return
                // setText re-enters this callback; matching currentText or empty input ends that
                // second pass without further changes.
                if (input == currentText) return
                if (input.isEmpty()) return
                if (input.startsWith("0")) {
                    binding.etAmount.editText.setText("")
                    return
                }
                val value = input.toIntOrNull() ?: return
                if (value > maxValue) {
                    binding.etAmount.editText.setText(maxValue.toString())
                    binding.etAmount.editText.setSelection(binding.etAmount.editText.text?.length ?: 0)
                    currentText = maxValue.toString()
                    return
                }
                currentText = input
            }
        })
    }

    /**
     * Every input that decides the button state re-runs updateButtonState; amount chip changes
     * reach it through updateSelectedAmount.
     */
    private fun setupFormListeners() {
        binding.phoneNumber.editText.doAfterTextChanged {
            updateButtonState()
        }

        binding.etAmount.editText.doAfterTextChanged {
            updateButtonState()
        }

        binding.cbSendMoneyAgreement.setOnCheckedChangeListener { _, _ ->
            setClearFocusOnEditText()
            updateButtonState()
        }
    }

    /**
     * The agreement sentence is marked decorative while the checkbox carries the description, so
     * the agreement is announced on the control that changes it.
     */
    private fun updateAgreementAccessibility() {
        val description = PoKeys.get(PoKeyProperties.accessibilityIAcceptTheAgreement)

        binding.tvSendMoneyAgreementText.accessibility {
            decorative()
        }

        binding.cbSendMoneyAgreement.accessibility {
            describeCheckbox(description)
        }
    }

    /**
     * Skipped when accessibility is off; otherwise each chip is announced with its shown text and
     * whether it matches the view model's option. Called from updateSelectedAmount so the selected
     * state follows each change.
     */
    private fun updateAmountButtonsAccessibility() {
        if (!accessibilityEnabled()) return

        val selected = viewModel.selectedAmountOption.value

        viewBindingScope {
            amountMin.root.accessibility {
                asSelectable(
                    label = amountMin.tvSendToFriendAmount.text.toString(),
                    isSelected = selected == AmountOption.MIN,
                )
            }

            amountMid.root.accessibility {
                asSelectable(
                    label = amountMid.tvSendToFriendAmount.text.toString(),
                    isSelected = selected == AmountOption.MID,
                )
            }

            amountMax.root.accessibility {
                asSelectable(
                    label = amountMax.tvSendToFriendAmount.text.toString(),
                    isSelected = selected == AmountOption.MAX,
                )
            }

            amountDefault.root.accessibility {
                asSelectable(
                    label = amountDefault.tvSendToFriendAmount.text.toString(),
                    isSelected = selected == AmountOption.CUSTOM,
                )
            }
        }
    }

    /**
     * Builds the payment row label from whichever block is visible: the wallet name and amount, or
     * the card name plus the number when it is not empty, joined by ", ". An empty result leaves
     * the row's previous label in place.
     */
    private fun updatePaymentCardAccessibility() {
        if (!accessibilityEnabled()) return

        viewBindingScope {
            val text = buildList {
                if (paymentCardItem.clWallet.isVisible) {
                    paymentCardItem.tvWallet.text?.toString()?.let { add(it) }
                    paymentCardItem.tvWalletAmount.text?.toString()?.let { add(it) }
                }

                if (paymentCardItem.clCardContainer.isVisible) {
                    paymentCardItem.tvCardName.text?.toString()?.let { add(it) }
                    paymentCardItem.tvCardNumber.text
                        ?.toString()
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { add(it) }
                }
            }.joinToString(", ")

            if (text.isNotEmpty()) {
                paymentCardItem.root.accessibility {
                    asButton(text)
                }
            }
        }
    }

    /**
     * Send is styled as enabled only when the phone is valid, an amount resolves and the agreement
     * is checked. With code "90" the phone must be exactly 10 characters, so 10 digits pass and 9
     * do not; other codes accept any non-blank text.
     */
    private fun updateButtonState() {
        val phone = binding.phoneNumber.text
        var phoneCode = binding.tvCountryCode.text.toString()
        if (phoneCode.startsWith("+")) {
            phoneCode = phoneCode.substring(1)
        }
        val isPhoneValid = if (phoneCode == "90") {
            phone.length == 10
        } else {
            phone.isNotBlank()
        }

        val amount = when (viewModel.selectedAmountOption.value) {
            AmountOption.MIN -> viewModel.getTransferAmounts.value?.min
            AmountOption.MID -> viewModel.getTransferAmounts.value?.mid
            AmountOption.MAX -> viewModel.getTransferAmounts.value?.max
            AmountOption.CUSTOM -> binding.etAmount.editText.text.toString().toIntOrNull()
            else -> null
        }

        val isAgreementChecked = binding.cbSendMoneyAgreement.isChecked

        if (isPhoneValid && amount != null && isAgreementChecked) {
            binding.paymentSend.btnApply.asPrimaryButton()
        } else {
            binding.paymentSend.btnApply.asPrimaryDisabledButton()
        }
    }

    /**
     * Called before clicks that open other UI or change a selection, so neither text field keeps
     * focus.
     */
    private fun setClearFocusOnEditText() {
        binding.phoneNumber.editText.clearFocus()
        binding.etAmount.editText.clearFocus()
    }

    /**
     * Stores the option in the view model first, so updateButtonState and the accessibility update
     * read the new value. Only CUSTOM shows the amount field, and each chip is compared with the
     * same option, so at most one of the four is styled as selected.
     */
    private fun updateSelectedAmount(option: AmountOption) = viewBindingScope {

        viewModel.setSelectedAmountOption(option)

        val selectedBg = com.bridatix.resource.R.drawable.background_rectangle_radius_full_8_border_green
        val unselectedBg = com.bridatix.resource.R.drawable.background_rectangle_radius_full_8_color_default
        val selectedTextColor = requireContext().getColor(com.bridatix.resource.R.color.text_accent)
        val unselectedTextColor = requireContext().getColor(com.bridatix.resource.R.color.text_secondary)

        when (option) {
            AmountOption.CUSTOM -> etAmount.visible()
            else -> etAmount.gone()
        }

        updateSelectedAmountApplyState(selectedBg, unselectedBg, selectedTextColor, unselectedTextColor, amountMin.root, amountMin.tvSendToFriendAmount, option == AmountOption.MIN)
        updateSelectedAmountApplyState(selectedBg, unselectedBg, selectedTextColor, unselectedTextColor, amountMid.root, amountMid.tvSendToFriendAmount, option == AmountOption.MID)
        updateSelectedAmountApplyState(selectedBg, unselectedBg, selectedTextColor, unselectedTextColor, amountMax.root, amountMax.tvSendToFriendAmount, option == AmountOption.MAX)
        updateSelectedAmountApplyState(selectedBg, unselectedBg, selectedTextColor, unselectedTextColor, amountDefault.root, amountDefault.tvSendToFriendAmount, option == AmountOption.CUSTOM)

        updateButtonState()
        updateAmountButtonsAccessibility()
    }

    // Styles the amount chip; falls back to the row root when the inner container is absent
    private fun updateSelectedAmountApplyState(selectedBg : Int,unselectedBg : Int,selectedTextColor : Int, unselectedTextColor : Int,container: ViewGroup,textView: TextView,isSelected: Boolean){
        val target = container.findViewById<View?>(
            R.id.clTopUpAmount
        ) ?: container

        target.setBackgroundResource(
            if (isSelected) selectedBg else unselectedBg
        )

        textView.setTextColor(
            if (isSelected) selectedTextColor else unselectedTextColor
        )
    }

    /**
     * The contact link first asks for contacts permission; the picker opens only from the granted
     * callback.
     */
    private fun clickPhoneNumber() {
        binding.tvContact.setOnClickListener {
            clickContact()
            setClearFocusOnEditText()
        }
    }

    /**
     * Shown when the phone field fails validation on send.
     */
    private fun showEmptyValidationError() = viewBindingScope {
        phoneNumber.setError(
            PoKeys.get(PoKeyProperties.onboardingLoginPagePhoneEntryFormatValidationError),
            com.bridatix.resource.R.drawable.ic_error
        )
    }

    /**
     * A denied request runs an empty callback, so nothing visible happens.
     */
    private fun clickContact() {
        permissionHandler.requestContactsPermission(this, { openContactPicker() }, {})
    }

    /**
     * The sign request holds at most one agreement: the balance-transfer terms, only when the box
     * is checked and both id and latestVersionId are present; otherwise the list is empty.
     */
    private fun signSelectedAgreement() {
        viewModel.signAgreements(
            req = AgreementsSignRequest(
                agreements = listOfNotNull(
                    if (binding.cbSendMoneyAgreement.isChecked)
                        viewModel.getAgreement(AgreementType.MARTI_BALANCE_TRANSFER_TERMS)
                    else null,
                ).mapNotNull { agreement ->
                    if (agreement.id != null && agreement.latestVersionId != null) {
                        AgreementsSingList(
                            id = agreement.id!!,
                            latestVersionId = agreement.latestVersionId!!
                        )
                    } else {
                        null
                    }
                }
            )
        )
    }

    /**
     * Registered in a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires.
     */
    private val contactPickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A cancelled pick or a missing URI leaves the phone field unchanged.
            val uri = result.data?.data ?: return@registerForActivityResult

            // A set drops a number that the contact lists more than once.
            val phoneList = mutableSetOf<String>()

            val projection = arrayOf(
                ContactsContract.Contacts._ID,
                ContactsContract.Contacts.HAS_PHONE_NUMBER
            )

            // The first query reads the picked contact's id and whether it has numbers; a missing
            // column ends the lookup with no numbers added.
            requireContext().contentResolver.query(uri, projection, null, null, null)?.use { c ->
                if (c.moveToFirst()) {
                    val idIndex = c.getColumnIndex(ContactsContract.Contacts._ID)
                    val hasPhoneIndex =
                        c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)

                    if (idIndex == -1 || hasPhoneIndex == -1) return@use

                    val contactId = c.getString(idIndex)
                    val hasPhone = c.getInt(hasPhoneIndex)

                    if (hasPhone > 0) {
                        val phoneProjection = arrayOf(
                            ContactsContract.CommonDataKinds.Phone.NUMBER
                        )

                        // The second query collects every number stored under that contact id.
                        val phoneCursor = requireContext().contentResolver.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            phoneProjection,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                            arrayOf(contactId),
                            null
                        )

                        phoneCursor?.use { pc ->
                            val numberIndex =
                                pc.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                            if (numberIndex == -1) return@use

                            while (pc.moveToNext()) {
                                pc.getString(numberIndex)?.let { phoneList.add(it) }
                            }
                        }
                    }
                }
            }

            when {
                // Two or more numbers open a chooser, exactly one is formatted and written, and
                // none leaves the field as it is.
                phoneList.size > 1 -> showPickPhoneDialog(phoneList.toList())

                phoneList.size == 1 -> {
                    binding.phoneNumber.setText(
                        formatPhoneNumber(phoneList.first()))
                }
            }
        }
    }

    /**
     * Uses ACTION_PICK on the contacts list; the result is handled in contactPickerLauncher.
     */
    private fun openContactPicker() {
        val intent = Intent(
            Intent.ACTION_PICK,
            ContactsContract.Contacts.CONTENT_URI
        )
        contactPickerLauncher.launch(intent)
    }

    /**
     * Shows a list dialog with a fixed title; the tapped index selects the number, which is
     * formatted the same way as a single result.
     */
    private fun showPickPhoneDialog(phoneList: List<String>) {
        androidx.appcompat.app.AlertDialog.Builder(requireContext())
            .setTitle("Bir numara seçin")
            .setItems(phoneList.toTypedArray()) { _, which ->
                binding.phoneNumber.setText(formatPhoneNumber(phoneList[which]))
            }
            .show()
    }

    // Keeps digits only and drops the leading 0 of an 11-digit national number, or the leading 90
    // of a 12-digit number while +90 is selected
    private fun formatPhoneNumber(rawPhone: String): String {
        // For "(0) 123 456 78 90", stripping non-digits gives "01234567890"; 11 digits with a
        // leading 0 give "1234567890". "+90 123 456 78 90" gives the 12-digit "901234567890", cut
        // to "1234567890" only while the label reads "+90".
        val cleaned = rawPhone
            .replace("\\D".toRegex(), "")
        return if (cleaned.startsWith("0") && cleaned.length == 11) {
            cleaned.removePrefix("0")
        } else if (cleaned.startsWith("90") && cleaned.length == 12 &&
            binding.tvCountryCode.text.toString() == "+90"
        ) {
            cleaned.removePrefix("90")
        } else cleaned
    }

    /**
     * Pairs with the bind call in initView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.permissionManager.unbind()
    }


    /**
     * Shared layout for both wallet and card modes; the callers then show one block and hide the
     * other.
     */
    private fun showPaymentCardBaseState() {
        binding.llPaymentCard.visible()
        binding.paymentCardItem.dividerTop.visible()
        binding.paymentCardItem.root.visible()
        binding.paymentCardItem.ivArrowRight.visible()
        binding.paymentCardItem.ivCardRecurringIcon.gone()
        binding.paymentCardItem.divider.gone()
    }

    /**
     * The balance text comes from Double.toString passed through addTurkishLiraSymbol, so 25.5
     * shows as "25.5" with the symbol; the row label and masking are refreshed after.
     */
    private fun showWalletState(balance: Double) {
        showPaymentCardBaseState()
        binding.paymentCardItem.clWallet.visible()
        binding.paymentCardItem.clCardContainer.gone()
        binding.paymentCardItem.tvWalletAmount.text =
            balance.toString().addTurkishLiraSymbol()
        updatePaymentCardAccessibility()
        maskPaymentScreen()
    }

    /**
     * A null card shows the add-card prompt with a plus icon and hides the number; otherwise the
     * number, the name and the provider icon are shown.
     */
    private fun showCardState(card: CardListModel?) = with(binding.paymentCardItem) {
        showPaymentCardBaseState()
        clWallet.gone()
        clCardContainer.visible()

        if (card == null) {
            tvCardNumber.gone()
            tvCardName.text = PoKeys.get(PoKeyProperties.paymentOptionsAddCreditCardTitle)
            ivCardIcon.setSafeDrawable(com.bridatix.resource.R.drawable.ic_plus)
        } else {
            tvCardNumber.text = card.cardNumber
            tvCardName.text = card.nameOnCard
            ivCardIcon.setSafeDrawable(setCreditCardImage(card.cardProvider))
        }
        updatePaymentCardAccessibility()
        maskPaymentScreen()
    }

    /**
     * Re-registers the card number and name as sensitive each time the payment row is redrawn.
     */
    private fun maskPaymentScreen() {
        viewBindingScope {
            registerSessionReplaySensitiveViews(arrayOf<View>(paymentCardItem.tvCardNumber, paymentCardItem.tvCardName), scope = SessionReplayMaskScope.SENSITIVE_VIEWS)
        }
    }
}
