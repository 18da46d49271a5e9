/*
 * Shows a slide-up popup that asks the user to confirm a booking cancellation and reports the
 * answer. Callers create it with newInstance, then chain addListener, isFromTaxi and texts before
 * showing it; these calls only set fields that are read later. onViewCreated plays the slide-up
 * animation, wires the buttons and fills the views. Each of the three buttons calls the listener
 * first, then logs an analytics event chosen by the search-again and taxi flags, then animates the
 * popup out and dismisses it.
 */
package com.bridatix.passenger.ui.bookingcancelalert

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.bridatix.base.BaseDialogFragment
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.gone
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.PopupAnimator
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.utils.logEvent
import com.bridatix.commonui.utils.tryDismiss
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.ext.withSpanAndSize
import com.bridatix.model.passengermodels.BookingCancelTextModel
import com.bridatix.passenger.databinding.DialogCancelBookingAlertBinding
import com.bridatix.passenger.R

class BookingCancelAlert : BaseDialogFragment<DialogCancelBookingAlertBinding, BookingCancelAlertViewModel>(
    DialogCancelBookingAlertBinding::class,
    BookingCancelAlertViewModel::class
) {

    /**
     * Gets TYPE_APPROVE from the approve button and TYPE_CANCEL from both the cancel and close
     * buttons; when it is null, the clicks still log and dismiss.
     */
    private var listener: ((ResponseType) -> Unit)? = null
    /**
     * Only the cancel button's search-again event logs this value; the approve button logs
     * localData.activeBookingId instead.
     */
    private var bookingId = 0
    /**
     * Only texts() sets this to true, so passing custom texts also switches every button to the
     * driver-research event names.
     */
    private var isSearchAgain = false
    /**
     * Set by isFromTaxi; it picks the taxi logo, and together with localData.isTaxiClicked it
     * picks the taxi cancel message.
     */
    private var isAlertTaxi = false
    /**
     * When this is null, each setPoText call gets null and the empty-description check never hides
     * the view.
     */
    private var texts: BookingCancelTextModel? = null

    /**
     * Lazy, so viewBinding.popupContainer is first read in onViewCreated, after the binding
     * exists; dismissDialog reuses the same instance to hide the popup.
     */
    private val popupAnimator by lazy {
        PopupAnimator(
            context,
            viewBinding.popupContainer,
            null,
            R.anim.slide_up,
            R.anim.slide_down,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment applies the style when it builds its dialog, so the style has to be set
        // here, before the view is created.
        setStyle(STYLE_NO_FRAME, R.style.requestVehicleDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The animation starts before the listeners are wired and the texts are filled, all within
        // the same call.
        popupAnimator.show()
        initListener()
        updateUi()
    }

    enum class ResponseType {
        TYPE_CANCEL, TYPE_APPROVE
    }

    private fun initListener(){

        with(viewBinding){
            btncancel.setOnClickListener {
                listener?.invoke(ResponseType.TYPE_CANCEL)
                if(isSearchAgain){
                    Utils.logEvent(
                        requireContext(),
                        hashMapOf("bookingId" to bookingId.toString()),
                        EventTypes.TAG_DRIVER_RESEARCH_CANCEL_DRAWER_DENY
                    )
                } else {
                    // The choice comes from the shared localData flag, not from isAlertTaxi, so a
                    // dialog opened with isFromTaxi(true) can still log the non-taxi event.
                    if (localData.isTaxiClicked){
                        logEvent(EventTypes.TAXI_CANCEL_ALERT_DENIED)
                    } else{
                        logEvent(EventTypes.CANCEL_ALERT_DENIED, logInsider = true)
                    }
                }
                dismissDialog()
            }

            btnApprove.setOnClickListener {
                listener?.invoke(ResponseType.TYPE_APPROVE)
                if (isSearchAgain) {
                    val params = hashMapOf("bookingId" to localData.activeBookingId.toString())
                    if (localData.isTaxiClicked) {
                        Utils.logEvent(requireContext(), params, EventTypes.TAXI_DRIVER_RESEARCH_CANCEL_DRAW_CONFIRM)
                        KtxUtils.insiderLog(EventTypes.TAXI_DRIVER_RESEARCH_CANCEL_DRAW_CONFIRM)
                    } else {
                        Utils.logEvent(requireContext(), params, EventTypes.TAG_DRIVER_RESEARCH_CANCEL_DRAW_CONFIRM)
                        KtxUtils.insiderLog(EventTypes.TAG_DRIVER_RESEARCH_CANCEL_DRAW_CONFIRM)
                    }
                } else {
                    if (localData.isTaxiClicked)
                        logEvent(EventTypes.TAXI_CANCEL_ALERT_CONFIRMED, true, true)
                    else
                        logEvent(EventTypes.CANCEL_ALERT_CONFIRMED, true, true)
                }
                dismissDialog()
            }

            // Closing reports TYPE_CANCEL, the same as the cancel button, so the listener cannot
            // tell the two apart; only the logged event differs.
            btnClosePopup.setOnClickListener {
                listener?.invoke(ResponseType.TYPE_CANCEL)
                if (isSearchAgain) {
                    if (localData.isTaxiClicked)
                        logEvent(EventTypes.TAXI_DRIVER_RESEARCH_CANCEL_DRAWER_CLOSE)
                    else
                        logEvent(EventTypes.TAG_DRIVER_RESEARCH_CANCEL_DRAWER_CLOSE)
                } else {
                    if (localData.isTaxiClicked)
                        logEvent(EventTypes.TAXI_CANCEL_ALERT_CLOSE)
                    else
                        logEvent(EventTypes.CANCEL_ALERT_CLOSE, logInsider = true)
                }

                dismissDialog()
            }

            // The title and logo clicks only log an event; they do not call the listener or
            // dismiss the dialog.
            cancelBookingConfirmTitle.setOnClickListener {
                logEvent(EventTypes.CANCEL_ALERT_HEADER)
            }

            appCompatImageView3.setOnClickListener {
                logEvent(EventTypes.CANCEL_ALERT_LOGO)
            }
        }
    }


    /**
     * tryDismiss is registered as the animator's hide callback, so the fragment is dismissed
     * through the animator instead of directly here.
     */
    private fun dismissDialog() {
        popupAnimator
            .setListener { tryDismiss() }
            .hide()
    }

    private fun updateUi() {
        with(viewBinding) {

            cancelBookingConfirmTitle.setPoText(texts?.title)
            tvDescription.setPoText(texts?.desc)
            btnApprove.setPoText(texts?.approveText)
            btncancel.setPoText(texts?.cancelText)

            // Only a desc that is present and empty hides the view; a null texts or a null desc
            // leaves it visible.
            if (texts?.desc?.isEmpty() == true) {
                tvDescription.gone()
            }
            if (isAlertTaxi) {
                appCompatImageView3.setImageResource(R.drawable.ic_marti_taxi_landing_logo)
            } else {
                // Without the taxi flag, the logo is loaded by key through KtxUtils instead of
                // from a local drawable.
                KtxUtils.getLogoImage(appCompatImageView3, PoKeys.TAG_Icon_HR.value)
            }

            // Taxi flows use the taxi variant of the message; both are highlighted the same way
            tvDescription.text = (if (localData.isTaxiClicked || isAlertTaxi)
                PoKeys.tBookingCancelAlertMessage.withArgs(localData.passengerConfig?.punishmentAmount)
            else
                PoKeys.BookingCancelAlertMessage.withArgs(localData.passengerConfig?.punishmentAmount)
                    ).withSpanAndSize(
                    ContextCompat.getColor(context!!, com.bridatix.commonui.R.color.red_other),
                    1.5f
                )
        }
    }

    /**
     * Returns this so the setup calls can be chained after newInstance.
     */
    fun addListener(listener: (ResponseType) -> Unit): BookingCancelAlert {
        this.listener = listener
        return this
    }

    companion object {
        /**
         * Sets only bookingId; the taxi and search-again flags stay false until isFromTaxi or
         * texts is called.
         */
        fun newInstance(bookingId: Int): BookingCancelAlert {
            return BookingCancelAlert().apply {
                this.bookingId = bookingId
            }
        }
    }

    fun isFromTaxi(isAlertTaxi: Boolean): BookingCancelAlert {
        this.isAlertTaxi = isAlertTaxi
        return this
    }

    /**
     * Calling this is the only way to turn on search-again mode, so a caller that wants the
     * default events must not call it.
     */
    fun texts(texts: BookingCancelTextModel): BookingCancelAlert {
        this.texts = texts
        this.isSearchAgain = true
        return this
    }
}
