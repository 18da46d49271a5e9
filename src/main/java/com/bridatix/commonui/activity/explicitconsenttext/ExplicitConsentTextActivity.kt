/*
 * Shows an explicit consent text in a WebView and records the user's acceptance. onCreate logs the
 * open, sets up the UI, asks the view model for the text's links, then registers observers for the
 * link and the confirm responses. The link observer loads the Turkish URL for a "tr" locale and
 * the English one otherwise. Accepting either returns a result straight away when no token is
 * stored, or sends a confirm request and closes once its status arrives.
 */
package com.bridatix.commonui.activity.explicitconsenttext

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.bridatix.base.BaseActivity
import com.bridatix.common.data.CommonLocalData
import com.bridatix.common.helpers.gone
import com.bridatix.common.helpers.isBackButton
import com.bridatix.common.helpers.visible
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.R
import com.bridatix.commonui.databinding.ActivityExplicitConsentTextBinding
import com.bridatix.model.request.scooterrequest.request.ExplicitConsentTextConfirmRequest
import com.bridatix.model.scootermodels.ktxmodel.ExplicitConsentTextModel
import com.bridatix.model.scootermodels.ktxmodel.StatusModel
import java.util.Locale

class ExplicitConsentTextActivity :
    BaseActivity<ActivityExplicitConsentTextBinding, ExplicitConsentTextViewModel>(
        ActivityExplicitConsentTextBinding::class,
        ExplicitConsentTextViewModel::class
    ) {

    /**
     * Per-instance flag that keeps the scroll event from being logged more than once.
     */
    private var isScrolled: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.logEvent(this, EventTypes.REGISTER_CONSENT_OPEN)
        initUI(viewBinding)
        viewModel.getExplicitConsentTextLink()
        initObservers()
        initListeners()
    }

    private fun initListeners() {
        viewBinding.btnAccept.setOnClickListener {
            onAcceptClicked(it)
        }
    }

    private fun onAcceptClicked(view: View) {
        Utils.logEvent(this, EventTypes.REGISTER_CONSENT_ACCEPT)
        Utils.insiderLog(EventTypes.REGISTER_CONSENT_ACCEPT)

        // A null or empty token means the acceptance is only handed back to the caller. Otherwise
        // it is sent through the view model, and explicitConsentTextConfirmObserver closes the
        // screen.
        if (CommonLocalData.getInstance().token.isNullOrEmpty()) {
            setResults()
        } else {
            viewModel.setExplicitConsentTextConfirm(ExplicitConsentTextConfirmRequest(true))
        }
    }

    private fun initObservers() {
        viewModel.run {
            // Both observers use this activity as lifecycle owner, so they stop receiving values
            // once it is destroyed.
            explicitConsentTextResponse.observe(this@ExplicitConsentTextActivity, explicitConsentTextResponseObserver)
            explicitConsentTextConfirm.observe(this@ExplicitConsentTextActivity,explicitConsentTextConfirmObserver)
        }
    }

    private fun initUI(binding: ActivityExplicitConsentTextBinding) {
        binding.include.tvPackageName.text = resources.getString(R.string.explicit_consent_text_app_title)

        binding.include.btnBack.isBackButton{
            Utils.logEvent(this, EventTypes.REGISTER_CONSENT_CLOSE)
        }

        // With isMenu true the whole button panel is hidden. With false, the default, the accept
        // button is made visible.
        intent.getBooleanExtra("isMenu", false)
            .apply { if (this) binding.buttonPanel.gone() else binding.btnAccept.visible() }

        binding.wv.setBackgroundColor(Color.TRANSPARENT)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Logs the scroll event only once
            binding.wv.setScrollChangeListener { _, _, _, scrollPosition ->
                if (scrollPosition == 0 && !isScrolled) {
                    // The callback only logs when its fourth value is 0 and the flag is still
                    // unset. Setting the flag blocks every later call.
                    Utils.logEvent(this, EventTypes.REGISTER_CONSENT_SCROLL)
                    isScrolled = true
                }
            }
        }
    }

    /**
     * The !! throws a NullPointerException if the selected locale's URL is null.
     */
    private fun loadUrl(url: String?) {
        viewBinding.wv.loadUrl(url!!)
    }

    private fun setResults() {
        setResult(RESULT_OK, Intent().putExtra("isExplicitConsentText", true))
        finish()
    }

    /**
     * Any other language falls back to English; for example, "de" loads result.en.
     */
    private val explicitConsentTextResponseObserver: Observer<ExplicitConsentTextModel> =
        Observer { result ->
            when (Locale.getDefault().language) {
                "en" -> loadUrl(result.en)
                "tr" -> loadUrl(result.tr)
                else -> loadUrl(result.en)
            }
        }

    /**
     * Closes without setResult, so the caller gets the default RESULT_CANCELED. The status content
     * is not inspected.
     */
    private val explicitConsentTextConfirmObserver: Observer<StatusModel> =
        Observer { finish() }


    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed after super.onDestroy to release its resources along with the
        // activity.
        viewBinding.wv.destroy()
    }
}
