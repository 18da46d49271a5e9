/*
 * Shows reservation history as a paged list. A PagingData stream from the view model feeds the
 * adapter, and the adapter's load states decide whether the list or an empty-state image and text
 * are visible. Each load-state emission that is not a loading refresh tells the view model, after
 * a short delay, that loading has finished. Tapping an item opens the detail screen. A popped-back
 * 'reservationUpdated' bundle whose flag is true refreshes both the view model and the adapter.
 */
package com.bridatix.tag_reservation.reservation_activity.presentation

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridatix.base.base.ui.BaseFragment
import com.bridatix.base.utils.extensions.getPopBackBundleOnce
import com.bridatix.base.utils.extensions.invisible
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.login.databinding.FragmentReservationActivityBinding
import com.bridatix.menu.activities.domain.entity.ActivityAdapterModel
import com.bridatix.menu.activities.presentation.ActivityPagingAdapter
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.tag_reservation.reservation_activity_detail.domain.ReservationActivityDetailFRArgsModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReservationActivityFR :
    BaseFragment<FragmentReservationActivityBinding, ReservationActivityVM>() {

    /**
     * Ignores the message and returns true for every error.
     */
    override fun handleErrorState(errorMessage: String): Boolean = true


    override fun initListeners() = viewBindingScope {
        ivBack.setOnClickListener { navigateBack() }
    }

    /**
     * Assigned in initActivityAdapter; reading it before that point throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activityListAdapter: ActivityPagingAdapter

    override fun initView() {
        // Must run before setAdapterList, which reads the lateinit adapter.
        initActivityAdapter()
        // The list starts hidden. updateEmptyViews shows it again once a load state arrives that
        // is not an empty, finished refresh.
        binding.rvActivities.invisible()
        viewModel.trackEvent(EventTypesNew.RESERVATIONS_PAGE_VIEWED)
        setAdapterList()
    }


    override fun initObservers() {
        collectFlow(viewModel.isLoading) { isLoading ->
            if (isLoading) {
                // While loading, the empty-state views are hidden so they do not show over a list
                // that may still fill.
                binding.tvEmptyList.invisible()
                binding.ivCalender.invisible()
            }
        }
        // Only an 'updated' value of true triggers a reload; a missing key reads as false.
        getPopBackBundleOnce("reservationUpdated", bundleOf()::class.java) { bundle ->
            val updated = bundle.getBoolean("updated")
            if (updated) {
                refreshReservationHistory()
            }
        }
    }

    private fun initActivityAdapter() {
        activityListAdapter = ActivityPagingAdapter(
            context = this.requireContext(),
            onItemClick = ::onItemClicked
        )
        binding.rvActivities.apply {
            layoutManager = LinearLayoutManager(this@ReservationActivityFR.requireContext())
            adapter = activityListAdapter
        }
    }



    /**
     * Opens the detail screen for the tapped item, using its id as the reservation id.
     */
    fun onItemClicked(data: ActivityAdapterModel) {
        val action = ReservationActivityFRDirections
            .actionGlobalReservationActivityDetail(
                argsModel = ReservationActivityDetailFRArgsModel(reservationId = data.id)
            )
        safeNavigate(action)
    }

    private fun setAdapterList() {
        collectFlow(viewModel.reservationHistoryFlow) {
            // The lifecycle overload of submitData does not suspend, and each new PagingData
            // replaces the one before it.
            activityListAdapter.submitData(lifecycle = lifecycle, pagingData = it)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            activityListAdapter.loadStateFlow.collect { loadStates ->
                val isEmpty = if (loadStates.refresh is LoadState.NotLoading)
                    activityListAdapter.itemCount == 0
                else
                    false

                updateEmptyViews(isEmpty)

                // Runs on every emission whose refresh is not Loading, including errors and append
                // changes. So onVehiclesLoaded can be called several times, each after 300 ms in
                // its own coroutine.
                if (loadStates.refresh !is LoadState.Loading) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(300)
                        viewModel.onVehiclesLoaded()
                    }
                }
            }
        }
    }

    fun updateEmptyViews(isListEmpty: Boolean) = viewBindingScope {
        rvActivities.visibleIf(!isListEmpty)
        ivCalender.visibleIf(isListEmpty)
        tvEmptyList.visibleIf(isListEmpty)
    }

    /**
     * Refreshes the view model's source and also asks the adapter to reload, so the shown list
     * reflects the change.
     */
    private fun refreshReservationHistory() {
        viewModel.refreshReservationHistory()
        activityListAdapter.refresh()
    }
}
