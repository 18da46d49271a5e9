/*
 * Shows a list of reservation rules. The rules text from PoKeys is split on "|" into list items,
 * and the list goes into a ReservationRulesAdapter. The apply button's text also comes from
 * PoKeys, the available-reservations layout is hidden, and both the close and apply buttons just
 * navigate back. initView does its setup only when a binding exists.
 */
package com.bridatix.tag_reservation.reservation_activity_detail.presentation

import com.bridatix.base.base.ui.BaseFragment
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentPlannedTripsBinding
import com.bridatix.tag_reservation.planned_trips.ReservationRulesAdapter

class PlannedTripsCloneFR : BaseFragment<FragmentPlannedTripsBinding, PlannedTripsCloneVM>() {

    override fun initView() {
        bindingOrNull?.let {
            initAdapter()
            it.btnApply.btnApply.text = PoKeys.get(PoKeyProperties.reservationScheduledRidesContinueButtonText)
            it.layoutAvailableRes.gone()
        }
    }

    override fun initObservers() {}

    override fun initListeners() {
        bindingOrNull?.let {
            it.icClose.setOnClickListener { navigateBack() }
            it.btnApply.root.setOnClickListener { navigateBack() }
        }
    }

    private fun initAdapter() {
        val list =
            PoKeys.get(PoKeyProperties.reservationScheduledRidesDescriptionText).split("|").map {
                // An item such as "Book up to %s days ahead" with maxResDay 7 becomes "Book up to
                // 7 days ahead"; items without "%s" pass through unchanged.
                if (it.contains("%s")) String.format(it, viewModel.maxResDay.toString()) else it
            }
        // The click callback is empty, so tapping a rule does nothing.
        reservationRulesAdapter = ReservationRulesAdapter { }
        binding.rvRules.adapter = reservationRulesAdapter
        reservationRulesAdapter.submitList(list)
    }

    /**
     * Assigned only in initAdapter, so reading it before initView has run with a binding throws.
     */
    private lateinit var reservationRulesAdapter: ReservationRulesAdapter

}
