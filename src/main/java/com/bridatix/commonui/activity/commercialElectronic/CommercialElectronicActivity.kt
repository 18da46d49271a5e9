/*
 * Shows a commercial-communication agreement page in a WebView and works in one of two modes
 * chosen by the "isMenu" intent extra. Without the extra, the Read button is shown and tapping it
 * returns RESULT_OK with an "isCommercialAgreementText" flag to the caller. With it, the activity
 * asks the view model for the saved permission and shows the button only while iysPermission is
 * false. In that mode, tapping sends the confirmation, and a delivered save result opens a
 * full-screen success dialog whose OK button closes the screen.
 */
package com.bridatix.commonui.activity.commercialElectronic

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import com.bridatix.base.BaseActivity
import com.bridatix.common.data.StaticUrls
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.isBackButton
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.R
import com.bridatix.commonui.databinding.ActivityCommercialElectronicBinding
import com.bridatix.commonui.utils.logEvent
import com.bridatix.model.response.scooterresponse.response.CommercialAgreementGetModel
import java.util.Locale

class CommercialElectronicActivity : BaseActivity<ActivityCommercialElectronicBinding, CommercialElectronicViewModel>(ActivityCommercialElectronicBinding::class,CommercialElectronicViewModel::class) {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.logEvent(this, EventTypes.COMMUNICATION_AGREEMENT_OPEN, true)
        initObservers()
        getArguments()
        initUI()
        initListeners()
        // In menu mode the saved permission is fetched so getCommercialAgreementObserver can
        // decide whether the Read button stays visible.
        if (intent.getBooleanExtra("isMenu", false))
            getCommercialAgreement()
    }

    private fun initListeners() = with(viewBinding) {
        // In menu mode the screen does not close here; it closes only from the success dialog's OK
        // button.
        btnRead.setOnClickListener {
            if (intent.getBooleanExtra("isMenu", false))
                viewModel.setCommercialAgreement()
            else
                accept()
        }
    }

    private fun accept() {
        Utils.logEvent(this, EventTypes.COMMUNICATION_AGREEMENT_ACCEPT, true)
        setResults()
    }

    private fun getCommercialAgreement() {
        viewModel.getCommercialAgreement()
    }

    private fun initObservers() {
        viewModel.commercialAgreementResponse.observe(this, commercialAgreementObserver)
        viewModel.getCommercialAgreementResponse.observe(this, getCommercialAgreementObserver)
    }

    private fun initToolbar() {
        viewBinding.include2.tvPackageName.text = getString(R.string.communication_permissions)
        viewBinding.include2.btnBack.isBackButton {
            Utils.logEvent(this, EventTypes.COMMUNICATION_AGREEMENT_CLOSE, true)
        }

    }

    private fun initUI() = with(viewBinding.webView) {
        initToolbar()
        setBackgroundColor(Color.TRANSPARENT)
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to a browser.
        settings.setJavaScriptCanOpenWindowsAutomatically(true)
        settings.javaScriptEnabled = true
        webChromeClient = WebChromeClient()
        webViewClient = WebViewClient()
        // View.setOnScrollChangeListener exists only from API 23, so older devices simply skip
        // scroll logging.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            // oldScrollY == 0 marks the first move away from the top. isScrolled lives in the view
            // model, so the event is logged at most once even across recreation such as rotation.
            setOnScrollChangeListener { _, _, _, _, oldScrollY ->
                if (oldScrollY == 0 && !viewModel.isScrolled) {
                    Utils.logEvent(this@CommercialElectronicActivity, EventTypes.COMMUNICATION_AGREEMENT_SCROLL, true)
                    viewModel.isScrolled = true
                }
            }

        // Only a Turkish device language gets the Turkish page; every other language gets the
        // English one.
        if(Locale.getDefault().language == "tr"){
            loadUrl(StaticUrls.COMMERCIAL_URL_TR)
        }else{
            loadUrl(StaticUrls.COMMERCIAL_URL_EN)
        }
    }

    /**
     * Only toggles the Read button: it starts hidden in menu mode, until the fetched permission
     * decides.
     */
    private fun getArguments() = with(viewBinding) {
        val isMenu = intent.getBooleanExtra("isMenu", false)
        with(KtxUtils) {
            btnRead.visibleIf(!isMenu)
        }
    }

    /**
     * The posted Boolean is not inspected, so any delivered save result opens the success dialog.
     */
    private val commercialAgreementObserver: Observer<in Boolean> = KtxUtils.observerNotNull {
        commercialSavedPopUp()
    }

    private fun commercialSavedPopUp() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_commercial_agreement_success)
        if (dialog.window != null) {
            // A full-screen, transparent window lets the dialog layout draw its own background.
            dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // The !! calls require the dialog layout to contain ivIys, tvIysBody and btnAllow, or
        // opening the dialog throws.
        dialog.findViewById<View>(R.id.ivIys)!!.setOnClickListener {
            logEvent(EventTypes.IYS_SUCCESS_POP_UP_IMAGE, true)
        }
        dialog.findViewById<View>(R.id.tvIysBody)!!.setOnClickListener {
            logEvent(EventTypes.IYS_SUCCESS_POP_UP_BODY_MESSAGE, true)
        }
        dialog.findViewById<View>(R.id.btnAllow)!!.setOnClickListener {
            logEvent(EventTypes.IYS_SUCCESS_POP_UP_OK, true)
            dialog.dismiss()
            // Finishing without setResult leaves the caller with the default RESULT_CANCELED.
            finish()
        }
        dialog.show()
    }

    private val getCommercialAgreementObserver: Observer<in CommercialAgreementGetModel> = KtxUtils.observerNotNull {
        with(KtxUtils) {
            // Only an explicit false shows the button; any other value hides it.
            viewBinding.btnRead.visibleIf(it.iysPermission == false)
        }
    }



    private fun setResults() {
        val returnIntent = Intent().putExtra("isCommercialAgreementText", true)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the WebView's resources once the activity is torn down.
        viewBinding.webView.destroy()
    }
}
