/*
 * Runs the 3-D Secure verification step of a Masterpass payment. When the view is set up, the
 * fragment masks the web view for session replay, gives that web view to the view model to
 * validate the transaction, and copies the timer flag from its arguments. Results come back
 * through the view model's masterpassResult flow. A success token stops the timer and pops back
 * with the token, while each failure only shows a toast. Closing, system back and timer expiry
 * each pop back with masterpassError set to true. The injected PaymentTimerManager is resumed in
 * onResume only when the flag is set, cancelled in onPause and cleared in onDestroyView.
 */
package com.bridatix.paymentverification.threedsecure.presentation

import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.lifecycle.lifecycleScope
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.utils.extensions.popBackWithBundle
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentPaymentThreeDBinding
import com.bridatix.masterpass.domain.result.MasterpassResult
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews
import com.bridatix.util.PaymentTimerManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaymentThreeDFR :
    Hilt_PaymentThreeDFR<FragmentPaymentThreeDBinding, PaymentThreeDVM>() {

    /**
     * Set from the navigation arguments by getArgumentsIfExist. onResume reads it to decide
     * whether the timer runs at all.
     */
    private var isInInstructionTimer = false

    @Inject
    lateinit var paymentTimerManager: PaymentTimerManager

    private val args by navArgs<PaymentThreeDFRArgs>()

    override fun initView() {
        maskSessionReplay()
        // The view model runs the validation inside the binding's own web view. Its outcome
        // arrives later through masterpassResult, which initObservers collects.
        validateTransactionThreeD()
        getArgumentsIfExist()
    }

    private fun maskSessionReplay() {
        viewBindingScope {
            this@PaymentThreeDFR.registerSessionReplaySensitiveViews(arrayOf(masterPassWebView), SessionReplayMaskScope.SENSITIVE_VIEWS)
        }
    }

    override fun initListeners() {
        backToPreviousScreen()
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            icClose.setAccessibilityNavigationButton(NavigationButtonType.BACK)
            tvTitle.accessibility {
                heading(PoKeys.headingText(tvTitle.text.toString()))
            }
        }
    }

    override fun initObservers() {
        viewModelScope {
            // A null event is skipped, as is one whose getContentIfNotHandled returns null.
            collectFlow(it.masterpassResult) { event ->
                event?.getContentIfNotHandled()?.let { masterpassToken ->
                    when (masterpassToken) {
                        is MasterpassResult.Success.AuthToken -> {
                            // Stopping the timer first means its expiry callback cannot pop back
                            // with masterpassError after a successful token.
                            paymentTimerManager.cancelOnlyTimer()
                            try {
                                // Used only as a presence check. getBackStackEntry throws
                                // IllegalArgumentException when addCardFR is not on the back
                                // stack, which sends control to the fallback below.
                                findNavController().getBackStackEntry(R.id.addCardFR)
                            } catch (e: IllegalArgumentException) {
                                // addCardFR is not on the back stack: only hand the token back
                                e.printStackTrace()
                                popBackWithBundle(
                                    "masterpassToken",
                                    masterpassToken.token
                                )
                                // Returning here means the success toast is shown only when
                                // addCardFR was found.
                                return@collectFlow
                            }

                            // With inclusive set to false, this pops every destination above
                            // addCardFR and keeps addCardFR itself. The token is then passed back
                            // under the same "masterpassToken" key that the fallback uses.
                            findNavController().popBackStack(R.id.addCardFR, false)
                            popBackWithBundle("masterpassToken", masterpassToken.token)

                            showCustomToast(PoKeys.get(PoKeyProperties.addCardOtpSuccessToast))
                        }

                        is MasterpassResult.Failure.ErrorMessage -> {
                            // The failure branches show a toast and do not navigate, so the user
                            // stays on this screen.
                            showCustomToast(masterpassToken.message ?: "")
                        }

                        is MasterpassResult.Failure.ErrorDetail -> {
                            showCustomToast(masterpassToken.reason ?: "")
                        }

                        is MasterpassResult.Failure.TokenExpired -> {
                            // An expired token is reported with the localized text for an expired
                            // OTP code.
                            showCustomToast(PoKeys.get(PoKeyProperties.updatePhoneOtpCodeExpiredToast))
                        }

                        else -> {
                            // Any other result type is shown as its toString text.
                            showCustomToast(masterpassToken.toString())
                        }
                    }

                }
            }
        }
    }

    private fun validateTransactionThreeD() {
        viewBindingScope {
            viewModel.validateTransactionThreeD(masterPassWebView)
        }
    }

    private fun backToPreviousScreen() {
        binding.icClose.setOnClickListener {
            // The close button, system back and timer expiry all end the same way: they stop the
            // timer and return masterpassError = true.
            paymentTimerManager.cancelOnlyTimer()
            popBackWithBundle(
                "masterpassError",
                true
            )
        }

        // Bound to viewLifecycleOwner, so the callback is removed with the view. It is added with
        // enabled = true.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, true) {
                paymentTimerManager.cancelOnlyTimer()
                popBackWithBundle(
                    "masterpassError",
                    true
                )
            }
    }

    private fun getArgumentsIfExist() {
        isInInstructionTimer = args.isInInstructionTimer
    }

    override fun onResume() {
        super.onResume()

        // onPause cancels the timer, so each return to the foreground calls startOrResume again
        // while the flag is set.
        if (isInInstructionTimer) {
            paymentTimerManager.startOrResume(
                viewLifecycleOwner.lifecycleScope,
                {
                    // When the timer runs out, the fragment leaves exactly as the close button
                    // does, returning masterpassError = true.
                    popBackWithBundle(
                        "masterpassError",
                        true
                    )
                }
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause, whether or not the timer was started.
        paymentTimerManager.cancelOnlyTimer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The other exits call cancelOnlyTimer, but this one calls clear when the view is
        // destroyed. The lifecycleScope passed in onResume also ends with the view.
        paymentTimerManager.clear()
    }
}
