/*
 * Runs the verification step for a phone number: the user types a four-digit code into four
 * one-character fields, or Android's SMS user consent flow fills them, and the code is sent
 * through the view model. A successful verification starts a chain of view-model requests, each
 * started by the observer of the one before it: KVKK read, explicit consent text, an optional
 * commercial agreement, config, then an active ride or reservation check. If there is no ride or
 * reservation, passenger info decides between a booking screen, a trip screen or a waiting screen;
 * otherwise a driver availability check and landing info lead to a landing screen. Every exit to
 * another screen clears the task and finishes this activity. Resend requests start a countdown and
 * a circular animation that hide the resend button until the countdown ends.
 */
package com.bridatix.marti.ui.activities.verification

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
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
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.bridatix.base.BaseActivity
import com.bridatix.common.data.CommonLocalData
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.gone
import com.bridatix.common.helpers.setupUI
import com.bridatix.common.helpers.visible
import com.bridatix.common.utils.CircleAngleAnimation
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.LogTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.utils.logEvent
import com.bridatix.commonui.utils.toMd5
import com.bridatix.marti.R
import com.bridatix.marti.databinding.FragmentVerificationBinding
import com.bridatix.marti.ui.activities.activeride.ActiveRideActivity
import com.bridatix.marti.ui.activities.landing.LandingActivity
import com.bridatix.marti.ui.activities.landing.LandingWithTaxiActivity
import com.bridatix.marti.ui.activities.main.MainActivityKt
import com.bridatix.marti.ui.activities.reservation.ReservationActivityKt
import com.bridatix.model.passengermodels.PassengerInfoModel
import com.bridatix.model.request.scooterrequest.request.LoginRequest
import com.bridatix.model.scootermodels.ktxmodel.ConfigModel
import com.bridatix.model.scootermodels.ktxmodel.LandingModel
import com.bridatix.model.scootermodels.ktxmodel.LoginModel
import com.bridatix.model.scootermodels.ktxmodel.VerifyUserModel
import com.bridatix.model.scootermodels.model.CustomerHasRide
import com.bridatix.base.utils.toMilliSeconds
import com.bridatix.passenger.ext.navigateToActiveBooking
import com.bridatix.passenger.ext.navigateToActiveTrip
import com.bridatix.passenger.ext.navigateToWaitingDriver
import com.pelteno.insider.Insider
import com.pelteno.insider.InsiderIdentifiers
import java.util.HashMap
import java.util.Locale
import java.util.UUID
import java.util.regex.Pattern

/**
 * The base class is given the binding and view model types, and `viewBinding`, `viewModel` and
 * `localData` are used through it.
 */
class VerificationActivity :
    BaseActivity<FragmentVerificationBinding, VerificationViewModel>(
        FragmentVerificationBinding::class,
        VerificationViewModel::class
    ) {

    /**
     * Set from the launching intent in initDefaults and sent with the code to verifyUser.
     */
    private var rawPhoneNumber: String? = null
    private var prefix: String? = null
    /**
     * True when the launching intent asked for SMS code mode; callerInfoWindow does nothing while
     * it is set.
     */
    private var otp = false
    /**
     * Call mode, set only when otp is false and the prefix is not "90"; it picks the CALL event
     * names over the OTP ones throughout.
     */
    private var isCaller = false
    private var onSignalId: String? = null
    /**
     * Counts successful resends, and nextOperation reports it in the continue event.
     */
    private var reSendCount = 0
    /**
     * At most one timer is held here; startTimer cancels the old one before replacing it, and
     * onDestroy cancels it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Wires auto-advance between the four code fields, the key listener, and the buttons.
     */
    private fun initListeners() {
        viewBinding.p1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // The first field only moves forward; there is no field before it to fall back to.
                if (editable != null && editable.length == 1) {
                    viewBinding.p2.requestFocus()
                }
            }
        })
        viewBinding.p2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // A digit moves focus on to p3, and clearing the field moves it back to p1.
                if (editable != null) {
                    if (editable.length == 1) viewBinding.p3.requestFocus()
                    if (editable.isEmpty()) viewBinding.p1.requestFocus()
                }
            }
        })
        viewBinding.p3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    if (editable.length == 1) viewBinding.p4.requestFocus()
                    if (editable.isEmpty()) viewBinding.p2.requestFocus()
                }
            }
        })
        viewBinding.p4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    // Filling the last field hides the keyboard, then submits the code after 200
                    // ms on the main looper.
                    if (editable.length == 1) {
                        viewBinding.p4.clearFocus()
                        Utils.hideSoftKeyboard(this@VerificationActivity)
                        Handler(Looper.getMainLooper()).postDelayed({nextOperation()}, 200)
                    }
                    if (editable.isEmpty()) viewBinding.p3.requestFocus()
                }
            }
        })
        // The same listener serves all four fields and uses the view id to find the neighbouring
        // field.
        viewBinding.p1.setOnKeyListener(keyListener)
        viewBinding.p2.setOnKeyListener(keyListener)
        viewBinding.p3.setOnKeyListener(keyListener)
        viewBinding.p4.setOnKeyListener(keyListener)

        viewBinding.btnNext.setOnClickListener {
           nextOperation()
        }

        viewBinding.include.btnBack.setOnClickListener {
            exit()
        }

        viewBinding.btnResend.setOnClickListener { resend() }
        viewBinding.ivHelp.setOnClickListener { callerInfoWindow() }
    }

    /**
     * Routes on passenger state. A booking wins first. Next comes a trip with tripStatus 1, which
     * opens the active trip. Only when hasTrip and hasBooking are both false and isSearchingAgain
     * is true does it open the waiting-driver screen. Every other case, including a null model,
     * falls through to the driver availability check.
     */
    private val passengerInfoObserver = Observer<PassengerInfoModel> {
        if (it == null || it.hasBooking != true) {
            if (it == null || it.hasTrip != true || it.tripStatus != 1) {
                if (it == null || it.hasTrip != false || it.hasBooking != false || !it.isSearchingAgain) {
                    viewModel.checkDriverAvailability()
                } else {
                    navigateToWaitingDriver(
                        bundleOf(
                            "isSearchingAgain" to it.isSearchingAgain
                        )
                    )
                }
            } else {
                navigateToActiveTrip()
            }
        } else {
            // Booking statuses 8 or 7 go to the waiting-driver screen, and 9, 2, 1 or 3 go to the
            // active booking. Any other status navigates nowhere and leaves this screen open.
            if (it.bookingStatus == 8 || it.bookingStatus == 7) {
                navigateToWaitingDriver(
                    bundleOf(
                        "isReturnToHome" to true
                    )
                )
            } else if (it.bookingStatus == 9 || it.bookingStatus == 2 || it.bookingStatus == 1 || it.bookingStatus == 3) {
                navigateToActiveBooking(bundleOf("isReturnToHome" to true,  "isTaxiClicked" to localData.isTaxiClicked))
            }
        }
    }
    private val checkDriverAvailabilityObserver = Observer<Boolean> { hasDriver ->
        onDriverAvailabilityChanged(hasDriver)
    }
    private val landingObserver = Observer<LandingModel> {
        onLandingChanged(it)
    }
    /**
     * Each observer in this chain fires only for non-null values and starts the next request: KVKK
     * read leads to explicit consent, which leads to the commercial agreement or config.
     */
    private val kvkkReadObserver = KtxUtils.observerNotNull<Boolean> {
        setExplicitConsentText()
    }
    private val explicitConsentTextObserver = KtxUtils.observerNotNull<Boolean> {
        // The commercial agreement step is skipped unless the launching intent set
        // "commercialAgreement" to true.
        if (intent.getBooleanExtra("commercialAgreement", false)) setCommercialAgreement()
        else
            getConfig()
    }
    private val commercialAgreementObserver = KtxUtils.observerNotNull<Boolean> {
        getConfig()
    }
    private val configObserver = KtxUtils.observerNotNull<ConfigModel> {
        // The config is stored in the shared CommonLocalData singleton before the ride check
        // starts.
        CommonLocalData.getInstance().config = it
        checkCustomerHasRide()
    }
    private val customerHasRideObserver = KtxUtils.observerNotNull<CustomerHasRide> {
        checkIsHasRide(it)
    }

    private fun checkCustomerHasRide() {
        viewModel.customerHasRide()
    }

    /**
     * A driver being available leads on to landing info; otherwise the app restarts at
     * MainActivityKt.
     */
    private fun onDriverAvailabilityChanged(available: Boolean){
        if(available)
            viewModel.getLandingInfo()
        else{
            val intent = Intent(this, MainActivityKt::class.java)
            // These flags clear the back stack, so finish() leaves only the new screen.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        }
    }

    /**
     * An active ride takes priority over a reservation, and the passenger info request is made
     * only when neither exists.
     */
    private fun checkIsHasRide(model: CustomerHasRide) {
        if (model.isHasRide) {
            localData.activeRideId = model.rideId
            val rideStartMillis = model.rideStart.toMilliSeconds()
            // If rideStart cannot be converted to milliseconds, the current time is used as the
            // ride start.
            localData.startRideMillis = rideStartMillis ?: System.currentTimeMillis()
            gotoActiveRide(model.vehicleType)
        } else if (model.isHasReservation) {
            gotoActiveReservation(model)
        } else {
           getPassengerInfo()
        }
    }

    /**
     * Entry point of the post-verification chain. It marks the user verified, logs success with
     * the right event type, stores the access token globally, sets up the integration id, and then
     * starts the KVKK step.
     */
    private val verificationObserver = KtxUtils.observerNotNull<VerifyUserModel> { model ->
        localData.isVerified = true
        if (!isCaller) logEvent(EventTypes.REGISTER_OTP_SUCCESS, logInsider = true)
        else logEvent(EventTypes.REGISTER_CALL_SUCCESS, logInsider = true)
        CommonLocalData.getInstance().token = model.accessToken
        integrationIdOperation(model.integrationId)
        setKvkkRead()
    }

    /**
     * It is registered as a property initializer, so registration happens before the activity
     * starts, as the Activity Result API requires.
     */
    val smsLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onSmsResult(it)
    }

    // Launches the SMS user consent screen once the retriever reports a matching message.
    private val smsVerificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only success statuses launch the consent intent; any other status or missing extras
            // are ignored.
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                extras?.let {
                    val status = it.get(SmsRetriever.EXTRA_STATUS) as Status?
                    if (status != null) {
                        if (status.statusCode == CommonStatusCodes.SUCCESS) {
                            val consentIntent = it.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                            smsLauncher.launch(consentIntent!!)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reads the launch extras, chooses between SMS mode and call mode, logs the open event, and
     * starts listening for the SMS.
     */
    private fun initDefaults() {
        val phone = intent.getStringExtra("phone")
        rawPhoneNumber = intent.getStringExtra("rawPhone")
        prefix = intent.getStringExtra("prefix")
        otp = intent.getBooleanExtra("otp", false)
        // For example, prefix "44" and phone "123 456" are shown as "+44 123 456".
        viewBinding.phoneNumber.text = String.format("+%s %s", prefix, phone)
        if (otp) {
            viewBinding.btnResend.visible()
        } else {
            // Outside otp mode, only a prefix other than "90" switches to call mode. That shows
            // the help dialog and icon, changes the description, and hides resend.
            if ("90" != prefix) {
                callerInfoWindow()
                viewBinding.ivHelp.visible()
                isCaller = true
                viewBinding.verificationDescriptionText.text =
                    getString(R.string.verification_non_local_number_desc)
                viewBinding.btnResend.gone()
            }
        }
        if (!isCaller) Utils.logEvent(this, EventTypes.REGISTER_OTP_OPEN)
        else Utils.logEvent(this, EventTypes.REGISTER_CALL_OPEN)
        val client = SmsRetriever.getClient(this)
        // Starts the user consent listener with a fixed sender value; a matching message arrives
        // as the SMS_RETRIEVED_ACTION broadcast handled by smsVerificationReceiver.
        client.startSmsUserConsent("MARTI")
        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // The broadcast is accepted only from senders holding SmsRetriever.SEND_PERMISSION, and
        // onDestroy unregisters it.
        this.registerReceiver(smsVerificationReceiver, filter, SmsRetriever.SEND_PERMISSION, null)
    }

    /**
     * Gets the message text once the user approves; a refusal shows a toast and leaves the fields
     * unchanged.
     */
    private fun onSmsResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            data?.let {
                val sms = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                parseOneTimeCode(sms)
            }
        } else Toast.makeText(this, R.string.otp_reject_message, Toast.LENGTH_LONG).show()
    }

    // Fills the four code fields from the first four-digit run in the message.
    private fun parseOneTimeCode(sms: String?) {
        sms?.let {
            // The pattern matches the first four consecutive digits anywhere, so "code 123456"
            // gives "1234". A message with no four-digit run leaves the fields untouched.
            val p = Pattern.compile("(\\d{4})")
            val m = p.matcher(sms)
            val code = if (m.find()) m.group(0) else ""
            if (!code.isNullOrEmpty()) {
                val otpToChar = code.toCharArray()
                // Each setText fires that field's TextWatcher, so filling p4 also submits the code
                // through nextOperation.
                viewBinding.p1.setText(otpToChar[0].toString())
                viewBinding.p2.setText(otpToChar[1].toString())
                viewBinding.p3.setText(otpToChar[2].toString())
                viewBinding.p4.setText(otpToChar[3].toString())


            }
        }
    }

    /**
     * One character per field keeps the watchers' length-1 checks matching exactly one digit.
     */
    private fun initFilters() {
        viewBinding.p1.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1))
        viewBinding.p2.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1))
        viewBinding.p3.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1))
        viewBinding.p4.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1))
    }


    /**
     * Every response is observed with this activity as the lifecycle owner, so the callbacks stop
     * when it is destroyed.
     */
    private fun initObservers() {
        viewModel.verifyResponse.observe(this, verificationObserver)
        viewModel.kvkkReadResponse.observe(this, kvkkReadObserver)
        viewModel.explicitConsentTextResponse.observe(this, explicitConsentTextObserver)
        viewModel.commercialAgreementResponse.observe(this, commercialAgreementObserver)
        viewModel.configResponse.observe(this, configObserver)
        viewModel.customerHasRideResponse.observe(this, customerHasRideObserver)
        viewModel.resendResponse.observe(this, resendCodeObserver)
        viewModel.passengerInfo.observe(this, passengerInfoObserver)
        viewModel.checkDriverAvailabilityResponse.observe(this, checkDriverAvailabilityObserver)
        viewModel.landingResponse.observe(this,landingObserver)

    }

    /**
     * Logs the user into Insider using the integration id as the user ID.
     */
    private fun insiderLogin(integrationId: String?) {
        val identifiers = InsiderIdentifiers()
        identifiers.addUserID(integrationId)
        Insider.Instance.currentUser.login(identifiers)
    }


    /**
     * Uses the server's id first, then the locally stored one. With neither, it creates a random
     * UUID and stores it, so the same id is reused on later logins.
     */
    private fun integrationIdOperation(integrationId: String?) {
        if (integrationId != null && integrationId.isNotEmpty()) {
            localData.integrationId = integrationId
            insiderLogin(integrationId)
        } else {
            val localIntegrationId = localData.integrationId
            if (localIntegrationId != null) {
                insiderLogin(localIntegrationId)
            } else {
                val randomIntegrationId = UUID.randomUUID().toString()
                localData.integrationId = randomIntegrationId
                insiderLogin(randomIntegrationId)
            }
        }
    }

    /**
     * Null landing info restarts at MainActivityKt. Otherwise the passengerConfig taxi flag
     * chooses between the taxi landing and the plain landing, both given the model under
     * "landingModel".
     */
    private fun onLandingChanged(landingModel: LandingModel?){
        if (landingModel == null) {
            val intent = Intent(this, MainActivityKt::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        } else {

            if (localData.passengerConfig?.isTaxiEnable == true) {
                val data = bundleOf("landingModel" to landingModel)
                val intent = Intent(this, LandingWithTaxiActivity::class.java)
                if (data != null) intent.putExtras(data)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()

            } else {
                val data = bundleOf("landingModel" to landingModel)
                val intent = Intent(this, LandingActivity::class.java)
                if (data != null) intent.putExtras(data)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Checks that all four fields are filled, logging an error event and alerting if not. It then
     * logs a continue event and sends the code joined in field order. For example "1", "2", "3",
     * "4" gives "1234".
     */
    fun nextOperation() {
        if (viewBinding.p1.text.isNullOrEmpty() ||
            viewBinding.p2.text.isNullOrBlank() ||
            viewBinding.p3.text.isNullOrEmpty() ||
            viewBinding.p4.text.isNullOrBlank()
        ) {
            KtxUtils.showAlert(this, message = getString(R.string.enter_verification_code))
            if (!isCaller) Utils.logEvent(this, EventTypes.REGISTER_OTP_ERROR)
            else Utils.logEvent(this, EventTypes.REGISTER_CALL_ERROR)
            return
        }

        if (!isCaller) {
            val params = HashMap<String, String>()
            params["type"] = LogTypes.CLICK.name
            params["event"] = EventTypes.REGISTER_OTP_CONTINUE.name
            params["reSendCount"] = reSendCount.toString()
            // The OneSignal id is sent through toMd5 before it goes into the event.
            params["firebaseId"] = "${localData.oneSignalId}".toMd5()
            Utils.logEvent(this, params, EventTypes.REGISTER_OTP_CONTINUE)
        } else Utils.logEvent(this, EventTypes.REGISTER_CALL_CONTINUE)
        val code = String.format(
            "%s%s%s%s",
            viewBinding.p1.text.toString(),
            viewBinding.p2.text.toString(),
            viewBinding.p3.text.toString(),
            viewBinding.p4.text.toString()
        )
        viewModel.verifyUser(prefix, rawPhoneNumber, code)
    }

    /**
     * Called by resendCodeObserver after the countdown starts, so reSendCount counts only resends
     * that got a response.
     */
    private fun onResendSuccess(){
        reSendCount++
        Toast.makeText(
            this,
            getString(R.string.verification_code_has_been_sent),
            Toast.LENGTH_LONG
        ).show()
    }


    // Handles deletion and moves focus between the four code fields.
    private val keyListener = View.OnKeyListener { v, keyCode, event ->
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
            // Delete clears a filled field, which holds at most one character. On an empty field
            // it moves focus back one field instead.
            val code = (v as EditText).editableText
            if (code.isNotEmpty()) code.delete(0, 1)
            else {
                when (v.id) {
                    R.id.p2 -> viewBinding.p1.requestFocus()
                    R.id.p3 -> viewBinding.p2.requestFocus()
                    R.id.p4 -> viewBinding.p3.requestFocus()
                }
            }
        }
        // Any key pressed on a filled field moves focus forward, and on p4 it submits the code, as
        // the p4 watcher does.
        if (event.action == KeyEvent.ACTION_DOWN) {
            val code = (v as EditText).editableText
            if (code.isNotEmpty()) {
                when (v.id) {
                    R.id.p1 -> viewBinding.p2.requestFocus()
                    R.id.p2 -> viewBinding.p3.requestFocus()
                    R.id.p3 -> viewBinding.p4.requestFocus()
                    R.id.p4 -> {
                        viewBinding.p4.clearFocus()
                        Utils.hideSoftKeyboard(this@VerificationActivity)
                        Handler(Looper.getMainLooper()).postDelayed({nextOperation()}, 200)
                    }
                }
            }
        }
        // Returning false lets the EditText handle the key as well.
        false
    }

    /**
     * remaining is in seconds, and -1 means the default of 60000 ms. For example, remaining 45
     * gives a 45000 ms countdown and an animation of the same length.
     */
    private val resendCodeObserver = KtxUtils.observerNotNull<LoginModel> { model ->
        showCountDownTimer()
        startTimer(if (model.remaining != -1) (model.remaining * 1000).toLong() else 60000L)
        // The loader starts as a full circle from the top (-90°) and CircleAngleAnimation animates
        // it toward 0.
        viewBinding.spinLoader.setAngle(360f)
        viewBinding.spinLoader.setStartPoint(-90)
        val encircleAppAngleAnimation =
            CircleAngleAnimation(viewBinding.spinLoader, 0)
        encircleAppAngleAnimation.duration =
            if (model.remaining != -1) (model.remaining * 1000).toLong() else 60000L
        viewBinding.spinLoader.startAnimation(encircleAppAngleAnimation)
        onResendSuccess()

    }


    private fun getPassengerInfo(){
        viewModel.fetchPassengerInfo()
    }

    /**
     * Logs the resend event only in SMS mode. It sends the request only when a phone is stored in
     * CommonLocalData, using localData's country code, phone and onSignalId.
     */
    private fun resend() {
        if (!isCaller) Utils.logEvent(this, EventTypes.REGISTER_OTP_RESEND)
        if (CommonLocalData.getInstance().phone != null) {
            viewModel.sendSignAgain(
                LoginRequest(
                    localData.countyCode!!,
                    localData.phone!!,
                    onSignalId
                )
            )
        }
    }

    /**
     * Opens the incoming-call help dialog in call mode only. It is skipped while the activity is
     * finishing or destroyed, since a dialog cannot be shown on a dead window.
     */
    private fun callerInfoWindow() {
        if (!otp) {
            if (!isDestroyed && !isFinishing) {
                Utils.logEvent(this, EventTypes.REGISTER_CALL_INFO)
                val dialog = Dialog(this)
                dialog.setContentView(R.layout.dialog_caller_info)
                // The Turkish locale gets its own image in the dialog.
                if(Locale.getDefault().language == "tr") {
                    dialog.findViewById<ImageView>(R.id.imageView28)!!.setImageResource(R.drawable.in_coming_call_image_tr)
                }

                // A full-screen layout with a transparent background lets the dialog's own layout
                // draw the whole overlay.
                if (dialog.window != null) {
                    dialog.window!!.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )

                    dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }

                // The close button cancels the dialog, while a tap on the container or OK
                // dismisses it.
                dialog.findViewById<View>(R.id.closeDialog)!!
                    .setOnClickListener { dialog.cancel() }

                dialog.findViewById<View>(R.id.dialogContainer)!!
                    .setOnClickListener { dialog.dismiss() }

                dialog.findViewById<View>(R.id.btnOk)!!
                    .setOnClickListener { dialog.dismiss() }

                dialog.show()
            }
        }
    }

    private fun setExplicitConsentText() {
        viewModel.setExplicitConsentText()
    }

    private fun setKvkkRead() {
        viewModel.setKvkkRead()
    }

    private fun setCommercialAgreement() {
        viewModel.setCommercialAgreement()
    }

    /**
     * Both configs are requested, but only configResponse is observed here. onLandingChanged later
     * reads localData.passengerConfig.
     */
    private fun getConfig() {
        viewModel.getConfig()
        viewModel.getPassengerConfig()
    }

    /**
     * Logs the back event for the current mode and closes without verifying.
     */
    private fun exit() {
        if (!isCaller) Utils.logEvent(this, EventTypes.REGISTER_OTP_BACK)
        else Utils.logEvent(this, EventTypes.REGISTER_CALL_BACK)
        finish()
    }

    /**
     * Ticks every second and shows whole seconds left, so 59400 ms shows "59". When it finishes,
     * the resend button comes back.
     */
    private fun startTimer(time: Long) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                findViewById<TextView>(R.id.timerText)!!.text = (millisUntilFinished / 1000).toString()
            }

            override fun onFinish() {
                hideCountDownTimer()
            }
        }.start()
    }

    /**
     * Swaps the resend button for the loader and countdown text while a resend cooldown runs.
     */
    private fun showCountDownTimer() {
        findViewById<View>(R.id.btnResend)!!.visibility = View.GONE
        findViewById<View>(R.id.spinLoader)!!.visibility = View.VISIBLE
        findViewById<View>(R.id.timerText)!!.visibility = View.VISIBLE
    }

    /**
     * Reverses showCountDownTimer, and is called when the countdown ends.
     */
    fun hideCountDownTimer() {
        findViewById<View>(R.id.btnResend)!!.visibility = View.VISIBLE
        findViewById<View>(R.id.spinLoader)!!.visibility = View.GONE
        findViewById<View>(R.id.timerText)!!.visibility = View.GONE
    }

    /**
     * Opens the active ride with the vehicle type, clearing the task.
     */
    private fun gotoActiveRide(vehicleType: Int) {
        val data = bundleOf("vehicleType" to vehicleType)
        val intent = Intent(this, ActiveRideActivity::class.java)
        if (data != null) intent.putExtras(data)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Passes the reservation id, start time, vehicle type and code to the reservation screen,
     * clearing the task.
     */
    private fun gotoActiveReservation(model: CustomerHasRide) {
        val data = bundleOf(
            "reservationId" to model.reservationId,
            "startTime" to model.reservationTimeMilis,
            "vehicleType" to model.vehicleType,
            "code" to model.code
        )
        val intent = Intent(this, ReservationActivityKt::class.java)
        if (data != null) intent.putExtras(data)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Listeners, observers and filters are set up before initDefaults, which may open the dialog
     * and starts SMS listening.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupUI(this, viewBinding.root)
        onSignalId = "1"
        initListeners()
        initObservers()
        initFilters()
        initDefaults()
    }

    /**
     * Cancelling the timer stops onTick from updating views after destroy. unregisterReceiver
     * throws if the receiver is not registered, so the error is caught and logged.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null
        try {
            unregisterReceiver(smsVerificationReceiver)
        } catch (ex: Exception) {
            Log.e("Ex", "Unregister Sms Receiver Exception", ex)
        }
    }

}
