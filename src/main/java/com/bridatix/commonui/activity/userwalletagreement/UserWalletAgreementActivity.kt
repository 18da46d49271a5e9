/*
 * Shows the user wallet agreement in a WebView and lets the user accept it, logging analytics
 * events as the user opens, scrolls, closes or accepts. onCreate reads the launch extras first,
 * then logs the open event, builds the UI and attaches the listeners. Pressing accept hands a
 * confirmation extra back to the calling screen through the activity result and then finishes.
 */
package com.bridatix.commonui.activity.userwalletagreement

import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.bridatix.base.BaseActivity
import com.bridatix.common.data.StaticUrls
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.isBackButton
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.R
import com.bridatix.commonui.databinding.ActivityUserWalletAgreementBinding
import java.util.Locale

class UserWalletAgreementActivity :
    BaseActivity<ActivityUserWalletAgreementBinding, UserWalletAgreementViewModel>(
        ActivityUserWalletAgreementBinding::class,
        UserWalletAgreementViewModel::class
    ) {

    private var isScrolled = false

    private fun getArguments() {
        val isMenu = intent.getBooleanExtra("isMenu", false)
        // The accept button is shown unless the launcher passes "isMenu" as true. A missing extra
        // defaults to false, so the button stays visible.
        KtxUtils.visibleIf(viewBinding.btnAccept, !isMenu)
    }

    private fun initListeners() {
        viewBinding.btnAccept.setOnClickListener {
            Utils.logEvent(this, EventTypes.REGISTER_USERAGREEMENT_ACCEPT)
            Utils.insiderLog(EventTypes.REGISTER_USERAGREEMENT_ACCEPT)
            setResults()
        }

        // The scroll listener is only attached on API 23 and above. On older devices the scroll
        // event is never logged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            viewBinding.wv.setScrollChangeListener { _, _, _, oldScrollY ->
                if (oldScrollY == 0 && !isScrolled) {
                    Utils.logEvent(this, EventTypes.REGISTER_USERAGREEMENT_SCROLL)
                    isScrolled = true
                }
            }
        }
    }


    private fun initUI() {
        viewBinding.include.tvPackageName.text =
            resources.getString(R.string.user_wallet_agreement_app_title)
        // Colour 0 is fully transparent ARGB, so the layout behind the WebView shows through.
        viewBinding.wv.setBackgroundColor(0)

        viewBinding.include.btnBack.isBackButton {
            Utils.logEvent(this, EventTypes.REGISTER_USERAGREEMENT_CLOSE)
        }

        // Only the exact language code "en" gets the English URL. Every other locale, for example
        // "de", loads the TR URL.
        val url = if (Locale.getDefault().language == "en") {
            StaticUrls.WALLET_AGREEMENT_EN_URL
        } else {
            StaticUrls.WALLET_AGREEMENT_TR_URL
        }
        viewBinding.wv.loadUrl(url)
    }

    private fun setResults() {
        // The caller reads "isUserWalletAgreementConfirmed" from the result intent; RESULT_OK
        // alone does not carry the confirmation.
        setResult(
            RESULT_OK,
            Intent().putExtra("isUserWalletAgreementConfirmed", true)
        )
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getArguments()
        Utils.logEvent(this, EventTypes.REGISTER_USERAGREEMENT_OPEN)
        initUI()
        initListeners()
    }
}
