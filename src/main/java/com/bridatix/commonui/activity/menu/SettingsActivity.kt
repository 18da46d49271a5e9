/*
 * Shows a settings menu in which each row either opens another screen, records an analytics event,
 * or starts logout. onCreate wires every click listener once super.onCreate has run. Each handler
 * then logs its event and launches its target with an Intent. Logout goes through a confirmation
 * dialog first. Only the Yes button clears local data, ends the Insider user session and hands
 * control to killUser with the login screen.
 */
package com.bridatix.commonui.activity.menu

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.bridatix.base.BaseActivity
import com.bridatix.common.data.StaticUrls
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.killUser
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.R
import com.bridatix.commonui.activity.agreements.AgreementsActivity
import com.bridatix.commonui.activity.changelanguage.ChangeLanguageActivity
import com.bridatix.commonui.activity.commercialAgreement.CommercialAgreementActivity
import com.bridatix.commonui.activity.invoiceaddress.InvoiceAddressActivity
import com.bridatix.commonui.activity.personalinfo.PersonalInfoFragment
import com.bridatix.commonui.activity.webview.WebViewer
import com.bridatix.commonui.databinding.ActivitySettingsBinding
import com.bridatix.commonui.utils.logEvent
import com.bridatix.marti.ui.activities.signin.LoginActivity
import com.bridatix.moped.ui.driverlicence.dashboard.DriverLicenceDashboardActivity
import com.pelteno.insider.Insider

class SettingsActivity : BaseActivity<ActivitySettingsBinding, SettingsViewModel>(ActivitySettingsBinding::class, SettingsViewModel::class) {
    /**
     * The dialog cannot be cancelled, so back presses and outside taps do not close it and the
     * user must pick Yes or No. The logout-success event is recorded only after a Yes has already
     * run gotoLogout.
     */
    private fun confirmLogout() {
        AlertDialog.Builder(this)
            .setMessage(getString(R.string.are_you_sure))
            .setCancelable(false)
            .setTitle(getString(R.string.log_out))
            .setPositiveButton(getString(R.string.yes)) { _, _ ->
                gotoLogout()
                logEvent(EventTypes.MENU_BUTTON_LOGOUTSUCCESS)
                KtxUtils.insiderLog(EventTypes.MENU_BUTTON_LOGOUTSUCCESS)
            }
            .setNegativeButton(getString(R.string.no)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * The order matters here: local session data is cleared first, then the Insider user is logged
     * out, and killUser with LoginActivity runs last, after both are done.
     */
    private fun gotoLogout() {
        localData.logout()
        Insider.Instance.getCurrentUser().logout()
        killUser(LoginActivity::class.java)
    }

    /**
     * Every handler below takes the clicked view, but none of them reads it.
     */
    private fun initListeners() = with(viewBinding) {
        include.btnClose.setOnClickListener {
            onCloseClick(it)
        }
        editProfile.setOnClickListener {
            onEditProfileClick(it)
        }
        changeLanguage.setOnClickListener {
            onChangeLanguageClick(it)
        }
        tvAgreements.setOnClickListener {
            onAgreementsClick(it)
        }
        logout.setOnClickListener {
            onLogoutClick(it)
        }
        safety.setOnClickListener {
            onSafetyClick(it)
        }
        tvCommunicationPerms.setOnClickListener {
            onCommunicationPermsClick(it)
        }
        driverLicenceStatus.setOnClickListener {
            onDriverLicenceClick(it)
        }
        tvInvoiceAddress.setOnClickListener {
            onInvoiceAddressClick(it)
        }
    }

    private fun onCloseClick(view: View) {
        logEvent(EventTypes.MENU_BUTTON_CLOSE)
        finish()
    }

    private fun onEditProfileClick(view: View) {
        logEvent(EventTypes.MENU_BUTTON_PROFILE)
        startActivity(Intent(this, PersonalInfoFragment::class.java))
    }

    private fun onChangeLanguageClick(view: View) {
        startActivity(Intent(this, ChangeLanguageActivity::class.java))
        logEvent(EventTypes.MENU_BUTTON_LANGUAGE)
    }

    private fun onAgreementsClick(view: View) {
        // Unlike most other handlers, this call and the one for communication permissions pass
        // true as the second argument to logEvent.
        logEvent(EventTypes.MENU_BUTTON_AGREEMENTS, true)
        startActivity(Intent(this, AgreementsActivity::class.java))
    }

    /**
     * The logout-button event is logged as soon as the dialog opens, whatever the user later
     * answers. The success event is logged separately, inside the Yes branch of confirmLogout.
     */
    private fun onLogoutClick(view: View) {
        confirmLogout()
        logEvent(EventTypes.MENU_BUTTON_LOGOUT)
    }

    private fun onSafetyClick(view: View) {
        // WebViewer receives the page to show under the "data" key and its title under "appTitle".
        // Here that means SAFETY_URL and the localized safety menu string.
        val bundle = bundleOf(
            "data" to StaticUrls.SAFETY_URL,
            "appTitle" to getString(R.string.menu_safety),
        )
        Intent(this, WebViewer::class.java).apply {
            bundle.let { putExtras(it) }
        }.run(::startActivity)
        logEvent(EventTypes.MENU_BUTTON_SAFETY)
    }

    private fun onCommunicationPermsClick(view: View) {
        startActivity(Intent(this, CommercialAgreementActivity::class.java))
        logEvent(EventTypes.MENU_BUTTON_COMMUNICATION_PERMISSIONS, true)
    }

    /**
     * This is the only handler that logs no analytics event before starting its screen.
     */
    private fun onDriverLicenceClick(view: View) {
        startActivity(Intent(this, DriverLicenceDashboardActivity::class.java))
    }

    private fun onInvoiceAddressClick(view: View) {
        logEvent(EventTypes.SETTINGS_INVOICE_ADDRESS)
        // This handler uses Utils.insiderLog, whereas the logout path uses KtxUtils.insiderLog.
        Utils.insiderLog(EventTypes.SETTINGS_INVOICE_ADDRESS)
        startActivity(Intent(this, InvoiceAddressActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initListeners()
    }
}
