/*
 * Shows a popup listing cancellation reasons taken from a map, slides it in with PopupAnimator,
 * and reports which reason was picked. The dialog is built with newInstance, then optionally
 * addListener and isFromTaxi; all of these must run before the view is created, because initList
 * and initUi read the stored fields only once, in onViewCreated. A reason tap or the close button
 * registers a completion block on the animator and then hides it. The completion block logs an
 * analytics event chosen by reason number and localData.isTaxiClicked, then calls the listener and
 * dismisses.
 */
package com.bridatix.passenger.ui.bookingcancelreasons

import android.os.Bundle
import android.view.View
import com.bridatix.base.BaseDialogFragment
import com.bridatix.common.helpers.KtxUtils.applyDivider
import com.bridatix.common.helpers.KtxUtils.getLogoImage
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.PopupAnimator
import com.bridatix.commonui.utils.logEvent
import com.bridatix.commonui.utils.tryDismiss
import com.bridatix.model.enums.PoKeys
import com.bridatix.passenger.R
import com.bridatix.passenger.adapters.CancelReasonAdapter
import com.bridatix.passenger.databinding.DialogBookingCancelReasonsBinding

class BookingCancelReasonsDialog :
    BaseDialogFragment<DialogBookingCancelReasonsBinding, BookingCancelReasonsViewModel>(
        DialogBookingCancelReasonsBinding::class,
        BookingCancelReasonsViewModel::class
    ) {
    companion object {
        /**
         * Sets itemList on the new instance; the map goes unchanged to CancelReasonAdapter, and a
         * dialog built without this call has a null itemList and shows no reasons.
         */
        fun newInstance(itemList: Map<String, String>): BookingCancelReasonsDialog {
            val fragment = BookingCancelReasonsDialog()
            fragment.itemList = itemList
            return fragment
        }
    }

    /**
     * Receives the reason number the adapter reports; if addListener was never called it stays
     * null, and a selection is still logged and dismissed.
     */
    private var listener: ((status: Int?) -> Unit)? = null
    /**
     * Read only in initUi, where it picks the logo; event names follow localData.isTaxiClicked
     * instead.
     */
    private var isAlertTaxi : Boolean = false
    private var itemList: Map<String, String>? = null
    /**
     * Lazy because it needs viewBinding.popupContainer, which exists only once the view is bound;
     * its first use is show() in onViewCreated.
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

    private fun dismissDialog() = tryDismiss()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        popupAnimator.show()

        initList()
        initUi()
        initListener()
    }

    private fun initList() {
        // When itemList is null, the RecyclerView gets no adapter and no divider.
        itemList?.let {
            // Each selection registers its work with setListener before calling hide(), so
            // logging, the callback and dismissal are handed to PopupAnimator rather than run at
            // tap time.
            viewBinding.rvReasons.adapter =
                CancelReasonAdapter(
                    requireContext(),
                    it
                ) { status -> // status is the selected reason number
                    popupAnimator
                        .setListener {
                            // Example: status 3 with isTaxiClicked true logs TAXI_CANCEL_REASON3;
                            // status 6 or null falls to else, so nothing is logged but the
                            // listener still receives the value.
                            val eventType = when (status) {
                                1 -> if (localData.isTaxiClicked) EventTypes.TAXI_CANCEL_REASON1 else EventTypes.CANCEL_REASON1
                                2 -> if (localData.isTaxiClicked) EventTypes.TAXI_CANCEL_REASON2 else EventTypes.CANCEL_REASON2
                                3 -> if (localData.isTaxiClicked) EventTypes.TAXI_CANCEL_REASON3 else EventTypes.CANCEL_REASON3
                                4 -> if (localData.isTaxiClicked) EventTypes.TAXI_CANCEL_REASON4 else EventTypes.CANCEL_REASON4
                                5 -> if (localData.isTaxiClicked) EventTypes.TAXI_CANCEL_REASON5 else EventTypes.CANCEL_REASON5
                                else -> null
                            }
                            eventType?.let { event -> logEvent(event) }
                            listener?.invoke(status)
                            dismissDialog()
                        }
                        .hide()
                }
            viewBinding.rvReasons.applyDivider()
        }
    }

    private fun initUi() {
        if (isAlertTaxi) {
            viewBinding.appCompatImageView3.setImageResource(R.drawable.ic_marti_taxi_landing_logo)
        } else {
            // Without the taxi flag, the logo is loaded through getLogoImage using the TAG_Icon_HR
            // key value.
            viewBinding.appCompatImageView3.getLogoImage(PoKeys.TAG_Icon_HR.value)
        }
    }

    private fun initListener() {
        viewBinding.btnClosePopup.setOnClickListener {
            // Dismissal is registered on the animator before hide(), as in the reason path, while
            // the close event below is logged right away.
            popupAnimator.setListener { dismissDialog() }.hide()
            if (localData.isTaxiClicked){
                logEvent(EventTypes.TAXI_CANCEL_REASON_CLOSE, true)
            }else{
                logEvent(EventTypes.CANCEL_REASON_CLOSE, true)
            }
        }
        // Logo and title taps only log analytics; the taxi variant is picked by
        // localData.isTaxiClicked, not by isAlertTaxi.
        viewBinding.appCompatImageView3.setOnClickListener {
            if (localData.isTaxiClicked){
                logEvent(EventTypes.TAXI_CANCEL_REASON_LOGO, true)
            }else{
                logEvent(EventTypes.CANCEL_REASON_LOGO)
            }
        }
        viewBinding.tvCancelReasonTitle.setOnClickListener {
            if (localData.isTaxiClicked){
                logEvent(EventTypes.TAXI_CANCEL_REASON_HEADER, true)
            }else{
                logEvent(EventTypes.CANCEL_REASON_HEADER)
            }

        }
    }

    /**
     * Returns this so it can be chained with newInstance and isFromTaxi before the dialog is
     * shown.
     */
    fun addListener(listener: (status: Int?) -> Unit): BookingCancelReasonsDialog {
        this.listener = listener
        return this
    }
    fun isFromTaxi(isAlertTaxi: Boolean): BookingCancelReasonsDialog {
        this.isAlertTaxi = isAlertTaxi
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before DialogFragment creates its dialog, which happens after
        // onCreate; STYLE_NO_FRAME drops the default frame so the layout and requestVehicleDialog
        // style define the look.
        setStyle(STYLE_NO_FRAME,R.style.requestVehicleDialog)
    }
}
