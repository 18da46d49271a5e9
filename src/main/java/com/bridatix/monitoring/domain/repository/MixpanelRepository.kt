/*
 * Declares Mixpanel calls for tracking events keyed by the EventTypesNew enum, setting user
 * properties and ID, and resetting.
 */
package com.bridatix.monitoring.domain.repository

import com.bridatix.monitoring.domain.type.EventTypesNew

interface MixpanelRepository {
    fun trackEvent(eventName: EventTypesNew, eventProperties: Map<String, Any?>? = null)
    fun setUserProperties(properties: Map<String, Any?>? = null)
    fun setUserId(userId: String? = null)
    fun reset()
}
