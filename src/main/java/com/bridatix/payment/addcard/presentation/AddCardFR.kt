/*
 * Runs the add-card screen. It collects the card name, number, expiry, CVC and cardholder name,
 * and shows the active approve button only while every field passes validateFields. A tap signs
 * the checked agreements and asks the view model for a BIN check using the stored first six
 * digits. When the checkBin flow later emits a response with data, checkBinObserve hands the field
 * views to viewModel.registerCard. The outcome arrives on masterpassResult, which pops this
 * screen, opens OTP or 3-D Secure, or shows an error dialog. The isProcessing flag is shared by
 * the click handler and both observers, so repeat taps are dropped while a request is outstanding.
 */
package com.bridatix.payment.addcard.presentation

import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import cardtek.masterpass.attributes.CardNumberTextListener
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsAndCheckModel
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsResult
import com.bridatix.base.basepackage.domain.entitiy.request.AgreementsSignRequest
import com.bridatix.base.basepackage.domain.entitiy.request.AgreementsSingList
import com.bridatix.base.basepackage.domain.entitiy.request.CheckBinNumberRequest
import com.bridatix.base.basepackage.domain.entitiy.response.CheckBinNumberResponse
import com.bridatix.base.utils.extensions.doAfterTextChanged
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.navigateTo
import com.bridatix.base.utils.extensions.removeCurrentFromBackStack
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setClickableBoldLinks
import com.bridatix.base.utils.extensions.setSafeOnClickListener
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentAddCardBinding
import com.bridatix.login.util.AgreementType
import com.bridatix.login.util.getAgreementUrl
import com.bridatix.masterpass.domain.result.MasterpassResult
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews
import com.bridatix.payment.addcard.domain.entity.AddCardArgsModel
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.random.Random

@AndroidEntryPoint
class AddCardFR :
    Hilt_AddCardFR<FragmentAddCardBinding, AddCardVM>() {
    /**
     * argsModel can be null, so readers fall back to a default AddCardArgsModel, as the
     * trigger-point event in initView does.
     */
    private val args: AddCardFRArgs by navArgs()
    /**
     * Set in the approve click handler. It is cleared when a masterpassResult event is handled or
     * when a BIN response has no data. While it is true, further approve taps return at once.
     */
    private val isProcessing = AtomicBoolean(false)

    /**
     * Starts loading agreements here because the agreement links in setView read
     * viewModel.agreements when tapped. If the agreements have not arrived yet, those links fall
     * back to an empty AgreementsAndCheckModel.
     */
    override fun initView() {
        maskSessionReplay()
        viewModel.getAgreements()
        viewModel.trackEvent(
            EventTypesNew.PAYMENT_VERIFICATION_STARTED_NEW
        )
        viewModel.trackEvent(
            EventTypesNew.ADD_CARD_PAGE_VIEWED,
            mapOf(
                PropertyName.TRIGGER_POINT.toString() to (args.argsModel ?: AddCardArgsModel()).isCameFrom
            )
        )
    }


    /**
     * Registers the five text inputs that hold card data with the SENSITIVE_VIEWS mask scope of
     * the session-replay monitoring.
     */
    private fun maskSessionReplay() {
        viewBindingScope {
            registerSessionReplaySensitiveViews(arrayOf<View>(etCardName, etCardNumber, etCardExpiryDate, etCardCvc, etCardNameOnCard), scope = SessionReplayMaskScope.SENSITIVE_VIEWS)
        }
    }
    /**
     * getCardNumber and setTextWatchers hook up revalidation, and checkBin installs the approve
     * click handler. setView runs after the first validateFields and ends by forcing the disabled
     * button state until a field changes.
     */
    override fun initListeners() {
        getCardNumber()
        validateFields()
        setTextWatchers()
        checkBin()
        setView()
        setupFocusChangeListeners()
        backToPreviousScreen()
    }


    override fun initObservers() {
        viewModelScope {
            collectFlow(checkBin) {
                // Null emissions of the checkBin flow are skipped, so nothing is registered and
                // the flag is not touched.
                it?.apply { checkBinObserve(this) }
            }
            collectFlow(masterpassResult) {
                it?.getContentIfNotHandled()?.let { result ->
                    isProcessing.set(false)
                    when (result) {
                        is MasterpassResult.Success.Completed -> {
                            // A completed registration removes this screen from the back stack
                            // instead of navigating forward.
                            removeCurrentFromBackStack(R.id.addCardFR)
                        }

                        is MasterpassResult.Success.Verification.OtpRequired -> {
                            navigateOtpRequired()
                        }

                        is MasterpassResult.Success.Verification.ThreeDSecureRequired -> {
                            navigateThreeDRequired()
                        }

                        is MasterpassResult.Failure.ErrorMessage -> {
                            // A missing message falls back to the generic unknown-error text, and
                            // the same fallback applies to the reason of ErrorDetail below.
                            showErrorDialog(
                                PoKeys.get(PoKeyProperties.cardAddFailedToast),
                                message = result.message
                                    ?: PoKeys.get(PoKeyProperties.masterpassUnknownError)
                            )
                        }

                        is MasterpassResult.Failure.ErrorDetail -> {
                            showErrorDialog(
                                PoKeys.get(PoKeyProperties.cardAddFailedToast),
                                message = result.reason
                                    ?: PoKeys.get(PoKeyProperties.masterpassUnknownError)
                            )
                        }

                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Only the first-six-characters callback does anything. It stores that prefix in
     * viewModel.cardNumber, which the approve handler later sends as the BIN in
     * CheckBinNumberRequest. The other three callbacks are left empty.
     */
    private fun getCardNumber() {
        binding.etCardNumber.setCardTypeCallback(object : CardNumberTextListener {
            override fun getFirstChar(firstCharacter: Char) {

            }

            override fun getFirst6Chars(first6Chars: String?) {
                first6Chars?.let {
                    viewModel.cardNumber.value = it
                    // Revalidates as soon as the prefix arrives, not only on the text listeners.
                    validateFields()
                }
            }

            override fun getFirst8Chars(first8Chars: String?) {

            }

            override fun cancelInstallment() {

            }
        })
    }

    /**
     * Recomputes the form state from the current field contents and shows exactly one of the two
     * button containers. For example, a 16-digit number, CVC "123", raw expiry "0827" while today
     * is before 2027-09-01, and non-blank name and cardholder fields make the form valid. Clearing
     * any one of them hides the active button again.
     */
    private fun validateFields() {
        binding.apply {
            val isNameFilled = !etCardName.text.isNullOrBlank()

            val isNameOnCardFilled = !etCardNameOnCard.text.isNullOrBlank() &&
                    etCardNameOnCard.text.toString().trim().split(" ").size >= 1

            // Uses the length reported by the card-number view, which must be at least 16. The CVC
            // check below accepts 3 or more characters.
            val isCardNumberValid = !etCardNumber.isEmpty && etCardNumber.length >= 16

            val isCvcValid = !etCardCvc.isEmpty && etCardCvc.length >= 3

            // The raw expiry text must be exactly four characters in MMYY order. checkBinObserve
            // relies on the same layout when it splits month and year.
            val expiryDate = etCardExpiryDate.getRawText()

            val isExpiryDateValid = expiryDate.length == 4 && isValidExpiryDate(expiryDate)
            val isFormValid =
                isNameOnCardFilled && isNameFilled && isCardNumberValid && isCvcValid && isExpiryDateValid

            // The two containers are always toggled opposite to each other from the same flag.
            llBtnApprove.visibleIf(isFormValid)
            llBtnApproveDisable.visibleIf(isFormValid.not())
        }
    }


    /**
     * Every input revalidates on change. The three card-specific views use their own
     * setTextChangeListener, and the plain name fields use the doAfterTextChanged extension.
     */
    private fun setTextWatchers() {
        binding.etCardCvc.setTextChangeListener { validateFields() }
        binding.etCardExpiryDate.setTextChangeListener { validateFields() }
        binding.etCardNumber.setTextChangeListener { validateFields() }
        binding.etCardName.doAfterTextChanged { validateFields() }
        binding.etCardNameOnCard.doAfterTextChanged { validateFields() }
    }


    /**
     * MMYY input is treated as a 21st-century year. For example, "0827" gives 2027-09-01, and it
     * is valid only if today is before that date. A card stops passing on the first day of the
     * month after its printed month. A month of 00 or 13 makes LocalDate.of throw, and non-digit
     * input makes toInt throw. Both are caught and return false.
     */
    private fun isValidExpiryDate(expiryDate: String): Boolean {
        return try {
            // An input such as "827" returns false here before any parsing.
            if (expiryDate.length != 4) return false

            val month = expiryDate.substring(0, 2).toInt()
            val year = expiryDate.substring(2).toInt()


            // Two digits always map to 2000–2099, so "99" becomes 2099 and never 1999.
            val fullYear = 2000 + year
            val expiry = LocalDate.of(fullYear, month, 1).plusMonths(1)

            // kart geçerlilik tarihi bugünden önce ise false, sonrası ise true
            LocalDate.now().isBefore(expiry)
        } catch (e: Exception) {
            // This catches the parse and date errors described above, so validation never throws.
            false
        }
    }




    /**
     * Installs the approve click handler. The handler signs the agreements and requests the BIN
     * check with the prefix stored by getCardNumber. The card itself is registered only later, in
     * checkBinObserve, when the BIN response arrives.
     */
    private fun checkBin() {
        binding.llBtnApprove.setSafeOnClickListener {

            // The flag is read and then set. A tap that arrives while a request is still running
            // is dropped without signing or tracking anything.
            if (isProcessing.get()) return@setSafeOnClickListener
            isProcessing.set(true)

            signSelectedAgreement()
            viewModel.checkBin(CheckBinNumberRequest(viewModel.cardNumber.value))
            viewModel.trackEvent(
                EventTypesNew.ADD_CARD_PAGE_ADD_CARD_CLICKED
            )

            viewModel.trackEvent(
                EventTypesNew.PAYMENT_VERIFICATION_INFO_SUBMITTED
            )
        }
    }

    /**
     * Registers the card only when the response carries data. The expiry raw text is split into
     * month and year integers, so "0827" becomes 8 and 27. This assumes the button could only be
     * tapped after the four-character expiry check passed. The fifth argument is a random
     * non-negative number below Int.MAX_VALUE, sent as a string. An empty cardholder name is sent
     * as a single space, and a null isForeign is sent as false.
     */
    private fun checkBinObserve(checkBinNumberResponse: CheckBinNumberResponse) {

        checkBinNumberResponse.data?.let { data ->
            binding.apply {
                viewModel.registerCard(
                    etCardNumber,
                    etCardExpiryDate.getRawText().substring(0, 2).toInt(),
                    etCardExpiryDate.getRawText().substring(2).toInt(),
                    etCardName.text.toString(),
                    Random.nextInt(Int.MAX_VALUE).toString(),
                    etCardNameOnCard.text.toString().ifEmpty { " " },
                    etCardCvc,
                    cbTermsOfUse,
                    data.isForeign ?: false,
                )
                // Returning here skips the reset below, so the flag stays set until the
                // masterpassResult observer clears it.
                return
            }
        }
        // A response without data frees the approve button, because no registration result will
        // follow.
        isProcessing.set(false)

    }

    /**
     * Sets the localized button texts and hints. It then toggles hintEnabled on several input
     * layouts inside post blocks so that the hints set here are drawn after layout.
     */
    private fun setView() {
        bindingOrNull?.apply {
            btnApprove.btnApply.text = PoKeys.get(PoKeyProperties.addCardOkButtonTitle)
            btnApproveDisable.btnCancel.text = PoKeys.get(PoKeyProperties.addCardOkButtonTitle)
            ilCardName.hint = PoKeys.get(PoKeyProperties.addCardCardNamePlaceholder)
            ilCardNumber.hint = PoKeys.get(PoKeyProperties.addCardCardNumberPlaceholder)

        }
        // Toggling the hint after layout makes the input layout redraw it
        binding.ilCardName.post {
            binding.ilCardName.isHintEnabled = false
            binding.ilCardName.isHintEnabled = true
            binding.ilCardName.requestLayout()
        }
        // This runs only when the view model already holds a card number. Focus is moved there
        // only when accessibility is off.
        if (viewModel.cardNumber.value.isNotBlank()) {
            binding.ilCardNumber.post {
                binding.ilCardNumber.isHintEnabled = false
                binding.ilCardNumber.isHintEnabled = true
                if (!accessibilityEnabled()) {
                    binding.ilCardNumber.requestFocus()
                }
            }
        }
        binding.ilCardExpiryDate.hint =
            PoKeys.get(PoKeyProperties.addCardExpirationDatePlaceholder)
        binding.ilCardCvc.hint = PoKeys.get(PoKeyProperties.addCardCvvPlaceholder)

        binding.ilCardCvc.post {
            binding.ilCardCvc.isHintEnabled = false
            binding.ilCardCvc.isHintEnabled = true
            if (!accessibilityEnabled()) {
                // The CVC field gets focus and loses it again right away, and only when
                // accessibility is off.
                binding.ilCardCvc.requestFocus()
                binding.ilCardCvc.clearFocus()
            }
        }
        // Cleared on every setup. Both navigate helpers set it to true before leaving for OTP or
        // 3-D Secure.
        viewModel.isNavigatedToOtp.value = false

        binding.ilCardNameOnCard.hint =
            PoKeys.get(PoKeyProperties.addCardCardHolderPlaceholder)
        // The styled part of the terms text opens a web view with the URL that getAgreementUrl
        // resolves for MASTERPASS_TERMS_OF_USE, whatever type the tapped link reports.
        binding.tvCardTermsOfUseText.setClickableBoldLinks(
            fullText = PoKeys.get(PoKeyProperties.addCardUserAgreementCheckboxFullText),
            terms = listOf(
                Pair(
                    PoKeys.get(PoKeyProperties.addCardUserAgreementCheckboxStyledPart),
                    AgreementType.USER_AGREEMENT.value
                )
            )
        ) { _, type ->
            navigateTo(
                AddCardFRDirections.actionGlobalDynamicWebViewFR(
                    DynamicWebViewArgsModel(
                        getAgreementUrl(
                            AgreementType.MASTERPASS_TERMS_OF_USE.value,
                            viewModel.agreements.value ?: AgreementsAndCheckModel(),
                            requireContext()
                        ),
                        PoKeys.get(PoKeyProperties.addCardWebViewTitle),
                        "",
                        false,
                        com.bridatix.resource.R.drawable.ic_arrow_left,
                        false,
                        null,
                        ""
                    )
                )
            )
        }
        // The age-limit text opens the URL for the tapped link's type, which is USER_AGREEMENT for
        // its only styled term, under the user agreement title.
        binding.tvCardUserAgreementText.setClickableBoldLinks(
            fullText = PoKeys.get(PoKeyProperties.addCardAgeLimitCheckboxText),
            terms = listOf(
                Pair(
                    PoKeys.get(PoKeyProperties.agreementsItemUserAgreement),
                    AgreementType.USER_AGREEMENT.value
                )
            )
        ) { _, type ->
            navigateTo(
                AddCardFRDirections.actionGlobalDynamicWebViewFR(
                    DynamicWebViewArgsModel(
                        getAgreementUrl(
                            type,
                            viewModel.agreements.value ?: AgreementsAndCheckModel(),
                            requireContext()
                        ),
                        PoKeys.get(key = PoKeyProperties.agreementsItemUserAgreement),
                        "",
                        false,
                        com.bridatix.resource.R.drawable.ic_arrow_left,
                        false,
                        null,
                        ""
                    )
                )
            )
        }
        // This fixes the initial state to the disabled button. The next text change runs
        // validateFields and replaces it.
        binding.apply {
            llBtnApprove.gone()
            btnApproveDisable.root.visible()
        }
    }

    /**
     * Gives each of the five inputs the same focus behaviour: active border and surface colour
     * while focused, default background otherwise, and a clear button shown only while focused.
     */
    private fun setupFocusChangeListeners() {
        with(binding)  {
            val pairs = listOf(
                Triple(etCardName, clCardName, ivCardNameClearButton),
                Triple(etCardNumber, clCardNumber, ivCardNumberClearButton),
                Triple(etCardExpiryDate, clCardExpiryDate, ivCardExpiryDateClearButton),
                Triple(etCardCvc, clCardCvc, ivCardCvcClearButton),
                Triple(etCardNameOnCard, clCardNameOnCard, ivCardLabelClearButton)
            )

            for ((editText, container, clearButton) in pairs) {
                editText.setOnFocusChangeListener { _, hasFocus ->
                    container.setBackgroundResource(
                        if (hasFocus) com.bridatix.resource.R.drawable.border_background_rectangle_radius_full_8_color_border_active
                        else com.bridatix.resource.R.drawable.background_rectangle_radius_full_8_color_default
                    )

                    editText.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            if (hasFocus) com.bridatix.resource.R.color.background_surface
                            else com.bridatix.resource.R.color.background_default
                        )
                    )
                    clearButton.visibility = if (hasFocus) View.VISIBLE else View.GONE
                }
                clearButton.setOnClickListener {
                    // Clearing empties the field's text. The clear button stays usable only while
                    // the field is focused, because it is hidden otherwise.
                    editText.setText("")
                }
            }
        }
    }
    /**
     * Opens the shared dynamic dialog with the given title and message in primary text colour and
     * a localized OK button. The positional arguments are passed in the order
     * DynamicDialogsArgsModel declares.
     */
    private fun showErrorDialog(
        title: String,
        message: String
    ) {
        val action =
            AddCardFRDirections.actionGlobalDynamicDialogFR(
                DynamicDialogsArgsModel(
                    null,
                    false,
                    null,
                    title,
                    com.bridatix.resource.R.color.text_primary,
                    message,
                    com.bridatix.resource.R.color.text_primary,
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
                    "masterpassErrorAddCard"
                )
            )
        findNavController().navigate(action)
    }

    /**
     * Marks the view model as having left for OTP before navigating, and uses safeNavigate for
     * this route.
     */
    private fun navigateOtpRequired() {
        viewModel.isNavigatedToOtp.value = true

        val action = AddCardFRDirections.actionGlobalPaymentOtpFR()
        safeNavigate(action)
    }

    /**
     * Sets the same isNavigatedToOtp flag for the 3-D Secure route, but navigates through
     * findNavController directly.
     */
    private fun navigateThreeDRequired() {
        viewModel.isNavigatedToOtp.value = true

        val action = AddCardFRDirections.actionGlobalPaymentThreeDFR()
        findNavController().navigate(action)
    }


    /**
     * The close icon pops back without signing, registering or touching the processing flag.
     */
    private fun backToPreviousScreen() {
        binding.icClose.setOnClickListener {
            navigateBack()
        }
    }

    /**
     * Builds the signing list from the two checkboxes. Terms of use adds the terms agreement, and
     * the card user agreement checkbox adds both the privacy policy and the user agreement. A null
     * from getAgreement is dropped by listOfNotNull, and entries lacking an id or latestVersionId
     * are filtered out, so the non-null assertions cannot fail. For example, with only the second
     * box checked and both agreements complete, two entries are sent. With no box checked, an
     * empty request is still sent.
     */
    private fun signSelectedAgreement() {
        viewModel.apply {
            val agreementsList: List<AgreementsResult> = listOfNotNull(
                if (binding.cbTermsOfUse.isChecked) {
                    getAgreement(AgreementType.MASTERPASS_TERMS_OF_USE)
                } else null,
                if (binding.cbCardUserAgreement.isChecked){
                    getAgreement(AgreementType.PRIVACY_POLICY)
                } else null,
                if (binding.cbCardUserAgreement.isChecked) {
                    getAgreement(AgreementType.USER_AGREEMENT)
                } else null
            )

            val singList = agreementsList.filter { it.id != null && it.latestVersionId != null }
                .map { AgreementsSingList(id = it.id!!, latestVersionId = it.latestVersionId!!) }

            signAgreements(AgreementsSignRequest(singList))
        }
    }

    /**
     * Builds on the base configuration. Icons are marked decorative, and each input is exposed
     * together with its container and input layout. The clear buttons share one localized
     * description, each checkbox is described by its label text, and the label text views
     * themselves are decorative.
     */
    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            icClose.setAccessibilityNavigationButton(NavigationButtonType.CLOSE)
            tvTitle.accessibility { heading(PoKeys.headingText(tvTitle.text.toString())) }
            ivSafeIcon.accessibility { decorative() }
            ivCardRecurringIcon.accessibility { decorative() }


            etCardName.accessibility {
                exposeEditText(listOf(clCardName, ilCardName))
            }
            etCardNumber.accessibility {
                exposeEditText(listOf(clCardNumber, ilCardNumber))
            }
            etCardExpiryDate.accessibility {
                exposeEditText(listOf(clCardExpiryDate, ilCardExpiryDate))
            }
            etCardCvc.accessibility {
                exposeEditText(listOf(clCardCvc, ilCardCvc))
            }
            etCardNameOnCard.accessibility {
                exposeEditText(listOf(clCardNameOnCard, ilCardNameOnCard))
            }
            ivCardNameClearButton.accessibility { describe(PoKeys.get(PoKeyProperties.accessibilityClearText)) }
            ivCardNumberClearButton.accessibility { describe(PoKeys.get(PoKeyProperties.accessibilityClearText)) }
            ivCardExpiryDateClearButton.accessibility { describe(PoKeys.get(PoKeyProperties.accessibilityClearText)) }
            ivCardCvcClearButton.accessibility { describe(PoKeys.get(PoKeyProperties.accessibilityClearText)) }
            ivCardLabelClearButton.accessibility { describe(PoKeys.get(PoKeyProperties.accessibilityClearText)) }


            cbCardUserAgreement.accessibility {
                describeCheckbox(tvCardUserAgreementText.text.toString())
            }
            tvCardUserAgreementText.accessibility { decorative() }


            cbTermsOfUse.accessibility {
                describeCheckbox(tvCardTermsOfUseText.text.toString())
            }
            tvCardTermsOfUseText.accessibility { decorative() }


            // Both button states are announced as buttons using the text they currently show,
            // which setView has set from the same key.
            llBtnApprove.accessibility {
                asButton(btnApprove.btnApply.text.toString())
            }
            btnApproveDisable.root.accessibility {
                asButton(btnApproveDisable.btnCancel.text.toString())
            }
        }
    }
}
