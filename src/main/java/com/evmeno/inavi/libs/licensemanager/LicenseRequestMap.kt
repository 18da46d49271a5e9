/*
 * Groups license requests by API key and turns them into one JSON object that maps each key to its
 * requests. The module and building overloads limit what callers can pass, but every one of them
 * goes through the list form of put.
 */
package com.evmeno.inavi.libs.licensemanager

import com.evmeno.inavi.libs.licensemanager.licenserequest.BuildingLicenseRequest
import com.evmeno.inavi.libs.licensemanager.licenserequest.LicenseRequest
import com.evmeno.inavi.libs.licensemanager.licenserequest.ModuleLicenseRequest
import org.json.JSONObject

class LicenseRequestMap {
    /**
     * Values are read-only lists, so adding to a key builds a new list rather than changing the
     * stored one.
     */
    private val apiLicenseRequests = mutableMapOf<String, List<LicenseRequest>>()

    fun put(apiKey: String, licenseRequests: List<LicenseRequest>) {
        val prevLicenseRequests = apiLicenseRequests[apiKey]
        if (prevLicenseRequests == null)
            apiLicenseRequests[apiKey] = licenseRequests
        else
            apiLicenseRequests[apiKey] = prevLicenseRequests + licenseRequests
    }

    /**
     * Wraps a single request in a one-item list so it follows the same add-to-the-end rule.
     */
    fun put(apiKey: String, licenseRequest: LicenseRequest) {
        this.put(apiKey, arrayListOf(licenseRequest))
    }

    fun putModule(apiKey: String, licenseRequests: List<ModuleLicenseRequest>) =
        this.put(apiKey, licenseRequests)
    fun putModule(apiKey: String, licenseRequest: ModuleLicenseRequest)  =
        this.put(apiKey, licenseRequest)

    fun putBuilding(apiKey: String, licenseRequests: List<BuildingLicenseRequest>) =
            this.put(apiKey, licenseRequests)
    fun putBuilding(apiKey: String, licenseRequest: BuildingLicenseRequest) =
            this.put(apiKey, licenseRequest)

    /**
     * toMap copies the entries into a new map before they are converted to JSON.
     */
    override fun toString(): String = JSONObject(apiLicenseRequests.toMap()).toString()
}
