/*
 * Runs a four-digit code check before a wallet top-up. onCreate reads the intent extras, wires the
 * digit boxes, observers and buttons, and then requests a code. Each reply to that request starts
 * a 60-second countdown before resend is offered. A complete code goes to checkTopupVerification.
 * On success, setTopUp runs, and its result either completes the flow or first calls setAutoTopUp
 * when the requested auto top-up state differs from the stored one. Completion either returns
 * currentBalance to the caller or opens TopUpSuccessActivity, depending on isNeedNavigateBack.
 */
package com.bridatix.commonui.activity.paymentverification

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.bridatix.base.BaseActivity
import com.bridatix.common.data.CommonLocalData
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.gone
import com.bridatix.common.helpers.isBackButton
import com.bridatix.common.helpers.navigateToReflection
import com.bridatix.common.helpers.visible
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.MultipleTextWatcher
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.R
import com.bridatix.commonui.databinding.ActivityPaymentVerificationBinding
import com.bridatix.model.request.scooterrequest.request.AutoTopUpRequest
import com.bridatix.model.request.scooterrequest.request.TopUpRequest
import com.bridatix.model.response.scooterresponse.response.TopupVerificationResponse
import com.bridatix.model.scootermodels.ktxmodel.AutoTopUpModel
import com.bridatix.model.scootermodels.ktxmodel.TopUpModel
import com.bridatix.model.scootermodels.ktxmodel.WalletAmountsModel

class PaymentVerificationActivity :
    BaseActivity<ActivityPaymentVerificationBinding, PaymentVerificationViewModel>(
        ActivityPaymentVerificationBinding::class,
        PaymentVerificationViewModel::class
    ) {

    /**
     * Requested auto top-up state; topUpObserver compares it with
     * walletAmountsModel.autoTopup.enabled to decide whether setAutoTopUp is needed.
     */
    private var isTopupChecked: Boolean = false
    /**
     * Stays -1 when the extra is absent and is passed unchanged into both TopUpRequest and
     * AutoTopUpRequest.
     */
    private var topupIndex: Int = -1
    private var topupCardId: Int = -1
    private var walletAmountsModel: WalletAmountsModel? = null
    /**
     * Set only by the resend button and cleared by the next code reply, so the countdown views are
     * re-shown only after a resend; the first reply just starts the timer.
     */
    private var isResend: Boolean = false
    /**
     * When true, successOperation hands a result back to the caller and finishes instead of
     * opening the success screen.
     */
    private var isNeedNavigateBack: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.logEvent(this, EventTypes.WALLET_OTP_OPEN)
        getArgs()
        initToolbar()
        initCodeInputs()
        initObservers()
        initListeners()
        // Called after initObservers so the reply is picked up by getTopupVerificationObserver.
        getPaymentVerificationCode()
    }

    override fun onDestroy() {
        // Cancelled first so onTick and onFinish stop touching viewBinding once the screen is
        // gone.
        timer.cancel()
        super.onDestroy()
    }

    /**
     * Assigning the array replaces any filters already on the field, leaving a single
     * one-character limit so each box holds one digit.
     */
    private fun addLengthFilter(editText: EditText) {
        val filterArray = arrayOfNulls<InputFilter>(1)
        filterArray[0] = InputFilter.LengthFilter(1)
        editText.filters = filterArray
    }

    private fun addLengthFilters(binding: ActivityPaymentVerificationBinding) {
        binding.apply {
            addLengthFilter(p1)
            addLengthFilter(p2)
            addLengthFilter(p3)
            addLengthFilter(p4)
        }
    }

    private fun checkPaymentVerificationCode() {
        Utils.logEvent(this, EventTypes.WALLET_OTP_NEXT)
        viewBinding.run {
            // Whitespace-only boxes count as empty; if any of the four boxes is empty, an alert is
            // shown instead of a request.
            if (!p1.text.trim().isBlank() && !p2.text.trim().isBlank() &&
                !p3.text.trim().isBlank() && !p4.text.trim().isBlank()
            ) {
                // Boxes holding 1, 2, 3 and 4 give "1234".
                val verificationCodeStr = String.format(
                    "%s%s%s%s", p1.text.toString(),
                    p2.text.toString(), p3.text.toString(), p4.text.toString()
                )
                viewModel.checkTopupVerification(verificationCodeStr)
            } else
                KtxUtils.showAlert(
                    this@PaymentVerificationActivity,
                    message = getString(R.string.enter_verification_code)
                )
        }
    }

    /**
     * The model value is ignored; any emission completes the flow.
     */
    private val autoTopupObserver = Observer<AutoTopUpModel> {
        successOperation()
    }

    private val checkTopupVerificationObserver = Observer<TopupVerificationResponse> { response ->
        response.run {
            if (isSuccess) {
                Utils.logEvent(this@PaymentVerificationActivity, EventTypes.WALLET_OTP_SUCCESS)
                Utils.insiderLog(EventTypes.WALLET_OTP_SUCCESS)
                // A verified code goes straight to the top-up, using the index and card id taken
                // from the intent.
                viewModel.setTopUp(TopUpRequest(topupIndex, topupCardId))
            } else {
                Utils.logEvent(this@PaymentVerificationActivity, EventTypes.WALLET_OTP_FAIL)
                Utils.insiderLog(EventTypes.WALLET_OTP_FAIL)
                // The server message is forwarded through errMsg rather than shown here.
                viewModel.errMsg.postValue(message)
            }

        }
    }

    private fun getArgs() {
        intent?.let {
            topupIndex = it.getIntExtra("selectedIndex", -1)
            topupCardId = it.getIntExtra("selectedCardId", -1)
            // Stays null when the extra is missing; topUpObserver then skips the auto top-up step
            // entirely.
            walletAmountsModel = it.getParcelableExtra("walletAmountsModel")
            isTopupChecked = it.getBooleanExtra("isTopupChecked", false)
            isNeedNavigateBack = it.getBooleanExtra("isNeedNavigateBack", false)
        }
    }

    private fun getPaymentVerificationCode() {
        viewModel.getTopupVerification()
    }

    /**
     * The Boolean value is not checked, so any emission, including a failed request, starts the
     * countdown.
     */
    private val getTopupVerificationObserver = Observer<Boolean> {
        if (isResend) {
            isResend = false
            showCountDownTimer(viewBinding)
        }
        timer.start()
    }

    /**
     * Swaps the countdown views for the resend button; it runs from the timer's onFinish.
     */
    private fun hideCountDownTimer(binding: ActivityPaymentVerificationBinding) {
        binding.apply {
            btnResend.visible()
            spinLoader.gone()
            timerText.gone()
        }
    }

    // Moves focus between the code digits and submits once the last digit is entered.
    private val textChangeListener = object : MultipleTextWatcher.EditTextChangeListener {
        override fun onBeforeTextChanged(
            editText: EditText?,
            charSequence: Editable?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        // A typed digit moves focus forward and a deletion moves it back; p1 has no backward step.
        // A digit in p4 hides the keyboard and submits 200 ms later through nextOperation.
        override fun onAfterTextChanged(editText: EditText?, editable: Editable?) {
            viewBinding.run {
                when (editText?.id) {
                    p1.id -> {
                        // Logged on every change to p1, including deletions.
                        Utils.logEvent(this@PaymentVerificationActivity, EventTypes.WALLET_OTP_INPUT)
                        if (editText.length() == 1) p2.requestFocus()
                    }
                    p2.id -> {
                        if (editText.length() == 1) p3.requestFocus()
                        if (editText.length() < 1) p1.requestFocus()
                    }
                    p3.id -> {
                        if (editText.length() == 1) p4.requestFocus()
                        if (editText.length() < 1) p2.requestFocus()
                    }
                    p4.id -> {
                        if (editText.length() == 1) {
                            p4.clearFocus()
                            Utils.hideSoftKeyboard(this@PaymentVerificationActivity)
                            Handler(Looper.getMainLooper()).postDelayed({
                                nextOperation()
                            }, 200L)
                        }
                        if (editText.length() < 1) p3.requestFocus()
                    }
                }
            }
        }
    }

    private fun initCodeInputs() {
        viewBinding.run {
            MultipleTextWatcher<EditText>().addEditText(p1).addEditText(p2).addEditText(p3)
                .addEditText(p4).setListener(textChangeListener)
            addLengthFilters(this)
        }
    }

    private fun initListeners() {
        viewBinding.run {
            btnNext.setOnClickListener { nextOperation() }
            btnResend.setOnClickListener { reSendOperation() }
        }
    }

    private fun initObservers() {
        viewModel.checkTopupVerificationResponse.observe(this, checkTopupVerificationObserver)
        viewModel.topUpResponse.observe(this, topUpObserver)
        viewModel.autoTopUpResponse.observe(this, autoTopupObserver)
        viewModel.getTopupVerificationResponse.observe(this, getTopupVerificationObserver)
        viewModel.localizedErrorMsg.observe(this, localizedErrorMsgObserver)
    }

    private fun initToolbar() {
        // The lambda only logs the back event.
        viewBinding.appBar.btnBack.isBackButton {
            walletOtpBackLogOperation()
        }
    }

    /**
     * The string value is ignored; any localized error shows the same id-not-verified alert. Its
     * button opens the screen named by the class string and passes the stored access token.
     */
    private val localizedErrorMsgObserver = Observer<String> {
        KtxUtils.showAlert(
            this,
            message = getString(R.string.id_not_verified_error_msg_topup), buttonAction = {
                navigateToReflection(
                    "com.bridatix.marti.ui.activities.signinuserinfo.SignInUserInfoActivity",
                    bundleOf(
                        "accessToken" to CommonLocalData.getInstance().token
                    )
                )
            }
        )
    }

    private fun nextOperation() {
        checkPaymentVerificationCode()
    }

    private fun reSendOperation() {
        isResend = true
        getPaymentVerificationCode()
    }

    private fun showCountDownTimer(binding: ActivityPaymentVerificationBinding) {
        binding.apply {
            btnResend.gone()
            spinLoader.visible()
            timerText.visible()
        }
    }

    /**
     * Returns the Intent it used. If isNeedNavigateBack is true, that Intent carries the latest
     * top-up balance as the RESULT_OK result and this screen finishes. Otherwise it launches
     * TopUpSuccessActivity and this screen stays on the back stack.
     */
    private fun successOperation(): Intent {
        return if (isNeedNavigateBack) {
            Intent().apply {
                // Read from the LiveData's current value, so it reflects the most recent top-up
                // reply.
                putExtra("currentBalance", viewModel.topUpResponse.value?.currentBalance)
                setResult(RESULT_OK, this)
                finish()
            }
        } else {
            Intent(this, TopUpSuccessActivity::class.java).apply {
                startActivity(this)
            }
        }
    }

    /**
     * The timer runs for 60000 ms and ticks every 1000 ms; onTick shows whole seconds left, so
     * 45300 ms displays "45".
     */
    private val timer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            viewBinding.timerText.text = "${millisUntilFinished / 1000}"
        }

        override fun onFinish() {
            hideCountDownTimer(viewBinding)
        }
    }

    /**
     * Example: with isTopupChecked true and enabled false, setAutoTopUp runs and autoTopupObserver
     * then completes the flow. If autoTopup is null, enabled is null, the comparison fails, and
     * setAutoTopUp also runs. Only a null walletAmountsModel skips straight to success.
     */
    private val topUpObserver = Observer<TopUpModel> {
        walletAmountsModel?.run {
            if (isTopupChecked == autoTopup?.enabled)
                successOperation()
            else viewModel.setAutoTopUp(
                AutoTopUpRequest(
                    topupIndex,
                    isTopupChecked
                )
            )
        } ?: run {
            successOperation()
        }
    }

    private fun walletOtpBackLogOperation() {
        Utils.logEvent(this, EventTypes.WALLET_OTP_BACK)
        Utils.insiderLog(EventTypes.WALLET_OTP_BACK)
    }
}
