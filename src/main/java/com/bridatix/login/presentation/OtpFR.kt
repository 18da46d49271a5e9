/*
 * Runs the screen where the user enters a four-digit one-time code after asking to sign in by
 * phone. Arguments give the phone, its prefix and the seconds left before a resend is allowed;
 * these drive a countdown, the info text and the resend buttons. Digits come from four
 * single-character fields or from an SMS picked up through the SMS User Consent API; once the
 * fourth field is filled, the code is sent to verifyUser. Observers then save the login, send
 * consents, and navigate once shouldNavigate emits true. The typeSms/typeCall/typeWhatsapp flags
 * set by resend also choose the request type for both resend and verification.
 */
package com.bridatix.login.presentation

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.base.utils.toMilliSeconds
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentOtpBinding
import com.bridatix.login.domain.entitiy.model.CustomerHasRideModel
import com.bridatix.login.domain.entitiy.request.LoginRequest
import com.bridatix.login.domain.entitiy.request.VerifyUserRequest
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.UUID

/**
 * The lifecycle hooks below (initView, initListeners, initObservers, configureAccessibility,
 * onLoadingStateChanged) override the generated base, which also provides binding, viewModel,
 * viewBindingScope and viewModelScope.
 */
@AndroidEntryPoint
class OtpFR :
    Hilt_OtpFR<FragmentOtpBinding, OtpVM>() {
    private var isCaller = false
    /**
     * The three channel flags are always written together in resend, and at most one of them ends
     * up true. Before any resend all three are false, so getRequestType returns null.
     */
    private var typeSms = false
    private var typeCall = false
    private var typeWhatsapp = false
    /**
     * The phone and prefix are read with a "none" default for a missing key. The prefix is
     * expected with a leading "+", because later code strips the first character and compares
     * against "+90".
     */
    private var phone: String? = null
    private var countryCode: String? = null
    /**
     * Updated only by startTimer's ticks, not by the first countdown started from getArgs.
     */
    var secondsLeft: Int = 0
    /**
     * Holds the running countdown so that startTimer and onDestroyView can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null
    private var reSendCount = 0
    /**
     * Seconds, as passed in the arguments; getArgs converts it to milliseconds for the first
     * countdown.
     */
    private var remaining: Int? = 0
    /**
     * Non-null while registered. The null check in startSmsUserConsent keeps it from being
     * registered twice, and onDestroyView unregisters it and sets it back to null.
     */
    private var smsConsentReceiver: BroadcastReceiver? = null
    /**
     * Request code for the consent activity; onActivityResult ignores results carrying any other
     * code.
     */
    private val SMS_CONSENT_REQUEST = 2001

    /**
     * getArgs must run before the info text or the timer use phone, countryCode or remaining, and
     * it builds both itself.
     */
    override fun initView() {
        viewBindingScope {
            registerSessionReplaySensitiveViews(arrayOf(p1, p2, p3, p4))
        }
        getArgs()
        setAppbar()
        startSmsUserConsent()
    }

    /**
     * super runs first, so these settings are applied after the base configuration.
     */
    override fun configureAccessibility() {
        super.configureAccessibility()

        viewBindingScope {
            appbarBackButton.setAccessibilityNavigationButton(NavigationButtonType.BACK)
            appbarTitle.accessibility {
                heading(PoKeys.headingText(appbarTitle.text.toString()))
            }

            // Each field is described by its 1-based position, so p3 gets the argument "3" in the
            // "accessibilityOtpFieldText" template.
            listOf(
                p1, p2, p3, p4
            ).forEachIndexed { index, otpField ->
                val text = PoKeys.withArgs(
                    "accessibilityOtpFieldText",
                    "${index + 1}"
                )

                otpField.accessibility {
                    describeEditField(text)
                }
            }
        }
    }

    /**
     * With no arguments bundle, remaining is null and the countdown falls back to 60 seconds. With
     * a bundle but no "remaining" key, it is 0.
     */
    private fun getArgs() {
        phone = arguments?.getString("phone", "none")
        countryCode = arguments?.getString("prefix", "none")
        remaining = arguments?.getInt("remaining", 0)
        // Seconds become milliseconds here, so remaining = 45 starts a 45000 ms countdown.
        startCountdownTimer(remaining?.toLong()?.times(1000))
        // A null method makes the text and request type depend on the country prefix alone.
        buildInfoText(null)
    }

    override fun initListeners() {
        viewBindingScope {
            setupOtpInputListeners()
            sendCodeAgain.setOnClickListener {
                // Reuses the last channel when its rule allows. A (false, false) pair becomes
                // WhatsApp inside resend for prefixes without "90", and no channel at all for
                // prefixes that contain it.
                val (shouldSendSms, shouldCall) = shouldResendParams()
                resend(isSms = shouldSendSms, isCall = shouldCall)
            }
            sendSMS.setOnClickListener { resend(isSms = true, isCall = false) }
            callYou.setOnClickListener { resend(isSms = false, isCall = true) }
            appbarBackButton.setOnClickListener { exit() }
        }
    }

    override fun initObservers() {
        viewModelScope {
            // Acts only when the response carries an access token; a response without one is
            // ignored here.
            collectFlow(viewModel.verifyUserResponse) { model ->
                if (model?.accessToken != null) {
                    viewModel.saveIsVerified(true)
                    if (isCaller) {
                    } else {
                    }
                    // The user uuid is handed to each analytics and messaging id setter; all of
                    // them are skipped when the uuid is null.
                    model.uuid?.let { uuid ->
                        viewModel.mixpanelSetUserIdUseCase(uuid)
                        viewModel.setExternalDeviceIdUseCase(uuid)
                        this@viewModelScope.setDengageContactKey(uuid)
                        viewModel.firebaseSetUserIdUseCase(uuid)
                    }
                    integrationIdOperation(model.integrationId)
                    // The consents asked at sign-in go out first; the last of them calls getConfig.
                    setKvkkRead()
                    viewModel.trackEvent(
                        eventName = EventTypesNew.OTP_SUCCESS,
                        targets = listOf(EventTarget.DENGAGE)
                    )
                }
            }
            // Any emission forwards the two consent flags from the arguments; a missing key counts
            // as false.
            collectFlow(kvkkReadResponse) {
                setExplicitConsentText(
                    arguments?.getBoolean("privacyNoticeAndExplicitConsent") == true,
                    arguments?.getBoolean("commercialAgreement") == true,
                )
            }
            // Reads the latest verify response rather than a value carried by the flow. A null or
            // false isFirstLogin counts as a returning user.
            collectFlow(shouldNavigate) {
                if (it == true) {
                    val response = viewModel.verifyUserResponse.value

                    if (response?.isFirstLogin == true) {
                        viewModel.createUnhandledTagOnboarding()
                        navigateToIdInfoFR()
                        // When loginRequestType is null the event goes out with an empty property
                        // map.
                        viewModel.trackEvent(
                            eventName = EventTypesNew.NEW_USER_LOGGED_IN,
                            eventProperties = viewModel.loginRequestType.value?.let { method ->
                                mapOf(
                                    PropertyName.LOGIN_VERIFICATION_METHOD.toString() to method,
                                    PropertyName.ID_VERIFICATION_OPTION.toString() to getIdVerificationOnboardingVariant()
                                )
                            }.orEmpty(),
                            targets = listOf(
                                EventTarget.AMPLITUDE,
                                EventTarget.INSIDER,
                                EventTarget.ADJUST,
                                EventTarget.FIREBASE,
                                EventTarget.DENGAGE
                            )
                        )
                    } else {
                        navigateToMapFR()
                        viewModel.trackEvent(
                            eventName = EventTypesNew.USER_LOGGED_IN,
                            eventProperties = viewModel.loginRequestType.value?.let { method ->
                                mapOf(
                                    PropertyName.LOGIN_VERIFICATION_METHOD.toString() to method,
                                )
                            }.orEmpty(),
                            targets = listOf(
                                EventTarget.AMPLITUDE,
                                EventTarget.INSIDER,
                                EventTarget.ADJUST,
                                EventTarget.FIREBASE,
                                EventTarget.DENGAGE
                            )
                        )
                    }
                }
            }

            // A non-null resend response restarts the countdown with the server's remaining
            // seconds and counts the resend.
            collectFlow(viewModel.resendResponse) {
                it?.let {
                    showCountDownTimer(remaining = it.remaining)
                }
            }

            // Only an explicit false shows the error; true and null both clear it.
            collectFlow(viewModel.verifyUserSuccess) {
                if (it == false) {
                    showOtpError()
                } else {
                    clearOtpError()
                }
            }
        }
    }

    override fun onLoadingStateChanged(isLoading: Boolean) {
        viewBindingScope {
            with(progressBar) {
                progressRootView.visibleIf(isLoading)
                progressBar.visibleIf(isLoading)
            }
        }
    }

    /**
     * Called only from showCountDownTimer, so the count goes up once per resend response.
     */
    private fun onResendSuccess() {
        reSendCount++
    }

    /**
     * All four fields must be filled; p2 and p4 also reject whitespace. Typing the last digit and
     * autofill both reach here through p4's watcher.
     */
    private fun nextOperation() {
        if (binding.p1.text?.isNotEmpty() == true && !binding.p2.text.isNullOrBlank() && binding.p3.text?.isNotEmpty() == true && !binding.p4.text.isNullOrBlank()) {
            // Joins the fields in order, so digits 1, 2, 3 and 4 give "1234".
            val smsCode = String.format("%s%s%s%s", binding.p1.text.toString(), binding.p2.text.toString(), binding.p3.text.toString(), binding.p4.text.toString())

            // substring(1) drops the leading "+", so "+90" is sent as "90". The type is null until
            // a resend has chosen a channel.
            viewModel.verifyUser(VerifyUserRequest(mobilePhoneCountryCode = countryCode?.substring(1), mobilePhone = phone, smsCode = smsCode, type = getRequestType()))
        }
    }

    /**
     * Chooses the info template and records the login request type. An explicit method wins; with
     * null, "+90" gets the SMS text and any other prefix gets the WhatsApp text.
     */
    private fun buildInfoText(verificationMethod: String?) {
        val localeLanguage = Locale.getDefault().language
        val phoneNumber = phone.orEmpty()
        val formattedPhone = maskPhoneNumber(phoneNumber, countryCode.orEmpty())
        val isTurkishCountry = countryCode == "+90"

        verificationMethod?.let {
            viewModel.setLoginRequestType(it)
        }

        val baseText = when {
            verificationMethod == "sms" -> {
                PoKeyProperties.onboardingOtpVerificationPhoneInfoText
            }

            verificationMethod == "whatsapp" -> {
                PoKeyProperties.onboardingOtpVerificationWhatsappInfoText
            }

            verificationMethod == "call" -> {
                PoKeyProperties.onboardingOtpVerificationCallInfoText
            }

            isTurkishCountry -> {
                PoKeyProperties.onboardingOtpVerificationPhoneInfoText
            }

            else -> {
                PoKeyProperties.onboardingOtpVerificationWhatsappInfoText
            }
        }
        // Sets the request type again after the call above: "+90" always records "sms", while
        // other prefixes record the given method, which is null on the first call from getArgs.
        if (isTurkishCountry) {
            viewModel.setLoginRequestType("sms")
        } else {
            viewModel.setLoginRequestType(verificationMethod)
        }
        // The template is looked up by the property's name and filled with the masked phone
        // number.
        binding.infoText.text = PoKeys.withArgs(
            baseText.name,
            formattedPhone
        )
    }

    /**
     * Keeps the first character and stars the rest, for example "5321234567" with "+90" gives "+90
     * 5*********". Empty or one-character phones come back unchanged and without the prefix.
     */
    private fun maskPhoneNumber(
        phone: String,
        countryCode: String,
    ): String {
        if (phone.isEmpty()) {
            return phone
        }
        if (phone.length == 1) {
            return phone
        }

        val firstChar = phone[0]
        val maskedRest = "*".repeat(phone.length - 1)
        val maskedPhone = "$firstChar$maskedRest"

        return String.format("%s %s", countryCode, maskedPhone)
    }

    private fun exit() {
        navigateBack()
    }

    /**
     * typeWhatsapp is derived and is true only when both other flags are false. This is why the
     * info-text order here (sms, whatsapp, call) and getRequestType's order (sms, call, whatsapp)
     * always pick the same channel.
     */
    private fun resend(
        isSms: Boolean,
        isCall: Boolean,
    ) {
        typeSms = isSms
        typeCall = isCall
        typeWhatsapp = shouldUseWhatsapp(isSms, isCall)
        buildInfoText(
            when {
                typeSms -> "sms"
                typeWhatsapp -> "whatsapp"
                typeCall -> "call"
                else -> null
            },
        )
        logResendEvent()
        // Uses the flags set just above, so the new request carries the channel that was just
        // chosen.
        sendSignInRequest()
        viewModel.trackEvent(EventTypesNew.OTP_PAGE_RESEND_CODE_CLICKED)
    }

    private fun logResendEvent() {
    }

    /**
     * Skips the request when the phone is missing, empty or the "none" default from getArgs. A
     * null prefix is sent as an empty string.
     */
    private fun sendSignInRequest() {
        if (!phone.isNullOrEmpty() && phone != "none") {
            viewModel.sendSignAgain(
                LoginRequest(
                    mobilePhoneCountryCode = countryCode?.substring(1) ?: "",
                    mobilePhone = phone ?: "",
                    oneSignalId = viewModel.getFcmToken(),
                    type = getRequestType(),
                ),
            )
        }
    }

    /**
     * Example: prefix "+49" after an SMS resend gives (true, false), so the SMS is sent again;
     * after a WhatsApp resend it gives (false, false), which resend turns back into WhatsApp. A
     * null prefix makes contains return null, which is not == false, so the else branch applies.
     */
    private fun shouldResendParams(): Pair<Boolean, Boolean> =
        when {
            typeWhatsapp -> Pair(false, false)
            countryCode?.contains("90") == false && typeSms -> Pair(true, false)
            countryCode?.contains("90") == false && typeCall -> Pair(false, true)
            else -> Pair(false, false)
        }

    /**
     * The test is a substring match on "90", and a null prefix yields false.
     */
    private fun shouldUseWhatsapp(
        isSms: Boolean,
        isCall: Boolean,
    ): Boolean = countryCode?.contains("90") == false && !isSms && !isCall

    /**
     * Runs when either countdown finishes, showing the resend options for the prefix.
     */
    internal fun visibilityControl() {
        handleResendOptions(hideAll = false)
    }

    /**
     * hideAll wins over the country check. "+90" shows only the generic resend, and every other
     * prefix also shows the SMS and call choices.
     */
    private fun handleResendOptions(hideAll: Boolean) {
        viewBindingScope {
            val isTurkishCountry = countryCode == "+90"
            when {
                hideAll -> {
                    sendCodeAgain.gone()
                    sendSMS.gone()
                    callYou.gone()
                }

                isTurkishCountry -> {
                    sendCodeAgain.visible()
                    sendSMS.gone()
                    callYou.gone()
                }

                else -> {
                    sendCodeAgain.visible()
                    sendSMS.visible()
                    callYou.visible()
                }
            }
        }
    }

    private fun checkIsHasRide(customerHasRide: CustomerHasRideModel) {
        if (customerHasRide.hasRide) {
            viewModel.saveActiveRideId(customerHasRide.rideId)
            customerHasRide.rideStart.toMilliSeconds()?.let {
                viewModel.saveStartRideMillis(
                    it.toString()
                )
            } ?: viewModel
                .saveStartRideMillis(System.currentTimeMillis().toString())
            gotoActiveRide(vehicleType = customerHasRide.vehicleType)
        } else if (customerHasRide.hasReservation) {
            gotoActiveReservation(customerHasRide)
        } else {
            viewModel.getPassengerInfo()
        }
    }

    private fun gotoActiveReservation(customerHasRide: CustomerHasRideModel) {
    }

    private fun gotoActiveRide(vehicleType: Int) {
        navigateToMapFR()
    }

    /**
     * A non-empty id is saved. Any non-null id, even an empty one, goes to insiderLogin as is.
     * Only null gets a fresh random UUID, which is both saved and used.
     */
    private fun integrationIdOperation(integrationId: String?) {
        if (!integrationId.isNullOrEmpty()) {
            viewModel.saveIntegrationId(integrationId)
        }
        if (integrationId != null) {
            viewModel.insiderLogin(integrationId = integrationId)
        } else {
            val newIntegrationId = UUID.randomUUID().toString()
            viewModel.saveIntegrationId(newIntegrationId)
            viewModel.insiderLogin(integrationId = newIntegrationId)
        }
    }

    /**
     * The argument is in milliseconds and defaults to 60000 when null. Ticks come once per second.
     */
    private fun startCountdownTimer(remaining: Long?) {
        val timeInSeconds = remaining ?: 60000L

        countDownTimer =
            object : CountDownTimer(timeInSeconds, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates, so 44999 ms shows "44".
                    val secondsRemaining = millisUntilFinished / 1000
                    binding.timerTextView.text = secondsRemaining.toString()
                }

                // hideCountDownTimer runs before visibilityControl, so the per-country option
                // layout decides what stays visible.
                override fun onFinish() {
                    hideCountDownTimer()
                    visibilityControl()
                }
            }.apply { start() }
    }

    /**
     * A remaining value of -1 means a 60-second default; otherwise seconds become milliseconds, so
     * 30 gives 30000.
     */
    private fun showCountDownTimer(remaining: Int) {
        viewBindingScope {
            handleResendOptions(hideAll = true)
            rlTimer.visible()
        }
        val timer = if (remaining == -1) 60 * 1000 else remaining * 1000
        startTimer(timer.toLong())
        onResendSuccess()
    }

    /**
     * Compares against "90" without a plus sign. The sendCodeAgain and timer changes apply in
     * every case.
     */
    internal fun hideCountDownTimer() {
        viewBindingScope {
            if ("90" != countryCode) {
                handleResendOptions(hideAll = true)
            }
            sendCodeAgain.visible()
            rlTimer.gone()
        }
    }

    /**
     * Cancels the previous timer first, so only one countdown updates the text and secondsLeft at
     * a time.
     */
    private fun startTimer(dynamicTimer: Long) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(dynamicTimer, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                viewBindingScope {
                    val secondsRemaining = millisUntilFinished / 1000
                    binding.timerTextView.text = secondsRemaining.toString()
                    secondsLeft = secondsRemaining.toInt()
                }
            }

            override fun onFinish() {
                hideCountDownTimer()
                visibilityControl()
            }
        }.start()
    }

    /**
     * Asks Play services to watch for one incoming SMS from the sender value read from PoKeys.
     * When the user agrees, the message arrives in onActivityResult.
     */
    private fun startSmsUserConsent() {
        val client = SmsRetriever.getClient(requireActivity())
        client.startSmsUserConsent(PoKeys.get(PoKeyProperties.otpSmsSenderNameMarti))

        if (smsConsentReceiver == null) {
            smsConsentReceiver =
                object : BroadcastReceiver() {
                    override fun onReceive(
                        context: Context,
                        intent: Intent,
                    ) {
                        // Only a SUCCESS status carries a consent intent; other statuses are
                        // ignored.
                        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                            val extras = intent.extras
                            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as? Status
                            val statusCode = status?.statusCode

                            if (statusCode == CommonStatusCodes.SUCCESS) {
                                val consentIntent =
                                    if (android.os.Build.VERSION.SDK_INT >= 33) {
                                        extras?.getParcelable(
                                            SmsRetriever.EXTRA_CONSENT_INTENT,
                                            android.content.Intent::class.java,
                                        )
                                    } else {
                                        @Suppress("DEPRECATION")
                                        extras?.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT)
                                    }
                                try {
                                    if (consentIntent != null) {
                                        startActivityForResult(
                                            consentIntent,
                                            SMS_CONSENT_REQUEST,
                                        )
                                    }
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                }

            // Registration names SmsRetriever.SEND_PERMISSION, so only a sender holding that
            // permission can deliver this broadcast. The receiver is registered on the activity,
            // not on the fragment.
            val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
            ContextCompat.registerReceiver(
                requireActivity(),
                smsConsentReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null,
                ContextCompat.RECEIVER_EXPORTED,
            )
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // isAdded guards against a result arriving after the fragment has been detached.
        if (isAdded && requestCode == SMS_CONSENT_REQUEST && resultCode == Activity.RESULT_OK) {
            val message = data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
            message?.let {
                extractOtpFromMessage(it)?.let { otp ->
                    fillOtpFields(otp)
                }
            }
        }
    }

    private fun extractOtpFromMessage(message: String): String? {
        // Word boundaries require a standalone run of exactly four digits: "Code 1234." yields
        // "1234", while "123456" yields no match. The result is null when nothing matches.
        val otpRegex = "\\b(\\d{4})\\b".toRegex()
        val matchResult = otpRegex.find(message)
        return matchResult?.value
    }

    /**
     * Each setText fires that field's watcher, so filling p4 leads to nextOperation and submits
     * the code without further input.
     */
    private fun fillOtpFields(otp: String) {
        if (otp.length >= 4) {
            viewBindingScope {
                p1.setText(otp[0].toString())
                p2.setText(otp[1].toString())
                p3.setText(otp[2].toString())
                p4.setText(otp[3].toString())
            }
            hideKeyboardAndClearFocus()
        }
    }
    /**
     * Cancelling the timer stops ticks that write to the binding after the view is gone.
     * Unregister errors, such as a receiver that was never registered, are ignored.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        smsConsentReceiver?.let {
            try {
                requireActivity().unregisterReceiver(it)
            } catch (e: Exception) {
            }
            smsConsentReceiver = null
        }
        super.onDestroyView()
    }

    /**
     * Each field moves focus forward once it holds one character, and the last field submits the
     * code instead.
     */
    private fun setupOtpInputListeners() {
        val otpFields =
            listOf(
                binding.p1,
                binding.p2,
                binding.p3,
                binding.p4,
            )

        otpFields.forEachIndexed { index, editText ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Any edit removes a shown error, including the clears done by the delete
                    // handling below.
                    clearOtpError()
                    if (s?.length == 1) {
                        if (index < otpFields.size - 1) {
                            otpFields[index + 1].requestFocus()
                        } else {
                            hideKeyboardAndClearFocus()
                            nextOperation()
                        }
                    }
                }
            })

            // DEL key-down events are consumed. On an empty field, focus moves back and the
            // previous digit is cleared; otherwise the field's own digit is cleared. Other keys
            // pass through.
            editText.setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    if (editText.text.isNullOrEmpty()) {
                        if (index > 0) {
                            otpFields[index - 1].apply {
                                requestFocus()
                                text?.clear()
                            }
                        }
                    } else {
                        editText.text?.clear()
                    }
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * Uses the root view's window token, so whichever field has focus loses the keyboard.
     */
    private fun hideKeyboardAndClearFocus() {
        val imm = requireContext().getSystemService(InputMethodManager::class.java)
        imm?.hideSoftInputFromWindow(
            binding.root.windowToken,
            0,
        )
    }

    /**
     * Top padding tracks the status-bar inset. The insets are returned unconsumed, so other views
     * still receive them.
     */
    private fun setAppbar() {
        ViewCompat.setOnApplyWindowInsetsListener(binding.appbar) { view, insets ->
            val topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            view.updatePadding(top = topInset)
            insets
        }
    }

    /**
     * Returns null until resend has set a channel.
     */
    private fun getRequestType(): String? =
        when {
            typeSms -> "sms"
            typeCall -> "call"
            typeWhatsapp -> "whatsapp"
            else -> null
        }

    /**
     * Pops the back stack up to and including loginFR, so pressing back from the map doesn't
     * return to login or this screen.
     */
    private fun navigateToMapFR() {
        findNavController().navigate(R.id.mapFR, bundleOf("countDownTimer" to 1000), NavOptions.Builder().setPopUpTo(R.id.loginFR, true, false).build())
    }

    private fun navigateToIdInfoFR() {
        findNavController().navigate(R.id.idInfoFr, null, NavOptions.Builder().setPopUpTo(R.id.loginFR, true, false).build())
    }

    /**
     * One drawable is shared by all four fields. The 8 dp corner radius becomes pixels through
     * density, so a density of 2.75 gives 22 px, while the 3-unit stroke width is in raw pixels.
     */
    private fun showOtpError() {
        val errorColor = ContextCompat.getColor(requireContext(), com.bridatix.resource.R.color.border_red)

        val border = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 8 * resources.displayMetrics.density
            setColor(ContextCompat.getColor(requireContext(), com.bridatix.resource.R.color.background_default))
            setStroke(3, errorColor)
        }
        binding.p1.background = border
        binding.p2.background = border
        binding.p3.background = border
        binding.p4.background = border

        binding.errorLayout.visibility = View.VISIBLE
        binding.errorText.accessibility {
            // Reads the error text aloud for accessibility services as soon as it becomes visible.
            announce(binding.errorText.text.toString(), true)
        }
    }

    /**
     * Each field gets its own drawable from the resource, in place of the shared error border.
     */
    private fun clearOtpError() {
        binding.p1.background = ContextCompat.getDrawable(requireContext(), com.bridatix.resource.R.drawable.edit_text_focus_listener)
        binding.p2.background = ContextCompat.getDrawable(requireContext(), com.bridatix.resource.R.drawable.edit_text_focus_listener)
        binding.p3.background = ContextCompat.getDrawable(requireContext(), com.bridatix.resource.R.drawable.edit_text_focus_listener)
        binding.p4.background = ContextCompat.getDrawable(requireContext(), com.bridatix.resource.R.drawable.edit_text_focus_listener)
        binding.errorLayout.visibility = View.GONE
    }
}
