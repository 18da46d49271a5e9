/*
 * Declares callbacks, each with an empty default body, through which a caller passes map
 * coordinates, routes, markers, camera targets and sheet states to whatever object implements it.
 * Nothing is abstract, so an implementer overrides only the calls it handles. Any call it leaves
 * alone does nothing and returns Unit, so the caller gets no sign that the request was ignored.
 * Data flows one way, as arguments; only getChildResult carries a free-form Bundle chosen by a
 * string key.
 */
package com.bridatix.base.base.ui

import android.os.Bundle
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.basepackage.domain.entitiy.model.BookingMarkers
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.base.basepackage.domain.entitiy.model.FenceBorderModel
import com.bridatix.base.basepackage.domain.entitiy.model.GetDriverMarkerRoutesModel
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel
import com.bridatix.base.basepackage.domain.entitiy.model.StickyLocation
import com.bridatix.base.basepackage.domain.entitiy.type.AllFenceModel
import com.bridatix.base.basepackage.domain.entitiy.type.RouteDisplayMode
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes

interface ChildToParentInterface {

    /**
     * Generic channel for results that have no dedicated method: the key decides how data is read,
     * and the default body drops any key it is sent.
     */
    fun getChildResult(key:String, data: Bundle){}

    /**
     * useStaggerAnimation defaults to true, so a caller that passes only the item gets the
     * staggered variant.
     */
    fun onAnimatedMarker(
        item: GetDriverMarkerRoutesModel,
        useStaggerAnimation: Boolean = true
    ) {}

    /**
     * Unlike the trip variant, vehicleType is non-null here; the optional position, path and
     * heading default to null, so a caller can send just the driver location and type.
     */
    fun onUpdateVehicleLocationInDispatch(
        driverLocation: LatLng,
        vehicleType: TripVehicleTypes,
        currentLoc: LatLng? = null,
        pathPoints: List<LatLng>? = null,
        initialHeading: Float? = null
    ) {}

    /**
     * isFromMain comes before pathPoints, so a positional caller must pass it to reach the path;
     * named arguments avoid that.
     */
    fun onUpdateVehicleLocationInTrip(
        driverLocation: LatLng,
        vehicleType: TripVehicleTypes?,
        currentLoc: LatLng? = null,
        isFromMain: Boolean = false,
        pathPoints: List<LatLng>? = null,
        initialHeading: Float? = null
    ) {}

    fun onDrawMultiStopRoute(
        points: String?,
        originPoint: LatLng,
        stopPoints: List<LatLng>,
        destinationPoint: LatLng,
        haveBottomPadding: Boolean = false,
        originTitle: String? = null,
        destinationTitle: String? = null
    ) {}

    fun onDrawRoute(
        points: String?,
        markers: BookingMarkers,
        bookingModel: BookingModel,
        mode: RouteDisplayMode,
        haveBottomPadding: Boolean = false,
        showArrivalTimeOnMarker: Boolean = false
    ) {}

    /** Requests a collapsed and/or draggable state for the rider sheet. */
    fun onRiderSheetStateRequested(collapsed: Boolean, draggable: Boolean) {}

    fun onBottomSheetStateChanged(state: Int) {}

    fun onCenterRoute(
        routePoints: List<LatLng>,
        bottomPadding: Int = 0
    ) {}

    fun clearDispatchVehicleMarker() {}

    fun clearTripVehicleMarker() {}

    fun clearAnimatedDriverMarkers() {}

    fun onClearStickyLocationMarkers() {}

    fun onShowStickyLocationMarkers(
        locations: List<StickyLocation>,
        iconRes: Int,
        onMarkerClick: ((StickyLocation) -> Unit)? = null
    ) {}

    fun onUpdateStickyMarkerSelection(
        selectedH3Index: String?,
        defaultIconRes: Int,
        highlightIconRes: Int
    ) {}

    fun onRemoveRiderRoute(lastSelectedScooter: ListAvailablesModel?) {}

    fun onCluster(listAvailables:List<ListAvailablesModel>?){}

    fun onClearCluster(){}

    fun onDrawCouncilParkingLocations(parkingLocations: List<LatLonModel>) {}

    fun onFitPublicTransportRoute(startPoint: LatLng, endPoint: LatLng) {}

    fun onShowPublicTransportEndpoints(
        startPoint: LatLng,
        endPoint: LatLng,
        intermediateStops: List<LatLng> = emptyList()
    ) {}

    /**
     * haveBottomPadding has no default but follows defaulted parameters, so callers must name it
     * or pass the first three positionally; zoom falls back to 17.
     */
    fun onAnimateToLocation(
        zoom: Float = 17f,
        isAnimate: Boolean = true,
        isMoveCamera: Boolean = true,
        haveBottomPadding: Boolean,
        isCurrentLocation: LatLng? = null,
        isSelectFromMap:Boolean? = false
    ) {}

    /**
     * Same shape as onAnimateToLocation, but zoom defaults to 15 and the target is passed
     * explicitly and may be null.
     */
    fun onAnimateToDifferentLocation(
        zoom: Float = 15f,
        isAnimate: Boolean = true,
        isMoveCamera: Boolean = true,
        haveBottomPadding: Boolean,
        target: LatLng?
    ){}

    fun drawGeoFenceBorders(borders: List<FenceBorderModel>, latLon: LatLng) {}

    fun onStartEndRouteMarkerInfoRemove() {}

    fun drawFences(zones: AllFenceModel){}

    /**
     * The null default lets callers omit the vehicle, unlike onRemoveRiderRoute, which requires
     * the argument.
     */
    fun onRemovePolyline(lastSelectedScooter: ListAvailablesModel? = null) {}

    fun onRemoveMapPin() {}

    fun onRideContainerVisibilityChanged(isVisible: Boolean) {}

    fun centerAndTrackVehicleOnTrip() {}

    /** Bring the map pin view to the front (above the map) */
    fun onBringMapPinToFront() {}

}
