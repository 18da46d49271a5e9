/*
 * Shows the passenger's trip history in a list and opens the review screen for a tapped trip.
 * onCreate sets the header title, starts the view model fetch, wires the back button and then
 * observes the result. Fetching before observing loses nothing because the view model posts
 * asynchronously and LiveData hands its latest value to a newly active observer. Each list result
 * goes through updateList.
 */
package com.bridatix.passenger.ui.triphistory

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.bridatix.base.BaseActivity
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.gone
import com.bridatix.common.helpers.visible
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.passengermodels.TripHistoryModel
import com.bridatix.passenger.adapters.TripHistoryAdapter
import com.bridatix.passenger.databinding.ActivityTripHistoryBinding
import com.bridatix.passenger.ui.tripreview.TripReviewActivity

class TripHistoryActivity :
    BaseActivity<ActivityTripHistoryBinding, TripHistoryViewModel>(
        ActivityTripHistoryBinding::class,
        TripHistoryViewModel::class
    ) {


    private fun fetchTripHistory() {
        viewModel.fetchTripHistory()
    }

    private fun initListeners() {
        viewBinding.include3.apply {
            btnBack.setOnClickListener {
                finish()
            }
        }
    }

    /**
     * Passed to the adapter as a function reference. It logs the trip id event, then opens
     * TripReviewActivity with the trip id, the vehicle type id and reviewFromHistory set to true.
     */
    fun onClickListener(data: TripHistoryModel, position: Int, isPaid: Boolean) {

        Utils.logEvent(this,
            hashMapOf(
                "tripId" to data.id.toString()
            ), EventTypes.TAG_TRIP_HISTORY_RATE_BUTTON
        )
        val b = bundleOf(
            "tripId" to data.id,
            "reviewFromHistory" to true,
            "vehicleType" to data.vehicleType.id
        )
        startActivity(Intent(this@TripHistoryActivity, TripReviewActivity::class.java).apply {
            putExtras(b)
        })

    }

    private fun initObservers() {
        viewModel.tripHistoryResponse.observe(this, KtxUtils.observerNotNull { updateList(it) })
    }

    private fun updateList(list: List<TripHistoryModel>) {
        viewBinding.apply {
            // An empty list only shows the no-data text and leaves the current adapter in place.
            if (list.isEmpty()) {
                noDataText2.visible()
            } else {
                noDataText2.gone()
                // A new adapter is built for every non-empty list; the price flag falls back to
                // false when the config or its tripHistoryPrice is null.
                tripHistoryRv.adapter =
                    TripHistoryAdapter(
                        this@TripHistoryActivity,
                        ::onClickListener,
                        list,
                        localData.passengerConfig?.tripHistoryPrice ?: false
                    )
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.include3.tvPackageName.setText(PoKeys.TripHistory.value)
        fetchTripHistory()
        initListeners()
        initObservers()
    }
}
