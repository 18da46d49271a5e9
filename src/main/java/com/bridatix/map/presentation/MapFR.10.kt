package com.bridatix.map.presentation

import android.location.Geocoder
import android.os.Build
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterManager
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.basepackage.domain.entitiy.model.GetDriverMarkerRoutesModel
import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel
import com.bridatix.base.basepackage.domain.entitiy.model.StickyLocation
import com.bridatix.base.basepackage.domain.entitiy.type.AllFenceModel
import com.bridatix.base.utils.extensions.visible
import com.bridatix.login.databinding.FragmentMapBinding
import com.bridatix.map.domain.entitiy.VehicleClusterItem
import com.bridatix.map.util.MapMarkerHelper
import com.bridatix.map.util.vectorToBitmapDescriptor
import com.bridatix.util.bottomsheet.BottomSheetControllerHost
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

@AndroidEntryPoint
class MapFR : BaseFragment<FragmentMapBinding, MapVM>(R.layout.fragment_map), OnMapReadyCallback, ChildToParentInterface, BottomSheetControllerHost {

    var googleMap: GoogleMap? = null

    private var clusterManager: ClusterManager<VehicleClusterItem>? = null
    private lateinit var mapHelper: MapMarkerHelper
    private var startRouteMarkerInfoWindow: Marker? = null
    private var endRouteMarkerInfoWindow: Marker? = null
    private var visibleVehicleTypes: List<Int>? = null

    // Sticky location markers, keyed by their H3 index
    private val stickyLocationMarkers = mutableMapOf<String, Marker>()
    private val stickyIconCache = mutableMapOf<Int, BitmapDescriptor>()
    private var stickyMarkerClickListener: ((StickyLocation) -> Unit)? = null

    private fun restorePinIfNeeded() {
        val cameFromSelectLocationDrawer = viewModel.isCameFromSelectLocation.value
        if (!cameFromSelectLocationDrawer) return

        // The pin is revealed and the circle drawn only when the pin is hidden. The idle state
        // below is still loaded every time.
        if (bindingOrNull?.ivMapPin?.visibility != View.VISIBLE) {
            bindingOrNull?.ivMapPin?.visible()
            bindingOrNull?.flMenuContainer?.visible()
            val endRideProcessStatus = viewModel.selectLocationType.value
            if (endRideProcessStatus != 1) {
                val startLoc = viewModel.getStartPointLoc()
                val position = when {
                    // A zero latitude or longitude is treated as an unset start point, and the
                    // current position is used instead.
                    startLoc == null || (startLoc.latitude == 0.0 || startLoc.longitude == 0.0) -> viewModel.currentPosition.value
                    else -> startLoc
                }
                position?.let {
                    viewModel.drawCircularPolyline(
                        viewModel.isPinOutOfFence.value,
                        it
                    )
                }
            }
        }
        loadPinIdleState()
    }

    private fun cameraIdleListener(googleMap: GoogleMap) {
        val cameFromSelectLocationDrawer = viewModel.isCameFromSelectLocation.value

        if (cameFromSelectLocationDrawer) {
            // Captured before launching so the lookup uses the position at the moment the camera
            // went idle.
            val target = googleMap.cameraPosition.target

            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val geocoder = Geocoder(requireContext())

                    // From API 33 the lookup is asynchronous through a listener. The older
                    // synchronous call can return null, which is mapped to an empty list.
                    val list = if (Build.VERSION.SDK_INT < 33) {
                        // Android 12 ve altı
                        geocoder.getFromLocation(target.latitude, target.longitude, 1) ?: emptyList()
                    } else {
                        // Android 13+
                        suspendCancellableCoroutine { continuation ->
                            geocoder.getFromLocation(
                                target.latitude, target.longitude, 1,
                                Geocoder.GeocodeListener { addresses ->
                                    continuation.resume(addresses)
                                }
                            )
                        }
                    }

                    if (list.isNotEmpty()) {
                        withContext(Dispatchers.Main) {
                            showResolvedAddresses(list, target)
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            showNoAddressFound(target)
                        }
                    }

                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        showAddressLookupError(target)
                    }
                }
            }

        }

    }

    override fun onAnimatedMarker(item: GetDriverMarkerRoutesModel, useStaggerAnimation: Boolean) {
        // mapHelper is lateinit, so calls that arrive before it is set are ignored.
        if (::mapHelper.isInitialized) {
            mapHelper.updateVehicleMarkers(item, animated = useStaggerAnimation)
        }
    }

    override fun onShowStickyLocationMarkers(
        locations: List<StickyLocation>,
        iconRes: Int,
        onMarkerClick: ((StickyLocation) -> Unit)?
    ) {
        val map = googleMap ?: return
        val ctx = context ?: return

        // Removes the previous set and puts the cluster manager back as the click listener. When
        // onMarkerClick is null, it stays the only click handler.
        clearStickyMarkersInternal()

        // Icons are built once per resource id at 32x32 and reused across calls and by the
        // selection update.
        val icon = stickyIconCache.getOrPut(iconRes) {
            vectorToBitmapDescriptor(ctx, iconRes, 32, 32)
        }

        locations.forEach { location ->
            val markerOptions = MarkerOptions()
                .position(LatLng(location.lat, location.lon))
                .icon(icon)
                .anchor(0.5f, 0.5f)
            val marker = map.addMarker(markerOptions)
            if (marker != null) {
                marker.tag = location
                // A repeated h3Index15 replaces the map entry. Only the last marker with that
                // index is tracked for selection and removal.
                stickyLocationMarkers[location.h3Index15] = marker
            }
        }

        // The listener is read when a click happens, not captured here. Clearing the field in
        // clearStickyMarkersInternal therefore stops callbacks even if a map listener is still
        // set.
        stickyMarkerClickListener = onMarkerClick
        if (onMarkerClick != null) {
            // Sticky markers carry their StickyLocation in the tag, so the click is handled and
            // consumed here. Any other marker goes to the cluster manager, and with no cluster
            // manager the click is left unconsumed.
            map.setOnMarkerClickListener { marker ->
                val location = marker.tag as? StickyLocation
                if (location != null) {
                    stickyMarkerClickListener?.invoke(location)
                    true
                } else {
                    // Fall back to the cluster manager for all other markers
                    clusterManager?.onMarkerClick(marker) ?: false
                }
            }
        }
    }

    override fun onClearStickyLocationMarkers() {
        clearStickyMarkersInternal()
    }

    override fun onBringMapPinToFront() {
        bindingOrNull?.ivMapPin?.bringToFront()
    }

    override fun onUpdateStickyMarkerSelection(selectedH3Index: String, defaultIconRes: Int, highlightIconRes: Int) {
        val ctx = context ?: return
        val defaultIcon = stickyIconCache.getOrPut(defaultIconRes) {
            vectorToBitmapDescriptor(ctx, defaultIconRes, 32, 32)
        }
        val highlightIcon = stickyIconCache.getOrPut(highlightIconRes) {
            vectorToBitmapDescriptor(ctx, highlightIconRes, 32, 32)
        }

        stickyLocationMarkers.forEach { (h3Index, marker) ->
            runCatching {
                // A failure on one marker is swallowed so the remaining markers still get their
                // icon.
                marker.setIcon(if (h3Index == selectedH3Index) highlightIcon else defaultIcon)
            }
        }
    }

    private fun clearStickyMarkersInternal() {
        stickyLocationMarkers.values.forEach { runCatching { it.remove() } }
        stickyLocationMarkers.clear()
        stickyMarkerClickListener = null
        googleMap?.setOnMarkerClickListener(clusterManager)
    }

    override fun clearAnimatedDriverMarkers() {
        if (::mapHelper.isInitialized) {
            mapHelper.clearVehicleMarkers()
        }
    }

    override fun onCluster(listAvailables: List<ListAvailablesModel>?) {
        // The full, unfiltered list is stored before the type filter is applied.
        viewModel.setAllAvailableVehicles(listAvailables)
        clusterManager?.clearItems()

        // A null visibleVehicleTypes means no filter, so every vehicle passes.
        val filteredVehicles = listAvailables?.filter { vehicle ->
            visibleVehicleTypes?.contains(vehicle.vehicleType.id) ?: true
        }

        // Vehicles without both coordinates are left out of the cluster. They are still counted in
        // the ids passed below.
        filteredVehicles?.mapNotNull { vehicle ->
            if (vehicle.latitude != null && vehicle.longitude != null) VehicleClusterItem(vehicle) else null
        }?.let { items ->
            clusterManager?.addItems(items)
            // Required so the cluster manager re-renders after its items change.
            clusterManager?.cluster()
        }
        filteredVehicles?.let { vehicles ->
            vehicles.map { vehicle -> vehicle.vehicleType.id }.let { ids ->
                viewModel.setAvailableVehicles(ids)
            }
        }
    }

    override fun onClearCluster() {
        clusterManager?.clearItems()
    }

    override fun onCenterRoute(routePoints: List<LatLng>, bottomPadding: Int) {
        viewModel.centerRoute(routePoints, bottomPadding)
    }

    override fun onFitPublicTransportRoute(startPoint: LatLng, endPoint: LatLng) {
        // Falls back to a ratio of 0.4 when no bottom sheet ratio can be computed.
        val ratio = calculateBottomSheetRatioOrNull() ?: 0.4
        viewModel.fitPublicTransportRoute(startPoint, endPoint, ratio)
    }

    override fun onShowPublicTransportEndpoints(
        startPoint: LatLng,
        endPoint: LatLng,
        intermediateStops: List<LatLng>
    ) {
        // Old endpoint markers are removed first. Intermediate stops are not kept in fields.
        startEndRouteMarkerInfoRemove()
        updateRoutePointInfoWindow(startPoint, "", null) { startRouteMarkerInfoWindow = it }
        updateRoutePointInfoWindow(endPoint, "", null) { endRouteMarkerInfoWindow = it }
        intermediateStops.forEach { stop ->
            updateRoutePointInfoWindow(stop, "", null) { }
        }
    }

    override fun drawFences(zones: AllFenceModel) {
        viewModel.drawFence(zones)
    }
}
