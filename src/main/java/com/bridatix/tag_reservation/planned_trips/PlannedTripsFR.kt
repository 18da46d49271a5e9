/*
 * Shows the planned trips screen: a list of reservation rule lines and one button whose label and
 * action depend on the `type` navigation argument. `initView` logs a page-view event with a
 * trigger point chosen from `type`, fills the rules list from localized text, and shows the
 * available reservations entry only for MAIN. The close icon and, when enabled, system back both
 * go through `handleBackNavigation`. That function resets to the main screen when the user came
 * from the reservation summary, and otherwise pops one entry.
 */
package com.bridatix.tag_reservation.planned_trips

import androidx.activity.addCallback
import androidx.navigation.fragment.navArgs
import com.bridatix.base.base.ui.BaseFragment
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.utils.extensions.clearBackStackAndNavigate
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentPlannedTripsBinding
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.selectaddress.domain.SelectAddressArgsModel
import com.bridatix.tag_reservation.reservation_selection_drop_down.SelectedDateType

class PlannedTripsFR : BaseFragment<FragmentPlannedTripsBinding, PlannedTripsVM>() {
    private val args: PlannedTripsFRArgs by navArgs()

    private lateinit var reservationRulesAdapter: ReservationRulesAdapter

    override fun initView() {
        viewModel.trackEvent(
            eventName = EventTypesNew.SHEDULED_RIDES_PAGE_VIEWED,
            eventProperties = mapOf(
                PropertyName.TRIGGER_POINT.toString() to
                        when (args.type) {
                            // MAIN is reported as a pickup-later trigger from the main page, and
                            // every other type is reported as terms and conditions.
                            PlannedTripsType.MAIN -> PropertyName.MAIN_PAGE_PICKUP_LATER

                            else -> PropertyName.TERMS_AND_CONDITIONS
                        }
            )
        )
        // The adapter, the button label and the visibility are set up only when the binding
        // exists. So `initAdapter` can use the non-null `binding` safely.
        bindingOrNull?.let {
            initAdapter()
            with(it.btnApply.btnApply) {
                text = when (args.type) {
                    PlannedTripsType.MAIN -> PoKeys.get(PoKeyProperties.reservationScheduledRidesPlanTripButtonText)

                    else -> PoKeys.get(PoKeyProperties.reservationScheduledRidesContinueButtonText)
                }
            }

            // Example: a MAIN type shows the entry that opens the reservation activity, and any
            // other type hides it.
            it.layoutAvailableRes.visibleIf(args.type == PlannedTripsType.MAIN)
        }
    }

    override fun initObservers() {}

    private fun handleBackNavigation() {
        // Clearing the back stack and navigating to the main screen replaces the whole stack
        // instead of popping one entry.
        if (args.isCameFromResSummary)
            clearBackStackAndNavigate(PlannedTripsFRDirections.actionGlobalMainFr())
        else navigateBack()
    }

    override fun initListeners() {

        // The callback is enabled only when the screen was reached from the reservation summary,
        // so in every other case system back keeps its default handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, args.isCameFromResSummary
        ) {
            handleBackNavigation()
        }


        bindingOrNull?.apply {
            icClose.setOnClickListener {
                handleBackNavigation()
            }


            // MAIN starts address selection for a TAG ride with a reserved date, and any other
            // type just goes back to the previous screen.
            btnApply.root.setOnClickListener {
                when (args.type) {
                    PlannedTripsType.MAIN -> {

                        safeNavigate(
                            PlannedTripsFRDirections.actionGlobalSelectAddress(
                                SelectAddressArgsModel(
                                    type = BusinessType.TAG,
                                    reservationDateType = SelectedDateType.RESERVE
                                )
                            )
                        )
                    }

                    else -> {
                        navigateBack()
                    }
                }
            }

            layoutAvailableRes.setOnClickListener {
                viewModel.trackEvent(EventTypesNew.VIEW_RESERVATIONS_CLICKED)
                safeNavigate(PlannedTripsFRDirections.actionGlobalReservationActivity())
            }
        }
    }

    private fun initAdapter() {
        // The localized text is split on "|" into rule lines, and each line loses its leading
        // whitespace. Lines containing %s get the maximum reservation day count inserted. Example:
        // "Plan ahead| Book up to %s days" with `maxResDay` 7 gives ["Plan ahead", "Book up to 7
        // days"].
        val itemList = PoKeys
            .get(PoKeyProperties.reservationScheduledRidesDescriptionText)
            .split("|")
            .map { point ->
                val cleaned = point.trimStart()
                if (cleaned.contains("%s"))
                    String.format(cleaned, viewModel.maxResDay.toString())
                else
                    cleaned
            }

        // The item callback is empty, so tapping a rule line does nothing.
        reservationRulesAdapter = ReservationRulesAdapter {
        }

        binding.rvRules.adapter = reservationRulesAdapter
        reservationRulesAdapter.submitList(itemList)
    }
}
