/*
 * Module license request whose JSON sets both reqType and id to module, plus type and version.
 */
package com.evmeno.inavi.libs.licensemanager.licenserequest

data class ModuleLicenseRequest(val type: String, val version: String): LicenseRequest() {
    init {
        this.put("reqType", "module")
        this.put("id", "module")
        this.put("type", type)
        this.put("version", version)
    }
}
