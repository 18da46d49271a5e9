/*
 * Shows the end-of-trip summary: the trip and its extra info come from the launching intent, are
 * fed through the view model, and are rendered once enough stop data is known. A summary that
 * carries stops is drawn at once. Without stops, a fetch by trip id is started, and the fetched
 * result arrives on tripSummaryLiveData and is drawn from there. Price LiveData is filled from
 * whichever summary arrives and formatted by its own observers. Both back and OK leave through
 * goToTripReview, which picks review or the scooter main screen.
 */
package com.bridatix.passenger.ui.tripsummary

import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.bridatix.base.BaseActivity
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.gone
import com.bridatix.common.helpers.visible
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.utils.logEvent
import com.bridatix.commonui.utils.logOnClick
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.passengermodels.ExtraStopInfo
import com.bridatix.model.passengermodels.TripInfo
import com.bridatix.model.passengermodels.TripSummaryModel
import com.bridatix.model.request.passengerrequest.TripSummaryRequest
import com.bridatix.passenger.R
import com.bridatix.passenger.databinding.ActivityTripSummaryBinding
import com.bridatix.passenger.ext.navigateToScooterMain
import com.bridatix.passenger.ext.navigateToTripReviewScreen

class TripSummaryActivity :
    BaseActivity<ActivityTripSummaryBinding, TripSummaryViewModel>(ActivityTripSummaryBinding::class, TripSummaryViewModel::class) {

    /**
     * Back does not simply finish; it takes the same exit as the OK button, so the user always
     * lands on review or the main screen.
     */
    override fun onBackPressed() {
        goToTripReview()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            // postValue hands the value over on a later main-thread pass; the observer registered
            // in initObservers below still receives it because LiveData delivers its latest value
            // once the observer becomes active.
            val tripSummary: TripSummaryModel? = it.getParcelableExtra("data")
            tripSummary?.let {
                viewModel.tripSummary.postValue(it)
            }
        }
        // tripInfo is a plain property set synchronously here, before any observer can call
        // initUi, which reads it for duration and analytics values.
        intent.getParcelableExtra<TripInfo>("tripInfoData")?.let {
            viewModel.tripInfo = it
        }
        viewBinding.campaignCode.container.background =
            AppCompatResources.getDrawable(this, R.drawable.dashed_border)
        initObservers()
        initListeners()
    }

    private fun initListeners() {
        viewBinding.run {
            campaignCode.container.setOnClickListener {
                this@TripSummaryActivity.logEvent(EventTypes.TAG_TRIP_END_PROMO_INFO)
            }
            btnOk.setOnClickListener {
                // The taxi flag only chooses which event type is logged; navigation is the same
                // either way.
                if (localData.isTaxiClicked) {
                    this@TripSummaryActivity.logEvent(
                        EventTypes.TAXI_TRIP_END_SUMMARY_OK_BUTTON,
                        true
                    )
                } else {
                    this@TripSummaryActivity.logEvent(
                        EventTypes.TAG_TRIP_END_SUMMARY_OK_BUTTON,
                        true
                    )
                }
                goToTripReview()
            }
            title.logOnClick(EventTypes.TAG_TRIP_END_SUMMARY_HEADER)
            image.logOnClick(EventTypes.TAG_TRIP_END_SUMMARY_VEHICLE_ICON)
            durationContainer.logOnClick(EventTypes.TAG_TRIP_END_SUMMARY_TRIP_DURATION)
            estimatedFeeContainer.logOnClick(EventTypes.TAG_TRIP_END_SUMMARY_PRICE)
            startPointContainer.logOnClick(EventTypes.TAG_TRIP_END_SUMMARY_FROM_LOCATION)
            endPointContainer.logOnClick(EventTypes.TAG_TRIP_END_SUMMARY_TO_LOCATION)
            paymentInfoContainer.logOnClick(EventTypes.TAG_TRIP_END_SUMMARY_PAYMENT)
        }
    }

    private fun initObservers() {
        viewModel.run {
            // Each summary, from the intent or otherwise posted here, pushes its prices into
            // tripPrice and discountedPrice before deciding whether to render or fetch.
            tripSummary.observe(
                this@TripSummaryActivity,
                KtxUtils.observerNotNull { data ->
                    data.totalPrice?.let {
                        viewModel.tripPrice.postValue(it.toInt())
                    }
                    data.discountedPrice?.let {
                        viewModel.discountedPrice.postValue(it.toInt())
                    }
                    // Without any stop data the full summary is fetched first
                    if(data.stopsInfo != null || data.stops?.isNotEmpty() == true){
                        initUi(data)
                    }else{
                        viewModel.getTripSummaryData(
                            TripSummaryRequest(
                                tripId = data.id
                            )
                        )
                    }
                })
            // Result of getTripSummaryData; it only renders and never writes back to tripSummary,
            // so goToTripReview still uses the id of the intent's summary.
            tripSummaryLiveData.observe(this@TripSummaryActivity) { data ->
                data.totalPrice?.let {
                    viewModel.tripPrice.postValue(it.toInt())
                }
                data.discountedPrice?.let {
                    viewModel.discountedPrice.postValue(it.toInt())
                }
                initUi(data)
            }

            // A null price clears the text, and the container shows only when both the passenger
            // config enables trip prices and a price exists.
            tripPrice.observe(this@TripSummaryActivity) {
                viewBinding.estimatedFee.text = it?.let {
                    getString(
                        R.string.estimated_fee,
                        it
                    )
                }
                KtxUtils.visibleIf(
                    viewBinding.estimatedFeeContainer,
                    localData.passengerConfig?.tripAndSummaryPrice == true && it != null
                )
            }
            // A null discounted price clears the text; this view's visibility is not changed here.
            discountedPrice.observe(this@TripSummaryActivity) {
                viewBinding.discountedPrice.text = it?.let {
                    getString(
                        R.string.currency_icon_int,
                        it
                    )
                }
            }
        }
    }

    fun initUi(tripSummary: TripSummaryModel) {
        // Event values are built with toString, so a missing tripInfo yields the text "null";
        // totalPrice falls back to tripInfo's price only when the summary has none.
        val tripEndedEventData:Map<String,String> = HashMap<String, String>().apply {
            put("tripId", tripSummary.id.toString())
            put("duration", viewModel.tripInfo?.duration.toString())
            put("totalPrice",tripSummary.totalPrice?.toString() ?: viewModel.tripInfo?.price.toString())
            put("distance", viewModel.tripInfo?.distance.toString())
            put("payableRewardFee", viewModel.tripInfo?.maxPayableRewardFee.toString())
            put("discountedPrice", viewModel.tripInfo?.discountedPrice.toString())
        }
        // Taxi trips log a separate event type, both to the analytics event and to the insider
        // log.
        if (localData.isTaxiClicked) {
            Utils.logEvent(this, tripEndedEventData, EventTypes.TAXI_TRIP_ENDED)
            KtxUtils.insiderLog(EventTypes.TAXI_TRIP_ENDED)
        } else {
            Utils.logEvent(this, tripEndedEventData, EventTypes.TAG_TRIP_ENDED)
            KtxUtils.insiderLog(EventTypes.TAG_TRIP_ENDED)
        }
        viewBinding.run {
            duration.text = PoKeys.EstimatedTime.withArgs(
                viewModel.tripInfo?.duration ?: viewModel.tripSummary.value?.duration ?: tripSummary.duration
            )
            // A reward fee strikes through the estimated fee; the campaign text below is set even
            // when it stays hidden.
            if (tripSummary.maxPayableRewardFee == null) {
                eotCampaignDesc.gone()
            } else {
                // The strike flag is OR-ed in and never cleared, so it persists if initUi runs
                // again with no reward fee.
                estimatedFee.paintFlags = estimatedFee.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                eotCampaignDesc.visible()
            }
            eotCampaignDesc.text = PoKeys.passengerFirstTagTripRewardTripSummary.withArgs(
                tripSummary.maxPayableRewardFee
            )
            startPoint.text = tripSummary.origin?.title
            endPoint.text = tripSummary.destination?.title
            Log.d("TripSummaryActivity", "initUi: ${tripSummary.promoCode}")
            // The promo box shows only for a non-null code, though its label text is set in both
            // cases.
            campaignCode.container.visibility =
                if (tripSummary.promoCode != null) View.VISIBLE else View.GONE
            campaignCode.tvTagTripEndPromocode.text = PoKeys.TagTripEndPromocode.withArgs(tripSummary.promoCode)
            // A non-empty stops list wins. An empty one yields to stopsInfo when present, and a
            // count of 0 hides the stop container.
            if (tripSummary.stops?.isNotEmpty() == true || (tripSummary.stops != null && tripSummary.stopsInfo == null)) {
                // If stops and stopsInfo are both null, neither branch runs and the stop views
                // keep their layout visibility.
                setStopViews(tripSummary.stops?.size)
                fillExtraStopData(tripSummary.stops)
            } else if(tripSummary.stopsInfo != null) {
                setStopViews(tripSummary.stopsInfo?.size)
                fillExtraStopData(tripSummary.stopsInfo)
            }
            // Marker icons are assigned to all three stop rows even when those rows are hidden.
            extraStopView1.ivStopNumber.setImageResource(R.drawable.ic_stop_marker_1)
            extraStopView2.ivStopNumber.setImageResource(R.drawable.ic_stop_marker_2)
            extraStopView3.ivStopNumber.setImageResource(R.drawable.ic_stop_marker_3)
            // Header text and image both follow the same taxi flag.
            endOfTrip.text = if (localData.isTaxiClicked)
                PoKeys.tEndOfTrip.value
            else
                PoKeys.EndOfTrip.value

            image.setImageResource(
                if (localData.isTaxiClicked)
                    R.drawable.ic_taxi_trip_end_image
                else
                    R.drawable.ic_trip_summary_header
            )
        }
    }

    /**
     * Titles come from the address's title2. Only a single stop falls back to title when title2 is
     * null. Lists longer than three fill no titles.
     */
    private fun fillExtraStopData(stops: List<ExtraStopInfo>?) {
        viewBinding.run {
            if (!stops.isNullOrEmpty()) {
                when (stops.size) {
                    1 -> {
                        extraStopView1.tvStopTitle.text = stops[0].address?.title2?: stops[0].address?.title
                    }
                    2 -> {
                        extraStopView1.tvStopTitle.text = stops[0].address?.title2
                        extraStopView2.tvStopTitle.text = stops[1].address?.title2
                    }
                    3 -> {
                        extraStopView1.tvStopTitle.text = stops[0]?.address?.title2
                        extraStopView2.tvStopTitle.text = stops[1]?.address?.title2
                        extraStopView3.tvStopTitle.text = stops[2]?.address?.title2
                    }
                }
            }
        }
    }

    /**
     * A null count or one above three matches no branch, so the container and rows keep their
     * previous visibility. For example, 2 shows rows one and two and hides row three.
     */
    private fun setStopViews(stopCount: Int?) {
        viewBinding.run {
            when (stopCount) {
                0 -> {
                    extraStopsContainer.gone()
                }

                1 -> {
                    extraStopsContainer.visible()
                    extraStopView1.root.visible()
                    extraStopView2.root.gone()
                    extraStopView3.root.gone()
                }

                2 -> {
                    extraStopsContainer.visible()
                    extraStopView1.root.visible()
                    extraStopView2.root.visible()
                    extraStopView3.root.gone()
                }

                3 -> {
                    extraStopsContainer.visible()
                    extraStopView1.root.visible()
                    extraStopView2.root.visible()
                    extraStopView3.root.visible()
                }

            }
        }
    }

    private fun goToTripReview() {
        // The trip id comes from the view model's summary, which is only set from the intent. With
        // no summary, the user goes to the scooter main screen instead of the review.
        viewModel.tripSummary.value?.let {
            navigateToTripReviewScreen(
                tripId = it.id
            )
        } ?: run {
            navigateToScooterMain()
        }
    }
}
