/*
 * Shows a delete-address confirmation popup that slides up once its view exists and slides down
 * before it closes. Each button logs its own analytics event and starts the hide animation, whose
 * listener dismisses the dialog with state loss allowed. Approve passes true and cancel passes
 * false to the callback set by addListener, while close passes nothing. The callback lives only in
 * this instance's field, so it has to be attached to the object returned by newInstance.
 */
package com.bridatix.passenger.ui.savedplace

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.bridatix.base.BaseDialogFragment
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.PopupAnimator
import com.bridatix.commonui.utils.logEvent
import com.bridatix.passenger.R
import com.bridatix.passenger.databinding.RemoveAddressAlertBinding

class RemoveAddressAlert :
    BaseDialogFragment<RemoveAddressAlertBinding, RemoveAddressAlertViewModel>(
        RemoveAddressAlertBinding::class,
        RemoveAddressAlertViewModel::class,
    ) {



    companion object {
        fun newInstance(): RemoveAddressAlert {
            return RemoveAddressAlert()
        }
    }


    /**
     * Stays null until addListener is called; taps still log and dismiss without it.
     */
    private var listener: ((Boolean) -> Unit)? = null

    /**
     * Dismissal is left to the hide animator's listener rather than done directly here.
     */
    private fun dismissView() {
        getPopUpAnimator(true).hide()
    }


    // reversed selects the slide-down (hide) animation instead of the slide-up (show) one
    private fun getPopUpAnimator(reversed: Boolean = false): PopupAnimator {
        return PopupAnimator(
            context,
            viewBinding.popupContainer,
            null,
            if (reversed) R.anim.slide_down else R.anim.slide_up,
            if (reversed) R.anim.slide_down else R.anim.slide_up,
            false
        )
            .setListener {
                this.dismissAllowingStateLoss()
            }
    }

    private fun initListeners() {
        viewBinding.btnApprove.setOnClickListener {
            listener?.invoke(true)
            logEvent(EventTypes.EDIT_ADDRESS_DELETE_CONFIRMATION_DELETE, true)
            dismissView()
        }
        viewBinding.btnCancel.setOnClickListener {
            logEvent(EventTypes.EDIT_ADDRESS_DELETE_CONFIRMATION_CANCEL, true)
            listener?.invoke(false)
            dismissView()
        }
        // Close never invokes the listener, so the caller gets neither true nor false.
        viewBinding.btnClosePopup.setOnClickListener {
            logEvent(EventTypes.EDIT_ADDRESS_DELETE_CONFIRMATION_CLOSE, true)
            dismissView()
        }
    }

    /**
     * Returns the same instance so it can be chained after newInstance.
     */
    fun addListener(listener:(Boolean)->Unit): RemoveAddressAlert {
        this@RemoveAddressAlert.listener= listener
        return this@RemoveAddressAlert
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, so a recreated dialog logs the open event again.
        logEvent(EventTypes.EDIT_ADDRESS_DELETE_CONFIRMATION_OPEN, true)
        // DialogFragment reads its style when it builds the dialog, so setStyle has to run here,
        // before that happens.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.requestVehicleDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initListeners()
        // Listeners are wired before the show animation starts, so taps during the slide-up are
        // already handled.
        getPopUpAnimator().show()
    }



}
