/*
 * Extension helpers for an Android passenger app. They animate markers on a Google Map through a
 * main-looper Handler that reposts itself about every 16 ms, merge LiveData sources through a
 * MediatorLiveData, serialize with Gson, reformat timestamps, map vehicle types to names and
 * icons, and throttle clicks. Most of the file is navigation: each helper builds an Intent for a
 * target screen, attaches extras and task flags, starts it and usually finishes the caller.
 * animateMarkerGroup consumes a shared position list in place and shares a marker list with other
 * calls, which decides when its listener fires.
 */
package com.bridatix.passenger.ext

import android.Manifest
import android.app.Activity
import android.app.ActivityOptions
import android.content.ActivityNotFoundException
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.activity.ComponentActivity
import androidx.annotation.RequiresPermission
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.gson.GsonBuilder
import com.bridatix.common.data.CommonLocalData
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.navigateToReflection
import com.bridatix.marti.ui.activities.landing.LandingActivity
import com.bridatix.marti.ui.activities.landing.LandingWithTaxiActivity
import com.bridatix.marti.ui.activities.main.MainActivityKt
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.enums.TripVehicleTypes
import com.bridatix.model.passengermodels.TripInfo
import com.bridatix.model.passengermodels.TripSummaryModel
import com.bridatix.passenger.R
import com.bridatix.passenger.ui.booking.TripConfirmActivity
import com.bridatix.passenger.ui.main.PassengerMainActivity
import com.bridatix.passenger.ui.main.PassengerMainOldActivity
import com.bridatix.passenger.ui.selectlocation.SelectLocationActivity
import com.bridatix.passenger.ui.tripreview.TripReviewActivity
import com.bridatix.passenger.ui.tripstarted.TripStartedActivity
import com.bridatix.passenger.ui.tripsummary.TripSummaryActivity
import com.bridatix.passenger.ui.waitingdriver.WaitingDriverActivity
import java.lang.reflect.InvocationTargetException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Moves the marker linearly to toPosition over 500 ms, and does nothing when the map is null. Each
 * frame computes t = elapsed / 500, capped at 1. At 250 ms t is 0.5, so the marker sits halfway.
 * The listener runs after every frame's position update, including the last one, on the main
 * thread.
 */
fun GoogleMap?.animateMarker(
    marker: Marker,
    toPosition: LatLng,
    listener: ((Marker) -> Unit)? = null
) {
    val map = this
    if (map != null) {
        val handler = Handler(Looper.getMainLooper())
        val startTime = SystemClock.uptimeMillis()
        val projection = map.projection
        // Converting to an integer screen Point and back snaps the start to the projection's pixel
        // grid, and that snapped point is where the interpolation starts.
        val startPoint = projection.toScreenLocation(marker.position)
        val startLatLng = projection.fromScreenLocation(startPoint)
        val duration: Long = 500

        val interpolator = LinearInterpolator()

        handler.post(object : Runnable {
            override fun run() {
                val elapsed = SystemClock.uptimeMillis() - startTime
                val t = interpolator.getInterpolation((elapsed.toFloat() / duration).coerceAtMost(1f))
                val lng = t * toPosition.longitude + (1 - t) * startLatLng.longitude
                val lat = t * toPosition.latitude + (1 - t) * startLatLng.latitude
                marker.position = LatLng(lat, lng)
                listener?.invoke(marker)
                if (t < 1.0) {
                    // Because t is capped, the final run has t exactly 1, which places the marker
                    // on toPosition and stops the reposting.
                    handler.postDelayed(this, 16)
                }
            }
        })
    }
}

/**
 * Walks the marker through positionList one leg at a time, each leg taking duration ms. When a leg
 * finishes, the reached head is removed and the function calls itself again with the same mutable
 * list, so the caller's list is emptied as it goes. When the list runs out, the marker is removed
 * from the map and from markerList. The listener fires only once markerList is empty, so several
 * markers sharing one markerList trigger it once, after the last one finishes.
 */
fun GoogleMap?.animateMarkerGroup(
    marker: Marker,
    markerList: MutableList<Marker>,
    duration: Long,
    positionList: MutableList<LatLng>?,
    listener: (() -> Unit)?
) {
    val map = this
    if (map != null) {
        val handler = Handler(Looper.getMainLooper())
        val startTime = SystemClock.uptimeMillis()
        val projection = map.projection
        val startPoint = projection.toScreenLocation(marker.position)
        // Falls back to the marker's own position if the projection gives no LatLng.
        val startLatLng = projection.fromScreenLocation(startPoint) ?: marker.position
        val interpolator = LinearInterpolator()

        handler.post(object : Runnable {
            override fun run() {
                // The leg's target is read from the list head on every frame, not captured once at
                // the start of the leg.
                val nextLocation = positionList?.firstOrNull()
                // Location.bearingTo gives degrees from the marker's already-moved position to the
                // target, in the range -180 to 180.
                val bearing = nextLocation?.let {
                    marker.position.toLocation().bearingTo(it.toLocation())
                }
                val elapsed = SystemClock.uptimeMillis() - startTime
                val t = interpolator.getInterpolation((elapsed.toFloat() / duration).coerceAtMost(1f))
                // With a null or empty positionList there is no target, and both coordinates
                // become 0.0.
                val lat = nextLocation?.let { t * it.latitude + (1 - t) * startLatLng.latitude } ?: 0.0
                val lng = nextLocation?.let { t * it.longitude + (1 - t) * startLatLng.longitude } ?: 0.0
                marker.position = LatLng(lat, lng)

                // Rotation only changes in the second half of a leg. It blends toward the bearing
                // by t: at t = 0.75, bearing 90 and rotation 0 give 67.5. A blend below -180 is
                // halved.
                if (t > 0.5 && bearing != null) {
                    val rot = t * bearing + (marker.rotation * (1 - t))
                    marker.rotation = when {
                        -rot > 180 -> rot / 2
                        else -> rot
                    }
                }
                if (t < 1.0) {
                    handler.postDelayed(this, 16)
                } else {
                    // With a null list this removal is skipped, and the null-safe check below
                    // sends control to the marker-removal branch.
                    positionList?.removeAt(0)
                    if (positionList?.isNotEmpty() == true) {
                        map.animateMarkerGroup(
                            marker,
                            markerList,
                            duration,
                            positionList,
                            listener
                        )
                    } else {
                        marker.remove()
                        markerList.remove(marker)
                        if (markerList.isEmpty()) {
                            listener?.invoke()
                        }
                    }
                }
            }
        })
    }
}

/**
 * A new Gson instance is built on every call. serializeNulls writes null properties as explicit
 * JSON nulls instead of omitting them.
 */
fun Any.convertToJson(): String {
    val gson = GsonBuilder().setLenient().serializeNulls().create()
    return gson.toJson(this)
}

/**
 * ACTION_CALL dials directly, which is why CALL_PHONE must already be granted. If no activity can
 * handle the intent, a localized alert is shown instead.
 */
@RequiresPermission(Manifest.permission.CALL_PHONE)
fun ComponentActivity.callCustomerCare(phoneNumber: String = "0850 000 0 000") {
    val callIntent = Intent(Intent.ACTION_CALL).apply { data = Uri.parse("tel:$phoneNumber") }
    try {
        startActivity(callIntent)
    } catch (e: ActivityNotFoundException) {
        val message = getString(R.string.your_device_does_not_support_call_phone)
        KtxUtils.showAlert(this, message = message)
    }
}

/**
 * Returns null if either argument is null. Otherwise the input must match the millisecond
 * timestamp pattern with a literal Z. SimpleDateFormat.parse throws ParseException on a mismatch,
 * and that exception is not caught here.
 */
fun formatTime(format: String?, time: String?): String? {
    return if (format != null && time != null) {
        val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        val date: Date? = parser.parse(time)
        val formatter = SimpleDateFormat(format, Locale.getDefault())
        if (date != null) formatter.format(date) else null
    } else null
}

/**
 * A null type is treated as CAR. CAR and any type not listed fall through to VehicleName1.
 */
fun getDriverCarName(vehicleType: TripVehicleTypes?): String {
    return when (vehicleType ?: TripVehicleTypes.CAR) {
        TripVehicleTypes.MOTOR -> PoKeys.VehicleOptionsVehicleName2.value
        TripVehicleTypes.XL -> PoKeys.VehicleOptionsVehicleName3.value
        TripVehicleTypes.MOTOR_XL -> PoKeys.VehicleOptionsVehicleName5.value
        TripVehicleTypes.TAXI -> PoKeys.VehicleOptionsVehicleName4.value
        else -> PoKeys.VehicleOptionsVehicleName1.value
    }
}

/**
 * Same null and default handling as getDriverCarName; MOTOR and MOTOR_XL share one icon.
 */
fun ComponentActivity.getVehicleMarkerIcon(vehicleType: TripVehicleTypes?): Int {
    return when (vehicleType ?: TripVehicleTypes.CAR) {
        TripVehicleTypes.MOTOR,
        TripVehicleTypes.MOTOR_XL-> R.drawable.ic_passenger_main_motor_marker
        TripVehicleTypes.XL->R.drawable.ic_passenger_main_xl_marker
        TripVehicleTypes.TAXI->R.drawable.ic_taxi_mini_map_logo
        else -> R.drawable.ic_passenger_main_car_marker
    }
}

/**
 * The result takes whatever value any source emitted last. Setting value and adding sources must
 * happen on the main thread, since MediatorLiveData.setValue requires it. Each addSource call gets
 * a new lambda, so the same LiveData appearing twice in the list makes MediatorLiveData throw
 * IllegalArgumentException.
 */
fun <T> merge(liveDataList: List<LiveData<T>>): LiveData<T> {
    val merger = MediatorLiveData<T>()
    for (source in liveDataList) {
        // Set the initial value if one currently exists.
        val oldValue = source.value
        // Seeding walks the list in order, so the last source holding a non-null value becomes the
        // initial value.
        if (oldValue != null) {
            merger.value = oldValue
        }
        merger.addSource(source) { merger.value = it }
    }
    return merger
}

/**
 * The receiver goes first, so any vararg source with a non-null current value overrides the
 * receiver's initial value.
 */
fun <T> LiveData<T>.mergeWith(vararg liveDatas: LiveData<T>): LiveData<T> {
    val list = mutableListOf<LiveData<T>>()
    list.add(this)
    list.addAll(liveDatas)
    return merge(list)
}

/**
 * Opens the landing screen with a fade transition, clears the task and finishes the caller. Only
 * true selects the taxi variant; false and null both open the plain screen. Bundle extras are
 * copied when given.
 */
fun Activity.navigateLandingPage(
    bundle: Bundle? = null,
    isTaxiClicked: Boolean? = false
) {
    val options = ActivityOptions.makeCustomAnimation(
        this, R.anim.fade_in,
        R.anim.fade_out
    )
    try {
        if (isTaxiClicked == true){
            val startIntent = Intent(this, LandingWithTaxiActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK
                bundle?.let {
                    putExtras(it)
                }
            }
            startActivity(startIntent, options.toBundle())
            finish()
        }else{
            val startIntent = Intent(this, LandingActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK
                bundle?.let {
                    putExtras(it)
                }
            }
            startActivity(startIntent, options.toBundle())
            finish()
        }

    } catch (classNotFoundException: InvocationTargetException) {
        Log.e("ClassNotFound", classNotFoundException.message.toString(), classNotFoundException)

    } catch (classNotFoundException: ClassNotFoundException) {
        Log.e("ClassNotFound", classNotFoundException.message.toString(), classNotFoundException)
    }
}

/**
 * Unlike the other main-screen helper, no task flags are set here; only the caller is finished.
 */
fun Activity.navigateScooterMainPage(){
    val options = ActivityOptions.makeCustomAnimation(
        this, R.anim.fade_in,
        R.anim.fade_out
    )
    try {
        val intent = Intent(this, MainActivityKt::class.java)
        startActivity(intent, options.toBundle())
        finish()
    } catch (classNotFoundException: InvocationTargetException) {
        Log.e("ClassNotFound", classNotFoundException.message.toString(), classNotFoundException)

    } catch (classNotFoundException: ClassNotFoundException) {
        Log.e("ClassNotFound", classNotFoundException.message.toString(), classNotFoundException)
    }
}

/**
 * Same as the taxi branch of navigateLandingPage, without the choice.
 */
fun Activity.navigateTaxiLandingPage(
    bundle: Bundle? = null
) {
    val options = ActivityOptions.makeCustomAnimation(
        this, R.anim.fade_in,
        R.anim.fade_out
    )
    try {

            val startIntent = Intent(this, LandingWithTaxiActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK
                bundle?.let {
                    putExtras(it)
                }
            }
            startActivity(startIntent, options.toBundle())
            finish()

    } catch (classNotFoundException: InvocationTargetException) {
        Log.e("ClassNotFound", classNotFoundException.message.toString(), classNotFoundException)

    } catch (classNotFoundException: ClassNotFoundException) {
        Log.e("ClassNotFound", classNotFoundException.message.toString(), classNotFoundException)
    }
}
/**
 * No task flags are set, so only the caller is finished. The bundle is added last, so a bundle
 * entry named hasBooking or isTaxiClicked overwrites the explicit extras.
 */
fun ComponentActivity.navigateToActiveBooking(
    bundle: Bundle? = null,
    isTaxiClicked: Boolean? = false
) {
    Intent(this, TripConfirmActivity::class.java)
        .apply {
            putExtra("hasBooking", true)
            putExtra("isTaxiClicked",isTaxiClicked)
            bundle?.let { putExtras(it) }
        }
        .also { startActivity(it) }
        .also { finish() }
}

/**
 * Clears the whole task so the trip screen becomes its root.
 */
fun ComponentActivity.navigateToActiveTrip(bundle: Bundle? = null) {
    Intent(this, TripStartedActivity::class.java)
        .apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK
            bundle?.let { putExtras(it) }
        }
        .also { startActivity(it) }
        .also { finish() }
}

/**
 * A null passenger config counts as false and selects the old main screen. The old screen clears
 * the task and gets no extras. The new screen always gets isTaxiClicked, gets
 * isCameFromWaitingActivity only when isCameFromWaiting is true, and is started without task
 * flags.
 */
fun ComponentActivity.navigateToPassengerMain(isCameFromWaiting: Boolean = false, isTaxiClicked: Boolean? = false) {
    if (CommonLocalData.getInstance().passengerConfig?.isTagMainMapview == true) {
        if (isCameFromWaiting) {
            Intent(this, PassengerMainActivity::class.java).apply {
                bundleOf("isCameFromWaitingActivity" to true,"isTaxiClicked" to isTaxiClicked).also { putExtras(it) }
            }.also { startActivity(it) }.also { finish() }
        } else {
            Intent(this, PassengerMainActivity::class.java).apply {
                bundleOf("isTaxiClicked" to isTaxiClicked).also { putExtras(it) }
            }.also { startActivity(it) }.also { finish() }
        }
    } else {
        Intent(this, PassengerMainOldActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK
        }.also { startActivity(it) }.also { finish() }
    }
}

fun ComponentActivity.navigateToScooterMain(){
    Intent(this, MainActivityKt::class.java).apply {
        flags = Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK
    }.also { startActivity(it) }.also { finish() }
}

/**
 * The caller stays on the back stack unless finishActivity is true.
 */
fun ComponentActivity.navigateToSearchActivity(
    returnToPassengerMain: Boolean = false,
    isTaxiClicked: Boolean? = false,
    finishActivity: Boolean = false
) {
    Intent(this, SelectLocationActivity::class.java).let {
        it.putExtra("returnToPassengerMain", returnToPassengerMain)
        it.putExtra("isTaxiClicked", isTaxiClicked)
        startActivity(it)
        if (finishActivity) finish()
    }
}

fun ComponentActivity.navigateToTripReviewScreen(tripId: Int?) {
    Intent(this, TripReviewActivity::class.java)
        .apply {
            putExtra("tripId", tripId)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        .also { startActivity(it) }
        .also { finish() }
}

/**
 * The bundle is added first, so the explicit data and tripInfoData extras win over same-named
 * bundle keys. NEW_TASK with CLEAR_TASK makes the summary the task's only screen.
 */
fun ComponentActivity.navigateToTripSummary(
    data: TripSummaryModel?,
    tripInfoData: TripInfo? = null,
    bundle: Bundle? = null
) {
    Intent(this, TripSummaryActivity::class.java)
        .apply {
            bundle?.let { putExtras(it) }
            putExtra("data", data)
            putExtra("tripInfoData", tripInfoData)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        .also { startActivity(it) }
        .also { finish() }
}


/**
 * The target is named by its fully qualified class name string and passed to navigateToReflection,
 * rather than referenced by class.
 */
fun ComponentActivity.navigateToUserInfo(bundle: Bundle? = null) {
    navigateToReflection(
        "com.bridatix.marti.ui.activities.signinuserinfo.SignInUserInfoActivity",
        bundle
    )
}

/**
 * No task flags are set; the caller is finished after the start.
 */
fun ComponentActivity.navigateToWaitingDriver(bundle: Bundle? = null) {
    Intent(this, WaitingDriverActivity::class.java)
        .apply { bundle?.let { putExtras(it) } }
        .also { startActivity(it) }
        .also { finish() }
}

/**
 * The view is disabled at once. The listener then runs in a coroutine on the main dispatcher, and
 * the view is re-enabled after delayMs (default 1000). Each click creates its own CoroutineScope,
 * which is not tied to any lifecycle.
 */
fun View.setDelayedClickListener(delayMs: Long = 1000, onClickListener: View.OnClickListener) {
    setOnClickListener { view ->
        isEnabled = false
        CoroutineScope(Dispatchers.Main).launch {
            onClickListener.onClick(view)
            delay(delayMs)
            isEnabled = true
        }
    }
}

fun View.setOnSingleClickListener(block: () -> Unit) {
    setOnClickListener(OnSingleClickListener(block))
}

/**
 * Only latitude and longitude are set, which is all bearingTo in animateMarkerGroup reads; the
 * other Location fields keep their defaults.
 */
fun LatLng.toLocation(): Location {
    val endPoint = this
    return Location("gps").apply {
        latitude = endPoint.latitude
        longitude = endPoint.longitude
    }
}
