/*
 * Shows a sliding confirmation popup for a money transfer and, once a send result arrives, opens
 * SendBalanceSuccessActivity with the same request. newInstance keeps the request both in a field
 * and in the arguments, so onCreate can rebuild it after the system recreates the fragment.
 * Tapping send asks the view model to send and raises awaitingResult. The observer acts only while
 * that flag is set, and the flag survives recreation through the saved state.
 */
package com.bridatix.commonui.fragments.moneytransfer

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.bridatix.base.BaseDialogFragment
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.PopupAnimator
import com.bridatix.commonui.R
import com.bridatix.commonui.activity.moneytransfer.sendmoney.SendBalanceSuccessActivity
import com.bridatix.commonui.databinding.DialogFragmentSendBalanceConfirmBinding
import com.bridatix.commonui.utils.logEvent
import com.bridatix.model.request.scooterrequest.SendMoneyRequest

class SendBalanceConfirmDialogFragment :
    BaseDialogFragment<DialogFragmentSendBalanceConfirmBinding, SendBalanceConfirmViewModel>(
        DialogFragmentSendBalanceConfirmBinding::class,
        SendBalanceConfirmViewModel::class
    ) {

    /**
     * Built lazily because it needs viewBinding.popupContainer, which exists only after the view
     * is created. Its first use is show() in onViewCreated.
     */
    private val popupAnimator by lazy {
        PopupAnimator(
            requireContext(),
            viewBinding.popupContainer,
            null,
            R.anim.slide_up,
            R.anim.slide_down,
            false
        )
    }
    private var request: SendMoneyRequest? = null
    /**
     * Set when a send starts and cleared by the first result seen, so a value delivered as soon as
     * observing begins, before any send, is ignored.
     */
    private var awaitingResult = false

    private fun initListener() = with(viewBinding) {

        root.setOnClickListener {
            popupAnimator.hide()
        }

        btnClose.setOnClickListener {
            popupAnimator.hide()
        }

        // Edit only hides the popup and logs; the request stays as it is.
        btnEdit.setOnClickListener {
            popupAnimator.hide()
            val eventTypes = EventTypes.ABG_CONFIRM_EDIT
            this@SendBalanceConfirmDialogFragment.logEvent(eventTypes)
            KtxUtils.insiderLog(eventTypes)
        }

        // The event is logged even when request is null and nothing is sent.
        btnSend.setOnClickListener {
            senBalance()
            val eventTypes = EventTypes.ABG_CONFIRM_SEND
            this@SendBalanceConfirmDialogFragment.logEvent(eventTypes)
            KtxUtils.insiderLog(eventTypes)
        }
    }

    private fun initObservers() = with(viewModel) {
        sendBalanceLiveData.observe(this@SendBalanceConfirmDialogFragment) {
            if (!awaitingResult) return@observe
            // Cleared before the activity starts, so a second emission cannot open the success
            // screen twice. Any emitted value counts, whatever it holds.
            awaitingResult = false
            context?.let { ctx ->
                if (isAdded) {
                    Intent(ctx, SendBalanceSuccessActivity::class.java).apply {
                        putExtra("data", request)
                    }.also {
                        startActivity(it)
                    }
                }
            }
        }
    }

    private fun senBalance() = with(viewModel) {
        request?.let {
            awaitingResult = true
            sendBalance(it)
        }
    }

    private fun updateUI() = with(viewBinding) {
        request?.let { data ->
            sendBalanceAmountText.text = getString(R.string.currency_icon_int, data.amount)
            // For example, countryCode 44 and mobilePhone 7000000000 give +447000000000.
            val text = StringBuilder().append('+').append(data.countryCode).append(data.mobilePhone).toString()
            sendBalancePhoneText.text = text
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.requestVehicleDialog)
        // The field wins when newInstance has just set it. After recreation it is null, so the
        // request is read back from the arguments.
        request = request ?: arguments?.get("data") as? SendMoneyRequest
        awaitingResult = savedInstanceState?.getBoolean("awaiting_result") ?: false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("awaiting_result", awaitingResult)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUI()
        initListener()
        initObservers()
        popupAnimator.show()
        // When the animator calls this listener, the dialog is dismissed only if it is still
        // showing.
        popupAnimator.setListener {
            if (dialog?.isShowing == true) {
                dismissAllowingStateLoss()
            }
        }

    }

    companion object {
        fun newInstance(request: SendMoneyRequest): SendBalanceConfirmDialogFragment {
            return SendBalanceConfirmDialogFragment().apply {
                this.request = request
                arguments = Intent().putExtra("data", request).extras
            }
        }
    }

}
