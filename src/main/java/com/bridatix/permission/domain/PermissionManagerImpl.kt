package com.bridatix.permission.domain

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bridatix.base.trip.state.TripStateManager
import com.bridatix.location.LocationManager
import com.bridatix.permission.data.Permissions
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Implementation of the PermissionManager interface based on the activity result API.
 */
@Singleton
class PermissionManagerImpl @Inject constructor(
    private val locationManager: LocationManager,
    private val tripStateManager: TripStateManager
) : PermissionManager {

    private var activity: ComponentActivity? = null
    private var fragment: Fragment? = null
    private var singlePermissionLauncher: ActivityResultLauncher<String>? = null
    private var multiplePermissionsLauncher: ActivityResultLauncher<Array<String>>? = null

    // Track the current permission being requested
    private var currentPermission: String? = null

    // Pending result channels keyed by permission
    private val permissionResults = mutableMapOf<String, Channel<PermissionResult>>()

    // Reference counting to handle multiple bindings
    private var bindingCount = 0

    override fun bind(activity: android.app.Activity) {
        if (activity !is ComponentActivity) {
            throw IllegalArgumentException("Activity must be a ComponentActivity to use the new permission API")
        }

        // Increment reference count
        bindingCount++

        // If already bound to this activity with launchers initialized, keep them. Another activity
        // gets launchers of its own below, as those on an earlier owner stop working once it is
        // destroyed.
        if (singlePermissionLauncher != null && multiplePermissionsLauncher != null && this.activity === activity) {
            return
        }

        // Initialize launchers if not already done
        this.activity = activity
        this.fragment = null

        // The Activity Result API requires registration before the owner reaches STARTED, so bind
        // must run early, for example in onCreate.
        singlePermissionLauncher = activity.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            currentPermission?.let { permission ->
                handlePermissionResult(permission, isGranted)
            }
        }

        multiplePermissionsLauncher = activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            handleMultiplePermissionResults(permissions)
        }
    }

    override fun bind(fragment: Fragment) {
        // Increment reference count
        bindingCount++

        // If already bound with launchers initialized, just update the fragment reference
        if (singlePermissionLauncher != null && multiplePermissionsLauncher != null) {
            this.fragment = fragment
            // Null when the fragment is detached or its host is not a ComponentActivity.
            this.activity = fragment.activity as? ComponentActivity
            return
        }

        // Initialize launchers if not already done
        this.fragment = fragment
        this.activity = fragment.activity as? ComponentActivity

        singlePermissionLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            currentPermission?.let { permission ->
                handlePermissionResult(permission, isGranted)
            }
        }

        multiplePermissionsLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            handleMultiplePermissionResults(permissions)
        }
    }

    override fun unbind() {
        // Decrement reference count
        if (bindingCount > 0) {
            // Keeps the count from going negative when unbind is called more often than bind.
            bindingCount--
        }

        // Only unregister launchers if this is the last binding
        if (bindingCount > 0) {
            return
        }

        singlePermissionLauncher?.unregister()
        multiplePermissionsLauncher?.unregister()

        singlePermissionLauncher = null
        multiplePermissionsLauncher = null
        activity = null
        fragment = null

        // Cancel all pending permission result channels
        permissionResults.values.forEach {
            // Cancelling closes the channel, so a collector suspended in receive is cancelled
            // instead of waiting forever.
            if (!it.isClosedForSend) {
                it.cancel()
            }
        }
        permissionResults.clear()
    }

    override fun requestPermission(permission: String): Flow<PermissionResult> {
        if (isPermissionGranted(permission)) {
            return kotlinx.coroutines.flow.flow<PermissionResult> {
                emit(PermissionResult.Granted)
            }
        }

        // A buffered channel lets the activity-result callback send with trySend before anyone
        // collects the flow.
        val channel = Channel<PermissionResult>(Channel.BUFFERED)
        // An earlier pending single-permission channel is closed without a result, so its
        // collector completes.
        currentPermission?.let { permissionResults.remove(it)?.close() }
        permissionResults[permission] = channel
        // The single-permission callback resolves whichever permission was stored here last, so a
        // second call before the first result arrives takes over the callback.
        currentPermission = permission

        try {
            val launcher = singlePermissionLauncher
                ?: throw IllegalStateException("PermissionManager not bound")

            launcher.launch(permission)
        } catch (e: Exception) {
            return kotlinx.coroutines.flow.flow<PermissionResult> {
                emit(PermissionResult.Error(e))
            }
        }

        return channel.receiveAsFlow()
    }

    override fun requestPermissions(permissions: List<String>): Flow<Map<String, PermissionResult>> {
        val permissionsToRequest = permissions.filterNot { isPermissionGranted(it) }

        if (permissionsToRequest.isEmpty()) {
            return kotlinx.coroutines.flow.flow<Map<String, PermissionResult>> {
                emit(permissions.associateWith { PermissionResult.Granted })
            }
        }

        // Create channels for each permission we're requesting
        val channels = permissionsToRequest.associateWith { permission ->
            Channel<PermissionResult>(Channel.BUFFERED).also { permissionResults[permission] = it }
        }

        try {
            val launcher = multiplePermissionsLauncher
                ?: throw IllegalStateException("PermissionManager not bound")

            launcher.launch(permissionsToRequest.toTypedArray())
        } catch (e: Exception) {
            return kotlinx.coroutines.flow.flow<Map<String, PermissionResult>> {
                // Only the permissions that were actually requested get Error; already granted
                // ones are not in this map.
                emit(permissionsToRequest.associateWith { PermissionResult.Error(e) })
            }
        }

        // The flow body runs only when collected, so the granted checks and channel lookups below
        // happen then, not at call time.
        return kotlinx.coroutines.flow.flow<Map<String, PermissionResult>> {
            val results = mutableMapOf<String, PermissionResult>()

            // Already granted permissions
            permissions.filter { isPermissionGranted(it) }
                .forEach { results[it] = PermissionResult.Granted }

            // Newly requested permissions
            for (permission in permissionsToRequest) {
                // Each permission uses the channel created for this request, even after the
                // callback has removed it from the map.
                val channel = channels[permission] ?: continue
                // Suspends until the launcher callback delivers this permission's result, one
                // permission at a time in request order.
                results[permission] = channel.receive()
            }

            emit(results)
        }
    }

    override fun isPermissionGranted(permission: String): Boolean {
        // Returns false when nothing is bound; requireContext throws if the bound fragment is
        // detached.
        val context: Context = activity
            ?: fragment?.requireContext()
            ?: return false

        return ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_GRANTED
    }

    override fun arePermissionsGranted(permissions: List<String>): Map<String, Boolean> {
        return permissions.associateWith { isPermissionGranted(it) }
    }

    override fun shouldShowRationale(permission: String): Boolean {
        val activityForRationale: Activity = activity
            ?: fragment?.requireActivity()
            ?: return false

        return ActivityCompat.shouldShowRequestPermissionRationale(activityForRationale, permission)
    }

    override fun isPermanentlyDenied(permission: String): Boolean {
        // Before the first request, shouldShowRationale is also false, so a never-requested
        // permission reads as permanently denied here.
        return !isPermissionGranted(permission) && !shouldShowRationale(permission)
    }

    override fun openAppSettings() {
        val context = activity ?: fragment?.requireContext() ?: return

        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", context.packageName, null)
            // Needed when the context is not an Activity task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        context.startActivity(intent)
    }

    override fun isGpsEnabled(): Boolean {
        val context = activity ?: fragment?.context ?: return false
        val systemLocation =
            context.getSystemService(Context.LOCATION_SERVICE) as? android.location.LocationManager
                ?: return false
        return systemLocation.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
    }

    // The app-wide location stream; a second start while updates run is ignored there.
    override fun startLocationUpdates() = locationManager.startLocationUpdates()

    override fun setRoute(waypoints: List<Pair<Double, Double>>) =
        tripStateManager.setTripDestinations(waypoints)

    /**
     * Convenience method to request all location-related permissions
     * as defined in Permissions.LOCATION_PERMISSIONS
     */
    override fun requestLocationPermissions(): Flow<PermissionResult> {
        val permissions = Permissions.LOCATION_PERMISSIONS

        return transformToSingleResult(requestPermissions(permissions))
    }

    /**
     * Convenience method to request camera permission
     * Explicitly typed as "android.permission.CAMERA"
     */
    override fun requestCameraPermission(): Flow<PermissionResult> {
        return requestPermission("android.permission.CAMERA")
    }

    /**
     * Convenience method to request notification permission
     * Uses Permissions.POST_NOTIFICATIONS when Permissions.NOTIFICATION_PERMISSIONS is not empty
     */
    override fun requestNotificationPermission(): Flow<PermissionResult> {
        // No notification permission is required, so report Granted
        if (Permissions.NOTIFICATION_PERMISSIONS.isEmpty()) {
            return kotlinx.coroutines.flow.flow<PermissionResult> {
                emit(PermissionResult.Granted)
            }
        }

        return requestPermission(Permissions.POST_NOTIFICATIONS)
    }

    /**
     * Convenience method to request call permission
     * Explicitly typed as "android.permission.CALL_PHONE"
     */
    override fun requestCallPermission(): Flow<PermissionResult> {
        return requestPermission("android.permission.CALL_PHONE")
    }

    private fun handlePermissionResult(permission: String, isGranted: Boolean) {
        val channel = permissionResults[permission]
        if (channel == null) {
            permissionResults.remove(permission)
            return
        }

        val result = when {
            isGranted -> PermissionResult.Granted
            // After a denial, a true rationale flag means the system will still show the dialog
            // again; false means it will not.
            shouldShowRationale(permission) -> PermissionResult.DeniedWithRationale
            else -> PermissionResult.PermanentlyDenied
        }

        channel.trySend(result)
        channel.close()
        // Removed after sending, so a later result for the same permission finds no channel and is
        // dropped.
        permissionResults.remove(permission)
    }

    private fun handleMultiplePermissionResults(results: Map<String, Boolean>) {
        // Each entry is handled independently; this path does not use currentPermission.
        results.forEach { (permission, isGranted) ->
            handlePermissionResult(permission, isGranted)
        }
    }

    /**
     * Collapses the per-permission map into one result with precedence Error > PermanentlyDenied >
     * DeniedWithRationale > Granted. For example, {FINE: Granted, COARSE: DeniedWithRationale}
     * gives DeniedWithRationale, and an empty map gives Granted.
     */
    private fun transformToSingleResult(source: Flow<Map<String, PermissionResult>>): Flow<PermissionResult> {
        return kotlinx.coroutines.flow.flow<PermissionResult> {
            source.collect { resultMap ->
                // If any permission is Error, return Error
                if (resultMap.values.any { it is PermissionResult.Error }) {
                    // The original exceptions are not forwarded; callers only learn that some
                    // permission failed.
                    emit(PermissionResult.Error(Exception("Error requesting permissions")))
                    return@collect
                }

                // If any permission is PermanentlyDenied, return PermanentlyDenied
                if (resultMap.values.any { it is PermissionResult.PermanentlyDenied }) {
                    emit(PermissionResult.PermanentlyDenied)
                    return@collect
                }

                // If any permission is DeniedWithRationale but none are PermanentlyDenied, return DeniedWithRationale
                if (resultMap.values.any { it is PermissionResult.DeniedWithRationale }) {
                    emit(PermissionResult.DeniedWithRationale)
                    return@collect
                }

                // If all permissions are granted, return Granted
                emit(PermissionResult.Granted)
            }
        }
    }
}
