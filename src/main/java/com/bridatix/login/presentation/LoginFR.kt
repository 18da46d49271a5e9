/*
 * Runs the phone-number login screen: the login button checks the country prefix and number, sends
 * a tracking event and, when the number passes the length rules, asks the view model to log in
 * with the FCM token attached. The view model's loginResponse flow then moves the user to the OTP
 * screen, passing the entered number and response data in a bundle. The country prefix, flag and
 * selected country are kept in step through the country bottom sheet and the countryCodeList and
 * selectedCountry flows. The terms text opens agreement pages in a web view, and onResume sends a
 * one-time page-view event.
 */
package com.bridatix.login.presentation

import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsAndCheckModel
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.safeExecuteOnDestination
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.navigateWithBundleTo
import com.bridatix.base.utils.extensions.setClickableBoldLinks
import com.bridatix.base.utils.extensions.spanText
import com.bridatix.base.utils.extensions.toTF
import com.bridatix.base.utils.extensions.visible
import com.bridatix.local.pokey.PoEditTextValidateManager
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ValidationRules
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.location.LocationResult
import com.bridatix.login.databinding.FragmentLoginBinding
import com.bridatix.login.domain.entitiy.request.LoginRequest
import com.bridatix.login.util.AgreementType
import com.bridatix.login.util.getAgreementUrl
import com.bridatix.monitoring.domain.manager.SessionScopedEventManager
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews
import com.bridatix.permission.util.PermissionHandler
import com.bridatix.webview.domain.DynamicWebViewArgsModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginFR :
    Hilt_LoginFR<FragmentLoginBinding, LoginVM>() {
    /**
     * Amplitude gönderimi için flag.
     */
    private var isLoginPageViewedSent = false


    @Inject
    lateinit var sessionScopedEventManager: SessionScopedEventManager

    /**
     * Holds the validation rule that setupFormValidation attaches to the phone field.
     */
    private val poEditTextValidateManager = PoEditTextValidateManager()
    private val permissionHandler: PermissionHandler by lazy {
        PermissionHandler(viewModel.permissionManager, lifecycleScope)
    }

    override fun initListeners() {
        viewModel.apply {
            binding.apply {
                btnLogin.setOnClickListener {
                    // Focus is cleared and the keyboard hidden before anything else, so they
                    // happen even when validation rejects the number.
                    clearFocusAndHideKeyboard()

                    val enteredNumber = phoneNumber.text
                    val prefix = tvCountryCode.text!!

                    // Any prefix not starting with "+90" counts as foreign: for example "+44"
                    // gives true before toTF. The event is sent before validation, so it also
                    // fires for numbers that are rejected below.
                    val isForeignNumber = (!prefix.startsWith("+90")).toTF()
                    trackEvent(
                        eventName = EventTypesNew.PHONE_NUMBER_ENTERED,
                        eventProperties = mapOf(
                            PropertyName.IS_FOREIGN_NUMBER.toString() to isForeignNumber,
                        ),
                        targets = listOf(
                            EventTarget.AMPLITUDE,
                            EventTarget.INSIDER,
                            EventTarget.ADJUST,
                            EventTarget.FIREBASE,
                            EventTarget.DENGAGE,
                        ),
                    )

                    // The rules are exact length 10 for "+90" and at least 8 characters for any
                    // other prefix. For example, "+90" with "5321234567" passes, and "+90" with
                    // "05321234567" (11 characters) shows the error. "+49" with "1234567" (7
                    // characters) is also rejected.
                    if (prefix == "+90" && enteredNumber.length != 10) {
                        showInvalidTrNumber()
                        return@setOnClickListener
                    } else if (prefix != "+90" && enteredNumber.length < 8) {
                        showInvalidTrNumber()
                        return@setOnClickListener
                    }

                    // subSequence drops the first character, which is taken to be "+", so "+90" is
                    // sent as "90". An empty prefix sends no request at all.
                    if(prefix.isNotEmpty()) {
                        prefix
                            .subSequence(1, prefix.length)
                            .toString()
                            .also { phoneNumberWithPrefix ->
                                getFcmToken().let { token ->
                                    login(
                                        LoginRequest(
                                            mobilePhoneCountryCode = phoneNumberWithPrefix,
                                            mobilePhone = enteredNumber,
                                            oneSignalId = token
                                        )
                                    )
                                }
                            }
                    }
                }


                // For the Turkish region, this watcher stops the number from starting with "0" by
                // undoing the edit that caused it.
                phoneNumber.addTextChangedListener(object : TextWatcher {
                    private var previousText: String = ""

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                        // Snapshot of the text before each edit, so a rejected edit can be rolled
                        // back.
                        previousText = s?.toString() ?: ""
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                        // The region comes from the view model's selected country, not from the
                        // text in tvCountryCode.
                        val currentCountryCode = viewModel.selectedCountry.value?.countryCode
                        val currentRegion = currentCountryCode?.replace("+","")
                        s?.toString()?.let {
                            if(currentRegion == "90" && it.startsWith("0") ){
                                if(previousText.isNotEmpty()){
                                    // setText runs this watcher again. The restored text normally
                                    // does not start with "0", so the check does not fire a second
                                    // time. For example, pasting "0532…" over "532" restores "532"
                                    // and places the cursor at the end.
                                    binding.phoneNumber.setText(previousText)
                                    val cursorPosition = minOf(previousText.length, binding.phoneNumber.text.length)
                                    binding.phoneNumber.setSelection(cursorPosition)
                                }
                                else{
                                    // With nothing to restore (for example, typing "0" into an
                                    // empty field), the field is cleared. The empty string does
                                    // not start with "0", so the watcher re-entry stops here.
                                    binding.phoneNumber.setText("")
                                }
                            }
                        }
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Every edit, including the programmatic setText calls above, hides the
                        // error shown by showInvalidTrNumber.
                        binding.llErrorMessage.gone()
                        binding.phoneNumber.setError(null)
                    }
                })

                countryCodeSelector.setOnClickListener {
                    // The code shown in the field is passed to the bottom sheet without its
                    // leading "+", so "+90" becomes "90".
                    var currentCountryCode = tvCountryCode.text.toString()

                    // "+" başını kaldır ve code olarak gönder
                    if (currentCountryCode.isNotEmpty() && currentCountryCode.startsWith("+")) {
                        currentCountryCode = currentCountryCode.substring(1)
                    }

                    CountryListBS().apply {
                        // The list is copied from the flow at the moment the sheet opens; later
                        // emissions do not reach an open sheet.
                        countryList = this@LoginFR.viewModel.countryCodeList.value
                        this.currentCountryCode = currentCountryCode
                        onCountrySelectedListener = { selectedCountry ->
                            activity?.runOnUiThread {
                                try {
                                    // Code alanına + başısız geliyor, + ekleyerek set ediyoruz
                                    val formattedCode = selectedCountry.countryCode
                                    // Adds "+" only when it is missing, so "90" and "+90" both
                                    // display as "+90".
                                    tvCountryCode.setText(
                                        if (formattedCode?.startsWith("+") == true) formattedCode else "+$formattedCode"
                                    )
                                    // Ülke seçildiğinde telefon numarasını temizle
                                    phoneNumber.setText("")
                                    // Ülke seçildiğinde bayrağı yükle
                                    this@LoginFR.viewModel.loadCountryFlag(
                                        countryCode = selectedCountry.flagUrl,
                                        imageView = ivCountryFlag
                                    )
                                    // Seçilen ülkeyi ViewModel'e kaydet
                                    this@LoginFR.viewModel.setSelectedCountry(selectedCountry)
                                } catch (e: Exception) {

                                }
                            }
                        }
                    }.show(childFragmentManager, "countryListBottomSheet")
                }

                tvTermsText.spanText {

                }

                setupClickableTermsText()
            }
        }
    }

    override fun initView() {
        // Marks the phone number and country code views as sensitive for session replay masking.
        viewBindingScope {
            this@LoginFR.registerSessionReplaySensitiveViews(
                views = arrayOf(phoneNumber,tvCountryCode),
                scope = SessionReplayMaskScope.SENSITIVE_VIEWS,
            )
        }

        setupFormValidation()
        getCurrentLocation()
    }

    private fun getCurrentLocation(){
        // Runs in the view lifecycle scope, so the lookup is cancelled if the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = getBaseCurrentLocation()
            // Any result other than Success is ignored, and currentLocation keeps its previous
            // value.
            if (result is LocationResult.Success) {
                val loc = result.location

                viewModel.currentLocation.value = LatLng(loc.latitude, loc.longitude)
            }
        }
    }

    override fun configureAccessibility() {
        super.configureAccessibility()

        viewBindingScope {
            accessibility(tvLoginTitle) {
                // Announces the title text to accessibility services as a heading.
                heading(PoKeys.headingText(tvLoginTitle.text.toString()))
            }
        }
    }

    override fun initObservers() {
        viewModel.apply {
            viewModelScope {
                // Observe login response
                collectFlow(loginResponse) { event ->
                    event?.getContentIfNotHandled()?.let {
                        // getContentIfNotHandled lets each response navigate only once, even when
                        // the flow emits again to a new collector after recreation.
                        goToOTPFragment()
                    }
                }

                // Observe country code list and set default country when list is loaded
                collectFlow(countryCodeList) { countries ->
                    if (!countries.isNullOrEmpty() && selectedCountry.value == null) {
                        // Varsayılan olarak ilk ülkeyi seç
                        val defaultCountry = countries.first()
                        // The first country in the list becomes the default only when none is
                        // selected yet, so an existing choice is kept when the list reloads.
                        setSelectedCountry(defaultCountry)
                        // Eğer code field boşsa varsayılan code'u set et
                        if (binding.tvCountryCode.text.isNullOrEmpty()) {
                            val formattedCode = defaultCountry.countryCode
                            binding.tvCountryCode.setText(
                                if (formattedCode?.startsWith("+") == true) formattedCode else "+$formattedCode"
                            )
                        }
                    }
                }

                // Observe selected country and update UI
                collectFlow(selectedCountry) { country ->
                    country?.let {
                        // Code alanını güncelle
                        val formattedCode = it.countryCode
                        // Uses the same "+" normalisation as the bottom-sheet callback.
                        binding.tvCountryCode.setText(
                            if (formattedCode?.startsWith("+") == true) formattedCode else "+$formattedCode"
                        )

                        viewModel.loadCountryFlag(
                            countryCode = it.flagUrl,
                            imageView = binding.ivCountryFlag
                        )
                    }
                }
            }
        }
    }


    /**
     * Marks each localized substring of the agreement text as a bold link tied to an agreement
     * type. A click passes that substring and its type to the callback.
     */
    private fun setupClickableTermsText() {
        val fullText = PoKeys.get(PoKeyProperties.onboardingLoginPageAgreementFullText)

        binding.tvTermsText.setClickableBoldLinks(
            fullText = fullText,
            terms = listOf(
                Pair(PoKeys.get(PoKeyProperties.onboardingLoginPagePrivacyPolicyStyledPart), AgreementType.PRIVACY_POLICY.value),
                Pair(PoKeys.get(PoKeyProperties.onboardingLoginPageExplicitConsentStyledPart), AgreementType.EXPLICIT_CONSENT_TEXT.value),
                Pair(PoKeys.get(PoKeyProperties.onboardingLoginPageUserAgreementStyledPart), AgreementType.USER_AGREEMENT.value),
                Pair(PoKeys.get(PoKeyProperties.onboardingLoginPageCommercialDisclosureStyledPart), AgreementType.COMMERCIAL_ELECTRONIC_COMMUNICATION_DISCLOSURE.value)
            )
        ) { clickedText, agreementType ->
            // WebView açılacak
            val agreementModel = viewModel.agreements ?: AgreementsAndCheckModel()
            // When the view model has no agreements loaded, an empty default model is used to
            // build the URL.
            val agreementUrl = getAgreementUrl(agreementType, agreementModel, requireContext())

            // The approve button is hidden, so the page is read-only; the result key
            // "isAgreementApproved" is still passed along.
            val dynamicWebViewArgs = DynamicWebViewArgsModel(
                url = agreementUrl,
                titleText = clickedText,
                approveButtonText = PoKeys.get(PoKeyProperties.agreementsApproveButtonText),
                isApproveButtonVisible = false,
                startIcon = com.bridatix.resource.R.drawable.ic_arrow_left,
                key = "isAgreementApproved"
            )
            val action = LoginFRDirections.actionGlobalDynamicWebViewFR(dynamicWebViewArgs)
            safeNavigate(action)
        }
    }

    private fun showTermsBottomSheet(title: String, content: String) {
        val bottomSheet = TermsBottomSheetDialogFragment.newInstance(title, content)
        bottomSheet.show(childFragmentManager, "termsBottomSheet")
    }

    private fun goToOTPFragment() {
        // Navigation runs only while the current destination is loginFR, which prevents a second
        // navigation if a response arrives after the user has left this screen.
        safeExecuteOnDestination(
            com.bridatix.login.R.id.loginFR
        ) {
            navigateWithBundleTo(
                id = com.bridatix.login.R.id.action_loginFR_to_otpFR,
                bundle = bundleOf(
                    "prefix" to binding.tvCountryCode.text,
                    "phone" to binding.phoneNumber.text,
                    "rawPhone" to binding.phoneNumber.text,
                    "commercialAgreement" to true,
                    "privacyNoticeAndExplicitConsent" to true,
                    "otp" to viewModel.loginResponse.value?.peekContent()?.otp,
                    "isWhatsapp" to viewModel.loginResponse.value?.peekContent()?.isWhatsapp,
                    "remaining" to viewModel.loginResponse.value?.peekContent()?.remaining
                )
            )
        }
    }

    private fun clearFocusAndHideKeyboard() {
        binding.phoneNumber.clearFocus()
        val imm = ContextCompat.getSystemService(
            requireContext(),
            InputMethodManager::class.java
        )
        // If the input manager service is unavailable, imm is null and the keyboard is left as is.
        imm?.hideSoftInputFromWindow(binding.phoneNumber.windowToken, 0)
    }

    private fun setupFormValidation() {
        poEditTextValidateManager.addRule(
            binding.phoneNumber,
            ValidationRules.phoneNumber(),
            true
        )
    }


    private fun showEmptyValidationError() {
        viewBindingScope {
            binding.phoneNumber.setError(
                PoKeys.get(PoKeyProperties.onboardingLoginPagePhoneEntryFormatValidationError),
                com.bridatix.resource.R.drawable.ic_error
            )
        }
    }

    private fun showInvalidTrNumber() {
        // Shows the error row with its message and marks the field. The next edit clears both
        // through afterTextChanged.
        binding.llErrorMessage.visible()
        binding.tvErrorText.text =
            PoKeys.get(PoKeyProperties.updatePhoneNumberInvalidErrorMessage)
        binding.phoneNumber.setError("justBorder")
    }

    override fun handleErrorState(errorMessage: String): Boolean {
        // Returns true for every message and shows nothing itself.
        return true
    }

    override fun onResume() {
        super.onResume()
        // The flag is an instance field, so the page-view and session-start events go out once per
        // fragment instance, not on every resume.
        if (!isLoginPageViewedSent) {
            logAmplitude()
            isLoginPageViewedSent = true
            sessionScopedEventManager.sendSessionStartedEvent()
        }
    }

    private fun logAmplitude() {
        // Reads the code at resume time; it may still be empty if the country list has not loaded
        // yet.
        val prefix = binding.tvCountryCode.text
        // Sends the page view with the displayed country code and the device language, such as
        // "tr", using the default event targets.
        viewModel.trackEvent(
            EventTypesNew.LOGIN_PAGE_VIEWED,
            eventProperties = mapOf(
                PropertyName.COUNTRY_CODE.toString() to prefix,
                PropertyName.LANGUAGE.toString() to Locale.getDefault().language,
            )
        )

    }
}
