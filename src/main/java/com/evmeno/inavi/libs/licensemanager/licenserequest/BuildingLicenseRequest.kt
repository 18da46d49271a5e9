/*
 * Building license request that fills in its own JSON fields when built: reqType set to building,
 * plus id, type and version.
 */
package com.evmeno.inavi.libs.licensemanager.licenserequest

import com.evmeno.inavi.libs.helper.BuildingDataType

data class BuildingLicenseRequest(val id: String, val version: String, val type: BuildingDataType): LicenseRequest() {
    init {
        put("reqType", "building")
        put("id", id)
        put("type", type)
        put("version", version)
    }
}
