/*
 * Fills one past-trip row: dates, times, score, price, distance and duration go into text views
 * through string resources, and optional parts are shown or hidden from nullable fields. The
 * route's points feed a bounds-based zoom estimate, which then goes into a static map image URL
 * with start, stop and finish markers and the encoded route as a path, loaded with Coil. Clicking
 * the review button calls the adapter's callback with clicked set to false. The total price's
 * visibility is set separately, by bindExtra, which the adapter calls after bind.
 */
package com.bridatix.passenger.adapters

import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.util.Size

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.bridatix.common.ext.dpToPx
import com.bridatix.base.BaseViewHolder
import com.bridatix.common.helpers.KtxUtils.visibleIf
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.utils.getAsLatLonList
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.mopedmodels.LatLonModel
import com.bridatix.model.passengermodels.TripHistoryModel
import com.bridatix.passenger.R
import com.bridatix.passenger.databinding.TripHistoryItemBinding
import com.bridatix.passenger.ext.formatTime

import coil.load

import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

private const val API_KEY = "YOUR_MAPS_API_KEY"

class TripHistoryViewHolder(private val binding: TripHistoryItemBinding) :
    BaseViewHolder<TripHistoryModel>(binding.root) {
    // Estimates the map zoom level at which the bounds fit into a view of the given pixel size.
    private fun getBoundsZoomLevel(bounds: LatLngBounds, mapDim: Size): Double {
        // A 256-pixel tile is the world's size in pixels at zoom 0, so each zoom step doubles it.
        val tileSize = Size(256, 256)
        val northEast = bounds.northeast
        val southWest = bounds.southwest

        // Computes half the Mercator y value, ln((1+sin)/(1-sin))/2, clamped to ±π and then
        // halved, so latitudes map to −π/2..π/2 and their difference over π is the share of the
        // world's height.
        fun latRad(lat: Double): Double {
            val sin = sin(lat * Math.PI / 180)
            val radX2: Double = ln((1 + sin) / (1 - sin)) / 2
            return max(min(radX2, Math.PI), -Math.PI) / 2
        }

        fun zoom(mapPx: Int, worldPx: Int, fraction: Double): Double {
            // Gives the number of doublings from world size to map size. mapPx / worldPx is
            // floating-point division, e.g. 1024/256 = 4. With fraction 0.25, 4/0.25 = 16, and log2 gives
            // 4.
            return floor(ln(mapPx.toDouble() / worldPx / fraction) / ln(2.0))
        }

        val latFraction: Double = (latRad(northEast.latitude) - latRad(southWest.latitude)) / Math.PI

        var lngDiff = northEast.longitude - southWest.longitude
        // A negative difference means the bounds cross the 180° meridian, e.g. southwest 170 and
        // northeast −170 give −340, and adding 360 yields a 20° span, 20/360 of the world's width.
        val lngFraction = if (lngDiff < 0) {
            (lngDiff + 360) / 360
        } else {
            (lngDiff / 360)
        }

        val latZoom: Double = zoom(mapDim.height, tileSize.height, latFraction)
        val lngZoom: Double = zoom(mapDim.width, tileSize.width, lngFraction)

        // The smaller zoom wins so that both height and width fit, 0.9 pulls it back a little, and
        // 20 is the ceiling. Worked: width 1080 px and a 0.5° longitude span give
        // 1080/256/(0.5/360) ≈ 3037, log2 ≈ 11.57, floor 11, times 0.9 = 9.9. A single-point route
        // gives a fraction of 0, an infinite zoom, and so 20.
        return min((latZoom * 0.9), min((lngZoom * 0.9), 20.0))
    }

    fun bindExtra(showTotalPrice: Boolean) {
        binding.totalPrice.visibleIf(showTotalPrice)
    }

    override fun bind(
        model: TripHistoryModel,
        position: Int,
        onClickListener: ((model: TripHistoryModel, pos: Int, clicked: Boolean) -> Unit),
        context: Context
    ) {
        with(binding) {

            date.text = formatTime("dd.MM.yyyy", model.startDate)
            destination.text = model.destination?.title
            origin.text = model.origin?.title

            star.text = context.getString(R.string.driverStar2, model.score)

            // A null price leaves the text empty instead of formatting null into the currency
            // string.
            totalPrice.text = model.price?.let {
                context.getString(
                    R.string.currency_icon, it
                )
            } ?: ""

            // The distance container and its divider are shown or hidden together, driven by
            // whether a distance exists.
            distanceContainer.visibleIf(model.distance != null)
            distanceDivider.visibleIf(model.distance != null)
            distance.text = model.distance?.let {
                context.getString(
                    R.string.mileage, it
                )
            } ?: ""

            duration.text = context.getString(R.string.durationText, model.duration)

            time.text = context.getString(
                R.string.start_end_time_format,
                formatTime("HH:mm", model.startDate),
                formatTime("HH:mm", model.endDate)
            )
            poReview.visibleIf(model.reviewable)
            // The star is hidden for a score of 0 or below. A null score also hides it.
            star.visibleIf(model.score?.let { it.toFloat() > 0 } ?: false)
            // The button's text is looked up by the enum constant's name used as the key.
            poReview.setPoText(PoKeys.PastTripReviewButton.name)

            val boundsBuilder = LatLngBounds.builder()

            // Twelve is used when the route gives no points, since no bounds can be computed then.
            var zoom = 12.0

            val polylinePoints: List<LatLng> =
                model.route?.getAsLatLonList() ?: arrayListOf()
            for (latLng in polylinePoints) {
                boundsBuilder.include(latLng)
            }
            // LatLngBounds.Builder.build() throws when no point was included, so the estimate only
            // runs with at least one point.
            if(polylinePoints.isNotEmpty()){
                val bounds = boundsBuilder.build()
                // The zoom is estimated for a screen-wide, 140 dp tall area, matching the height
                // requested for the map image below.
                val screenWidth: Int = context.resources.displayMetrics.widthPixels
                val pixel =
                    Utils.convertDpToPixel(
                        140F,
                        context
                    ).toInt()
                val size = Size(screenWidth, pixel)
                zoom = getBoundsZoomLevel(bounds, size)
            }

            val stopList = arrayListOf<LatLonModel>()
            // Null and empty stop lists both leave stopList empty, which selects the no-stop URL.
            if(!model.stopPoints.isNullOrEmpty()){
                model.stopPoints!!.forEach {  latLonModel ->
                    stopList.add(latLonModel)
                }
            }
            val sLat = model.startPoint?.lat
            val sLng = model.startPoint?.lon
            val eLat = model.endPoint?.lat
            val eLng = model.endPoint?.lon

            // The image request uses twice the system screen width by 140 dp in pixels.
            val pixelValue = dpToPx(140).toInt()
            val pixels = Resources.getSystem().displayMetrics.widthPixels

            // Only 0 to 3 stops produce a map request. With more stops the row's map image is
            // cleared.
            when (stopList.size) {
                // Every branch builds the same URL shape: an S marker at the start, numbered
                // markers for each stop in list order, an F marker at the end, then the size and
                // the route appended after the encoded-path prefix.
                0 -> {
                    val imageUri =
                        "https://maps.googleapis.com/maps/api/staticmap?zoom=" + zoom + "&markers=color:0x34D100%7Clabel:S%7C" + sLat + "," + sLng + "&markers=color:" +
                                "0x34D100%7Clabel:F%7C" + eLat + "," + eLng + "&size=" + pixels * 2 + "x" + pixelValue + "&path=color:0x34D100|weight:3|enc%3A" + model.route


                    // The logged URL does not include the key; the key is appended only in the
                    // string passed to load.
                    Log.e("imageUri", imageUri)
                    map.load(imageUri + "&key=" + API_KEY) {

                    }

                }
                1 -> {
                    val imageUri =
                        "https://maps.googleapis.com/maps/api/staticmap?zoom=" + zoom + "&markers=color:0x34D100%7Clabel:S%7C" + sLat + "," + sLng + "&markers=color:" +
                                "0x34D100%7Clabel:1%7C" + stopList[0].lat + "," + stopList[0].lon + "&markers=color:0x34D100%7Clabel:F%7C" + eLat + "," + eLng + "&size=" + pixels * 2 + "x" + pixelValue + "&path=color:0x34D100|weight:3|enc%3A" + model.route
                    Log.e("imageUri", imageUri)

                    map.load(imageUri + "&key=" + API_KEY) {

                    }

                }
                2 -> {
                    val imageUri =
                        "https://maps.googleapis.com/maps/api/staticmap?zoom=" + zoom + "&markers=color:0x34D100%7Clabel:S%7C" + sLat + "," + sLng + "&markers=color:" +
                                "0x34D100%7Clabel:1%7C" + stopList[0].lat + "," + stopList[0].lon + "&markers=color:0x34D100%7Clabel:2%7C" + stopList[1].lat + "," + stopList[1].lon + "&markers=color:0x34D100%7Clabel:F%7C" + eLat + "," + eLng + "&size=" + pixels * 2 + "x" + pixelValue + "&path=color:0x34D100|weight:3|enc%3A" + model.route
                    Log.e("imageUri", imageUri)

                    map.load(imageUri + "&key=" + API_KEY) {

                    }
                }
                3 -> {
                    val imageUri =
                        "https://maps.googleapis.com/maps/api/staticmap?zoom=" + zoom + "&markers=color:0x34D100%7Clabel:S%7C" + sLat + "," + sLng + "&markers=color:" +
                                "0x34D100%7Clabel:1%7C" + stopList[0].lat + "," + stopList[0].lon + "&markers=color:0x34D100%7Clabel:2%7C" + stopList[1].lat + "," + stopList[1].lon + "&markers=color:0x34D100%7Clabel:3%7C" + stopList[2].lat + "," + stopList[2].lon +
                                "&markers=color:0x34D100%7Clabel:F%7C" + eLat + "," + eLng + "&size=" + pixels * 2 + "x" + pixelValue + "&path=color:0x34D100|weight:3|enc%3A" + model.route
                    Log.e("imageUri", imageUri)
                    map.load(imageUri + "&key=" + API_KEY) {

                    }
                }
                else -> map.load(null as String?)
            }

            // The review button reports the row's model and position with clicked false; the same
            // listener is shared by every row.
            poReview.setOnClickListener {
                onClickListener.invoke(
                    model, position, false
                )
            }
        }
    }
}
