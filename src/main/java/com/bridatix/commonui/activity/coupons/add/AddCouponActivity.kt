/*
 * Lets the user enter a coupon or invitation code and submits it through the ViewModel, then
 * reacts to the result through two LiveData observers. The "isInviteCode" intent extra, stored in
 * isInviteFriend, switches texts, analytics events and the success destination, so getArgs must
 * run in onCreate before the toolbar, UI setup and observers read it. On success, invite mode
 * clears back to CouponListActivity and coupon mode passes the CouponModel to
 * AddCouponCompletedActivity as "data"; both finish this screen. A failure only records analytics
 * here.
 */
package com.bridatix.commonui.activity.coupons.add

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View

import androidx.lifecycle.Observer

import com.bridatix.base.BaseActivity
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.isBackButton
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.R
import com.bridatix.commonui.activity.coupons.addcompleted.AddCouponCompletedActivity
import com.bridatix.commonui.activity.coupons.list.CouponListActivity
import com.bridatix.commonui.databinding.ActivityAddCouponBinding
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.scootermodels.ktxmodel.CouponModel

class AddCouponActivity :
    BaseActivity<ActivityAddCouponBinding, AddCouponViewModel>(ActivityAddCouponBinding::class, AddCouponViewModel::class) {

    /**
     * Records the failure events without inspecting errorType; the screen stays open so the user
     * can retry.
     */
    private val localErrorObserver: Observer<ErrorType?> = Observer { errorType ->
        logEvent(this@AddCouponActivity, EventTypes.WALLET_COUPONADD_FAIL)
        Utils.insiderLog(EventTypes.WALLET_COUPONADD_FAIL)
    }
    private val addCouponResponseObserver: Observer<CouponModel?> = Observer { couponModel ->
        if (couponModel != null) {
            logEvent(this@AddCouponActivity, EventTypes.MENU_COUPONADD_SUCCESS)
            logEvent(this@AddCouponActivity, EventTypes.WALLET_COUPONADD_SUCCESS)
            Utils.insiderLog(EventTypes.WALLET_COUPONADD_SUCCESS)
            if (isInviteFriend) {
                val intent = Intent(this@AddCouponActivity, CouponListActivity::class.java)
                // With CLEAR_TOP, an existing CouponListActivity in the task has the activities
                // above it removed and is brought forward instead of a second copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(this@AddCouponActivity, AddCouponCompletedActivity::class.java)
                intent.putExtra("data", couponModel)
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Stays false until getArgs reads the intent, so anything reading it earlier would see coupon
     * mode.
     */
    private var isInviteFriend: Boolean = false

    private fun logEvent(context: Context, type: EventTypes) {
        Utils.logEvent(context, type)
    }

    private fun getArgs() {
        isInviteFriend = intent.getBooleanExtra("isInviteCode", false)
    }

    /**
     * Both observers are bound to this activity's lifecycle, so results arrive only while it is at
     * least started and stop after it is destroyed.
     */
    private fun initObservers() = viewModel.run {
        addCouponResponse.observe(this@AddCouponActivity, addCouponResponseObserver)
        localError.observe(this@AddCouponActivity, localErrorObserver)
    }

    /**
     * Invite mode records one back event, while coupon mode records two, one for the menu flow and
     * one for the wallet flow.
     */
    private fun backLog() {
        if (isInviteFriend)
            logEvent(this, EventTypes.MENU_INVITATIONCODEADD_BACK)
        else {
            logEvent(this, EventTypes.MENU_COUPONADD_BACK)
            logEvent(this, EventTypes.WALLET_COUPONADD_BACK)
        }
    }

    private fun initListeners() = viewBinding.run {
        include2.btnBack.isBackButton {
            backLog()
        }
        btnAddCoupon.setOnClickListener {
            addCouponOperation()
        }
    }

    private fun initToolbar() = viewBinding.run {
        include2.tvPackageName.text = getString(
            if (isInviteFriend) R.string.enter_invitation_code
            else R.string.add_coupon
        )
    }

    private fun initUIOperation() = viewBinding.run {
        couponCode.run {
            isAllCaps = true
            // isAllCaps only changes how the text is displayed, and the input flag asks the
            // keyboard for capitals; the submitted string is the text as actually typed.
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            // Fires on every focus gain, so the two input events are logged each time the field is
            // re-entered.
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    logEvent(this@AddCouponActivity, EventTypes.WALLET_COUPONADD_INPUT)
                    logEvent(this@AddCouponActivity, EventTypes.MENU_COUPONADD_CODE)
                }
            }
        }

        // Overrides the button and title texts only in invite mode; coupon mode keeps the layout's
        // defaults.
        if (isInviteFriend) {
            logEvent(this@AddCouponActivity, EventTypes.MENU_INVITATIONCODEADD_OPEN)
            btnAddCoupon.text = getString(R.string.add_code)
            title.text = getString(R.string.enter_invitation_code)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logEvent(this, EventTypes.MENU_COUPONADD_OPEN)
        logEvent(this, EventTypes.WALLET_COUPONADD_OPEN)

        // Must precede initToolbar, initUIOperation and the observers, since all of them branch on
        // isInviteFriend.
        getArgs()
        initListeners()
        initObservers()
        initToolbar()
        initUIOperation()
    }


    /**
     * The invite event is logged before validation, so blank submissions are counted too. Empty or
     * whitespace-only input shows an alert and sends nothing; any other input is passed untrimmed
     * to addCouponRequest.
     */
    private fun addCouponOperation() {
        if (isInviteFriend)
            logEvent(this, EventTypes.MENU_INVITATIONCODE_ADD)
        viewBinding.run {
            if (couponCode.text.toString().isBlank())
                KtxUtils.showAlert(
                    this@AddCouponActivity,
                    message = getString(R.string.alert_enter_coupon_code)
                )
            else {
                logEvent(this@AddCouponActivity, EventTypes.WALLET_COUPONADD_ADD)
                logEvent(this@AddCouponActivity, EventTypes.MENU_COUPONADD_ADD)
                viewModel.addCouponRequest(couponCode.text.toString())
            }
        }
    }

}
