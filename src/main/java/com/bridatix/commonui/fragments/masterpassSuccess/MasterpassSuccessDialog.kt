/*
 * Shows a success popup with three tap targets that each log an analytics event, run an optional
 * callback and then dismiss. Unlike the confirm popup, it takes no arguments and logs nothing when
 * shown. The background and close button log the close event, and btnDone logs the okay event.
 */
package com.bridatix.commonui.fragments.masterpassSuccess

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.bridatix.base.BaseDialogFragment
import com.bridatix.common.utils.EventTypes
import com.bridatix.commonui.R
import com.bridatix.commonui.databinding.DialogMasterpassSuccessBinding
import com.bridatix.commonui.utils.logEvent
import com.bridatix.commonui.utils.tryDismiss

class MasterpassSuccessDialog :
    BaseDialogFragment<DialogMasterpassSuccessBinding, MastercardSuccessViewModel>(
        DialogMasterpassSuccessBinding::class,
        MastercardSuccessViewModel::class
    ) {

    /**
     * Only newInstance sets this, so a dialog created any other way only dismisses on a tap.
     */
    private var onDismiss: () -> Unit = {}

    /**
     * Both event values are fixed, and initViews hands one of them to each tap target.
     */
    private val closeEvent = EventTypes.WALLET_CARDS_MP_SUCCESS_POPUP_CLOSE

    private val okayEvent = EventTypes.WALLET_CARDS_MP_SUCCESS_POPUP_OKAY

    private fun initViews() = with(viewBinding) {
        root.setDismissButton(closeEvent)
        close.setDismissButton(closeEvent)
        btnDone.setDismissButton(okayEvent)
    }

    /**
     * The event is logged first, and the callback runs before tryDismiss is called.
     */
    private fun View.setDismissButton(eventTypes: EventTypes) {
        setOnClickListener {
            this@MasterpassSuccessDialog.logEvent(
                eventTypes,
                true
            )
            onDismiss()
            this@MasterpassSuccessDialog.tryDismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle is called before super.onCreate here; it only has to come before the dialog is
        // built.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.requestVehicleDialog)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    companion object {
        fun newInstance(
            onDismiss: () -> Unit): MasterpassSuccessDialog {
            return MasterpassSuccessDialog().apply {
                this.onDismiss = onDismiss
            }
        }
    }
}
