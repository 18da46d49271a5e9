/*
 * Shows the details of one chosen transit route, which arrives through navigation arguments, as a
 * horizontal strip of line segments and a vertical list of steps. The step list is shown at once
 * with a start step stamped with the current time, followed by the route's own steps. A background
 * thread then reverse-geocodes the last named stop and, if it finds one, resubmits the list with a
 * destination step appended. The close button and a back-press result from the parent both leave
 * the screen and ask the parent to remove the start and end route markers.
 */
package com.bridatix.publictransport.presentation

import android.location.Geocoder
import android.os.Bundle
import androidx.activity.addCallback
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.response.Route
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentPublicTransportDetailBinding
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.publictransport.util.StepItem
import com.bridatix.publictransport.util.toRouteLineUiModels
import com.bridatix.publictransport.util.toStepItems
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class PublicTransportDetailFR :
    Hilt_PublicTransportDetailFR<FragmentPublicTransportDetailBinding, PublicTransportDetailVM>(),
    ParentToChildInterface {

    private val args: PublicTransportDetailFRArgs by navArgs()
    private lateinit var routeLineAdapter: RouteLineAdapter
    private lateinit var routeStepsAdapter: RouteDetailStepsAdapter

    override fun initView() {
        setupRouteLineSection()
        setupRouteStepsSection()
        viewModel.trackEvent(EventTypesNew.ROUTE_DETAIL_PAGE_VIEWED)
    }

    override fun initListeners() {
        // The callback is registered with enabled set to false, so the dispatcher skips it and
        // this body does not run unless something later enables it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            val controller = findNavController()
            // A NavHostController is popped through the NavigationController helper; any other
            // controller is popped directly.
            if (controller !is NavHostController) {
                controller.popBackStack()
            } else {
                NavigationController.popBackStack(controller)
            }
        }

        binding.btnClose.setOnClickListener {
            // This pops back to tripConfirmFR and keeps it on the stack because inclusive is
            // false; the marker callback is skipped when childToParentInterface is null.
            findNavController().popBackStack(R.id.tripConfirmFR,false)
            childToParentInterface?.onStartEndRouteMarkerInfoRemove()
        }
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            btnClose.setAccessibilityNavigationButton(NavigationButtonType.CLOSE)
        }
    }

    private fun setupRouteLineSection() {
        val routeUiModel = args.selectedRoute
        // The empty lambda means taps on the line strip do nothing; the accessibility flag is read
        // only once, here.
        routeLineAdapter = RouteLineAdapter(accessibilityEnabled()) {}
        binding.recyclerViewRoute.apply {
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = routeLineAdapter
            isNestedScrollingEnabled = false
        }

        routeLineAdapter.submitList(routeUiModel.toRouteLineUiModels())
    }

    private fun setupRouteStepsSection() {
        val routeUiModel = args.selectedRoute
        routeStepsAdapter = RouteDetailStepsAdapter(accessibilityEnabled())

        binding.recyclerViewSteps.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = routeStepsAdapter
            setHasFixedSize(false)
        }
        // The start time is the device clock, not a route time, formatted as 24-hour HH:mm in the
        // default locale, for example 14:05.
        val currentTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
        val startLocation = PoKeys.get(PoKeyProperties.publicTransportStartLocation)
        val startStep = StepItem.LocationStep(
            title = startLocation,
            time = currentTime
        )
        val stepItems = routeUiModel.toStepItems()
        val finalStepsList = mutableListOf<StepItem>()
        finalStepsList.add(startStep)

        finalStepsList.addAll(stepItems)
        // A copy is submitted so the adapter's list is separate from finalStepsList.
        routeStepsAdapter.submitList(finalStepsList.toList())
        // The destination needs a geocoder lookup, so it is resolved off the main thread and
        // appended once found.
        val stepsAdapter = routeStepsAdapter
        val stepsView = binding.recyclerViewSteps
        Thread {
            // If no path has a named stop, the thread ends and the list keeps only the start and
            // route steps.
            val destinationStep = getDestinationStep(routeUiModel) ?: return@Thread
            // The plus operator builds a new list of start, route steps and destination, and post
            // delivers it on the view's UI thread.
            stepsView.post { stepsAdapter.submitList(finalStepsList + destinationStep) }
        }.start()
    }

    private fun getDestinationStep(routeUiModel: Route): StepItem.DestinationStep? {
        // Walk paths from the end and take the last stop with a name
        val (lastStop, lastArrivalTime) = routeUiModel.path.asReversed().firstNotNullOfOrNull { path ->
            path.stops?.lastOrNull {
                !it.stopName.isNullOrBlank()
            }?.let { it to path.arrivalTime }
        } ?: return null
        // Date reads this Long as epoch milliseconds, and the result is then formatted as local
        // HH:mm.
        val arrivalTime = lastArrivalTime.toLong()

        val destinationTime =
            SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(arrivalTime))

        val destinationAddressName =
            getAddressFromCoordinates(lastStop.point[0], lastStop.point[1])
        return StepItem.DestinationStep(
            stopName = lastStop.stopName ?: "",
            address = destinationAddressName,
            arrivalTimeFormatted = destinationTime
        )
    }

    /**
     * This is a blocking reverse-geocode lookup for a single result; an exception or an empty
     * result yields an empty address instead of dropping the step.
     */
    private fun getAddressFromCoordinates(latitude: Double, longitude: Double): String {
        return try {
            val geocoder = Geocoder(requireContext(), Locale.getDefault())
            val addresses = geocoder.getFromLocation(latitude, longitude, 1)
            addresses?.getOrNull(0)?.getAddressLine(0)
                .orEmpty()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Only back_press_result is handled, which pops one screen and clears the markers; any other
     * key is ignored.
     */
    override fun getParentResult(key: String, data: Bundle) {
        when (key) {
            "back_press_result" -> {
                val controller = findNavController()
                if (controller !is NavHostController) {
                    controller.popBackStack()
                } else {
                    NavigationController.popBackStack(controller)
                }
                childToParentInterface?.onStartEndRouteMarkerInfoRemove()
            }
            else -> {
            }
        }
    }
    override fun initObservers() {}
}
