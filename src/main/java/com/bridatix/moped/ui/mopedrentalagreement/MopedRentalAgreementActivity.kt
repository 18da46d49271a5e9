/*
 * Loads an agreement page into a web view from the "data" extra and logs open, scroll, close and
 * accept events. The "isMenu" extra hides the accept button, which leaves the screen for reading
 * only. Otherwise, tapping accept returns RESULT_OK with "isRentalAgreementConfirmed" set to true
 * and finishes the activity. onCreate reads the extras before initUI, so the URL is known when the
 * page is loaded.
 */
package com.bridatix.moped.ui.mopedrentalagreement

import android.content.Intent
import android.os.Build
import android.os.Bundle

import com.bridatix.base.BaseActivity
import com.bridatix.common.helpers.KtxUtils.visibleIf
import com.bridatix.common.helpers.isBackButton
import com.bridatix.common.utils.EventTypes
import com.bridatix.commonui.activity.userwalletagreement.MopedRentalAgreementViewModel
import com.bridatix.commonui.utils.logEvent
import com.bridatix.moped.R
import com.bridatix.moped.databinding.ActivityMopedRentalAgreementBinding

class MopedRentalAgreementActivity :
    BaseActivity<ActivityMopedRentalAgreementBinding, MopedRentalAgreementViewModel>(
        ActivityMopedRentalAgreementBinding::class,
        MopedRentalAgreementViewModel::class
    ) {

    /**
     * Stays null when the "data" extra is missing, and then no page is loaded.
     */
    private var agreementUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logEvent(EventTypes.LICENSE_VERIFIY_AGREEMENT_OPEN)
        intent.apply {
            agreementUrl = getStringExtra("data")
        }
        // Despite its name, this only shows or hides the accept button based on "isMenu", which
        // defaults to false.
        getArguments()
        initUI()
        initListeners()
    }

    private fun getArguments() {
        val isMenu = intent.getBooleanExtra("isMenu", false)
        viewBinding.btnAccept.visibleIf(!isMenu)
    }

    private fun initListeners() {
        viewBinding.btnAccept.setOnClickListener {
            logEvent(EventTypes.LICENSE_VERIFIY_AGREEMENT_ACCEPT)
            setResults()
        }
    }

    private fun initUI() {
        with(viewBinding) {
            include.tvPackageName.text = resources.getString(R.string.moped_agreement_title)
            // A fully transparent colour lets the activity background show behind the page.
            wv.setBackgroundColor(0x00000000)
            agreementUrl?.let { wv.loadUrl(it) }
            // The web view scroll listener needs API 23, so older devices log no scroll events.
            // One swipe can fire many scroll changes and log an event for each.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                wv.setOnScrollChangeListener { _, _, _, _, _ ->
                    logEvent(EventTypes.LICENSE_VERIFIY_AGREEMENT_SCROLL)
                }
            }
           include.btnBack.isBackButton {
               logEvent(EventTypes.LICENSE_VERIFIY_AGREEMENT_CLOSE)
           }
        }
    }

    private fun setResults() {
        // A new Intent carries only the confirmation flag back to the caller, which reads it under
        // the "isRentalAgreementConfirmed" key.
        val intent = Intent().putExtra("isRentalAgreementConfirmed", true)
        setResult(RESULT_OK, intent)
        finish()
    }
}
