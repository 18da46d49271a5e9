package com.bridatix.passenger.ui.notreviewedtripalert

import android.os.Bundle
import android.view.View
import com.bridatix.base.BaseDialogFragment
import com.bridatix.common.utils.PopupAnimator
import com.bridatix.commonui.utils.tryDismiss
import com.bridatix.model.passengermodels.TripSummaryModel
import com.bridatix.passenger.R
import com.bridatix.passenger.databinding.DialogNotReviewedTripAlertBinding

/**
 * Asks the passenger to rate a past trip that was left unrated: shows its start and end address;
 * picking stars hands the rating to the listener (which opens the review) and closes the alert,
 * the close button only closes it.
 */
class NotReviewedTripAlert : BaseDialogFragment<DialogNotReviewedTripAlertBinding, NotReviewedTripAlertViewModel>(
    DialogNotReviewedTripAlertBinding::class,
    NotReviewedTripAlertViewModel::class
) {

    private var listener: ((Int) -> Unit)? = null
    private var trip: TripSummaryModel? = null

    /**
     * Lazy so viewBinding is first read in onViewCreated, once the view exists.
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
        setStyle(STYLE_NO_FRAME, R.style.requestVehicleDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        popupAnimator.show()
        with(viewBinding) {
            tvNotReviewedAddress1.text = trip?.origin?.title
            tvNotReviewedAddress2.text = trip?.destination?.title
            ivNotReviewedClose.setOnClickListener { dismissDialog() }
            rideReviewRating.setOnRatingChangeListener { rating ->
                listener?.invoke(rating.toInt())
                dismissDialog()
            }
        }
    }

    /**
     * Dismissal waits for the slide_down animation to finish.
     */
    private fun dismissDialog() {
        popupAnimator
            .setListener { tryDismiss() }
            .hide()
    }

    /**
     * Builder-style setters return this so calls chain after newInstance.
     */
    fun addListener(listener: (Int) -> Unit): NotReviewedTripAlert {
        this.listener = listener
        return this
    }

    fun setData(trip: TripSummaryModel): NotReviewedTripAlert {
        this.trip = trip
        return this
    }

    companion object {
        fun newInstance() = NotReviewedTripAlert()
    }
}
