/*
 * Hosts a Masterpass 3D web view and turns the validation outcome into an activity result for its
 * caller. onCreate wires observers and listeners, then hands the bound web view to the view model,
 * which drives validation. Success sets RESULT_OK and closes the screen, an error shows an alert
 * and leaves it open, and the back button records RESULT_CANCELED. The web view's page start and
 * finish callbacks and the view model's coroutine all post to the same progress flag, so whichever
 * posts last decides its state.
 */
package com.bridatix.commonui.activity.masterpass.threeD

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Observer
import cardtek.masterpass.attributes.PageLoadListener
import com.bridatix.barcodescanner.ext.showAlert
import com.bridatix.base.BaseActivity
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.isBackButton
import com.bridatix.common.utils.EventTypes
import com.bridatix.commonui.databinding.ActivityMaspterpass3dBinding
import com.bridatix.commonui.utils.logEvent

class Masterpass3DActivity :
    BaseActivity<ActivityMaspterpass3dBinding, Masterpass3DViewModel>(
        ActivityMaspterpass3dBinding::class,
        Masterpass3DViewModel::class,
    ) {
    private fun initListeners() {
        viewBinding.appBar.btnBack.isBackButton {
            logEvent(EventTypes.WALLET_CARDS_MP_3D_BACK, true)
            setResult(Activity.RESULT_CANCELED)
        }
        viewBinding.webView.setPageLoadCallback(object : PageLoadListener {

            override fun onPageFinishLoad() {
                viewModel.showProgress.postValue(false)
            }

            override fun onPageStartLoad() {
                viewModel.showProgress.postValue(true)
            }
        })
    }

    private fun initObservers() {
        with(KtxUtils) {
            viewModel.masterPassErrors.nonNull().observe(this@Masterpass3DActivity, masterpassErrorsObserver)
            viewModel.validateSuccess.nonNull().observe(this@Masterpass3DActivity, validateTransactionSuccessObserver)
        }
    }

    private val masterpassErrorsObserver: Observer<String> = Observer {
        logEvent(EventTypes.WALLET_CARDS_MP_3D_FAILED, true)
        showAlertMessage(it)
    }

    private val validateTransactionSuccessObserver: Observer<Boolean> = Observer {
        logEvent(EventTypes.WALLET_CARDS_MP_3D_SUCCESS, true)
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun showAlertMessage(msg: String?) {
        // A null message shows nothing.
        msg?.let { showAlert(this, message = it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers go in before validation starts so no posted result is missed; the observer
        // properties below are set at construction, so they already exist here.
        initObservers()
        initListeners()

        val currentWebView = viewBinding.webView
        viewModel.validateTransaction(currentWebView)
    }
}
