/*
 * Shows a list of issue categories for a vehicle and, on a tap, records analytics and opens
 * ReportVehicleActivity with the chosen issue's details. onCreate reads the "vehicleType" intent
 * extra into the ViewModel's LiveData before any listener is attached, so every click handler and
 * navigateToIssueDetail read that stored value. Each category handler follows one shape: optional
 * report-code logging, an Insider event tagged with the button label and vehicle type, a Utils
 * event, then navigation with a fixed issue id and priority.
 */
package com.bridatix.commonui.activity.contactus

import android.content.Intent
import android.os.Bundle

import androidx.core.os.bundleOf

import com.bridatix.base.BaseActivity
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.activity.report.ReportVehicleActivity
import com.bridatix.commonui.databinding.ActivityContactUsBinding
import com.pelteno.insider.Insider

import java.util.HashMap

class ReportIssueActivity : BaseActivity<ActivityContactUsBinding, ReportIssueViewModel>(
    ActivityContactUsBinding::class,
    ReportIssueViewModel::class
) {
    companion object

    /**
     * Sends the report code as a string under "reportCode" with MAIN_REPORT_SELECT; the handlers
     * pass the same number they later use as issueTypeId.
     */
    private fun logEvent(reportCode: Int) {
        val params: MutableMap<String, String> = HashMap()
        params["reportCode"] = reportCode.toString()
        Utils.logEvent(this, params, EventTypes.MAIN_REPORT_SELECT)
    }
    private fun initListeners() {
        val binding = viewBinding

        binding.lockIssue.setOnClickListener {
            logEvent(21)
            // The vehicle type is stringified from the LiveData's current value, so a null value
            // would be sent as "null".
            Insider.Instance.tagEvent(EventTypes.MAIN_REPORT_SELECT.toString()).addParameterWithString("issue",binding.lockIssue.text.toString()).addParameterWithString("vehicleType",viewModel.vehicleType.value.toString()).build()
            Utils.logEvent(this@ReportIssueActivity,EventTypes.MAIN_REPORT_LOCK)
            // Issue id 21 and priority 2 travel to the next screen together with the visible
            // button label.
            navigateToIssueDetail(21, 2, binding.lockIssue.text.toString())
        }
        binding.damageScooter.setOnClickListener {
            logEvent(1)
            Insider.Instance.tagEvent(EventTypes.MAIN_REPORT_SELECT.toString()).addParameterWithString("issue",binding.damageScooter.text.toString()).addParameterWithString("vehicleType",viewModel.vehicleType.value.toString()).build()
            Utils.logEvent(this@ReportIssueActivity,EventTypes.MAIN_REPORT_DAMAGE)
            navigateToIssueDetail(1, 3, binding.damageScooter.text.toString())

        }

        binding.wrongParking.setOnClickListener {
            logEvent(2)
            Insider.Instance.tagEvent(EventTypes.MAIN_REPORT_SELECT.toString()).addParameterWithString("issue",binding.wrongParking.text.toString()).addParameterWithString("vehicleType",viewModel.vehicleType.value.toString()).build()
            Utils.logEvent(this@ReportIssueActivity,EventTypes.MAIN_REPORT_PARK)
            navigateToIssueDetail(2, 4, binding.wrongParking.text.toString())
        }

        binding.paymentIssue.setOnClickListener {
            Insider.Instance.tagEvent(EventTypes.MAIN_REPORT_SELECT.toString()).addParameterWithString("issue",binding.paymentIssue.text.toString()).addParameterWithString("vehicleType",viewModel.vehicleType.value.toString()).build()
            // Shares priority 5 with the "other" category but carries a distinct issue id, 22
            // rather than 23.
            navigateToIssueDetail(22, 5, binding.paymentIssue.text.toString())

        }

        binding.otherIssue.setOnClickListener {
            logEvent(23)
            Insider.Instance.tagEvent(EventTypes.MAIN_REPORT_SELECT.toString()).addParameterWithString("issue",binding.otherIssue.text.toString()).addParameterWithString("vehicleType",viewModel.vehicleType.value.toString()).build()
            Utils.logEvent(this@ReportIssueActivity,EventTypes.MAIN_REPORT_CONTACTUS)
            navigateToIssueDetail(23, 5, binding.otherIssue.text.toString())

        }

        binding.back.setOnClickListener {
            finish()
        }
    }

    /**
     * Packs four values under fixed string keys; vehicleType comes from the ViewModel, so it
     * reflects what onCreate stored through updateUi.
     */
    private fun navigateToIssueDetail(issueTypeId: Int, issuePriority: Int, issueTypeName: String) {
        val data = bundleOf(
            "vehicleType" to viewModel.vehicleType.value,
            "issueTypeId" to issueTypeId,
            "issuePriority" to issuePriority,
            "issueTypeName" to issueTypeName
        )

        val intent = Intent(this, ReportVehicleActivity::class.java)
        if (data != null) {
            intent.putExtras(data)
        }

        startActivity(intent)
    }

    /**
     * Writes with setValue, which LiveData requires on the main thread; onCreate calls it there.
     */
    private fun updateUi(vehicleId: Int) {
        viewModel.vehicleType.value = vehicleId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to 1 when the extra is absent, the same value the ViewModel starts with.
        this.updateUi(this.intent.getIntExtra("vehicleType", 1))
        initListeners()
    }

}
