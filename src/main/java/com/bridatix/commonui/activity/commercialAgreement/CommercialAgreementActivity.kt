/*
 * Shows call, SMS and email permission switches, loads their saved state and sends it back to be
 * saved. onCreate sets the title and email switch, registers observers on the view model's two
 * LiveData, asks for the current state and then wires the buttons. The load result ticks switches
 * and only afterwards attaches switch listeners, so loading does not count as a user change. A
 * change flag kept in the view model decides whether Back saves or just closes, and any save
 * result closes the screen.
 */
package com.bridatix.commonui.activity.commercialAgreement

import android.os.Bundle
import com.bridatix.base.BaseActivity
import com.bridatix.common.helpers.KtxUtils.observerNotNull
import com.bridatix.common.helpers.KtxUtils.visibleIf
import com.bridatix.common.utils.EventTypes
import com.bridatix.commonui.R
import com.bridatix.commonui.databinding.ActivityCommercialAgreementBinding
import com.bridatix.commonui.utils.logEvent
import com.bridatix.model.request.scooterrequest.request.CommercialAgreementRequest
import com.bridatix.model.response.scooterresponse.response.CommercialAgreementGetModel

class CommercialAgreementActivity :
    BaseActivity<ActivityCommercialAgreementBinding, CommercialAgreementViewModel>(
        ActivityCommercialAgreementBinding::class,
        CommercialAgreementViewModel::class
    ) {

    /**
     * The Boolean is ignored, so the screen closes whether the save result is true or false.
     */
    private val commercialAgreementObserver =
        observerNotNull { _: Boolean -> finish() }

    private val getCommercialAgreementObserver =
        observerNotNull { model: CommercialAgreementGetModel ->
            updateUi(model)
        }

    private fun getCommercialAgreement() {
        viewModel.getCommercialAgreement()
    }

    /**
     * Back saves only after a switch has changed since the state loaded; with no change it closes
     * without calling the server.
     */
    private fun initListener() {
        viewBinding.include.btnBack.setOnClickListener {
            logEvent(EventTypes.PERMISSIONS_RETURN_BACK, true)
            if (viewModel.backButtonCanSave) {
                setCommercialAgreement()
            } else {
                finish()
            }
        }
        viewBinding.btnSave.setOnClickListener {
            logEvent(EventTypes.PERMISSIONS_SAVE_BUTTON, true)
            setCommercialAgreement()
        }
        viewBinding.tvDesc.setOnClickListener {
            logEvent(EventTypes.PERMISSIONS_MESSAGE_BODY, true)
        }
    }

    private fun initObservers() {
        viewModel.apply {
            commercialAgreementResponse.observe(this@CommercialAgreementActivity, commercialAgreementObserver)
            getCommercialAgreementResponse.observe(this@CommercialAgreementActivity, getCommercialAgreementObserver)
        }
    }

    /**
     * The email switch is made clickable only when the stored profile has a non-empty email; with
     * no user info or an empty email it is left as the layout sets it.
     */
    private fun initUi() {
        viewBinding.include.tvPackageName.text = getString(R.string.communication_pref)
        localData.userInfo?.let { profileModel ->
            if (profileModel.email?.isNotEmpty() == true) {
                viewBinding.swEmail.isClickable = true
            }
        }
    }

    /**
     * Reads the current state of the three switches, so whatever the user sees is what gets sent.
     */
    private fun setCommercialAgreement() {
        val request = CommercialAgreementRequest(
            smsPermission = viewBinding.swSms.isChecked,
            callPermission = viewBinding.swCall.isChecked,
            emailPermission = viewBinding.swEmail.isChecked
        )
        viewModel.setCommercialAgreement(request)
    }

    /**
     * A permission that is false or null leaves its switch untouched, so this never unticks a
     * switch. The save button is shown only when iysPermission is true.
     */
    private fun updateUi(model: CommercialAgreementGetModel) {
        if (model.emailPermission == true)
            viewBinding.swEmail.isChecked = true
        if (model.smsPermission == true)
            viewBinding.swSms.isChecked = true
        if (model.callPermission == true)
            viewBinding.swCall.isChecked = true

        viewBinding.btnSave.apply {
            visibleIf(model.iysPermission == true)
        }.also {
            // Listeners attach after the switches are ticked, so the ticks above do not set
            // backButtonCanSave.
            switchListeners()
        }
    }

    /**
     * Each call replaces the earlier listener on each switch, so a repeated load does not stack
     * listeners.
     */
    private fun switchListeners() {
        // Any call, SMS or email change marks the screen as changed.
        viewBinding.swCall.setOnCheckedChangeListener { _, _ ->
            logEvent(EventTypes.PERMISSIONS_PHONE_SWITCH, true)
            viewModel.backButtonCanSave = true
        }
        viewBinding.swSms.setOnCheckedChangeListener { _, _ ->
            logEvent(EventTypes.PERMISSIONS_SMS_SWITCH, true)
            viewModel.backButtonCanSave = true
        }
        viewBinding.swEmail.setOnCheckedChangeListener { _, _ ->
            logEvent(EventTypes.PERMISSIONS_EMAIL_SWITCH, true)
            viewModel.backButtonCanSave = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initUi()
        initObservers()
        getCommercialAgreement()
        initListener()
    }
}
