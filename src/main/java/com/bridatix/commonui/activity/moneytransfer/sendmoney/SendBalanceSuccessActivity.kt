/*
 * Confirms a finished balance transfer. onCreate reads a SendMoneyRequest from the "data" extra,
 * keeps it in the view model and shows the amount and the phone number. Tapping OK logs the
 * success event through three analytics calls, each with the amount, then returns to the main
 * screen with "endSendBalance" set to true. If the extra is missing, the texts stay as laid out
 * and the logged amount is null.
 */
package com.bridatix.commonui.activity.moneytransfer.sendmoney

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.bridatix.base.BaseActivity
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.navigateToReflection
import com.bridatix.common.utils.EventTypes
import com.bridatix.commonui.R
import com.bridatix.commonui.databinding.ActivitySendBalanceSuccessBinding
import com.bridatix.commonui.utils.logAdjustEvent
import com.bridatix.commonui.utils.logEvent
import com.bridatix.model.request.scooterrequest.SendMoneyRequest

class SendBalanceSuccessActivity :
    BaseActivity<ActivitySendBalanceSuccessBinding, SendBalanceSuccessViewModel>(
        ActivitySendBalanceSuccessBinding::class, SendBalanceSuccessViewModel::class
    ) {

    private fun initListener() = with(viewBinding) {
        btnOk.setOnClickListener { onOkClick(it) }
    }

    private fun onOkClick(view: View) {
        EventTypes.ABG_SEND_SUCCESS.run {
            logEvent(this)
            // The revenue is the amount converted to Double. It is null when no request data
            // arrived.
            logAdjustEvent(this, revenue = viewModel.abgData?.amount?.toDouble())
            KtxUtils.insiderLog(
                this,
                KtxUtils.insiderParameterOf("amount" to viewModel.abgData?.amount)
            )
        }
        // Return to the main screen through reflection, since it lives in another module
        navigateToReflection(
            "com.bridatix.marti.ui.activities.main.MainActivityKt",
            bundleOf("endSendBalance" to true),
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP,
            true
        )
    }

    private fun updateUI(abgData: SendMoneyRequest) = with(viewBinding) {
        sendBalanceAmountText.text =
            getString(R.string.currency_icon_int, abgData.amount)
        // The country code and the number are joined after a plus sign, with no separator. For
        // example, countryCode 44 and mobilePhone 7000 show "+447000".
        sendBalancePhoneText.text = "+${abgData.countryCode}${abgData.mobilePhone}"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (intent.getParcelableExtra<SendMoneyRequest>("data"))?.let { data ->
            viewModel.abgData = data
            updateUI(data)
        }
        initListener()
    }
}
