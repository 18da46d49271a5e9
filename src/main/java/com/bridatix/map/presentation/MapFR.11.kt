package com.bridatix.map.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.DialogFragmentNavigator
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterManager
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.basepackage.domain.entitiy.model.BookingMarkers
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.base.basepackage.domain.entitiy.model.FenceBorderModel
import com.bridatix.base.basepackage.domain.entitiy.type.RouteDisplayMode
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.extensions.getAsLatLonList
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.visible
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentMapBinding
import com.bridatix.map.domain.entitiy.VehicleClusterItem
import com.bridatix.map.util.MapMarkerHelper
import com.bridatix.map.util.toLatLngList
import com.bridatix.util.bottomsheet.BottomSheetController
import com.bridatix.util.bottomsheet.BottomSheetControllerHost
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

@AndroidEntryPoint
class MapFR : BaseGoogleFR<FragmentMapBinding, MapVM>(),
    OnMapReadyCallback,
    ChildToParentInterface,
    BottomSheetControllerHost {
    /**
     * Child results use this directly, so it must be assigned before the first getChildResult
     * call.
     */
    lateinit var bottomSheetController: BottomSheetController
    private lateinit var autoFocusManager: AutoFocusManager
    private lateinit var mapHelper: MapMarkerHelper

    var googleMap: GoogleMap? = null
    var innerNavController: NavController? = null
    private var clusterManager: ClusterManager<VehicleClusterItem>? = null

    var vehicleAnimationJob: Job? = null
    private var dispatchAnimationJob: Job? = null
    
    private var tripVehicleMarker: Marker? = null
    private var dispatchVehicleMarker: Marker? = null
    private var startRouteMarkerInfoWindow: Marker? = null
    private var endRouteMarkerInfoWindow: Marker? = null
    private var tripVehicleType: com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes? = null
    private var tripDestinationPoint: LatLng? = null
    private var isInTripMode = false
    private var previousGraphId: Int? = null
    private var visibleVehicleTypes: List<Int>? = null

    override fun drawGeoFenceBorders(borders: List<FenceBorderModel>, latLon: LatLng) {
        viewModel.drawFenceBorders(borders, latLon)
    }

    private fun handleFenceClearingOnNavigation(destination: NavDestination) {
        val currentParentId = destination.parent?.id
        val isCurrentRider = currentParentId == R.id.rider_nav_graph
        val isPreviousRider = previousGraphId == R.id.rider_nav_graph
        // Polygons are cleared when leaving the rider graph for a non-dialog destination
        val leftRiderGraph =
            isPreviousRider &&
                !isCurrentRider
        // Both checks must hold. Opening a dialog outside the rider graph keeps the polygons, and
        // so does moving between destinations inside it.
        if (leftRiderGraph &&
            destination !is DialogFragmentNavigator.Destination
        ) {
           viewModel.clearPolygons()
        }
        // Stored on every call, dialogs included, so the next call compares against the graph of
        // the destination just shown. While this is still null, the first call can never clear
        // polygons.
        previousGraphId = currentParentId
    }

    override fun getChildResult(key: String, data: Bundle) {
        when (key) {
            "main_sheet_draggable" -> {
                // A missing value counts as draggable.
                val isDraggable = data.getBoolean("main_sheet_draggable", true)
                bottomSheetController.setMainSheetDraggable(isDraggable)
            }

            "address_result" -> {
                getSelectFromMapData(data)
            }

            "vehicleDetailOverlay" -> {
                val isVisible = data.getBoolean("isVisible", false)
                val storyHeight = data.getInt("contentHeight", 0)
                val isPermanentClose = data.getBoolean("isPermanentClose", false)

                viewBindingScope {
                    if (isVisible) {
                        ivLocate.gone()
                        val parentView = bottomSheetContainer.parent as? View
                        // Falls back to the screen height when the container's parent is missing
                        // or is not a View.
                        val parentHeight = parentView?.height ?: resources.displayMetrics.heightPixels
                        bottomSheetController.enterOverlayMode(
                            vehicleItemPeekHeightDp = storyHeight,
                            overlayPeekHeightPx = includePaymentAndButton.root.measuredHeight,
                            parentHeight = parentHeight,
                            density = resources.displayMetrics.density,
                        )
                    } else {
                        val isConfirmRide =
                            innerNavController?.currentDestination?.id == R.id.tripConfirmFR
                        // The locate button comes back only when the overlay is closed for good on
                        // the trip confirm screen.
                        if (isConfirmRide && isPermanentClose) ivLocate.visible()
                        bottomSheetController.exitOverlayMode(isPermanentClose)
                    }
                }
            }

            "keyVehicleOptionsSize" -> {
                updateVehicleList(data)
            }

            // 💰🔥 PAYMENT UI EVENTS
            "fetch_payment_method" -> {
                viewModel.fetchPaymentMethods()
            }

            "clear_payment_method_ui" -> {
                clearPaymentMethodUI()
            }

            "tripConfirm" -> {
                getPaymentUi(data)
            }

            "bannerHeightChanged" -> {
                setBannerHeight(data)
            }

            "restoreMainHeight" -> {
                bottomSheetController.restoreMainFrAfterDialogDismiss()
            }

            "filterVehicleTypes" -> {
                // This is null when the bundle has no "vehicleTypes" array. Re-clustering the
                // current vehicles applies the new filter straight away.
                val types = data.getIntArray("vehicleTypes")?.toList()
                visibleVehicleTypes = types
                onCluster(viewModel.allAvailableVehicles)
            }

            "key_log_out" -> {
                logOutAndNavigate()
            }

            "enableReservationMode" -> {
                enableReservationMode(data)
            }

            "disableReservationMode" -> {
                disableReservationMode()
            }

            "drawRouteToSelectedVehicle" -> {
                val userLocation = data.getParcelable<LatLng>("userLocation")
                val vehicleLocation = data.getParcelable<LatLng>("vehicleLocation")
                val route = data.getString("route")
                val duration = data.getString("duration")
                val distance = data.getString("distance")
                // A missing location or an empty route returns from getChildResult, so nothing is
                // drawn and reservation mode stays unchanged.
                if (userLocation == null || vehicleLocation == null || route.isNullOrEmpty()) return
                drawRouteToSelectedVehicleWithDuration(userLocation, vehicleLocation, route, duration, distance)
            }

            "autoClickLastSelectedMarker" -> {
                (data.getParcelable<VehicleClusterItem>("clickedItem"))?.let {
                    actionSelectScooter(it, false)
                }
            }

            "clearRoutePolyline" -> {
                // Leaves reservation mode and also removes the start and end route markers.
                disableReservationMode()
                startEndRouteMarkerInfoRemove()
            }

            "animateZoomWithRoute" ->{
                val route = data.getString("route")
                val userLocation = data.getParcelable<LatLng>("userLocation")
                val vehicleLocation = data.getParcelable<LatLng>("vehicleLocation")
                val points = route?.getAsLatLonList()
                // The zoom runs only when both locations are present and the route decodes to at
                // least one point.
                if (userLocation != null && vehicleLocation != null && !points.isNullOrEmpty()) {
                    viewModel.animateZoomWithRoute(userLocation,vehicleLocation,points)
                }
            }
        }
    }

    var originalReservationRoute: String? = null
    private var reservationUserLocation: LatLng? = null
    var isReservationMode = false

    private fun drawRouteToSelectedVehicleWithDuration(
        userLocation: LatLng,
        vehicleLocation: LatLng,
        routePolyline: String,
        duration: String?,
        distance: String?
    ) {
        // Burada sadece marker ve duration/distance ekle
        viewModel.addRouteMarkerWithDuration(
            userLocation = userLocation,
            vehicleLocation = vehicleLocation,
            routePolyline = routePolyline,
            duration = duration,
            distance = distance
        )
        
        // Rezervasyon modu için gerekli bilgileri sakla
        isReservationMode = true
        // Reservation mode and its route and user location are set only here, right after the
        // markers are requested.
        originalReservationRoute = routePolyline
        reservationUserLocation = userLocation
    }

    override fun onRemoveMapPin() {
        super.onRemoveMapPin()
        with(binding) {
            ivMapPin.gone()
        }
    }

    override fun onDrawRoute(points: String?, markers: BookingMarkers, bookingModel: BookingModel, mode: RouteDisplayMode, haveBottomPadding: Boolean, showArrivalTimeOnMarker: Boolean) {
        // The bottom padding equals the current height of the bottom sheet container, or 0 when
        // none is requested.
        val padding = if (haveBottomPadding) binding.bottomSheetContainer.height else 0

        // 1) Trip = canlı yolculuk
        if (mode is RouteDisplayMode.Trip) {
            // Dispatch animasyonunu iptal et
            dispatchAnimationJob?.cancel()
            dispatchAnimationJob = null
            
            // Canlı yolculuk modunu başlat
            isInTripMode = true
            // VehicleType'ı belirle (varsayılan olarak CAR)
            tripVehicleType = bookingModel.vehicle?.type ?: TripVehicleTypes.CAR
            
            // Target point'i belirle (AutoFocusManager için) - bunu önce yap
            val destination = markers.endPoint
            tripDestinationPoint = destination
            // The destination is reset and handed to autoFocusManager before the forced camera
            // update below, so tracking starts from this trip's target and not the previous one.
            autoFocusManager.reset()
            autoFocusManager.setTargetPoint(destination)
            
            // Kamerayı mevcut araç konumuna göre güncelle
            tripVehicleMarker?.position?.let { position ->
                updateCameraForTripVehicleTracking(position, force = true)
            }
            
            // Başlangıç marker'ını kaldır (canlı yolculuk modunda gerekli değil)
            startRouteMarkerInfoWindow?.remove()
            startRouteMarkerInfoWindow = null
            
            // Dispatch araç marker'ını temizle
            dispatchVehicleMarker?.remove()
            dispatchVehicleMarker = null
            
            // Cluster marker'ları temizle (canlı yolculuk modunda gereksiz)
            clusterManager?.clearItems()
            // clearItems alone does not redraw the map, so cluster() has to run for the old
            // cluster markers to disappear.
            clusterManager?.cluster()
            // mapHelper is lateinit and this can run before it is assigned. The guard avoids an
            // UninitializedPropertyAccessException.
            if (::mapHelper.isInitialized) mapHelper.clearVehicleMarkers()
        }
        
        // 2) Transport: hiç bir başlangıç marker'ı/popup'ı eklemiyoruz.
        if (mode is RouteDisplayMode.Transport) {
            // Bırakış modunda m/km popup'ları eklenmeyecek
        } else if (mode !is RouteDisplayMode.Trip) {
            // Trip zaten üstte ele alındı; başlangıç marker'ı eklenmez.
            // Diğer modlar (Dispatch vb.) için başlangıç süre popup'ını topla
            val duration = bookingModel.duration
            // A duration of 7 gives "7 dk". A null, zero or negative duration, or a false
            // showArrivalTimeOnMarker, gives an empty label.
            val startMinutesText =
                if (showArrivalTimeOnMarker && duration != null && duration > 0) "${duration} dk" else ""

            // Baslangic marker'ini olustur/guncelle
            updateRoutePointInfoWindow(
                point = markers.startPoint,
                infoText = startMinutesText,
                existingMarker = startRouteMarkerInfoWindow,
                overrideAddressText = markers.startPointTitle,
                onMarkerUpdated = { marker -> startRouteMarkerInfoWindow = marker }
            )
        }

        // 3) Dispatch: canlı yolculuk durumunu sıfırla
        if (mode is RouteDisplayMode.Dispatch) {
            // Canlı yolculuk animasyonunu iptal et
            vehicleAnimationJob?.cancel()
            // Dispatch undoes the whole trip state set in the Trip branch and drops the end
            // marker, but keeps the start marker drawn above. Every mode other than Transport and
            // Dispatch gets an end marker.
            vehicleAnimationJob = null
            
            // Canlı yolculuk marker'ını temizle
            tripVehicleMarker?.remove()
            tripVehicleMarker = null
            isInTripMode = false
            tripVehicleType = null
            tripDestinationPoint = null

            // Bitis marker'ini kaldir (dispatch aninda gerekli degil)
            endRouteMarkerInfoWindow?.remove()
            endRouteMarkerInfoWindow = null
            
            // Başlangıç marker'ını tut (dispatch aninda da gerekli)
        } else if (mode !is RouteDisplayMode.Transport) {
            // Transport modunda bitiş marker'ı eklenmez; diğer modlar için topla
            updateRoutePointInfoWindow(
                point = markers.endPoint,
                infoText = "",
                existingMarker = endRouteMarkerInfoWindow,
                overrideAddressText = markers.endPointTitle,
                onMarkerUpdated = { marker -> endRouteMarkerInfoWindow = marker }
            )
        }

        // The polyline is drawn only after the start and end markers have been updated or removed
        // for this mode.
        viewModel.drawRoute(
            routePolyline = points,
            markers = markers,
            displayMode = mode,
            padding = padding
        )
    }

    override fun onDrawMultiStopRoute(
        points: String?,
        originPoint: LatLng,
        stopPoints: List<LatLng>,
        destinationPoint: LatLng,
        haveBottomPadding: Boolean,
        originTitle: String?,
        destinationTitle: String?
    ) {
        // Haritadaki padding değerlerini sıfırla
        googleMap?.setPadding(0, 0, 0, 0)
        
        // Mevcut bitiş marker'ını temizle
        endRouteMarkerInfoWindow?.remove()
        endRouteMarkerInfoWindow = null
        
        // Başlangıç: Marker + sadece adres metni (süre/mesafe yok)
        updateRoutePointInfoWindow(
            point = originPoint,
                infoText = "",
            existingMarker = startRouteMarkerInfoWindow,
            overrideAddressText = originTitle,
            onMarkerUpdated = { marker -> startRouteMarkerInfoWindow = marker }
        )
        
        // stopPoints listesinden BookingMarkers oluştur
        val bookingMarkers = BookingMarkers(
            startPoint = originPoint,
            endPoint = destinationPoint,
            stopPoints = stopPoints
        )
        
        // Eğer polyline yoksa, noktaları birleştir: origin + stops + destination
        val multiStopPoints = points?.toLatLngList()
            ?: (listOf(originPoint) + stopPoints + listOf(destinationPoint))
        
        // Önce polyline'ı çiz
        viewModel.drawRoute(
            routePolyline = points,
            markers = bookingMarkers,
            displayMode = RouteDisplayMode.MultiStop(
                originPoint = originPoint,
                stopPoints = stopPoints,
                destinationPoint = destinationPoint
            )
        )
        
        // Sonra rotayı ortala
        val padding = if (haveBottomPadding) binding.bottomSheetContainer.height else 0
        // Centering runs after drawRoute so the camera fits the full origin, stops and destination
        // list.
        onCenterRoute(multiStopPoints, padding)
    }

    override fun onStartEndRouteMarkerInfoRemove() {
        super.onStartEndRouteMarkerInfoRemove()
        startEndRouteMarkerInfoRemove()
    }
}
