/*
 * Shows the subscription package history list and opens an item's invoice URL when it is tapped.
 * onCreate sets the header title, then wires the view model observers and the header listeners.
 * The history LiveData builds the list adapter and passes onItemClickListener as its tap callback.
 * The downloadInvoice flag picks which alert to show.
 */
package com.bridatix.commonui.activity.martipasshistory

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.bridatix.barcodescanner.ext.showAlert
import com.bridatix.base.BaseActivity
import com.bridatix.common.helpers.isBackButton
import com.bridatix.common.utils.EventTypes
import com.bridatix.commonui.R
import com.bridatix.commonui.adapters.MartiPassHistoryAdapter
import com.bridatix.commonui.databinding.ActivityMartipassHistoryBinding
import com.bridatix.commonui.utils.logEvent
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.response.martipass.SubscriptionHistoryModel

class MartiPassHistoryActivity :
    BaseActivity<ActivityMartipassHistoryBinding, MartiPassHistoryViewModel>(
        ActivityMartipassHistoryBinding::class,
        MartiPassHistoryViewModel::class
    ) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logEvent(EventTypes.SUPER_MEMBER_HISTORY_OPEN, true)
        // The header title comes from the PoKeys text, not from a string resource.
        viewBinding.include2.tvPackageName.text = PoKeys.martiSuperMemberPackageHistory.value
        initObservers()
        initListeners()
    }

    private fun initObservers() {
        viewModel.apply {
            // Each new history emission replaces the adapter with a fresh one holding that list,
            // rather than updating the old adapter.
            martiPassHistory.observe(this@MartiPassHistoryActivity) {
                viewBinding.martiPassHistoryRecyclerview.adapter = MartiPassHistoryAdapter(
                    it,
                    this@MartiPassHistoryActivity::onItemClickListener,
                    this@MartiPassHistoryActivity)
            }

            downloadInvoice.observe(this@MartiPassHistoryActivity) {
                // True shows the invoice popup text; false shows a try-again-later alert.
                if (it) {
                    showAlert(this@MartiPassHistoryActivity, message = getString(R.string.invoice_pop_up))
                } else {
                    showAlert(this@MartiPassHistoryActivity, message = getString(R.string.try_again_later))
                }
            }
        }
    }

    private fun initListeners() {
        with(viewBinding.include2) {
            // Logs the back event in the lambda passed to isBackButton.
            btnBack.isBackButton {
                logEvent(EventTypes.SUPER_MEMBER_HISTORY_BACK, true)
            }
            tvPackageName.setOnClickListener {
                logEvent(EventTypes.SUPER_MEMBER_HISTORY_TITLE)
            }
        }
    }

    private fun onItemClickListener(model: SubscriptionHistoryModel, position: Int, isSend: Boolean){
        // Hands invoiceUrl to any app that can view it; if none can, the ActivityNotFoundException
        // is only logged and the user sees nothing.
        try {
            startActivity(
                Intent(Intent.ACTION_VIEW,
                    Uri.parse(model.invoiceUrl))
            )
        }catch (ex: ActivityNotFoundException){
            Log.e("ActivityNotFound", ex.message.toString(), ex)
        }
    }

}
