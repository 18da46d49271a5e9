/*
 * Outcomes a permission request can report: granted, two kinds of denial, or a caught failure.
 */
package com.bridatix.permission.domain

sealed class PermissionResult {
    object Granted : PermissionResult()
    object PermanentlyDenied : PermissionResult()
    object DeniedWithRationale : PermissionResult()
    data class Error(val exception: Throwable) : PermissionResult()
}
