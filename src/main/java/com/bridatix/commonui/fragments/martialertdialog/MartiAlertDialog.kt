/*
 * Shows a one-button alert whose message, title, button text, icon, close button and button
 * background come from the fragment arguments that newInstance builds. The getters reread those
 * arguments on each access, and initViews applies them once the view exists. A callback set
 * through addListener runs only when the main button dismisses the dialog. The close button
 * dismisses without calling it.
 */
package com.bridatix.commonui.fragments.martialertdialog

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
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

    /**
     * Read from the arguments newInstance sets, so a dialog the system recreates keeps them.
     */
    private val messageText: String?
        get() = arguments?.getString("messageText")
    private val messageValue: String?
        get() = arguments?.getString("messageValue")
    private val buttonText: String?
        get() = arguments?.getString("buttonText")
    private val titleText: String?
        get() = arguments?.getString("titleText")

    /**
     * Held only as a field, not in the arguments, so a dialog rebuilt from its arguments starts
     * with no listener until addListener is called again.
     */
    private var listener: (() -> Unit)? = null
    private val showClose: Boolean
        get() = arguments?.getBoolean("showClose") ?: false

    /**
     * Read with a plain get and cast because newInstance may store a null Int, and the nullable
     * cast then yields null, which hides the icon.
     */
    @get:DrawableRes
    private val iconDrawable: Int?
        get() = arguments?.get("iconDrawable") as Int?

    private val dialogBackground: DialogButtonBackground?
        get() = arguments?.getSerializable("dialogBackground") as DialogButtonBackground?

    private fun View.asDismissButton() {
        // Dismisses first, then invokes the listener, so the callback runs after the dismiss has
        // been requested.
        setOnClickListener {
            tryDismiss()
            listener?.invoke()
        }
    }

    private fun initViews() {
        viewBinding.apply {
            btnDone.asDismissButton()

            // The plain text is assigned first, and setPoText then receives both the message and
            // the optional value.
            message.text = messageText
            message.setPoText(messageText, messageValue)
            with(KtxUtils) {
                // The title is hidden for both null and empty text.
                title.visibleIf(!titleText.isNullOrEmpty())
                closeButton.visibleIf(showClose)
                alertIcon.visibleIf(iconDrawable != null)
            }

            viewBinding.title.text = titleText

            // Text and background change only when button text was given. Otherwise the layout's
            // own button stays as it is, and a null background argument falls back to GREEN.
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
     * Returns this so the call can be chained onto newInstance before the dialog is shown.
     */
    fun addListener(dismissListener: () -> Unit): MartiAlertDialog {
        this.listener = dismissListener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set before super.onCreate so it is in place before the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.requestVehicleDialog)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    companion object {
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
                // These keys must match the getters above. The enum is stored as a Serializable,
                // and the null arguments are stored as null entries.
                arguments = bundleOf(
                    "messageText" to message,
                    "messageValue" to value,
                    "titleText" to title,
                    "buttonText" to iconButtonText,
                    "iconDrawable" to icon,
                    "showClose" to showCloseButton,
                    "dialogBackground" to background
                )
            }
            return alertdialog
        }
    }
}
