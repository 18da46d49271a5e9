/*
 * Loads the native library when the object is first used and passes license requests to native
 * code as JSON text.
 */
package com.evmeno.inavi.libs.licensemanager

object LicenseManager {
    init {
        System.loadLibrary("licensemanager")
    }

    @Suppress("KotlinJniMissingFunction")
    external fun requestLicense(licenseRequestJSON: String, licenseListener: LicenseListener)

    /**
     * Turns the map into its JSON string form.
     */
    @JvmStatic
    fun requestLicense(licenseRequestMap: LicenseRequestMap, licenseListener: LicenseListener) =
        requestLicense(licenseRequestMap.toString(), licenseListener)
}
