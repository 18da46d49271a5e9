/*
 * Request body with one integer, operatingSystem, which defaults to 1 when omitted.
 */
package com.bridatix.model.request

data class POEditorConfigRequest(
    val operatingSystem: Int = 1,
)
