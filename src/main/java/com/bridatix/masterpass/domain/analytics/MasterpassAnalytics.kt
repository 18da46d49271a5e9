/*
 * Implementations receive an event type and optional string-keyed parameters; the parameters
 * arrive as null when callers leave them out.
 */
package com.bridatix.masterpass.domain.analytics

import com.bridatix.monitoring.domain.type.EventTypesNew

/**
 * Domain-level analytics contract.
 */
interface MasterpassAnalytics {
    fun masterpassEvent(
        eventName: EventTypesNew,
        params: Map<String, Any>? = null
    )
}
