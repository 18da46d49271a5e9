/*
 * Runs a card payment over NFC: once a card is tapped, it walks a fixed server exchange of
 * search/AuthP1, AuthP2, read-result and write steps, then ends the transaction. Each step's
 * response arrives through a view-model LiveData observer, which passes the response's card
 * commands to the Engine and posts the card's replies as the next request. The steps share the
 * card tag, transaction id, instruction, removal, session and fault flags held in the view model,
 * plus the local isCancel flag used when building the end request. A failed check at any step
 * routes to cancelTxn, and errors are handled centrally in onErrorObserver. A timer refreshes the
 * shown price every 30 seconds while the screen is in the foreground.
 */
package com.bridatix.commonui.activity.paywithistanbulkart

import android.nfc.NfcAdapter
import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.Observer
import com.bridatix.base.BaseActivity
import com.bridatix.common.ext.killActiveRide
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.ibbhelpers.Engine
import com.bridatix.common.helpers.ibbhelpers.NfcReaderCallback
import com.bridatix.commonui.R
import com.bridatix.commonui.databinding.ActivityPayIbbCardBinding
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.request.scooterrequest.request.AuthP1Request
import com.bridatix.model.request.scooterrequest.request.AuthP2Request
import com.bridatix.model.request.scooterrequest.request.EndTxnRequest
import com.bridatix.model.request.scooterrequest.request.ReadCardResultRequest
import com.bridatix.model.request.scooterrequest.request.SearchCardWithAuthP1Request
import com.bridatix.model.request.scooterrequest.request.WriteCardRequest
import com.bridatix.model.request.scooterrequest.request.WriteCardResultRequest
import com.bridatix.model.scootermodels.ktxmodel.EndRideModel
import com.bridatix.model.scootermodels.ktxmodel.IBBCardCommands
import com.bridatix.model.scootermodels.ktxmodel.IBBCardCommonModel
import com.bridatix.model.scootermodels.ktxmodel.PaymentPreviewModel
import com.bridatix.payment.paywithistanbulkart.PayWithIbbCardViewModel

/**
 * Receives card discovery and removal events from the Engine through NfcReaderCallback, after
 * checkAndInitNfcAdapter has registered this activity with it.
 */
class PayWithIbbCard :
    BaseActivity<ActivityPayIbbCardBinding, PayWithIbbCardViewModel>(
        ActivityPayIbbCardBinding::class,
        PayWithIbbCardViewModel::class
    ), NfcReaderCallback {

    private val engine: Engine by lazy { Engine() }
    private var paused = false

    /**
     * Shows at most one alert at a time; if one is already visible the error is dropped, and
     * dismissing the alert finishes the activity.
     */
    private fun createErrMsg(type: ErrorType) {
        if ((KtxUtils.alert == null || !KtxUtils.alert!!.isShowing)) {
            val errMsg = getString(type.resId!!)
            KtxUtils.showAlert(
                context = this,
                message = errMsg,
                buttonAction = { finish() }
            )
        }
    }

    private fun getPreviewData() {
        viewModel.getPreviewData()
    }

    /**
     * A device without an NFC adapter, or with NFC turned off, gets an alert that closes the
     * screen; only when NFC is on does the Engine get this activity and its callback before reader
     * mode is enabled.
     */
    private fun checkAndInitNfcAdapter() {
        val nfcAdapter: NfcAdapter? = NfcAdapter.getDefaultAdapter(this)

        if (nfcAdapter == null) {
            val errMsg = getString(ErrorType.NFC_NOT_SUPPORTED.resId!!)
            KtxUtils.showAlert(
                context = this,
                message = errMsg,
                buttonAction = { finish() }
            )
        } else if (!nfcAdapter.isEnabled) {
            val errMsg = getString(ErrorType.NFC_NOT_ENABLED.resId!!)
            KtxUtils.showAlert(
                context = this,
                message = errMsg,
                buttonAction = { finish() }
            )
        } else {
            engine.activity = this
            engine.nfcReaderCallBack = this
            engine.enableReaderMode()
        }
    }

    // Refreshes the payment preview every 30 seconds and restarts itself.
    private val paymentPreviewTimer = object : CountDownTimer(30000, 1000) {
        override fun onTick(millisec: Long) {}
        override fun onFinish() {
            getPreviewData()
            start()
        }
    }

    private val paymentPreviewObserver = Observer<PaymentPreviewModel> { response ->
        val text = getString(R.string.price_with_symbol, response.price)
        viewBinding.totalAmount.text = String.format(text)
    }

    /**
     * SUCCESS is ignored. FAULTY_RIDE ends the transaction as a completed, faulty ride. Final
     * errors, or any error with no tag or no started session, show an alert. Other errors are
     * stored in cancelReason and the transaction is cancelled. For example, error X during a
     * session is stored; when the card is then removed, TRANSACTION_HAS_BEEN_CANCELLED arrives and
     * the alert shows X, with cancelReason cleared.
     */
    private val onErrorObserver = Observer<ErrorType> {
        if (it == ErrorType.SUCCESS) {
            /*no-op*/
        } else if (it == ErrorType.FAULTY_RIDE) {
            viewModel.isFaulty.value = true
            isCancel = false
            postEndTxnRequest()
        } else if (it == ErrorType.TRANSACTION_HAS_BEEN_CANCELLED || it == ErrorType.GENERAL_PAYMENT_ERROR || it == ErrorType.INVALID_STATUS || viewModel.istanbulKartTag.value == null || viewModel.isSessionStarted.value != true) {
            val errorType = viewModel.cancelReason.value
            if (errorType != null) {
                viewModel.cancelReason.postValue(null)
                if (KtxUtils.alert == null || !KtxUtils.alert!!.isShowing) {
                    createErrMsg(errorType)
                }
            } else {
                if (KtxUtils.alert == null || !KtxUtils.alert!!.isShowing) {
                    createErrMsg(it)
                }
            }
        } else {
            viewModel.cancelReason.postValue(it)
            cancelTxn()
        }
    }

    /**
     * While the card still had instructions to apply, ending the transaction starts a new round on
     * the same tag. Otherwise the session is closed, the Engine session is finished, and the ride
     * result is passed to killActiveRide under the "endRide" and "data" keys.
     */
    private val endTxnObserver = Observer<EndRideModel> {
        if (viewModel.hasInstruction.value == true) {
            startProcess(viewModel.istanbulKartTag.value.toString())
            return@Observer
        }
        viewModel.isSessionStarted.postValue(false)
        engine.finishSession()
        val bundle = Bundle()
        bundle.putBoolean("endRide", true)
        bundle.putParcelable("data", it)
        killActiveRide(bundle)
    }

    /**
     * An empty command list means the card needs nothing more, so hasInstruction becomes false and
     * the server is asked for write commands. A non-empty list is applied now and reported, which
     * later makes endTxnObserver run another round.
     */
    private val readCardResultObserver = Observer<IBBCardCommonModel> {
        val commands = it.extra?.commands
        // Every step continues only with a non-zero transaction id, a card still present and a
        // non-null command list; otherwise the transaction is cancelled.
        if (it.transactionId != 0L && viewModel.isTagRemoved.value == false && commands != null) {
            if (commands.isNotEmpty()) {
                viewModel.hasInstruction.postValue(true)
                val list = engine.writeCommandsToCard(commands)
                postWriteCardResult(it.transactionId, list)
            } else {
                viewModel.hasInstruction.postValue(false)
                viewModel.postWriteCard(
                    WriteCardRequest(
                        viewModel.istanbulKartTag.value.toString(),
                        it.transactionId
                    )
                )
            }
        } else {
            cancelTxn()
        }
    }

    private val writeCardObserver = Observer<IBBCardCommonModel> {
        val commands = it.extra?.commands
        if (it.transactionId != 0L && viewModel.isTagRemoved.value == false && commands != null) {
            val writeCommands = engine.writeCommandsToCard(commands)
            postWriteCardResult(it.transactionId, writeCommands)
        } else {
            cancelTxn()
        }
    }

    private fun cancelTxn() {
        isCancel = true
        postEndTxnRequest()
    }

    /**
     * The transaction is cancelled only when both the transaction id is 0 and the card was
     * removed; in all other cases it ends normally with the current isCancel value.
     */
    private val writeCardResultObserver = Observer<IBBCardCommonModel> {
        if (it.transactionId == 0L && viewModel.isTagRemoved.value == true) {
            cancelTxn()
        } else {
            postEndTxnRequest()
        }
    }

    private val authP2Observer = Observer<IBBCardCommonModel> {
        val commands = it.extra?.commands
        if (it.transactionId != 0L && viewModel.isTagRemoved.value == false && commands != null) {
            val readCommands = engine.writeCommandsToCard(commands)
            viewModel.postReadCardResult(
                ReadCardResultRequest(
                    viewModel.istanbulKartTag.value!!,
                    it.transactionId,
                    readCommands
                )
            )
        } else {
            cancelTxn()
        }
    }

    private val authP1Observer = Observer<IBBCardCommonModel> {
        val commands = it.extra?.commands
        if (it.transactionId != 0L && viewModel.isTagRemoved.value == false && commands != null) {
            val writeCommands = engine.writeCommandsToCard(commands)
            viewModel.postAuthP2(
                AuthP2Request(
                    viewModel.istanbulKartTag.value!!,
                    it.transactionId,
                    writeCommands
                )
            )
        } else {
            cancelTxn()
        }
    }

    private val searchCardWithAuthP1Observer = Observer<IBBCardCommonModel> {
        val commands = it.extra?.commands
        // The transaction id is stored before the check, so postEndTxnRequest can send it even
        // when this step cancels.
        viewModel.transactionId.postValue(it.transactionId)
        if (it.transactionId != 0L && viewModel.isTagRemoved.value == false && commands != null) {
            val writeCommands = engine.writeCommandsToCard(commands)
            viewModel.postAuthP1(
                AuthP1Request(
                    viewModel.istanbulKartTag.value!!,
                    it.transactionId,
                    writeCommands
                )
            )
        } else {
            cancelTxn()
        }
    }

    /**
     * Must run before NFC is enabled, so that every step response and error has a handler.
     */
    private fun initObservers() {
        viewModel.searchCardWithAuthP1Response.observe(this, searchCardWithAuthP1Observer)
        viewModel.authP1Response.observe(this, authP1Observer)
        viewModel.authP2Response.observe(this, authP2Observer)
        viewModel.readCardResult.observe(this, readCardResultObserver)
        viewModel.writeCardResponse.observe(this, writeCardObserver)
        viewModel.writeCardResultResponse.observe(this, writeCardResultObserver)
        viewModel.endTxnResponse.observe(this, endTxnObserver)
        viewModel.onError.observe(this, onErrorObserver)
        viewModel.paymentPreviewResponse.observe(this, paymentPreviewObserver)
    }

    private fun initListener() {
        viewBinding.btnChange.setOnClickListener {
            finish()
        }
        viewBinding.btnClose.setOnClickListener {
            finish()
        }
    }

    /**
     * Packs the shared state into one end request. isCancel tells the server whether this is a
     * cancel, and hasInstruction and isFaulty are read as non-null.
     */
    private fun postEndTxnRequest() {
        viewModel.endTxn(
            EndTxnRequest(
                viewModel.istanbulKartTag.value.toString(),
                viewModel.transactionId.value.toString().toLong(),
                viewModel.paymentData.value,
                isCancel,
                viewModel.hasInstruction.value!!,
                viewModel.isFaulty.value!!
            )
        )
    }

    private fun postWriteCardResult(transID: Long, writeCommands: List<IBBCardCommands>) {
        viewModel.postWriteCardResult(
            WriteCardResultRequest(
                viewModel.istanbulKartTag.value!!,
                transID,
                writeCommands
            )
        )
    }

    /**
     * A null card does nothing. The amount is sent as 0 and the payment data from the intent goes
     * as additionalData.
     */
    private fun startProcess(card: String?) {
        card?.let {
            viewModel.postScanCardWithAuthP1(
                SearchCardWithAuthP1Request().also {
                    it.uid = card
                    it.additionalData =  viewModel.paymentData.value
                    it.amount = 0
                }
            )
        }
    }

    private var isCancel = false
    /**
     * The payment data comes from the "data" intent extra. NFC is set up last, after the observers
     * and the preview timer are in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObservers()
        initListener()
        getPreviewData()
        paymentPreviewTimer.start()
        viewModel.paymentData.postValue(intent?.getParcelableExtra("data"))
        checkAndInitNfcAdapter()
    }

    /**
     * Clears the Engine's reference so it holds no destroyed activity, and stops the refresh
     * timer.
     */
    override fun onDestroy() {
        super.onDestroy()
        engine.activity = null
        paymentPreviewTimer.cancel()
    }

    /**
     * Starts only when the card is present and no session is running, so a second discovery during
     * a payment is ignored. The card is passed straight to startProcess because postValue updates
     * istanbulKartTag later, on the main thread.
     */
    override fun onDiscovered(card: String?) {
        if (viewModel.isTagRemoved.value == false && viewModel.isSessionStarted.value == false) {
            viewModel.isSessionStarted.postValue(true)
            viewModel.isTagRemoved.postValue(false)
            viewModel.istanbulKartTag.postValue(card)
            startProcess(card)
        }
    }

    /**
     * Stops refreshing while in the background. The paused flag lets onRestart fetch a new preview
     * and restart the timer.
     */
    override fun onPause() {
        super.onPause()
        paused = true
        paymentPreviewTimer.cancel()
    }

    override fun onRestart() {
        super.onRestart()
        if (paused) {
            getPreviewData()
            paymentPreviewTimer.start()
        }
    }

    /**
     * Marking the card removed makes any step still in progress cancel. The posted error then
     * reaches onErrorObserver's alert branch.
     */
    override fun onTagRemoved() {
        viewModel.isTagRemoved.postValue(true)
        viewModel.onError.postValue(ErrorType.TRANSACTION_HAS_BEEN_CANCELLED)
    }

    companion object

}
