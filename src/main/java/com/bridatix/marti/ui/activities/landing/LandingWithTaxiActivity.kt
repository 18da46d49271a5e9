package com.bridatix.marti.ui.activities.landing

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.bridatix.common.utils.EventTypes
import com.bridatix.commonui.utils.logEvent
import com.bridatix.marti.databinding.ActivityLandingBinding
import com.bridatix.marti.databinding.LandingWithTaxiActivityBinding
import com.bridatix.model.enums.BusinessType
import com.bridatix.passenger.ui.main.PassengerMainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The landing screen of a user who may also call a taxi: [LandingActivity] on the taxi layout,
 * whose banner, Marti and TAG cards it fills as there, plus a taxi card that sends a taxi demand
 * and opens the passenger map in taxi mode.
 */
class LandingWithTaxiActivity : LandingActivity() {

    private val taxiBinding by lazy { LandingWithTaxiActivityBinding.inflate(layoutInflater) }

    /** The taxi layout holds every view of the landing layout under the same id. */
    override val viewBinding: ActivityLandingBinding by lazy {
        ActivityLandingBinding.bind(taxiBinding.root)
    }

    private val taxiViewModel: LandingWithTaxiViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(taxiViewModel) {
            showProgress.observe(this@LandingWithTaxiActivity, observerProgressBar)
            errMsg.observe(this@LandingWithTaxiActivity, observerErrMsg)
            customerIdNotVerified.observe(this@LandingWithTaxiActivity, customerIdNotVerifiedObserver)
            postTaxiDemandResponse.observe(this@LandingWithTaxiActivity) { onPostTaxiDemandResponse() }
        }
        with(taxiBinding) {
            taxiContainer.onTaxiClick(EventTypes.LANDING_PAGE_TAXI_CARD)
            taxiIcon.onTaxiClick(EventTypes.LANDING_PAGE_TAXI_CARD_ICON)
            taxiDescription.onTaxiClick(EventTypes.LANDING_PAGE_TAXI_CARD_INFO)
            taxiBackground.onTaxiClick(EventTypes.LANDING_PAGE_TAXI_CARD_IMAGE)
            // Only the action button logs with a label.
            taxiAction.onTaxiClick(EventTypes.LANDING_PAGE_SELECT_TAXI, true)
        }
    }

    private fun View.onTaxiClick(event: EventTypes, withLabel: Boolean = false) =
        setOnClickListener {
            logEvent(event, withLabel)
            taxiViewModel.postTaxiDemand()
        }

    /**
     * Any emission stores the taxi business type and opens the passenger map in taxi mode.
     */
    private fun onPostTaxiDemandResponse() {
        localData.businessType = BusinessType.TAXI
        startActivity(
            Intent(this, PassengerMainActivity::class.java).putExtra("isTaxiClicked", true)
        )
        finish()
    }
}
