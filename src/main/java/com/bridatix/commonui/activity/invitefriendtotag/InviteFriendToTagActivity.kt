/*
 * Runs a screen where the user invites a friend by phone number, with texts and analytics events
 * that depend on whether taxi mode is active. onCreate sets up the static text and the back
 * action, requests the reward detail, and registers three LiveData observers before wiring the
 * listeners. The reward observer fills in the header and the second description with the amount. A
 * successful invite opens a share action, and an error opens a failure dialog.
 */
package com.bridatix.commonui.activity.invitefriendtotag

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.Observer
import com.bridatix.base.BaseActivity
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.isBackButton
import com.bridatix.common.helpers.shareThis
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.R
import com.bridatix.commonui.databinding.ActivityInviteFriendToTagBinding
import com.bridatix.commonui.fragments.taginvitefriendfaildialog.TagInviteFriendFailDialog
import com.bridatix.commonui.utils.logEvent
import com.bridatix.model.enums.BusinessType
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.passengermodels.TagInviteRewardDetailModel
import com.bridatix.model.request.passengerrequest.TagInviteFriendRequest
import com.bridatix.model.scootermodels.ktxmodel.StatusModel

class InviteFriendToTagActivity :
    BaseActivity<ActivityInviteFriendToTagBinding, InviteFriendToTagViewModel>(
        ActivityInviteFriendToTagBinding::class,
        InviteFriendToTagViewModel::class
    ) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        // The request is sent before the observers exist, but LiveData passes its latest value to
        // an observer once the activity is started, so the reward detail is not lost.
        getRewardDetail()
        initObservers()
        initListeners()

        // The open event checks only isTaxiClicked, while the text choices also accept
        // businessType TAXI.
        if (localData.isTaxiClicked) {
            logEvent(EventTypes.TAXI_INVITE_OPEN,true)
        } else {
            logEvent(EventTypes.TAG_INVITE_OPEN,true)
        }
    }

    private val tagRewardDetailObserver = Observer<TagInviteRewardDetailModel> {
        viewBinding.headerText.setPoText(PoKeys.TagInviteFriendHeader.name, it.amount)
        // Uses the same taxi condition as desc1 in initView, so the two descriptions stay
        // consistent only if both conditions change together.
        viewBinding.desc2.setPoText(
        if (localData.isTaxiClicked || localData.businessType == BusinessType.TAXI)
            PoKeys.TagInviteTaxiFriendDetail2.name
        else PoKeys.TagInviteFriendDetail2.name,
            arrayOf(it.amount)
        )
    }

    /**
     * The StatusModel content is never inspected; every emission counts as a success and opens the
     * share action.
     */
    private val inviteFriendSuccessObserver = Observer<StatusModel> {
        logEvent(EventTypes.TAG_INVITE_SUCCESS, true)
        shareThis(PoKeys.TagInviteFriendMessageText.value)
    }

    private val customErrorMessageObserver = Observer<ErrorType> {
        // The failure reason is logged as the enum constant's name.
        val params = hashMapOf(
            "reason" to it.name,
        )

        Utils.logEvent(this, params, EventTypes.TAG_INVITE_FAIL)

        // Error types without a resId fall back to the generic undefined_exception string.
        val message = getString(it.resId ?: R.string.undefined_exception)

        TagInviteFriendFailDialog
            .newInstance(message)
            .show(supportFragmentManager)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() {
        viewBinding.headerText.setOnClickListener {
            logEvent(EventTypes.TAG_INVITE_HEADER)
        }
        viewBinding.title.setOnClickListener {
            logEvent(EventTypes.TAG_INVITE_TITLE)
        }

        // Only gaining focus logs an event; losing focus is ignored.
        viewBinding.phoneNumber.binding.phoneNumber.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus)
                logEvent(EventTypes.TAG_INVITE_INSERT_PHONE)

        }

        viewBinding.desc1.setOnClickListener {
            logEvent(EventTypes.TAG_INVITE_DETAILS)
        }

        viewBinding.desc2.setOnClickListener {
            logEvent(EventTypes.TAG_INVITE_DETAILS)
        }

        viewBinding.btnInviteFriend.setOnClickListener {
            logEvent(EventTypes.TAG_INVITE_BUTTON)
            val countryCode = viewBinding.phoneNumber.countryCode
            val phoneNumber = viewBinding.phoneNumber.phoneNumber


            // A whitespace-only value such as "  " counts as blank, so an alert is shown and no
            // request is sent. No other format checking happens here.
            if (countryCode.isBlank() || phoneNumber.isBlank()) {
                val message = getString(R.string.alert_valid_phone_number)
                KtxUtils.showAlert(this, message = message)
                return@setOnClickListener
            }

            // The result comes back asynchronously through the observers registered in
            // initObservers, either as a share action or as the failure dialog.
            viewModel.inviteFriend(
                TagInviteFriendRequest(
                    mobilePhoneCountryCode = countryCode,
                    mobilePhone = phoneNumber
                )
            )
        }
    }

    private fun initObservers() {
        // The activity is the lifecycle owner, so each observer gets values only while the
        // activity is started and is removed when it is destroyed.
        viewModel.customErrorMessageLiveData.observe(
            this,
            customErrorMessageObserver
        )
        viewModel.inviteFriendResponse.observe(
            this,
            inviteFriendSuccessObserver
        )
        viewModel.tagInviteRewardDetailLiveData.observe(
            this,
            tagRewardDetailObserver
        )
    }


    private fun initView() {
        // The back handler logs a taxi or tag back event, chosen by isTaxiClicked alone.
        viewBinding.backIcon.isBackButton {
            if (localData.isTaxiClicked){
                logEvent(EventTypes.TAXI_INVITE_BACK)
            }else logEvent(EventTypes.TAG_INVITE_BACK)
        }

        viewBinding.desc1.text =
            if (localData.isTaxiClicked || localData.businessType == BusinessType.TAXI)
                PoKeys.TagInviteTaxiFriendDetail1.value
            else PoKeys.TagInviteFriendDetail1.value
    }

    private fun getRewardDetail() {
        viewModel.getRewardDetail()
    }
}
