/*
 * Shows a slide-in reminder popup when a ride starts and logs an analytics event when it opens,
 * when it closes and when its parts are tapped. newInstance stores a subscription string in the
 * arguments, and initUi reads it back to fill two text rows or to hide the second row.
 * onViewCreated fills the UI, animates the popup in, wires the listeners and then logs the open
 * event. Closing animates the popup out and leaves the dismiss to the animator's listener.
 */
package com.bridatix.marti.ui.activities.activeride

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.bridatix.base.BaseDialogFragment
import com.bridatix.common.helpers.gone
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.PopupAnimator
import com.bridatix.commonui.utils.logEvent
import com.bridatix.marti.R
import com.bridatix.marti.databinding.FragmentMartiPassStartRideDialogBinding
import com.bridatix.model.enums.PoKeys

class MartiPassStartRideDialog :
    BaseDialogFragment<FragmentMartiPassStartRideDialogBinding, MartiPassStartRideViewModel>(
        FragmentMartiPassStartRideDialogBinding::class,
        MartiPassStartRideViewModel::class
    ) {
    /**
     * Read from the arguments newInstance sets, so a dialog the system recreates keeps it. Null,
     * empty or "0" hides the second info row.
     */
    private val customerSubscriptionData: String?
        get() = arguments?.getString("customerSubscriptionData")

    /**
     * Lazy, so it is first built in onViewCreated when viewBinding exists; it animates
     * popupContainer in with slide_up and out with slide_down.
     */
    private val popupAnimator: PopupAnimator by lazy {
        PopupAnimator(
            context,
            viewBinding.popupContainer,
            null,
            R.anim.slide_up,
            R.anim.slide_down,
            false
        )
    }

    private fun hidePopup() {
        // The dismiss is handed to the animator's listener instead of being called directly, so it
        // only happens if hide() invokes that listener.
        popupAnimator.setListener {
            dismissDialog()
        }.hide()
    }

    private fun dismissDialog() {
        // Allowing state loss lets the dismiss go through even when it fires after the host has
        // saved its state, for example when an animation ends late.
        dismissAllowingStateLoss()
    }

    private fun initListeners() {
        viewBinding.btnClose.setOnClickListener {
            closeAndLogReminder(it)
        }
        viewBinding.title.setOnClickListener {
            logReminderClick(it)
        }
        viewBinding.ivIconTitle.setOnClickListener {
            logReminderIconClick(it)
        }
        viewBinding.tvFirst.setOnClickListener {
            logRideReminderInfoClick(it)
        }
        viewBinding.llSecond.setOnClickListener {
            logReminderInfoTextClick(it)
        }
    }

    private fun closeAndLogReminder(view: View?) {
        hidePopup()
        logEvent(EventTypes.SUPER_MEMBER_RIDE_STARTED_REMINDER_CLOSE, true)
    }

    private fun logReminderClick(view: View?) {
        logEvent(EventTypes.SUPER_MEMBER_RIDE_STARTED_REMINDER)
    }

    private fun logReminderIconClick(view: View?) {
        logEvent(EventTypes.SUPER_MEMBER_RIDE_STARTED_REMINDER_ICON)
    }

    /**
     * This logs the same event type as logReminderInfoTextClick, so the analytics cannot tell taps
     * on tvFirst from taps on llSecond.
     */
    private fun logRideReminderInfoClick(view: View?) {
        logEvent(EventTypes.SUPER_MEMBER_RIDE_REMINDER_INFO)
    }

    private fun logReminderInfoTextClick(view: View?) {
        logEvent(EventTypes.SUPER_MEMBER_RIDE_REMINDER_INFO)
    }

    private fun initUi() {
        if (customerSubscriptionData.isNullOrEmpty() || customerSubscriptionData == "0") {
            viewBinding.llSecond.gone()
        }

        // Both texts are set even when llSecond was just hidden, and a null
        // customerSubscriptionData is passed to withArgs as it is.
        viewBinding.tvSecond.setText(PoKeys.martiSuperMemberPackageReminderInfo3.withArgs(customerSubscriptionData))
        viewBinding.tvSecond2.setText(PoKeys.martiSuperMemberPackageReminderInfo4.withArgs(customerSubscriptionData))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle has to run before super.onCreate so the frameless requestVehicleDialog style is
        // in place when the dialog is built.
        setStyle(STYLE_NO_FRAME, R.style.requestVehicleDialog)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initUi runs before show, so a hidden second row is already gone when the popup slides
        // in.
        initUi()
        popupAnimator.show()
        initListeners()
        logEvent(EventTypes.SUPER_MEMBER_RIDE_STARTED_REMINDER_OPEN, true)
        super.onViewCreated(view, savedInstanceState)
    }


    companion object {
        /**
         * For example, newInstance("0") gives a dialog whose second info row is hidden.
         */
        fun newInstance(data: String): MartiPassStartRideDialog {
            val fragment = MartiPassStartRideDialog()
            fragment.arguments = bundleOf("customerSubscriptionData" to data)
            return fragment
        }
    }
}
