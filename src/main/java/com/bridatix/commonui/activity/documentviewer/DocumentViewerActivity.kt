/*
 * Shows a web page whose URL arrives in the "data" extra and, unless opened with isMenu set, lets
 * the user accept it. onCreate first reads the extras, then logs an open event picked by
 * vehicleType, and only then builds the UI. The listeners are wired last. Accepting logs a
 * matching event and closes the screen with RESULT_OK and isRentalAgreementConfirmed set to true.
 */
package com.bridatix.commonui.activity.documentviewer

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import com.bridatix.base.BaseActivity
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.isBackButton
import com.bridatix.common.utils.EventTypes
import com.bridatix.commonui.databinding.ActivityDocumentlViewerBinding
import com.bridatix.commonui.utils.logEvent

class DocumentViewerActivity :
    BaseActivity<ActivityDocumentlViewerBinding, DocumentViewerViewModel>(
        ActivityDocumentlViewerBinding::class,
        DocumentViewerViewModel::class
    ) {

    private var agreementUrl: String? = null
    private var appTitle: String? = null
    /**
     * Falls back to 1 when the extra is absent, which selects the MOPED event set below.
     */
    private var vehicleType: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        agreementUrl = intent.getStringExtra("data")
        appTitle = intent.getStringExtra("appTitle")
        vehicleType = intent.getIntExtra("vehicleType", 1)

        // Only the value 3 selects the MOTOR events. Any other value, such as the default 1 or a
        // 2, selects the MOPED events.
        if (vehicleType == 3) {
            logEvent(EventTypes.STRT_RIDE_MOTOR_CHCKLST_AGRMNT_OPN)
            KtxUtils.insiderLog(EventTypes.STRT_RIDE_MOTOR_CHCKLST_AGRMNT_OPN)
        } else {
            logEvent(EventTypes.STRT_RIDE_MOPED_CHCKLST_AGRMNT_OPN)
            KtxUtils.insiderLog(EventTypes.STRT_RIDE_MOPED_CHCKLST_AGRMNT_OPN)

        }

        // initUI reads agreementUrl and appTitle, so the extras must be read above before it runs.
        getArguments()
        initUI()
        initListeners()
    }

    private fun getArguments() {
        val isMenu = intent.getBooleanExtra("isMenu", false)
        // The accept button's visibility is driven by the negated isMenu extra, which defaults to
        // false when missing.
        with(KtxUtils) { viewBinding.btnAccept.visibleIf(!isMenu) }
    }

    private fun initListeners() {
        viewBinding.btnAccept.setOnClickListener {
            onAcceptClicked(it)
        }
    }

    private fun onAcceptClicked(view: View) {
        if (vehicleType == 3) {
            logEvent(EventTypes.STRT_RIDE_MOTOR_CHCKLST_AGRMNT_ACCEPT)
            KtxUtils.insiderLog(EventTypes.STRT_RIDE_MOTOR_CHCKLST_AGRMNT_ACCEPT)
        } else {
            logEvent(EventTypes.STRT_RIDE_MOPED_CHCKLST_AGRMNT_ACCEPT)
            KtxUtils.insiderLog(EventTypes.STRT_RIDE_MOPED_CHCKLST_AGRMNT_ACCEPT)

        }

        setResults()
    }

    private fun initUI() {

        viewBinding.include.tvPackageName.text = appTitle

        viewBinding.wv.setBackgroundColor(Color.TRANSPARENT)

        // A null URL loads nothing, so the transparent WebView stays empty.
        agreementUrl?.let { viewBinding.wv.loadUrl(it) }

        // View.setOnScrollChangeListener needs API 23. On older devices no scroll event is logged.
        // Here every scroll change logs again, with no once-only guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            viewBinding.wv.setOnScrollChangeListener { _, _, _, _, _ ->

                logEvent(
                    EventTypes.START_RIDE_MOTOR_CHECKLIST_AGREEMENT_SCROLL
                )
            }
        }

        viewBinding.include.btnBack.isBackButton {
            logEvent(
                EventTypes.START_RIDE_MOTOR_CHECKLIST_AGREEMENT_BACK
            )


        }
    }


    /**
     * Back navigation never reaches this, so only acceptance returns a result to the caller.
     */
    private fun setResults() {
        setResult(RESULT_OK, Intent().putExtra("isRentalAgreementConfirmed", true))
        finish()
    }

}
