package com.bridatix.commonui.fragments.martialertdialog

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import com.bridatix.base.BaseDialogFragment
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.commonui.R
import com.bridatix.commonui.databinding.DialogCustomAlertBinding
import com.bridatix.commonui.utils.tryDismiss

class MartiAlertDialog :
    BaseDialogFragment<DialogCustomAlertBinding, CustomAlertViewModel>(
        DialogCustomAlertBinding::class,
        CustomAlertViewModel::class
    ) {

    private var messageText: String? = null
    private var messageValue: String? = null
    private var buttonText: String? = null
    private var titleText: String? = null

    private var listener: (() -> Unit)? = null
    private var showClose: Boolean = false

    @DrawableRes
    private var iconDrawable: Int? = null

    private var dialogBackground: DialogButtonBackground? = null

    /**
     * Dismisses first, then runs the listener; the close button only dismisses and never calls the
     * listener.
     */
    private fun View.asDismissButton() {
        setOnClickListener {
            tryDismiss()
            listener?.invoke()
        }
    }

    private fun initViews() {
        viewBinding.apply {
            btnDone.asDismissButton()

            message.text = messageText
            message.setPoText(messageText, messageValue)
            with(KtxUtils) {
                // The title hides when null or empty, and the icon shows only when a drawable id
                // was given.
                title.visibleIf(!titleText.isNullOrEmpty())
                closeButton.visibleIf(showClose)
                alertIcon.visibleIf(iconDrawable != null)
            }

            viewBinding.title.text = titleText

            // Text and background change only when button text was supplied; a null background
            // falls back to GREEN.
            buttonText?.let {
                btnDone.text = it
                btnDone.setBackgroundResource((dialogBackground ?: DialogButtonBackground.GREEN).value)
            }

            closeButton.setOnClickListener {
                tryDismiss()
            }

            iconDrawable?.let { alertIcon.setImageResource(it) }

        }
    }


    /**
     * Returns this so it chains after newInstance; a second call replaces the earlier listener.
     */
    fun addListener(dismissListener: () -> Unit): MartiAlertDialog {
        this.listener = dismissListener
        return this
    }

    /**
     * setStyle must run before super.onCreate so the frameless style is in place when the dialog
     * is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        setStyle(STYLE_NO_FRAME, R.style.requestVehicleDialog)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    companion object {
        /**
         * Only message is required; an explicit null background still renders GREEN once button
         * text is set.
         */
        fun newInstance(
            message: String?,
            value: String? = null,
            title: String? = null,
            iconButtonText: String? = null,
            icon: Int? = null,
            showCloseButton: Boolean = false,
            background: DialogButtonBackground? = DialogButtonBackground.GREEN
        ): MartiAlertDialog {
            val alertdialog = MartiAlertDialog().apply {
                messageText = message
                messageValue = value
                titleText = title
                buttonText = iconButtonText
                iconDrawable = icon
                showClose = showCloseButton
                dialogBackground = background
            }
            return alertdialog
        }
    }
}
