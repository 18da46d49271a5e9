/*
 * Makes every license request a JSON object itself.
 */
package com.evmeno.inavi.libs.licensemanager.licenserequest

import org.json.JSONObject

abstract class LicenseRequest: JSONObject()
