/*
 * Turns the PermissionResult flows from PermissionManager into caller callbacks and AlertDialogs
 * for the contacts, location, camera, call and notification permissions. Each public request
 * method gets a flow from the manager, handles each emitted result in onEach, and collects it with
 * launchIn on the injected coroutineScope. Granted runs onGranted and Error runs onDenied.
 * DeniedWithRationale opens a rationale dialog, and PermanentlyDenied opens a dialog that links to
 * app settings, except in the Fragment location overload. The two private dialog helpers first
 * unwrap the Context to reach an activity, take their text from PoKeys lookups, and fall back to
 * the negative callback if showing the dialog throws.
 */
package com.bridatix.permission.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.permission.data.Permissions
import com.bridatix.permission.domain.PermissionManager
import com.bridatix.permission.domain.PermissionResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Helper class to handle permission requests with rationale dialogs
 */
class PermissionHandler(
    private val permissionManager: PermissionManager,
    private val coroutineScope: CoroutineScope
) {
    
    /**
     * Request contacts permission with rationale handling
     */
    fun requestContactsPermission(
        fragment: Fragment,
        onGranted: () -> Unit,
        onDenied: () -> Unit = {}
    ) {
        // The Job returned by launchIn is not kept, so this method cannot cancel its collection.
        // Collection stops only when the flow completes or coroutineScope is cancelled, and each
        // call adds another collector. The callbacks run once for every result the flow emits.
        permissionManager.requestPermission(android.Manifest.permission.READ_CONTACTS)
            .onEach { result ->
                when (result) {
                    is PermissionResult.Granted -> {
                        // onEach runs in the collector's coroutine, so onGranted executes on
                        // coroutineScope's dispatcher rather than on the thread that called this
                        // method.
                        onGranted()
                    }
                    is PermissionResult.DeniedWithRationale -> {
                        // requireContext is evaluated when a result arrives, not when the method
                        // is called. It throws IllegalStateException if the fragment is detached
                        // by then, and that happens outside showRationaleDialog's try block, so
                        // onDenied is not called in that case.
                        showRationaleDialog(
                            context = fragment.requireContext(),
                            title = PoKeys.get(PoKeyProperties.permissionContactsTitle),
                            message = PoKeys.get(PoKeyProperties.permissionContactsMessage),
                            positiveButton = PoKeys.get(PoKeyProperties.permissionGrantButton),
                            onPositive = {
                                // Request permission again
                                permissionManager.requestPermission(android.Manifest.permission.READ_CONTACTS)
                            },
                            onNegative = onDenied
                        )
                    }
                    is PermissionResult.PermanentlyDenied -> {
                        // Pressing the settings button calls openAppSettings and neither onGranted
                        // nor onDenied. Only Cancel, or a failure to show the dialog, reaches
                        // onDenied.
                        showSettingsDialog(
                            context = fragment.requireContext(),
                            title = PoKeys.get(PoKeyProperties.permissionContactsTitle),
                            message = PoKeys.get(PoKeyProperties.permissionSettingsMessage),
                            onNegative = onDenied
                        )
                    }
                    is PermissionResult.Error -> {
                        // An Error result is handled like a refusal: no dialog is shown, only
                        // onDenied is called.
                        onDenied()
                    }
                }
            }
            .launchIn(coroutineScope)
    }
    
    /**
     * Request location permissions with rationale handling
     */
    fun requestLocationPermissions(
        fragment: Fragment,
        onGranted: () -> Unit,
        onDenied: () -> Unit = {},
        onPermanentlyDenied: () -> Unit = {}
    ) {
        // Both location overloads use the same manager call. This Fragment overload differs only
        // in how it handles PermanentlyDenied, for which it takes the extra onPermanentlyDenied
        // callback.
        permissionManager.requestLocationPermissions()
            .onEach { result ->
                when (result) {
                    is PermissionResult.Granted -> {
                        onGranted()
                    }
                    is PermissionResult.DeniedWithRationale -> {
                        // Uses the location title and message with the shared grant label, and the
                        // dialog's Cancel button leads to onDenied.
                        showRationaleDialog(
                            context = fragment.requireContext(),
                            title = PoKeys.get(PoKeyProperties.permissionLocationTitle),
                            message = PoKeys.get(PoKeyProperties.permissionLocationMessage),
                            positiveButton = PoKeys.get(PoKeyProperties.permissionGrantButton),
                            onPositive = {
                                // Request permission again
                                permissionManager.requestLocationPermissions()
                            },
                            onNegative = onDenied
                        )
                    }
                    is PermissionResult.PermanentlyDenied -> {
                        // Don't show additional dialog - let the caller handle it
                        onPermanentlyDenied()
                    }
                    is PermissionResult.Error -> {
                        // Error skips onPermanentlyDenied and reports a plain denial.
                        onDenied()
                    }
                }
            }
            .launchIn(coroutineScope)
    }
    
    /**
     * Request location permissions with Activity context
     */
    fun requestLocationPermissions(
        activity: Activity,
        onGranted: () -> Unit,
        onDenied: () -> Unit = {}
    ) {
        // This overload passes the activity straight in as the dialog context, so the helpers skip
        // their wrapper walk. Unlike the Fragment overload, it shows the settings dialog on
        // PermanentlyDenied.
        permissionManager.requestLocationPermissions()
            .onEach { result ->
                when (result) {
                    is PermissionResult.Granted -> {
                        onGranted()
                    }
                    is PermissionResult.DeniedWithRationale -> {
                        showRationaleDialog(
                            context = activity,
                            title = PoKeys.get(PoKeyProperties.permissionLocationTitle),
                            message = PoKeys.get(PoKeyProperties.permissionLocationMessage),
                            positiveButton = PoKeys.get(PoKeyProperties.permissionGrantButton),
                            onPositive = {
                                // Request permission again
                                permissionManager.requestLocationPermissions()
                            },
                            onNegative = onDenied
                        )
                    }
                    is PermissionResult.PermanentlyDenied -> {
                        // In this overload, a permanent denial reaches onDenied only through
                        // Cancel or a failure to show the dialog.
                        showSettingsDialog(
                            context = activity,
                            title = PoKeys.get(PoKeyProperties.permissionLocationTitle),
                            message = PoKeys.get(PoKeyProperties.permissionSettingsMessage),
                            onNegative = onDenied
                        )
                    }
                    is PermissionResult.Error -> {
                        onDenied()
                    }
                }
            }
            .launchIn(coroutineScope)
    }
    
    /**
     * Request camera permission with rationale handling
     */
    fun requestCameraPermission(
        fragment: Fragment,
        onGranted: () -> Unit,
        onDenied: () -> Unit = {}
    ) {
        // Camera follows the contacts pattern but goes through requestCameraPermission instead of
        // requestPermission with a manifest string.
        permissionManager.requestCameraPermission()
            .onEach { result ->
                when (result) {
                    is PermissionResult.Granted -> onGranted()
                    is PermissionResult.DeniedWithRationale -> {
                        // The title and message come from the camera keys, and the button label
                        // comes from the shared grant key.
                        showRationaleDialog(
                            context = fragment.requireContext(),
                            title = PoKeys.get(PoKeyProperties.permissionCameraTitle),
                            message = PoKeys.get(PoKeyProperties.permissionCameraMessage),
                            positiveButton = PoKeys.get(PoKeyProperties.permissionGrantButton),
                            onPositive = {
                                permissionManager.requestCameraPermission()
                            },
                            onNegative = onDenied
                        )
                    }
                    is PermissionResult.PermanentlyDenied -> {
                        // Uses the shared settings message under the camera title.
                        showSettingsDialog(
                            context = fragment.requireContext(),
                            title = PoKeys.get(PoKeyProperties.permissionCameraTitle),
                            message = PoKeys.get(PoKeyProperties.permissionSettingsMessage),
                            onNegative = onDenied
                        )
                    }
                    is PermissionResult.Error -> onDenied()
                }
            }
            .launchIn(coroutineScope)
    }
    
    /**
     * Request call permission with rationale handling
     */
    fun requestCallPermission(
        fragment: Fragment,
        onGranted: () -> Unit,
        onDenied: () -> Unit = {}
    ) {
        // The first request goes through requestCallPermission, while the rationale dialog's
        // positive button calls requestPermission with CALL_PHONE.
        permissionManager.requestCallPermission()
            .onEach { result ->
                when (result) {
                    is PermissionResult.Granted -> onGranted()
                    is PermissionResult.DeniedWithRationale -> {
                        showRationaleDialog(
                            context = fragment.requireContext(),
                            title = PoKeys.get(PoKeyProperties.permissionCallTitle),
                            message = PoKeys.get(PoKeyProperties.permissionCallMessage),
                            positiveButton = PoKeys.get(PoKeyProperties.permissionGrantButton),
                            onPositive = {
                                permissionManager.requestPermission(android.Manifest.permission.CALL_PHONE)
                            },
                            onNegative = onDenied
                        )
                    }
                    is PermissionResult.PermanentlyDenied -> {
                        // Uses the same settings-dialog path as the other Fragment methods, under
                        // the call title.
                        showSettingsDialog(
                            context = fragment.requireContext(),
                            title = PoKeys.get(PoKeyProperties.permissionCallTitle),
                            message = PoKeys.get(PoKeyProperties.permissionSettingsMessage),
                            onNegative = onDenied
                        )
                    }
                    is PermissionResult.Error -> onDenied()
                }
            }
            .launchIn(coroutineScope)
    }
    
    /**
     * Request notification permission with rationale handling
     */
    fun requestNotificationPermission(
        fragment: Fragment,
        onGranted: () -> Unit,
        onDenied: () -> Unit = {}
    ) {
        // The Fragment and Activity notification overloads have identical result handling and
        // differ only in where the dialog context comes from.
        permissionManager.requestNotificationPermission()
            .onEach { result ->
                when (result) {
                    is PermissionResult.Granted -> onGranted()
                    is PermissionResult.DeniedWithRationale -> {
                        showRationaleDialog(
                            context = fragment.requireContext(),
                            title = PoKeys.get(PoKeyProperties.permissionNotificationTitle),
                            message = PoKeys.get(PoKeyProperties.permissionNotificationMessage),
                            positiveButton = PoKeys.get(PoKeyProperties.permissionGrantButton),
                            onPositive = {
                                permissionManager.requestNotificationPermission()
                            },
                            onNegative = onDenied
                        )
                    }
                    is PermissionResult.PermanentlyDenied -> {
                        showSettingsDialog(
                            context = fragment.requireContext(),
                            title = PoKeys.get(PoKeyProperties.permissionNotificationTitle),
                            message = PoKeys.get(PoKeyProperties.permissionSettingsMessage),
                            onNegative = onDenied
                        )
                    }
                    is PermissionResult.Error -> onDenied()
                }
            }
            .launchIn(coroutineScope)
    }
    
    /**
     * Request notification permission with Activity context
     */
    fun requestNotificationPermission(
        activity: Activity,
        onGranted: () -> Unit,
        onDenied: () -> Unit = {}
    ) {
        // The activity is used directly as the dialog context, so no requireContext call can throw
        // here.
        permissionManager.requestNotificationPermission()
            .onEach { result ->
                when (result) {
                    is PermissionResult.Granted -> onGranted()
                    is PermissionResult.DeniedWithRationale -> {
                        showRationaleDialog(
                            context = activity,
                            title = PoKeys.get(PoKeyProperties.permissionNotificationTitle),
                            message = PoKeys.get(PoKeyProperties.permissionNotificationMessage),
                            positiveButton = PoKeys.get(PoKeyProperties.permissionGrantButton),
                            onPositive = {
                                permissionManager.requestNotificationPermission()
                            },
                            onNegative = onDenied
                        )
                    }
                    is PermissionResult.PermanentlyDenied -> {
                        // Uses the shared settings message, as the Fragment overload does.
                        showSettingsDialog(
                            context = activity,
                            title = PoKeys.get(PoKeyProperties.permissionNotificationTitle),
                            message = PoKeys.get(PoKeyProperties.permissionSettingsMessage),
                            onNegative = onDenied
                        )
                    }
                    is PermissionResult.Error -> onDenied()
                }
            }
            .launchIn(coroutineScope)
    }
    
    /**
     * Check if all critical permissions are granted
     */
    fun areCriticalPermissionsGranted(context: Context): Boolean {
        // Returns true only if isPermissionGranted reports true for every entry in
        // CRITICAL_PERMISSIONS. all stops at the first false and returns true for an empty list.
        return Permissions.CRITICAL_PERMISSIONS.all { permission ->
            permissionManager.isPermissionGranted(permission)
        }
    }
    
    /**
     * Show rationale dialog with custom message
     */
    private fun showRationaleDialog(
        context: Context,
        title: String,
        message: String,
        positiveButton: String,
        onPositive: () -> Unit,
        onNegative: () -> Unit
    ) {
        // The try covers both the context lookup and show. Any Exception thrown while building or
        // showing the dialog calls onNegative, so the caller still gets a denial.
        try {
            // Find the proper activity context by walking down the wrapper chain
            var activityContext = context
            // Any Activity, including AppCompatActivity and FragmentActivity subclasses, skips the
            // walk and is used as it is.
            if (activityContext !is AppCompatActivity && activityContext !is FragmentActivity && activityContext !is Activity) {
                // Removes ContextWrapper layers one at a time. For example, with a
                // ContextThemeWrapper around an AppCompatActivity, the first pass reaches the
                // activity and breaks. If no AppCompatActivity is found, the loop ends at the
                // first base that is not a ContextWrapper, and that base is used.
                while (activityContext is ContextWrapper) {
                    val baseContext = activityContext.baseContext
                    activityContext = baseContext
                    // The break checks only for AppCompatActivity. A plain Activity or
                    // FragmentActivity base is itself a ContextWrapper, so the loop keeps
                    // unwrapping past it.
                    if (baseContext is AppCompatActivity) break
                }
            }
            
            // setCancelable(false) stops the back key and outside taps from dismissing the dialog,
            // so it closes only through a button. The positive button runs onPositive, and the
            // negative button, labelled from cancelButton, runs onNegative.
            androidx.appcompat.app.AlertDialog.Builder(activityContext)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButton) { _, _ -> onPositive() }
                .setNegativeButton(PoKeys.get(PoKeyProperties.cancelButton)) { _, _ -> onNegative() }
                .setCancelable(false)
                .show()
        } catch (e: Exception) {
            // Fallback if dialog cannot be shown
            onNegative()
        }
    }
    
    /**
     * Show settings dialog for permanently denied permissions
     */
    private fun showSettingsDialog(
        context: Context,
        title: String,
        message: String,
        onNegative: () -> Unit
    ) {
        // Uses the same context unwrapping and exception fallback as showRationaleDialog; only the
        // buttons differ.
        try {
            // Find the proper activity context by walking down the wrapper chain
            var activityContext = context
            // Activity contexts are used directly, and any other context goes through the
            // unwrapping loop below.
            if (activityContext !is AppCompatActivity && activityContext !is FragmentActivity && activityContext !is Activity) {
                while (activityContext is ContextWrapper) {
                    val baseContext = activityContext.baseContext
                    activityContext = baseContext
                    // Stops at the first AppCompatActivity base; otherwise the loop runs until a
                    // base is not a ContextWrapper.
                    if (baseContext is AppCompatActivity) break
                }
            }
            
            // The positive button is labelled from menuItemSettingsText and only calls
            // openAppSettings. It reports nothing to the caller, so this dialog does not deliver
            // what the user chooses in settings.
            androidx.appcompat.app.AlertDialog.Builder(activityContext)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(PoKeys.get(PoKeyProperties.menuItemSettingsText)) { _, _ ->
                    permissionManager.openAppSettings()
                }
                .setNegativeButton(PoKeys.get(PoKeyProperties.cancelButton)) { _, _ -> onNegative() }
                .setCancelable(false)
                .show()
        } catch (e: Exception) {
            // Fallback if dialog cannot be shown
            onNegative()
        }
    }
}
