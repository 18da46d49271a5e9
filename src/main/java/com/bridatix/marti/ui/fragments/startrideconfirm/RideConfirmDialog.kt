/*
 * A full-screen confirmation dialog that the user sees before a ride starts. It loads detail for
 * the vehicle code given to newInstance and shows its prices and battery level. An 11-second
 * countdown, paired with a circular animation, calls startRide by itself when it runs out.
 * onViewCreated registers observers and then requests the detail; the observer fills the views,
 * stores the vehicle and restarts the countdown. startRide dismisses only when the agreement
 * checkbox is accepted. onDismiss then hands the vehicle to the listener, unless the dismissal was
 * a cancel.
 */
package com.bridatix.marti.ui.fragments.startrideconfirm

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.duranun.multilinktextview.OnLinkClickListener
import com.bridatix.base.BaseDialogFragment
import com.bridatix.common.data.StaticUrls
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.listeners.ItemClickListener
import com.bridatix.common.utils.CircleAngleAnimation
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.LogTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.activity.documentviewer.DocumentViewerActivity
import com.bridatix.commonui.utils.toMd5
import com.bridatix.marti.R
import com.bridatix.marti.databinding.FragmentStartRideConfirmDialogBinding
import com.bridatix.model.mopedmodels.VehicleDetailModel
import com.bridatix.model.mopedmodels.VehicleModel
import com.bridatix.model.request.mopedrequest.VehicleDetailRequest
import java.util.HashMap
import java.util.Locale

class RideConfirmDialog : BaseDialogFragment<FragmentStartRideConfirmDialogBinding, RideConfirmViewModel>(
    FragmentStartRideConfirmDialogBinding::class,
    RideConfirmViewModel::class
) {

    /**
     * Set when a contract link opens the document viewer, so that onResume restarts the countdown
     * only after returning from that screen.
     */
    private var paused = false
    /**
     * Starts as true, but onViewCreated replaces it with the checkbox's initial state. After that,
     * the checkbox listener and the document viewer's result keep it current. It gates both the
     * dismissal in startRide and the listener call in onDismiss.
     */
    private var isAgreementAccepted = true

    private var scooterId: String? = null
    /**
     * Built on first use against the current binding's spinLoader and then reused for every later
     * run.
     */
    private val circleAngleAnimation by lazy { CircleAngleAnimation(viewBinding.spinLoader, 0) }
    private var vehicle: VehicleDetailModel? = null
    private var fenceNames: String? = null
    /**
     * Set by the close button and the back key, so that onDismiss does not report the vehicle for
     * a cancelled confirmation.
     */
    private var isCancel = false
    private var itemClickListener: ItemClickListener<VehicleDetailModel>? = null
    private var scooterModel: VehicleModel? = null
    /**
     * Started as soon as the dialog object is constructed, and restarted when vehicle detail
     * arrives. Each tick shows the whole seconds left in descriptionText.
     */
    private val timer = object : CountDownTimer(11000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 9,400 ms remaining is shown as 9.
            val seconds = (millisUntilFinished / 1000).toInt()
            // Skips the update when the fragment has no host activity, because getString needs
            // one.
            activity?.let {
                val timerText =
                    getString(com.bridatix.marti.R.string.ride_confirm_timer_text, seconds)
                viewBinding.descriptionText.text = timerText
            }
        }

        override fun onFinish() {
            // Running out the countdown starts the ride exactly as pressing the start button does.
            startRide()
        }
    }.start()
    var launcher: ActivityResultLauncher<Intent>

    /**
     * Registration happens in init because an activity-result launcher has to be registered before
     * the fragment is created.
     */
    init {
        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                with(it) {
                    // A result with no data leaves the agreement state unchanged.
                    if (data != null) {
                        val agreementBoolean =
                            data!!.getBooleanExtra("isRentalAgreementConfirmed", false)

                        // Only touches the binding while a view exists; the result can arrive when
                        // the view has not been recreated.
                        view?.let {
                            isAgreementAccepted = agreementBoolean
                            viewBinding.agreementCheckBox.isChecked = agreementBoolean
                        }
                    }

                }

            }
    }

    /**
     * Resets the loader's angle and start point before each new animation run.
     */
    private fun initCircleView() {
        viewBinding.spinLoader.apply {
            setAngle(360f)
            setStartPoint(-90)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after newInstance has set scooterModel and fenceNames. When either is null, it is
        // logged as the string "null".
        sendFirebaseEvent()
        // Must be called here, before the dialog is built, for the full-screen style to apply.
        setStyle(STYLE_NO_FRAME, R.style.fullScreenDialog)
    }


    /**
     * Without a vehicle code, no request is made and the dialog closes straight away.
     */
    private fun getScooterDetail() {
        scooterId?.let {
            viewModel.getScooterDetail(VehicleDetailRequest(it))
        } ?: run {
            this.dismissAllowingStateLoss()
        }

    }

    private fun initListeners() = with(viewBinding) {
        closeBtn.setOnClickListener { onCancelClick(it) }

        btnStart.setOnClickListener { onStartClick(it) }

        // Opening either document halts the countdown and the animation, so the ride cannot
        // auto-start while the user is reading.
        linkText.addLinkClickListener(object : OnLinkClickListener {
            override fun onLinkClick(view: View, position: Int) {
                paused = true
                timer.cancel()
                spinLoader.clearAnimation()
                spinLoader.animate().cancel()
                // Position 0 is the distance sales contract and 1 the pre-notification conditions;
                // any other position does nothing.
                when (position) {
                    0 -> {
                        // Any default language containing "tr" gets the Turkish document; every
                        // other language gets the English one.
                        val lang = Locale.getDefault().language
                        val pdfUrl =
                            if (lang.contains("tr")) StaticUrls.DISTANCE_SALES_CONTRACT_TR
                            else StaticUrls.DISTANCE_SALES_CONTRACT_EN
                        val appTitle = getString(R.string.distance_sales_contract)
                        // Launched through the registered launcher, so the viewer's result returns
                        // to the callback set up in init.
                        launcher.launch(
                            Intent(
                                (context),
                                DocumentViewerActivity::class.java
                            ).putExtra(
                                "data",
                                pdfUrl
                            ).putExtra(
                                "appTitle",
                                appTitle
                            )
                        )
                    }

                    1 -> {
                        val isLanguage = Locale.getDefault().language
                        val pdfUrl =
                            if (isLanguage.contains("tr")) StaticUrls.PRE_NOTIFICATION_CONDITIONS_TR
                            else StaticUrls.PRE_NOTIFICATION_CONDITIONS_EN
                        val appTitle = getString(R.string.pre_notification_condition)
                        launcher.launch(
                            Intent(
                                (context),
                                DocumentViewerActivity::class.java
                            ).putExtra(
                                "data",
                                pdfUrl
                            ).putExtra(
                                "appTitle",
                                appTitle
                            )
                        )
                    }

                    else -> {
                    }
                }
            }
        })

        circleCell.setOnClickListener {
            onCircleClick(it)
        }

        rideConfirmPriceFrame.setOnClickListener {
            onTextClick(it)
        }

        // Only ACTION_DOWN of the back key is handled, so one press dismisses once. The event is
        // consumed and marked as a cancel.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                isCancel = true
                dismissAllowingStateLoss()
                return@setOnKeyListener true
            }
            false
        }


    }


    private fun initObservers() = with(viewModel) {
        // Registered before getScooterDetail sends its request, so the response is not missed.
        vehicleDetailLiveData.observe(viewLifecycleOwner) { vehicleDetailModel ->
            priceTextOperation(vehicleDetailModel)
            viewBinding.batteryPercent.text =
                getString(
                    com.bridatix.marti.R.string.battery_level,
                    vehicleDetailModel.batteryPercentage
                )
            startCircleAnimation()
            // The request is only sent when scooterId is non-null, so this code matches the one
            // that was requested.
            vehicleDetailModel.code = scooterId!!
            this@RideConfirmDialog.vehicle = vehicleDetailModel
            // Cancelling and then starting resets the full 11 seconds. This keeps the countdown
            // aligned with the 11-second circle animation just started.
            timer.cancel()
            timer.start()
        }
        // On a detail error, logs a failure event carrying the error's name as the response.
        localError.observe(viewLifecycleOwner, {
            val map = HashMap<String, String>()
            map["type"] = LogTypes.VIEW.name
            map["event"] = EventTypes.RIDE_START_CODEFAIL.name
            map["firebaseId"] = viewModel.localData.fullPhoneNumber.toString().toMd5()
            map["vehicleType"] = scooterModel?.vehicleType.toString()
            map["geofence"] = fenceNames.toString()
            map["response"] = it.name
            map["code"] = scooterModel?.code.toString()
            Utils.logEvent(
                requireActivity(),
                map,
                EventTypes.RIDE_START_CODEFAIL
            )
        })
    }

    private fun sendFirebaseEvent() {
        val map = HashMap<String, String>()
        map["type"] = LogTypes.CLICK.name
        map["event"] = EventTypes.RIDE_START_CODESUCCESS.name
        // The phone number is hashed with toMd5 before it is used as the event identifier.
        map["firebaseId"] = localData.fullPhoneNumber.toString().toMd5()
        map["vehicleType"] = scooterModel?.vehicleType.toString()
        map["geofence"] = fenceNames.toString()
        map["charge"] = scooterModel?.batteryPercentage.toString()
        map["code"] = scooterModel?.code.toString()
        Utils.logEvent(requireActivity(), map, EventTypes.RIDE_START_CODESUCCESS)
    }

    /**
     * The steps run in this order: remember the vehicle name, log the start attempt with prices,
     * then check the agreement.
     */
    private fun startRide() {
        localData.lastSelectedScooterName = scooterId.toString()
        // Without a context it returns after storing the name but before any logging or dismissal.
        val context = context ?: return
        val attribute = HashMap<String, String>()
        // Each value is read from the last vehicle detail; before detail arrives, each becomes
        // "null".
        attribute["pricePerMin"] = viewModel.vehicleDetailLiveData.value?.unitPrice.toString()
        attribute["startPrice"] = viewModel.vehicleDetailLiveData.value?.startingPrice.toString()
        attribute["vehicleType"] = viewModel.vehicleDetailLiveData.value?.vehicleType.toString()
        val logEvent = HashMap<String, String>()
        logEvent["pricePerMin"] = viewModel.vehicleDetailLiveData.value?.unitPrice.toString()
        logEvent["startPrice"] = viewModel.vehicleDetailLiveData.value?.startingPrice.toString()
        logEvent["vehicleType"] = viewModel.vehicleDetailLiveData.value?.vehicleType.toString()
        logEvent["type"] = LogTypes.CLICK.name
        logEvent["event"] = EventTypes.RIDE_START_CONFIRMATION_START.name
        logEvent["firebaseId"] = localData.fullPhoneNumber.toString().toMd5()
        logEvent["code"] = scooterModel?.code.toString()
        // This replaces the vehicleType set a few lines above with the one from scooterModel.
        logEvent["vehicleType"] = scooterModel?.vehicleType.toString()
        // Records the countdown text on screen at the moment of starting.
        logEvent["remainedTime"] = viewBinding.descriptionText.text.toString()
        logEvent["checkBox"] = viewBinding.agreementCheckBox.isChecked.toString()
        Utils.logEvent(context, logEvent, EventTypes.RIDE_START_CONFIRMATION_START)
        KtxUtils.insiderLog(
            EventTypes.RIDE_START_CONFIRMATION_START,
            map = attribute
        )

        // Dismissing leads to onDismiss, which passes the vehicle on. Otherwise the countdown is
        // held until the alert button restarts both the timer and the animation.
        if (isAgreementAccepted) {
            dismissAllowingStateLoss()
        } else {
            timer.cancel()
            KtxUtils.showAlert(
                requireContext(), message = getString(
                    R.string.alert_you_should_be_read_and_accept_distance_sales_contract
                ),
                buttonAction = {
                    timer.start()
                    initCircleView()
                    startCircleAnimation()
                })
        }
    }

    /**
     * A null ...WithoutDiscount value counts as 0. In that case the extra view and its strike line
     * are hidden, and only the plain price shows. For example, with startingPrice 5 and
     * startingPriceWithoutDiscount 4, the extra view shows 5 and the main view shows 4.
     */
    private fun priceTextOperation(item: VehicleDetailModel) = with(viewBinding) {
        val startingDiscount = item.startingPriceWithoutDiscount ?: 0f
        KtxUtils.visibleIf(
            rideConfirmStartingPriceWithoutDiscount,
            startingDiscount != 0f
        )
        KtxUtils.visibleIf(rideConfirmStrikeStartingPrice, startingDiscount != 0f)
        if (startingDiscount != 0f) {
            rideConfirmStartingPriceWithoutDiscount.text =
                getString(com.bridatix.marti.R.string.currency_icon, item.startingPrice)
            rideConfirmStartingPrice.text =
                getString(com.bridatix.marti.R.string.currency_icon, startingDiscount)
        } else {
            rideConfirmStartingPrice.text =
                getString(com.bridatix.marti.R.string.currency_icon, item.startingPrice)
        }
        val unitDiscount = item.unitPriceWithoutDiscount ?: 0f
        KtxUtils.visibleIf(rideConfirmUnitPriceWithoutDiscount, unitDiscount != 0f)
        KtxUtils.visibleIf(rideConfirmStrikeUnitPrice, unitDiscount != 0f)
        if (unitDiscount != 0f) {
            rideConfirmUnitPriceWithoutDiscount.text =
                getString(com.bridatix.marti.R.string.currency_icon, item.unitPrice)
            rideConfirmUnitPrice.text =
                getString(com.bridatix.marti.R.string.currency_icon, unitDiscount)
        } else {
            rideConfirmUnitPrice.text =
                getString(com.bridatix.marti.R.string.currency_icon, item.unitPrice)
        }
        // The discount frame appears when either the starting or the unit price has a non-zero
        // second value.
        KtxUtils.visibleIf(
            rideConfirmDiscountFrame,
            startingDiscount != 0f || unitDiscount != 0f
        )
    }


    private fun onStartClick(@Suppress("UNUSED_PARAMETER") v: View) {
        startRide()
    }

    /**
     * Only logs the tap; it neither changes the countdown nor starts the ride.
     */
    private fun onCircleClick(@Suppress("UNUSED_PARAMETER") v: View) {
        Utils.logEvent(context, EventTypes.RIDE_START_CONFIRMATION_CIRCLE)

    }

    private fun onTextClick(@Suppress("UNUSED_PARAMETER") v: View) {
        Utils.logEvent(context, EventTypes.RIDE_START_CONFIRMATION_TEXT)
    }

    /**
     * Logs the cancel with the remaining countdown text and checkbox state, then marks the cancel
     * before dismissing so that onDismiss skips the listener.
     */
    private fun onCancelClick(@Suppress("UNUSED_PARAMETER") v: View) {
        val map = HashMap<String, String>()
        map["type"] = LogTypes.CLICK.name
        map["event"] = EventTypes.RIDE_START_CONFIRMATION_CANCEL.name
        map["firebaseId"] = localData.fullPhoneNumber.toString().toMd5()
        map["code"] = scooterId.toString()
        map["vehicleType"] = vehicle?.vehicleType.toString()
        map["remainedTime"] = viewBinding.descriptionText.text.toString()
        map["checkBox"] = viewBinding.agreementCheckBox.isChecked.toString()
        Utils.logEvent(
            context,
            map,
            EventTypes.RIDE_START_CONFIRMATION_CANCEL
        )
        KtxUtils.insiderLog(
            EventTypes.RIDE_START_CONFIRMATION_CANCEL,
            KtxUtils.insiderParameterOf("vehicleType" to viewModel.vehicleDetailLiveData.value?.vehicleType.toString())
        )
        isCancel = true
        this.dismissAllowingStateLoss()
    }


    /**
     * Stops the countdown so that onTick and onFinish cannot reach a destroyed binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        timer.cancel()
    }

    /**
     * The vehicle passed on is whatever the detail observer last stored, or null if no detail
     * arrived.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!isCancel && itemClickListener != null) {
            if (isAgreementAccepted)
                itemClickListener!!.onItemClick(vehicle)
        }
    }


    /**
     * CountDownTimer.start begins again from the full 11 seconds, so returning from a document
     * restarts the whole countdown rather than resuming it.
     */
    override fun onResume() {
        super.onResume()
        if (paused && isAdded) {
            paused = false
            timer.start()
            initCircleView()
            startCircleAnimation()
        }
    }

    private fun startCircleAnimation() {
        // Matches the timer's 11,000 ms, so one sweep of the circle spans the whole countdown.
        circleAngleAnimation.duration = 11000L
        viewBinding.spinLoader.startAnimation(circleAngleAnimation)
    }


    override fun onStart() {
        super.onStart()
        activity?.let {
            // The window is sized only while the fragment is attached and its activity is not
            // finishing.
            if (isAdded && !it.isFinishing) {
                if (dialog != null && dialog!!.window != null) {
                    // Forces the dialog window to fill the screen in both directions.
                    dialog!!.window!!
                        .setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reads the checkbox's initial state so the agreement flag starts in step with the layout.
        val agreementCheckBox = view.findViewById<CheckBox>(R.id.agreementCheckBox)
        isAgreementAccepted = agreementCheckBox!!.isChecked
        // Observers are set up before the detail request, and the request goes out before the
        // click handlers are attached.
        initCircleView()
        viewBinding.sctCode.text = scooterId
        initObservers()
        getScooterDetail()
        initListeners()

        viewBinding.agreementCheckBox.setOnCheckedChangeListener { _, state ->
            isAgreementAccepted = state
        }
    }

    /**
     * Returns the dialog itself so the call can be chained onto newInstance.
     */
    fun setListener(itemClickListener: ItemClickListener<VehicleDetailModel>?): RideConfirmDialog {
        this.itemClickListener = itemClickListener
        return this
    }

    companion object {
        /**
         * The values are assigned straight to fields, and the arguments bundle is left empty.
         */
        fun newInstance(scooterId: String?, fenceNames: String?, scooterModel: VehicleModel?) =
            RideConfirmDialog().apply {
                arguments = Bundle()
                this@apply.scooterId = scooterId
                this@apply.fenceNames = fenceNames
                this@apply.scooterModel = scooterModel
            }
    }

}
