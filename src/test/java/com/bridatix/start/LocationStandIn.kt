// Stand-in for Google Play services' fused location (another program on a phone, absent under Robolectric): the
// client that LocationServices hands the app answers from Android's LocationManager, which Robolectric simulates.
package com.bridatix.start

import android.Manifest
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Handler
import android.os.Looper
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.ApiKey
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.DeviceOrientationListener
import com.google.android.gms.location.DeviceOrientationRequest
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LastLocationRequest
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import java.util.WeakHashMap
import java.util.concurrent.Executor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import android.location.LocationListener as AndroidLocationListener
import android.location.LocationManager as AndroidLocationManager

/** LocationServices hands out the stand-in client below. */
@Implements(LocationServices::class)
class ShadowLocationServices {
    companion object {
        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = StandInFusedLocation(context)

        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient = StandInFusedLocation(activity)
    }
}

/**
 * The fused location client: the phone's place is the one Android's LocationManager last heard of (a test places
 * the phone with `shadowOf(locationManager).simulateLocation(...)`, which also reaches the passive provider read
 * here), and updates are the places it hears of next. Without a location permission every call fails, as on a phone.
 */
class StandInFusedLocation(context: Context) : FusedLocationProviderClient {

    private val app = context.applicationContext
    private val manager = app.getSystemService(AndroidLocationManager::class.java)!!

    override fun getLastLocation(): Task<Location> = permitted { Tasks.forResult<Location>(manager.getLastKnownLocation(PROVIDER)) }

    override fun getLastLocation(request: LastLocationRequest): Task<Location> = getLastLocation()

    /** The phone's place if it is known, else the next one heard of (unless [token] cancels first). */
    override fun getCurrentLocation(priority: Int, token: CancellationToken?): Task<Location> = permitted {
        manager.getLastKnownLocation(PROVIDER)?.let { return@permitted Tasks.forResult(it) }
        val result = if (token == null) TaskCompletionSource() else TaskCompletionSource<Location>(token)
        val listener = object : AndroidLocationListener {
            override fun onLocationChanged(location: Location) {
                manager.removeUpdates(this)
                result.trySetResult(location)
            }
        }
        token?.onCanceledRequested { manager.removeUpdates(listener) }
        manager.requestLocationUpdates(PROVIDER, 0L, 0f, listener, Looper.getMainLooper())
        result.task
    }

    override fun getCurrentLocation(request: CurrentLocationRequest, token: CancellationToken?): Task<Location> =
        getCurrentLocation(request.priority, token)

    override fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void> =
        register(callback, looper, null) { callback.onLocationResult(LocationResult.create(listOf(it))) }

    override fun requestLocationUpdates(request: LocationRequest, executor: Executor, callback: LocationCallback): Task<Void> =
        register(callback, null, executor) { callback.onLocationResult(LocationResult.create(listOf(it))) }

    override fun requestLocationUpdates(request: LocationRequest, listener: LocationListener, looper: Looper?): Task<Void> =
        register(listener, looper, null, listener::onLocationChanged)

    override fun requestLocationUpdates(request: LocationRequest, executor: Executor, listener: LocationListener): Task<Void> =
        register(listener, null, executor, listener::onLocationChanged)

    override fun removeLocationUpdates(callback: LocationCallback): Task<Void> = unregister(callback)

    override fun removeLocationUpdates(listener: LocationListener): Task<Void> = unregister(listener)

    override fun flushLocations(): Task<Void> = Tasks.forResult(null)

    override fun getApiKey(): ApiKey<Api.ApiOptions.NoOptions> = ApiKey.getSharedApiKey(LocationServices.API, Api.ApiOptions.NO_OPTIONS, null)

    // Not called by the app: no pending-intent updates, availability, mock mode or device orientation here.
    override fun requestLocationUpdates(request: LocationRequest, intent: PendingIntent): Task<Void> = unsupported()
    override fun removeLocationUpdates(intent: PendingIntent): Task<Void> = unsupported()
    override fun getLocationAvailability(): Task<LocationAvailability> = unsupported()
    override fun setMockMode(mockMode: Boolean): Task<Void> = unsupported()
    override fun setMockLocation(location: Location): Task<Void> = unsupported()
    override fun requestDeviceOrientationUpdates(request: DeviceOrientationRequest, executor: Executor, listener: DeviceOrientationListener): Task<Void> = unsupported()
    override fun requestDeviceOrientationUpdates(request: DeviceOrientationRequest, listener: DeviceOrientationListener, looper: Looper?): Task<Void> = unsupported()
    override fun removeDeviceOrientationUpdates(listener: DeviceOrientationListener): Task<Void> = unsupported()

    /**
     * Delivers each place the LocationManager hears of to [deliver] for [key], on [looper] or [executor]; the place
     * already known comes first, as the fused provider gives its current fix at once.
     */
    private fun register(key: Any, looper: Looper?, executor: Executor?, deliver: (Location) -> Unit): Task<Void> = permitted {
        unregister(key)
        val listener = AndroidLocationListener { deliver(it) }
        updates[key] = listener
        val run = executor ?: Executor { Handler(looper ?: Looper.myLooper() ?: Looper.getMainLooper()).post(it) }
        manager.requestLocationUpdates(PROVIDER, 0L, 0f, run, listener)
        manager.getLastKnownLocation(PROVIDER)?.let { run.execute { listener.onLocationChanged(it) } }
        Tasks.forResult<Void>(null)
    }

    private fun unregister(key: Any): Task<Void> {
        updates.remove(key)?.let { manager.removeUpdates(it) }
        return Tasks.forResult(null)
    }

    private fun <T> permitted(call: () -> Task<T>): Task<T> =
        if (listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .any { app.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }) call()
        else Tasks.forException(SecurityException("Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission"))

    private fun <T> unsupported(): Task<T> = Tasks.forException(UnsupportedOperationException("not in the fused location stand-in"))

    companion object {
        /** Robolectric's LocationManager hands every simulated place to the passive provider too. */
        private const val PROVIDER = AndroidLocationManager.PASSIVE_PROVIDER

        /** The Android listeners standing for the app's callbacks, shared by every client as the service is. */
        private val updates = WeakHashMap<Any, AndroidLocationListener>()
    }
}
