/*
 * Frameless dialog that shows the message passed to newInstance and closes when the done button is
 * tapped. The message waits in a field until initViews applies it to the view in onViewCreated.
 * The button's click handler goes to tryDismiss.
 */
package com.bridatix.commonui.fragments.taginvitefriendfaildialog

import android.os.Bundle
import android.view.View
import com.bridatix.base.BaseDialogFragment
import com.bridatix.commonui.R
import com.bridatix.commonui.databinding.DialogTagInviteFriendFailBinding
import com.bridatix.commonui.utils.tryDismiss

class TagInviteFriendFailDialog : BaseDialogFragment<DialogTagInviteFriendFailBinding, TagInviteFriendDialogViewModel>(
    DialogTagInviteFriendFailBinding::class,
    TagInviteFriendDialogViewModel::class,
) {

    /**
     * Only newInstance sets this; it is read in initViews.
     */
    private var messageText: String? = null

    private fun initViews() {
        with(viewBinding) {
            setDismissButton(btnDone)
            message.setText(messageText)
        }
    }

    private fun setDismissButton(view: View) {
        with(view) {
            setOnClickListener(::onDismissClick)
        }
    }

    private fun onDismissClick(view: View) {
        tryDismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style must be set before the dialog is created, so this call precedes
        // super.onCreate.
        setStyle(STYLE_NO_FRAME, R.style.requestVehicleDialog)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    companion object {
        fun newInstance(message:String) = TagInviteFriendFailDialog().apply {
            this.messageText = message
        }
    }

}
