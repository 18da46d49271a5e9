/*
 * Menu screen that lists four agreements. onCreate sets the header title and then wires the
 * listeners. Each row opens its own activity with an isMenu=true extra and logs an analytics
 * event, and the back button logs a close event and finishes. The binding and ViewModel types are
 * handed to BaseActivity, which supplies viewBinding.
 */
package com.bridatix.commonui.activity.agreements

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.bridatix.base.BaseActivity
import com.bridatix.common.helpers.isBackButton
import com.bridatix.common.utils.EventTypes
import com.bridatix.commonui.R
import com.bridatix.commonui.activity.commercialElectronic.CommercialElectronicActivity
import com.bridatix.commonui.activity.kvkk.KvkkInformation
import com.bridatix.commonui.activity.terms.TermsActivity
import com.bridatix.commonui.activity.userwalletagreement.UserWalletAgreementActivity
import com.bridatix.commonui.databinding.ActivityAgreementsBinding
import com.bridatix.commonui.utils.logEvent

class AgreementsActivity : BaseActivity<ActivityAgreementsBinding, AgreementsViewModel>(
    ActivityAgreementsBinding::class,
    AgreementsViewModel::class
) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the title view of the included header with the agreements menu title.
        viewBinding.include.tvPackageName.text =
            getString(R.string.menu_agreements_title)
        initListeners()
    }

    private fun initListeners()=
        with(viewBinding){
             // Logs the close event to Insider too, then finishes.
             include.btnBack. isBackButton {
                logEvent(EventTypes.MENU_BUTTON_CLOSE, logInsider = true)
                finish()
            }

            // Each handler receives the clicked view but does not use it.
            tvTermsService.setOnClickListener { onTermsClick(it) }
            tvPrivacyNotice.setOnClickListener { onPrivacyNoticeClick(it) }
            tvWalletAgreement.setOnClickListener { onWalletAgreementClick(it) }
            tvCommercialAgreement.setOnClickListener { onCommercialAgreementClick(it) }

        }


    /**
     * Starts TermsActivity first and logs the terms-of-use event only after the launch call.
     */
    private fun onTermsClick(view: View) {
        // All four handlers send this same isMenu=true extra to the screen they open.
        val bundle = bundleOf("isMenu" to true)
        Intent(this,TermsActivity::class.java).also {
            it.putExtras(bundle)
        }.also {
            startActivity(it)
        }
        logEvent(EventTypes.MENU_BUTTON_TERMSOFUSE)
    }
    private fun onPrivacyNoticeClick(view: View) {
        val bundle = bundleOf("isMenu" to true)
        Intent(this,KvkkInformation::class.java).also {
            it.putExtras(bundle)
        }.also {
            startActivity(it)
        }
        // One privacy tap logs two events, data protection and privacy policy, both with
        // logEvent's default Insider setting.
        logEvent(EventTypes.MENU_BUTTON_DATAPROTECTION)
        logEvent(EventTypes.MENU_BUTTON_PRIVACYPOLICY)
    }

    /**
     * Unlike the terms and privacy handlers, this one logs before starting the screen and also
     * sends the event to Insider.
     */
    private fun onWalletAgreementClick(view: View) {
        logEvent(EventTypes.MENU_BUTTON_WALLET_AGREEMENT, logInsider = true)
        val bundle = bundleOf("isMenu" to true)
        Intent(this, UserWalletAgreementActivity::class.java).also {
            it.putExtras(bundle)
        }.also {
            startActivity(it)
        }
    }

    /**
     * Logs the communication-agreement event to Insider first, then opens
     * CommercialElectronicActivity.
     */
    private fun onCommercialAgreementClick(view: View) {
        logEvent(EventTypes.AGREEMENTS_COMMUNICATION_AGREEMENT, logInsider = true)
        val bundle = bundleOf("isMenu" to true)
        Intent(this, CommercialElectronicActivity::class.java).also {
            it.putExtras(bundle)
        }.also {
            startActivity(it)
        }
    }

}
