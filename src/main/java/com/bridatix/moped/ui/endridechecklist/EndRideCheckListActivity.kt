/*
 * Shows the end-of-ride checklist for a moped or motor vehicle and sends the rider's answers.
 * onCreate reads the vehicle type from the intent, picks the texts and animation, then wires the
 * listeners and the view model observers. The start button reads the two checkbox flags, builds
 * the request and hands it to the view model. A success result closes the screen with RESULT_OK.
 * Analytics events are logged along the way, and the vehicle type chooses between the moped and
 * motor variants.
 */
package com.bridatix.moped.ui.endridechecklist

import android.os.Bundle
import com.bridatix.base.BaseActivity
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.isBackButton
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.utils.logEvent
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.request.mopedrequest.RideEndCheckListRequest
import com.bridatix.moped.R
import com.bridatix.moped.databinding.ActivityRideEndCheckListBinding

class EndRideCheckListActivity :
    BaseActivity<ActivityRideEndCheckListBinding, EndRideCheckListViewModel>(
        ActivityRideEndCheckListBinding::class,
        EndRideCheckListViewModel::class,
    ) {

    /**
     * These track the two checkboxes. Both must be true before anything is sent, and they are
     * copied into the request.
     */
    private var helmetCb = false
    private var topCaseCb = false

    // 3 = motor, 4 = moped
    private var vehicleType: Int = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.appBar.tvPackageName.text = getString(R.string.end_ride_check_list_app_title)
        // A missing extra falls back to 1, which is neither 3 nor 4, so each check below takes its
        // else branch.
        val intType = intent.getIntExtra("vehicleType", 1)

        if (intType == 3)
            logEvent(EventTypes.END_RIDE_MOTOR_CHECKLIST_OPEN, logInsider = true)
        else
            logEvent(EventTypes.END_RIDE_MOPED_CHECKLIST_OPEN, logInsider = true)

        val bikeName =
            if (intType == 4) getString(R.string.ride_end_check_list_moped_name) else getString(
                R.string.ride_end_check_list_motor_name
            )

        // The pattern is non-greedy, so each <b>…</b> pair matches on its own instead of one match
        // running from the first opening tag to the last closing tag.
        val boldRegex = "<b>(.+?)</b>"

        val pickUpAnimation =
            if (intType == 3) R.raw.motor_ride_end_checklist_animation else R.raw.moped_parking_animation
        viewBinding.animation.setAnimation(pickUpAnimation)

        val helmetPenalty = Utils.makeSpannable(
            getString(R.string.txt_end_ride_check_list_parking, bikeName),
            boldRegex,
            "<b>",
            "</b>"
        )

        val topCasePenalty = Utils.makeSpannable(
            getString(R.string.txt_end_ride_checklist_park_penalty, bikeName),
            boldRegex,
            "<b>",
            "</b>"
        )

        viewBinding.helmet.text = helmetPenalty
        viewBinding.topCase.text = topCasePenalty

        // This is set after the views are built. The listeners and the error handler read it later
        // to choose which event to log.
        vehicleType = intType
        initListeners()
        initObservers()
    }

    private fun initListeners() {
        viewBinding.startRide.setOnClickListener {
            // If either box is unchecked, the same alert is shown and the handler stops, so
            // nothing is sent or logged.
            if (!helmetCb) {
                val msg = getString(R.string.checklist_not_checked)
                KtxUtils.showAlert(this, message = msg)
                return@setOnClickListener
            }

            if (!topCaseCb) {
                val msg = getString(R.string.checklist_not_checked)
                KtxUtils.showAlert(this, message = msg)
                return@setOnClickListener
            }
            // If there is no active ride id, sendCheckList returns without a request, but the
            // end-ride event below is still logged.
            sendCheckList()
            if (vehicleType == 4)
                logEvent(EventTypes.END_RDE_MPD_CHCKLST_BTTN_END_RDE, logInsider = true)
            else logEvent(EventTypes.END_RDE_MTR_CHCKLST_BTTN_END_RDE, logInsider = true)
        }
        viewBinding.appBar.btnBack.isBackButton {
            logEvent(EventTypes.RIDE_END_MOTOR_CHECKLIST_AGREEMENT_BACK)
        }
        // Checking and unchecking both update the flag and log a checkbox event.
        viewBinding.helmet.setOnCheckedChangeListener { _, isChecked ->
            helmetCb = isChecked
            if (vehicleType == 4) logEvent(
                EventTypes.END_RIDE_MOPED_CHECKLIST_CHECKBOX,
                logInsider = true
            )
            else logEvent(EventTypes.END_RIDE_MOTOR_CHECKLIST_CHECKBOX, logInsider = true)
        }
        viewBinding.topCase.setOnCheckedChangeListener { _, isChecked ->
            topCaseCb = isChecked
            if (vehicleType == 4) logEvent(
                EventTypes.END_RIDE_MOPED_CHECKLIST_CHECKBOX,
                logInsider = true
            )
            else logEvent(EventTypes.END_RIDE_MOTOR_CHECKLIST_CHECKBOX, logInsider = true)

        }
    }

    private fun initObservers() {
        // Once the view model posts the response, the screen sets RESULT_OK for its caller and
        // closes.
        viewModel.sendCheckListResponse.observe(this, KtxUtils.observerNotNull {
            setResult(RESULT_OK)
            finish()
        })
        // Only unsuccessful server responses reach this handler. Network exceptions are posted to
        // errMsg instead.
        viewModel.error.observe(this, ::onSendCheckListError)
    }


    private fun sendCheckList() {
        // seatLowered and endRideMobile are always true. The elvis return drops the whole request
        // when there is no active ride id.
        val request = RideEndCheckListRequest(
            helmet = helmetCb,
            topCase = topCaseCb, seatLowered = true, endRideMobile = true,
            rideId = localData.activeRideId ?: return
        )
        viewModel.sendCheckListRequest(request)
    }


    /**
     * This only logs the failure event, and the screen stays open.
     */
    private fun onSendCheckListError(type: ErrorType) {
        if (vehicleType == 3)
            logEvent(EventTypes.END_RDE_MTR_CHCKLST_BTTN_END_RDE_FAIL, logInsider = true)
        else logEvent(EventTypes.END_RDE_MPD_CHCKLST_BTTN_END_RDE_FAIL, logInsider = true)
    }

}
