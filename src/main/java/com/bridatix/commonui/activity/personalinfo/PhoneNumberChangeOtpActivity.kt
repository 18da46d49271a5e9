/*
 * Runs a four-box verification code screen for a phone number change. The user types one digit per
 * box, or the SMS User Consent flow fills the boxes from an incoming message. nextOperation joins
 * the digits into a ValidatePhoneRequest for the view model, and the answer comes back through
 * isPhoneValidated into verificationObserver, which shows a dialog and may close the activity.
 * onCreate wires listeners, filters, the consent request and the broadcast receiver before
 * observing results. onDestroy cancels any resend countdown and unregisters the receiver.
 * Resending a code hides the resend button behind a 60-second animation and countdown until they
 * finish.
 */
package com.bridatix.commonui.activity.personalinfo

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.bridatix.base.BaseActivity
import com.bridatix.common.data.CommonLocalData
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.gone
import com.bridatix.common.helpers.setupUI
import com.bridatix.common.utils.CircleAngleAnimation
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.R
import com.bridatix.commonui.databinding.PhoneNumberChangeOtpActivityBinding
import com.bridatix.commonui.fragments.martialertdialog.MartiAlertDialog
import com.bridatix.commonui.utils.logEvent
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.request.scooterrequest.request.ValidatePhoneOtpResponse
import com.bridatix.model.request.scooterrequest.request.ValidatePhoneRequest

import java.util.regex.Pattern

class PhoneNumberChangeOtpActivity :
    BaseActivity<PhoneNumberChangeOtpActivityBinding, PhoneNumberChangeViewModel>(
        PhoneNumberChangeOtpActivityBinding::class, PhoneNumberChangeViewModel::class
    ) {
    private var onSignalId: String? = null
    /**
     * Read from the intent in initDefaults; its value decides the description text and whether
     * resending is offered.
     */
    private var prefix: String? = null
    /**
     * Null until the first resend; kept so onDestroy can cancel a countdown still running.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Handles each ValidatePhoneOtpResponse. On success it logs the event and shows a dialog whose
     * OK button closes the screen. On failure, only CUSTOMER_HAS_DEBT and INVALID_SMS_CODE show a
     * dialog, and any other message shows nothing.
     */
    private val verificationObserver = KtxUtils.observerNotNull { it: ValidatePhoneOtpResponse ->
        if (it.isSuccess) {
            EventTypes.MENU_PROFILE_PHONE_CHANGE_SUCCESS.apply {
                logEvent(this, false, true)
                Utils.insiderLog(this)
            }
            MartiAlertDialog.newInstance(
                PoKeys.ProfileChangeSuccessMessage.value,
                null,
                null,
                getString(R.string.btn_ok),
                R.drawable.ic_success_green_check
            ).addListener {
                exit()
            }.show(supportFragmentManager)

        } else {
            when (it.message) {
                ErrorType.CUSTOMER_HAS_DEBT -> {
                    EventTypes.MENU_PROFILE_PHONE_CHANGE_OTP_FAIL.apply {
                        logEvent(this, false, true)
                        Utils.insiderLog(this)
                    }

                    // This dialog's listener closes the screen, because with this error there is
                    // nothing left for the user to do here.
                    MartiAlertDialog.newInstance(
                        PoKeys.CUSTOMER_HAS_DEBT.value,
                        null,
                        null,
                        getString(R.string.btn_ok),
                        R.drawable.carbon_close_filled
                    ).addListener {
                        exit()
                    }.show(supportFragmentManager)
                }
                ErrorType.INVALID_SMS_CODE -> {
                    EventTypes.MENU_PROFILE_PHONE_CHANGE_OTP_FAIL.apply {
                        logEvent(this, false, true)
                        Utils.insiderLog(this)
                    }
                    // No listener is attached, so dismissing this dialog leaves the screen open
                    // and the user can correct the digits and submit again.
                    MartiAlertDialog.newInstance(
                        getString(R.string.INVALID_SMS_CODE),
                        null,
                        null,
                        getString(R.string.btn_ok),
                        R.drawable.carbon_close_filled
                    ).show(supportFragmentManager)
                }
                else -> {
                }
            }
        }

        // This runs after every response, successful or not. It overwrites the stored nick name
        // with data?.name when that is present.
        it.data?.name?.let { name -> CommonLocalData.getInstance().nickName = name }
    }

    /**
     * Receives the result of the consent prompt that smsVerificationReceiver launches. On
     * RESULT_OK the full SMS text is handed to parseOneTimeCode. A refusal or cancel shows a
     * toast, and the boxes stay as they were.
     */
    val smsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                parseOneTimeCode(data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE))
            }
        } else {
            Toast.makeText(this, R.string.otp_reject_message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Shared by all four boxes and runs before the EditText's own key handling. On a delete
     * key-down it removes the first character, or, if the box is already empty, moves focus one
     * box back. Then, on any key-down, if the box still holds text, focus moves one box forward,
     * and in p4 it hides the keyboard and submits. It returns false, so the event still reaches
     * the view. For example, when p2 holds "7" and delete is pressed, the box empties, the forward
     * check is skipped, and p2's TextWatcher moves focus to p1.
     */
    private val keyListener = View.OnKeyListener { v, keyCode, event ->
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
            val editable = (v as EditText).editableText
            if (editable.isNotEmpty()) {
                editable.delete(0, 1)
            } else {
                when (v.getId()) {
                    R.id.p2 -> viewBinding.p1.requestFocus()
                    R.id.p3 -> viewBinding.p2.requestFocus()
                    R.id.p4 -> viewBinding.p3.requestFocus()
                }
            }
        }
        if (event.action == KeyEvent.ACTION_DOWN) {
            val editable = (v as EditText).editableText
            if (editable.isNotEmpty()) {
                when (v.getId()) {
                    R.id.p1 -> viewBinding.p2.requestFocus()
                    R.id.p2 -> viewBinding.p3.requestFocus()
                    R.id.p3 -> viewBinding.p4.requestFocus()
                    R.id.p4 -> {
                        viewBinding.p4.clearFocus()
                        Utils.hideSoftKeyboard(this)
                        // Submission is posted to the main looper 200 ms later, so it runs after
                        // this key event returns and after the keyboard hide has been requested.
                        Handler(Looper.getMainLooper()).postDelayed({ nextOperation() }, 200)
                    }
                }
            }
        }
        false
    }

    /**
     * Gets SMS_RETRIEVED_ACTION broadcasts produced after startSmsUserConsent. Only a SUCCESS
     * status leads on, launching the consent intent carried in the extras through smsLauncher so
     * the user can allow the message to be read. Other statuses and actions are ignored.
     */
    private val smsVerificationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                (intent.extras)?.apply {
                    val smsRetrieverStatus = get(SmsRetriever.EXTRA_STATUS) as Status?;
                    if (smsRetrieverStatus?.getStatusCode() == CommonStatusCodes.SUCCESS) {
                        val consentIntent = getParcelable<Intent>(
                            SmsRetriever.EXTRA_CONSENT_INTENT
                        );
                        smsLauncher.launch(consentIntent!!)
                    }
                }
            }
        }
    }

    fun exit() {
        finish()
    }

    /**
     * Undoes showCountDownTimer once the countdown ends, so another code can be requested.
     */
    private fun hideCountDownTimer() {
        viewBinding.btnResend.visibility = View.VISIBLE
        viewBinding.spinLoader.visibility = View.GONE
        viewBinding.timerText.visibility = View.GONE
    }

    /**
     * Shows the number as "+prefix phone"; for example, prefix "44" and phone "1234" display as
     * "+44 1234". For any prefix other than "90", the description is swapped and the resend button
     * is hidden. It then starts the consent request and registers the receiver that onDestroy
     * unregisters.
     */
    private fun initDefaults() {

        val phone = intent.getStringExtra("phone")
        prefix = intent.getStringExtra("prefix")

        viewBinding.phoneNumber.text = String.format("+%s %s", prefix, phone)
        if ("90" != prefix) {
            viewBinding.verificationDescriptionText.text =
                getString(R.string.verification_non_local_number_desc)
            viewBinding.btnResend.gone()
        }
        EventTypes.MENU_PROFILE_PHONE_CHANGE_OTP_OPEN.apply {
            Utils.logEvent(this@PhoneNumberChangeOtpActivity, this)
            Utils.insiderLog(this)
        }

        // The string argument is passed as the sender filter of the consent request.
        SmsRetriever.getClient(this@PhoneNumberChangeOtpActivity)
            .startSmsUserConsent("MARTI")

        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)

        // Registered with SmsRetriever.SEND_PERMISSION, so the broadcast is only accepted from a
        // sender that holds that permission.
        registerReceiver(
            smsVerificationReceiver,
            intentFilter, SmsRetriever.SEND_PERMISSION, null
        )
    }

    /**
     * Limiting each box to one character is what makes the length == 1 checks in the TextWatchers
     * mean "this box is filled".
     */
    private fun initFilters() {
        viewBinding.p1.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(1)
        )
        viewBinding.p2.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(1)
        )
        viewBinding.p3.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(1)
        )
        viewBinding.p4.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(1)
        )
    }

    /**
     * Each watcher moves focus forward when its box gets a character and, except for p1, back when
     * the box empties. A character in p4 submits instead. Programmatic setText in parseOneTimeCode
     * goes through these same watchers.
     */
    private fun initListeners() {
        viewBinding.p1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (editable?.length == 1) viewBinding.p2.requestFocus()
            }
        })
        viewBinding.p2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (editable?.length == 1) viewBinding.p3.requestFocus()
                if (editable?.length == 0) viewBinding.p1.requestFocus()
            }
        })


        viewBinding.p3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (editable?.length == 1) viewBinding.p4.requestFocus()
                if (editable?.length == 0) viewBinding.p2.requestFocus()
            }
        })


        viewBinding.p4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                if (editable?.length == 1) {
                    viewBinding.p4.clearFocus()
                    Utils.hideSoftKeyboard(this@PhoneNumberChangeOtpActivity)
                    // The same deferred submission as in keyListener, so a digit in p4 can start
                    // validation from either path.
                    Handler(Looper.getMainLooper()).postDelayed({ nextOperation() }, 200)
                }
                if (editable?.length == 0) viewBinding.p3.requestFocus()
            }
        })
        viewBinding.p1.setOnKeyListener(keyListener)
        viewBinding.p2.setOnKeyListener(keyListener)
        viewBinding.p3.setOnKeyListener(keyListener)
        viewBinding.p4.setOnKeyListener(keyListener)

        // The Next button submits at once, without the 200 ms delay.
        viewBinding.btnNext.setOnClickListener {
            nextOperation()
        }
        viewBinding.include.btnBack.setOnClickListener {
            exit()
        }
        viewBinding.btnResend.setOnClickListener {
            resendCode()
        }
    }

    private fun initObservers() {
        // Bound to this activity's lifecycle, so responses are only delivered while the activity
        // is at least started.
        viewModel.isPhoneValidated.observe(this, verificationObserver)
    }

    /**
     * Refuses to submit unless every box has content; p2 and p4 must also not be blank. A missing
     * digit shows an alert and logs a fail event. Otherwise the boxes are joined in order, so "1",
     * "2", "3" and "4" become "1234" for validateMyPhone.
     */
    fun nextOperation() {
        if (viewBinding.p1.text.isNullOrEmpty() ||
            viewBinding.p2.text.isNullOrBlank() ||
            viewBinding.p3.text.isNullOrEmpty() ||
            viewBinding.p4.text.isNullOrBlank()
        ) {
            KtxUtils.showAlert(
                this@PhoneNumberChangeOtpActivity, null, getString(
                    R.string.enter_verification_code
                )
            )
            Utils.logEvent(this, EventTypes.MENU_PROFILE_PHONE_CHANGE_OTP_FAIL)
            return
        }
        EventTypes.MENU_PROFILE_PHONE_CHANGE_OTP_CONTINUE.apply {
            Utils.logEvent(this@PhoneNumberChangeOtpActivity, this)
            Utils.insiderLog(this)
        }
        val result = String.format(
            "%s%s%s%s",
            viewBinding.p1.text.toString(),
            viewBinding.p2.text.toString(),
            viewBinding.p3.text.toString(),
            viewBinding.p4.text.toString()
        )
        viewModel.validateMyPhone(ValidatePhoneRequest(result))

    }

    /**
     * Takes the first run of four digits found anywhere in the message, so "code 4821 sent" gives
     * "4821", and "123456" gives "1234". Each digit goes into its box, which fires the
     * TextWatchers, so filling p4 submits after 200 ms. A null message, or text with no four
     * consecutive digits, leaves the boxes untouched.
     */
    private fun parseOneTimeCode(message: String?) {
        if (null != message) {
            var oneTimeCode: String? = ""
            val pattern = Pattern.compile("(\\d{4})")
            val matcher = pattern.matcher(message)
            if (matcher.find()) {
                oneTimeCode = matcher.group(0)
            }
            if (oneTimeCode?.isNotEmpty() == true) {
                val code = oneTimeCode.toCharArray()
                viewBinding.p1.setText(code.get(0).toString())
                viewBinding.p2.setText(code.get(1).toString())
                viewBinding.p3.setText(code.get(2).toString())
                viewBinding.p4.setText(code.get(3).toString())
            }
        }
    }

    /**
     * Does nothing unless a phone is stored in CommonLocalData. Otherwise it starts the loader
     * animation and the countdown, swaps the resend button for them, and asks the view model to
     * send a new SMS.
     */
    private fun resendCode() {
        Utils.logEvent(this, EventTypes.MENU_PROFILE_PHONE_CHANGE_OTP_RESEND)
        if (CommonLocalData.getInstance().phone != null) {
            viewBinding.spinLoader.setAngle(360F)
            viewBinding.spinLoader.setStartPoint(-90)

            val animation: Animation =
                CircleAngleAnimation(viewBinding.spinLoader, 0)
            // 60000 ms matches the CountDownTimer total, so the animation and the countdown end
            // together.
            animation.duration = 60000
            viewBinding.spinLoader.startAnimation(animation)
            showCountDownTimer()
            startTimer()
            viewModel.resendSmsCode()
        }
    }

    private fun showCountDownTimer() {
        viewBinding.btnResend.visibility = View.GONE
        viewBinding.spinLoader.visibility = View.VISIBLE
        viewBinding.timerText.visibility = View.VISIBLE
    }

    /**
     * Counts down from 60 s, updating every second with whole seconds left: at 59,400 ms the
     * integer division gives "59". onFinish brings the resend button back.
     */
    private fun startTimer() {
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                viewBinding.timerText.setText((millisUntilFinished / 1000).toString())
            }

            override fun onFinish() {
                hideCountDownTimer()
            }
        }.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupUI runs first on the root view, before the other init steps.
        setupUI(this, viewBinding.root)
        this.onSignalId = "1"
        initListeners()
        initFilters()
        // initDefaults registers the SMS receiver, and onDestroy relies on that to unregister it.
        initDefaults()
        initObservers()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick and onFinish from touching views after the activity is gone.
        countDownTimer?.cancel()
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, for example when onCreate ended before initDefaults; the catch logs the
        // error instead of crashing.
        try {
            unregisterReceiver(smsVerificationReceiver)
        } catch (e: Exception) {
            Log.e("Ex", "Unregister Sms Receiver Exception", e)
        }
    }
}
