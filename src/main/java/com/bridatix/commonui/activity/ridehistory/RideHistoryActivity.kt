/*
 * Shows the user's past rides, filtered by a vehicle tab and a date-range spinner, and opens a
 * detail screen when a ride is tapped. The tab listener and the spinner listener each store their
 * filter in the view model's vehicleType or spinnerDate and then request the list again, so every
 * request carries both current filters. The view model's rideHistoryResponse LiveData fills the
 * list and toggles the empty-state view. The spinner reports its first item as selected once it is
 * laid out, which runs the first load with the last-week range.
 */
package com.bridatix.commonui.activity.ridehistory

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.bridatix.base.BaseActivity
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.isBackButton
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.R
import com.bridatix.commonui.activity.ridedetail.RideDetailActivity
import com.bridatix.commonui.adapters.RideHistoryAdapter
import com.bridatix.commonui.databinding.ActivityRideHistoryBinding
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.request.scooterrequest.request.RideHistoryListRequest
import com.bridatix.model.scootermodels.ktxmodel.RideHistoryModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class RideHistoryActivity :
    BaseActivity<ActivityRideHistoryBinding, RideHistoryViewModel>(
        ActivityRideHistoryBinding::class,
        RideHistoryViewModel::class
    ) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.include3.tvPackageName.text = PoKeys.martiSuperMemberRideHistoryTitle.value
        Utils.logEvent(this, EventTypes.MENU_MYRIDES_OPEN)
        setDateSpinner()
        initObservers()
        initListeners()

    }

    private fun initListeners() {
        viewBinding.include3.btnBack.isBackButton {
            Utils.logEvent(this@RideHistoryActivity, EventTypes.MENU_MYRIDES_BACK)
        }
        viewBinding.tabRideHistory.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                tabActions()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // Tapping the whole row opens the spinner's dropdown and turns the arrow to 270 degrees;
        // onItemSelected sets it back to 90 after a pick.
        viewBinding.rlRideHistoryDateSpinner.setOnClickListener {
            viewBinding.spRideHistory.performClick()
            viewBinding.ivSpinner.rotation = 270f
        }
    }

    private fun tabActions() {
        // Maps the tab position to the vehicle type code sent in the request: position 0 sends no
        // filter (null), 1 sends 1, 2 sends 3 and 3 sends 4; any other position also sends null.
        viewModel.vehicleType = when (viewBinding.tabRideHistory.selectedTabPosition) {
            0 -> null
            1 -> 1
            2 -> 3
            3 -> 4
            else -> null
        }
        getHistoryList()
    }

    private fun initObservers() {
        viewModel.rideHistoryResponse.observe(this, Observer {
            // Each emitted list gets a new adapter that replaces the previous one, with
            // onItemClickListener as the row click callback.
            viewBinding.listItem.adapter = RideHistoryAdapter(it, this, this::onItemClickListener)
            with(KtxUtils) {
                // The empty-state view is visible only when the emitted list has no rides.
                viewBinding.llNoHistory.visibleIf(it.isEmpty())
            }
        })
    }

    /**
     * Ignores position and isSelected; the ride travels to RideDetailActivity as a Parcelable
     * extra under the key "data".
     */
    fun onItemClickListener(clickItem: RideHistoryModel, position: Int, isSelected: Boolean) {
        val intent = Intent(this, RideDetailActivity::class.java)
        val bundle = Bundle()
        bundle.putParcelable("data", clickItem)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private fun getHistoryList() {
        // Reads both stored filters, so a tab change keeps the chosen date range and a date change
        // keeps the chosen tab.
        viewModel.getHistoryList(RideHistoryListRequest(vehicleType = viewModel.vehicleType, date = viewModel.spinnerDate))
    }

    private fun setDateSpinner() {
        // The item order from getDateData must match the positions handled in dateSpinnerAction.
        val adapter = ArrayAdapter(
            this,
            R.layout.ride_history_spinner_item, getDateData()
        )
        viewBinding.spRideHistory.adapter = adapter
        viewBinding.spRideHistory.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    dateSpinnerAction(position)
                    viewBinding.ivSpinner.rotation = 90f
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
    }

    private fun dateSpinnerAction(position: Int) {
        // Position 0 starts seven days back, 1 one month back, 2 three months back; 3 and any
        // other position send no start date, which means all time.
        when (position) {
            0 -> setCalculatedDate(true, -7)
            1 -> setCalculatedDate(isDay = false, -1)
            2 -> setCalculatedDate(isDay = false, -3)
            3 -> viewModel.spinnerDate = null
            else -> viewModel.spinnerDate = null
        }
        // getDateData rebuilds the same label list, so indexing it by position shows the chosen
        // label in tvSpinner.
        viewBinding.tvSpinner.text = getDateData()[position]
        getHistoryList()
    }

    private fun getDateData(): List<String> {
        return arrayListOf(
            getString(R.string.ride_history_last_week),
            getString(R.string.ride_history_last_month),
            getString(R.string.ride_history_last_three_months),
            getString(R.string.ride_history_all_time)
        )
    }

    private fun setCalculatedDate(isDay: Boolean, count: Int) {
        val calendar = Calendar.getInstance()
        // isDay picks day or month arithmetic; count is negative, so the start date moves back
        // from the current moment.
        if (isDay) calendar.add(Calendar.DATE, count) else calendar.add(Calendar.MONTH, count)
        // The yyyy-MM-dd pattern gives a four-digit year, two-digit month and two-digit day joined
        // by hyphens, formatted with the default locale.
        viewModel.spinnerDate = calendar.time.toString("yyyy-MM-dd")
    }

    /**
     * A new SimpleDateFormat is built on each call, so no formatter state is shared between calls.
     */
    fun Date.toString(format: String, locale: Locale = Locale.getDefault()): String {
        val formatter = SimpleDateFormat(format, locale)
        return formatter.format(this)
    }

    override fun onBackPressed() {
        // Logs the same back event as the toolbar back button before the default back handling
        // runs.
        Utils.logEvent(this, EventTypes.MENU_MYRIDES_BACK)
        super.onBackPressed()
    }


}
