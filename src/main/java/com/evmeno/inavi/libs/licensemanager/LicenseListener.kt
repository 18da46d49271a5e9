/*
 * Gets the result of a license request: success, or failure with a message.
 */
package com.evmeno.inavi.libs.licensemanager

interface LicenseListener {
    fun onLicenseSuccess()
    fun onLicenseError(message: String)
}
