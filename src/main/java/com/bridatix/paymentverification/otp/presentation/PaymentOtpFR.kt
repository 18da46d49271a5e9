/*
 * Drives a one-time-code entry screen. The user types a code into a masked field; the fragment
 * copies it into the view model's otpCode, restyles the approve button, and on approve hands the
 * field to the view model for validation. Results arrive on masterpassResult and become toasts, or
 * a pop back carrying the token when an auth token comes. A countdown from remainingTime hides the
 * resend link until it reaches zero. When the isInInstructionTimer argument is set,
 * PaymentTimerManager runs while the screen is resumed and is cancelled on pause, close, back and
 * token success. It is cleared when the view is destroyed, and its expiry pops back with
 * masterpassError.
 */
package com.bridatix.paymentverification.otp.presentation

import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import cardtek.masterpass.attributes.MasterPassEditText
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.base.util.hideKeyboard
import com.bridatix.base.base.util.isKeyboardVisible
import com.bridatix.base.base.util.showKeyboardForced
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.popBackWithBundle
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.asPrimaryButton
import com.bridatix.local.pokey.ext.asSecondaryButton
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentPaymentOtpBinding
import com.bridatix.masterpass.domain.result.MasterpassResult
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews
import com.bridatix.util.PaymentTimerManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class PaymentOtpFR : Hilt_PaymentOtpFR<FragmentPaymentOtpBinding, PaymentOtpVM>() {
    @Inject
    lateinit var paymentTimerManager: PaymentTimerManager

    /**
     * Copied from the navigation arguments in initView and read in onResume to decide whether the
     * payment timer runs. It is false by default, so the timer stays off unless the caller sets
     * the argument.
     */
    private var isInInstructionTimer: Boolean = false

    private val args by navArgs<PaymentOtpFRArgs>()

    /**
     * The session-replay mask is registered before any code can be typed. The argument flag is
     * read here so that onResume can use it.
     */
    override fun initView() {
        maskSessionReplay()
        setUpUi()
        getArgumentsIfExist()

        viewModel.startInitialCountdownIfNeeded()
        viewModel.trackEvent(EventTypesNew.MASTERPASS_OTP_PAGE_VIEWED)
    }

    private fun maskSessionReplay() {
        viewBindingScope {
            // Registers the code field in SENSITIVE_VIEWS scope so that session replay masks the
            // entered code.
            this@PaymentOtpFR.registerSessionReplaySensitiveViews(arrayOf<View>(etVerificationCode), scope = SessionReplayMaskScope.SENSITIVE_VIEWS)
        }
    }

    override fun initListeners() {
        backToPreviousScreen()
        resendOtp()
        verificationCodeChanged()
        clearText()
        approveTransaction()
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            icClose.setAccessibilityNavigationButton(NavigationButtonType.BACK)
            tvScreenTitle.accessibility {
                heading(PoKeys.headingText(tvScreenTitle.text.toString()))
            }
            ivClearText.accessibility {
                describe(PoKeys.get(PoKeyProperties.accessibilityClearText))
            }
            // The button role goes on the container view and takes its label from the inner
            // button's current text.
            btnApprove.root.accessibility {
                asButton(btnApprove.btnApply.text.toString())
            }
        }
    }

    override fun initObservers() {
        collectResendCountdown()
        viewModelScope { vm ->
            vm.masterpassResult.collectFlow { result ->
                result?.getContentIfNotHandled()?.let {
                    when (it) {
                        is MasterpassResult.Success.AuthToken -> {
                            // Stops the payment timer before navigating away from the screen.
                            paymentTimerManager.cancelOnlyTimer()
                            val navController = findNavController()
                            // getBackStackEntry throws IllegalArgumentException when addCardFR is
                            // not on the back stack. In that case the screen pops back once with
                            // the token and returns, and no success toast is shown.
                            try {
                                navController.getBackStackEntry(R.id.addCardFR)
                            } catch (e: IllegalArgumentException) {
                                e.printStackTrace()
                                popBackWithBundle(
                                    "masterpassToken",
                                    it.token,
                                )
                                return@collectFlow
                            }
                            // When addCardFR is present, every entry above it is popped and
                            // addCardFR itself is kept (inclusive is false). Then
                            // popBackWithBundle is called with the masterpassToken key and the
                            // success toast is shown.
                            navController.popBackStack(R.id.addCardFR, false)
                            popBackWithBundle("masterpassToken", it.token)
                            showCustomToast(
                                PoKeys.get(PoKeyProperties.addCardOtpSuccessToast),
                            )
                        }

                        is MasterpassResult.Failure.ErrorMessage -> {
                            // A null message or reason becomes an empty toast text through
                            // orEmpty.
                            showCustomToast(it.message.orEmpty())
                        }

                        is MasterpassResult.Failure.ErrorDetail -> {
                            showCustomToast(it.reason.orEmpty())
                        }

                        is MasterpassResult.Success.Completed -> {
                            showCustomToast(PoKeys.get(PoKeyProperties.resendOTP))
                        }

                        is MasterpassResult.Failure.TokenExpired -> {
                            showCustomToast(
                                PoKeys.get(PoKeyProperties.updatePhoneOtpCodeExpiredToast),
                            )
                        }

                        else -> {
                            showCustomToast(it.toString())
                        }
                    }
                }
            }
        }
    }

    private fun setUpUi() {
        binding.apply {
            etVerificationCode.hint =
                PoKeys.get(PoKeyProperties.bankConfirmationOtpPlaceHolder)
            btnApprove.btnApply.text =
                PoKeys.get(PoKeyProperties.masterpassOtpConfirmationMainButtonTitle)
            // The button starts in secondary style because the field starts empty;
            // setButtonVisibility switches it to primary once a non-blank code is entered.
            btnApprove.btnApply.asSecondaryButton()
            etVerificationCode.apply {
                requestFocus()
                // The keyboard check is posted to the view's queue so it runs after this setup
                // pass. showKeyboardForced is called only when no keyboard is visible yet.
                post {
                    if (!requireContext().isKeyboardVisible()) {
                        etVerificationCode.showKeyboardForced(etVerificationCode.context)
                    }
                }
            }
        }
    }

    /**
     * The close icon and the system back press share one path: stop the timer and return with
     * masterpassError set to true. The back callback is bound to viewLifecycleOwner, so it is
     * removed when the view is destroyed.
     */
    private fun backToPreviousScreen() {
        binding.icClose.setOnClickListener {
            paymentTimerManager.cancelOnlyTimer()
            popBackWithBundle("masterpassError", true)
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressed = {
                paymentTimerManager.cancelOnlyTimer()
                popBackWithBundle("masterpassError", true)
            },
        )
    }

    private fun resendOtp() {
        binding.tvSendCode.setOnClickListener {
            viewModel.resendOtp()
        }
    }

    private fun verificationCodeChanged() {
        binding.etVerificationCode.setTextChangeListener {
            // Reads the whole field text on every change and copies it into viewModel.otpCode.
            // Whitespace-only input counts as empty for styling.
            val text = binding.etVerificationCode.editableText.toString()
            viewModel.otpCode.value = text
            setButtonVisibility(text.isNotBlank())
        }
    }

    /**
     * The flag means the field holds non-blank text. True gives a primary button, a visible clear
     * icon and the selected border; false reverts all three. Only styling changes: the approve
     * click is gated by a separate blank check in approveTransaction.
     */
    private fun setButtonVisibility(visibility: Boolean) {
        binding.apply {
            if (visibility) {
                btnApprove.btnApply.asPrimaryButton()
            } else {
                btnApprove.btnApply.asSecondaryButton()
            }
            ivClearText.visibleIf(visibility)
            etVerificationCode.setBackgroundResource(
                if (visibility) {
                    com.bridatix.resource.R.drawable.border_rectangle_radius_full_8_border_selected
                } else {
                    com.bridatix.resource.R.drawable.background_rectangle_radius_full_8_color_default
                },
            )
        }
    }

    private fun clearText() {
        binding.ivClearText.setOnClickListener {
            binding.etVerificationCode.clear()
        }
    }

    private fun collectResendCountdown() {
        // A positive value shows the countdown label and hides the resend link, with the label
        // text set to the value divided by 1000. Null, zero or a negative value hides the label
        // and shows the link.
        viewModel.remainingTime.collectFlow { ms ->
            if (ms != null && ms > 0) {
                binding.tvRemainingTime.visible()
                binding.tvSendCode.gone()
                binding.tvRemainingTime.text = (ms / 1000).toString()
            } else {
                binding.tvRemainingTime.gone()
                binding.tvSendCode.visible()
            }
        }
    }

    /**
     * Passes the field view itself, not its text, to the view model, which performs the
     * validation.
     */
    private fun postValidateTransActions(verificationCode: MasterPassEditText) {
        viewModel.validateTransactionOTP(verificationCode)
    }

    private fun approveTransaction() {
        binding.llBtnApprove.setOnClickListener {
            // Clicks on a blank field are ignored. Otherwise the submit event is tracked, focus
            // and keyboard are dropped, and validation starts; its outcome comes back through
            // masterpassResult in initObservers.
            if (binding.etVerificationCode.editableText.toString().isNotBlank()) {
                viewModel.trackEvent(EventTypesNew.MASTERPASS_OTP_PAGE_OTP_SUBMITTED)
                binding.etVerificationCode.clearFocus()
                requireView().hideKeyboard(requireContext())
                postValidateTransActions(binding.etVerificationCode)
            }
        }
    }

    private fun getArgumentsIfExist() {
        isInInstructionTimer = args.isInInstructionTimer
    }

    /**
     * The timer runs only when the screen was opened with isInInstructionTimer. It is tied to the
     * view's lifecycle scope, and its expiry pops back with masterpassError set to true, the same
     * result as close or back.
     */
    override fun onResume() {
        super.onResume()
        if (isInInstructionTimer) {
            paymentTimerManager.startOrResume(
                viewLifecycleOwner.lifecycleScope,
            ) {
                popBackWithBundle(
                    "masterpassError",
                    true,
                )
            }
        }
    }

    /**
     * Cancelled on every pause, so the timer counts only while the screen is resumed; onResume
     * calls startOrResume again.
     */
    override fun onPause() {
        super.onPause()
        paymentTimerManager.cancelOnlyTimer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after onPause has already cancelled the timer, so clear is the last timer call this
        // screen makes.
        paymentTimerManager.clear()
    }
}
