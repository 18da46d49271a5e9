/*
 * Presents a slide-up safety panel with close, share-trip and emergency options, and logs an open
 * event when it is created. A caller registers one callback through addSelectListener, and each
 * option tap reports a SafetyClickType to it; with none registered, taps do nothing. Closing sets
 * a dismiss listener on the shared popup animator and then hides it.
 */
package com.bridatix.commonui.fragments.safety

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import com.bridatix.base.BaseDialogFragment
import com.bridatix.common.ext.disable
import com.bridatix.common.ext.enable
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.PopupAnimator
import com.bridatix.commonui.R
import com.bridatix.commonui.databinding.SafetyToolKitBottomFragmentBinding
import com.bridatix.commonui.utils.logEvent
import com.bridatix.model.enums.SafetyClickType

class SafetyToolKitBottomFragment :
    BaseDialogFragment<SafetyToolKitBottomFragmentBinding, SafetyToolKitBottomFragmentVM>(
        SafetyToolKitBottomFragmentBinding::class,
        SafetyToolKitBottomFragmentVM::class
    ) {
    companion object {
        fun newInstance() = SafetyToolKitBottomFragment()
    }

    /**
     * Set only through addSelectListener; a later call replaces the earlier callback.
     */
    private var listener: ((SafetyClickType) -> Unit)? = null

    /**
     * Lazy so viewBinding is read only on first use in onViewCreated; show and hide share this one
     * instance.
     */
    private val popupAnimator by lazy {
        PopupAnimator(context,
            viewBinding.popupContainer,
            null,
            R.anim.slide_up,
            R.anim.slide_down,
            false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style and the TRIP_SAFETY_OPEN event are set before super.onCreate, so the style is
        // in place before the dialog is built. The event fires on every onCreate.
        setStyle(STYLE_NO_FRAME, R.style.requestVehicleDialog)
        requireActivity().logEvent(
            EventTypes.TRIP_SAFETY_OPEN
        )
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        popupAnimator.show()
        initListeners()
    }

    fun addSelectListener(selectListener: (result: SafetyClickType) -> Unit): SafetyToolKitBottomFragment {
        listener = selectListener
        return this
    }

    private fun hidePopup() {
        popupAnimator.setListener {
            dismissAllowingStateLoss()
        }.hide()
    }

    private fun initListeners() = with(viewBinding) {
        ivClose.setOnClickListener {
            hidePopup()
        }
        shareTripContainer.setOnClickListener {
            // Disabling and unfocusing the row blocks repeat taps for 1000 ms, so a quick double
            // tap sends LOCATION once. The posted runnable restores both.
            shareTripContainer.disable()
            shareTripContainer.isFocusable = false
            listener?.invoke(SafetyClickType.LOCATION)
            Handler(Looper.getMainLooper()).postDelayed({
                shareTripContainer.enable()
                shareTripContainer.isFocusable = true
            }, 1000)
        }
        // Unlike share trip, emergency taps have no cooldown, and neither option closes the panel.
        emergencyContainer.setOnClickListener {
            listener?.invoke(SafetyClickType.EMERGENCY)
        }
    }
}
