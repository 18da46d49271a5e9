package com.bridatix.base.utils.extensions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.bridatix.base.utils.LocationMockChecker

/**
 * Mock GPS kontrolü yapar ve aktifse belirtilen dialog'a yönlendirir
 * 
 * @param navigateToDialog Mock GPS tespit edildiğinde çağrılacak navigation fonksiyonu
 * @return Mock GPS aktifse true, değilse false döner
 */
suspend fun Context.checkMockGpsAndMaybeShowDialog(
    navigateToDialog: () -> Unit
): Boolean {
    val fineGranted = ContextCompat.checkSelfPermission(
        this, Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    val coarseGranted = ContextCompat.checkSelfPermission(
        this, Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    // With neither location permission granted, no mock check runs and false is returned without
    // showing the dialog.
    if (!fineGranted && !coarseGranted) return false

    val isMock = LocationMockChecker.isMockLocationNow(this)
    // True means navigateToDialog has already been called, so the caller should not navigate
    // again.
    if (isMock) {
        navigateToDialog()
        return true
    }
    return false
}
