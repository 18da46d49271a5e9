/*
 * Shows a full-screen alert whose text, close icon, cancel button, title icon and title-click
 * event all come from the arguments Bundle filled by newInstance. onViewCreated attaches the click
 * handlers, fills the views and then plays a slide-up animation on the popup container. Approve
 * and cancel pass true or false to the listener and then play a slide-down animation whose
 * callback dismisses the dialog. The close icon dismisses without calling the listener.
 */
package com.bridatix.passenger.ui.savedplace

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.base.BaseDialogFragment
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.PopupAnimator
import com.bridatix.commonui.utils.logEvent
import com.bridatix.passenger.R
import com.bridatix.passenger.databinding.CustomAlertDialogFragmentBinding

class CustomAlertDialogFragment : BaseDialogFragment<CustomAlertDialogFragmentBinding, CustomAlertDialogViewModel>(
    CustomAlertDialogFragmentBinding::class,
    CustomAlertDialogViewModel::class
) {

    /**
     * Null until addListener is called, and it is not saved, so after the system recreates the
     * dialog the buttons only dismiss it.
     */
    private var listener: ((Boolean) -> Unit)? = null

    /**
     * Read from the arguments newInstance sets, so a dialog the system recreates keeps them.
     */
    private val title: String?
        get() = arguments?.getString("title")
    private val msg: String?
        get() = arguments?.getString("msg")
    /**
     * getBoolean gives false for a missing key, and the elvis gives false when there are no
     * arguments at all.
     */
    private val haveCloseIcon: Boolean
        get() = arguments?.getBoolean("haveCloseIcon") ?: false
    private val haveNegativeButton: Boolean
        get() = arguments?.getBoolean("haveNegativeButton") ?: false
    private val titleClickEvent: EventTypes?
        get() = arguments?.getSerializable("titleClickEvent") as EventTypes?
    @get:DrawableRes private val iconId: Int?
        get() = arguments?.get("iconId") as Int?

    fun addListener(listener: (Boolean) -> Unit): CustomAlertDialogFragment = this.apply {
        // apply returns the fragment, so a call can be chained after newInstance, as in
        // newInstance(msg = text).addListener { approved -> }.
        this.listener = listener
    }

    companion object {
        /**
         * Settings are kept in the arguments Bundle; a listener added after it is not.
         */
        fun newInstance(
            title: String? = null,
            msg: String,
            haveCloseIcon: Boolean = false,
            haveNegativeButton: Boolean = false,
            @DrawableRes iconId: Int? = null,
            titleClickEvent: EventTypes? = null,
        ): CustomAlertDialogFragment = CustomAlertDialogFragment().apply {
            // Null title, iconId or titleClickEvent are stored as null entries, which the getters
            // read back as null.
            arguments = bundleOf(
                "title" to title,
                "msg" to msg,
                "haveCloseIcon" to haveCloseIcon,
                "haveNegativeButton" to haveNegativeButton,
                "iconId" to iconId,
                "titleClickEvent" to titleClickEvent
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is built, which is why it is set here in
        // onCreate.
        setStyle(STYLE_NO_FRAME, R.style.fullScreenDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initListeners()
        initUi()
        getPopUpAnimator().show()
    }

    private fun dismissView() {
        getPopUpAnimator(dismiss = true).hide()
    }

    private fun getPopUpAnimator(
        dismiss: Boolean = false,
    ): PopupAnimator {
        // The dismiss flag picks slide_down for both animation arguments and slide_up otherwise.
        return PopupAnimator(
            context,
            viewBinding.popupContainer,
            null,
            if (dismiss) R.anim.slide_down else R.anim.slide_up,
            if (dismiss) R.anim.slide_down else R.anim.slide_up,
            false,
        ).setListener {
            // dismissAllowingStateLoss does not throw if the callback runs after the fragment's
            // state has been saved.
            dismissAllowingStateLoss()
        }
    }

    private fun initListeners() {
        viewBinding.apply {
            btnApprove.setOnClickListener {
                // The listener runs before the hide animation starts, so the caller sees the
                // choice right away.
                listener?.invoke(true)
                dismissView()
            }

            btnCancel.setOnClickListener {
                listener?.invoke(false)
                dismissView()
            }

            btnClosePopup.setOnClickListener {
                dismissView()
            }

            // A tap only logs something when a titleClickEvent was passed to newInstance.
            icPopupTitle.setOnClickListener {
                titleClickEvent?.let {
                    logEvent(it, true)
                }
            }
        }
    }
    private fun initUi() {
        viewBinding.apply {
            // A null or empty title hides the view instead of showing blank text.
            if (title.isNullOrEmpty()) deleteSavedPlaceAlertTitle.gone() else deleteSavedPlaceAlertTitle.setText(title)
            tvDescription.text = msg
            btnClosePopup.visibleIf(haveCloseIcon)
            btnCancel.visibleIf(haveNegativeButton)
            // With no iconId the layout's own image is kept.
            iconId?.let { icPopupTitle.setImageResource(it) }
        }
    }
}
