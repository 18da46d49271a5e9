/*
 * Shows a confirm popup whose title comes from the ConfirmDialogType in its arguments, and reports
 * the user's choice through a callback. newInstance puts the type in the arguments and the
 * callback in a field. onViewCreated then sets the title, wires the three tap targets and logs
 * that the popup was shown, which happens again each time the view is rebuilt. Each tap logs an
 * okay or close event, tells the callback whether it was the done button, and then dismisses.
 */
package com.bridatix.commonui.fragments.masterpassConfirm

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.bridatix.base.BaseDialogFragment
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.utils.EventTypes
import com.bridatix.commonui.R
import com.bridatix.commonui.databinding.DialogMasterpassConfirmBinding
import com.bridatix.commonui.utils.logEvent
import com.bridatix.commonui.utils.tryDismiss

class MasterpassConfirmDialog :
    BaseDialogFragment<DialogMasterpassConfirmBinding, MastercardConfirmViewModel>(
        DialogMasterpassConfirmBinding::class,
        MastercardConfirmViewModel::class
    ) {

    /**
     * newInstance stores the type under "masterpassConfirmType", the same text as this property's
     * name.
     */
    private val masterpassConfirmType by KtxUtils.argument<ConfirmDialogType>()

    /**
     * Only newInstance sets this, so an instance built any other way (such as one the system
     * recreates) reports nothing on a button tap and only dismisses.
     */
    private var onDismiss: (isConfirm: Boolean) -> Unit = {}

    private fun initViews() = with(viewBinding) {
        tvTitle.text = getText(masterpassConfirmType.titleRes)
        root.setDismissButton()
        close.setDismissButton()
        btnDone.setDismissButton(true)
    }

    /**
     * The background and close button keep the default false, so only btnDone passes true. The
     * callback runs before tryDismiss is called.
     */
    private fun View.setDismissButton(isConfirm: Boolean = false) {
        setOnClickListener {
            val event = when {
                isConfirm -> EventTypes.RIDEEND_MP_NOTAUTH_POPUP_OKAY
                else -> EventTypes.RIDEEND_MP_NOTAUTH_POPUP_CLOSE
            }
            this@MasterpassConfirmDialog.logEvent(event, true)
            onDismiss(isConfirm)
            this@MasterpassConfirmDialog.tryDismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle only has to come before the dialog is built, which happens after onCreate.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.requestVehicleDialog)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        logEvent(EventTypes.RIDEEND_MP_NOTAUTH_POPUP, true)
    }

    companion object {
        fun newInstance(
            type : ConfirmDialogType,
            onDismiss: (isConfirm: Boolean) -> Unit) : MasterpassConfirmDialog {
            return MasterpassConfirmDialog().apply {
                this.onDismiss = onDismiss
                this.arguments = bundleOf("masterpassConfirmType" to type)
            }
        }
    }
}
