/*
 * Lists public transport route options between the start and end points passed as navigation
 * arguments, and draws them on a map owned by the parent through childToParentInterface. initView
 * requests routes from the view model with the current local time and date, then builds the
 * adapter. initObservers fills the list from the routes flow and draws the first element of
 * originalRoutes once results arrive. Tapping a row draws that route and opens its detail screen.
 * Back press, the parent's "back_press_result" and closing the no-route dialog each set the
 * "isCameFromPublicTransport" result and pop back; back press and the parent result also clear the
 * map.
 */
package com.bridatix.publictransport.presentation

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.model.BookingMarkers
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.base.basepackage.domain.entitiy.request.PublicTransportRequest
import com.bridatix.base.basepackage.domain.entitiy.response.Route
import com.bridatix.base.basepackage.domain.entitiy.type.LineType
import com.bridatix.base.basepackage.domain.entitiy.type.RouteDisplayMode
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.toLineType
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentPublicTransportListBinding
import com.bridatix.monitoring.domain.type.EventTypesNew
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class PublicTransportListFR: Hilt_PublicTransportListFR<FragmentPublicTransportListBinding, PublicTransportListVM>() {

    /**
     * Supplies publicTransportArgs, whose start and end points feed both the request and the map
     * markers.
     */
    private val args: PublicTransportListFRArgs by navArgs()

    /**
     * Must be assigned before the routes collector in initObservers first calls submitList.
     */
    private lateinit var routeAdapter: PublicTransportListAdapter

    override fun initView() {
        getRoutes()
        setupRecyclerView()
        viewModel.trackEvent(EventTypesNew.PUBLIC_TRANSPORT_OPTIONS_PAGE_VIEWED)
    }

    /**
     * The click handler clears the map's current polyline and markers before drawing the chosen
     * route.
     */
    private fun setupRecyclerView() {
        routeAdapter =
            PublicTransportListAdapter(isAccessibilityEnabled = accessibilityEnabled()) { route ->
                childToParentInterface?.onRemovePolyline()
                childToParentInterface?.onStartEndRouteMarkerInfoRemove()
                // Assumes routes and originalRoutes line up by position, so the tapped row's index
                // picks the same route from originalRoutes, which is what gets drawn and passed
                // on.
                val position = viewModel.routes.value.indexOf(route)
                val routeModel = viewModel.originalRoutes[position]
                updatePolyline(routeModel)
                findNavController().navigate(PublicTransportListFRDirections.actionPublicTransportListFRToPublicTransportDetailFR(selectedRoute = routeModel))
            }

        binding.recyclerViewRoutes.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = routeAdapter
        }
    }

    /**
     * Builds the request from the argument coordinates plus the device's current time and date.
     */
    private fun getRoutes() {
        val startPoint = args.publicTransportArgs.startPoint
        val endPoint = args.publicTransportArgs.endPoint

        // Both strings use the default locale, "HH:mm" for the time and "dd-MM-yyyy" for the date.
        val currentTime = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
        val currentDate = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date())

        // A null latitude or longitude is sent as 0.0 rather than being rejected.
        viewModel.getPublicTransportRoutes(
            PublicTransportRequest(
                fromLat = startPoint.lat ?: 0.0,
                fromLon = startPoint.lon ?: 0.0,
                toLat = endPoint.lat ?: 0.0,
                toLon = endPoint.lon ?: 0.0,
                time = currentTime,
                date = currentDate
            ),
            requireContext()
        )

    }

    override fun initListeners() {
        // Bound to viewLifecycleOwner, so the callback is removed when this fragment's view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            parentFragmentManager.setFragmentResult(
                "isCameFromPublicTransport",
                bundleOf("isCameFromPublicTransport" to true)
            )
            childToParentInterface?.onStartEndRouteMarkerInfoRemove()
            childToParentInterface?.onRemovePolyline()
            findNavController().popBackStack()
        }
    }

    override fun initObservers() = with(viewModel) {
        collectFlow(routes) { routes ->
            routeAdapter.submitList(routes)
            if (routes.isNotEmpty()) {
                // Posting defers drawing to a later pass of the view's message queue; the first
                // element of originalRoutes is drawn, not the first displayed row.
                binding.recyclerViewRoutes.post {
                    viewModel.originalRoutes.firstOrNull()?.let { routeModel ->
                        updatePolyline(routeModel)
                    }
                }
            }
        }
        collectFlow(errorMessage) { error ->
            error?.getContentIfNotHandled()?.let {
                // Every error opens the no-route dialog; only "ROUTE_EMPTY" is tracked as not
                // found.
                navigateNoTransportDialog()
                if (it == "ROUTE_EMPTY") trackEvent(EventTypesNew.PUBLIC_TRANSPORT_NOT_FOUND)
            }

        }
    }
    /**
     * Draws one polyline per leg of the route, then shows start, end and transfer markers and fits
     * the camera. Example: for three legs, leg 0 starts its marker at the user's start point, leg
     * 2 ends at the user's end point, and leg 1 uses its own first and last decoded points.
     * Transfer points come only from legs 0 and 1.
     */
    private fun updatePolyline(routeModel: Route) {
        val startPoint = args.publicTransportArgs.startPoint
        val latLng = LatLng(startPoint.lat ?: 0.0, startPoint.lon ?: 0.0)

        val endPoint = args.publicTransportArgs.endPoint
        val endLatLng = LatLng(endPoint.lat ?: 0.0, endPoint.lon ?: 0.0)

        val matchingPoints = mutableListOf<LatLng>()
        // Used to recognise the final leg, whose end marker is the user's destination.
        val totalPaths = routeModel.path.size

        routeModel.path.forEachIndexed { index, it ->
            val lineType = when {
                it.type?.toLineType() == LineType.BUS -> ContextCompat.getColor(
                    requireContext(),
                    com.bridatix.resource.R.color.yellow_6
                )
                it.type?.toLineType() == LineType.METRO -> ContextCompat.getColor(requireContext(), com.bridatix.resource.R.color.green_10)
                it.type?.toLineType() == LineType.TRAM -> ContextCompat.getColor(requireContext(), com.bridatix.resource.R.color.icon_purple)
                it.type?.toLineType() == LineType.MINIBUS -> ContextCompat.getColor(requireContext(), com.bridatix.resource.R.color.icon_blue)
                it.type?.toLineType() == LineType.FERRY -> ContextCompat.getColor(requireContext(), com.bridatix.resource.R.color.blue_6)
                it.type?.toLineType() == LineType.MARMARAY -> ContextCompat.getColor(requireContext(), com.bridatix.resource.R.color.red_9)
                it.type?.toLineType() == LineType.METROBUS -> ContextCompat.getColor(requireContext(), com.bridatix.resource.R.color.icon_orange)
                it.type?.toLineType() == LineType.TAKSIDOLMUS -> ContextCompat.getColor(requireContext(), com.bridatix.resource.R.color.gray_5)
                else -> Color.BLACK
            }

            // All sections of a leg are decoded and concatenated into one point list.
            val parts = mutableListOf<LatLng>()
            it.sections?.forEach { section ->
                try {
                    val segmentPoints = PolyUtil.decode(section.polyline)
                    parts.addAll(segmentPoints)
                } catch (e: Exception) {
                    // Sections whose polyline can't be decoded are skipped
                }
            }
            // A leg with no decodable points draws nothing and adds no transfer point.
            if (parts.isNotEmpty()) {
                var isFirstRoute = false
                var isLastRoute = false

                isFirstRoute = index == 0
                isLastRoute = index == totalPaths - 1

                // The last stop of every non-final leg is a transfer point
                if(!isLastRoute){
                    // Only a last stop whose point has exactly two entries is used, read as
                    // latitude then longitude. Any other size is dropped.
                    val point = it.stops?.lastOrNull()?.point.run {
                        if(this?.size == 2) this else null
                    }
                    point?.let { p ->
                        matchingPoints.add(LatLng(p[0], p[1]))
                    }
                }

                val bookingMarkers = BookingMarkers(
                    startPoint = if (isFirstRoute) latLng else parts.first(),
                    endPoint = if (isLastRoute) endLatLng else parts.last(),
                    stopPoints = listOf()
                )

                // The merged points are re-encoded so each leg is sent to the parent as a single
                // polyline string.
                val encodedPoly = PolyUtil.encode(parts)
                // The Transport mode carries the leg's colour and whether it is the first leg.
                childToParentInterface?.onDrawRoute(
                    points = encodedPoly,
                    markers = bookingMarkers,
                    bookingModel = BookingModel(),
                    mode = RouteDisplayMode.Transport(lineType, isFirstRoute),
                    haveBottomPadding = true
                )
            }

        }
        // Called once after all legs are drawn, with every collected transfer point.
        childToParentInterface?.onShowPublicTransportEndpoints(
            startPoint = latLng,
            endPoint = endLatLng,
            intermediateStops = matchingPoints
        )
        childToParentInterface?.onFitPublicTransportRoute(latLng, endLatLng)
    }

    /**
     * The dialog's "noTransportDialog" key is the one the result listener in onViewCreated waits
     * for. The map is cleared right after the dialog is opened.
     */
    private fun navigateNoTransportDialog(){
        safeNavigate(
            PublicTransportListFRDirections.actionGlobalDynamicBottomSheetFR(
                DynamicDialogsArgsModel(
                    icon = com.bridatix.resource.R.drawable.ic_transportation,
                    titleText = PoKeys.get(PoKeyProperties.searchPublicTransportRouteNotFoundTitle),
                    titleTextColor = com.bridatix.resource.R.color.text_primary,
                    descriptionText = PoKeys.get(PoKeyProperties.searchPublicTransportRouteNotFoundBody),
                    approveButtonText = PoKeys.get(PoKeyProperties.searchPublicTransportRouteNotFoundButton),
                    isApproveClickVisibility = true,
                    isCanceledOnTouchOutside = true,
                    isCancelable = true,
                    isCloseable = true,
                    approveButtonTextColor = com.bridatix.resource.R.color.text_on_color,
                    key = "noTransportDialog"
                )
            )
        )

        childToParentInterface?.onRemovePolyline()
        childToParentInterface?.onStartEndRouteMarkerInfoRemove()
    }

    /**
     * Only "back_press_result" is handled; here the back stack is popped before the map is
     * cleared, the reverse of the back-press callback.
     */
    override fun getParentResult(key: String, data: Bundle) {
        if(key == "back_press_result") {
            parentFragmentManager.setFragmentResult(
                "isCameFromPublicTransport",
                bundleOf("isCameFromPublicTransport" to true)
            )
            findNavController().popBackStack()
            childToParentInterface?.onRemovePolyline()
            childToParentInterface?.onStartEndRouteMarkerInfoRemove()
        }
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            // Marks the title as a heading, announcing its current text through headingText.
            tvTitle.accessibility {
                heading(text = PoKeys.headingText(tvTitle.text.toString()))
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listens on parentFragmentManager for the answer from the no-route dialog, tied to this
        // view's lifecycle.
        parentFragmentManager.setFragmentResultListener(
            "noTransportDialog",
            viewLifecycleOwner
        ) { key, bundle ->
            val result = bundle.getBoolean("result", false)
            val dialogCloseButton = bundle.getBoolean("dialogCloseButton", false)
            // Either the approve button or the close button leads back; any other result leaves
            // this screen open.
            if (result || dialogCloseButton) {
                parentFragmentManager.setFragmentResult(
                    "isCameFromPublicTransport",
                    bundleOf("isCameFromPublicTransport" to true)
                )
                // Cleared so a later result under the same key is not handled again.
                parentFragmentManager.clearFragmentResultListener(key)
                // Pops down to tripConfirmFR while keeping it, since inclusive is false.
                findNavController().popBackStack(R.id.tripConfirmFR, false)
            }
        }
    }
}
