/*
 * Places and removes Google Maps markers for route screens, council parking spots and vehicles.
 * addMarkers picks a drawing path from the RouteDisplayMode. Each numbered point gets two markers
 * at the same LatLng: a pin, and a label made by rendering marker_stop_view to a bitmap, with an
 * anchor that lifts the label above the pin. Route markers and parking markers are kept in
 * separate lists, and each list has its own clear method. addMarkers never clears first, so
 * calling it again without clearMarkers adds a second set of markers on top of the first.
 */
package com.bridatix.map.data.repository

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.bridatix.base.basepackage.domain.entitiy.model.BookingMarkers
import com.bridatix.base.basepackage.domain.entitiy.type.RouteDisplayMode
import com.bridatix.base.utils.bitmapDescriptorFromVector
import com.bridatix.map.util.vectorToBitmapDescriptor
import com.bridatix.resource.R
import javax.inject.Inject

class MarkerManager @Inject constructor(
    private val context: Context
) {

    /**
     * Holds every pin and number label added through addMarkers, so clearMarkers can remove them
     * all; vehicle markers are never added here.
     */
    private val routeMarkers = mutableListOf<Marker>()
    /**
     * Replaced as a whole by drawCouncilParkingMarkers and shown or hidden by
     * updateCouncilParkingMarkersVisibility.
     */
    private val councilParkingMarkers = mutableListOf<Marker>()

    fun addMarkers(
        map: GoogleMap,
        markers: BookingMarkers,
        mode: RouteDisplayMode
    ) {
        // Booking draws pickup, stops and destination; Dispatch leaves out the destination and the
        // stop numbers; Trip leaves out the pickup; MultiStop ignores the markers argument and
        // reads its points from the mode itself.
        when (mode) {
            is RouteDisplayMode.Booking -> {
                addBookingMarkers(map, markers)
            }
            is RouteDisplayMode.Dispatch -> {
                addDispatchMarkers(map, markers)
            }
            is RouteDisplayMode.Trip -> {
                addTripMarkers(map, markers)
            }
            is RouteDisplayMode.Transport -> {
                // Transport moduna özel durum yok, hiçbir marker eklenmez
            }
            is RouteDisplayMode.MultiStop -> {
                addMultiStopMarkers(
                    map,
                    mode.originPoint,
                    mode.stopPoints,
                    mode.destinationPoint
                )
            }
        }
    }

    /**
     * Only route markers are removed; council parking markers stay. An exception from one remove
     * is swallowed so the rest are still removed, and the list is emptied afterward in every case.
     */
    fun clearMarkers() {
        routeMarkers.forEach {
            try {
                it.remove()
            } catch (e: Exception) {
            }
        }
        routeMarkers.clear()
    }

    private fun addBookingMarkers(
        map: GoogleMap,
        bookingMarkers: BookingMarkers
    ) {
        addPickupMarker(map, bookingMarkers.startPoint)
        addStopMarkers(map, bookingMarkers.stopPoints)
        addDestinationMarker(map, bookingMarkers.endPoint)
    }

    private fun addDispatchMarkers(
        map: GoogleMap,
        bookingMarkers: BookingMarkers
    ) {
        addPickupMarker(map, bookingMarkers.startPoint)
        addStopMarkers(map, bookingMarkers.stopPoints, showStopNumber = false)
    }

    private fun addTripMarkers(
        map: GoogleMap,
        bookingMarkers: BookingMarkers
    ) {
        addStopMarkers(map, bookingMarkers.stopPoints)
        addDestinationMarker(map, bookingMarkers.endPoint)
    }

    private fun addPickupMarker(
        map: GoogleMap,
        point: LatLng
    ) {
        val options = MarkerOptions().apply {
            position(point)
            // The pickup icon is loaded as a raster resource, while destinations and stops go
            // through the vector helper.
            icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pickup_pin_png))
        }
        // addMarker can return null, and a null result is not tracked.
        map.addMarker(options)?.let { routeMarkers.add(it) }
    }

    private fun addDestinationMarker(
        map: GoogleMap,
        point: LatLng
    ) {
        val options = MarkerOptions().apply {
            position(point)
            icon(
                bitmapDescriptorFromVector(context, R.drawable.ic_arrival_pin_png
                )
            )
        }
        map.addMarker(options)?.let { routeMarkers.add(it) }
    }

    private fun addStopMarkers(
        map: GoogleMap,
        stopPoints: List<LatLng>,
        showStopNumber: Boolean = true
    ) {
        // Labels are 1-based. With three stops and showStopNumber true, six markers are added: a
        // pin and a label for each stop.
        stopPoints.forEachIndexed { index, point ->
            val number = index + 1
            val options = MarkerOptions().apply {
                position(point)
                icon(
                    bitmapDescriptorFromVector(context, R.drawable.ic_arrival_pin_png
                    )
                )
            }
            map.addMarker(options)?.let { routeMarkers.add(it) }
            if (showStopNumber) {
                // Inflated with no parent, so the view is only measured and drawn inside
                // createBitmapDescriptorFromView.
                val infoWindowView = LayoutInflater.from(context).inflate(R.layout.marker_stop_view, null).apply {
                    findViewById<TextView>(R.id.tv_stop_number)?.text = number.toString()
                }
                val descriptor = createBitmapDescriptorFromView(infoWindowView, isSmall = false)
                val labelOptions = MarkerOptions().apply {
                    position(point)
                    icon(descriptor)
                    // A y anchor above 1 puts the anchor point below the bitmap, so the label is
                    // drawn 1.1 of its own heights above the LatLng. An x of 0.7 puts 70% of its
                    // width to the left of the point.
                    anchor(0.7f, 2.1f)
                }
                map.addMarker(labelOptions)?.let { routeMarkers.add(it) }
            }
        }
    }

    private fun addMultiStopMarkers(
        map: GoogleMap,
        originPoint: LatLng,
        stopPoints: List<LatLng>,
        destinationPoint: LatLng
    ) {
        // Başlangıç marker'ı
        val originOptions = MarkerOptions().apply {
            // The origin gets a pin but no number label, so numbering starts at the first stop.
            position(originPoint)
            icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pickup_pin_png))
        }
        map.addMarker(originOptions)?.let { routeMarkers.add(it) }

        // Durak marker'ları
        stopPoints.forEachIndexed { index, point ->
            val stopNumber = index + 1

            // Önce küçük pin marker'ını ekle
            val smallOptions = MarkerOptions().apply {
                position(point)
                icon(bitmapDescriptorFromVector(context, R.drawable.ic_arrival_pin_multi_stop_small))
                // The bottom-center anchor puts the pin tip exactly on the point.
                anchor(0.5f, 1.0f)
            }
            map.addMarker(smallOptions)?.let { routeMarkers.add(it) }
            
            // Numara için marker_stop_view'i küçültülmüş olarak ekle (isSmall=true ile)
            val infoWindowView = LayoutInflater.from(context).inflate(R.layout.marker_stop_view, null).apply {
                findViewById<TextView>(R.id.tv_stop_number)?.text = stopNumber.toString()
                scaleX = 0.75f  // %25 küçült
                scaleY = 0.75f  // %25 küçült
            }
            // isSmall true makes the helper shrink the rendered bitmap to 75% of its measured
            // size.
            val descriptor = createBitmapDescriptorFromView(
                view = infoWindowView,
                isSmall = true
            )
            val labelOptions = MarkerOptions().apply {
                position(point)
                icon(descriptor)
                // A higher y anchor than the 2.1 used elsewhere lifts this smaller label further
                // above the small pin.
                anchor(0.7f, 2.5f)
            }
            map.addMarker(labelOptions)?.let { routeMarkers.add(it) }
        }

        // Bitiş marker'ı - marker_stop_view.xml ile numaralandırılmış
        val destinationStopNumber = stopPoints.size + 1
        // Önce pin marker'ını ekle
        val destinationOptions = MarkerOptions().apply {
            position(destinationPoint)
            icon(bitmapDescriptorFromVector(context, R.drawable.ic_arrival_pin_multi_stop))
        }
        map.addMarker(destinationOptions)?.let { routeMarkers.add(it) }
        
        // Üstüne numara için marker_stop_view ekle
        val infoWindowView = LayoutInflater.from(context).inflate(R.layout.marker_stop_view, null).apply {
            findViewById<TextView>(R.id.tv_stop_number)?.text = destinationStopNumber.toString()
        }
        val descriptor = createBitmapDescriptorFromView(
            view = infoWindowView,
            isSmall = false
        )
        val numberOptions = MarkerOptions().apply {
            position(destinationPoint)
            icon(descriptor)
            anchor(0.7f, 2.1f)
        }
        map.addMarker(numberOptions)?.let { routeMarkers.add(it) }
    }

    /**
     * The returned marker goes into neither list, so clearMarkers does not remove it, and the
     * caller must remove it. Defaults give a flat marker, anchored at center horizontally and 80%
     * down, with no rotation.
     */
    fun createVehicleMarker(
        map: GoogleMap,
        position: LatLng,
        iconResId: Int,
        rotation: Float = 0f,
        anchorX: Float = 0.5f,  // x anchor: 0.5 = ortala (CENTER)
        anchorY: Float = 0.8f,  // y anchor: 0.8 (varsayılan)
        flat: Boolean = true    // Marker harita yüzeyine yatık çizilir
    ): Marker? {
        val markerOptions = MarkerOptions()
            .position(position)
            .icon(context.vectorToBitmapDescriptor(iconResId))
            .flat(flat)
            .anchor(anchorX, anchorY)  // Marker'ın anchor noktasını ayarla
            .rotation(rotation)  // İlk rotation değerini ayarla
        
        return map.addMarker(markerOptions)
    }

    fun drawCouncilParkingMarkers(
        map: GoogleMap,
        locations: List<LatLng>
    ) {
        // Clearing first makes repeated calls replace the parking markers instead of stacking
        // them.
        clearCouncilParkingMarkers()
        locations.forEach { latLng ->
            map.addMarker(
                MarkerOptions()
                    .position(latLng)
                    .icon(context.vectorToBitmapDescriptor(R.drawable.ic_mm_council_parking_spot, 24, 24))
            )?.let(councilParkingMarkers::add)
        }
    }

    fun clearCouncilParkingMarkers() {
        councilParkingMarkers.forEach { marker ->
            try {
                marker.remove()
            } catch (e: Exception) {
            }
        }
        councilParkingMarkers.clear()
    }

    fun updateCouncilParkingMarkersVisibility(zoom: Float) {
        // The threshold is inclusive: zoom 14.9 hides the parking markers and 15.0 shows them.
        // Markers drawn later keep the default visibility until this runs again.
        val shouldShow = zoom >= 15f
        councilParkingMarkers.forEach { marker ->
            try {
                marker.isVisible = shouldShow
            } catch (e: Exception) {
            }
        }
    }

    private fun createBitmapDescriptorFromView(
        view: View, 
        isSmall: Boolean = false
    ): BitmapDescriptor {
        // The inflated view is not attached to a window, so it must be measured and laid out by
        // hand before draw. UNSPECIFIED lets it take its natural content size.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        
        // Küçük marker için boyutları %25 küçült
        val scaledWidth = if (isSmall) (view.measuredWidth * 0.75f).toInt() else view.measuredWidth
        val scaledHeight = if (isSmall) (view.measuredHeight * 0.75f).toInt() else view.measuredHeight
        
        // Without layout the view has zero bounds and draws nothing into the canvas.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // Bitmap.createBitmap throws if the measured width or height is 0, so the layout must
        // produce content.
        var bitmap = Bitmap.createBitmap(
            view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        
        // Küçük marker için bitmap'i ölçeklendir
        if (isSmall) {
            // The scaled copy uses filtering to smooth the downsampling; only this copy reaches
            // fromBitmap.
            val scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
            bitmap.recycle()
            bitmap = scaledBitmap
        }
        
        // The descriptor is built from the full or scaled bitmap, and each call creates a new
        // descriptor, even for repeated labels.
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
