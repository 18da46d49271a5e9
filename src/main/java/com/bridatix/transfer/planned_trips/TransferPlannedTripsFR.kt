/*
 * Shows a transfer information screen with a list of rule texts, a plan button and, for the MAIN
 * type only, a "don't show again" checkbox and a link to available reservations. The checkbox
 * writes straight into viewModel.dontShowAgain, and the plan button later reads that same flag
 * both for the tracked event and to decide how to navigate. The system back press and the close
 * icon both go through handleBackNavigation, so they always leave the screen the same way.
 */
package com.bridatix.transfer.planned_trips

import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import com.bridatix.base.base.ui.BaseFragment
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.utils.extensions.clearBackStackAndNavigate
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.safeNavigateWithOptions
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentTransferPlannedTripsBinding
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.selectaddress.domain.SelectAddressArgsModel
import com.bridatix.tag_reservation.reservation_selection_drop_down.SelectedDateType

class TransferPlannedTripsFR :
    BaseFragment<FragmentTransferPlannedTripsBinding, TransferPlannedTripsVM>() {

    /**
     * Read from the navigation arguments. When a key is absent, type falls back to MAIN and
     * isCameFromTransferSummary to false.
     */
    private val args: TransferPlannedTripsFRArgs by navArgs()

    /**
     * Assigned only in initAdapter, which initView calls, so the adapter is not available before
     * the view is initialised.
     */
    private lateinit var transferRulesAdapter: TransferRulesAdapter

    override fun initView() {
        bindingOrNull?.apply {
            initAdapter()

            with(btnApply) {
                btnApply.text = PoKeys.get(PoKeyProperties.transferInfoPlanButton)
            }
            cbDontShowAgain.text = PoKeys.get(PoKeyProperties.transferInfoDontShowAgain)

            // For any type other than MAIN the plan button only navigates back, so the preference
            // checkbox would have no effect there and is hidden.
            cbDontShowAgain.visibleIf(args.type == TransferPlannedTripsType.MAIN)
            layoutAvailableRes.visibleIf(args.type == TransferPlannedTripsType.MAIN)
        }
    }

    override fun initObservers() {
        // No observers required for this screen
    }

    /**
     * When opened from the transfer summary, the back stack is cleared and the main screen is
     * opened instead of popping to the previous destination.
     */
    private fun handleBackNavigation() {
        when {
            args.isCameFromTransferSummary ->
                clearBackStackAndNavigate(TransferPlannedTripsFRDirections.actionGlobalMainFr())

            else ->
                navigateBack()
        }
    }

    override fun initListeners() {
        // Tied to viewLifecycleOwner, so the callback is removed when the fragment's view is
        // destroyed. While it is active, it replaces the default back behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
        ) { handleBackNavigation() }

        bindingOrNull?.apply {

            // Close icon click
            icClose.setOnClickListener {
                handleBackNavigation()
            }

            // Plan button — for the main type saves "don't show again" preference then navigates, otherwise goes back
            btnApply.root.setOnClickListener {
                when(args.type){
                    TransferPlannedTripsType.MAIN -> {
                        // Track the skip, save "don't show again" if the user opted in, then proceed to address selection
                        viewModel.trackEvent(
                            eventName = EventTypesNew.TRANSFER_INFO_PAGE_SKIPPED,
                            eventProperties = mapOf(
                                PropertyName.IS_NOT_SHOW_AGAIN.toString() to
                                        viewModel.dontShowAgain
                            )
                        )

                        // Navigation runs inside the callback given to saveDontShowAgainIfChecked
                        // rather than right after the call.
                        viewModel.saveDontShowAgainIfChecked {
                            val directions = TransferPlannedTripsFRDirections.actionGlobalSelectAddress(
                                SelectAddressArgsModel(
                                    type = BusinessType.TAG,
                                    reservationDateType = SelectedDateType.RESERVE,
                                    isTransfer = true
                                )
                            )

                            // Drop this screen from the back stack when it should not be shown again
                            if (viewModel.dontShowAgain){
                                // popUpTo with inclusive also removes this screen. For example,
                                // Main → PlannedTrips → SelectAddress becomes Main →
                                // SelectAddress, so back from address selection skips this screen.
                                safeNavigateWithOptions(
                                    directions,
                                    navOptions {
                                        popUpTo(R.id.transferPlannedTripsFR) { inclusive = true }
                                    }
                                )
                            }
                            else{
                                safeNavigate(directions)
                            }

                        }
                    }

                    else -> navigateBack()
                }

            }

            // Available reservations link — go back to an existing TransferListFR or navigate to it
            layoutAvailableRes.setOnClickListener {
                // popBackStack returns false when transferListFR is not on the back stack, and
                // only then is a new list screen opened, so no second copy is stacked. With
                // inclusive false, the list screen itself stays.
                if (!findNavController().popBackStack(R.id.transferListFR, false)) {
                    safeNavigate(TransferPlannedTripsFRDirections.actionGlobalTransferList())
                }
            }

            cbDontShowAgain.setOnCheckedChangeListener { _, isChecked ->
                viewModel.dontShowAgain = isChecked
            }
        }
    }

    private fun initAdapter() {

        // The list order is the display order. The schedule text is formatted with
        // minTransferHours as its argument; with 24, for example, "24" is passed in.
        val rulesList = listOf(
            PoKeys.withArgs(
                PoKeyProperties.transferInfoScheduleInfo.toString(),
                viewModel.minTransferHours.toString()
            ),
            PoKeys.get(PoKeyProperties.transferInfoRouteInfo),
            PoKeys.get(PoKeyProperties.transferInfoPaymentInfo),
            PoKeys.get(PoKeyProperties.transferInfoDriverMatch)
        )

        transferRulesAdapter = TransferRulesAdapter {

        }
        // Safe to read binding here because initAdapter is only called from inside
        // bindingOrNull?.apply in initView.
        binding.rvRules.adapter = transferRulesAdapter
        transferRulesAdapter.submitList(rulesList)
    }
}
