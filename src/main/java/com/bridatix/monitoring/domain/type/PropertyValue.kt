/*
 * String constants in pairs by prefix: source, address type and trigger point values.
 */
package com.bridatix.monitoring.domain.type

object PropertyValue {
    const val SOURCE_AUTO = "auto"
    const val SOURCE_DEEPLINK = "deeplink"
    
    const val ADDRESS_TYPE_RECENT = "Recent"
    const val ADDRESS_TYPE_SAVED = "Saved"
    
    const val TRIGGER_POINT_HEADER = "Header"
    const val TRIGGER_POINT_BOTTOMSHEET = "Bottomsheet"
}
