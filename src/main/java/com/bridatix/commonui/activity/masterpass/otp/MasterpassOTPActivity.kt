/*
 * Screen for entering a Masterpass one-time code to validate a transaction, with an option to
 * request a new code. onCreate wires the button listeners and subscribes observers to the view
 * model's LiveData streams, and the view model reports every outcome back through them. A
 * successful validation returns RESULT_OK and finishes. A resend shows a notice, disables the
 * resend button and starts the view model's countdown, whose ticks fill the counter and whose end
 * re-enables the button. Errors are logged and shown as alerts.
 */
package com.bridatix.commonui.activity.masterpass.otp

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import cardtek.masterpass.attributes.MasterPassEditText
import com.bridatix.base.utils.extensions.gone
import com.bridatix.barcodescanner.ext.showAlert
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.BaseActivity
import com.bridatix.common.ext.disable
import com.bridatix.common.ext.enable
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.isBackButton
import com.bridatix.common.utils.EventTypes
import com.bridatix.commonui.R
import com.bridatix.commonui.databinding.ActivityMaspterpassAddCardBinding
import com.bridatix.commonui.utils.logEvent

class MasterpassOTPActivity :
    BaseActivity<ActivityMaspterpassAddCardBinding, MasterpassOTPViewModel>(
        ActivityMaspterpassAddCardBinding::class,
        MasterpassOTPViewModel::class
    ) {

    /**
     * Each error logs the failure event before the alert, so failures reported by the view model
     * are counted like empty-input failures.
     */
    private val masterpassErrorsObserver = Observer<String> { error ->
        logEvent(EventTypes.WALLET_CARDS_MP_OTP_FAILED, true)
        showAlertMessage(error)
    }

    /**
     * The Boolean value is ignored, so any emission is treated as success.
     */
    private val validateTransactionSuccessObserver = Observer<Boolean> {
        logEvent(EventTypes.WALLET_CARDS_MP_OTP_SUCCESS, true)
        setResult(RESULT_OK)
        finish()
    }

    /**
     * The counter is shown and the resend button disabled before the timer starts;
     * resendTimerEndObserver undoes both.
     */
    private val resendOtpSuccessObserver = Observer<Boolean> {
        showAlert(
            context = this,
            message = getString(R.string.verification_code_has_been_sent)
        )
        viewBinding.activationCodeCounter.visible()
        viewBinding.btnResend.disable()
        viewModel.codeResendTimer.start()
    }

    private val resendTimerOnTickObserver = Observer<Long> { countDown ->
        val value = (countDown / 1000).toString()
        viewBinding.activationCodeCounter.text = value
    }

    private val resendTimerEndObserver = Observer<Boolean> {
        viewBinding.activationCodeCounter.gone()
        viewBinding.btnResend.enable()
    }

    private fun disableAutoFill() {
        when {
            // importantForAutofill exists only from API level 26, hence the guard; the flag
            // excludes the whole window and its descendants from autofill.
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O -> {
                window?.decorView?.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
            }
        }
    }
    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() {
        viewBinding.btnResend.setOnClickListener {
            viewModel.resendCode()
        }
        viewBinding.btnValidate.setOnClickListener {
            logEvent(EventTypes.WALLET_CARDS_MP_OTP_CONFIRM, true)
            validateOperations()
        }
        // RESULT_CANCELED lets the caller tell a back press apart from a successful validation.
        viewBinding.appBar.btnBack.isBackButton {
            logEvent(EventTypes.WALLET_CARDS_MP_OTP_BACK, true)
            setResult(RESULT_CANCELED)
        }
    }

    private fun initObservers() {
        with(KtxUtils) {
            viewModel.apply {
                // Observers are bound to this activity's lifecycle, so values are delivered only
                // while it is active.
                resendOtpSuccess.nonNull().observe(this@MasterpassOTPActivity,
                    resendOtpSuccessObserver)
                masterPassErrors.nonNull().observe(this@MasterpassOTPActivity, masterpassErrorsObserver)
                resendTimerEndMutableLiveData.nonNull().observe(this@MasterpassOTPActivity,
                    resendTimerEndObserver)
                resendTimerOnTickMutableLiveData.nonNull().observe(this@MasterpassOTPActivity,
                    resendTimerOnTickObserver)
                validateSuccess.nonNull().observe(this@MasterpassOTPActivity,
                    validateTransactionSuccessObserver)
            }
        }
    }

    private fun validateOperations() {
        viewBinding.otpCode.run {
            // An empty field logs a failure and alerts the user without calling the view model.
            if (isEmpty()) {
                logEvent(EventTypes.WALLET_CARDS_MP_OTP_FAILED, true)
                showAlert(
                    context = this@MasterpassOTPActivity,
                    message = getString(R.string.enter_verification_code)
                )
            }
            else postValidateTransActions(this)
        }
    }

    private fun postValidateTransActions(otpCode: MasterPassEditText) {
        // The edit text itself is passed, not its text, so the view model reads the code from the
        // field.
        viewModel.validateTransaction(otpCode)
    }

    private fun showAlertMessage(msg: String?) {
        msg?.run {
            showAlert(context = this@MasterpassOTPActivity, message = msg)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disableAutoFill()
        initListeners()
        initObservers()
    }

}
