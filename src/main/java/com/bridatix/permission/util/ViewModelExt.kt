/*
 * Two ViewModel extensions turn a PermissionManager request flow into callback calls. Both collect
 * in viewModelScope, so collection stops when the ViewModel is cleared. Each emission leads to one
 * callback. The single-permission version maps each result type directly. The list version sorts
 * per-permission results into one outcome by priority.
 */
package com.bridatix.permission.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bridatix.permission.domain.PermissionManager
import com.bridatix.permission.domain.PermissionResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * ViewModel extensions that request runtime permissions and dispatch the outcome to callbacks.
 */

fun ViewModel.requestPermission(
    permissionManager: PermissionManager,
    permission: String,
    onGranted: () -> Unit,
    onDeniedWithRationale: () -> Unit = {},
    onPermanentlyDenied: () -> Unit = {},
    onError: (Throwable) -> Unit = {}
) {
    // Because catch comes before onEach, it only handles failures of the request flow itself. An
    // exception thrown inside a callback is not routed to onError.
    permissionManager.requestPermission(permission)
        .catch { onError(it) }
        .onEach { result ->
            when (result) {
                is PermissionResult.Granted -> onGranted()
                is PermissionResult.DeniedWithRationale -> onDeniedWithRationale()
                is PermissionResult.PermanentlyDenied -> onPermanentlyDenied()
                is PermissionResult.Error -> onError(result.exception)
            }
        }
        .launchIn(viewModelScope)
}

fun ViewModel.requestPermissions(
    permissionManager: PermissionManager,
    permissions: List<String>,
    onAllGranted: () -> Unit,
    onAnyDeniedWithRationale: (List<String>) -> Unit = {},
    onAnyPermanentlyDenied: (List<String>) -> Unit = {},
    onError: (Throwable) -> Unit = {}
) {
    permissionManager.requestPermissions(permissions)
        .catch { onError(it) }
        .onEach { results ->
            val rationale = mutableListOf<String>()
            val permDenied = mutableListOf<String>()
            // When several results are Error, only the last one seen is kept.
            var error: Throwable? = null

            // Example: CAMERA Granted, MIC PermanentlyDenied, LOCATION DeniedWithRationale gives
            // permDenied=[MIC] and rationale=[LOCATION]. Only onAnyPermanentlyDenied([MIC]) runs.
            results.forEach { (perm, res) ->
                when (res) {
                    is PermissionResult.DeniedWithRationale -> rationale += perm
                    is PermissionResult.PermanentlyDenied -> permDenied += perm
                    is PermissionResult.Error -> error = res.exception
                    else -> Unit
                }
            }

            // An error wins over permanent denials, which win over rationale denials.
            when {
                // The !! is needed because error is a var reassigned inside the lambda, so the
                // compiler cannot smart-cast it.
                error != null -> onError(error!!)
                permDenied.isNotEmpty() -> onAnyPermanentlyDenied(permDenied)
                // Empty results also reach else, so onAllGranted fires for an empty result set.
                rationale.isNotEmpty() -> onAnyDeniedWithRationale(rationale)
                else -> onAllGranted()
            }
        }
        .launchIn(viewModelScope)
}
